/*
 * Declares a data element whose typed value is a DateTimeType rather than a String. Its
 * validation, position and clone members match the other data elements in this package.
 */
package com.melrolio.psom.signonrq.reference;

public interface DTCLIENT extends com.melrolio.sdom2.DataElement{


	public com.melrolio.ofx.types.DateTimeType getValue();


	public com.melrolio.psom.signonrq.reference.DTCLIENT setValue(com.melrolio.ofx.types.DateTimeType aValue);


	/**
	 * Takes text while setValue takes a DateTimeType, so use this form when the value arrives as a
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
	public com.melrolio.psom.signonrq.reference.DTCLIENT deepClone();
	public com.melrolio.psom.signonrq.reference.DTCLIENT shallowClone();



}
