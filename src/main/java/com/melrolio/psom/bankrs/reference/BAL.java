package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * A balance element with NAME, DESC, BALTYPE, VALUE and DTASOF fields and a CURRENCY child. Each
 * scalar field has a value getter and an element getter.
 */
public interface BAL extends Element {

    public CURRENCY getCURRENCY();

    public BAL setCURRENCY(CURRENCY e);

    /**
     * Returns a CURRENCY instance, while setCURRENCY takes one from the caller.
     */
    public CURRENCY createCURRENCY();
    
    public String getNAME();

    public String getDESC();

    public String getBALTYPE();

    /**
     * A primitive double, so VALUE can never come back as null.
     */
    public double getVALUE();

    public DateTimeType getDTASOF();

    public NAME getNAMEElement();

    public DESC getDESCElement();

    public BALTYPE getBALTYPEElement();

    public VALUE getVALUEElement();

    public DTASOF getDTASOFElement();

    public BAL setNAME(String d);

    public BAL setDESC(String d);

    public BAL setBALTYPE(String d);

    /**
     * Each setter returns BAL, so setNAME(n).setVALUE(100.0) can be written as one expression.
     */
    public BAL setVALUE(double d);

    public BAL setDTASOF(DateTimeType dt);
    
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
     * If the document containing this BAL was built using a streaming parser, this
     * will return the line number of the header element for this BAL.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BAL was built using a streaming parser, this
     * will return the column number of the header element for this BAL.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BAL deepClone();
    
    public BAL shallowClone();
}
