package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

// Element's name is LOAD

public interface LOAD extends DataElement
{
	// BEGIN Data Element getter

	/**
	 * Get data element as a JavaBeans property
	 */
	public double getValue();

	// END data element getter 
	// BEGIN data element mutators
	public LOAD setValue(double value);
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
	 * A throw ends the call, so one run surfaces at most one ValidationException.
	 */
	public void recursivelyValidate() throws ValidationException;
	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	/**
	 * Use this overload when every problem is needed rather than only the first.
	 */
	public void recursivelyValidate(ErrorHandler callback);
	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Callers must handle the checked CloneNotSupportedException declared here.
	 */
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * Returns LOAD directly and declares no checked exception, unlike cloneNode.
	 */
	public LOAD deepClone();
	public LOAD shallowClone();


}
