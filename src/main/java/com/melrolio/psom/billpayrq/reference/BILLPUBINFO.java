/*
 * Declares an Element node with BILLPUB and BILLID children. Each child is read as a String or as
 * its typed element, and set from a String with a result that can be chained. The node also has
 * the usual validation, selection, position and cloning members.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BILLPUBINFO extends Element
{
	public String getBILLPUB();
	public String getBILLID();
	/**
	 * The typed element getters give access to each child node's own validation and cloning, which
	 * the String getters above do not.
	 */
	public BILLPUB getBILLPUBElement();
	public BILLID getBILLIDElement();
	public BILLPUBINFO setBILLPUB(String billpub);
	public BILLPUBINFO setBILLID(String billid);
	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public BILLPUBINFO deepClone();
	public BILLPUBINFO shallowClone();
}
