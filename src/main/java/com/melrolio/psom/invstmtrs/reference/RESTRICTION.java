/*
 * Represents one String-valued DataElement whose value is read by getValue and written by
 * setValue, which hands back the same RESTRICTION.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface RESTRICTION extends com.melrolio.sdom2.DataElement
{
	public java.lang.String getValue();

	public RESTRICTION setValue(java.lang.String value);

	public void setFromString(java.lang.String value);

	/**
	 * Throwing form of validation; the overload taking an ErrorHandler returns void and declares
	 * no checked exception.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public RESTRICTION deepClone();

	public RESTRICTION shallowClone();
}
