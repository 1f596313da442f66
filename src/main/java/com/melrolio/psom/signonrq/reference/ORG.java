/*
 * Declares a String-valued data element with a chaining setter, a string entry point, two
 * validation styles and clones typed to ORG.
 */
package com.melrolio.psom.signonrq.reference;

public interface ORG extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.ORG setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	/**
	 * Only cloneNode declares CloneNotSupportedException. The typed deepClone and shallowClone
	 * methods declare no checked exception.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.ORG deepClone();
	public com.melrolio.psom.signonrq.reference.ORG shallowClone();



}
