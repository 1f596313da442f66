/*
 * Declares a data element whose typed value is a BooleanType rather than a String, with the same
 * validation, position and clone members as the other data elements.
 */
package com.melrolio.psom.signonrq.reference;

public interface GENUSERKEY extends com.melrolio.sdom2.DataElement{


	public com.melrolio.ofx.types.BooleanType getValue();


	public com.melrolio.psom.signonrq.reference.GENUSERKEY setValue(com.melrolio.ofx.types.BooleanType aValue);


	/**
	 * Takes text, while setValue takes a BooleanType, so use this form when the value arrives as a
	 * string.
	 */
	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.GENUSERKEY deepClone();
	public com.melrolio.psom.signonrq.reference.GENUSERKEY shallowClone();



}
