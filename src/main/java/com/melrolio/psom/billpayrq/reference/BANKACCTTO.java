/*
 * Declares an Element node with the same five children as BANKACCTFROM: BANKID, BRANCHID, ACCTID,
 * ACCTTYPE and ACCTKEY. Each has String and typed element getters and a String setter, and here
 * the chainable setters return BANKACCTTO. Validation, selection, position and cloning members
 * complete the contract.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTTO extends Element
{
	public String getBANKID();
	public String getBRANCHID();
	public String getACCTID();
	public String getACCTTYPE();
	public String getACCTKEY();
	/**
	 * The typed element getters expose each child node itself, giving access to its validation,
	 * position and cloning, while the String getters above return text only.
	 */
	public BANKID getBANKIDElement();
	public BRANCHID getBRANCHIDElement();
	public ACCTID getACCTIDElement();
	public ACCTTYPE getACCTTYPEElement();
	public ACCTKEY getACCTKEYElement();
	public BANKACCTTO setBANKID(String bankid);
	public BANKACCTTO setBRANCHID(String branchid);
	public BANKACCTTO setACCTID(String acctid);
	public BANKACCTTO setACCTTYPE(String accttype);
	public BANKACCTTO setACCTKEY(String acctkey);
	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public BANKACCTTO deepClone();
	public BANKACCTTO shallowClone();
}
