package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

// Element's name is LOANINTERESTTODATE
// subtypeof com.melrolio.ofx.types.MoneyType

public interface LOANINTERESTTODATE extends DataElement
{
	// BEGIN Data Element getter

	/**
	 * Get data element as a JavaBeans property
	 * @semantic
	 *     description = "Total interest amount to date" 
	 */
	public double getValue();

	// END data element getter 
	// BEGIN data element mutators
	public LOANINTERESTTODATE setValue(double value);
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
	 * The typed copy keeps the double money value readable without a cast.
	 */
	public LOANINTERESTTODATE deepClone();
	public LOANINTERESTTODATE shallowClone();


}
