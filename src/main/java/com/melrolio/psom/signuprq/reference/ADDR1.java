/*
 * Declares the contract for one string-valued data element, ADDR1, read through getValue and
 * written through setValue or setFromString, with validation, source position and cloning.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR1 extends DataElement {

	public String				getValue();

	/**
	 * Returns ADDR1 so a call can be chained; setFromString returns nothing.
	 */
	public ADDR1			setValue( String value_ );

	public void				setFromString( String value_ );

	public void						validate()
					throws ValidationException;

	public void						recursivelyValidate()
					throws ValidationException;

	/**
	 * Reports through the handler and declares no checked exception, unlike validate().
	 */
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
	public ADDR1			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ADDR1			shallowClone();

} // interface ADDR1
