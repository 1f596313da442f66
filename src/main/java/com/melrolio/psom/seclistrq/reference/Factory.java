/*
 * Declares creation methods for every element type in a security list request tree, from the
 * SECLISTMSGSRQV1 message set down to leaf values such as TICKER and FIID.
 */
package com.melrolio.psom.seclistrq.reference;

public interface Factory extends com.melrolio.sdom2.Factory {
  public UNIQUEIDTYPE    createUNIQUEIDTYPE();
  /**
   * SECLISTTRNRQ.createSECLISTRQ offers the same creation from the parent element.
   */
  public SECLISTRQ       createSECLISTRQ();
  public FIID            createFIID();
  public TAN             createTAN();
  public SECRQ           createSECRQ();
  public SECLISTMSGSRQV1 createSECLISTMSGSRQV1();
  public TRNUID          createTRNUID();
  public SECLISTTRNRQ    createSECLISTTRNRQ();
  public TICKER          createTICKER();
  public CLTCOOKIE       createCLTCOOKIE();
  public UNIQUEID        createUNIQUEID();
  public SECID           createSECID();
}
