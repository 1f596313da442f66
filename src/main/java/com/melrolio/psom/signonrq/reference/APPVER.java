/*
 * Declares a String-valued data element with the same members as the other data elements here:
 * typed getter and chaining setter, string entry point, validation, position and clone methods.
 */
package com.melrolio.psom.signonrq.reference;

public interface APPVER extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.APPVER setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * The recursive variant mirrors validate but is declared separately, so callers choose between
	 * checking this node alone or its subtree.
	 */
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.APPVER deepClone();
	public com.melrolio.psom.signonrq.reference.APPVER shallowClone();



}
