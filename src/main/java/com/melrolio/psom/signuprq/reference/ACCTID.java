/*
 * Declares the contract for a single string-valued data element, ACCTID, covering value access,
 * two styles of validation, source position lookup and cloning that hands back ACCTID rather than
 * a plain Node.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTID extends DataElement {

	public String				getValue();

	public ACCTID			setValue( String value_ );

	public void				setFromString( String value_ );

	public void						validate()
					throws ValidationException;

	public void						recursivelyValidate()
					throws ValidationException;

	/**
	 * Reports problems to the given handler, and unlike the no-argument form declares no checked
	 * ValidationException.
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
	public ACCTID			deepClone();

	/**
	 *  implement to make covariant on return type
	 */
	public ACCTID			shallowClone();

} // interface ACCTID
