/*
 * Declares typed creation methods for the element types of this credit card request package,
 * extending the general sdom2 Factory so callers get specific interfaces instead of generic nodes.
 */
package com.melrolio.psom.creditcardrq.reference;

public interface Factory extends com.melrolio.sdom2.Factory {
	
	CCACCTFROM createCCACCTFROM();

	DTEND createDTEND();

	CREDITCARDMSGSRQV1 createCREDITCARDMSGSRQV1();

	TAN createTAN();

	ACCTID createACCTID();

	ACCTKEY createACCTKEY();

	CCSTMTENDTRNRQ createCCSTMTENDTRNRQ();

	TRNUID createTRNUID();

	DTSTART createDTSTART();

	CCSTMTRQ createCCSTMTRQ();

	INCTRAN createINCTRAN();

	CCSTMTTRNRQ createCCSTMTTRNRQ();

	INCLUDE createINCLUDE();

	CLTCOOKIE createCLTCOOKIE();

	CCSTMTENDRQ createCCSTMTENDRQ();
	
}
