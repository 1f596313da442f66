/*
 * Declares a String-valued data element with a chaining setter, a string entry point, two
 * validation styles and clone methods typed to TAN.
 */
package com.melrolio.psom.signonrq.reference;

public interface TAN extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.TAN setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * Unlike the no-argument form, this overload declares no ValidationException and takes an
	 * ErrorHandler instead.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.TAN deepClone();
	public com.melrolio.psom.signonrq.reference.TAN shallowClone();



}
