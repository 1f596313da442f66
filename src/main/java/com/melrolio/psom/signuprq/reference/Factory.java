/*
 * Supplies one create method per element type, each taking no arguments and returning that type.
 * Because no values are passed in, any content has to be set afterwards through the returned
 * element's own setters.
 */
package com.melrolio.psom.signuprq.reference;

/**
 * The supertype is written fully qualified because this interface is also named Factory, and
 * importing com.melrolio.sdom2.Factory would clash with it. There is one create method per
 * element type listed. Their order has no effect.
 */
public interface Factory extends com.melrolio.sdom2.Factory {
    /**
     * The list holds 63 types. Address, FromAccount, RequestTranInfo and SyncOptions are absent;
     * they come instead from create methods on the elements that contain them, such as
     * ENROLLRQ.createFromAccount, CHGUSERINFORQ.createAddress,
     * CHGUSERINFOTRNRQ.createRequestTranInfo and CHGUSERINFOSYNCRQ.createSyncOptions.
     */
    BILLERID createBILLERID();
    PAYEELSTID createPAYEELSTID();
    BANKID createBANKID();
    ENROLLRQ createENROLLRQ();
    TOKENONLY createTOKENONLY();
    PRESACCTFROM createPRESACCTFROM();
    STATE createSTATE();
    DATEBIRTH createDATEBIRTH();
    CCACCTTO createCCACCTTO();
    INVACCTTO createINVACCTTO();
    POSTALCODE createPOSTALCODE();
    PAYEEID createPAYEEID();
    ACCTTYPE createACCTTYPE();
    INVACCTFROM createINVACCTFROM();
    BRANCHID createBRANCHID();
    SECURITYNAME createSECURITYNAME();
    BUSNAMEACCTHELD createBUSNAMEACCTHELD();
    FIRSTNAME createFIRSTNAME();
    TAN createTAN();
    COUNTRY createCOUNTRY();
    ACCTRQ createACCTRQ();
    REJECTIFMISSING createREJECTIFMISSING();
    SVCADD createSVCADD();
    TOKEN createTOKEN();
    BANKACCTTO createBANKACCTTO();
    ACCTID createACCTID();
    USERID createUSERID();
    REFRESH createREFRESH();
    ACCTTRNRQ createACCTTRNRQ();
    ACCTINFOTRNRQ createACCTINFOTRNRQ();
    MIDDLENAME createMIDDLENAME();
    BILLPUB createBILLPUB();
    TRNUID createTRNUID();
    EVEPHONE createEVEPHONE();
    BANKACCTFROM createBANKACCTFROM();
    EMAIL createEMAIL();
    LASTNAME createLASTNAME();
    SPNAME createSPNAME();
    ACCTSYNCRQ createACCTSYNCRQ();
    SVCDEL createSVCDEL();
    SVC createSVC();
    SIGNUPMSGSRQV1 createSIGNUPMSGSRQV1();
    NAMEACCTHELD createNAMEACCTHELD();
    /**
     * CHGUSERINFORQ can also be obtained from CHGUSERINFOTRNRQ.createCHGUSERINFORQ, just as
     * ENROLLRQ can be obtained from ENROLLTRNRQ.createENROLLRQ; both routes return the same
     * declared type.
     */
    CHGUSERINFORQ createCHGUSERINFORQ();
    CITY createCITY();
    ACCTKEY createACCTKEY();
    BILLERNAME createBILLERNAME();
    DAYPHONE createDAYPHONE();
    ACCTINFORQ createACCTINFORQ();
    CHGUSERINFOSYNCRQ createCHGUSERINFOSYNCRQ();
    SVCCHG createSVCCHG();
    CHGUSERINFOTRNRQ createCHGUSERINFOTRNRQ();
    CLTCOOKIE createCLTCOOKIE();
    ENROLLTRNRQ createENROLLTRNRQ();
    PRESACCTTO createPRESACCTTO();
    BROKERID createBROKERID();
    DTACCTUP createDTACCTUP();
    CCACCTFROM createCCACCTFROM();
    ADDR3 createADDR3();
    PRESNAMEADDRESS createPRESNAMEADDRESS();
    TAXID createTAXID();
    ADDR2 createADDR2();
    ADDR1 createADDR1();
}
