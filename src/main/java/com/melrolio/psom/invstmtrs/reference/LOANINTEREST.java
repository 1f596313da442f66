package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

// Element's name is LOANINTEREST
// subtypeof com.melrolio.ofx.types.StringType

// minLength=0
// maxLength=32

public interface LOANINTEREST extends DataElement
{
	// BEGIN Data Element getter

	/**
	 * Get data element as a JavaBeans property
	 * @semantic
	 *     description = "Projected total interest on loan (DEPRECATED)" 
	 */
	public String getValue();

	// END data element getter 
	// BEGIN data element mutators
	public LOANINTEREST setValue(String value);
	/*
	 * Set value from a string.
	 */
	public void setFromString(String val);

	// END Data Element Mutators 


	/*
	 * Throws ValidationException if there's a problem,
	 * otherwise returns successfully.
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException.
	 * Do it without throwing exceptions if you don't have that need.
	 */
	public void validate() throws ValidationException;
	/**
	 * A throw ends the call, so this variant shows only the first ValidationException; use the
	 * callback form to see all of them.
	 */
	public void recursivelyValidate() throws ValidationException;
	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	public void recursivelyValidate(ErrorHandler callback);
	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Returns Node and declares a checked exception; prefer the typed copies below.
	 */
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * Returns LOANINTEREST with its String value, even though the value describes an interest
	 * amount.
	 */
	public LOANINTEREST deepClone();
	public LOANINTEREST shallowClone();


}
