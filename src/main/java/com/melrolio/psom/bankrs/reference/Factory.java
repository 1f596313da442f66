/*
 * Declares the package's node factory: one no-argument create method per element type, each
 * returning that type's interface, added to whatever com.melrolio.sdom2.Factory declares.
 * Implementations supply the concrete nodes, which callers fill through setters and attach with a
 * parent's set or append method. Element groups such as FromAccount, IntrabankResponse and
 * MailResponse have no method here; they come from the create methods of their owning elements.
 */
package com.melrolio.psom.bankrs.reference;

/**
 * <p>A factory for the nodes in the
 * com.melrolio.psom.bankrs.reference package.</p>
 */
public interface Factory extends com.melrolio.sdom2.Factory {

    CURRATE createCURRATE( );

    CLTCOOKIE createCLTCOOKIE( );

    COUNTRY createCOUNTRY( );

    STPCHKNUM createSTPCHKNUM( );

    FROM createFROM( );

    /**
     * An INTRATRNRS made here can be passed to INTRASYNCRS.appendINTRATRNRS(INTRATRNRS), whereas
     * the no-argument appendINTRATRNRS() there returns a new child itself.
     */
    INTRATRNRS createINTRATRNRS( );

    RECSRVRTID createRECSRVRTID( );

    TOTALFEES createTOTALFEES( );

    ACCTTYPE createACCTTYPE( );

    SRVRTID createSRVRTID( );

    BALTYPE createBALTYPE( );

    DTDUE createDTDUE( );

    STMTENDTRNRS createSTMTENDTRNRS( );

    USEHTML createUSEHTML( );

    BALCLOSE createBALCLOSE( );

    BALAMT createBALAMT( );

    CHKMAILRS createCHKMAILRS( );

    NAME createNAME( );

    CORRECTACTION createCORRECTACTION( );

    XFERPRCCODE createXFERPRCCODE( );

    CURSYM createCURSYM( );

    SIC createSIC( );

    DTEND createDTEND( );

    TRNTYPE createTRNTYPE( );

    DTXFERPRJ createDTXFERPRJ( );

    CORRECTFITID createCORRECTFITID( );

    CHKANDDEB createCHKANDDEB( );

    FEE createFEE( );

    DTXFERPRC createDTXFERPRC( );

    PAYEE createPAYEE( );

    TOKEN createTOKEN( );

    DTPOSTED createDTPOSTED( );

    PHONE createPHONE( );

    AVAILBAL createAVAILBAL( );

    STPCHKSYNCRS createSTPCHKSYNCRS( );

    CITY createCITY( );

    STPCHKRS createSTPCHKRS( );

    /**
     * INCIMAGES, LOSTSYNC and MODPENDING nodes hold a BooleanType value, which setFromString sets
     * from character data.
     */
    INCIMAGES createINCIMAGES( );

    DEPMAILRS createDEPMAILRS( );

    CHKERROR createCHKERROR( );

    BALMIN createBALMIN( );

    RECINTRAMODRS createRECINTRAMODRS( );

    ACCTKEY createACCTKEY( );

    DTCREATED createDTCREATED( );

    DTPOSTEND createDTPOSTEND( );

    SUBJECT createSUBJECT( );

    CURRENCY createCURRENCY( );

    ACCTID createACCTID( );

    INTRASYNCRS createINTRASYNCRS( );

    STATE createSTATE( );

    FEEMSG createFEEMSG( );

    CHKSTATUS createCHKSTATUS( );

    BANKMAILSYNCRS createBANKMAILSYNCRS( );

    SEVERITY createSEVERITY( );

    CANPENDING createCANPENDING( );

    XFERINFO createXFERINFO( );

    STMTTRNRS createSTMTTRNRS( );

    INTRAMODRS createINTRAMODRS( );

    RECINTRASYNCRS createRECINTRASYNCRS( );

    BANKID createBANKID( );

    ORIGCURRENCY createORIGCURRENCY( );

    PAYEEID createPAYEEID( );

    RECINTRARS createRECINTRARS( );

    STMTENDRS createSTMTENDRS( );

    USERID createUSERID( );

    TOTALINT createTOTALINT( );

    STMTTRN createSTMTTRN( );

    FREQ createFREQ( );

    MSGBODY createMSGBODY( );

    BANKTRANLIST createBANKTRANLIST( );

    RECINTRACANRS createRECINTRACANRS( );

    RECURRINST createRECURRINST( );

    /**
     * INTRARS, INTRAMODRS and INTRACANRS are the three options IntrabankResponse can hold, and
     * each carries an SRVRTID attribute set as a string.
     */
    INTRARS createINTRARS( );

    DTAVAIL createDTAVAIL( );

    MESSAGE createMESSAGE( );

    TRNAMT createTRNAMT( );

    BANKMSGSRSV1 createBANKMSGSRSV1( );

    DTSTART createDTSTART( );

    STMTRS createSTMTRS( );

    DTPOSTSTART createDTPOSTSTART( );

    /**
     * MAIL keeps USERID, FROM, TO, SUBJECT and MSGBODY as strings, DTCREATED as a DateTimeType and
     * INCIMAGES and USEHTML as BooleanType values.
     */
    MAIL createMAIL( );

    NINSTS createNINSTS( );

    BANKMAILTRNRS createBANKMAILTRNRS( );

    POSTALCODE createPOSTALCODE( );

    DTASOF createDTASOF( );

    MODPENDING createMODPENDING( );

    INV401KSOURCE createINV401KSOURCE( );

    INTRACANRS createINTRACANRS( );

    TRNUID createTRNUID( );

    DESC createDESC( );

    DTOPEN createDTOPEN( );

    BALLIST createBALLIST( );

    ADDR3 createADDR3( );

    ADDR2 createADDR2( );

    ADDR1 createADDR1( );

    DTUSER createDTUSER( );

    CHECKNUM createCHECKNUM( );

    /**
     * LEDGERBAL exposes BALAMT as a double and DTASOF as a DateTimeType, and getBALAMT throws
     * NumberFormatException when the content is not in a valid format.
     */
    LEDGERBAL createLEDGERBAL( );

    LOSTSYNC createLOSTSYNC( );

    FITID createFITID( );

    CODE createCODE( );

    RECINTRATRNRS createRECINTRATRNRS( );

    BRANCHID createBRANCHID( );

    CLOSING createCLOSING( );

    /**
     * FromAccount also declares createBANKACCTFROM and createCCACCTFROM, and its setters accept
     * the node from either route.
     */
    BANKACCTFROM createBANKACCTFROM( );

    STATUS createSTATUS( );

    CCACCTFROM createCCACCTFROM( );

    MEMO createMEMO( );

    REFNUM createREFNUM( );

    VALUE createVALUE( );

    CURDEF createCURDEF( );

    TO createTO( );

    BANKMAILRS createBANKMAILRS( );

    DEPANDCREDIT createDEPANDCREDIT( );

    BALOPEN createBALOPEN( );

    STPCHKTRNRS createSTPCHKTRNRS( );

    CCACCTTO createCCACCTTO( );

    BAL createBAL( );

    XFERPRCSTS createXFERPRCSTS( );

    SPNAME createSPNAME( );

    BANKACCTTO createBANKACCTTO( );

    MKTGINFO createMKTGINFO( );

    DTNEXT createDTNEXT( );

    DTCLOSE createDTCLOSE( );

}
