package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element DEPMAILRS, holding BANKACCTFROM, MAIL, TRNAMT, an optional DTUSER and an optional FEE.
 */
public interface DEPMAILRS extends Element {

    public BANKACCTFROM getBANKACCTFROM();

    public MAIL getMAIL();

    /**
     * A primitive double, so TRNAMT can never come back as null.
     */
    public double getTRNAMT();

    public DateTimeType getDTUSER();

    public double getFEE();

    public DEPMAILRS setBANKACCTFROM(BANKACCTFROM e);

    public DEPMAILRS setMAIL(MAIL e);

    public DEPMAILRS setTRNAMT(double d);

    public DEPMAILRS setDTUSER(DateTimeType d);

    public DEPMAILRS setFEE(double d);

    /**
     * Returns a BANKACCTFROM instance, while setBANKACCTFROM takes one from the caller.
     */
    public BANKACCTFROM createBANKACCTFROM();

    public MAIL createMAIL();

    public TRNAMT getTRNAMTElement();

    public DTUSER getDTUSERElement();

    public FEE getFEEElement();
    
    /**
     * The path is parsed from text, and java.text.ParseException is declared for one that cannot
     * be parsed.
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
     * If the document containing this DEPMAILRS was built using a streaming parser, this
     * will return the line number of the header element for this DEPMAILRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this DEPMAILRS was built using a streaming parser, this
     * will return the column number of the header element for this DEPMAILRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public DEPMAILRS deepClone();
    
    public DEPMAILRS shallowClone();
}
