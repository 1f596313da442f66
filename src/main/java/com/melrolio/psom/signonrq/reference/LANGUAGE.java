/*
 * Declares a String-valued data element with a chaining setter, a string entry point, throwing and
 * handler-based validation, and clone methods typed to LANGUAGE.
 */
package com.melrolio.psom.signonrq.reference;

public interface LANGUAGE extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.LANGUAGE setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * The ErrorHandler form declares no checked exception, so problems must be reported through
	 * the handler passed in.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.LANGUAGE deepClone();
	public com.melrolio.psom.signonrq.reference.LANGUAGE shallowClone();



}
