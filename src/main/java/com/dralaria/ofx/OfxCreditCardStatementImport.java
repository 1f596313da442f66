package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.creditcardrs.reference.ACCTID;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.psom.creditcardrs.reference.CURRENCY;
import com.melrolio.psom.creditcardrs.reference.LEDGERBAL;
import com.melrolio.psom.creditcardrs.reference.PAYEE;
import com.melrolio.psom.creditcardrs.reference.PayeeInfo;
import com.melrolio.psom.creditcardrs.reference.STATUS;
import com.melrolio.psom.creditcardrs.reference.STMTTRN;
import com.melrolio.psom.creditcardrs.reference.TRNTYPE;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfxCreditCardStatementImport extends OfxMessageHandler {
	

	/**
	 * Defines a Xpath expression that may exist as a CreditCardStatementTransactionResponse in a CreditCardMessageResponseV1.
	 * Note that your variable acctid, which is the Account Id within the CreditCardMessageResponseV1, must exist in the place
	 * designated by \0
	 */
	public static final String CCSTMTTRNRS_SELECTOR = "CCSTMTTRNRS[CCSTMTRS/CCACCTFROM/ACCTID=\"\\0\"]";

	protected void process(TreeSet rsset, Object object, OFXRootElement root, String trnuid) throws OfxException {
		// This overload always fails, so callers of the credit card import must use the
		// consume/process path below.
		throw new OfxException();
	}
	
	/**
	 * Ofx documents containing creditcard statements are special from other
	 * types, so therefore you should override here
	 * 
	 * @param retDoc
	 *            The document containing the OfxMessages
	 * @param acctid
	 *            The account id we are cranking for
	 * @param dtstart
	 *            The dtstart, or null
	 * @param dtend
	 *            The dtend, or null
	 */
	protected String[][] consume(Document retDoc, String acctid, Date dtstart,
			Date dtend) throws OfxException {
		// A null document is rejected with 30004. A document without CREDITCARDMSGSRSV1 adds
		// nothing to the set and falls through to return null.
		if (retDoc != null) {
			// The OfxDataI objects are collected in a sorted set, which only
			// holds single instances of objects
			//
			TreeSet rsset = new TreeSet();

			// Loop through the document, looking for apropos tags
			//
			for (Iterator iter = retDoc.getRoot().getElementIterator(); iter
					.hasNext();) {
				process(rsset, iter.next(), acctid, dtstart, dtend);
			}

			// get first OfxTransaction and make sure it is a instance of OfxDataI
			//
			String[] trans = null;
			// The loop body returns on its first pass. The outer loop only runs when the set is
			// not empty.
			for (Iterator iter = rsset.iterator(); iter.hasNext();) {
				try {
					OfxDataI ofxT = (OfxDataI) iter.next();
					trans = ofxT.toStringArray();
					// The second dimension comes from the first entry, but every row is replaced
					// by its own array, so rows may differ in length.
					String[][] rs = new String[rsset.size()][trans.length];
					rs[0] = trans;
					logger.finest(new StringBuffer("Extracted ").append(ofxT.getName())
							.append("s:").append(ofxT.toString()).toString());
					int i = 1;
					while (iter.hasNext()) {
						ofxT = (OfxDataI) iter.next();
						trans = ofxT.toStringArray();
						rs[i] = trans;
						// print out complete ofx tansactions
						if (logger.isLoggable(java.util.logging.Level.FINEST)) {
							logger.finest(ofxT.toString());
						}
						i++;
					}
					return rs;
				} catch (NullPointerException e) {
					logger.log(java.util.logging.Level.FINEST,
							Message.getMessage(Code.MARSHAL_RESULT_ERROR), e);
					throw new OfxException(Code.MARSHAL_RESULT_ERROR);
				} catch (ClassCastException e) {
					logger.log(java.util.logging.Level.FINEST,
							Message.getMessage(Code.MARSHAL_RESULT_ERROR), e);
					throw new OfxException(Code.MARSHAL_RESULT_ERROR);
				}
			}
		} else {
			logger.finest(Message.getMessage(Code.FILE_READ_ERROR));
			throw new OfxException(Code.FILE_READ_ERROR);
		}
		// Reached only when no entry was collected.
		return null;
	}

	protected void process(TreeSet rsset, Object object, String acctid,
			Date dtstart, Date dtend) throws OfxException {
		// Every child of the root is assumed to be an Element. Only CREDITCARDMSGSRSV1 children
		// contribute entries.
		Element ofxMessage = (Element) object;
		if ("CREDITCARDMSGSRSV1".equals(ofxMessage.getName())) {
			processCREDITCARDMSGSRSV1(rsset, (CREDITCARDMSGSRSV1) object, acctid,
					dtstart, dtend);
		}
	}

	/**
	 * Using the Xpath object we find the CCSTMTTRNRS with the correct acctid
	 * and process the single search result
	 * 
	 * @param rsset
	 *            the treeset in which we maintain transaction objects
	 * @param resp
	 *            the object that contains all the statement responses
	 * @param acctid
	 *            the account id
	 * @param dtstart
	 *            the dtstart or null
	 * @param dtend
	 *            the dtend or null
	 * @throws OfxException
	 *             in case we have bad syntax, no result or more than one result
	 */
	private void processCREDITCARDMSGSRSV1(TreeSet rsset, CREDITCARDMSGSRSV1 resp,
			String acctid, Date dtstart, Date dtend) throws OfxException {
		String selectMe = CCSTMTTRNRS_SELECTOR;
		// Matches one backslash followed by 0, the placeholder in CCSTMTTRNRS_SELECTOR. For acctid
		// 1234 this gives CCSTMTTRNRS[CCSTMTRS/CCACCTFROM/ACCTID="1234"]. quoteReplacement keeps
		// any $ or \ in acctid literal.
		Pattern p = Pattern.compile("\\\\{1}0");
		Matcher m = p.matcher(selectMe);
		String ex = m.replaceFirst(Matcher.quoteReplacement(acctid));
		NodeSet typedResults = null;
		try {
			typedResults = resp.selectNodes(ex);
		} catch (ParseException e) {
			logger.log(java.util.logging.Level.FINEST,
					new StringBuffer(String.valueOf(Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
							.append(ex).toString(), e);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}
		if (typedResults != null) {
			Iterator iter = typedResults.iterator();
			// No match raises 30203 and more than one raises 30204, so exactly one statement per
			// account is accepted.
			if (!iter.hasNext()) {
				logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
				throw new OfxException(Code.ACCOUNT_NOT_FOUND);
			}
			int trnsFound = 0;
			while (iter.hasNext()) {
				// The first match has already been added to rsset when a second one raises 30204.
				if (trnsFound > 0) {
					logger.finest(Message.getMessage(Code.MULTIPLE_ACCOUNT_FOUND));
					throw new OfxException(Code.MULTIPLE_ACCOUNT_FOUND);
				}
				trnsFound++;
				processCCSTMTTRNRS(rsset, (CCSTMTTRNRS) iter.next(), dtstart,
						dtend);
			}
		} else {
			logger.finest(Message.getMessage(Code.ACCOUNT_NOT_FOUND));
			throw new OfxException(Code.ACCOUNT_NOT_FOUND);
		}
	}

	/**
	 * Validates the CreditCardStatementTransactionResponse then passes statement and
	 * dates to the next process method
	 * 
	 * @param rsset
	 *            the treeset object in which all transactions are kept
	 * @param ccstmttrnrs
	 *            the object from where all statement data comes
	 * @param dtstart
	 *            the dtstart or null if this is not given
	 * @param dtend
	 *            the dtend or null if this is not given
	 * @throws OfxException
	 *             in case we have bad data
	 */
	private void processCCSTMTTRNRS(TreeSet rsset, CCSTMTTRNRS ccstmttrnrs,
			Date dtstart, Date dtend) throws OfxException {
		try {
			STATUS statusRS = ccstmttrnrs.getResponseTranInfo().getSTATUS();
			// A missing status raises 30104 and a non-numeric CODE raises 30105. A nonzero code is
			// rethrown with the server's own severity and message.
			int statusCode = Integer.parseInt(statusRS.getCODE());
			logger.finest(new StringBuffer("The extracted status code is [")
					.append(statusCode).append("]\n").toString());
			if (statusCode != 0) {
				throw new OfxException(statusCode, statusRS.getSEVERITY(),
						statusRS.getMESSAGE());
			}
		} catch (NullPointerException e) {
			logger.log(java.util.logging.Level.FINEST,
					Message.getMessage(Code.STATUS_NOT_FOUND), e);
			throw new OfxException(Code.STATUS_NOT_FOUND);
		} catch (NumberFormatException e) {
			logger.log(java.util.logging.Level.FINEST,
					Message.getMessage(Code.STATUS_NOT_NUMERIC), e);
			throw new OfxException(Code.STATUS_NOT_NUMERIC);
		}
		CCSTMTRS stmtrs = ccstmttrnrs.getCCSTMTRS();
		if (stmtrs != null) {
			// The ledger balance entry is added even when the statement has no BANKTRANLIST.
			processLedgerBalance(rsset, stmtrs);
			BANKTRANLIST bk = stmtrs.getBANKTRANLIST();
			if (bk != null) {
				processBANKTRANLIST(rsset, bk, dtstart, dtend);
			}
		} else {
			String[] params = {CCSTMTRS.class.getName(), CCSTMTTRNRS.class.getName()
			};			
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params);
		}
	}

	/**
	 * Stores the ledger balance
	 * 
	 * @param rsset
	 *            the treeset holding all transactions
	 * @param stmtrs
	 *            the object holding the statement response
	 * @throws OfxException
	 */
	private void processLedgerBalance(TreeSet rsset, CCSTMTRS stmtrs)
			throws OfxException {
		OfxTransaction trn = getOfxTransactionInstance(stmtrs);
		// The ledger balance entry has an empty fitid and the LEDGERBAL type.
		trn.setFitid("");
		trn.setTrntype("LEDGERBAL");
		// The symbol defaults to "USD" with a rate of "1.0". When CURDEF is present, CURDEF is stored
		// as the symbol.
		trn.setCursym("USD");
		trn.setCurrate("1.0");
		if (stmtrs.getCURDEF() != null && stmtrs.getCURDEF().length() > 0) {
			trn.setCursym(stmtrs.getCURDEF());
			trn.setCurrate("1.0");
		}
		if (stmtrs.getLEDGERBAL() != null) {
			LEDGERBAL lb = stmtrs.getLEDGERBAL();
			// Date and amount are set only when DTASOF is present.
			if (lb.getDTASOF() != null) {
				trn.setDtposted(lb.getDTASOF());
				// "#.0#" gives one or two fraction digits and no forced leading zero: 1234.5 gives
				// "1234.5", 0.25 gives ".25", 12.346 gives "12.35" and 0 gives ".0".
				trn.setTrnamt(new DecimalFormat("#.0#").format(lb.getBALAMT()));
			}
		}
		TreeSetUtil.upsert(rsset, trn);
	}

	/**
	 * This puts transactions into the account and store's all associated
	 * information with those transactions to the account
	 * 
	 * @param rsset
	 *            the treeset holding all transactions
	 * @param banktranlist
	 *            the object that is responsible for keeping all the transaction
	 *            header info
	 * @param dtstart
	 *            the dtstart or null
	 * @param dtend
	 *            the dtend or null
	 * @throws OfxException
	 *             if we have inconsistent data (for instance expected Element
	 *             object does not exist)
	 */
	private void processBANKTRANLIST(TreeSet rsset, BANKTRANLIST banktranlist,
			Date dtstart, Date dtend) throws OfxException {
		// The DTEND entry is added before any transaction. A missing DTEND fails the whole import
		// with 30900.
		processDtend(rsset, banktranlist);
		try {
			Iterator stmttrnit = banktranlist.getSTMTTRNIterator();
			while (stmttrnit.hasNext()) {
				processCCSTMTTRN(rsset, (STMTTRN) stmttrnit.next(), dtstart,
						dtend);
			}
		} catch (ClassCastException e) {
			logger.log(java.util.logging.Level.FINEST, Message.getMessage(
					Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class.getName()), e);
			throw new OfxException(Code.UNEXPECTED_CHILD_ELEMENT, STMTTRN.class.getName());
		}
	}

	/**
	 * Adds DTEND as a DTEND transaction into the treeset
	 * 
	 * @param rsset
	 *            the treeset that collects transactions
	 * @param banktranlist
	 *            the object keeping banktranlist
	 * @throws OfxException
	 *             in case DTEND is missing or there is an OfxException (from
	 *             getOfxTransactionInstance ())
	 */
	private void processDtend(TreeSet rsset, BANKTRANLIST banktranlist)
			throws OfxException {
		// The parent of BANKTRANLIST must be a CCSTMTRS, otherwise the cast fails.
		CCSTMTRS stmtrs = (CCSTMTRS) banktranlist.getParentElement();
		OfxTransaction trn = getOfxTransactionInstance(stmtrs);
		trn.setTrntype("DTEND");
		Date dtend = banktranlist.getDTEND();
		if (dtend != null) {
			trn.setDtposted(dtend);
		} else {
			logger.finest(Message.getMessage(Code.MARSHAL_RESULT_ERROR));
			throw new OfxException(Code.MARSHAL_RESULT_ERROR);
		}
		TreeSetUtil.upsert(rsset, trn);
	}

	
	private void processCCSTMTTRN(TreeSet rsset, STMTTRN stmttrn,
			Date dtstart, Date dtend) throws OfxException {
		// The grandparent of STMTTRN (STMTTRN, then BANKTRANLIST, then CCSTMTRS) supplies the
		// account and default currency.
		CCSTMTRS ccstmtrs = (CCSTMTRS) stmttrn.getParentElement()
				.getParentElement();
		// Both bounds are inclusive, so a transaction posted exactly at dtstart or dtend is kept.
		// A null bound leaves that side open.
		if (dtstart != null && dtstart.after(stmttrn.getDTPOSTED())) {
			return;
		}
		if (dtend != null && dtend.before(stmttrn.getDTPOSTED())) {
			return;
		}
		OfxTransaction trn = getOfxTransactionInstance(ccstmtrs);
		String fitid = null;
		if (stmttrn == null) {
			// No TRN found, create dummy transaction with default information
			fitid = "" + '\0';
		} else if (stmttrn.getCorrectionInfo() != null) {
			// We have a correction
			if ("DELETE".equals(stmttrn.getCorrectionInfo()
					.getCORRECTACTION())) {
				// A DELETE correction drops the transaction. Other corrections take CORRECTFITID
				// in place of FITID.
				return;
			}
			fitid = stmttrn.getCorrectionInfo().getCORRECTFITID();
		} else {
			fitid = stmttrn.getFITID();
		}
		trn.setFitid(fitid);
		String trntype = stmttrn.getTRNTYPE();
		// A missing or empty TRNTYPE raises 30102 naming TRNTYPE and CCSTMTRS.
		if (trntype != null && trntype.length() > 0) {
			trn.setTrntype(trntype);
			try {
				trn.setTrnamt(new DecimalFormat("#.0#").format(stmttrn
						.getTRNAMT()));
			} catch (NumberFormatException e) {
				logger.finest(Message.getMessage(Code.TRNAMT_NOT_NUMERIC));
				throw new OfxException(Code.TRNAMT_NOT_NUMERIC);
			}
			trn.setDtposted(stmttrn.getDTPOSTED());
			// PAYEE info
			PayeeInfo payeeInfo = stmttrn.getPayeeInfo();
			if (payeeInfo != null) {
				// The description comes from the PayeeInfo NAME, then the PAYEE NAME. PAYEEID is
				// used only when there is no PayeeInfo at all.
				String desc = payeeInfo.getNAME();
				if (desc == null || desc.length() <= 0) {
					PAYEE payee = payeeInfo.getPAYEE();
					if (payee != null) {
						desc = payee.getNAME();
					}
				}
				if (desc != null && desc.length() > 0) {
					trn.setDesc(desc);
				}
			} else {
				if (stmttrn.getPAYEEID() != null
						&& stmttrn.getPAYEEID().length() > 0) {
					trn.setDesc(stmttrn.getPAYEEID());
				}
			}
			// SERVICE ACCOUNT
			if (stmttrn.getServiceID() != null
					&& stmttrn.getServiceID().getSRVRTID() != null
					&& stmttrn.getServiceID().getSRVRTID().length() > 0) {
				trn.setSrvrtid(stmttrn.getServiceID().getSRVRTID());
			}
			// Reference Number, try CHECKNUM first
			if (stmttrn.getCHECKNUM() != null
					&& stmttrn.getCHECKNUM().length() > 0) {
				trn.setRefnum(stmttrn.getCHECKNUM());
			} else if (stmttrn.getREFNUM() != null
					&& stmttrn.getREFNUM().length() > 0) {
				trn.setRefnum(stmttrn.getREFNUM());
			}
			// set memo
			if (stmttrn.getMEMO() != null && stmttrn.getMEMO().length() > 0) {
				trn.setMemo(stmttrn.getMEMO());
			}
			// Currency defaults are the same as for the ledger balance entry.
			trn.setCursym("USD");
			trn.setCurrate("1.0");
			if (ccstmtrs.getCURDEF() != null
					&& ccstmtrs.getCURDEF().length() > 0) {
				trn.setCursym(ccstmtrs.getCURDEF());
				trn.setCurrate("1.0");
			}
			// override default currency settings if any specific currency
			// information exists in STMTTRN
			if (stmttrn.getCurrencyOption() != null
					&& stmttrn.getCurrencyOption().getCURRENCY() != null) {
				CURRENCY curr = stmttrn.getCurrencyOption().getCURRENCY();
				trn.setCurrate(new DecimalFormat("#.0#########").format(stmttrn
						.getCurrencyOption().getCURRENCY().getCURRATE()));
				trn.setCursym(curr.getCURSYM());
			}
			TreeSetUtil.upsert(rsset, trn);
		} else {
			String[] params = {TRNTYPE.class.getName(), CCSTMTRS.class.getName()
			};			
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params);
		}
	}

	/**
	 * Passes account id on to the OfxTransaction so that it properly identifies
	 * itself
	 * 
	 * @param ccstmt
	 *            the statement object
	 * @return the new OfxTransaction
	 * @throws OfxException
	 *             when the acctid is not specified
	 */
	private OfxTransaction getOfxTransactionInstance(CCSTMTRS ccstmt)
			throws OfxException {
		// A missing CCACCTFROM or an empty ACCTID raises 30102. Each entry carries the statement's
		// own ACCTID.
		CCACCTFROM acct = ccstmt.getCCACCTFROM();
		if (acct != null) {
			String acctid = acct.getACCTID();
			if (acctid != null && acctid.length() > 0) {
				return new OfxTransaction(acctid);
			} else {
				String[] params = {ACCTID.class.getName(), CCACCTFROM.class.getName()
				};
				logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params));
				throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params);
			}
		} else {
			String[] params = {CCACCTFROM.class.getName(), CCSTMTRS.class.getName()
			};			
			logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params));
			throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR, params);
		}
	}
}
