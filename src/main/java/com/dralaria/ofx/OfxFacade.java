package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXConnection;
import com.melrolio.ofxwsdk.net.OFXFactory;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.ProcessingInstruction;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;
import com.melrolio.sdom2.reference.OutputStreamXMLWriter;
import com.dralaria.net.ProxyAuthenticator;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The OfxFacade enables the creation/receipt of OFX version 2 documents over
 * HTTP or the creation/receipt of OFX 1.0.2 documents. This facade will hide all 
 * aspects of the SDOM/Document/Element interfaces and inner workings of the OFX 
 * SDK from a client application.
 * 
 *
 */

public class OfxFacade {
	
	/**
	 * Inclusive range of the package's own status codes; the codes 30001 through 30900 thrown here
	 * fall inside it.
	 */
	public static int CUSTOM_STATUS_CODE_MIN = 30000;
	
	public static int CUSTOM_STATUS_CODE_MAX = 30999;
	
	/**
	 * Application level logger
	 */
	private static Logger logger = Logger.getLogger("com.dralaria.ofx");
	
	/**
	 * Used by <code>parseDate()</code> to get Date objects from date Strings
	 */
	private static SimpleDateFormat dateFormat = 
		new SimpleDateFormat("MM/dd/yyyy");
	
	/**
	 * Used by parsePreMidnightDate() to get Date objects set as the max 
	 * value for any date less than or equal to the passed date.
	 */
	private static SimpleDateFormat datePreMidnightFormat = 
		new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSS");
	
	/**
	 * OFX SDK class used to create request documents
	 */
	private static OFXFactory ofxFactory = new OFXFactory();

	/**
	 * The request Document.
	 */
	public Document rqDoc;
	
	/**
	 * The response Document.
	 */
	public Document rsDoc;
	
	/**
	 * The original ofx version
	 */
	private int origOfxver = 202;
	
	/**
	 * The current ofx version
	 */
	private int curOfxver = 202;
	
	/**
	 * Creates an OfxFacade object set to OFX version 202.
	 */
	public OfxFacade() {
		this("202");
	}
	
	/**
	 * Creates an OfxFacade object set to the given version.
	 * @param ofxver A string representation of the OFX version. ex: "202"
	 */
	public OfxFacade(String ofxver) {
		try {
			// Sets both versions at once. On a bad string both stay at 202, so new
			// OfxFacade("abc") behaves like new OfxFacade().
			curOfxver = origOfxver = parseOfxVer(ofxver);
		} catch (OfxException oe) {
			// an invalid version leaves the default version in place
		}
		initialize();
	}
	
	/**
	 * Initializes the request document with a root of OFX
	 */
	public void initialize() {
		rqDoc = ofxFactory.createDocument();
		rqDoc.setRoot(new OFXRootElement(ofxFactory));
		// Restores the construction-time version, undoing any version read by initialize(String).
		curOfxver = origOfxver;
		// initialize any OFX version 2.0.0 header attributes
		if (curOfxver >= 200) {
			addOfxVer2Header();
		}
	}
	
	/**
	 * Initializes the response document with a root of OFX based on the 
	 * contents of a file path represented by the String <code>filepath</code>.  
	 * 
	 * @param filepath The absolute path to the file from which to initialize 
	 * the response document.
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>the file can't be opened.  This may occur because the file may not 
	 * exist or there user has inadequate permissions to access the file.
	 * </li>
	 * <li>the file can't be read.
	 * </li>
	 * <li>the file has size of zero bytes.
	 * </li>
	 * <li>the file has size greater than {@link Integer#MAX_VALUE} bytes.
	 * </li>
	 * <li>the file doesn't contain valid OFX
	 * </li>
	 * </ol>
	 */
	public void initialize(String filepath) 
		throws OfxException {
		
		try {
			String fileStr = initStringFromFile(filepath);
			// The version must be known before the document is built, since it selects SGML or XML
			// parsing and, for SGML, stripping the text before <OFX>. It stays in effect until
			// initialize() is called.
			curOfxver = parseOfxVerFromDoc(fileStr);
			// The old request is dropped; call initialize() before building a new request on this
			// facade.
			rqDoc = null;
			initResponseDocumentFromString(fileStr);
		} catch (RuntimeException rte) {
			logger.log(Level.FINEST, "Unexpected Runtime Exception", rte);
			throw rte;
		}
		if (rsDoc != null && logger.isLoggable(Level.FINEST)) {
			logger.finest(new StringBuffer("The returned OFX document was:\n")
					.append(getFormattedDocument(rsDoc, curOfxver, true)).toString());
		}
	}
	
	/**
	 * Defines the proxy authenticator used to authenticate the user when the 
	 * OFX request is being sent through the proxy.
	 *
	 * @param username The user ID to authenticate with the proxy.  
	 * @param password  The password used to authenticate, to the proxy, the 
	 * 				    user specified by <code>username</code>.
	 * 
	 */
	public void createProxyAuthenticator(String username, String password) {
		logger.finest("Authenticated proxy mode");
		ProxyAuthenticator.setDefault(username, password);
	}
	
	/**
	 * Adds the SIGNONMSGSRQ block to the request Document.
	 * @param lang
	 * @param appid
	 * @param appver
	 * @param userid
	 * @param userpass
	 * @param fiorg
	 * @param fifid
	 * @throws OfxException 
	 */
	public void addSignonRequest(
			String lang, String appid, String appver,
			String userid, String userpass,
			String fiorg, String fifid) throws OfxException {
		
		new OfxSignOn().produce(rqDoc, lang, 
				appid, appver, userid, userpass, fiorg, fifid);
	}	
	
	/**
	 * Adds the PinChangeRequest block to the request Document.
	 * @param userid
	 * @param newuserpass
	 */
	public String addPinChangeRequest(String userid, String newuserpass) 
		throws OfxException {
		
		return new OfxPinChange().produce(rqDoc, userid, newuserpass);
	}
	
	/**
	 * Adds the account information request blocks to the request Document.
	 * @param dtacctup
	 * @throws OfxException 
	 */
	public String addAccountInformationRequest(String dtacctup) 
		throws OfxException {
		
		return new OfxAccountInformationDownload().produce(
				rqDoc, parseDate(dtacctup));
	}
	
	/**
	 * Adds the banking transaction information request blocks to the request 
	 * Document.
	 * 
	 * @param bankid
	 * @param acctid
	 * @param accttype
	 * @param dtstart
	 * @param dtend
	 * @param includetran
	 * @throws OfxException 
	 */
	public String addBankingTransactionRequest(
			String bankid, String acctid, String accttype, 
			String dtstart, String dtend, String includetran) 
		throws OfxException {
		
		return new OfxBankStatementDownload().produce(
				rqDoc, bankid, acctid, accttype, 
				parseDate(dtstart), parseDate(dtend), includetran);
	}
	
	/**
	 * Adds the credit card transaction information request blocks to the request 
	 * Document.
	 * @param acctid
	 * @param dtstart
	 * @param dtend
	 * @param includetran
	 * @throws OfxException 
	 */
	public String addCreditCardTransactionRequest(
			String acctid, String dtstart, String dtend, String includetran) 
		throws OfxException {
		
		return new OfxCreditCardStatementDownload().produce(
				rqDoc, acctid, parseDate(dtstart), parseDate(dtend), includetran);
	}
	
	/**
	 * Adds the profile information request blocks to the request 
	 * Document.
	 * @param dtprofup
	 * @throws OfxException 
	 */
	public String addProfileRequest(String dtprofup) 
		throws OfxException {
		
		return new OfxProfileDownload().produce(
				rqDoc, parseDate(dtprofup));
	}
	
	/**
	 * Adds a payment synchronization request block to the request Document.
	 * @param bankid
	 * @param acctid
	 * @param accttype
	 * @param token
	 * @param tokenonly
	 * @param refresh
	 * @param rejectifmissing
	 */
	public void addPaymentSyncRequest(
			String bankid, String acctid, String accttype, 
			String token, boolean tokenonly, 
			boolean refresh, boolean rejectifmissing) 
		throws OfxException {
		
		new OfxPaymentSyncMessageHandler().produce(
				rqDoc, bankid, acctid, accttype, 
				token, tokenonly, 
				refresh, rejectifmissing);
	}
	
	/**
	 * Method addPaymentRequest.
	 * @param bankid
	 * @param acctid
	 * @param accttype
	 * @param trnamt
	 * @param payeename
	 * @param payeeaddr1
	 * @param payeeaddr2
	 * @param payeecity
	 * @param payeestate
	 * @param payeepostalcode
	 * @param payeecountry
	 * @param payeephone
	 * @param payeeacct
	 * @param dtdue
	 * @param memo
	 * @return String produced by the payment request
	 */
	public String addPaymentRequest(
			String bankid, String acctid, String accttype, String trnamt,
			String payeename, String payeeaddr1, String payeeaddr2, String payeecity, String payeestate, String payeepostalcode, String payeecountry, String payeephone,
			String payeeacct, String dtdue, String memo) 
		throws OfxException {
		
		double dTrnAmt;
		try {
			// "12.50" gives 12.5. Non-numeric text is reported as 30106 and a null amount as
			// 30431.
			dTrnAmt = Double.parseDouble(trnamt);
		} catch (NumberFormatException nfe) {
			logger.finest(Message.getMessage(Code.TRNAMT_NOT_NUMERIC));
			throw new OfxException(Code.TRNAMT_NOT_NUMERIC);
		} catch (NullPointerException npe) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_TRNAMT));
			throw new OfxException(Code.MISSING_REQUIRED_TRNAMT);
		}
		return new OfxPaymentMessageHandler().produce(
				rqDoc, bankid, acctid, accttype, dTrnAmt, 
				payeename, payeeaddr1, payeeaddr2, payeecity, 
				payeestate, payeepostalcode, 
				payeecountry, payeephone,
				payeeacct, parseDate(dtdue), memo);
	}
	
	/**
	 * Adds Invoice data to the transaction specified by trnuid.
	 * @param trnuid The TRNUID of the payment transaction to which the 
	 * invoice data applies.
	 * @param invno 
	 * @param invtotalamt 
	 * @param invpaidamt 
	 * @param invdate
	 * @param invdesc 
	 * @param dscrate
	 * @param dscamt 
	 * @param dscdesc 
	 * @throws OfxException 
	 */
	public void addPaymentInvoice(
			String trnuid, 
			String invno, String invtotalamt, String invpaidamt, 
			String invdate, String invdesc, 
			String dscrate, String dscamt, String dscdesc) 
		throws OfxException {
		
		new OfxPaymentMessageHandler().produce(
				rqDoc, trnuid, 
				invno, invtotalamt, invpaidamt, parseDate(invdate), invdesc, 
				dscrate, dscamt, dscdesc);
	}
	
	/**
	 * Method addPaymentCancelRequest.
	 * @param srvrtid
	 * @return String a client transaction id
	 * @throws OfxException 
	 */
	public String addPaymentCancelRequest(String srvrtid) 
		throws OfxException {
		
		return new OfxPaymentMessageHandler().produce(
				rqDoc, srvrtid);
	}
	
	/**
	 * addPayeeSyncRequest
	 * @param token
	 * @param tokenonly
	 * @param refresh
	 * @param rejectifmissing
	 * @throws OfxException 
	 */
	public void addPayeeSyncRequest(String token, 
			boolean tokenonly, boolean refresh, 
			boolean rejectifmissing) 
		throws OfxException {
		
		new OfxPayeeSyncMessageHandler().produce(
				rqDoc, token, tokenonly, refresh, rejectifmissing);
	}
	
	/**
	 * Processes the SIGNONMSGSRS section of the response Document.
	 * 
	 * @throws OfxException 
	 */
	public void processSignonResponse() 
		throws OfxException {
		
		new OfxSignOn().consume(rsDoc);
	}
	
	/**
	 * Processes the PIN change response of the response Document.
	 * 
	 * @throws OfxException 
	 */
	public void processPinChangeResponse(String trnuid) 
		throws OfxException {
	
		new OfxPinChange().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the account information response of the response Document.
	 * 
	 * @return String[][] of account information attribute values.
	 * @throws OfxException 
	 */
	public String[][] processAccountInformationResponse(String trnuid) 
		throws OfxException {
	
		return new OfxAccountInformationDownload().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the STMTTRNRS response blocks of the response Document.
	 * 
	 * @return String[][] of bank transaction attribute values.
	 * @throws OfxException 
	 */
	public String[][] processBankingTransactionResponse(String trnuid) 
		throws OfxException {
		
		return new OfxBankStatementDownload().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the credit card statement response blocks of the response 
	 * Document.
	 * 
	 * @return String[][] of credit card transaction attribute values.
	 * @throws OfxException 
	 */
	public String[][] processCreditCardTransactionResponse(String trnuid) 
		throws OfxException {
		
		// Unlike the other process methods, this one checks the sign-on response first, so a
		// sign-on failure is thrown before the statement is read.
		processSignonResponse();	//process the sign-on information
		
		return new OfxCreditCardStatementDownload().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the profile response blocks of the response Document.
	 * 
	 * @return String[][] of Profile attribute values.
	 * @throws OfxException 
	 */
	public String[][] processProfileResponse(String trnuid) 
		throws OfxException {
		
		return new OfxProfileDownload().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the payment synchronization response of the response Document.
	 * 
	 * @return String[][] of Payment attribute values.
	 * @throws OfxException 
	 */
	public String[][] processPaymentSyncResponse(
			String bankid, String acctid, String accttype) 
		throws OfxException {
		
		return new OfxPaymentSyncMessageHandler().
			consume(rsDoc, bankid, acctid, accttype);
	}
	
	/**
	 * Processes the PMTTRNRS block of the response Document.
	 * 
	 * @return String[][] of Payment attribute values.
	 * @throws OfxException 
	 */
	public String[][] processPaymentResponse(String trnuid) 
		throws OfxException {
		
		return new OfxPaymentMessageHandler().consume(rsDoc, trnuid);
	}
	
	/**
	 * Processes the PAYEESYNCTRNRS and PAYEESYNCRS block of the response Document.
	 * 
	 * @return String[][] of Payee attribute values.
	 * @throws OfxException 
	 */
	public String[][] processPayeeSyncResponse() 
		throws OfxException {
		
		return new OfxPayeeSyncMessageHandler().consume(rsDoc);
	}
	
	/**
	 * Posts the request Document (rqDoc) to <code>url</code> using a "POST" 
	 * HttpURLConnection type and sets the response Document (rsDoc) with 
	 * the response (if any).
	 * 
	 * @param url The url to which we'll be posting the request Document.
	 * @param useragent The String used to identify the user agent on 
	 * behalf of which this HTTP request is being made.
	 * @throws OfxException 
	 */
	public void post(String url, String useragent) 
		throws OfxException {
		
		// URL is checked before user agent, so with both missing only 30403 is reported.
		if (url == null || url.length() == 0) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_URL, "URL"));
			throw new OfxException(Code.MISSING_REQUIRED_URL, "URL");
		} else if (useragent == null || useragent.length() == 0) {
			logger.finest(Message.getMessage(Code.MISSING_REQUIRED_USERAGENT, "USERAGENT"));
			throw new OfxException(Code.MISSING_REQUIRED_USERAGENT, "USERAGENT");
		} else {
			try {
				/* To support logging: format the rqDoc document with all 
				passwords masked */
				if (logger.isLoggable(Level.FINEST)) {
					// Masked copy for the log only; if formatting fails, the log shows null.
					logger.finest(
						new StringBuffer("OFX Request\n").append(
							getFormattedDocument(rqDoc, curOfxver, true)
							).toString()
						);
				}
				// On any status other than 200 an exception is thrown before rsDoc is assigned, so
				// rsDoc keeps its previous value.
				post(new URL(url), useragent);
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(
						new StringBuffer("OFX Response\n").append(
								getFormattedDocument(rsDoc, curOfxver, true)
						).toString()
					);
				}
			} catch (ConnectException ce) {
				// ConnectException extends SocketException, which extends IOException, so this
				// catch must stay first. It receives every HTTP status other than 200, 408 and 504
				// from the private post, reported as 30007.
				logger.log(Level.FINEST, Message.getMessage(Code.CONNECTION_ERROR), ce);
				throw new OfxException(Code.CONNECTION_ERROR);
			} catch (SocketException se) {
				// Reached for HTTP 408 and 504 as well as real socket failures; all are reported
				// as 30008.
				logger.log(Level.FINEST, Message.getMessage(Code.TIMEOUT_ERROR), se);
				throw new OfxException(Code.TIMEOUT_ERROR);
			} catch (IOException ioe) {
				// Also catches MalformedURLException from new URL(url), so a badly formed URL is
				// reported with the same code as a failed connection.
				logger.log(Level.FINEST, Message.getMessage(Code.CONNECTION_ERROR), ioe);
				throw new OfxException(Code.CONNECTION_ERROR);
			}
		}
	}
	
	// OFX IMPORT METHODS
	
	/**
	 * importAccounts processes the sign-on response and consumes the 
	 * account information in the response Document to produce the 
	 * String[][] returned by the method.
	 * 
	 * @return String[][] of account information attribute values.
	 * @throws OfxException 
	 */
	public String[][] importAccounts() 
		throws OfxException {
		
		// Process the sign-on response
		processSignonResponse();	
		
		// Process the account information response
		return new OfxAccountInformationImport().consume(rsDoc);
	}
	
	/**
	 * importBankingTransactions processes the sign-on response and consumes 
	 * the bank transactions in the response Document to produce the 
	 * String[][] returned by the method.
	 * 
	 * @param bankid Bank account bank ID
	 * @param acctid Bank account account ID
	 * @param accttype Bank account type
	 * @param dtstart The start date for a transaction search
	 * @param dtend The end date for a transaction search
	 * @return String[][] of bank transactions for the given start and end date
	 * @throws OfxException 
	 */
	public String[][] importBankingTransactions(
			String bankid, String acctid, String accttype, 
			String dtstart, String dtend) 
		throws OfxException {
		
		// Process the sign-on response
		processSignonResponse();	
		// Process the banking transaction response
		return new OfxBankStatementImport().consume(
				rsDoc, bankid, acctid, accttype, 
				parseDate(dtstart), parsePreMidnightDate(dtend));
	}
	
	/**
	 * importCreditCardTransactions processes the sign-on response and 
	 * consumes the credit card transactions in the response Document to 
	 * produce the String[][] returned by the method.
	 * 
	 * @param acctid Credit card account ID
	 * @param dtstart Transaction start date
	 * @param dtend Transaction end date
	 * @return String[][] of credit card transactions for the given start and end date
	 * @throws OfxException 
	 */
	public String[][] importCreditCardTransactions(
			String acctid, String dtstart, String dtend) 
		throws OfxException {
		
		// Process the sign-on response
		processSignonResponse();	
		// Process the credit card transaction response
		return new OfxCreditCardStatementImport().consume(
				rsDoc, acctid, parseDate(dtstart), parsePreMidnightDate(dtend));
	}
	
	// PRIVATE METHODS


	/**
	 * Posts the request Document (rqDoc) to <code>url</code> using a "POST" 
	 * HttpURLConnection type.  A String representing the response (if any) 
	 * is passed to initResponseDocumentFromString(String), which 
	 * sets the value of rsDoc.
	 * 
	 * @param url The URL to which the request should be posted.
	 * @param useragent The String used to identify the user agent on 
	 * behalf of which this HTTP request is being made.
	 * @throws IOException If a communication error occurs during the 
	 * connection, including if a user doesn't supply a valid user name 
	 * and password to authenticate a proxy.
	 * @throws OfxException 
	 */
	private void post(URL url, String useragent) 
		throws IOException, OfxException {
	
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		// Output must be enabled before getOutputStream is called.
		con.setDoOutput(true);
		con.setDoInput(true);
		con.setRequestProperty("Content-type", "application/x-ofx");
		con.setRequestProperty("accept", 
				"text/html, image/gif, image/jpeg, *; q=.2, */*; q=.2");
		con.setRequestProperty("User-Agent", useragent);
		// The body must be written and its stream closed before getResponseCode, which completes
		// the exchange and waits for the reply. The unmasked document is sent; only log output is
		// masked.
		sendRequest(getFormattedDocument(rqDoc, curOfxver), con.getOutputStream(),
				curOfxver < 200 ? "Cp1252" : "UTF8");
		
		// receive the response
		switch(con.getResponseCode()) {
			// Only 200 builds rsDoc; any other 2xx or 3xx status fails. The reply is parsed with
			// curOfxver, so the request version decides SGML or XML parsing.
			case 200:
				// OK
				initResponseDocumentFromString(receiveResponse(con.getInputStream()));
				break;
			// 408 falls through to 504 on purpose; both surface as SocketException.
			case 408:
				// Request Timeout
			case 504:
				// Gateway Timeout
				throw new SocketException();
			// Every remaining status becomes ConnectException.
			default:
				throw new ConnectException();
		}
	}
	
	/**
	 * Sends a request to the outputStream specified by <code>out</code>.
	 * @param req The request String
	 * @param out An OutputStream, usually the OutputStream attached to the HttpURLConnection.
	 * @param encoding The encoding the request's header declares.
	 */
	private static void sendRequest(String req, OutputStream out, String encoding) 
		throws IOException {
		
		OutputStreamWriter writer = 
			new OutputStreamWriter(new BufferedOutputStream(out), encoding);
		writer.write(req.toCharArray());
		writer.flush();
		// Closing also closes the connection's output stream, which ends the request body.
		writer.close();
	}
	
	/**
	 * Returns the response from the InputStream <code>in</code>.
	 * @param in An InputStream, usually the InputStream attached to the HttpURLConnection.
	 * @return String The response from the InputStream
	 */
	private static String receiveResponse(InputStream in)
		throws IOException {
		
		InputStreamReader isr = new InputStreamReader(new BufferedInputStream(in));
		StringBuffer sb = new StringBuffer();
		char[] buf = new char[512];
		int cr = isr.read(buf);
		// A read into a non-empty buffer blocks until it gets at least one char, so the loop stops
		// only when read returns -1 at end of stream.
		while (cr > 0) {
			sb.append(buf, 0, cr);
			cr = isr.read(buf);
		}
		return sb.toString();
	}
	
	/**
	 * Returns an unmasked formatted version of the contents of 
	 * <code>doc</code> as a String.
	 * 
	 * @param doc The Document to be formatted
	 * @param ofxver The version of OFX to which the formatted doc should conform
	 * @return String The formatted contents of <code>doc</code>.
	 */
	private static String getFormattedDocument(Document doc, int ofxver) {
		return getFormattedDocument(doc, ofxver, false);
	}

	/**
	 * Returns a formatted and (optionally) password-masked version of the 
	 * contents of <code>doc</code> as a String.
	 * 
	 * @param doc The Document to be formatted
	 * @param ofxver The version of OFX to which the formatted doc should conform
	 * @param mask True if the returned doc string should be masked 
	 * to prevent passwords in the document from being displayed in text, 
	 * otherwise false.
	 * @return String The formatted and password-masked contents of 
	 * <code>doc</code>, or null if formatting fails.
	 */
	private static String getFormattedDocument(
			Document doc, int ofxver, boolean mask) {
		
		try {
			ByteArrayOutputStream ba = new ByteArrayOutputStream();
			// Below 200 the output is SGML preceded by a fixed plain-text header whose lines end
			// in CRLF, closed by a blank line.
			if (ofxver < 200) {
				ba.write("OFXHEADER:100\r\n".getBytes());
				ba.write("DATA:OFXSGML\r\n".getBytes());
				ba.write("VERSION:102\r\n".getBytes());
				ba.write("SECURITY:NONE\r\n".getBytes());
				ba.write("ENCODING:USASCII\r\n".getBytes());
				ba.write("CHARSET:1252\r\n".getBytes());
				ba.write("COMPRESSION:NONE\r\n".getBytes());
				ba.write("OLDFILEUID:NONE\r\n".getBytes());
				ba.write("NEWFILEUID:NONE\r\n\r\n".getBytes());
				OutputStreamSGMLWriter formatter = null;
				if (mask) {
					formatter = new PasswordMaskingOutputStreamFormattedSGMLWriter(ba,  "UTF8");
				} else {
					formatter = new OutputStreamSGMLWriter(ba, "UTF8");
				}
				formatter.setAllowMinimization(true);
				formatter.writeDocument(doc);
			} else {
				OutputStreamXMLWriter formatter = null;
				if (mask) {
					formatter = new PasswordMaskingOutputStreamFormattedXMLWriter(ba, "UTF8");
				} else {
					formatter = new OutputStreamXMLWriter(ba, "UTF8");
				}
				formatter.writeDocument(doc);
			}
			ba.flush();
			ba.close();
			return new String(ba.toByteArray());
		} catch (UnsupportedOperationException uoe) {
			logger.log(Level.FINEST, "An UnsupportedOperationException " +
					"exception occurred while constructing a " +
					"PasswordMaskingOutputStreamFormattedXMLWriter", uoe);
			return null;
		} catch (IOException ioe) {
			logger.log(Level.FINEST, "An IOException exception occurred " +
					"while converting a Document to a formatted output " +
					"string", ioe);
			return null;
		}
	}
	
	/**
	 * Adds the OFX 2.0 header PI, if it doesn't exist, to the request document.
	 */
	private void addOfxVer2Header() {
		
		// Skips adding when a pre-node PI already mentions OFXHEADER, so the header is never added
		// twice.
		ProcessingInstruction ofxver2Header = getOfxVer2Header();
		if (ofxver2Header == null) {
			ofxver2Header = ofxFactory.createProcessingInstruction();
			ofxver2Header.setTarget("OFX");
			// VERSION is taken from curOfxver, so 202 gives VERSION="202".
			ofxver2Header.setData(new StringBuffer(
					"OFXHEADER=\"200\" " +
					"VERSION=\"").append(curOfxver).append("\" " + 
					"SECURITY=\"NONE\" " + 
					"OLDFILEUID=\"NONE\" " + 
					"NEWFILEUID=\"NONE\"").toString());
			rqDoc.addPrePI(ofxver2Header);
		}
	}
	
	/**
	 * Checks to see if an OFX version 2 PI has been added to the request 
	 * document
	 * @return the OFX version 2 PI, null if it's not in the document
	 */
	private ProcessingInstruction getOfxVer2Header() {
		
		Iterator pis = rqDoc.getPreNodeIterator();
		ProcessingInstruction prePI;
		String piData;
		while (pis.hasNext()) {
			// Every pre-node is cast to ProcessingInstruction, so the request document must hold
			// no other pre-node type.
			prePI = (ProcessingInstruction) pis.next();
			piData = prePI.getData();
			if (piData != null && piData.indexOf("OFXHEADER") != -1) {
				return prePI;
			}
		}
		return null;
	}

	/**
	 * Parses a Date object from a String in "MM/dd/yyyy" format.
	 * 
	 * @param date The String in "MM/dd/yyyy" format from which this 
	 * method should get the date.
	 * @return Date object from the provided String in MM/dd/yyyy 
	 * format.  Returns null if the String is not in MM/dd/yyyy 
	 * format.
	 */
	private static Date parseDate(String date) {
		
		// A null date passes through as null, as does a string that fails to parse; callers hand
		// that null on to the handlers.
		if (date == null) {
			return null;
		}
		try {
			// The format is lenient and stops at the year, so month 13 rolls into the next year
			// and any trailing text is ignored.
			return dateFormat.parse(date);
		} catch (ParseException pe) {
			logger.log(Level.FINEST, "Provided date is not in \"MM/dd/yyyy\" format", pe);
		} catch (NullPointerException npe) {
			logger.log(Level.FINEST, "Date was not provided", npe);
		}
		return null;
	}
	
	/**
	 * Parses a Date object from a String in "MM/dd/yyyy" format, setting 
	 * the hour, minute, second, and millisecond of the returned Date 
	 * object to the max value for parts of the Date.
	 * 
	 * @param date The String in "MM/dd/yyyy" format from which this 
	 *        method should get the date.
	 * @return Date object from the provided String in MM/dd/yyyy 
	 * format.  Returns null if the String is not in MM/dd/yyyy 
	 * format.
	 */
	private static Date parsePreMidnightDate(String date) {
		
		if (date == null) {
			return null;
		}
		try {
			// Appending 23:59:59.999 makes the result the last millisecond of that day, so an end
			// date includes everything on that day. A string that already carries a time fails
			// here and returns null.
			return datePreMidnightFormat.parse(
					new StringBuffer(date).append(" 23:59:59.999").toString());
		} catch (ParseException pe) {
			logger.log(Level.FINEST, 
				"Provided date is not in \"MM/dd/yyyy HH:mm:ss.SSS\" format", pe);
		} catch (NullPointerException npe) {
			logger.log(Level.FINEST, "Date was not provided", npe);
		}
		return null;
	}
	
	/**
	 * Parses a version number from an OFXVERSION String
	 * 
	 * @param ofxver The version number to be parsed
	 * @return An integer representing the parsed ofx version
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>if the OFXVERSION is null
	 * </li>
	 * <li>if the OFXVERSION is not a number
	 * </li>
	 * </ol>
	 */
	private static int parseOfxVer(String ofxver) 
		throws OfxException {
		
		try {
			// Only a plain integer is accepted: "202" gives 202, while "2.0.2" or " 202" fail with
			// status 2021 and the text "Unsupported version".
			return Integer.parseInt(ofxver);
		} catch (NumberFormatException nfe) {
			logger.log(Level.FINEST, "OFXVERSION not found", nfe);
			throw new OfxException(2021, "ERROR", "Unsupported version");
		} catch (NullPointerException npe) {
			logger.log(Level.FINEST, "Missing required OFXVERSION element", npe);
			throw new OfxException(2021, "ERROR", "Unsupported version");
		}
	}
	
	/**
	 * Parses the version of the ofxdoc String from the file's version 
	 * String section (ie. end of SGML header in SGML files and end of 
	 * xml PI in Xml files). 
	 * 
	 * @param ofxdoc The string read from the ofx file.
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>the file doesn't contain explicit OFX version information
	 * </li>
	 * <li>the file's version isn't a number
	 * </li>
	 * </ol>
	 */
	private static int parseOfxVerFromDoc(String ofxdoc) 
		throws OfxException {
		
		// Any "<?xml" anywhere in the text marks the file as XML. The XML key is matched
		// case-sensitively, so the lowercase version attribute of the XML declaration is not
		// taken; VERSION="211" in the OFX PI gives 211.
		if (ofxdoc.indexOf("<?xml") < 0) {
			// an sgml file
			return parseOfxVerFromDoc(ofxdoc, "VERSION:", '\r');
		} else {
			// an xml file
			// v2.0.2 documents may have their version in double-quotes after 
			// "<?xml"
			return parseOfxVerFromDoc(ofxdoc, "VERSION=\"", '"');
		}
	}
	
	/**
	 * Parses the version of the ofxdoc String from the file's version 
	 * String section (ie. end of SGML header in SGML files and end of 
	 * xml PI in Xml files). 
	 * 
	 * @param ofxdoc The string read from the ofx file.
	 * @param versionFmt The String used to identify the beginning of 
	 *        ofx version text.
	 * @param endChar The character used to identify the end of ofx 
	 *        version text.
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>the file doesn't contain explicit OFX version information
	 * </li>
	 * <li>the file's version isn't a number
	 * </li>
	 * </ol>
	 */
	private static int parseOfxVerFromDoc(
			String ofxdoc, String versionFmt, char endChar) 
		throws OfxException {
		
		if (versionFmt == null || versionFmt.length() <= 0) {
			logger.finest(
					Message.getMessage(Code.MISSING_REQUIRED_VERSION_FORMAT, "VERSION FORMAT"));
					throw new OfxException(Code.MISSING_REQUIRED_VERSION_FORMAT, "VERSION FORMAT");
		}
		// Only the first occurrence counts. "VERSION:102\r\n" yields the text 102.
		int startIndex = ofxdoc.indexOf(versionFmt);
		if (startIndex < 0) {
			logger.finest("OFXVERSION not found");
			throw new OfxException(2021, "ERROR", "Unsupported version");
		}
		startIndex += versionFmt.length();
		int endIndex = ofxdoc.indexOf(endChar, startIndex);
		// SGML files with LF-only line ends contain no '\r' after the key, so the search retries
		// with '\n'. XML has no such fallback.
		if (endIndex < 0 && endChar == '\r') {
			// switch to check '\n' if we didn't have any '\r's.
			endIndex = ofxdoc.indexOf('\n', startIndex);
		}
		if (endIndex < 0) {
			logger.finest("OFXVERSION not found");
			throw new OfxException(2021, "ERROR", "Unsupported version");
		}
		String ofxver = ofxdoc.substring(startIndex, endIndex);
		// An empty value such as "VERSION:\r\n" is rejected here. Surrounding spaces are not
		// trimmed and fail later in parseOfxVer.
		if (ofxver == null || ofxver.length() <= 0) {
			logger.finest("OFXVERSION not found");
			throw new OfxException(2021, "ERROR", "Unsupported version");
		}
		return parseOfxVer(ofxver);
	}
	
	/**
	 * Handles file/text string initialization
	 * 
	 * @param filepath The absolute path to the file from which to initialize 
	 * the response document.
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>the file's size is zero bytes
	 * </li>
	 * <li>the available file size is larger than can be represented by 
	 * 		Integer.MAX_VALUE
	 * </li>
	 * <li>the file can't be opened.</li>
	 * <li>the file exists, but is a directory rather than a regular 
	 * 		file, does not exist but cannot be created, or cannot be 
	 * 		opened for any other reason
	 * </li>
	 * <li>the file can't be read</li>
	 * </ol>
	 */
	private static String initStringFromFile(String filepath) 
		throws OfxException {
		
		try {
			File file = new File(filepath);
			// A directory passes this check and fails later, as 30002 when its length is zero or
			// as 30003 from FileReader.
			if (!file.exists()) {
				logger.finest(Message.getMessage(Code.FILE_NOT_FOUND));
				throw new OfxException(Code.FILE_NOT_FOUND);
			} else {
				int bufsize = Integer.MAX_VALUE;
				// file.length() is a long; anything above Integer.MAX_VALUE cannot size the buffer
				// and is rejected as 30001.
				if (file.length() > Integer.MAX_VALUE) {
					logger.finest(Message.getMessage(Code.FILE_MAX_SIZE_ERROR, Integer.toString(Integer.MAX_VALUE)));
					throw new OfxException(Code.FILE_MAX_SIZE_ERROR, Integer.toString(Integer.MAX_VALUE));
				} else {
					bufsize = (int) file.length();
					// An empty file is rejected as 30002 here, before any parsing.
					if (bufsize < 1) {
						logger.finest(Message.getMessage(Code.FILE_EMPTY));
						throw new OfxException(Code.FILE_EMPTY);
					}
				}
				// Sized by byte count; the reader may return fewer chars than bytes, and the loop
				// appends whatever each read returns until -1.
				char[] charbuf = new char[bufsize];
				StringBuffer strbuf = new StringBuffer(bufsize);
				int read;
				try (BufferedReader br = new BufferedReader(new FileReader(file))) {
					read = br.read(charbuf, 0, bufsize);
					while (read != -1) {
						strbuf.append(charbuf, 0, read);
						read = br.read(charbuf, 0, bufsize);
					}
					return strbuf.toString();
				} catch (FileNotFoundException fnfe) {
					logger.finest(Message.getMessage(Code.FILE_NOT_FOUND));
					throw new OfxException(Code.FILE_NOT_FOUND);
				} catch (IOException ioe) {
					logger.log(Level.FINEST, Message.getMessage(Code.FILE_READ_ERROR), ioe);
					throw new OfxException(Code.FILE_READ_ERROR);
				}
			}
		} catch (RuntimeException rte) {
			// Runtime failures, such as a null filepath, are logged and rethrown unchanged, not
			// wrapped in OfxException.
			logger.log(Level.FINEST, "Unexpected Runtime Exception", rte);
			throw rte;
		}
	}
	
	/**
	 * Handles populating the response document from a input string
	 * 
	 * @param fileContents the String containing the OFX source data
	 * @throws OfxException in the following conditions:
	 * <ol>
	 * <li>the document string doesn't contain any data
	 * </li>
	 * <li>the document string doesn't contain an OFX element
	 * </li>
	 * <li>an exception is thrown when buildDocument is invoked
	 * </li>
	 * </ol>
	 */
	private void initResponseDocumentFromString(String fileContents) 
		throws OfxException {
		
		try {
			if (fileContents == null || fileContents.length() <= 0) {
				logger.finest(Message.getMessage(Code.FILE_EMPTY));
				throw new OfxException(Code.FILE_EMPTY);
			} else if (fileContents.indexOf("<OFX>") < 0) {
				// not a valid ofx doc
				logger.finest(Message.getMessage(Code.FILE_MISSING_OFX_ROOT));
				throw new OfxException(Code.FILE_MISSING_OFX_ROOT);
			}
			// SGML documents are parsed starting at the OFX element
			if (curOfxver < 200 && fileContents.indexOf("<OFX>") > 0) {
				// SGML headers are plain text, so everything before the first <OFX> is cut off
				// before building; XML input keeps its prologue. The tag test is case-sensitive.
				fileContents = 
					fileContents.substring(fileContents.indexOf("<OFX>"));
			}
			OFXConnection ofxConn = new OFXConnection();
			try {
				// The flag makes the builder parse SGML when the version is below 200, so
				// curOfxver must be set before this call.
				rsDoc = ofxConn.buildDocument(fileContents, (curOfxver < 200));
			} catch (Exception buildrse) {
				// Any build failure, checked or runtime, is reported as 30006 and the cause is not
				// kept.
				logger.finest(Message.getMessage(Code.FILE_VALIDATION_FAIL));
				throw new OfxException(Code.FILE_VALIDATION_FAIL);
			}
		} catch (RuntimeException rte) {
			logger.log(Level.FINEST, "Unexpected Runtime Exception", rte);
			throw rte;
		}
	}
	
}
