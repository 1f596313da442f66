package com.melrolio.psom.signonrq.reference;

/**
 * A group, not an element: it declares no validate, position or clone methods. Factory has no
 * create method for it; SONRQ.createAuthentication makes one.
 */
public interface Authentication extends com.melrolio.sdom2.ElementGroup{

	public com.melrolio.psom.signonrq.reference.PasswordAuthentication getPasswordAuthentication();
	public com.melrolio.psom.signonrq.reference.Authentication setPasswordAuthentication(com.melrolio.psom.signonrq.reference.PasswordAuthentication pValue);
	public com.melrolio.psom.signonrq.reference.PasswordAuthentication createPasswordAuthentication();


	/**
	 * @return The value of the USERKEY element.
	 */
	public String getUSERKEY();

	/**
	 * @return The actual USERKEY element.
	 */
	public com.melrolio.psom.signonrq.reference.USERKEY getUSERKEYElement();

	/**
	 * Sets the value of the USERKEY element.
	 */
	public com.melrolio.psom.signonrq.reference.Authentication setUSERKEY( String pValue );


	/**
	 * Declares the checked java.text.ParseException, so every caller must catch or rethrow it.
	 */
	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


}
