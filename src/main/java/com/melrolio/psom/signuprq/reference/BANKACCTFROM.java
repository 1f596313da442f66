/*
 * Declares an element with five text-valued children: BANKID, BRANCHID, ACCTID, ACCTTYPE and
 * ACCTKEY. Each is read either as a String or as its element object and written only from a
 * String, and the element adds XPath selection, two validation styles, source position and clones
 * typed as BANKACCTFROM.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTFROM extends Element {

	public String getBANKID();

	public String getBRANCHID();

	public String getACCTID();

	public String getACCTTYPE();

	public String getACCTKEY();

	/**
	 * Returns the BANKID element, which itself offers validate and position lookup.
	 */
	public BANKID				getBANKIDElement();

	public BRANCHID				getBRANCHIDElement();

	public ACCTID				getACCTIDElement();

	public ACCTTYPE				getACCTTYPEElement();

	public ACCTKEY				getACCTKEYElement();

	/**
	 * Each setter takes plain text and returns BANKACCTFROM, so all five can be chained in one
	 * expression.
	 */
	public BANKACCTFROM				setBANKID(
		 				final String value_ );

	public BANKACCTFROM				setBRANCHID(
		 				final String value_ );

	public BANKACCTFROM				setACCTID(
		 				final String value_ );

	public BANKACCTFROM				setACCTTYPE(
		 				final String value_ );

	public BANKACCTFROM				setACCTKEY(
		 				final String value_ );

	/**
	 * Declares java.text.ParseException for XPath text that cannot be parsed.
	 */
	public NodeSet					selectNodes(
		 				final String 		xpath_ )
					throws ParseException;


	public void						validate()
					throws ValidationException;

	public void						recursivelyValidate()
					throws ValidationException;

	public void							validate(
			final ErrorHandler	errorHandler_ );

	public void							recursivelyValidate(
			final ErrorHandler	errorHandler_ );

	public int	getLineNumber();
	public int	getColumnNumber();

	public Node						cloneNode(
				final boolean		deep_ )
			throws CloneNotSupportedException;

	/**
	 *  implement to make covariant on return type
	 */
	public BANKACCTFROM			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public BANKACCTFROM			shallowClone();

} // interface BANKACCTFROM
