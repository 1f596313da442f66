/*
 * Declares a String-valued data element with a chaining setter, a string entry point, throwing and
 * handler-based validation, and clone methods typed to CLTCOOKIE.
 */
package com.melrolio.psom.signonrq.reference;

public interface CLTCOOKIE extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.CLTCOOKIE setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * This overload takes an ErrorHandler and declares no checked exception, unlike the
	 * no-argument validate, which declares ValidationException.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.CLTCOOKIE deepClone();
	public com.melrolio.psom.signonrq.reference.CLTCOOKIE shallowClone();



}
