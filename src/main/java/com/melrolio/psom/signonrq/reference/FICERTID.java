/*
 * Declares a String-valued data element with a chaining setter, a string entry point, throwing and
 * handler-based validation, and clone methods typed to FICERTID.
 */
package com.melrolio.psom.signonrq.reference;

public interface FICERTID extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.FICERTID setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	/**
	 * cloneNode returns the generic sdom2 Node and declares CloneNotSupportedException. deepClone
	 * and shallowClone return FICERTID and declare no checked exception.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.FICERTID deepClone();
	public com.melrolio.psom.signonrq.reference.FICERTID shallowClone();



}
