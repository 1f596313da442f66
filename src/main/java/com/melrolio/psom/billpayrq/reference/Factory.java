/*
 * Extends the sdom2 Factory with typed create methods for the element interfaces of this package,
 * so callers get COUNTRY, DISCOUNT, INVOICE and the rest as their own types and not as generic
 * nodes. The objects it returns are then filled through their setters or, for composites, through
 * their create and append methods.
 */
package com.melrolio.psom.billpayrq.reference;

/**
 * Each method returns the specific interface, so typed calls such as DISCOUNT.setDSCRATE need no
 * cast.
 */
public interface Factory extends com.melrolio.sdom2.Factory {

    public BILLID createBILLID();
    public BILLPAYMSGSRQV1 createBILLPAYMSGSRQV1();
    public CLTCOOKIE createCLTCOOKIE();
    public COUNTRY createCOUNTRY();
    public FROM createFROM();
    public RECSRVRTID createRECSRVRTID();
    public LITMAMT createLITMAMT();
    public RECPMTRQ createRECPMTRQ();
    public PMTMAILRQ createPMTMAILRQ();
    public ACCTTYPE createACCTTYPE();
    public RECPMTSYNCRQ createRECPMTSYNCRQ();
    public PAYEERQ createPAYEERQ();
    public SRVRTID createSRVRTID();
    public EXTDPMTDSC createEXTDPMTDSC();
    public DTDUE createDTDUE();
    public USEHTML createUSEHTML();
    public RECPMTTRNRQ createRECPMTTRNRQ();
    public REFRESH createREFRESH();
    public ADJNO createADJNO();
    public NAME createNAME();
    public RECPMTCANCRQ createRECPMTCANCRQ();
    public INVPAIDAMT createINVPAIDAMT();
    public PAYEE createPAYEE();
    public TOKEN createTOKEN();
    public DSCRATE createDSCRATE();
    public PHONE createPHONE();
    public LINEITEM createLINEITEM();
    /**
     * DISCOUNT's children can be written as text through its String setters, so separate DSCRATE
     * or DSCAMT objects from this factory are not needed for that.
     */
    public DISCOUNT createDISCOUNT();
    public INVTOTALAMT createINVTOTALAMT();
    public ADJAMT createADJAMT();
    public CITY createCITY();
    public PMTMAILTRNRQ createPMTMAILTRNRQ();
    public INCIMAGES createINCIMAGES();
    public TAN createTAN();
    public BILLREFINFO createBILLREFINFO();
    public INITIALAMT createINITIALAMT();
    public REJECTIFMISSING createREJECTIFMISSING();
    public PMTMODRQ createPMTMODRQ();
    public PAYACCT createPAYACCT();
    public ADJUSTMENT createADJUSTMENT();
    /**
     * DTCREATED and DTDUE take DateTimeType values, INCIMAGES takes a BooleanType, and FINALAMT
     * and INITIALAMT take a double. Their setValue calls therefore need those types rather than a
     * String.
     */
    public DTCREATED createDTCREATED();
    public ACCTKEY createACCTKEY();
    /**
     * An INVOICE made here is added to a list through EXTDPMTINV.appendINVOICE(INVOICE); the
     * no-argument appendINVOICE returns a new one directly.
     */
    public INVOICE createINVOICE();
    public SUBJECT createSUBJECT();
    public PAYEEMODRQ createPAYEEMODRQ();
    public ACCTID createACCTID();
    public INVNO createINVNO();
    public STATE createSTATE();
    public FINALAMT createFINALAMT();
    public CANPENDING createCANPENDING();
    public PMTINFO createPMTINFO();
    public PMTRQ createPMTRQ();
    public EXTDPMTFOR createEXTDPMTFOR();
    public PAYEEID createPAYEEID();
    public BANKID createBANKID();
    public BILLPUB createBILLPUB();
    public USERID createUSERID();
    public FREQ createFREQ();
    public MSGBODY createMSGBODY();
    /**
     * An EXTDPMTINV can also come from ExtendedPaymentDescription.createEXTDPMTINV. Invoices are
     * added with its appendINVOICE methods.
     */
    public EXTDPMTINV createEXTDPMTINV();
    public RECURRINST createRECURRINST();
    public PMTINQTRNRQ createPMTINQTRNRQ();
    public INVDATE createINVDATE();
    public PAYEEDELRQ createPAYEEDELRQ();
    public RECPMTMODRQ createRECPMTMODRQ();
    public TRNAMT createTRNAMT();
    public INVDESC createINVDESC();
    public MAIL createMAIL();
    public TOKENONLY createTOKENONLY();
    public NINSTS createNINSTS();
    public PMTMAILSYNCRQ createPMTMAILSYNCRQ();
    public POSTALCODE createPOSTALCODE();
    public PMTINQRQ createPMTINQRQ();
    public MODPENDING createMODPENDING();
    public PMTSYNCRQ createPMTSYNCRQ();
    public LITMDESC createLITMDESC();
    public TRNUID createTRNUID();
    public PAYEELSTID createPAYEELSTID();
    public DSCAMT createDSCAMT();
    public ADDR3 createADDR3();
    public ADDR2 createADDR2();
    public ADDR1 createADDR1();
    public ADJDATE createADJDATE();
    public EXTDPMTCHK createEXTDPMTCHK();
    public PMTTRNRQ createPMTTRNRQ();
    public PMTCANCRQ createPMTCANCRQ();
    public BRANCHID createBRANCHID();
    public ADJDESC createADJDESC();
    public DSCDATE createDSCDATE();
    public BANKACCTFROM createBANKACCTFROM();
    public PAYEETRNRQ createPAYEETRNRQ();
    public MEMO createMEMO();
    public BILLPUBINFO createBILLPUBINFO();
    /**
     * No method here yields ExtendedPaymentDescription or PaymentDescription. The group comes from
     * EXTDPMT.createExtendedPaymentDescription, and its PaymentDescription comes from the group's
     * createPaymentDescription.
     */
    public EXTDPMT createEXTDPMT();
    public TO createTO();
    public DSCDESC createDSCDESC();
    public BANKACCTTO createBANKACCTTO();
    public PAYEESYNCRQ createPAYEESYNCRQ();

}
