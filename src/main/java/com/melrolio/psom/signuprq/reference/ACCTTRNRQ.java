/*
 * Declares an element that pairs a RequestTranInfo with an ACCTRQ child, offering for each a
 * getter, a setter for an existing object and a create method, plus XPath selection, validation,
 * position lookup and typed cloning.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTTRNRQ extends Element {

	public RequestTranInfo	getRequestTranInfo();

	public ACCTRQ	getACCTRQ();

	public ACCTTRNRQ				setRequestTranInfo(
		 				final RequestTranInfo			requesttraninfo_ );

	/**
	 * Returns ACCTTRNRQ so setters can be chained, whereas createACCTRQ returns the ACCTRQ itself.
	 */
	public ACCTTRNRQ				setACCTRQ(
		 				final ACCTRQ			acctrq_ );

	public RequestTranInfo	createRequestTranInfo();

	public ACCTRQ	createACCTRQ();

	public NodeSet					selectNodes(
		 				final String 		xpath_ )
					throws ParseException;


	public void						validate()
					throws ValidationException;

	public void						recursivelyValidate()
					throws ValidationException;

	public void							validate(
			final ErrorHandler	errorHandler_ );

	/**
	 * Takes an ErrorHandler and, unlike the no-argument form, declares no checked
	 * ValidationException.
	 */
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
	public ACCTTRNRQ			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTTRNRQ			shallowClone();

} // interface ACCTTRNRQ
