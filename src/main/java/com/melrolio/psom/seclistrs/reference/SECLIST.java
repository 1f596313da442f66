/*
 * Declares an element holding an ordered list of SecurityInfo children. The list is read by index
 * or iterator and extended by append, with XPath selection, validation and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface SECLIST 
	extends Element
{

	public int numberOfSecurityInfo()
		   throws IndexOutOfBoundsException;
	public SecurityInfo getSecurityInfo ( int index )
			throws IndexOutOfBoundsException;
	/**
	 * getSecurityInfoIterator returns a raw Iterator, so each element comes back as Object and
	 * needs a cast.
	 */
	public Iterator getSecurityInfoIterator();
	/**
	 * This form attaches a caller-built SecurityInfo and returns SECLIST. The overload below takes
	 * no argument and returns a SecurityInfo, which can then be filled in.
	 */
	public SECLIST appendSecurityInfo ( SecurityInfo child );
	public SecurityInfo appendSecurityInfo();

	

	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public SECLIST deepClone();

    public SECLIST shallowClone();

}
