/*
 * Declares an element holding a RequestAction child and an SVC value; the RequestAction is handled
 * as an object with get, set and create, while SVC is set from a String and read either as that
 * String or as its SVC element.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTRQ extends Element {

	public RequestAction	getRequestAction();

	public ACCTRQ				setRequestAction(
		 				final RequestAction			requestaction_ );

	public RequestAction	createRequestAction();

	public String getSVC();

	public SVC				getSVCElement();

	/**
	 * Takes plain text rather than an SVC element.
	 */
	public ACCTRQ				setSVC(
		 				final String value_ );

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
	 * Returns the general Node type; deepClone and shallowClone give back ACCTRQ directly.
	 */
	public Node						cloneNode(
				final boolean		deep_ )
			throws CloneNotSupportedException;

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTRQ			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTRQ			shallowClone();

} // interface ACCTRQ
