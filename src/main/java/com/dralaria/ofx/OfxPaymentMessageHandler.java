/*
 * Builds OFX bill-payment request elements inside a caller's request document and reads the
 * outcome of one transaction back from a bill-payment response. Three produce overloads add a new
 * payment under the account's PMTSYNCRQ, attach invoice detail to a payment found by TRNUID, or
 * add a cancellation for a server transaction ID. The payment and cancellation overloads return a
 * freshly generated TRNUID. On the response side, process keeps only BILLPAYMSGSRSV1, finds the
 * transaction with that TRNUID (inside a PMTSYNCRS, which supplies a TOKEN, or directly), checks
 * its status code and records an OfxPayment in the caller's TreeSet. The invoice overload must
 * follow the payment overload on the same document, using the TRNUID that call returned.
 */
package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.billpayrq.reference.AdditionalAddress;
import com.melrolio.psom.billpayrq.reference.Address;
import com.melrolio.psom.billpayrq.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.DISCOUNT;
import com.melrolio.psom.billpayrq.reference.EXTDPMT;
import com.melrolio.psom.billpayrq.reference.EXTDPMTINV;
import com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription;
import com.melrolio.psom.billpayrq.reference.INVOICE;
import com.melrolio.psom.billpayrq.reference.PAYEE;
import com.melrolio.psom.billpayrq.reference.PMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.PMTRQ;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.PaymentRequest;
import com.melrolio.psom.billpayrq.reference.PaymentTransactionRequest;
import com.melrolio.psom.billpayrq.reference.RequestTranInfo;
import com.melrolio.psom.billpayrq.reference.ServerPayeeIdentifier;
import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.PMTCANCRS;
import com.melrolio.psom.billpayrs.reference.PMTRS;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.PaymentResponse;
import com.melrolio.psom.billpayrs.reference.STATUS;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
import com.melrolio.psom.billpayrs.reference.TOKEN;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.util.UniqueId;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <code>OfxPaymentMessageHandler</code> provides OFX support for
 * accommodating the BILLPAY message set.
 */
public class OfxPaymentMessageHandler extends AbstractOfxPaymentMessageHandler {

	/**
	 * The \0 in each selector (a backslash then a zero in the string value) is a placeholder that
	 * the private methods replace with a TRNUID through a regex. For example, TRNUID ABC123 turns
	 * this into PMTSYNCRQ/PMTTRNRQ[TRNUID="ABC123"], which matches a payment transaction only when
	 * it sits under a PMTSYNCRQ.
	 */
	public static final String PMTTRNRQ_SELECTOR = 
		"PMTSYNCRQ/PMTTRNRQ[TRNUID=\"\\0\"]";
	/**
	 * Matches the PMTSYNCRS that has a PMTTRNRS child with the given TRNUID, so the sync wrapper
	 * and its TOKEN are reached before the transaction itself.
	 */
	public static final String PMTSYNCRS_SELECTOR = 
		"PMTSYNCRS[PMTTRNRS/TRNUID=\"\\0\"]";
	/**
	 * Relative selector for a PMTTRNRS child with the given TRNUID. It is run against
	 * BILLPAYMSGSRSV1 directly, and also against a PMTSYNCRS that has already matched.
	 */
	public static final String PMTTRNRS_SELECTOR = 
		"PMTTRNRS[TRNUID=\"\\0\"]";
	
	/**
	 * These Class constants are used only for their getName() strings, which name the child and
	 * parent in MELROLIO_ADD_TO_PARENT_ERROR and MELROLIO_RETRIEVE_FROM_PARENT_ERROR details.
	 */
	private final static Class pmtTrnRqClass = PMTTRNRQ.class;
	private final static Class pmtSyncRqClass = PMTSYNCRQ.class;
	private final static Class requestTranInfoClass = RequestTranInfo.class;
	private final static Class paymentRequestClass = PaymentRequest.class;
	private final static Class pmtRqClass = PMTRQ.class;
	private final static Class pmtInfoClass = PMTINFO.class;
	private final static Class bankAcctFromClass = BANKACCTFROM.class;
	private final static Class serverPayeeIdentifierClass = 
		ServerPayeeIdentifier.class;
	private final static Class payeeClass = PAYEE.class;
	private final static Class addressClass = Address.class;
	private final static Class additionalAddressClass = 
		AdditionalAddress.class;
	private final static Class extdPmtClass = EXTDPMT.class;
	private final static Class extendedPaymentDescriptionClass = 
		ExtendedPaymentDescription.class;
	private final static Class extdPmtInvClass = EXTDPMTINV.class;
	private final static Class invoiceClass = INVOICE.class;
	private final static Class discountClass = DISCOUNT.class;
	private final static Class billPayMsgSrqV1Class = BILLPAYMSGSRQV1.class;
	private final static Class elementClass = Element.class;
	private final static Class paymentTransactionRequestClass = 
		PaymentTransactionRequest.class;
	private final static Class pmtCancRqClass = PMTCANCRQ.class;
	private final static Class syncResponseClass = SyncResponse.class;
	private final static Class pmtSyncRsClass = PMTSYNCRS.class;
	private final static Class tokenClass = TOKEN.class;

	/**
	 * @see <i>PMTTRNRQ</i>
	 * 
	 * @param reqDoc <code>OFXRQ</code>
	 * @param bankid <code>BANKID</code>
	 * @param acctid <code>ACCTID</code>
	 * @param accttype <code>ACCTTYPE (CHECKING, SAVINGS, MONEYMRKT,
	 * CREDITLINE)</code>
	 * @param trnamt <code>TRNAMT</code>
	 * @param payeename <code>NAME</code>
	 * @param payeeaddr1 <code>ADDR1</code>
	 * @param payeeaddr2 <code>ADDR2</code>
	 * @param payeecity <code>CITY</code>
	 * @param payeestate <code>STATE</code>
	 * @param payeepostalcode <code>POSTALCODE</code>
	 * @param payeecountry <code>COUNTRY</code>
	 * @param payeephone <code>PHONE</code>
	 * @param payeeacct <code>PAYEEACCT</code>
	 * @param dtdue <code>DTDUE</code>
	 * @param memo <code>MEMO</code>
	 * @return the produced <code>TRNUID</code>
	 * @throws OfxException
	 */
	public String produce(
			Document reqDoc, String bankid, String acctid, 
			String accttype, double trnamt, String payeename, 
			String payeeaddr1, String payeeaddr2, String payeecity, 
			String payeestate, String payeepostalcode, String payeecountry, 
			String payeephone, String payeeacct, Date dtdue, String memo) 
			throws OfxException {

		// Required arguments are checked one at a time in parameter order, so only the first null
		// one is reported. Only null is rejected: empty strings pass, and the primitive trnamt is
		// not checked at all. payeeaddr2, payeecountry and memo are optional.
		if (reqDoc == null) {

			String errorDetail = "OFXRQ";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail);

		}

		if (bankid == null) {

			String errorDetail = "BANKID";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_BANKID, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_BANKID, 
					errorDetail);

		}

		if (acctid == null) {

			String errorDetail = "ACCTID";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCTID, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_ACCTID, 
					errorDetail);

		}

		if (accttype == null) {

			String errorDetail = "ACCTTYPE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCTTYPE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_ACCTTYPE, 
					errorDetail);

		}

		if (payeename == null) {

			String errorDetail = "NAME";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_NAME, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_NAME, 
					errorDetail);

		}

		if (payeeaddr1 == null) {

			String errorDetail = "ADDR1";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ADDR1, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_ADDR1, 
					errorDetail);

		}

		if (payeecity == null) {

			String errorDetail = "CITY";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_CITY, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_CITY, 
					errorDetail);

		}

		if (payeestate == null) {

			String errorDetail = "STATE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_STATE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_STATE, 
					errorDetail);

		}

		if (payeepostalcode == null) {

			String errorDetail = "POSTALCODE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_POSTALCODE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_POSTALCODE, 
					errorDetail);

		}

		if (payeephone == null) {

			String errorDetail = "PHONE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_PHONE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_PHONE, 
					errorDetail);

		}

		if (payeeacct == null) {

			// The detail text here is ACCT, while the value is later written as PAYACCT.
			String errorDetail = "ACCT";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCT, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_ACCT, 
					errorDetail);

		}

		if (dtdue == null) {

			String errorDetail = "DTDUE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_DTDUE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_DTDUE, 
					errorDetail);

		}

		/**
		 * Produce (or obtain) this request hierarchy:
		 * -OFXRQ <i>(provided)</i>
		 * --BILLPAYMSGSRQV1 <i>(append)</i>
		 * ---PMTSYNCRQ <i>(internal - append/find)</i>
		 * ----PMTTRNRQ <i>(internal - append/find)</i>
		 * -----TRNUID
		 * -----PaymentRequest
		 * ------PMTRQ
		 * -------PMTINFO
		 * --------BANKACCTFROM
		 * ---------BANKID
		 * ---------ACCTID
		 * ---------ACCTTYPE
		 * --------TRNAMT
		 * --------ServerPayeeIdentifier
		 * ---------PAYEE
		 * ----------NAME
		 * ----------Address
		 * -----------ADDR1
		 * -----------AdditionalAddress
		 * ------------ADDR2
		 * ----------CITY
		 * ----------STATE
		 * ----------POSTALCODE
		 * ----------COUNTRY
		 * ----------PHONE
		 * --------PAYACCT
		 * --------DTDUE
		 * --------MEMO
		 */

		// If exists, obtain root (else, produce):
		// BILLPAYMSGSRQV1 (from OFXRQ)
		BILLPAYMSGSRQV1 billpayRoot = getBILLPAYMSGSRQV1(reqDoc);
		// A null root ends the call with MISSING_BILLPAYMSGSRQV1 before anything beneath it is
		// built.
		if (billpayRoot == null) {

			logger.finest(Message.getMessage(Code.MISSING_BILLPAYMSGSRQV1));
			throw new OfxException(Code.MISSING_BILLPAYMSGSRQV1);

		}

		// If exists, obtain PMTSYNCRQ (else, produce):
		PMTSYNCRQ pmtsyncrq = OfxPaymentSyncMessageHandler.getPMTSYNCRQ(
			bankid, acctid, accttype, billpayRoot);
		// The PMTSYNCRQ is looked up by the BANKID, ACCTID and ACCTTYPE triple, so payments for
		// the same account use the same key. A null result stops the call with MISSING_PMTSYNCRQ.
		if (pmtsyncrq == null) {

			logger.finest(Message.getMessage(Code.MISSING_PMTSYNCRQ));
			throw new OfxException(Code.MISSING_PMTSYNCRQ);

		}

		// Produce PMTTRNRQ
		PMTTRNRQ pmttrnrq = pmtsyncrq.appendPMTTRNRQ();
		// Each call appends a fresh PMTTRNRQ. Every create or append step below is checked for
		// null and reported as MELROLIO_ADD_TO_PARENT_ERROR, naming the child class and the parent
		// it should have joined.
		if (pmttrnrq == null) {

			String[] errorDetail = {
					pmtTrnRqClass.getName(),
					pmtSyncRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PMTTRNRQ)
		RequestTranInfo trninfo = pmttrnrq.createRequestTranInfo();
		// Right after this check, TRNUID is set to a new UniqueId string. It is the key the
		// EXTDPMT overload later uses to find this transaction, and it is the value this method
		// returns.
		if (trninfo == null) {

			String[] errorDetail = {
					requestTranInfoClass.getName(),
					pmtTrnRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Generate (and set) TRNUID
		trninfo.setTRNUID(new UniqueId().toString());

		// Produce (from PMTTRNRQ)
		PaymentRequest paymentrequest = pmttrnrq.createPaymentRequest();
		if (paymentrequest == null) {

			String[] errorDetail = {
					paymentRequestClass.getName(),
					pmtTrnRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PaymentRequest)
		PMTRQ pmtrq = paymentrequest.createPMTRQ();
		if (pmtrq == null) {

			String[] errorDetail = {
					pmtRqClass.getName(),
					paymentRequestClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PMTRQ)
		PMTINFO pmtinfo = pmtrq.createPMTINFO();
		if (pmtinfo == null) {

			String[] errorDetail = {
					pmtInfoClass.getName(),
					pmtRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PMTINFO)
		BANKACCTFROM bankacctfrom = pmtinfo.createBANKACCTFROM();
		if (bankacctfrom == null) {

			String[] errorDetail = {
					bankAcctFromClass.getName(),
					pmtInfoClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Set BANKID/ACCTID/ACCTTYPE
		bankacctfrom.setBANKID(bankid);
		bankacctfrom.setACCTID(acctid);
		// Account values are copied as given; ACCTTYPE is not checked against the listed account
		// types here.
		bankacctfrom.setACCTTYPE(accttype);

		// Set TRNAMT
		pmtinfo.setTRNAMT(trnamt);

		// Produce (from PMTINFO)
		ServerPayeeIdentifier spi = pmtinfo.createServerPayeeIdentifier();
		if (spi == null) {

			String[] errorDetail = {
					serverPayeeIdentifierClass.getName(),
					pmtInfoClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from ServerPayeeIdentifier)
		PAYEE payee = spi.createPAYEE();
		if (payee == null) {

			String[] errorDetail = {
					payeeClass.getName(),
					serverPayeeIdentifierClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Set NAME
		payee.setNAME(payeename);

		// Produce (from PAYEE)
		Address addr1 = payee.createAddress();
		if (addr1 == null) {

			String[] errorDetail = {
					addressClass.getName(),
					payeeClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Set ADDR1
		addr1.setADDR1(payeeaddr1);
		// ADDR2 is optional: when it is null or empty, createAdditionalAddress is never called, so
		// no AdditionalAddress is built.
		if (payeeaddr2 != null && payeeaddr2.length() > 0) {
			// Produce (from Address)
			AdditionalAddress addr2 = addr1.createAdditionalAddress();
			if (addr2 == null) {

				String[] errorDetail = {
						additionalAddressClass.getName(),
						addressClass.getName()};
				logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
						errorDetail));
				throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
						errorDetail);

			}
			// Set ADDR2
			addr2.setADDR2(payeeaddr2);
		}
		// Set CITY
		payee.setCITY(payeecity);
		// Set STATE
		payee.setSTATE(payeestate);
		// Set POSTALCODE
		payee.setPOSTALCODE(payeepostalcode);
		// COUNTRY follows the same rule: null or "" leaves it unset, unlike the required CITY,
		// STATE and POSTALCODE set just above.
		if (payeecountry != null && payeecountry.length() > 0) {
			// Set COUNTRY
			payee.setCOUNTRY(payeecountry);
		}
		// Set PHONE
		payee.setPHONE(payeephone);

		// Set PAYACCT
		pmtinfo.setPAYACCT(payeeacct);

		// Set DTDUE
		pmtinfo.setDTDUE(new DateTimeType(dtdue));

		// MEMO is optional in the same way. DTDUE, set above, is wrapped in a DateTimeType object,
		// whereas the EXTDPMT overload stores INVDATE as that type's string form.
		if (memo != null && memo.length() > 0) {
			// Set MEMO
			pmtinfo.setMEMO(memo);
		}

		// TRNUID is read back from the element rather than kept from the generated string. Callers
		// pass it to the EXTDPMT overload on the same reqDoc.
		return trninfo.getTRNUID();

	}

	/**
	 * @see <i>EXTDPMT</i>
	 * 
	 * @param reqDoc <code>OFXRQ</code>
	 * @param trnuid <code>TRNUID (from produce(...))</code>
	 * @param invno <code>INVNO</code>
	 * @param invtotalamt <code>INVTOTALAMT</code>
	 * @param invpaidamt <code>INVPAIDAMT</code>
	 * @param invdate <code>INVDATE</code>
	 * @param invdesc <code>INVDESC</code>
	 * @param dscrate <code>DSCRATE</code>
	 * @param dscamt <code>DSCAMT</code>
	 * @param dscdesc <code>DSCDESC</code>
	 * @throws OfxException
	 */
	public void produce(
			Document reqDoc, String trnuid, String invno, String invtotalamt, 
			String invpaidamt, Date invdate, String invdesc, String dscrate,
			String dscamt, String dscdesc) throws OfxException {

		// Precondition: a payment with this trnuid must already exist in reqDoc, produced by the
		// first overload, because the lookup uses PMTSYNCRQ/PMTTRNRQ. Transactions from the
		// cancellation overload sit under PaymentTransactionRequest and are not matched. All
		// invoice fields are required non-null; the three discount fields are optional.
		if (reqDoc == null) {

			String errorDetail = "OFXRQ";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail);

		}

		if (trnuid == null) {

			String errorDetail = "TRNUID";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_TRNUID, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_TRNUID, 
					errorDetail);

		}

		if (invno == null) {

			String errorDetail = "INVNO";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_INVNO, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_INVNO, 
					errorDetail);

		}

		if (invtotalamt == null) {

			String errorDetail = "INVTOTALAMT";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_INVTOTALAMT, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_INVTOTALAMT, 
					errorDetail);

		}

		if (invpaidamt == null) {

			String errorDetail = "INVPAIDAMT";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_INVPAIDAMT, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_INVPAIDAMT, 
					errorDetail);

		}

		if (invdate == null) {

			String errorDetail = "INVDATE";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_INVDATE, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_INVDATE, 
					errorDetail);

		}

		if (invdesc == null) {

			String errorDetail = "INVDESC";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_INVDESC, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_INVDESC, 
					errorDetail);

		}

		/**
		 * Produce (or obtain) this request hierarchy:
		 * -EXTDPMT <i>(produce)</i>
		 * --INVOICE (maxOccurs="unbounded") <i>(append)</i>
		 * ---INVNO
		 * ---INVTOTALAMT
		 * ---INVPAIDAMT
		 * ---INVDATE
		 * ---INVDESC
		 * ---DISCOUNT (minOccurs="0" maxOccurs="unbounded") <i>(create)</i>
		 * ----DSCRATE
		 * ----DSCAMT
		 * ----DSCDESC
		 */

		// Obtain the existing root:
		// BILLPAYMSGSRQV1 (from OFXRQ)
		BILLPAYMSGSRQV1 billpayRoot = getExistingBILLPAYMSGSRQV1(reqDoc);
		// This overload calls getExistingBILLPAYMSGSRQV1, not getBILLPAYMSGSRQV1; a null result
		// ends the call with MISSING_BILLPAYMSGSRQV1.
		if (billpayRoot == null) {

			logger.finest(Message.getMessage(Code.MISSING_BILLPAYMSGSRQV1));
			throw new OfxException(Code.MISSING_BILLPAYMSGSRQV1);

		}

		// Using TRNUID obtain PMTINFO:
		PMTINFO pmtinfo = null;
		// Any OfxException from the lookup (bad XPath, TRNUID not found, or more than one match)
		// is replaced by MISSING_PMTRQ, and the original code is dropped.
		try {
			pmtinfo = getPMTINFO(trnuid, billpayRoot);
		} catch (OfxException oe) {
			logger.finest(Message.getMessage(Code.MISSING_PMTRQ));
			throw new OfxException(Code.MISSING_PMTRQ);
		}

		// Append EXTDPMT
		EXTDPMT extdpmt = pmtinfo.appendEXTDPMT();
		// Each call invokes appendEXTDPMT on the payment's PMTINFO and builds beneath it one
		// ExtendedPaymentDescription, one EXTDPMTINV and one INVOICE. A second call for the same
		// trnuid calls appendEXTDPMT again rather than reusing this element.
		if (extdpmt == null) {

			String[] errorDetail = {
					extdPmtClass.getName(),
					pmtInfoClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce ExtendedPaymentDescription
		ExtendedPaymentDescription epd = extdpmt.createExtendedPaymentDescription();
		if (epd == null) {

			String[] errorDetail = {
					extendedPaymentDescriptionClass.getName(),
					extdPmtClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Create new extdpmtinv
		EXTDPMTINV extdpmtinv = epd.createEXTDPMTINV();
		if (extdpmtinv == null) {

			String[] errorDetail = {
					extdPmtInvClass.getName(),
					extendedPaymentDescriptionClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Append invoice
		INVOICE invoice = extdpmtinv.appendINVOICE();
		if (invoice == null) {

			String[] errorDetail = {
					invoiceClass.getName(),
					extdPmtInvClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Set INVNO
		invoice.setINVNO(invno);
		// Set INVTOTALAMT
		invoice.setINVTOTALAMT(invtotalamt);
		// Set INVPAIDAMT
		invoice.setINVPAIDAMT(invpaidamt);
		// Set INVDATE
		invoice.setINVDATE(new DateTimeType(invdate).toString());
		// Set INVDESC
		invoice.setINVDESC(invdesc);

		// A DISCOUNT is created only when DSCAMT, DSCRATE and DSCDESC are all non-null and
		// non-empty. If any one is missing, the other two are silently dropped along with it.
		if (    dscamt != null && dscamt.length() > 0 &&
				dscrate != null && dscrate.length() > 0 &&
				dscdesc != null && dscdesc.length() > 0) {
			// Create new discount
			DISCOUNT discount = invoice.createDISCOUNT();
			if (discount == null) {

				String[] errorDetail = {
						discountClass.getName(),
						invoiceClass.getName()};
				logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
						errorDetail));
				throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
						errorDetail);

			}
			// Set DSCAMT
			discount.setDSCAMT(dscamt);
			// Set DSCRATE
			discount.setDSCRATE(dscrate);
			// Set DSCDESC
			discount.setDSCDESC(dscdesc);
		}

	}

	/**
	 * Returns the PMTINFO of the PMTTRNRQ whose TRNUID matches, searching only PMTSYNCRQ/PMTTRNRQ
	 * beneath billpayRoot. Lookup failures are raised as OfxException codes.
	 */
	private PMTINFO getPMTINFO(String trnuid, BILLPAYMSGSRQV1 billpayRoot) 
			throws OfxException {

		// Prepare the query...
		Pattern pattern= Pattern.compile("\\\\{1}0");
		// The regex, written "\\\\{1}0" in Java source, matches one literal backslash followed by
		// 0, which is the \0 placeholder. replaceFirst swaps the first such placeholder for
		// trnuid.
		Matcher matcher= pattern.matcher(
				PMTTRNRQ_SELECTOR);
		String xpathExpression= matcher.replaceFirst(trnuid);

		// Run the query...
		NodeSet selectedNodeSet= null;
		try {
			// A ParseException from the XPath parser becomes INVALID_XPATH_EXPRESSION, and the
			// built expression is written to the log.
			selectedNodeSet= billpayRoot.selectNodes(xpathExpression);
		} catch (ParseException pe) {
			logger.log(Level.FINEST, Message.getMessage(
					Code.INVALID_XPATH_EXPRESSION) + 
					": " + xpathExpression, pe);
			throw new OfxException(
					Code.INVALID_XPATH_EXPRESSION);
		}

		// Check the query results...
		if (selectedNodeSet == null) {
			logger.finest(Message.getMessage(
					Code.TRNUID_NOT_FOUND));
			throw new OfxException(
					Code.TRNUID_NOT_FOUND);
		}

		// An empty node set ends as TRNUID_NOT_FOUND, just like a null one above.
		Iterator iter= selectedNodeSet.iterator();
		if (!iter.hasNext()) {
			logger.finest(Message.getMessage(
					Code.TRNUID_NOT_FOUND));
			throw new OfxException(
					Code.TRNUID_NOT_FOUND);
		}

		int matchCount= 0;
		while (iter.hasNext()) {
			if (matchCount > 0) {

				// We can only process a single matching transaction...
				logger.finest(Message.getMessage(
						Code.MULTIPLE_TRNUID_FOUND));
				throw new OfxException(
						Code.MULTIPLE_TRNUID_FOUND);

			}
			// The first matching PMTTRNRQ returns at once, so the loop body runs once. If
			// PaymentRequest or PMTRQ is missing along the chain, the resulting
			// NullPointerException is caught and the method returns null instead of throwing.
			PMTTRNRQ pmttrnrq= (PMTTRNRQ) iter.next();
			try {
				return pmttrnrq.getPaymentRequest().getPMTRQ().getPMTINFO();
			} catch (NullPointerException npe) {
				return null;
			}
		}

		// Shouldn't get to this but just in case we managed to fall
		// through the cracks...
		return null;

	}

	/**
	 * @see <i>PMTCANCRQ</i>
	 * 
	 * @param reqDoc <code>OFXRQ</code>
	 * @param srvrtid <code>SRVRTID</code>
	 * @return the produced <code>TRNUID</code>
	 * @throws OfxException
	 */
	public String produce(Document reqDoc, String srvrtid) 
			throws OfxException {

		// Builds a cancellation request for server transaction srvrtid; only reqDoc and srvrtid
		// are required.
		if (reqDoc == null) {

			String errorDetail = "OFXRQ";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_OFXRQ, 
					errorDetail);

		}

		if (srvrtid == null) {

			String errorDetail = "SRVRTID";
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_SRVRTID, 
					errorDetail));
			throw new OfxException(Code.MISSING_REQUIRED_SRVRTID, 
					errorDetail);

		}

		/**
		 * Produce (or obtain) this request hierarchy:
		 * -OFXRQ <i>(provided)</i>
		 * --BILLPAYMSGSRQV1 <i>(produce)</i>
		 * ---PaymentTransactionRequest
		 * ----PMTTRNRQ
		 * -----TRNUID
		 * -----PaymentRequest
		 * ------PMTCANCRQ
		 * -------SRVRTID
		 */

		// Produce BILLPAYMSGSRQV1 (from OFXRQ)
		BILLPAYMSGSRQV1 billpayRoot = getBILLPAYMSGSRQV1(reqDoc);
		// Unlike the payment overload, a null root here is reported as
		// MELROLIO_ADD_TO_PARENT_ERROR, naming BILLPAYMSGSRQV1 and Element.
		if (billpayRoot == null) {

			String[] errorDetail = {
					billPayMsgSrqV1Class.getName(),
					elementClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from BILLPAYMSGSRQV1)
		PaymentTransactionRequest ptr = billpayRoot.appendPaymentTransactionRequest();
		// This PMTTRNRQ goes under a newly appended PaymentTransactionRequest, not under a
		// PMTSYNCRQ, so PMTTRNRQ_SELECTOR never reaches it.
		if (ptr == null) {

			String[] errorDetail = {
					paymentTransactionRequestClass.getName(),
					billPayMsgSrqV1Class.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PaymentTransactionRequest)
		PMTTRNRQ pmttrnrq = ptr.createPMTTRNRQ();
		if (pmttrnrq == null) {

			String[] errorDetail = {
					pmtTrnRqClass.getName(),
					paymentTransactionRequestClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Produce (from PMTTRNRQ)
		RequestTranInfo trninfo = pmttrnrq.createRequestTranInfo();
		// As in the payment overload, TRNUID is generated with UniqueId and returned at the end,
		// so the caller can later find the matching response by it.
		if (trninfo == null) {

			String[] errorDetail = {
					requestTranInfoClass.getName(),
					pmtTrnRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}
		// Generate (and set) TRNUID
		trninfo.setTRNUID(new UniqueId().toString());

		// Produce (from PMTTRNRQ)
		PaymentRequest paymentrequest = pmttrnrq.createPaymentRequest();
		if (paymentrequest == null) {

			String[] errorDetail = {
					paymentRequestClass.getName(),
					pmtTrnRqClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Produce (from PaymentRequest)
		PMTCANCRQ pmtcancrq = paymentrequest.createPMTCANCRQ();
		// PMTCANCRQ takes the place PMTRQ holds in a payment, and carries only the SRVRTID.
		if (pmtcancrq == null) {

			String[] errorDetail = {
					pmtCancRqClass.getName(),
					paymentRequestClass.getName()};
			logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, 
					errorDetail);

		}

		// Set SRVRTID
		pmtcancrq.setSRVRTID(srvrtid);

		return trninfo.getTRNUID();

	}

	/**
	 * Only an element named BILLPAYMSGSRSV1 is handled; any other name returns with nothing done.
	 * A ClassCastException is reported as OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ, whether object is not
	 * an Element, is named BILLPAYMSGSRSV1 without being that type, or a node cast fails further
	 * down.
	 */
	protected void process(
			TreeSet rsset, Object object, OFXRootElement root, String trnuid) 
			throws OfxException {

		try {
			if ("BILLPAYMSGSRSV1".
					equals(((Element)object).getName())) {
				processBILLPAYMSGSRSV1(rsset, (BILLPAYMSGSRSV1)object, trnuid);
			} /* else - ignore other hierarchies */
		} catch (ClassCastException cce) {
			logger.log(Level.FINEST, 
					Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
			throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
		}

	}

	/**
	 * Finds the response for trnuid in two steps. First it looks for a PMTSYNCRS whose PMTTRNRS
	 * has that TRNUID, which is processed with the sync TOKEN. Failing that, it looks for a
	 * PMTTRNRS directly under BILLPAYMSGSRSV1, processed with a null token. If neither exists, the
	 * result is TRNUID_NOT_FOUND.
	 */
	private void processBILLPAYMSGSRSV1(TreeSet rsset, 
			BILLPAYMSGSRSV1 billpaymsgsrsv1, String trnuid) throws OfxException {

		/**
		 * For this response hierarchy:
		 * -BILLPAYMSGSRSV1
		 * --PMTSYNCRS
		 * ---PMTTRNRS
		 * ----TRNUID [Used to identify this response...]
		 * ----PaymentResponse
		 * -----PMTRS
		 * ------SRVRTID
		 * -----------TOKEN [used to store this pmtrs]
		 * -----------STATUS
		 * -----------SyncRequest [used to identify the PMTTRNRQ for this PMTTRNRS]
		 * ------TRNAMT
		 * ------CHECKNUM
		 * -----PMTCANCRS
		 * ---PMTMODRS
		 * ---DCINQRS
		 * --DCINQSYNCRS
		 */

		// First, let's see if this transaction involved a sync match...
		/**
		 * Prepare the query (build expression from
		 * PMTSYNCRS_SELECTOR with trnuid inserted)...
		 */
		Pattern pattern= Pattern.compile("\\\\{1}0");
		Matcher matcher= pattern.matcher(
				PMTSYNCRS_SELECTOR);
		String xpathExpression= matcher.replaceFirst(trnuid);
		try {
			Iterator iter= billpaymsgsrsv1.selectNodes(
					xpathExpression).iterator();
			if (iter.hasNext()) {
				int matchCount= 0;
				// matchCount counts the PMTSYNCRS elements already processed. A second match
				// throws MULTIPLE_TRNUID_FOUND only after the first has been processed, so rsset
				// may already hold that first payment when the exception leaves.
				while (iter.hasNext()) {
					if (matchCount > 0) {

						// We can only process a single matching transaction...
						logger.finest(Message.getMessage(
								Code.MULTIPLE_TRNUID_FOUND));
						throw new OfxException(
								Code.MULTIPLE_TRNUID_FOUND);

					}
					PMTSYNCRS pmtsyncrs = (PMTSYNCRS) iter.next();
					processPMTSYNCRS(rsset, pmtsyncrs, trnuid);
					matchCount++;
				}
			} else {
				// Fallback path: the same regex is applied to PMTTRNRS_SELECTOR, so TRNUID ABC123
				// gives PMTTRNRS[TRNUID="ABC123"], matched only among direct children.
				matcher= pattern.matcher(
						PMTTRNRS_SELECTOR);
				xpathExpression= matcher.replaceFirst(trnuid);
				iter= billpaymsgsrsv1.selectNodes(
						xpathExpression).iterator();
				if (iter.hasNext()) {
					int matchCount= 0;
					// The single-match rule applies here as well: one PMTTRNRS is processed before
					// a second one throws.
					while (iter.hasNext()) {
						if (matchCount > 0) {

							// We can only process a single matching transaction...
							logger.finest(Message.getMessage(
									Code.MULTIPLE_TRNUID_FOUND));
							throw new OfxException(
									Code.MULTIPLE_TRNUID_FOUND);

						}
						PMTTRNRS pmttrnrs = (PMTTRNRS) iter.next();
						// The token is null because no sync wrapper supplied one; OfxPayment
						// receives it as given.
						processPMTTRNRS(rsset, pmttrnrs, trnuid, null);
						matchCount++;
					}
				} else {
					logger.finest(Message.getMessage(
							Code.TRNUID_NOT_FOUND));
					throw new OfxException(
							Code.TRNUID_NOT_FOUND);
				}
			}
		} catch (ParseException pe) {
			// This catch covers both queries; the logged expression is whichever one was built
			// last.
			logger.log(Level.FINEST, Message.getMessage(
					Code.INVALID_XPATH_EXPRESSION) + 
					": " + xpathExpression, pe);
			throw new OfxException(
					Code.INVALID_XPATH_EXPRESSION);
		}

	}

	/**
	 * Requires a SyncResponse with a non-empty TOKEN, raising MELROLIO_RETRIEVE_FROM_PARENT_ERROR
	 * otherwise. It then finds the PMTTRNRS with trnuid inside this PMTSYNCRS and processes it
	 * with that token.
	 */
	private void processPMTSYNCRS(
			TreeSet rsset, PMTSYNCRS pmtsyncrs, String trnuid) 
			throws OfxException {


		SyncResponse syncresponse = pmtsyncrs.getSyncResponse();
		if (syncresponse ==null) {

			String[] errorDetail = {
					syncResponseClass.getName(),
					pmtSyncRsClass.getName()};
			logger.finest(Message.getMessage(
					Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(
					Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, 
					errorDetail);

		}

		// The token is checked before any transaction search, so a sync response without a token
		// fails even when its PMTTRNRS matches.
		String token = syncresponse.getTOKEN();
		if (    token == null ||
				token.length() <= 0) {

			String[] errorDetail = {
					tokenClass.getName(),
					syncResponseClass.getName()};
			logger.finest(Message.getMessage(
					Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, 
					errorDetail));
			throw new OfxException(
					Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, 
					errorDetail);

		}

		/**
		 * Prepare the query...
		 */
		Pattern pattern= Pattern.compile("\\\\{1}0");
		Matcher matcher= pattern.matcher(
				PMTTRNRS_SELECTOR);
		// The query runs on pmtsyncrs itself, so only PMTTRNRS children of this sync response are
		// considered.
		String xpathExpression= matcher.replaceFirst(trnuid);
		try{
			Iterator iter= pmtsyncrs.selectNodes(
					xpathExpression).iterator();
			if (iter.hasNext()) {
				int matchCount= 0;
				// Same single-match rule: the first PMTTRNRS is processed, and a second one then
				// throws MULTIPLE_TRNUID_FOUND.
				while (iter.hasNext()) {
					if (matchCount > 0) {

						// We can only process a single matching transaction...
						logger.finest(Message.getMessage(
								Code.MULTIPLE_TRNUID_FOUND));
						throw new OfxException(
								Code.MULTIPLE_TRNUID_FOUND);

					}
					PMTTRNRS pmttrnrs = (PMTTRNRS) iter.next();
					processPMTTRNRS(rsset, pmttrnrs, trnuid, token);
					matchCount++;
				}
			} else {
				logger.finest(Message.getMessage(
						Code.TRNUID_NOT_FOUND));
				throw new OfxException(
						Code.TRNUID_NOT_FOUND);
			}
		} catch (ParseException pe) {
			logger.log(Level.FINEST, Message.getMessage(
					Code.INVALID_XPATH_EXPRESSION) + 
					": " + xpathExpression, pe);
			throw new OfxException(
					Code.INVALID_XPATH_EXPRESSION);
		}

	}

	/**
	 * Checks the transaction status first and then records the payment. A non-zero status code
	 * throws, and nothing is added to rsset.
	 */
	private void processPMTTRNRS(
			TreeSet rsset, PMTTRNRS pmttrnrs, String trnuid, String token) 
			throws OfxException {

		try {
			STATUS status = pmttrnrs.getResponseTranInfo().getSTATUS();
			// Integer.parseInt rejects null as well as non-digits, so a missing CODE reports
			// STATUS_NOT_NUMERIC. A missing ResponseTranInfo or STATUS raises a
			// NullPointerException, reported as STATUS_NOT_FOUND. For example, "0" passes; "2000"
			// throws an OfxException carrying 2000 with the server's severity and message; " 0" is
			// not numeric.
			int code = Integer.parseInt(status.getCODE());
			logger.finest(
					"The extracted status code is [" + code + "]\n");
			if (code != 0) {
				throw new OfxException(
						code,
						status.getSEVERITY(),
						status.getMESSAGE());
			}
		} catch (NullPointerException npe) {
			logger.log(Level.FINEST, Message.getMessage(
					Code.STATUS_NOT_FOUND), npe);
			throw new OfxException(
					Code.STATUS_NOT_FOUND);
		} catch (NumberFormatException nfe) {
			logger.log(Level.FINEST, Message.getMessage(
					Code.STATUS_NOT_NUMERIC), nfe);
			throw new OfxException(
					Code.STATUS_NOT_NUMERIC);
		}


		// A transaction without a PaymentResponse adds nothing. PMTRS is checked before PMTCANCRS,
		// so at most one payment is recorded per transaction.
		PaymentResponse pmtresponse = pmttrnrs.getPaymentResponse();
		if (pmtresponse == null) return;
		if (pmtresponse.getPMTRS() != null) {
			PMTRS pmtrs = pmtresponse.getPMTRS();
			// The payment is keyed by the server's SRVRTID plus the sync token (null on the direct
			// path), and the CHECKNUM is copied across.
			OfxPayment payment = 
				new OfxPayment(pmtrs.getSRVRTID(), token);
			payment.setChecknum(pmtrs.getCHECKNUM());
			// The result set and the new payment are handed to TreeSetUtil.upsert, which places
			// them in the caller's TreeSet.
			TreeSetUtil.
				upsert(rsset, payment);
		} else if (pmtresponse.getPMTCANCRS() != null) {
			PMTCANCRS pmtcancrs = pmtresponse.getPMTCANCRS();
			// A cancellation response is recorded with its SRVRTID and token but no check number.
			OfxPayment payment = 
				new OfxPayment(pmtcancrs.getSRVRTID(), token);
			TreeSetUtil.
			upsert(rsset, payment);
		}

	}

}
