/*
 * Declares an element with two text-valued children, ACCTID and ACCTKEY, each read as a String or
 * as its element and written from a String, plus XPath selection, validation, position lookup and
 * clones typed as CCACCTFROM.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CCACCTFROM extends Element {

	public String getACCTID();

	public String getACCTKEY();

	public ACCTID				getACCTIDElement();

	public ACCTKEY				getACCTKEYElement();

	/**
	 * Takes plain text and returns CCACCTFROM, so setACCTID and setACCTKEY can be chained.
	 */
	public CCACCTFROM				setACCTID(
		 				final String value_ );

	public CCACCTFROM				setACCTKEY(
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
	public CCACCTFROM			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public CCACCTFROM			shallowClone();

} // interface CCACCTFROM
