package com.melrolio.psom.signonrq.reference;

/**
 * Holds the Authentication group and the FI element as objects, plus six data children. DTCLIENT
 * is read and set as a DateTimeType and GENUSERKEY as a BooleanType; LANGUAGE, SESSCOOKIE, APPID
 * and APPVER are Strings.
 */
public interface SONRQ extends com.melrolio.sdom2.Element{


	/**
	 * @return The Authentication group.
	 */
	public com.melrolio.psom.signonrq.reference.Authentication getAuthentication();


	/**
	 * @return The actual FI element
	 */
	public com.melrolio.psom.signonrq.reference.FI getFI();

	/**
	 * Authentication and FI are set as whole objects. The six data children are set by value, and
	 * each is also exposed as a node through its Element getter.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setAuthentication( com.melrolio.psom.signonrq.reference.Authentication pValue );
	public com.melrolio.psom.signonrq.reference.SONRQ setFI( com.melrolio.psom.signonrq.reference.FI pValue );
	/**
	 * Factory has no Authentication method, so this is where the group is built.
	 */
	public com.melrolio.psom.signonrq.reference.Authentication createAuthentication();
	public com.melrolio.psom.signonrq.reference.FI createFI();

	/**
	 * @return The value of the DTCLIENT element.
	 */
	public com.melrolio.ofx.types.DateTimeType getDTCLIENT();


	/**
	 * @return The value of the GENUSERKEY element.
	 */
	public com.melrolio.ofx.types.BooleanType getGENUSERKEY();


	/**
	 * @return The value of the LANGUAGE element.
	 */
	public String getLANGUAGE();


	/**
	 * @return The value of the SESSCOOKIE element.
	 */
	public String getSESSCOOKIE();


	/**
	 * @return The value of the APPID element.
	 */
	public String getAPPID();


	/**
	 * @return The value of the APPVER element.
	 */
	public String getAPPVER();


	/**
	 * @return The actual DTCLIENT element.
	 */
	public com.melrolio.psom.signonrq.reference.DTCLIENT getDTCLIENTElement();


	/**
	 * @return The actual GENUSERKEY element.
	 */
	public com.melrolio.psom.signonrq.reference.GENUSERKEY getGENUSERKEYElement();


	/**
	 * @return The actual LANGUAGE element.
	 */
	public com.melrolio.psom.signonrq.reference.LANGUAGE getLANGUAGEElement();


	/**
	 * @return The actual SESSCOOKIE element.
	 */
	public com.melrolio.psom.signonrq.reference.SESSCOOKIE getSESSCOOKIEElement();


	/**
	 * @return The actual APPID element.
	 */
	public com.melrolio.psom.signonrq.reference.APPID getAPPIDElement();


	/**
	 * @return The actual APPVER element.
	 */
	public com.melrolio.psom.signonrq.reference.APPVER getAPPVERElement();




	/**
	 * Sets the value of the DTCLIENT element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setDTCLIENT( com.melrolio.ofx.types.DateTimeType pValue );


	/**
	 * Sets the value of the GENUSERKEY element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setGENUSERKEY( com.melrolio.ofx.types.BooleanType pValue );


	/**
	 * Sets the value of the LANGUAGE element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setLANGUAGE( String pValue );


	/**
	 * Sets the value of the SESSCOOKIE element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setSESSCOOKIE( String pValue );


	/**
	 * Sets the value of the APPID element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setAPPID( String pValue );


	/**
	 * Sets the value of the APPVER element.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ setAPPVER( String pValue );



	/**
	 * Declares the checked java.text.ParseException, so callers must catch or rethrow it.
	 */
	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	/**
	 * Takes an ErrorHandler and declares no checked exception; the no-argument validate declares
	 * ValidationException.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	/**
	 * Returns the base Node and declares CloneNotSupportedException; deepClone and shallowClone
	 * return SONRQ with no checked exception.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.SONRQ deepClone();
	public com.melrolio.psom.signonrq.reference.SONRQ shallowClone();



}
