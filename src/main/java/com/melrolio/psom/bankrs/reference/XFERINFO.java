package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element XFERINFO, holding FromAccount, ToAccount, TRNAMT and an optional DTDUE.
 */
public interface XFERINFO extends Element {

    public FromAccount getFromAccount();

    public ToAccount getToAccount();

    /**
     * A primitive double, so a missing amount cannot come back as null. getTRNAMTElement returns
     * the element itself.
     */
    public double getTRNAMT();

    public DateTimeType getDTDUE();

    public TRNAMT getTRNAMTElement();

    public DTDUE getDTDUEElement();

    public XFERINFO setFromAccount(FromAccount e);

    public XFERINFO setToAccount(ToAccount e);

    public XFERINFO setTRNAMT(double m);

    public XFERINFO setDTDUE(DateTimeType dt);

    public FromAccount createFromAccount();
    
    public ToAccount createToAccount();
    
    /**
     * The path is parsed from text; java.text.ParseException is declared for one that cannot be
     * parsed.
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
     * If the document containing this XFERINFO was built using a streaming parser, this
     * will return the line number of the header element for this XFERINFO.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this XFERINFO was built using a streaming parser, this
     * will return the column number of the header element for this XFERINFO.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public XFERINFO deepClone();
    
    public XFERINFO shallowClone();
}
