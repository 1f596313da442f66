package com.dralaria.ofx;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.BillpayPayeeRequest;
import com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
import com.melrolio.psom.billpayrq.reference.SyncTokenOption;
import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.EXTDPAYEE;
import com.melrolio.psom.billpayrs.reference.PAYACCT;
import com.melrolio.psom.billpayrs.reference.PAYEERS;
import com.melrolio.psom.billpayrs.reference.PAYEETRNRS;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.ParseException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;

/**
 * An OfxMessageHandler to produce PAYEESYNCRQ requests and 
 * process PAYEESYNCRS replies.
 */
public class OfxPayeeSyncMessageHandler extends AbstractOfxPaymentMessageHandler {
  /** The selector string for all of the successful payee transactions. */
	private static final String PAYEETRNRS_SELECTOR = "PAYEESYNCRS/PAYEETRNRS[STATUS/CODE=0]";
  /** The selector string for the payee data token. */
	private static final String PAYEESYNCRSTOKEN_SELECTOR = "PAYEESYNCRS/TOKEN";
  /** The selector string for the PAYEERS object underneath a PAYEETRNRS. */
	private static final String PAYEERS_SELECTOR = "PAYEERS";
  /** The selector string for the payee name beneath a PAYEERS. */
	private static final String PAYEENAME_SELECTOR = "PAYEE/NAME";
	
  /** <code>reflect</code> <code>Class</code> for 
   *  com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1. */
	static Class billpayMsgsRqv1Class = null;
  /** <code>reflect</code> <code>Class</code> for com.melrolio.sdom2.Element. */
	static Class elementClass = null;
  /** <code>reflect</code> <code>Class</code> for 
   *  com.melrolio.psom.billpayrq.reference.BillpayPayeeRequest. */
	static Class billpayPayeeRequestClass = null;
  /** <code>reflect</code> <code>Class</code> for 
   *  com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ. */
	static Class payeeSyncRqClass = null;
  /** <code>reflect</code> <code>Class</code> for 
   *  com.melrolio.psom.billpayrq.reference.SyncOptions. */
	static Class syncOptionsClass = null;
  /** <code>reflect</code> <code>Class</code> for 
   *  com.melrolio.psom.billpayrq.reference.SyncTokenOption. */
	static Class syncTokenOptionClass = null;

  /**
   * Loads the named class, reporting a missing class as NoClassDefFoundError.
   */
	private static Class tryClazz(String name) {
		// Turns the checked exception into an Error, so the lookup can sit inside the array
		// initialisers below.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

  /**
   * Generate and append the PAYEESYNCRQ request to the OFX document.
   * @param reqDoc An OFX request document in which to build the request.
   * @param token A data token representing the data currently on file or null.
   * @param tokenonly Return only the TOKEN from an OFX server.
   * @param refresh Return the complete up-to-date list from an OFX server.
   * @param rejectifmissing The REJECTIFMISSING option used when a token is given.
   * @throws OfxException if the request cannot be built.
   */
	public void produce(Document reqDoc, String token, boolean tokenonly, 
		boolean refresh, boolean rejectifmissing) throws OfxException {
    // A request document is required.
    if (reqDoc == null) {
      logger.finest(Message.getMessage(Code.MISSING_REQUIRED_OFXRQ, "OFXRQ"));
      throw new OfxException(Code.MISSING_REQUIRED_OFXRQ, "OFXRQ");
    }
		BILLPAYMSGSRQV1 billpayRoot = getBILLPAYMSGSRQV1(reqDoc);
    if (billpayRoot == null) {
			// Class objects are loaded only when an error message needs them, then cached in the
			// static fields. Message 30101 takes the child class name and then the parent class
			// name; the same pattern repeats for each block below.
			String [] args = new String [] {
				billpayMsgsRqv1Class == null ?
					(billpayMsgsRqv1Class = 
						tryClazz("com.melrolio.psom.billpayrq.reference." +
							"BILLPAYMSGSRQV1")).getName() : 
					billpayMsgsRqv1Class.getName(),
				elementClass == null ?
					(elementClass = tryClazz("com.melrolio.sdom2.Element"))
						.getName() : elementClass.getName() 
			};
      logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
    }
    // Append the <BILLPAYPAYEEREQUEST> block.
		BillpayPayeeRequest bpr = billpayRoot.appendBillpayPayeeRequest();
		if (bpr == null) {
			String [] args = new String [] {
				billpayPayeeRequestClass == null ?
					(billpayPayeeRequestClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"BillpayPayeeRequest")).getName() :
					billpayPayeeRequestClass.getName(),
				billpayMsgsRqv1Class == null ?
					(billpayMsgsRqv1Class = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"BILLPAYMSGSRQV1")).getName() :
					billpayMsgsRqv1Class.getName()
			};
      logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
		}
    // Create a <PAYEESYNCRQ> block with a <SYNCOPTIONS> block and a 
    // sub-block of <SYNCTOKENOPTION>.
		PAYEESYNCRQ payeesyncrq = bpr.createPAYEESYNCRQ();
		if (payeesyncrq == null) {
			String [] args = new String [] {
				payeeSyncRqClass == null ?
					(payeeSyncRqClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"PAYEESYNCRQ")).getName() :
					payeeSyncRqClass.getName(),
				billpayPayeeRequestClass == null ?
					(billpayPayeeRequestClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"BillpayPayeeRequest")).getName() :
					billpayPayeeRequestClass.getName()
			};
      logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
		}
		SyncOptions so = payeesyncrq.createSyncOptions();
		if (so == null) {
			String [] args = new String [] {
				syncOptionsClass == null ?
					(syncOptionsClass = tryClazz("com.melrolio.psom.billpayrq" + 
						".reference.SyncOptions")).getName() :
					syncOptionsClass.getName(),
				payeeSyncRqClass == null ?
					(payeeSyncRqClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"PAYEESYNCRQ")).getName() :
					payeeSyncRqClass.getName()
			};
      logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
		}
		SyncTokenOption sto = so.createSyncTokenOption();
		if (sto == null) {
			String [] args = new String [] {
				syncTokenOptionClass == null ?
					(syncTokenOptionClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"SyncTokenOption")).getName() : 
					syncTokenOptionClass.getName(),
				syncOptionsClass == null ?
					(syncOptionsClass = 
						tryClazz("com.melrolio.psom.billpayrq.reference." + 
							"SyncOptions")).getName() :
					syncOptionsClass.getName()
			};
      logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, args));
			throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, args);
		}
		try {
			// With a non-empty token, tokenonly is ignored. Without one, tokenonly wins over
			// refresh; if neither is set, SYNCTOKENOPTION gets no option, and REJECTIFMISSING is
			// always N.
			if (token != null && token.length() > 0) {
        // token data passed, perform a normal token sync, with options.
				sto.setTOKEN(token);
				if (refresh)
					sto.setREFRESH(new BooleanType("Y"));
				// use the value passed for rejectifmissing.
        so.setREJECTIFMISSING(new BooleanType(rejectifmissing ? "Y" : "N"));
			} else {
        // no token data passed: request the token only or a refresh, and
        // never reject.
        if (tokenonly)
					sto.setTOKENONLY(new BooleanType("Y"));
        else if (refresh)
          sto.setREFRESH(new BooleanType("Y"));
        so.setREJECTIFMISSING(new BooleanType("N"));
			}
		} catch (ParseException pe) {
      // BooleanType construction can throw ParseException; any such failure is reported as 30107.
      logger.log(Level.FINEST, Message.getMessage(Code.BOOLEANTYPE_CONSTRUCTOR_EXCEPTION), pe);
			throw new OfxException(Code.BOOLEANTYPE_CONSTRUCTOR_EXCEPTION);
		}
	}

	/**
	 * Process BILLPAYMSGSRSV1 objects for PAYEESYNCRS objects.
	 * @param rsset the <code>TreeSet</code> into which TrnRsObjects from the
   *  OFXRootElement should be placed.
	 * @param object the object to analyze for PayeeRS information.
	 * @param root the root element in which the object should/may be located.
	 * @param trnuid the specific transaction identifier to process.  This 
   *  handler will raise an exception if this value is not null.
	 * @throws OfxException for an unrecoverable processing error.
	 */
	protected void process(TreeSet rsset, Object object, OFXRootElement root, 
		String trnuid) throws OfxException {
		// This handler only processes whole responses, so any specific trnuid is refused.
		if (trnuid != null)
			throw new OfxException();
		try {
			// Elements with other names are ignored. A non-Element object, or a BILLPAYMSGSRSV1
			// element of another class, ends up as 30100.
			Element element = (Element)object;
			if ("BILLPAYMSGSRSV1".equals(element.getName()))
				processBILLPAYMSGSRSV1(rsset, (BILLPAYMSGSRSV1)object);
		} catch (ClassCastException cce) {
      logger.log(Level.FINEST, Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
			throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
		}
	}

  /**
   * Process the Payee Sync Transaction Set information contained in a 
   * <code>BILLPAYMSGSRSV1</code> object.
	 * @param rsset the <code>TreeSet</code> into which TrnRsObjects from the
   *  OFXRootElement should be placed.
   * @param billpaymsgsrsv1 a <code>BILLPAYMSGSRSV1</code> from an 
   *  <code>OFXRootElement</code>.
	 * @throws OfxException if there is a processing error.
   * @see #PAYEESYNCRSTOKEN_SELECTOR
   * @see #PAYEETRNRS_SELECTOR
   */
	private void processBILLPAYMSGSRSV1(TreeSet rsset, BILLPAYMSGSRSV1 
    billpaymsgsrsv1) throws OfxException {
		// First find the payee sync token, if available.
		String token = "-1";
		// Only the first TOKEN match is used. With none, every payee gets the token "-1".
		try {
			Iterator i = billpaymsgsrsv1.selectNodes(PAYEESYNCRSTOKEN_SELECTOR)
        .iterator();
			if (i.hasNext())
				token = i.next().toString();
		} catch (ParseException pe) {
			logger.log(Level.FINEST, new StringBuffer(String.valueOf(
        Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
        .append(PAYEESYNCRSTOKEN_SELECTOR).toString(), pe);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}
		// Iterate over all successful payee transactions in the document.
		try {
			// The selector keeps only transactions whose STATUS/CODE is 0, so failed transactions
			// produce no payees.
			Iterator i = billpaymsgsrsv1.selectNodes(PAYEETRNRS_SELECTOR)
        .iterator();
			while (i.hasNext())
				processPAYEETRNRS(rsset, (PAYEETRNRS)i.next(), token);
		} catch (ParseException pe) {
			logger.log(Level.FINEST, new StringBuffer(String.valueOf(
        Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
        .append(PAYEETRNRS_SELECTOR).toString(), pe);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}
	}

  /**
   * Process the Payee Transaction Reply information contained in a 
   * <code>PAYEETRNRS</code> object.
	 * @param rsset the <code>TreeSet</code> into which TrnRsObjects from the
   *  OFXRootElement should be placed.
   * @param payeeTrnRs a <code>PAYEETRNRS</code> from an
   *  <code>BILLPAYMSGSRSV1</code>.
   * @param token a token object to apply to all payees created in this method.
	 * @throws OfxException if there is a processing error.
   * @see #PAYEERS_SELECTOR
   */
	private void processPAYEETRNRS(TreeSet rsset, PAYEETRNRS payeeTrnRs, 
    String token) throws OfxException {
		try {
			Iterator i = payeeTrnRs.selectNodes(PAYEERS_SELECTOR).iterator();
			while(i.hasNext())
				processPAYEERS(rsset, (PAYEERS)i.next(), token);
		} catch (ParseException pe) {
      logger.log(Level.FINEST, new StringBuffer(String.valueOf(
        Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
        .append(PAYEERS_SELECTOR).toString(), pe);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}
	}

	/**
   * Process the Payee Information contained in a <code>PAYEERS</code> object.
	 * @param rsset the <code>TreeSet</code> into which TrnRsObjects from the
   *  OFXRootElement should be placed.
   * @param payeeRs a <code>PAYEERS</code> to process.
   * @param token a token object to apply to all payees created in this method.
	 * @throws OfxException if there is a processing error.
   * @see #PAYEENAME_SELECTOR
   */
	private void processPAYEERS(TreeSet rsset, PAYEERS payeeRs, String token) 
		throws OfxException {
		// The same list id, name, days to pay and token are copied onto every OfxPayee made from
		// this PAYEERS.
		String payeeLstId = payeeRs.getPAYEELSTID();
		String payeeName = null;
		try {
			Iterator j = payeeRs.selectNodes(PAYEENAME_SELECTOR).iterator();
			// Only the first NAME is used; payeeName stays null when there is none.
			if (j.hasNext())
				payeeName = j.next().toString();
		} catch (ParseException pe) {
			logger.log(Level.FINEST, new StringBuffer(String.valueOf(
        Message.getMessage(Code.INVALID_XPATH_EXPRESSION))).append(": ")
        .append(PAYEENAME_SELECTOR).toString(), pe);
			throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
		}
		String daysToPay = null;
		// daysToPay stays null when no EXTDPAYEE is present.
		EXTDPAYEE extdpayee = payeeRs.getEXTDPAYEE();
		if (null != extdpayee)
			daysToPay = extdpayee.getDAYSTOPAY();
		
		// One payee without an account, or one payee per pay account.
		Iterator payAccts = payeeRs.getPAYACCTIterator();
		// With no PAYACCT, one payee is added with a null payAcct. Otherwise one payee is added
		// per account, e.g. three accounts give three OfxPayee objects.
		if (!payAccts.hasNext()) {
			OfxPayee payee = new OfxPayee(payeeLstId);
			payee.setPayeeName(payeeName);
			payee.setDaysToPay(daysToPay);
			payee.setToken(token);
			rsset.add(payee);
		} else {
			while (payAccts.hasNext()) {
				OfxPayee payee = new OfxPayee(payeeLstId);
				payee.setPayeeName(payeeName);
				payee.setPayAcct(((PAYACCT)payAccts.next()).getValue());
				payee.setDaysToPay(daysToPay);
				payee.setToken(token);
				rsset.add(payee);
			}
		}
	}
}
