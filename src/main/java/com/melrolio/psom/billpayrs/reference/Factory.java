/*
 * Declares one no-argument creator per element type it names, each typed to that element's
 * interface in this package, on top of the base sdom2 Factory it extends. Code that builds a
 * bill-pay response gets its pieces here and then fills them through the pieces' own methods.
 * Value elements such as INVNO are filled with setValue or setFromString. Containers such as
 * INVOICE, LINEITEM and MAIL are filled with typed setters and append methods.
 */
package com.melrolio.psom.billpayrs.reference;

/**
 * Only interface types appear in these signatures, so calling code never has to name an
 * implementing class.
 */
public
interface Factory extends com.melrolio.sdom2.Factory{

    BILLID createBILLID();

    CLTCOOKIE createCLTCOOKIE();

    COUNTRY createCOUNTRY();

    FROM createFROM();

    RECSRVRTID createRECSRVRTID();

    LITMAMT createLITMAMT();

    RECPMTRS createRECPMTRS();

    PMTMAILRS createPMTMAILRS();

    RECPMTSYNCRS createRECPMTSYNCRS();

    PAYEERS createPAYEERS();

    ACCTTYPE createACCTTYPE();

    SRVRTID createSRVRTID();

    EXTDPMTDSC createEXTDPMTDSC();

    DTDUE createDTDUE();

    RECPMTTRNRS createRECPMTTRNRS();

    USEHTML createUSEHTML();

    ADJNO createADJNO();

    NAME createNAME();

    RECPMTCANCRS createRECPMTCANCRS();

    INVPAIDAMT createINVPAIDAMT();

    PAYEE createPAYEE();

    TOKEN createTOKEN();

    DSCRATE createDSCRATE();

    PHONE createPHONE();

    /**
     * INVOICE.appendLINEITEM(LINEITEM) takes an item made here; the no-argument
     * INVOICE.appendLINEITEM() is the other path and hands back a LINEITEM itself.
     */
    LINEITEM createLINEITEM();

    /**
     * INVOICE accepts a DISCOUNT through setDISCOUNT and also declares its own createDISCOUNT, so
     * an invoice's discount can come from either place.
     */
    DISCOUNT createDISCOUNT();

    INVTOTALAMT createINVTOTALAMT();

    PMTPRCCODE createPMTPRCCODE();

    ADJAMT createADJAMT();

    CITY createCITY();

    EXTDPAYEE createEXTDPAYEE();

    PMTMAILTRNRS createPMTMAILTRNRS();

    INCIMAGES createINCIMAGES();

    BILLREFINFO createBILLREFINFO();

    INITIALAMT createINITIALAMT();

    PMTMODRS createPMTMODRS();

    PAYACCT createPAYACCT();

    /**
     * ADJUSTMENT has a second creator, INVOICE.createADJUSTMENT, beside this one, and
     * INVOICE.setADJUSTMENT accepts either result.
     */
    ADJUSTMENT createADJUSTMENT();

    ACCTKEY createACCTKEY();

    DTCREATED createDTCREATED();

    /**
     * An INVOICE made here is only the top of the invoice data; its line items, discount and
     * adjustment are added through its own methods.
     */
    INVOICE createINVOICE();

    SUBJECT createSUBJECT();

    PAYEEMODRS createPAYEEMODRS();

    ACCTID createACCTID();

    INVNO createINVNO();

    STATE createSTATE();

    FINALAMT createFINALAMT();

    SEVERITY createSEVERITY();

    PMTRS createPMTRS();

    CANPENDING createCANPENDING();

    PMTINFO createPMTINFO();

    EXTDPMTFOR createEXTDPMTFOR();

    BANKID createBANKID();

    PAYEEID createPAYEEID();

    BILLPUB createBILLPUB();

    PMTPRCSTS createPMTPRCSTS();

    USERID createUSERID();

    FREQ createFREQ();

    MSGBODY createMSGBODY();

    EXTDPMTINV createEXTDPMTINV();

    PMTINQTRNRS createPMTINQTRNRS();

    RECURRINST createRECURRINST();

    PAYEEDELRS createPAYEEDELRS();

    INVDATE createINVDATE();

    RECPMTMODRS createRECPMTMODRS();

    MESSAGE createMESSAGE();

    TRNAMT createTRNAMT();

    DTPMTPRC createDTPMTPRC();

    INVDESC createINVDESC();

    /**
     * On a MAIL made here, DTCREATED is set as DateTimeType and INCIMAGES and USEHTML as
     * BooleanType, while the other mail fields are set as strings.
     */
    MAIL createMAIL();

    PMTMAILSYNCRS createPMTMAILSYNCRS();

    NINSTS createNINSTS();

    POSTALCODE createPOSTALCODE();

    PMTINQRS createPMTINQRS();

    MODPENDING createMODPENDING();

    PMTSYNCRS createPMTSYNCRS();

    LITMDESC createLITMDESC();

    TRNUID createTRNUID();

    PAYEELSTID createPAYEELSTID();

    DSCAMT createDSCAMT();

    ADDR3 createADDR3();

    ADDR2 createADDR2();

    ADDR1 createADDR1();

    IDSCOPE createIDSCOPE();

    CHECKNUM createCHECKNUM();

    ADJDATE createADJDATE();

    EXTDPMTCHK createEXTDPMTCHK();

    LOSTSYNC createLOSTSYNC();

    CODE createCODE();

    PMTTRNRS createPMTTRNRS();

    PMTCANCRS createPMTCANCRS();

    BRANCHID createBRANCHID();

    ADJDESC createADJDESC();

    DSCDATE createDSCDATE();

    BANKACCTFROM createBANKACCTFROM();

    STATUS createSTATUS();

    PAYEETRNRS createPAYEETRNRS();

    MEMO createMEMO();

    BILLPUBINFO createBILLPUBINFO();

    CURDEF createCURDEF();

    BILLPAYMSGSRSV1 createBILLPAYMSGSRSV1();

    EXTDPMT createEXTDPMT();

    TO createTO();

    DSCDESC createDSCDESC();

    BANKACCTTO createBANKACCTTO();

    DAYSTOPAY createDAYSTOPAY();

    PAYEESYNCRS createPAYEESYNCRS();

}
