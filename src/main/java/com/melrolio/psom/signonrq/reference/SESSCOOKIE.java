/*
 * Declares a String-valued data element with a typed getter, a chaining setter, a string entry
 * point, throwing and handler-based validation, and clones typed to SESSCOOKIE.
 */
package com.melrolio.psom.signonrq.reference;

public interface SESSCOOKIE extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.SESSCOOKIE setValue(String aValue);


	/**
	 * Takes text directly, alongside the setValue form that returns this element for chaining.
	 */
	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.SESSCOOKIE deepClone();
	public com.melrolio.psom.signonrq.reference.SESSCOOKIE shallowClone();



}
