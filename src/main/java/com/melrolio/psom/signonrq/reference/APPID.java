/*
 * Declares the contract for a single-value data element holding a String, built on the sdom2
 * DataElement. It adds a setter that returns this type for chaining, a string entry point, two
 * validation styles and typed clones.
 */
package com.melrolio.psom.signonrq.reference;

public interface APPID extends com.melrolio.sdom2.DataElement{


	public String getValue();


	/**
	 * Returns APPID rather than void, so several set calls can be chained in one expression.
	 */
	public com.melrolio.psom.signonrq.reference.APPID setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.APPID deepClone();
	public com.melrolio.psom.signonrq.reference.APPID shallowClone();



}
