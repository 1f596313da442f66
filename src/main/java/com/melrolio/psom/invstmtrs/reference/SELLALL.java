/*
 * Holds one value of the library's BooleanType, not a Java boolean, as a DataElement node;
 * setValue takes that type and returns this SELLALL.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SELLALL extends com.melrolio.sdom2.DataElement
{
	public com.melrolio.ofx.types.BooleanType getValue();

	public SELLALL setValue(com.melrolio.ofx.types.BooleanType value);

	/**
	 * The only way to assign from text, since setValue needs a BooleanType; this method returns
	 * void.
	 */
	public void setFromString(java.lang.String value);

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SELLALL deepClone();

	public SELLALL shallowClone();
}
