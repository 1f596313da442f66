/*
 * Declares a String-valued data element with a chaining setter, a string entry point, throwing and
 * handler-based validation, and clones typed to USERID.
 */
package com.melrolio.psom.signonrq.reference;

public interface USERID extends com.melrolio.sdom2.DataElement{


	public String getValue();


	/**
	 * Returns this USERID rather than void, so further calls can be chained on the same element.
	 */
	public com.melrolio.psom.signonrq.reference.USERID setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.USERID deepClone();
	public com.melrolio.psom.signonrq.reference.USERID shallowClone();



}
