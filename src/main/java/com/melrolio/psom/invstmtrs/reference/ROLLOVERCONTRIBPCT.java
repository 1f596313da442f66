/*
 * Wraps one double in a DataElement node; getValue returns it and setValue replaces it, returning
 * this ROLLOVERCONTRIBPCT for chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface ROLLOVERCONTRIBPCT extends com.melrolio.sdom2.DataElement
{
	public double getValue();

	public ROLLOVERCONTRIBPCT setValue(double value);

	/**
	 * The String form of assignment returns void, so it cannot be chained, and its argument type
	 * differs from the double that getValue yields.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public ROLLOVERCONTRIBPCT deepClone();

	public ROLLOVERCONTRIBPCT shallowClone();
}
