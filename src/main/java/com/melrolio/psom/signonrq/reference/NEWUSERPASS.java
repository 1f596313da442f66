/*
 * Declares a String-valued data element with a typed getter, a chaining setter, a string entry
 * point, two validation styles and clones typed to NEWUSERPASS.
 */
package com.melrolio.psom.signonrq.reference;

public interface NEWUSERPASS extends com.melrolio.sdom2.DataElement{


	public String getValue();


	public com.melrolio.psom.signonrq.reference.NEWUSERPASS setValue(String aValue);


	public void setFromString(String pValue);


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * Declared beside validate so a caller can check this node alone or its whole subtree.
	 */
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.NEWUSERPASS deepClone();
	public com.melrolio.psom.signonrq.reference.NEWUSERPASS shallowClone();



}
