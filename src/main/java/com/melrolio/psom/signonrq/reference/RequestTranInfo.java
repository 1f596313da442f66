package com.melrolio.psom.signonrq.reference;

/**
 * A group of TRNUID, CLTCOOKIE and TAN shared by CHALLENGETRNRQ and PINCHTRNRQ. It declares no
 * validate, position or clone methods, and each owner's createRequestTranInfo builds one.
 */
public interface RequestTranInfo extends com.melrolio.sdom2.ElementGroup{


	/**
	 * @return The value of the TRNUID element.
	 */
	public String getTRNUID();


	/**
	 * @return The value of the CLTCOOKIE element.
	 */
	public String getCLTCOOKIE();


	/**
	 * @return The value of the TAN element.
	 */
	public String getTAN();


	/**
	 * @return The actual TRNUID element.
	 */
	public com.melrolio.psom.signonrq.reference.TRNUID getTRNUIDElement();


	/**
	 * @return The actual CLTCOOKIE element.
	 */
	public com.melrolio.psom.signonrq.reference.CLTCOOKIE getCLTCOOKIEElement();


	/**
	 * @return The actual TAN element.
	 */
	public com.melrolio.psom.signonrq.reference.TAN getTANElement();




	/**
	 * Sets the value of the TRNUID element.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo setTRNUID( String pValue );


	/**
	 * Sets the value of the CLTCOOKIE element.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo setCLTCOOKIE( String pValue );


	/**
	 * Sets the value of the TAN element.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo setTAN( String pValue );



	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


}
