/*
 * Declares one no-argument create method for every element type of this package, each returning
 * that exact type. Code that builds a security-list tree can get all its nodes from one
 * implementation of this interface. The nodes are then joined through the set and append methods
 * declared on the parent types.
 */
package com.melrolio.psom.seclistrs.reference;

/**
 * Creates the element types of this package. It extends com.melrolio.sdom2.Factory, so the
 * generic factory methods stay available alongside these typed ones.
 */
public interface Factory extends com.melrolio.sdom2.Factory
{
	SEVERITY createSEVERITY();
	YIELD createYIELD();
	DTYIELDASOF createDTYIELDASOF();
	SECNAME createSECNAME();
	CALLTYPE createCALLTYPE();
	COUPONRT createCOUPONRT();
	STATUS createSTATUS();
	ASSETCLASS createASSETCLASS();
	SECLIST createSECLIST();
	DEBTCLASS createDEBTCLASS();
	SECID createSECID();
	MFASSETCLASS createMFASSETCLASS();
	TYPEDESC createTYPEDESC();
	RATING createRATING();
	SECLISTTRNRS createSECLISTTRNRS();
	STOCKINFO createSTOCKINFO();
	CODE createCODE();
	DTCALL createDTCALL();
	CURSYM createCURSYM();
	FIPORTION createFIPORTION();
	DTCOUPON createDTCOUPON();
	STOCKTYPE createSTOCKTYPE();
	FIMFASSETCLASS createFIMFASSETCLASS();
	/**
	 * SECLISTMSGSRSV1 declares accessors for one SECLIST child and a list of SECLISTTRNRS
	 * children. Nodes made by this factory can be attached to it through its setSECLIST and
	 * appendSECLISTTRNRS methods.
	 */
	SECLISTMSGSRSV1 createSECLISTMSGSRSV1();
	PERCENT createPERCENT();
	TRNUID createTRNUID();
	SHPERCTRCT createSHPERCTRCT();
	CURRATE createCURRATE();
	UNITPRICE createUNITPRICE();
	PARVALUE createPARVALUE();
	YIELDTOCALL createYIELDTOCALL();
	DTASOF createDTASOF();
	MEMO createMEMO();
	YIELDTOMAT createYIELDTOMAT();
	COUPONFREQ createCOUPONFREQ();
	UNIQUEID createUNIQUEID();
	MESSAGE createMESSAGE();
	OPTINFO createOPTINFO();
	SECINFO createSECINFO();
	FIID createFIID();
	CALLPRICE createCALLPRICE();
	UNIQUEIDTYPE createUNIQUEIDTYPE();
	DEBTINFO createDEBTINFO();
	CURRENCY createCURRENCY();
	TICKER createTICKER();
	OPTTYPE createOPTTYPE();
	OTHERINFO createOTHERINFO();
	CLTCOOKIE createCLTCOOKIE();
	FIASSETCLASS createFIASSETCLASS();
	MFINFO createMFINFO();
	DTMAT createDTMAT();
	STRIKEPRICE createSTRIKEPRICE();
	SECLISTRS createSECLISTRS();
	DEBTTYPE createDEBTTYPE();
	MFTYPE createMFTYPE();
	DTEXPIRE createDTEXPIRE();
	PORTION createPORTION();
}
