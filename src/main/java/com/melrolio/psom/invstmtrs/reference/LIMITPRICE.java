package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

// Element's name is LIMITPRICE

public interface LIMITPRICE extends DataElement
{
	// BEGIN Data Element getter

	/**
	 *  Get data element as a JavaBeans property
	 * @semantic
	 *     description = "Limit order price" 
	 */
	public double getValue();

	// END data element getter 
	// BEGIN data element mutators
	public LIMITPRICE setValue(double value);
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
	 * The throwing variant reports at most one ValidationException per call, because the throw
	 * ends it.
	 */
	public void recursivelyValidate() throws ValidationException;
	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	/**
	 * Problems go to the callback instead of being thrown, so the walk can report all of them.
	 */
	public void recursivelyValidate(ErrorHandler callback);
	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Declares the checked CloneNotSupportedException; the typed copies below do not.
	 */
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * Returns LIMITPRICE, so the copy's double getValue and setValue work without a cast.
	 */
	public LIMITPRICE deepClone();
	public LIMITPRICE shallowClone();


}
