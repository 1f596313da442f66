/*
 * Declares an element holding a list of FIPORTION children, read by count, by position or by
 * iterator, and grown through two append forms. One form adds an existing FIPORTION and returns
 * the container; the other takes nothing and returns a FIPORTION for the caller to fill.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface FIMFASSETCLASS extends Element
{
    public int numberOfFIPORTION()throws IndexOutOfBoundsException;
    /**
     * The index is a position in the FIPORTION list; an out-of-range value is declared to raise
     * IndexOutOfBoundsException.
     */
    public FIPORTION getFIPORTION(int index)throws IndexOutOfBoundsException;
    /**
     * Returns a raw Iterator, so each element comes back as Object and needs a cast to FIPORTION.
     */
    public Iterator getFIPORTIONIterator();
    public FIMFASSETCLASS appendFIPORTION(FIPORTION portion);
    /**
     * Returns a FIPORTION rather than the container, so its fields can then be set through its own
     * chained setters.
     */
    public FIPORTION appendFIPORTION();
    public NodeSet selectNodes(String xpath)throws ParseException;
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public FIMFASSETCLASS deepClone(); 
    public FIMFASSETCLASS shallowClone(); 
}
