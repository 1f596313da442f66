/*
 * Wraps one String value as a DataElement node, with a chainable setValue, validation in throwing
 * and ErrorHandler forms, and clones typed as RELFITID.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface RELFITID extends com.melrolio.sdom2.DataElement
{
	public java.lang.String getValue();

	public RELFITID setValue(java.lang.String value);

	/**
	 * setFromString also takes a String but returns void, so unlike setValue it cannot continue a
	 * chain.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public RELFITID deepClone();

	public RELFITID shallowClone();
}
