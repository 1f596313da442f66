package com.melrolio.psom.signonrq.reference;

/**
 * Element with text children USERID and NEWUSERPASS. USERID is the same type used by CHALLENGERQ
 * and PasswordAuthentication. The Element getters return the child nodes themselves.
 */
public interface PINCHRQ extends com.melrolio.sdom2.Element{


	/**
	 * @return The value of the USERID element.
	 */
	public String getUSERID();


	/**
	 * @return The value of the NEWUSERPASS element.
	 */
	public String getNEWUSERPASS();


	/**
	 * @return The actual USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.USERID getUSERIDElement();


	/**
	 * @return The actual NEWUSERPASS element.
	 */
	public com.melrolio.psom.signonrq.reference.NEWUSERPASS getNEWUSERPASSElement();




	/**
	 * Sets the value of the USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.PINCHRQ setUSERID( String pValue );


	/**
	 * Sets the value of the NEWUSERPASS element.
	 */
	public com.melrolio.psom.signonrq.reference.PINCHRQ setNEWUSERPASS( String pValue );



	/**
	 * Declares the checked java.text.ParseException, so callers must catch or rethrow it.
	 */
	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	/**
	 * Only this clone declares CloneNotSupportedException and returns the base Node; the typed
	 * clones return PINCHRQ.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.PINCHRQ deepClone();
	public com.melrolio.psom.signonrq.reference.PINCHRQ shallowClone();



}
