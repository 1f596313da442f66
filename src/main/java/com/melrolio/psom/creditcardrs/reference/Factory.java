/*
 * Declares creation methods for the element types of this package on top of the sdom2 Factory
 * contract. Each method takes no argument and returns the package interface of the same name. Code
 * that builds a statement tree can therefore be written against interfaces, leaving the concrete
 * classes to whatever implements this factory.
 */
package com.melrolio.psom.creditcardrs.reference;

/**
 * Inheriting from the sdom2 Factory means an instance can also be passed wherever the general
 * factory type is expected.
 */
public interface Factory extends com.melrolio.sdom2.Factory {
	
	/**
	 * The create methods are not in alphabetical order. Each name is create plus the exact
	 * interface name it returns, the pattern to follow when adding a type.
	 */
	CURRATE createCURRATE();

	CLTCOOKIE createCLTCOOKIE();

	COUNTRY createCOUNTRY();

	PAYANDCREDIT createPAYANDCREDIT();

	CCSTMTRS createCCSTMTRS();

	ACCTTYPE createACCTTYPE();

	SRVRTID createSRVRTID();

	BALTYPE createBALTYPE();

	FINCHG createFINCHG();

	BALCLOSE createBALCLOSE();

	BALAMT createBALAMT();

	NAME createNAME();

	MINPMTDUE createMINPMTDUE();

	CORRECTACTION createCORRECTACTION();

	SIC createSIC();

	CURSYM createCURSYM();

	DTEND createDTEND();

	TRNTYPE createTRNTYPE();

	CORRECTFITID createCORRECTFITID();

	PURANDADV createPURANDADV();

	PAYEE createPAYEE();

	DTPOSTED createDTPOSTED();

	PHONE createPHONE();

	AVAILBAL createAVAILBAL();

	CITY createCITY();

	CREDITCARDMSGSRSV1 createCREDITCARDMSGSRSV1();

	CCSTMTTRNRS createCCSTMTTRNRS();

	ACCTKEY createACCTKEY();

	DTPOSTEND createDTPOSTEND();

	CCSTMTENDRS createCCSTMTENDRS();

	CURRENCY createCURRENCY();

	ACCTID createACCTID();

	STATE createSTATE();

	SEVERITY createSEVERITY();

	CCCLOSING createCCCLOSING();

	DTPMTDUE createDTPMTDUE();

	ORIGCURRENCY createORIGCURRENCY();

	PAYEEID createPAYEEID();

	BANKID createBANKID();

	STMTTRN createSTMTTRN();

	BANKTRANLIST createBANKTRANLIST();

	DTAVAIL createDTAVAIL();

	MESSAGE createMESSAGE();

	TRNAMT createTRNAMT();

	DTSTART createDTSTART();

	DTPOSTSTART createDTPOSTSTART();

	DTASOF createDTASOF();

	POSTALCODE createPOSTALCODE();

	INV401KSOURCE createINV401KSOURCE();

	TRNUID createTRNUID();

	DESC createDESC();

	DTOPEN createDTOPEN();

	BALLIST createBALLIST();

	ADDR3 createADDR3();

	ADDR2 createADDR2();

	ADDR1 createADDR1();

	DTUSER createDTUSER();

	CHECKNUM createCHECKNUM();

	LEDGERBAL createLEDGERBAL();

	FITID createFITID();

	CODE createCODE();

	BRANCHID createBRANCHID();

	CREDITLIMIT createCREDITLIMIT();

	STATUS createSTATUS();

	CCACCTFROM createCCACCTFROM();

	DEBADJ createDEBADJ();

	MEMO createMEMO();

	REFNUM createREFNUM();

	VALUE createVALUE();

	CURDEF createCURDEF();

	CCSTMTENDTRNRS createCCSTMTENDTRNRS();

	BALOPEN createBALOPEN();

	CCACCTTO createCCACCTTO();

	BAL createBAL();

	SPNAME createSPNAME();

	BANKACCTTO createBANKACCTTO();

	MKTGINFO createMKTGINFO();

	DTNEXT createDTNEXT();

	DTCLOSE createDTCLOSE();
	
}
