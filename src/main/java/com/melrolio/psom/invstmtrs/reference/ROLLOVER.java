/*
 * Holds a double as a DataElement node, read by getValue and written by setValue, which returns
 * this ROLLOVER for chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface ROLLOVER extends com.melrolio.sdom2.DataElement
{
	public double getValue();

	public ROLLOVER setValue(double value);

	/**
	 * setFromString takes text even though the stored value is a double; setValue takes the double
	 * directly.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public ROLLOVER deepClone();

	public ROLLOVER shallowClone();
}
