/*
 * Declares the creation points for every element type of the signup response package, extending
 * the base sdom2 factory with one no-argument method per type. Callers build a document tree by
 * creating elements here and then attaching them through the setters of parent aggregates such as
 * FromAccount or INVACCTINFO. Each method is typed to the package interface, so callers need no
 * cast.
 */
package com.melrolio.psom.signuprs.reference;

public interface Factory extends com.melrolio.sdom2.Factory {

	TEMPPASS createTEMPPASS(); 
	CLTCOOKIE createCLTCOOKIE(); 
	ACCTTRNRS createACCTTRNRS(); 
	COUNTRY createCOUNTRY(); 
	SVCADD createSVCADD(); 
	ENROLLRS createENROLLRS(); 
	ACCTTYPE createACCTTYPE(); 
	CHGUSERINFOSYNCRS createCHGUSERINFOSYNCRS(); 
	SVCSTATUS createSVCSTATUS(); 
	SVC createSVC(); 
	XFERSRC createXFERSRC(); 
	INVACCTINFO createINVACCTINFO(); 
	DTEXPIRE createDTEXPIRE(); 
	BPACCTINFO createBPACCTINFO(); 
	LASTNAME createLASTNAME(); 
	CHECKING createCHECKING(); 
	DTACCTUP createDTACCTUP(); 
	OPTIONLEVEL createOPTIONLEVEL(); 
	ENROLLTRNRS createENROLLTRNRS(); 
	USPRODUCTTYPE createUSPRODUCTTYPE(); 
	TOKEN createTOKEN(); 
	PHONE createPHONE(); 
	SVCCHG createSVCCHG(); 
	CHGUSERINFOTRNRS createCHGUSERINFOTRNRS(); 
	DAYPHONE createDAYPHONE(); 
	ACCTINFOTRNRS createACCTINFOTRNRS(); 
	CITY createCITY(); 
	SUPTXDL createSUPTXDL(); 
	BILLERID createBILLERID(); 
	ACCTINFORS createACCTINFORS(); 
	BROKERID createBROKERID(); 
	BUSNAMEACCTHELD createBUSNAMEACCTHELD(); 
	NAMEACCTHELD createNAMEACCTHELD(); 
	PRESNAMEADDRESS createPRESNAMEADDRESS(); 
	ACCTKEY createACCTKEY(); 
	/**
	 * INVACCTFROM is an aggregate Element whose BROKERID and ACCTID children are set through its
	 * own String setters.
	 */
	INVACCTFROM createINVACCTFROM(); 
	ACCTSYNCRS createACCTSYNCRS(); 
	INVACCTTYPE createINVACCTTYPE(); 
	ACCTID createACCTID(); 
	/**
	 * FIRSTNAME, like the other name and text types here, is a DataElement whose value is read and
	 * written as a String.
	 */
	FIRSTNAME createFIRSTNAME(); 
	BILLERNAME createBILLERNAME(); 
	STATE createSTATE(); 
	SEVERITY createSEVERITY(); 
	BANKACCTINFO createBANKACCTINFO(); 
	CCACCTINFO createCCACCTINFO(); 
	SIGNUPMSGSRSV1 createSIGNUPMSGSRSV1(); 
	MIDDLENAME createMIDDLENAME(); 
	XFERDEST createXFERDEST(); 
	PRESACCTINFO createPRESACCTINFO(); 
	PAYEEID createPAYEEID(); 
	BANKID createBANKID(); 
	BILLPUB createBILLPUB(); 
	USERID createUSERID(); 
	REASON createREASON(); 
	CHGUSERINFORS createCHGUSERINFORS(); 
	MESSAGE createMESSAGE(); 
	ACCTINFO createACCTINFO(); 
	EMAIL createEMAIL(); 
	SVCDEL createSVCDEL(); 
	POSTALCODE createPOSTALCODE(); 
	PRESACCTTO createPRESACCTTO(); 
	TRNUID createTRNUID(); 
	DESC createDESC(); 
	PAYEELSTID createPAYEELSTID(); 
	ADDR3 createADDR3(); 
	ADDR2 createADDR2(); 
	ADDR1 createADDR1(); 
	INVACCTTO createINVACCTTO(); 
	/**
	 * LOSTSYNC differs from most data elements in carrying a BooleanType value rather than a
	 * String.
	 */
	LOSTSYNC createLOSTSYNC(); 
	CODE createCODE(); 
	BRANCHID createBRANCHID(); 
	DTINFOCHG createDTINFOCHG(); 
	/**
	 * BANKACCTFROM, CCACCTFROM, INVACCTFROM and PRESACCTFROM are the four source-account
	 * alternatives that FromAccount groups.
	 */
	BANKACCTFROM createBANKACCTFROM(); 
	STATUS createSTATUS(); 
	CCACCTFROM createCCACCTFROM(); 
	PRESACCTFROM createPRESACCTFROM(); 
	EVEPHONE createEVEPHONE(); 
	ACCTRS createACCTRS(); 
	CCACCTTO createCCACCTTO(); 
	BANKACCTTO createBANKACCTTO(); 
	SPNAME createSPNAME(); 

}
