/*
 * Carries a single double value in a DataElement node, with a chainable setValue and clones typed
 * as ROLLOVERCONTRIBAMT.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface ROLLOVERCONTRIBAMT extends com.melrolio.sdom2.DataElement
{
	public double getValue();

	public ROLLOVERCONTRIBAMT setValue(double value);

	/**
	 * Accepts the value as a String even though getValue returns a double; it returns void, unlike
	 * setValue.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public ROLLOVERCONTRIBAMT deepClone();

	public ROLLOVERCONTRIBAMT shallowClone();
}
