/*
 * Declares an element holding an ordered list of PORTION children. The list is read by index or
 * iterator and extended by append, and the element also offers XPath selection, validation and
 * cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface MFASSETCLASS 
	extends Element
{

	public int numberOfPORTION()
		   throws IndexOutOfBoundsException;
	public PORTION getPORTION ( int index )
			throws IndexOutOfBoundsException;
	/**
	 * getPORTIONIterator returns a raw Iterator, so each element comes back as Object and must be
	 * cast at the call site.
	 */
	public Iterator getPORTIONIterator();
	/**
	 * This form attaches a PORTION the caller already built and returns MFASSETCLASS. The overload
	 * below takes no argument and returns a PORTION, which can then be filled through its setters.
	 */
	public MFASSETCLASS appendPORTION ( PORTION child );
	public PORTION appendPORTION();

	

	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public MFASSETCLASS deepClone();

    public MFASSETCLASS shallowClone();

}
