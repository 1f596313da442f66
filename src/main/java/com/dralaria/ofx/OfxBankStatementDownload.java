/*
 * Builds OFX bank statement download requests and turns the matching responses into OfxTransaction
 * records. produce appends a BANKMSGSRQV1 holding one STMTTRNRQ to a request document and returns
 * the TRNUID it generated. process is later given each child of the response root, and for a
 * BANKMSGSRSV1 it selects the one STMTTRNRS whose TRNUID equals that value. From that statement it
 * adds a ledger balance record, then a DTEND record, then one record per STMTTRN, all into the
 * TreeSet passed down every call. Each record is keyed by the account read from BANKACCTFROM, and
 * a missing required element ends the run with an OfxException.
 */
package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.bankrq.reference.BANKACCTFROM;
import com.melrolio.psom.bankrq.reference.BANKMSGSRQV1;
import com.melrolio.psom.bankrq.reference.BankRequest;
import com.melrolio.psom.bankrq.reference.INCTRAN;
import com.melrolio.psom.bankrq.reference.RequestTranInfo;
import com.melrolio.psom.bankrq.reference.STMTRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
import com.melrolio.psom.bankrq.reference.impl.Factory;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.BANKTRANLIST;
import com.melrolio.psom.bankrs.reference.CURRENCY;
import com.melrolio.psom.bankrs.reference.LEDGERBAL;
import com.melrolio.psom.bankrs.reference.PAYEE;
import com.melrolio.psom.bankrs.reference.PayeeInfo;
import com.melrolio.psom.bankrs.reference.STATUS;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRN;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.util.UniqueId;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends OfxMessageHandler, whose logger is used here. The caller must keep the TRNUID returned
 * by produce and pass it to process so the response can be matched to its request.
 */
public class OfxBankStatementDownload extends OfxMessageHandler {

	/**
	 * The backslash-zero placeholder is swapped for the TRNUID in processBANKMSGSRSV1. For a
	 * TRNUID of abc the expression becomes STMTTRNRS[TRNUID="abc"].
	 */
	public static final String STMTTRNRS_SELECTOR = "STMTTRNRS[TRNUID=\"\\0\"]";

	/**
	 * Produce a Bank Statement Download Request. All dates (e.g. dtstart and
	 * dtend) will be formatted based upon {@link DateTimeType DateTimeType}.
	 * Parameters bankid, acctid and accttype are mandatory. If
	 * not, an OfxException is thrown.
	 * 
	 * @return transaction ID
	 */
	public String produce(Document reqDoc, String bankid, String acctid,
			String accttype, Date dtstart, Date dtend, String includetran)
			throws OfxException {
		// The three account fields are checked before anything is added to reqDoc, so a null value
		// leaves the document untouched. Empty strings pass this check.
		if (bankid == null) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_BANKID, "BANKID"));
			throw new OfxException(Code.MISSING_REQUIRED_BANKID, "BANKID");
		}
		if (acctid == null) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCTID, "ACCTID"));
			throw new OfxException(Code.MISSING_REQUIRED_ACCTID, "ACCTID");
		}
		if (accttype == null) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_ACCTTYPE, "ACCTTYPE"));
			throw new OfxException(Code.MISSING_REQUIRED_ACCTTYPE, "ACCTTYPE");
		}

		try {
			BANKMSGSRQV1 bankRoot = Factory.getFactory().createBANKMSGSRQV1();
			// The message set is attached to the root first, and the request and statement
			// elements are then created beneath it.
			reqDoc.getRoot().add(bankRoot);
			BankRequest bankRequest = bankRoot.appendBankRequest();
			STMTTRNRQ stmttrnrq = bankRequest.createSTMTTRNRQ();
			RequestTranInfo tranInfo = stmttrnrq.createRequestTranInfo();
			tranInfo.setTRNUID((new UniqueId()).toString());
			STMTRQ stmtrq = stmttrnrq.createSTMTRQ();
			BANKACCTFROM fromAccount = stmtrq.createBANKACCTFROM();
			fromAccount.setBANKID(bankid);
			fromAccount.setACCTID(acctid);
			fromAccount.setACCTTYPE(accttype);
			// Only the first character is compared, ignoring case. "yes", "Y" and "True" request
			// transactions, while "N", "" and null do not. dtstart and dtend are written only
			// inside INCTRAN, so they are dropped when transactions are not included.
			if (includetran != null
					&& ((includetran.regionMatches(true, 0, "Y", 0, 1)) || includetran
							.regionMatches(true, 0, "T", 0, 1))) {
				INCTRAN inctran = stmtrq.createINCTRAN();
				if (dtstart != null) {
					inctran.setDTSTART(new DateTimeType(dtstart));
				}
				if (dtend != null) {
					inctran.setDTEND(new DateTimeType(dtend));
				}
				inctran.setINCLUDE("Y");
			}
			return tranInfo.getTRNUID();
		} catch (UnsupportedOperationException uoe) {
			// Both library failures are reported under the same code. The original exception
			// reaches only the FINEST log and is not attached to the thrown OfxException.
			logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[] {
					BANKMSGSRQV1.class.getName(), OFXRootElement.class.getName() }), uoe);
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[] {
					BANKMSGSRQV1.class.getName(), OFXRootElement.class.getName() });
		} catch (ValidationException ve) {
			logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[] {
					BANKMSGSRQV1.class.getName(), OFXRootElement.class.getName() }), ve);
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, new String[] {
					BANKMSGSRQV1.class.getName(), OFXRootElement.class.getName() });
		}
	}

	/**
	 * Processes a BANKMSGSRSV1 response element for the given transaction ID.
	 * 
	 * @throws OfxException
	 */
	protected void process(TreeSet rsset, Object object, OFXRootElement root, String trnuid)
		throws OfxException {
		try {
			// A child that is not an Element, or a BANKMSGSRSV1-named element of another type,
			// fails a cast and is reported as OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ. Other element
			// names are ignored without error.
			Element e = (Element) object;
			if ("BANKMSGSRSV1".equals(e.getName())) {
				processBANKMSGSRSV1(rsset, (BANKMSGSRSV1) object, trnuid);
			}
		} catch (ClassCastException cce) {
			logger.log(Level.FINEST, Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
			throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
		}
	}

	private void processBANKMSGSRSV1(TreeSet rsset, BANKMSGSRSV1 bankmsgsrs, String trnuid)
			throws OfxException {

		// The regex matches one backslash followed by 0, which is the placeholder in
		// STMTTRNRS_SELECTOR. replaceFirst puts the TRNUID in its place.
		Pattern pattern = Pattern.compile("\\\\{1}0");
		Matcher matcher = pattern.matcher(STMTTRNRS_SELECTOR);
		String xpathExpression = matcher.replaceFirst(trnuid);

		NodeSet selectedNodeSet = null;
		try {
			selectedNodeSet = bankmsgsrs.selectNodes(xpathExpression);
		} catch (ParseException pe) {
			logger.log(Level.FINEST, new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ").append(xpathExpression).toString(),
					pe);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}

		if (selectedNodeSet == null) {
			logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
			throw new OfxException(Code.TRNUID_NOT_FOUND);
		}
		// there should be exactly one pass through this loop, otherwise throw
		// an exception
		Iterator iter = selectedNodeSet.iterator();
		if (iter.hasNext() == false) {
			logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
			throw new OfxException(Code.TRNUID_NOT_FOUND);
		}

		int count = 0;
		// The first match is processed, and its records are added to rsset, before a second match
		// is seen. On MULTIPLE_TRNUID_FOUND, rsset therefore already holds the records of the
		// first match.
		while (iter.hasNext()) {
			if (count > 0) {
				logger.finest(Message.getMessage(Code.MULTIPLE_TRNUID_FOUND));
				throw new OfxException(Code.MULTIPLE_TRNUID_FOUND);
			}
			processSTMTTRNRS(rsset, (STMTTRNRS) iter.next());
			count++;
		}
	}

	private void processSTMTTRNRS(TreeSet rsset, STMTTRNRS stmttrnrs) 
		throws OfxException {
		// validate response for status code = 0 (success)
		try {
			// If getResponseTranInfo or getSTATUS returns null, the call chain throws a
			// NullPointerException, which becomes STATUS_NOT_FOUND. A CODE that is not an integer
			// becomes STATUS_NOT_NUMERIC.
			STATUS status = stmttrnrs.getResponseTranInfo().getSTATUS();
			int code = Integer.parseInt(status.getCODE());
			logger.finest(new StringBuffer("The extracted status code is [").append(code).append("]\n").toString());
			// Only codes of 1 or less reach the statement below. Code 1 returns with nothing added
			// to rsset. A code above 1 is thrown with the server's own severity and message, and
			// that exception is not caught by the two handlers below.
			if (code == 1) {
				return;
			} else if (code > 1) {
				throw new OfxException(code, status.getSEVERITY(), status.getMESSAGE());				
			}
		} catch (NullPointerException npe) {
			logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), npe);
			throw new OfxException(Code.STATUS_NOT_FOUND);
		} catch (NumberFormatException nfe) {
			logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
			throw new OfxException(Code.STATUS_NOT_NUMERIC);
		}

		STMTRS stmtrs = stmttrnrs.getSTMTRS();
		if (stmtrs == null) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					STMTRS.class.getName(), STMTTRNRS.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					STMTRS.class.getName(), STMTTRNRS.class.getName() });
		}
		
		// check for LEDGERBAL first
		processLedgerBalance(rsset, stmtrs);
		
		BANKTRANLIST banktranlist = stmtrs.getBANKTRANLIST();

		if (banktranlist == null) { 	// no transactions to process
			return;
		}
		processBANKTRANLIST(rsset, banktranlist);
	}

	private void processLedgerBalance(TreeSet rsset, STMTRS stmtrs)
		throws OfxException {
		// Requires BANKACCTFROM with all three ids present, even when LEDGERBAL itself is missing.
		OfxTransaction tran = getOfxTransactionInstance(stmtrs);
		// The ledger record gets an empty FITID, while the records built in processDtend get none
		// at all.
		tran.setFitid("");
		tran.setTrntype("LEDGERBAL");
		// Without CURDEF, cursym holds "USD" and currate "1.0". With CURDEF, cursym takes
		// its value and currate becomes "1.0".
		tran.setCursym("USD");
		tran.setCurrate("1.0");
		// overridden with the "CURDEF" value found in the statement
		// response, if present
		if (stmtrs.getCURDEF() != null && stmtrs.getCURDEF().length() > 0) {
			tran.setCursym(stmtrs.getCURDEF());
			tran.setCurrate("1.0");
		}
		
		// Dtposted and trnamt are set only when both LEDGERBAL and DTASOF exist. Otherwise the
		// record is still upserted with no date or amount.
		if (stmtrs.getLEDGERBAL() != null) {
			LEDGERBAL ledgerbal = stmtrs.getLEDGERBAL();
			if (ledgerbal.getDTASOF() != null) {
				tran.setDtposted(ledgerbal.getDTASOF());
				// "#.0#" keeps one or two decimals and no leading zero. For example 100 gives
				// "100.0", 1234.5 gives "1234.5", 0.5 gives ".5", and 12.346 rounds to "12.35".
				tran.setTrnamt(new DecimalFormat("#.0#").format(
					ledgerbal.getBALAMT()));
			}
		}

		TreeSetUtil.upsert(rsset, tran);
	}
	
	private void processBANKTRANLIST(TreeSet rsset, BANKTRANLIST banktranlist)
		throws OfxException {

		// The DTEND record is added before any STMTTRN. A missing DTEND fails the whole list
		// before any transaction is read.
		processDtend(rsset, banktranlist);

		try {
			Iterator stmts = banktranlist.getSTMTTRNIterator();
			while (stmts.hasNext()) {
				processSTMTTRN(rsset, (STMTTRN) stmts.next());
			}
		} catch (ClassCastException cce) {
			logger.log(Level.FINEST, Message.getMessage(Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class
					.getName()), cce);
			throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class.getName());
		}
	}
	
	private void processDtend(TreeSet rsset, BANKTRANLIST banktranlist)
		throws OfxException {
		
		// The cast relies on BANKTRANLIST sitting directly under STMTRS, where the account ids for
		// the record are found.
		STMTRS stmtrs = (STMTRS) banktranlist.getParentElement();
		OfxTransaction tran = getOfxTransactionInstance(stmtrs);
		tran.setTrntype("DTEND");
		
		Date dtend = banktranlist.getDTEND();
		if (dtend == null) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.DTEND.class.getName(), BANKTRANLIST.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.DTEND.class.getName(), BANKTRANLIST.class.getName() });
		}
		tran.setDtposted(dtend);
		TreeSetUtil.upsert(rsset, tran);
	}
	
	private void processSTMTTRN(TreeSet rsset, STMTTRN stmttrn) 
			throws OfxException {
	
		// STMTTRN sits under BANKTRANLIST, which sits under STMTRS, so two parent steps reach the
		// account ids and CURDEF.
		STMTRS stmtrs = (STMTRS) stmttrn.getParentElement().getParentElement();
		OfxTransaction tran = getOfxTransactionInstance(stmtrs);

		String fitid;
		// A correction with action DELETE adds nothing. Any other correction takes its FITID from
		// CORRECTFITID, which must be non-empty, so the upsert carries the FITID of the
		// transaction being corrected.
		if (stmttrn.getCorrectionInfo() != null) {
			if ("DELETE".equals(stmttrn.getCorrectionInfo().getCORRECTACTION())) {
				return; // skip if correction is also a delete
			}
			fitid = stmttrn.getCorrectionInfo().getCORRECTFITID();
			if ((fitid == null) || (fitid.length() == 0)) {
				logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
						com.melrolio.psom.bankrs.reference.CORRECTFITID.class.getName(),
						com.melrolio.psom.bankrs.reference.CorrectionInfo.class.getName() }));
				throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
						com.melrolio.psom.bankrs.reference.CORRECTFITID.class.getName(),
						com.melrolio.psom.bankrs.reference.CorrectionInfo.class.getName() });
			}
		} else {
			fitid = stmttrn.getFITID();
		}

		// On the correction path this check is already met. In practice it guards the plain FITID
		// of an uncorrected transaction.
		if (fitid == null || fitid.length() <= 0) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.FITID.class.getName(), STMTTRN.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.FITID.class.getName(), STMTTRN.class.getName() });
		}
		tran.setFitid(fitid); 
		
		String trntype = stmttrn.getTRNTYPE();
		if (trntype == null || trntype.length() <= 0) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.TRNTYPE.class.getName(), STMTTRN.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.TRNTYPE.class.getName(), STMTTRN.class.getName() });
		}
		tran.setTrntype(trntype);

		// A NumberFormatException raised while reading or formatting TRNAMT is reported as
		// TRNAMT_NOT_NUMERIC. The format is the same "#.0#" used for the ledger balance.
		try {
			tran.setTrnamt(new DecimalFormat("#.0#").format(
						stmttrn.getTRNAMT()));
		} catch (NumberFormatException nfe) {
			logger.finest(Message.getMessage(Code.TRNAMT_NOT_NUMERIC));
			throw new OfxException(Code.TRNAMT_NOT_NUMERIC);
		}

		// DTPOSTED is copied without a null check, unlike DTEND.
		tran.setDtposted(stmttrn.getDTPOSTED());
		PayeeInfo payeeInfo = stmttrn.getPayeeInfo();
		// The description takes PayeeInfo NAME first, then PAYEE NAME. PAYEEID is used only when
		// there is no PayeeInfo at all, so a PayeeInfo with neither name leaves desc unset.
		if (payeeInfo != null) {
			String name = payeeInfo.getNAME();
			if (name == null || name.length() <= 0) {
				PAYEE payee = payeeInfo.getPAYEE();
				if (payee != null)
					name = payee.getNAME();
			}
			if (name != null && name.length() > 0) {
				tran.setDesc(name);
			}
		} else if (stmttrn.getPAYEEID() != null
				&& stmttrn.getPAYEEID().length() > 0) {
			tran.setDesc(stmttrn.getPAYEEID());
		}

		if (stmttrn.getServiceID() != null
				&& stmttrn.getServiceID().getSRVRTID() != null
				&& stmttrn.getServiceID().getSRVRTID().length() > 0) {
			tran.setSrvrtid(stmttrn.getServiceID().getSRVRTID());
		}

		// CHECKNUM wins over REFNUM when both are present. With neither present, refnum stays
		// unset.
		if (stmttrn.getCHECKNUM() != null
				&& stmttrn.getCHECKNUM().length() > 0) {
			tran.setRefnum(stmttrn.getCHECKNUM());
		} else if (stmttrn.getREFNUM() != null
				&& stmttrn.getREFNUM().length() > 0) {
			tran.setRefnum(stmttrn.getREFNUM());
		}

		if (stmttrn.getMEMO() != null && stmttrn.getMEMO().length() > 0) {
			tran.setMemo(stmttrn.getMEMO());
		}

		// Currency comes from three layers, each overriding the one before: the USD default, then
		// the statement's CURDEF, then the transaction's own CURRENCY.
		tran.setCursym("USD");
		tran.setCurrate("1.0");
		// overridden with the "CURDEF" value found in the statement
		// response, if present
		if (stmtrs.getCURDEF() != null && stmtrs.getCURDEF().length() > 0) {
			tran.setCursym(stmtrs.getCURDEF());
			tran.setCurrate("1.0");
		}

		// If CurrencyOption exists, its rate and symbol are stored in the
		// transaction as currate and cursym values.
		if (stmttrn.getCurrencyOption() != null && stmttrn.getCurrencyOption().getCURRENCY() != null) {
			CURRENCY currency = stmttrn.getCurrencyOption().getCURRENCY();
			// Up to ten decimals are kept, so a rate of 1.2345 gives "1.2345" and 0.85 gives
			// ".85". CURSYM is copied as given, even if null.
			tran.setCurrate(new DecimalFormat("#.0#########").format(
					stmttrn.getCurrencyOption().getCURRENCY().getCURRATE()));
			tran.setCursym(currency.getCURSYM());
		}

		TreeSetUtil.upsert(rsset, tran);
	}	

	/**
	 * Shared by all three record builders, so every record added to rsset carries the bankid,
	 * acctid and accttype from the statement's BANKACCTFROM.
	 */
	private OfxTransaction getOfxTransactionInstance(STMTRS stmtrs)
		throws OfxException {
		com.melrolio.psom.bankrs.reference.BANKACCTFROM bankacctfrom = stmtrs.getBANKACCTFROM();
		if (bankacctfrom == null) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName(), STMTRS.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName(), STMTRS.class.getName() });
		}

		String bankid = bankacctfrom.getBANKID();
		// Null and empty ids are both rejected, with the missing element named in the exception
		// arguments. The same rule applies to acctid and accttype below.
		if (bankid == null || bankid.length() <= 0) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.BANKID.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.BANKID.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() });
			
		}

		String acctid = bankacctfrom.getACCTID();
		if (acctid == null || acctid.length() <= 0) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.ACCTID.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.ACCTID.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() });
			
		}
		String accttype = bankacctfrom.getACCTTYPE();
		if (accttype == null || accttype.length() <= 0) {
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.ACCTTYPE.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() }));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, new String[] {
					com.melrolio.psom.bankrs.reference.ACCTTYPE.class.getName(),
					com.melrolio.psom.bankrs.reference.BANKACCTFROM.class.getName() });			
		}
		// A new OfxTransaction is made for each record, and each caller fills in the remaining
		// fields before the upsert.
		return new OfxTransaction(bankid, acctid, accttype);
	}
}
