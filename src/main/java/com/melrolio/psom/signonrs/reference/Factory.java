/*
 * Extends the sdom2 Factory with one no-argument create method for each element type these
 * interfaces refer to. ResponseTranInfo is the exception: it is obtained from
 * createResponseTranInfo on PINCHTRNRS or CHALLENGETRNRS.
 */
package com.melrolio.psom.signonrs.reference;

/**
 * Factory provides methods to create SIGNONMSGSRSV1 instances and
 * their subcomponents.
 */
public interface Factory extends com.melrolio.sdom2.Factory {


  public DTCHANGED createDTCHANGED();

  public MESSAGE createMESSAGE();

  public ORG createORG();

  public FID createFID();

  public SESSCOOKIE createSESSCOOKIE();

  public CLTCOOKIE createCLTCOOKIE();

  public STATUS createSTATUS();

  public PINCHRS createPINCHRS();

  public SONRS createSONRS();

  public FI createFI();

  public LANGUAGE createLANGUAGE();

  public CODE createCODE();

  public NONCE createNONCE();

  public DTPROFUP createDTPROFUP();

  public USERID createUSERID();

  public DTSERVER createDTSERVER();

  /**
   * createSIGNONMSGSRSV1 gives the top of the tree. Its children SONRS, PINCHTRNRS and
   * CHALLENGETRNRS can come from here or from the parent's own create methods.
   */
  public SIGNONMSGSRSV1 createSIGNONMSGSRSV1();

  public SEVERITY createSEVERITY();

  public TRNUID createTRNUID();

  public CHALLENGERS createCHALLENGERS();

  public DTACCTUP createDTACCTUP();

  public CHALLENGETRNRS createCHALLENGETRNRS();

  public USERKEY createUSERKEY();

  public TSKEYEXPIRE createTSKEYEXPIRE();

  public FICERTID createFICERTID();

  public PINCHTRNRS createPINCHTRNRS();
}
