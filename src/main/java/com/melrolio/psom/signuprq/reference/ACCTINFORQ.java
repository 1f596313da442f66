/*
 * Declares an element that carries one DTACCTUP child, read either as a DateTimeType value or as
 * the DTACCTUP element itself, alongside XPath selection, validation, position lookup and typed
 * cloning.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTINFORQ extends Element {

	public DateTimeType		getDTACCTUP();

	public DTACCTUP			getDTACCTUPElement();

	/**
	 * Takes the DateTimeType value, not a DTACCTUP element, and returns ACCTINFORQ so calls can be
	 * chained.
	 */
	public ACCTINFORQ				setDTACCTUP(
		 				final DateTimeType			dtacctup_ );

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
	public ACCTINFORQ			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTINFORQ			shallowClone();

} // interface ACCTINFORQ
