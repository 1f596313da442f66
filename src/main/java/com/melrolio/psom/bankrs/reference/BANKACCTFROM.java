package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An account element with five String fields: BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY.
 * BANKACCTTO declares the same members but is a separate type, so the two are not interchangeable
 * at compile time.
 */
public interface BANKACCTFROM extends Element {

    /**
     * Returns the field as a String. The matching Element getter returns the element object, which
     * also carries getLineNumber.
     */
    public String getBANKID();

    public String getBRANCHID();
    
    public String getACCTID();
    
    public String getACCTTYPE();

    public String getACCTKEY();

    public BANKID getBANKIDElement();

    public BRANCHID getBRANCHIDElement();
    
    public ACCTID getACCTIDElement();
    
    public ACCTTYPE getACCTTYPEElement();

    public ACCTKEY getACCTKEYElement();


    /**
     * Each setter returns BANKACCTFROM, so all five fields can be set in one chained expression.
     */
    public BANKACCTFROM setBANKID(String d);

    public BANKACCTFROM setBRANCHID(String d);
    
    public BANKACCTFROM setACCTID(String d);
    
    public BANKACCTFROM setACCTTYPE(String d);

    public BANKACCTFROM setACCTKEY(String d);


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
     * If the document containing this BANKACCTFROM was built using a streaming parser, this
     * will return the line number of the header element for this BANKACCTFROM.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKACCTFROM was built using a streaming parser, this
     * will return the column number of the header element for this BANKACCTFROM.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKACCTFROM deepClone();
    
    public BANKACCTFROM shallowClone();
}
