/*
 * Declares one no-argument create method per element type of this request model, on top of the
 * general com.melrolio.sdom2.Factory contract. Each method returns the typed interface, so callers
 * can use its own setters without casting. The element groups FromAccount and IntrabankRequest
 * have no method here. They are obtained from their containers instead, for example
 * INTRASYNCRQ.createFromAccount and INTRATRNRQ.createIntrabankRequest.
 */
package com.melrolio.psom.bankrq.reference;

/**
 * <p>A factory for the nodes in the
 * com.melrolio.psom.bankrq.reference package.</p>
 */
public interface Factory extends com.melrolio.sdom2.Factory {

    /**
     * INCIMAGES holds a BooleanType, so after creation its value is set with a BooleanType or
     * parsed through setFromString.
     */
    INCIMAGES createINCIMAGES( );

    BANKID createBANKID( );

    RECSRVRTID createRECSRVRTID( );

    INCTRAN createINCTRAN( );

    USEHTML createUSEHTML( );

    TOKENONLY createTOKENONLY( );

    STMTRQ createSTMTRQ( );

    DTSTART createDTSTART( );

    CCACCTTO createCCACCTTO( );

    STMTENDRQ createSTMTENDRQ( );

    ACCTTYPE createACCTTYPE( );

    BANKMAILRQ createBANKMAILRQ( );

    BANKMAILSYNCRQ createBANKMAILSYNCRQ( );

    BRANCHID createBRANCHID( );

    BANKMAILTRNRQ createBANKMAILTRNRQ( );

    TAN createTAN( );

    RECINTRACANRQ createRECINTRACANRQ( );

    REJECTIFMISSING createREJECTIFMISSING( );

    SRVRTID createSRVRTID( );

    TRNAMT createTRNAMT( );

    MSGBODY createMSGBODY( );

    INTRACANRQ createINTRACANRQ( );

    /**
     * NINSTS holds a double rather than a String, set through setValue(double) or setFromString.
     */
    NINSTS createNINSTS( );

    TOKEN createTOKEN( );

    BANKACCTTO createBANKACCTTO( );

    ACCTID createACCTID( );

    CANPENDING createCANPENDING( );

    CHKRANGE createCHKRANGE( );

    USERID createUSERID( );

    MAIL createMAIL( );

    REFRESH createREFRESH( );

    RECINTRAMODRQ createRECINTRAMODRQ( );

    XFERINFO createXFERINFO( );

    STPCHKSYNCRQ createSTPCHKSYNCRQ( );

    STMTTRNRQ createSTMTTRNRQ( );

    DTDUE createDTDUE( );

    INCLUDE createINCLUDE( );

    TRNUID createTRNUID( );

    INTRASYNCRQ createINTRASYNCRQ( );

    INTRAMODRQ createINTRAMODRQ( );

    BANKACCTFROM createBANKACCTFROM( );

    NAME createNAME( );

    SUBJECT createSUBJECT( );

    /**
     * FROM is a String leaf used inside MAIL. It is unrelated to the FromAccount group, which this
     * factory cannot create.
     */
    FROM createFROM( );

    RECINTRARQ createRECINTRARQ( );

    RECINTRATRNRQ createRECINTRATRNRQ( );

    /**
     * MODPENDING holds a BooleanType, like INCIMAGES.
     */
    MODPENDING createMODPENDING( );

    DTEND createDTEND( );

    ACCTKEY createACCTKEY( );

    RECURRINST createRECURRINST( );

    INTRATRNRQ createINTRATRNRQ( );

    TO createTO( );

    CHKNUMSTART createCHKNUMSTART( );

    CHKNUMEND createCHKNUMEND( );

    RECINTRASYNCRQ createRECINTRASYNCRQ( );

    CLTCOOKIE createCLTCOOKIE( );

    DTCREATED createDTCREATED( );

    /**
     * FREQ holds a plain String value.
     */
    FREQ createFREQ( );

    STMTENDTRNRQ createSTMTENDTRNRQ( );

    CHECKNUM createCHECKNUM( );

    CHKDESC createCHKDESC( );

    STPCHKRQ createSTPCHKRQ( );

    STPCHKTRNRQ createSTPCHKTRNRQ( );

    CCACCTFROM createCCACCTFROM( );

    BANKMSGSRQV1 createBANKMSGSRQV1( );

    INTRARQ createINTRARQ( );

    DTUSER createDTUSER( );

}
