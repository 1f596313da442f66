/*
 * Stores one String in a DataElement node; getValue reads it and the chainable setValue replaces
 * it, returning the same SECURED.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SECURED extends com.melrolio.sdom2.DataElement
{
	public java.lang.String getValue();

	public SECURED setValue(java.lang.String value);

	/**
	 * setFromString also accepts a String but returns void, so it ends a call chain rather than
	 * continuing it.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SECURED deepClone();

	public SECURED shallowClone();
}
