/*
 * Declares an Element node with the five children BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY.
 * Each child has a String getter, a typed element getter and a String setter that returns
 * BANKACCTFROM so calls can be chained. Path selection, validation, position and cloning follow
 * the same pattern as the leaf types.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTFROM extends Element
{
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
	public BANKACCTFROM setBANKID(String bankid);
	public BANKACCTFROM setBRANCHID(String branchid);
	public BANKACCTFROM setACCTID(String acctid);
	public BANKACCTFROM setACCTTYPE(String accttype);
	public BANKACCTFROM setACCTKEY(String acctkey);
	/**
	 * Declares the checked java.text.ParseException rather than an XPath-specific type, so callers
	 * must catch or propagate it.
	 */
	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public BANKACCTFROM deepClone();
	public BANKACCTFROM shallowClone();
}
