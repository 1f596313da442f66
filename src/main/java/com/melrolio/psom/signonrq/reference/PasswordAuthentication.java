package com.melrolio.psom.signonrq.reference;

/**
 * A group holding USERID and USERPASS. It has no validate, position or clone methods. Factory has
 * no create method for it; Authentication.createPasswordAuthentication builds one.
 */
public interface PasswordAuthentication extends com.melrolio.sdom2.ElementGroup{


	/**
	 * @return The value of the USERID element.
	 */
	public String getUSERID();


	/**
	 * @return The value of the USERPASS element.
	 */
	public String getUSERPASS();


	/**
	 * @return The actual USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.USERID getUSERIDElement();


	/**
	 * @return The actual USERPASS element.
	 */
	public com.melrolio.psom.signonrq.reference.USERPASS getUSERPASSElement();




	/**
	 * Sets the value of the USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.PasswordAuthentication setUSERID( String pValue );


	/**
	 * Sets the value of the USERPASS element.
	 */
	public com.melrolio.psom.signonrq.reference.PasswordAuthentication setUSERPASS( String pValue );



	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


}
