/*
 * Extends the generic sdom2 Factory with one typed create method for each element interface in
 * this package, so a request tree can be built through these interface types alone. It has no
 * method for the RequestTranInfo, Authentication or PasswordAuthentication groups. Those come from
 * create methods on their parent elements, such as CHALLENGETRNRQ, PINCHTRNRQ, SONRQ and
 * Authentication.
 */
package com.melrolio.psom.signonrq.reference;

public interface Factory extends com.melrolio.sdom2.Factory{


	public com.melrolio.psom.signonrq.reference.ORG createORG();
	public com.melrolio.psom.signonrq.reference.FID createFID();
	public com.melrolio.psom.signonrq.reference.SESSCOOKIE createSESSCOOKIE();
	public com.melrolio.psom.signonrq.reference.CLTCOOKIE createCLTCOOKIE();
	public com.melrolio.psom.signonrq.reference.PINCHRQ createPINCHRQ();
	public com.melrolio.psom.signonrq.reference.FI createFI();
	public com.melrolio.psom.signonrq.reference.USERPASS createUSERPASS();
	public com.melrolio.psom.signonrq.reference.LANGUAGE createLANGUAGE();
	public com.melrolio.psom.signonrq.reference.SONRQ createSONRQ();
	public com.melrolio.psom.signonrq.reference.USERID createUSERID();
	/**
	 * Creates the outermost element of this package, which holds SONRQ, PINCHTRNRQ and
	 * CHALLENGETRNRQ children.
	 */
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 createSIGNONMSGSRQV1();
	public com.melrolio.psom.signonrq.reference.NEWUSERPASS createNEWUSERPASS();
	public com.melrolio.psom.signonrq.reference.GENUSERKEY createGENUSERKEY();
	public com.melrolio.psom.signonrq.reference.APPID createAPPID();
	public com.melrolio.psom.signonrq.reference.DTCLIENT createDTCLIENT();
	public com.melrolio.psom.signonrq.reference.TRNUID createTRNUID();
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ createCHALLENGERQ();
	public com.melrolio.psom.signonrq.reference.APPVER createAPPVER();
	public com.melrolio.psom.signonrq.reference.USERKEY createUSERKEY();
	public com.melrolio.psom.signonrq.reference.TAN createTAN();
	public com.melrolio.psom.signonrq.reference.FICERTID createFICERTID();
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ createCHALLENGETRNRQ();
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ createPINCHTRNRQ();


}
