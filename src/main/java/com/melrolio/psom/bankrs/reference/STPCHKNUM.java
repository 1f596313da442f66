package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element STPCHKNUM, holding CHECKNUM, an optional NAME, an optional DTUSER, an optional TRNAMT,
 * CHKSTATUS, an optional CHKERROR and an optional CurrencyOption.
 */
public interface STPCHKNUM extends Element {

    public String getCHECKNUM();

    public String getNAME();

    public DateTimeType getDTUSER();

    /**
     * A primitive double, so a missing amount cannot come back as null. getTRNAMTElement returns
     * the element itself.
     */
    public double getTRNAMT();

    public String getCHKSTATUS();

    public String getCHKERROR();

    public CurrencyOption getCurrencyOption();

    public CHECKNUM getCHECKNUMElement();

    public NAME getNAMEElement();

    public DTUSER getDTUSERElement();

    public TRNAMT getTRNAMTElement();

    public CHKSTATUS getCHKSTATUSElement();

    public CHKERROR getCHKERRORElement();

    public STPCHKNUM setCHECKNUM(String dt);

    public STPCHKNUM setNAME(String dt);

    public STPCHKNUM setDTUSER(DateTimeType dt);

    public STPCHKNUM setTRNAMT(double m);

    public STPCHKNUM setCHKSTATUS(String dt);

    public STPCHKNUM setCHKERROR(String dt);

    public STPCHKNUM setCurrencyOption(CurrencyOption e);

    public CurrencyOption createCurrencyOption();


    /**
     * The path is text that gets parsed. It is declared to throw java.text.ParseException for a
     * path that cannot be parsed.
     */
    public NodeSet selectNodes(String path)
        throws ParseException;

    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);
        
    /* Node interface methods. */

    /**
     * If the document containing this STPCHKNUM was built using a streaming parser, this
     * will return the line number of the header element for this STPCHKNUM.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STPCHKNUM was built using a streaming parser, this
     * will return the column number of the header element for this STPCHKNUM.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STPCHKNUM deepClone();
    
    public STPCHKNUM shallowClone();
}
