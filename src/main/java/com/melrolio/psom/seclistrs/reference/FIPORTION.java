/*
 * Declares an element pairing an FIASSETCLASS String with a PERCENT double, and FIMFASSETCLASS
 * holds a list of these. Each child has a plain value getter, an Element getter returning the
 * child object, and a setter that takes the plain value and returns FIPORTION for chaining.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface FIPORTION extends Element
{
    public String getFIASSETCLASS();
    public double getPERCENT();
    public FIASSETCLASS getFIASSETCLASSElement();
    public PERCENT getPERCENTElement();
    public FIPORTION setFIASSETCLASS(String value);
    public FIPORTION setPERCENT(double value);
    /**
     * Declares the checked java.text.ParseException, so callers passing an xpath string must
     * handle or rethrow it.
     */
    public NodeSet selectNodes(String xpath)throws ParseException;
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public FIPORTION deepClone(); 
    public FIPORTION shallowClone(); 
}
