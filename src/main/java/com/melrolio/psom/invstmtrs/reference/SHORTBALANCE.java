/*
 * Holds one double as a DataElement node, read by getValue and written by the chainable setValue,
 * which returns this SHORTBALANCE.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SHORTBALANCE extends com.melrolio.sdom2.DataElement
{
	public double getValue();

	public SHORTBALANCE setValue(double value);

	/**
	 * Accepts text although the stored value is a double; setValue takes the double itself and
	 * returns the element.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SHORTBALANCE deepClone();

	public SHORTBALANCE shallowClone();
}
