package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

// Element's name is LOANSTARTDATE
// subtypeof com.melrolio.ofx.types.DateTimeType

public interface LOANSTARTDATE extends DataElement
{
	// BEGIN Data Element getter

	/**
	 * Get data element as a JavaBeans property
	 * @semantic
	 *     description = "Date loan began; inception-to-date start date" 
	 */
	public DateTimeType getValue();

	// END data element getter 
	// BEGIN data element mutators
	public LOANSTARTDATE setValue(DateTimeType value);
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
	 * The throwing variant stops at the first ValidationException; the callback overload reports
	 * every one.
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
	 * Declares CloneNotSupportedException and returns Node, so callers must catch it and cast.
	 */
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * Returns LOANSTARTDATE, so the copy's DateTimeType getValue is reachable without a cast or a
	 * checked exception.
	 */
	public LOANSTARTDATE deepClone();
	public LOANSTARTDATE shallowClone();


}
