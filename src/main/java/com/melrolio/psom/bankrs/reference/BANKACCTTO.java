package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An account element with five String fields. BANKACCTFROM has identical members but is a distinct
 * type, so a value of one cannot be passed where the other is expected.
 */
public interface BANKACCTTO extends Element {

    /**
     * Returns plain text. The matching Element getter returns the element, which adds
     * getLineNumber and validation.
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
     * Each setter returns BANKACCTTO, so all five fields can be set in one chained expression.
     */
    public BANKACCTTO setBANKID(String d);

    public BANKACCTTO setBRANCHID(String d);
    
    public BANKACCTTO setACCTID(String d);
    
    public BANKACCTTO setACCTTYPE(String d);

    public BANKACCTTO setACCTKEY(String d);


    /**
     * The path is parsed, and java.text.ParseException is declared for one that cannot be parsed.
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
     * If the document containing this BANKACCTTO was built using a streaming parser, this
     * will return the line number of the header element for this BANKACCTTO.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKACCTTO was built using a streaming parser, this
     * will return the column number of the header element for this BANKACCTTO.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKACCTTO deepClone();
    
    public BANKACCTTO shallowClone();
}
