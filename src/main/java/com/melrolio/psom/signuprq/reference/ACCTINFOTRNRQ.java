/*
 * Declares an element that pairs a RequestTranInfo with an ACCTINFORQ child; each child has a
 * getter, a setter that takes an existing object and a create method that supplies a new one, with
 * XPath selection, validation and typed cloning on top.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTINFOTRNRQ extends Element {

	public RequestTranInfo	getRequestTranInfo();

	public ACCTINFORQ	getACCTINFORQ();

	public ACCTINFOTRNRQ				setRequestTranInfo(
		 				final RequestTranInfo			requesttraninfo_ );

	public ACCTINFOTRNRQ				setACCTINFORQ(
		 				final ACCTINFORQ			acctinforq_ );

	/**
	 * Declared separately from setRequestTranInfo, which instead accepts an object the caller
	 * already holds.
	 */
	public RequestTranInfo	createRequestTranInfo();

	public ACCTINFORQ	createACCTINFORQ();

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

	/**
	 * Declares the checked CloneNotSupportedException, which deepClone and shallowClone do not.
	 */
	public Node						cloneNode(
				final boolean		deep_ )
			throws CloneNotSupportedException;

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTINFOTRNRQ			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTINFOTRNRQ			shallowClone();

} // interface ACCTINFOTRNRQ
