/*
 * Declares an Element node with the four children ADJNO, ADJDESC, ADJAMT and ADJDATE. Each child
 * can be read as a String or as its typed element, and set from a String through a setter that
 * returns an ADJUSTMENT for chaining. The node also supports path selection, validation in two
 * styles, source position and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ADJUSTMENT extends Element
{
	public String getADJNO();
	public String getADJDESC();
	public String getADJAMT();
	public String getADJDATE();
	/**
	 * These getters return the typed child nodes, which carry their own validation, position and
	 * cloning members; the String getters above return text only.
	 */
	public ADJNO getADJNOElement();
	public ADJDESC getADJDESCElement();
	public ADJAMT getADJAMTElement();
	public ADJDATE getADJDATEElement();
	public ADJUSTMENT setADJNO(String adjno);
	public ADJUSTMENT setADJDESC(String adjdesc);
	public ADJUSTMENT setADJAMT(String adjamt);
	public ADJUSTMENT setADJDATE(String adjdate);
	/**
	 * Declares the checked java.text.ParseException, so callers must catch or propagate it
	 * whenever they pass an xpath string.
	 */
	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADJUSTMENT deepClone();
	public ADJUSTMENT shallowClone();
}
