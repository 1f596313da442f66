/*
 * Declares an element with two children, CURRATE as a double and CURSYM as a String. Each child
 * has a plain getter returning its value, an Element getter returning the child object, and a
 * setter that takes the plain value and returns CURRENCY for chaining.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CURRENCY extends Element
{
    public double getCURRATE();
    public String getCURSYM();
    public CURRATE getCURRATEElement();
    public CURSYM getCURSYMElement();
    public CURRENCY setCURRATE(double value);
    public CURRENCY setCURSYM(String value);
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
    public CURRENCY deepClone(); 
    public CURRENCY shallowClone(); 
}
