package com.melrolio.gateway;

import com.melrolio.gateway.bo.AccountListTransport;
import com.melrolio.gateway.bo.BankAccountStatementTransport;
import com.melrolio.gateway.bo.BillPaymentTransport;
import com.melrolio.gateway.bo.MessageSetCoreTransport;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXBalance;
import com.melrolio.gateway.bo.OFXBankTransaction;
import com.melrolio.gateway.bo.OFXPayee;
import com.melrolio.gateway.bo.OFXPayeeTransaction;
import com.melrolio.gateway.bo.OFXPayment;
import com.melrolio.gateway.bo.OFXPaymentStatus;
import com.melrolio.gateway.bo.OFXPaymentTransaction;
import com.melrolio.gateway.bo.OFXTransfer;
import com.melrolio.gateway.bo.OFXTransferStatus;
import com.melrolio.gateway.bo.OFXTransferTransaction;
import com.melrolio.gateway.bo.PassChangeTransport;
import com.melrolio.gateway.bo.PayeeListTransport;
import com.melrolio.gateway.bo.ProfileTransport;
import com.melrolio.gateway.bo.SignonRealmTransport;
import com.melrolio.gateway.bo.TransferTransport;
import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofx.util.OFXDateTime;
import com.melrolio.ofxwsdk.net.ConnectionException;
import com.melrolio.ofxwsdk.net.OFXConnection;
import com.melrolio.ofxwsdk.net.OFXFactory;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.bankrq.reference.BANKACCTTO;
import com.melrolio.psom.bankrq.reference.BANKMSGSRQV1;
import com.melrolio.psom.bankrq.reference.BankRequest;
import com.melrolio.psom.bankrq.reference.CCACCTTO;
import com.melrolio.psom.bankrq.reference.INTRACANRQ;
import com.melrolio.psom.bankrq.reference.INTRARQ;
import com.melrolio.psom.bankrq.reference.INTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.INTRATRNRQ;
import com.melrolio.psom.bankrq.reference.STMTRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
import com.melrolio.psom.bankrq.reference.XFERINFO;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.BankResponse;
import com.melrolio.psom.bankrs.reference.INTRACANRS;
import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.INTRASYNCRS;
import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.billpayrq.reference.Address;
import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.BillpayPayeeRequest;
import com.melrolio.psom.billpayrq.reference.PAYEE;
import com.melrolio.psom.billpayrq.reference.PAYEEDELRQ;
import com.melrolio.psom.billpayrq.reference.PAYEEMODRQ;
import com.melrolio.psom.billpayrq.reference.PAYEERQ;
import com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ;
import com.melrolio.psom.billpayrq.reference.PAYEETRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.PMTINQTRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTRQ;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.PayeeRequest;
import com.melrolio.psom.billpayrq.reference.PaymentRequest;
import com.melrolio.psom.billpayrq.reference.PaymentTransactionRequest;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.BillpayPayeeResponse;
import com.melrolio.psom.billpayrs.reference.PAYACCT;
import com.melrolio.psom.billpayrs.reference.PAYEEDELRS;
import com.melrolio.psom.billpayrs.reference.PAYEEMODRS;
import com.melrolio.psom.billpayrs.reference.PAYEERS;
import com.melrolio.psom.billpayrs.reference.PAYEESYNCRS;
import com.melrolio.psom.billpayrs.reference.PAYEETRNRS;
import com.melrolio.psom.billpayrs.reference.PMTCANCRS;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.PMTINQRS;
import com.melrolio.psom.billpayrs.reference.PMTINQTRNRS;
import com.melrolio.psom.billpayrs.reference.PMTMODRS;
import com.melrolio.psom.billpayrs.reference.PMTRS;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.PayeeWithAccount;
import com.melrolio.psom.billpayrs.reference.Unknown0;
import com.melrolio.psom.creditcardrq.reference.CCSTMTRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CREDITCARDMSGSRQV1;
import com.melrolio.psom.creditcardrq.reference.CreditCardStatementRequest;
import com.melrolio.psom.creditcardrq.reference.INCTRAN;
import com.melrolio.psom.creditcardrs.reference.AVAILBAL;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.psom.creditcardrs.reference.CreditCardStatementResponse;
import com.melrolio.psom.creditcardrs.reference.LEDGERBAL;
import com.melrolio.psom.creditcardrs.reference.PayeeInfo;
import com.melrolio.psom.creditcardrs.reference.STMTTRN;
import com.melrolio.psom.profrq.reference.PROFMSGSRQV1;
import com.melrolio.psom.profrq.reference.PROFRQ;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.psom.profrq.reference.RequestTranInfo;
import com.melrolio.psom.profrs.reference.AdditionalAddress;
import com.melrolio.psom.profrs.reference.BANKMSGSETV1;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
import com.melrolio.psom.profrs.reference.EnrollType;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.MessageSet;
import com.melrolio.psom.profrs.reference.PROFMSGSRSV1;
import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNONINFOLIST;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1;
import com.melrolio.psom.signonrq.reference.Authentication;
import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.PINCHRQ;
import com.melrolio.psom.signonrq.reference.PINCHTRNRQ;
import com.melrolio.psom.signonrq.reference.PasswordAuthentication;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrq.reference.SONRQ;
import com.melrolio.psom.signonrs.reference.PINCHRS;
import com.melrolio.psom.signonrs.reference.PINCHTRNRS;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
import com.melrolio.psom.signuprq.reference.ACCTINFORQ;
import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1;
import com.melrolio.psom.signuprq.reference.SignupRequest;
import com.melrolio.psom.signuprs.reference.ACCTINFO;
import com.melrolio.psom.signuprs.reference.AccountInfo;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.SIGNUPMSGSRSV1;
import com.melrolio.psom.signuprs.reference.SignupResponse;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ProcessingInstruction;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.util.DateTime;
import com.melrolio.util.UniqueId;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * A gateway carries one request/response cycle at a time: initDocument, any append calls,
 * sendRequest, processResponse, then the getters. resetGateway prepares it for the next cycle.
 */
public class OFXGateway {

    private static final String lineSeparator = "\r\n";

    private static final com.melrolio.sdom2.Factory defaultFactory = new com.melrolio.sdom2.reference.Factory();

    private com.melrolio.psom.signonrq.reference.Factory signonRQFactory = com.melrolio.psom.signonrq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.signonrs.reference.Factory signonRSFactory = com.melrolio.psom.signonrs.reference.impl.Factory.getFactory();
    private com.melrolio.psom.bankrq.reference.Factory bankRQFactory = com.melrolio.psom.bankrq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.bankrs.reference.Factory bankRSFactory = com.melrolio.psom.bankrs.reference.impl.Factory.getFactory();
    private com.melrolio.psom.profrq.reference.Factory profRQFactory = com.melrolio.psom.profrq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.profrs.reference.Factory profRSFactory = com.melrolio.psom.profrs.reference.impl.Factory.getFactory();
    private com.melrolio.psom.signuprq.reference.Factory signupRQFactory = com.melrolio.psom.signuprq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.signuprs.reference.Factory signupRSFactory = com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();
    private com.melrolio.psom.creditcardrq.reference.Factory creditRQFactory = com.melrolio.psom.creditcardrq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.creditcardrs.reference.Factory creditRSFactory = com.melrolio.psom.creditcardrs.reference.impl.Factory.getFactory();
    private com.melrolio.psom.billpayrq.reference.Factory billRQFactory = com.melrolio.psom.billpayrq.reference.impl.Factory.getFactory();
    private com.melrolio.psom.billpayrs.reference.Factory billRSFactory = com.melrolio.psom.billpayrs.reference.impl.Factory.getFactory();

    private String appID = "INNO";
    private String appVer = "0100";
    private String userAgent = "MelrolioOFX v2.0";

    private static final OFXFactory ofxFactory = new com.melrolio.ofxwsdk.net.OFXFactory();

    private OFXConnection ofxCon = new com.melrolio.ofxwsdk.net.OFXConnection();

    private Document requestDoc = null;
    private Document responseDoc = null;

    private AccountListTransport alt = null;
    private PassChangeTransport pct = null;
    private PayeeListTransport plt = null;
    private Vector paymentsVector = new Vector();
    private Vector activitiesVector = new Vector();
    private Vector paymentInqVector = new Vector();
    private Vector transfersVector = new Vector();
    /**
     * Only 102, 201 and 202 are accepted by setOFXVersion. The value controls both the document
     * header and the send.
     */
    private int ofxVersion = 102;

    private ProfileTransport pt = null;
    /**
     * Read only when a sync wrapper is first created. Wrappers already in the document keep the
     * value they were built with.
     */
    private boolean rejectIfMissing = false;


    /**
     * Constructor
     */
    public OFXGateway() {

    }

    /**
     * Constructor
     *
     * @param app  Application ID of application.
     * @param ver  Application version.
     * @param agent  Agent name (used in each document).
     */
    public OFXGateway(String app, String ver, String agent) {
        // These values are written into every SONRQ as APPID and APPVER, and the agent is sent
        // with each request.
        appID = app;
        appVer = ver;
        userAgent = agent;
    }

    /**
     * Set the version of OFX to use within document.  Defaults to OFX 1.0.2 (102).
     *
     * @param in  Version as defined by OFX specification.
     * @throws IllegalArgumentException
     */
    public void setOFXVersion(int in) throws IllegalArgumentException {
        // Any other number, including 200 or 203, is rejected and the current version is kept.
        if (in != 102 && in != 201 && in != 202) {
            throw new IllegalArgumentException("Value [" + in + "] not a supported OFX version.  Try 102, 201, or 202.");
        }
        ofxVersion = in;
    }

    /**
     * Reset the internal data members, in order to prepare the gateway object
     * for a new data processing request.
     * <p/>
     * NOTE: This method does not send or change usernames, passwords, etc.  It only
     * addresses the processing/response data objects.
     */
    public void resetGateway() {
        alt = null;
        pct = null;
        plt = null;
        pt = null;
        activitiesVector = new Vector();
        paymentsVector = new Vector();
        paymentInqVector = new Vector();
        transfersVector = new Vector();
        // A fresh connection drops any proxy settings applied by earlier sendRequest calls.
        // ofxVersion, rejectIfMissing and the application IDs are kept.
        ofxCon = new com.melrolio.ofxwsdk.net.OFXConnection();
        requestDoc = null;
        responseDoc = null;
    }

    /**
     * Get the account list response from the server
     *
     * @return  An AccountListTransport object which contains information about
     *          the account list request response.
     *
     * @throws Exception  if no data has been processed or if a processing error
     *                    occured.
     */
    public AccountListTransport getAccountList() throws Exception {
        // Set only by processResponse when a signup message set was present.
        if (alt == null) {
            throw new NoDataException("No Account List Response Recieved");
        }
        return alt;
    }

    /**
     * Get the profile response from the server
     *
     * @return  A ProfileTransport object which encapsulates the profile information
     *          from the profile request response.
     *
     * @throws Exception  if no data has been processed or if a processing error
     *                    occured.
     */
    public ProfileTransport getProfile() throws Exception {
        if (pt == null) {
            throw new NoDataException("No Profile Response Recieved");
        }
        return pt;
    }

    /**
     * Get the password change process response from the server.
     *
     * @return  A PassChangeTransport object which contains information about
     *          the status of the password change.
     *
     * @throws Exception NoDataException if no change response was returned.
     *                   Also, other exceptions as thrown from the SDOM.
     */
    public PassChangeTransport getPasschange() throws Exception {
        if (pct == null) {
            throw new NoDataException("No Password change Response Recieved");
        }
        return pct;
    }

    /**
     * Get the response data for a payee list request.
     *
     * @return  A PayeeListTransport object which contains the response data.
     * @throws Exception  NoDataException if no response is found or a processing exception.
     */
    public PayeeListTransport getPayeeList() throws Exception {
        if (plt == null) {
            throw new NoDataException("No Payee List Response Recieved");
        }
        return plt;
    }

    /**
     * Get a list of all OFXPaymentTransactions which represent the response data for
     * a payment inquiry.
     *
     * @return  An Iterator of all OFXPaymentTransaction objects - each object encapsulates
     *          the response data for a payment inquiry request.
     */
    public Iterator getAllPaymentInquries() {
        // Empty, not an exception, when no inquiry results were processed.
        return paymentInqVector.iterator();
    }

    /**
     * Get the list of all BankAccountStatementTransport objects, each of which encapsulates the
     * response data for a requeted account.
     *
     * @return  An Iterator of all BankAccountStatementTransport objects
     */
    public Iterator getAllBankStatements() {
        return activitiesVector.iterator();
    }

    /**
     * Get a list of all BillPaymentTransports.
     *
     * @return  An Iterator of all BillPaymentTransport objects, each of which
     *          contains data from a requested account.
     * @throws Exception
     */
    public Iterator getAllPayments() throws Exception {
        return paymentsVector.iterator();
    }

    /**
     * Get a list of all TransferTransports.
     *
     * @return  An Iterator of all TransferTransport objects, each of which
     *          contains data from a requested account.
     */
    public Iterator getAllTransfers() throws Exception {
        return transfersVector.iterator();
    }

    /**
     * Based on the input OFXAccount, find the matching BankAccountStatementTransport from
     * the processed bank statements from the server.
     *
     * @param in  An OFXAccount that maps to an account from a
     *            requested account.
     * @return  A BankAccountStatementTransport which matches the input account.
     * @throws Exception  Throws NoDataException if no requested bank account can be
     *                    mapped to the input account.  Other exceptions if encountered
     *                    during data processing.
     * @see OFXAccount
     * @see BankAccountStatementTransport
     */
    public BankAccountStatementTransport getStatementForOFXAccount(OFXAccount in) throws Exception {
        // First matching statement in processing order is returned.
        BankAccountStatementTransport out = null;

        Iterator it = getAllBankStatements();
        while (it.hasNext()) {
            BankAccountStatementTransport thisStm = (BankAccountStatementTransport) it.next();

            OFXAccount acct = thisStm.getOFXAccount();
            // Bank statements must match on number, routing and type, and the first match wins.
            // Stored accounts of any other group never match.
            if (acct.getAccountGroup().equals("BANK")) {
                if (
                        acct.getAccountNum().equals(in.getAccountNum())
                                && acct.getRouting().equals(in.getRouting())
                                && acct.getType().equals(in.getType())
                ) {
                    // This is the correct account!
                    out = thisStm;
                    break;
                }
            } else if (acct.getAccountGroup().equals("CREDITCARD")) {
                // Credit card statements ignore routing and match on number and type only.
                if (
                        acct.getAccountNum().equals(in.getAccountNum())
                                && acct.getType().equals(in.getType())
                ) {
                    // This is the correct account!
                    out = thisStm;
                    break;
                }
            }
        }
        if (out == null) {
            throw new NoDataException("Cannot find statement matching account");
        }
        return out;
    }

    /**
     * Based on the input OFXAccount, find the matching TransferTransport from
     * the processed transfer responses from the server.
     *
     * @param in  An OFXAccount that maps to an account from a
     *            requested account.
     * @return  A TransferTransport which matches the input account.
     * @throws Exception  Throws NoDataException if no requested bank account can be
     *                    mapped to the input account.  Other exceptions if encountered
     *                    during data processing.
     */
    public TransferTransport getTransferTransportForOFXAccount(OFXAccount in) throws Exception {
        TransferTransport out = null;

        Iterator it = getAllTransfers();
        while (it.hasNext()) {
            TransferTransport thisStm = (TransferTransport) it.next();

            OFXAccount acct = thisStm.getOFXAccount();
            // Same matching as getStatementForOFXAccount: bank accounts on number, routing and
            // type; credit cards on number and type.
            if (acct.getAccountGroup().equals("BANK")) {
                if (
                        acct.getAccountNum().equals(in.getAccountNum())
                                && acct.getRouting().equals(in.getRouting())
                                && acct.getType().equals(in.getType())
                ) {
                    // This is the correct account!
                    out = thisStm;
                    break;
                }
            } else if (acct.getAccountGroup().equals("CREDITCARD")) {
                if (
                        acct.getAccountNum().equals(in.getAccountNum())
                                && acct.getType().equals(in.getType())
                ) {
                    // This is the correct account!
                    out = thisStm;
                    break;
                }
            }
        }
        if (out == null) {
            throw new NoDataException("Cannot find statement matching account");
        }
        return out;
    }

    /**
     * Get the BillPayment transport that matches the passed account.
     *
     * @param in  An OFXAccount object which identifies the bank transport that is
     *            needed from the overall list of processed billpay data
     * @return  A BillPaymentTransport which encapsulates the billpayments that
     *          are linked to the passed value.
     * @throws NoDataException  If no bill payment transports match the passed
     *                          OFXAccount, this exception is thrown.
     */
    public BillPaymentTransport getBillPaymentTransportForOFXAccount(OFXAccount in) throws NoDataException {
        Iterator bptIt = paymentsVector.iterator();
        while (bptIt.hasNext()) {
            BillPaymentTransport bpt = (BillPaymentTransport) bptIt.next();
            OFXAccount bpAccount = bpt.getOFXAccount();
            // Routing and group are not compared here, so bank accounts that differ only in
            // routing resolve to the first transport.
            if (
                    in.getAccountNum().equals(bpAccount.getAccountNum())
                            && in.getType().equals(bpAccount.getType())
            ) {
                // This is the payment we need!
                return bpt;
            }
        }
        throw new NoDataException("Cannot find billpayments for requested account");
    }

    /**
     * Get a payee transaction by looking at the response data and looking
     * at all the processed payee list responses.
     *
     * @param tranID  Transaction ID of payee transaction to find.
     * @return OFXPayeeTransaction  A payee transaction for the passed transactionID
     * @throws NoDataException  If the payee transaction can't be found, this exception is thrown.
     */
    public OFXPayeeTransaction getPayeeTransactionByTranID(String tranID) throws NoDataException {
        // Unlike the other lookups, this one needs a processed payee list and reports its absence
        // separately from an unknown ID.
        if (plt == null) {
            throw new NoDataException("No Payee List Response Recieved");
        }

        Iterator transIt = plt.getPayeeTransactions();
        while (transIt.hasNext()) {
            OFXPayeeTransaction thisTran = (OFXPayeeTransaction) transIt.next();
            if (thisTran.getTransactionID().equals(tranID)) {
                return thisTran;
            }
        }
        throw new NoDataException("No payee matches transaction ID [" + tranID + "]");
    }

    /**
     * Get a payment transaction by looking at the response data and looking
     * at all the processed billpayment responses.
     *
     * @param tranID  Transaction ID of payment transaction to find.
     * @return OFXPaymentTransaction  A payment transaction for the passed transactionID
     * @throws NoDataException  If the payment transaction can't be found, this exception is thrown.
     */
    public OFXPaymentTransaction getPaymentTransactionByTranID(String tranID) throws NoDataException {
        // Every bill payment transport is searched and the first transaction with the ID wins.
        Iterator bptIt = paymentsVector.iterator();
        while (bptIt.hasNext()) {
            BillPaymentTransport bpt = (BillPaymentTransport) bptIt.next();
            Iterator transIt = bpt.getPaymentTransactions();
            while (transIt.hasNext()) {
                OFXPaymentTransaction thisTran = (OFXPaymentTransaction) transIt.next();
                if (thisTran.getTransactionID().equals(tranID)) {
                    return thisTran;
                }
            }
        }
        throw new NoDataException("No Payment matches transaction ID [" + tranID + "]");
    }

    /**
     * Get a payment inquiry transaction by looking at the response data and looking
     * at all the processed payment inquiry responses.
     *
     * @param tranID  Transaction ID of payment inquiry transaction to find.
     * @return OFXPaymentTransaction  A payment transaction for the passed transactionID that represents
     * the information contained within a payment inquiry.
     * @throws NoDataException  If the transaction can't be found, this exception is thrown.
     */
    public OFXPaymentTransaction getPaymentInquiryTransactionByTranID(String tranID) throws NoDataException {
        Iterator transIt = paymentInqVector.iterator();
        while (transIt.hasNext()) {
            OFXPaymentTransaction thisTran = (OFXPaymentTransaction) transIt.next();
            if (thisTran.getTransactionID().equals(tranID)) {
                return thisTran;
            }
        }
        throw new NoDataException("No Payment Inq matches transaction ID [" + tranID + "]");
    }

    /**
     * Based on the passed account/routing/type triplet, find the matching
     * bank transport statement.
     *
     * @param accountID  Account Number to find in processed data statements.
     * @param routingNumber  Routing number to find in processed data statements.
     * @param type  Account type to match from the processed records.
     * @return BankAccountStatementTransport  Account data that matches the passed data.
     * @throws Exception  If no records are found or there is a processing problem, this exception is thrown.
     */
    public BankAccountStatementTransport getStatementForOFXAccount(String accountID, String routingNumber, String type) throws Exception {
        // The account is built from the triple only; which branch matches depends on the group
        // each stored statement's account reports.
        OFXAccount thisAccount = new OFXAccount();
        thisAccount.setAccountNum(accountID);
        thisAccount.setRouting(routingNumber);
        thisAccount.setType(type);
        return getStatementForOFXAccount(thisAccount);
    }

    /**
     * Builds an internal list of all the account information contained within a signup response.
     *
     * @param el  An SDOM element which contains the root tag for all signup data.
     */
    private void processSignupResponse(Element el) throws Exception {
        // Only the first SignupResponse of this aggregate is read, and alt is replaced on each
        // call. With several signup aggregates in one response, the last one processed wins.
        SIGNUPMSGSRSV1 signup = (SIGNUPMSGSRSV1) el;
        alt = new AccountListTransport();

        SignupResponse resp = signup.getSignupResponse(0);
        alt.setCode(Integer.parseInt(resp.getACCTINFOTRNRS().getResponseTranInfo().getSTATUS().getCODE()));
        alt.setMessage(resp.getACCTINFOTRNRS().getResponseTranInfo().getSTATUS().getMESSAGE());

        // Code 0 yields the update time and accounts, code 1 the update time only, and codes above
        // 1 just code and message.
        if (alt.getCode() > 1) {
            return; // No Data
        }

        alt.setUpdateDateTime(resp.getACCTINFOTRNRS().getACCTINFORS().getDTACCTUP().toString());
        if (alt.getCode() > 0) {
            return; // No Data
        }

        Iterator acctInfos = resp.getACCTINFOTRNRS().getACCTINFORS().getACCTINFOIterator();
        while (acctInfos.hasNext()) {
            ACCTINFO thisAcct = (ACCTINFO) acctInfos.next();
            OFXAccount ofxAccount = new OFXAccount();
            ofxAccount.setDescription(thisAcct.getDESC());

            // Only the first AccountInfo of each ACCTINFO is read. Entries carrying neither bank
            // nor credit card info are skipped, not added.
            AccountInfo accountInfo = thisAcct.getAccountInfo(0);
            if (accountInfo.getBANKACCTINFO() != null) {
                BANKACCTINFO bankInfo = accountInfo.getBANKACCTINFO();
                ofxAccount.setType(bankInfo.getBANKACCTFROM().getACCTTYPE());
                ofxAccount.setRouting(bankInfo.getBANKACCTFROM().getBANKID());
                ofxAccount.setAccountNum(bankInfo.getBANKACCTFROM().getACCTID());
                // The three capability flags are only ever switched on. A false value leaves
                // whatever default OFXAccount has.
                if (bankInfo.getSUPTXDL().booleanValue()) {
                    ofxAccount.setTrnDownload(true);
                }
                if (bankInfo.getXFERDEST().booleanValue()) {
                    ofxAccount.setTrfrDest(true);
                }
                if (bankInfo.getXFERSRC().booleanValue()) {
                    ofxAccount.setTrfrSource(true);
                }
                ofxAccount.setStatus(bankInfo.getSVCSTATUS());
                alt.addAccount(ofxAccount);
            } else if (accountInfo.getCCACCTINFO() != null) {
                CCACCTINFO bankInfo = accountInfo.getCCACCTINFO();
                // Credit card accounts get the literal type CREDITCARD and no routing, which is
                // what the CREDITCARD lookups and payment matching compare against.
                ofxAccount.setType("CREDITCARD");
                ofxAccount.setAccountNum(bankInfo.getCCACCTFROM().getACCTID());
                if (bankInfo.getSUPTXDL().booleanValue()) {
                    ofxAccount.setTrnDownload(true);
                }
                if (bankInfo.getXFERDEST().booleanValue()) {
                    ofxAccount.setTrfrDest(true);
                }
                if (bankInfo.getXFERSRC().booleanValue()) {
                    ofxAccount.setTrfrSource(true);
                }
                ofxAccount.setStatus(bankInfo.getSVCSTATUS());
                alt.addAccount(ofxAccount);
            }
        }
    }

    /**
     * Processes all of the information contained within the profile response
     * and builds an internal ProfileTransport object.
     *
     * @param el  SDOM element containing the root tag for the profile response
     *            processing.
     * @throws Exception
     */
    private void processProfileResponse(Element el) throws Exception {
        PROFMSGSRSV1 profRoot = (PROFMSGSRSV1) el;
        pt = new ProfileTransport();

        // Only the first PROFTRNRS is read, and any non-zero code leaves pt with just code and
        // message.
        pt.setCode(Integer.parseInt(profRoot.getPROFTRNRS(0).getResponseTranInfo().getSTATUS().getCODE()));
        pt.setMessage(profRoot.getPROFTRNRS(0).getResponseTranInfo().getSTATUS().getMESSAGE());

        if (pt.getCode() > 0) {
            return; // No Data
        }

        PROFRS rs = profRoot.getPROFTRNRS(0).getPROFRS();

        pt.setProfileUpdate(new Date(rs.getDTPROFUP().getTime()));
        pt.setFiName(rs.getFINAME());
        pt.setAddr1(rs.getAddress().getADDR1());
        if (rs.getAddress().getAdditionalAddress() != null) {
            AdditionalAddress addl = rs.getAddress().getAdditionalAddress();
            pt.setAddr2(addl.getADDR2());
            pt.setAddr3(addl.getADDR3());
        }
        pt.setCity(rs.getCITY());
        pt.setState(rs.getSTATE());
        pt.setZip(rs.getPOSTALCODE());
        pt.setCountry(rs.getCOUNTRY());
        pt.setCsPhone(rs.getCSPHONE());
        pt.setTsPhone(rs.getTSPHONE());
        pt.setEmail(rs.getEMAIL());
        pt.setFaxPhone(rs.getFAXPHONE());
        pt.setUrl(rs.getURL());

        Iterator it = rs.getMSGSETLIST().getMessageSetIterator();
        while (it.hasNext()) {
            MessageSet ms = (MessageSet) it.next();
            // A response repeating a message set overwrites the earlier core. Each block below
            // checks its own set independently, so one MessageSet may fill several.
            if (ms.getSIGNUPMSGSET() != null) {
                SIGNUPMSGSETV1 set = ms.getSIGNUPMSGSET().getSIGNUPMSGSETV1();
                pt.setSignupCore(processCore(set.getMSGSETCORE()));

                EnrollType type = set.getEnrollType();
                if (type.getCLIENTENROLL() != null) {
                    pt.setSignup_clientEnrollSupported(true);
                    // Flags compare against "Y" exactly: "N" or any other value leaves the flag
                    // unset.
                    if (type.getCLIENTENROLL().getACCTREQUIRED().equals("Y")) {
                        pt.setSignup_ClientEnrollAccountRequired(true);
                    }
                }
                if (type.getWEBENROLL() != null) {
                    pt.setSignup_WebEnrollmentSupported(true);
                    pt.setSignup_WebEnrollmentUrl(type.getWEBENROLL().getURL());
                }
                if (type.getOTHERENROLL() != null) {
                    pt.setSignup_OtherEnrollmentSupported(true);
                    pt.setSignup_OtherEnrollmentMessage(type.getOTHERENROLL().getMESSAGE());
                }
                if (set.getCHGUSERINFO().equals("Y")) {
                    pt.setSignup_changeUserInfo(true);
                }
                if (set.getAVAILACCTS().equals("Y")) {
                    pt.setSignup_acctListAvail(true);
                }
                if (set.getCLIENTACTREQ().equals("Y")) {
                    pt.setSignup_clientAcctReq(true);
                }
            }
            if (ms.getBANKMSGSET() != null) {
                BANKMSGSETV1 set = ms.getBANKMSGSET().getBANKMSGSETV1();
                pt.setBankCore(processCore(set.getMSGSETCORE()));
                if (set.getCLOSINGAVAIL().equals("Y")) {
                    pt.setBank_ClosingAvail(true);
                }
            }
            if (ms.getCREDITCARDMSGSET() != null) {
                CREDITCARDMSGSETV1 set = ms.getCREDITCARDMSGSET().getCREDITCARDMSGSETV1();
                pt.setccCore(processCore(set.getMSGSETCORE()));
                if (set.getCLOSINGAVAIL().equals("Y")) {
                    pt.setcc_ClosingAvail(true);
                }
            }
        }

        SIGNONINFOLIST sign = rs.getSIGNONINFOLIST();
        Iterator signs = sign.getSIGNONINFOIterator();
        while (signs.hasNext()) {
            SIGNONINFO si = (SIGNONINFO) signs.next();
            SignonRealmTransport sr = new SignonRealmTransport();
            sr.setName(si.getSIGNONREALM());
            // MIN and MAX go through Double and are truncated toward zero by intValue; for example
            // a value of 6.0 becomes 6.
            sr.setMin(new Double(si.getMIN()).intValue());
            sr.setMax(new Double(si.getMAX()).intValue());
            sr.setCharType(si.getCHARTYPE());
            sr.setCharCase(si.getCASESEN().booleanValue());
            sr.setCharSpace(si.getSPACES().booleanValue());
            sr.setCharSpecial(si.getSPECIAL().booleanValue());
            sr.setPinChange(si.getPINCH().booleanValue());
            sr.setPinChangeFirst(si.getCHGPINFIRST().booleanValue());

            pt.addSignonRealm(sr);
        }
    }

    /**
     * Converts psom msessage set core data to an internal transport object.
     *
     * @param in  PSOM MessageSetCore object.
     * @return  A new MessageSetCoreTransport
     * @throws Exception
     */
    private MessageSetCoreTransport processCore(MSGSETCORE in) throws Exception {
        MessageSetCoreTransport core = new MessageSetCoreTransport();
        core.setServiceUrl(in.getURL());
        core.setOFXSEC(in.getOFXSEC());
        core.setSignonRealm(in.getSIGNONREALM());
        core.setSoftwareProviderName(in.getSPNAME());
        core.setTranspSec(in.getTRANSPSEC().booleanValue());
        core.setSyncMode(in.getSYNCMODE());
        return core;
    }

    /**
     * Processes all the response data from a bank message set response root object.
     *
     * @param el  An SDOM Element containing the root for all bank message response data.
     * @throws Exception
     */
    private void processBankResponse(Element el) throws Exception {
        // A single BankResponse may carry both a statement and a transfer sync result, so both are
        // checked.
        BANKMSGSRSV1 bankMsgRs = (BANKMSGSRSV1) el;

        // Each BankStatement in a signon section can have several bank accounts in it.

        Iterator bankResponses = bankMsgRs.getBankResponseIterator();
        while (bankResponses.hasNext()) {
            BankResponse bankResponse = (BankResponse) bankResponses.next();

            // Create a new BankAS for each account statement response
            // within the iterator.
            if (bankResponse.getSTMTTRNRS() != null) {
                STMTTRNRS in = bankResponse.getSTMTTRNRS();
                processBankSTMTTRNRS(in);
            }

            if (bankResponse.getINTRASYNCRS() != null) {
                INTRASYNCRS in = bankResponse.getINTRASYNCRS();
                processBankINTRASYNCRS(in);
            }
        }
    }

    /**
     * Process response data from one of the password change requests.
     *
     * @param rs  PINCHTRNRS response data from OFX server.
     * @throws Exception
     */
    private void processPinChange(PINCHTRNRS rs) throws Exception {
        // Username and change date are read only on status 0; otherwise only code and message are
        // kept.
        pct = new PassChangeTransport();
        pct.setCode(Integer.parseInt(rs.getResponseTranInfo().getSTATUS().getCODE()));
        pct.setMessage(rs.getResponseTranInfo().getSTATUS().getMESSAGE());

        if (pct.getCode() == 0) {
            PINCHRS pinrs = rs.getPINCHRS();
            pct.setUsername(pinrs.getUSERID());
            pct.setDateChanged(new Date(pinrs.getDTCHANGED().getTime()));
        }
    }

    /**
     * Process response data from a credit card request response.
     *
     * @param el  SDOM Element containing credit card response data.
     * @throws Exception
     */
    private void proccessCreditResponse(Element el) throws Exception {
        CREDITCARDMSGSRSV1 ccMsgRs = (CREDITCARDMSGSRSV1) el;
        Iterator ccResponses = ccMsgRs.getCreditCardStatementResponseIterator();
        while (ccResponses.hasNext()) {
            CreditCardStatementResponse bankResponse = (CreditCardStatementResponse) ccResponses.next();

            // The element is fetched by tag name rather than through a typed getter.
            if (bankResponse.getElement("CCSTMTTRNRS") != null) {
                processCCSTMTTRNRS((CCSTMTTRNRS) bankResponse.getElement("CCSTMTTRNRS"));
            }
        }
    }

    /**
     * Process response data from a billpay message request.
     *
     * @param el  An SDOM Element with root items from a billpay response.
     * @throws Exception
     */
    private void processBillPayResponse(Element el) throws Exception {
        BILLPAYMSGSRSV1 bpMsgRs = (BILLPAYMSGSRSV1) el;

        // Check for PAYEE list
        Iterator payeeResponses = bpMsgRs.getBillpayPayeeResponseIterator();
        // Payee sync results are processed before payment results regardless of their order in the
        // document.
        while (payeeResponses.hasNext()) {
            BillpayPayeeResponse payeeResponse = (BillpayPayeeResponse) payeeResponses.next();
            if (payeeResponse.getPAYEESYNCRS() != null) {
                processPAYEESYNCRS(payeeResponse.getPAYEESYNCRS());
            }
        }

        // Check for the rest
        Iterator bpResponses = bpMsgRs.getUnknown0Iterator();
        while (bpResponses.hasNext()) {
            Unknown0 object = (Unknown0) bpResponses.next();
            if (object.getPMTINQTRNRS() != null) {
                PMTINQTRNRS inqrs = object.getPMTINQTRNRS();
                processPMTINQTRNRS(inqrs);
            } else if (object.getPMTSYNCRS() != null) {
                PMTSYNCRS synqrs = object.getPMTSYNCRS();
                processPMTSYNCRS(synqrs);
            } else {
                // Unrecognised billpay results are logged to standard output and otherwise
                // skipped.
                System.out.println("Message set [" + object.getName() + "] in billpay response has been ignored.");
            }
        }
    }

    /**
     * Process a bank/CC intra bank transfer response.
     *
     * @param in  PSOM INTRASYNCRS object that encapsulates the response data.
     * @throws Exception
     */
    private void processBankINTRASYNCRS(INTRASYNCRS in) throws Exception {
        // Each INTRASYNCRS adds one TransferTransport, so a response for several accounts yields
        // several entries in transfersVector.
        TransferTransport tt = new TransferTransport();

        if (in.getSyncResponse().getLOSTSYNC() != null) {
            tt.setLostSync(in.getSyncResponse().getLOSTSYNC().booleanValue());
        }
        tt.setCurrentToken(in.getSyncResponse().getTOKEN());

        // From account is not repeated for every transfer in the PSOM.  So, we
        // need to read the from account and then apply it to every internal
        // transfer transaction.
        OFXAccount fromAccount = new OFXAccount();
        // A from account that is neither bank nor credit card stays empty but is still attached to
        // the transport and to every transfer.
        if (in.getFromAccount().getBANKACCTFROM() != null) {
            fromAccount.setAccountNum(in.getFromAccount().getBANKACCTFROM().getACCTID());
            fromAccount.setType(in.getFromAccount().getBANKACCTFROM().getACCTTYPE());
            fromAccount.setRouting(in.getFromAccount().getBANKACCTFROM().getBANKID());
        } else if (in.getFromAccount().getCCACCTFROM() != null) {
            fromAccount.setAccountNum(in.getFromAccount().getCCACCTFROM().getACCTID());
            fromAccount.setType("CREDITCARD");
        }

        tt.setOFXAccount(fromAccount);

        // Process all of the transfer transactions (transfer records).
        Iterator tranIt = in.getINTRATRNRSIterator();
        while (tranIt != null && tranIt.hasNext()) {
            INTRATRNRS tranPsom = (INTRATRNRS) tranIt.next();

            // Process response for every transfer transaction!
            OFXTransferTransaction tranTran = new OFXTransferTransaction();
            // Every transaction is listed, even with no INTRARS or INTRACANRS; such entries carry
            // only code, message and ID, with no transfer or action.
            tranTran.setCode(Integer.parseInt(tranPsom.getResponseTranInfo().getSTATUS().getCODE()));
            if (tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
                tranTran.setMessage(tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE());
            }
            tranTran.setTransactionID(tranPsom.getResponseTranInfo().getTRNUID());

            if (tranPsom.getIntrabankResponse() != null && tranPsom.getIntrabankResponse().getINTRARS() != null) {
                // Add Action
                INTRARS addRs = tranPsom.getIntrabankResponse().getINTRARS();
                OFXTransfer transfer = new OFXTransfer();

                // To Account
                OFXAccount toAccount = new OFXAccount();
                if (addRs.getXFERINFO().getToAccount().getBANKACCTTO() != null) {
                    toAccount.setAccountNum(addRs.getXFERINFO().getToAccount().getBANKACCTTO().getACCTID());
                    toAccount.setType(addRs.getXFERINFO().getToAccount().getBANKACCTTO().getACCTTYPE());
                    toAccount.setRouting(addRs.getXFERINFO().getToAccount().getBANKACCTTO().getBANKID());
                } else if (addRs.getXFERINFO().getToAccount().getCCACCTTO() != null) {
                    toAccount.setAccountNum(addRs.getXFERINFO().getToAccount().getCCACCTTO().getACCTID());
                    toAccount.setType("CREDITCARD");
                }
                transfer.setToAccount(toAccount);

                // From Account
                transfer.setFromAccount(fromAccount);

                // Date Processing
                if (addRs.getTransferDate() != null) {
                    // A posted date takes precedence over the projected date, and only the
                    // projected date is parsed from text through OFXDateTime.
                    if (addRs.getTransferDate().getDTPOSTED() != null) {
                        transfer.setProcessDate(addRs.getTransferDate().getDTPOSTED());
                    } else if (addRs.getTransferDate().getDTXFERPRJ() != null) {
                        transfer.setProcessDate(OFXDateTime.parseDateTime(addRs.getTransferDate().getDTXFERPRJ()));
                    }
                }
                transfer.setAmount(addRs.getXFERINFO().getTRNAMT());

                // Server TR ID
                transfer.setSrvTrID(addRs.getSRVRTID());

                // Due Date
                if (addRs.getXFERINFO().getDTDUE() != null) {
                    transfer.setDateDue(addRs.getXFERINFO().getDTDUE());
                }

                if (addRs.getXFERPRCSTS() != null) {
                    OFXTransferStatus status = new OFXTransferStatus(addRs.getXFERPRCSTS().getXFERPRCCODE(), addRs.getXFERPRCSTS().getDTXFERPRC());
                    transfer.setStatus(status);
                }

                tranTran.setTransferAction(OFXTransferTransaction.ACTION_ADD);
                tranTran.setOFXTransfer(transfer);
            } else if (tranPsom.getIntrabankResponse() != null && tranPsom.getIntrabankResponse().getINTRACANRS() != null) {
                // Cancel Action
                INTRACANRS canRs = tranPsom.getIntrabankResponse().getINTRACANRS();
                // A cancel result carries only the server transaction ID; the accounts, amount and
                // dates are left unset.
                OFXTransfer transfer = new OFXTransfer();
                transfer.setSrvTrID(canRs.getSRVRTID());

                tranTran.setTransferAction(OFXTransferTransaction.ACTION_CAN);
                tranTran.setOFXTransfer(transfer);
            }

            // Add Transfer Transaction To Internal List
            tt.addTransferTransaction(tranTran);
        }

        // Add Transfer Transport Object To Internal Data Vector
        transfersVector.add(tt);
    }

    /**
     * Process a bill payment response.
     *
     * @param in  PSOM PMTSYNCRS object which contains billpay response.
     * @throws Exception
     */
    private void processPMTSYNCRS(PMTSYNCRS in) throws Exception {
        BillPaymentTransport bpt = new BillPaymentTransport();
        if (in.getSyncResponse().getLOSTSYNC() != null) {
            bpt.setLostSync(in.getSyncResponse().getLOSTSYNC().booleanValue());
        }
        bpt.setCurrentToken(in.getSyncResponse().getTOKEN());

        // This one account object is shared by every payment in the sync response and set on each
        // payment in it.
        OFXAccount account = new OFXAccount();
        account.setAccountNum(in.getBANKACCTFROM().getACCTID());
        account.setType(in.getBANKACCTFROM().getACCTTYPE());
        account.setRouting(in.getBANKACCTFROM().getBANKID());
        bpt.setOFXAccount(account);

        Iterator it = in.getPMTTRNRSIterator();
        while (it.hasNext()) {
            PMTTRNRS tranPsom = (PMTTRNRS) it.next();

            // Process response for every tran!
            OFXPaymentTransaction paymentTran = new OFXPaymentTransaction();
            paymentTran.setCode(Integer.parseInt(tranPsom.getResponseTranInfo().getSTATUS().getCODE()));
            if (tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
                paymentTran.setMessage(tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE());
            }
            paymentTran.setTransactionID(tranPsom.getResponseTranInfo().getTRNUID());

            // Transactions with no payment response are still listed, carrying only code, message
            // and ID.
            if (tranPsom.getPaymentResponse() != null) {
                if (tranPsom.getPaymentResponse().getPMTRS() != null) {
                    // Add Action
                    PMTRS addRs = tranPsom.getPaymentResponse().getPMTRS();

                    // Payee
                    OFXPayee payeeJNI = new OFXPayee();
                    // For an add, the payee list ID comes from PMTRS itself; for a modification it
                    // comes from PMTINFO.
                    payeeJNI.setPayeeList(addRs.getPAYEELSTID());
                    payeeJNI.setUserAccount(addRs.getPMTINFO().getPAYACCT());
                    if (addRs.getPMTINFO().getServerPayeeIdentifier().getPAYEE() != null) {
                        populatePayeeFromPAYEE(addRs.getPMTINFO().getServerPayeeIdentifier().getPAYEE(), payeeJNI);
                    }
                    if (addRs.getPMTINFO().getServerPayeeIdentifier().getPAYEEID() != null) {
                        payeeJNI.setPayeeID(addRs.getPMTINFO().getServerPayeeIdentifier().getPAYEEID());
                    }

                    // Days to pay
                    if (addRs.getEXTDPAYEE() != null) {
                        if (addRs.getEXTDPAYEE().getDAYSTOPAY() != null) {
                            // DAYSTOPAY is parsed with Integer.parseInt, so a non-integer value
                            // aborts processing of the whole response.
                            payeeJNI.setDaysToPay(Integer.parseInt(addRs.getEXTDPAYEE().getDAYSTOPAY()));
                        }
                    }

                    // Build Payment
                    OFXPayment payment = new OFXPayment(addRs.getSRVRTID());
                    payment.setPayee(payeeJNI);
                    payment.setOFXAccount(account);
                    PMTINFO pmtInfo = addRs.getPMTINFO();
                    payment.setAmount(pmtInfo.getTRNAMT());
                    payment.setCheckNum(addRs.getCHECKNUM());
                    payment.setDateDue(pmtInfo.getDTDUE());
                    payment.setMemo(pmtInfo.getMEMO());
                    OFXPaymentStatus status = new OFXPaymentStatus(addRs.getPMTPRCSTS().getPMTPRCCODE(), addRs.getPMTPRCSTS().getDTPMTPRC());
                    payment.setStatus(status);

                    paymentTran.setOFXPayment(payment);
                    paymentTran.setPaymentAction(OFXPaymentTransaction.ACTION_ADD);
                } else if (tranPsom.getPaymentResponse().getPMTCANCRS() != null) {
                    // Cancel Action
                    PMTCANCRS canRs = tranPsom.getPaymentResponse().getPMTCANCRS();
                    // A cancellation yields a payment holding only its server transaction ID.
                    paymentTran.setOFXPayment(new OFXPayment(canRs.getSRVRTID()));
                    paymentTran.setPaymentAction(OFXPaymentTransaction.ACTION_CAN);
                } else if (tranPsom.getPaymentResponse().getPMTMODRS() != null) {
                    // Modification Action
                    PMTMODRS modRs = tranPsom.getPaymentResponse().getPMTMODRS();

                    OFXPayee payeeJNI = new OFXPayee();
                    payeeJNI.setPayeeList(modRs.getPMTINFO().getPAYEELSTID());
                    payeeJNI.setUserAccount(modRs.getPMTINFO().getPAYACCT());
                    if (modRs.getPMTINFO().getServerPayeeIdentifier().getPAYEE() != null) {
                        populatePayeeFromPAYEE(modRs.getPMTINFO().getServerPayeeIdentifier().getPAYEE(), payeeJNI);
                    }
                    if (modRs.getPMTINFO().getServerPayeeIdentifier().getPAYEEID() != null) {
                        payeeJNI.setPayeeID(modRs.getPMTINFO().getServerPayeeIdentifier().getPAYEEID());
                    }

                    // Unlike an add, a modification does not carry a check number.
                    OFXPayment payment = new OFXPayment(modRs.getSRVRTID());
                    payment.setPayee(payeeJNI);
                    payment.setOFXAccount(account);
                    PMTINFO pmtInfo = modRs.getPMTINFO();
                    payment.setAmount(pmtInfo.getTRNAMT());
                    payment.setDateDue(pmtInfo.getDTDUE());
                    payment.setMemo(pmtInfo.getMEMO());
                    OFXPaymentStatus status = new OFXPaymentStatus(modRs.getPMTPRCSTS().getPMTPRCCODE(), modRs.getPMTPRCSTS().getDTPMTPRC());
                    payment.setStatus(status);

                    paymentTran.setOFXPayment(payment);
                    paymentTran.setPaymentAction(OFXPaymentTransaction.ACTION_MOD);
                }
            }

            // Add Payment Transaction To Internal List
            bpt.addPaymentTransaction(paymentTran);
        }

        // Add Payment Transport Object To Internal Data Vector
        paymentsVector.add(bpt);
    }

    /**
     * Process a payment inquiry response.
     *
     * @param tranPsom  PSOM object with payment inquiry data.
     * @throws Exception
     */
    private void processPMTINQTRNRS(PMTINQTRNRS tranPsom) throws Exception {
        // Process response for every tran!
        OFXPaymentTransaction paymentTran = new OFXPaymentTransaction();
        paymentTran.setCode(Integer.parseInt(tranPsom.getResponseTranInfo().getSTATUS().getCODE()));
        if (tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
            paymentTran.setMessage(tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE());
        }
        paymentTran.setTransactionID(tranPsom.getResponseTranInfo().getTRNUID());

        // An inquiry is recorded only when PMTINQRS is present. A failed inquiry without PMTINQRS
        // is dropped, and looking up its transaction ID then raises NoDataException.
        if (tranPsom.getPMTINQRS() != null) {
            // This is an inquiry!
            PMTINQRS inqRs = tranPsom.getPMTINQRS();

            // We do not care about the 'account' the payment is coming from in the
            // case of inquiry.  We only care about the transaction's checknum and the
            // servertransactionID
            OFXPayment payment = new OFXPayment(inqRs.getSRVRTID());
            payment.setCheckNum(inqRs.getCHECKNUM());
            OFXPaymentStatus status = new OFXPaymentStatus(inqRs.getPMTPRCSTS().getPMTPRCCODE(), inqRs.getPMTPRCSTS().getDTPMTPRC());
            payment.setStatus(status);
            paymentTran.setOFXPayment(payment);
            paymentTran.setPaymentAction(OFXPaymentTransaction.ACTION_INQ);

            // Add Payment To Internal List
            paymentInqVector.add(paymentTran);
        }
    }

    /**
     * Iterates through all the payee list responses one by one.
     *
     * @param in  PAYEESYNCRS PSOM object which contains payee list response data.
     * @throws Exception
     */
    private void processPAYEESYNCRS(PAYEESYNCRS in) throws Exception {
        // plt is replaced per PAYEESYNCRS, so with several in one response only the last is kept.
        plt = new PayeeListTransport();
        if (in.getSyncResponse().getLOSTSYNC() != null) {
            plt.setLostSync(in.getSyncResponse().getLOSTSYNC().booleanValue());
        }
        plt.setCurrentToken(in.getSyncResponse().getTOKEN());

        Iterator it = in.getPAYEETRNRSIterator();
        // Iterate through all payee response objects
        while (it != null && it.hasNext()) {
            PAYEETRNRS tranPsom = (PAYEETRNRS) it.next();

            // Process response for every tran!
            OFXPayeeTransaction payeeTran = new OFXPayeeTransaction();
            payeeTran.setCode(Integer.parseInt(tranPsom.getResponseTranInfo().getSTATUS().getCODE()));
            if (tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
                payeeTran.setMessage(tranPsom.getResponseTranInfo().getSTATUS().getMESSAGE());
            }
            payeeTran.setTransactionID(tranPsom.getResponseTranInfo().getTRNUID());

            if (tranPsom.getPayeeResponse() != null && tranPsom.getPayeeResponse().getPAYEERS() != null) {
                // This is an add response
                PAYEERS addRs = tranPsom.getPayeeResponse().getPAYEERS();
                OFXPayee payeeJNI = new OFXPayee();
                payeeTran.setOFXPayee(payeeJNI);
                if (addRs.getPayeeWithAccount() != null) {
                    PayeeWithAccount payeePsom = addRs.getPayeeWithAccount();
                    if (payeePsom.getPAYEE() != null) {
                        populatePayeeFromPAYEE(payeePsom.getPAYEE(), payeeJNI);
                        payeeTran.setOFXPayee(payeeJNI);
                        // Only the first PAYACCT is copied to the payee.
                        if (addRs.getPAYACCTIterator().hasNext()) {
                            PAYACCT acct = (PAYACCT) addRs.getPAYACCTIterator().next();
                            payeeJNI.setUserAccount(acct.getValue());
                        }
                    }
                }

                if (addRs.getEXTDPAYEE() != null) {
                    if (addRs.getEXTDPAYEE().getDAYSTOPAY() != null) {
                        payeeJNI.setDaysToPay(Integer.parseInt(addRs.getEXTDPAYEE().getDAYSTOPAY()));
                    }
                }
                payeeTran.setPayeeAction(OFXPayeeTransaction.ACTION_ADD);
                if (addRs.getPAYEELSTID() != null) {
                    payeeJNI.setPayeeList(addRs.getPAYEELSTID());
                }
            } else if (tranPsom.getPayeeResponse() != null && tranPsom.getPayeeResponse().getPAYEEMODRS() != null) {
                // This is a modify response
                PAYEEMODRS modRs = tranPsom.getPayeeResponse().getPAYEEMODRS();
                OFXPayee payeeJNI = new OFXPayee();
                payeeTran.setOFXPayee(payeeJNI);
                if (modRs.getPayeeWithAccount() != null) {
                    PayeeWithAccount payeePsom = modRs.getPayeeWithAccount();
                    if (payeePsom.getPAYEE() != null) {
                        populatePayeeFromPAYEE(payeePsom.getPAYEE(), payeeJNI);
                        payeeTran.setOFXPayee(payeeJNI);
                        if (modRs.getPAYACCTIterator().hasNext()) {
                            PAYACCT acct = (PAYACCT) modRs.getPAYACCTIterator().next();
                            payeeJNI.setUserAccount(acct.getValue());
                        }
                    }
                }

                if (modRs.getEXTDPAYEE() != null) {
                    if (modRs.getEXTDPAYEE().getDAYSTOPAY() != null) {
                        payeeJNI.setDaysToPay(Integer.parseInt(modRs.getEXTDPAYEE().getDAYSTOPAY()));
                    }
                }
                payeeTran.setPayeeAction(OFXPayeeTransaction.ACTION_MOD);
                if (modRs.getPAYEELSTID() != null) {
                    payeeJNI.setPayeeList(modRs.getPAYEELSTID());
                }
            } else if (tranPsom.getPayeeResponse() != null && tranPsom.getPayeeResponse().getPAYEEDELRS() != null) {
                // This is a delete response
                PAYEEDELRS delRs = tranPsom.getPayeeResponse().getPAYEEDELRS();
                OFXPayee payeeJNI = new OFXPayee();
                payeeTran.setOFXPayee(payeeJNI);
                // A delete result's payee carries just the payee list ID, if any.
                payeeTran.setPayeeAction(OFXPayeeTransaction.ACTION_DEL);
                if (delRs.getPAYEELSTID() != null) {
                    payeeJNI.setPayeeList(delRs.getPAYEELSTID());
                }
            }

            plt.addPayeeTransaction(payeeTran);
        }
    }

    /**
     * Process a single credit card request response.
     *
     * @param in   SDOM Element containing the credit card response data.
     * @throws Exception
     */
    private void processCCSTMTTRNRS(CCSTMTTRNRS in) throws Exception {
        BankAccountStatementTransport bat = new BankAccountStatementTransport();
        bat.setCode(Integer.parseInt(in.getResponseTranInfo().getSTATUS().getCODE()));
        if (in.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
            bat.setMessage(in.getResponseTranInfo().getSTATUS().getMESSAGE());
        }
        // The statement is listed before its status is checked, so failed statements appear in
        // getAllBankStatements with only code and message, and no OFXAccount.
        activitiesVector.add(bat);
        // Any non-zero code stops here: no account, transactions, dates or balances are read for
        // this statement.
        if (bat.getCode() != 0) {
            return;
        }

        // Credit card accounts get the literal type CREDITCARD and no routing, matching the
        // CREDITCARD branch of getStatementForOFXAccount.
        CCSTMTRS stmtrs = in.getCCSTMTRS();
        CCACCTFROM from = stmtrs.getCCACCTFROM();
        OFXAccount account = new OFXAccount();
        account.setType("CREDITCARD");
        account.setAccountNum(from.getACCTID());
        bat.setOFXAccount(account);

        BANKTRANLIST tranList = stmtrs.getBANKTRANLIST();
        if (tranList != null) {
            if (tranList.getDTSTART() != null) {
                bat.setDtStart(new Date(tranList.getDTSTART().getTime()));
            }
            if (tranList.getDTEND() != null) {
                bat.setDtEnd(new Date(tranList.getDTEND().getTime()));
            }

            Iterator acts = tranList.getSTMTTRNIterator();
            while (acts != null && acts.hasNext()) {
                STMTTRN thisTran = (STMTTRN) acts.next();
                OFXBankTransaction obt = new OFXBankTransaction();
                obt.setAmount(thisTran.getTRNAMT());
                if (thisTran.getDTAVAIL() != null) {
                    obt.setAvailDate(new java.util.Date(thisTran.getDTAVAIL().getTime()));
                }
                PayeeInfo payee = thisTran.getPayeeInfo();
                // A payee NAME takes precedence over the nested PAYEE aggregate's name. With
                // neither present, the description is left unset.
                if (payee != null) {
                    if (payee.getNAME() != null) {
                        obt.setDesc(payee.getNAME());
                    } else if (payee.getPAYEE() != null) {
                        obt.setDesc(payee.getPAYEE().getNAME());
                    }
                }
                obt.setFITID(thisTran.getFITID());
                obt.setMemo(thisTran.getMEMO());
                if (thisTran.getPAYEEID() != null) {
                    obt.setPayeeID(thisTran.getPAYEEID());
                }
                // DTPOSTED is dereferenced unconditionally, so each transaction is expected to
                // carry a posted date. DTAVAIL, payee and server ID are optional.
                obt.setPostDate(new java.util.Date(thisTran.getDTPOSTED().getTime()));
                if (thisTran.getServiceID() != null) {
                    obt.setSRVTRID(thisTran.getServiceID().getSRVRTID());
                }
                obt.setType(thisTran.getTRNTYPE());
                bat.addActivity(obt);
            }
        }

        // DTASOF is read whenever a balance aggregate exists, so a balance is expected to carry
        // its date.
        if (stmtrs.getLEDGERBAL() != null) {
            OFXBalance ofxBal = new OFXBalance();
            LEDGERBAL ledger = stmtrs.getLEDGERBAL();
            ofxBal.setAmount(ledger.getBALAMT());
            ofxBal.setAsOfDate(new java.util.Date(ledger.getDTASOF().getTime()));
            bat.setLedgerBal(ofxBal);
        }

        if (stmtrs.getAVAILBAL() != null) {
            OFXBalance ofxBal = new OFXBalance();
            AVAILBAL ledger = stmtrs.getAVAILBAL();
            ofxBal.setAmount(ledger.getBALAMT());
            ofxBal.setAsOfDate(new java.util.Date(ledger.getDTASOF().getTime()));
            bat.setAvailBalance(ofxBal);
        }
    }

    /**
     * Process a bank account statement response.
     *
     * @param in  SDOM Element containing a bank account statement response.
     * @throws Exception
     */
    private void processBankSTMTTRNRS(STMTTRNRS in) throws Exception {
        BankAccountStatementTransport bat = new BankAccountStatementTransport();
        bat.setCode(Integer.parseInt(in.getResponseTranInfo().getSTATUS().getCODE()));
        if (in.getResponseTranInfo().getSTATUS().getMESSAGE() != null) {
            bat.setMessage(in.getResponseTranInfo().getSTATUS().getMESSAGE());
        }
        // The statement is listed before its status is checked, so failed statements appear in
        // getAllBankStatements with only code and message, and no OFXAccount.
        activitiesVector.add(bat);
        if (bat.getCode() != 0) {
            return;
        }

        STMTRS stmtrs = in.getSTMTRS();
        BANKACCTFROM from = stmtrs.getBANKACCTFROM();
        OFXAccount account = new OFXAccount();
        account.setType(from.getACCTTYPE());
        account.setAccountNum(from.getACCTID());
        account.setRouting(from.getBANKID());
        bat.setOFXAccount(account);

        com.melrolio.psom.bankrs.reference.BANKTRANLIST tranList = stmtrs.getBANKTRANLIST();
        if (tranList != null) {
            if (tranList.getDTSTART() != null) {
                bat.setDtStart(new Date(tranList.getDTSTART().getTime()));
            }
            if (tranList.getDTEND() != null) {
                bat.setDtEnd(new Date(tranList.getDTEND().getTime()));
            }

            Iterator acts = tranList.getSTMTTRNIterator();
            while (acts != null && acts.hasNext()) {
                com.melrolio.psom.bankrs.reference.STMTTRN thisTran = (com.melrolio.psom.bankrs.reference.STMTTRN) acts.next();
                OFXBankTransaction obt = new OFXBankTransaction();
                obt.setAmount(thisTran.getTRNAMT());
                if (thisTran.getDTAVAIL() != null) {
                    obt.setAvailDate(new java.util.Date(thisTran.getDTAVAIL().getTime()));
                }
                com.melrolio.psom.bankrs.reference.PayeeInfo payee = thisTran.getPayeeInfo();
                if (payee != null) {
                    if (payee.getNAME() != null) {
                        obt.setDesc(payee.getNAME());
                    } else if (payee.getPAYEE() != null) {
                        obt.setDesc(payee.getPAYEE().getNAME());
                    }
                }
                obt.setFITID(thisTran.getFITID());
                obt.setMemo(thisTran.getMEMO());
                if (thisTran.getPAYEEID() != null) {
                    obt.setPayeeID(thisTran.getPAYEEID());
                }
                // DTPOSTED is dereferenced unconditionally; the other transaction dates and IDs
                // are optional. CHECKNUM is read only for bank statements, never for credit card
                // statements.
                obt.setPostDate(new java.util.Date(thisTran.getDTPOSTED().getTime()));
                if (thisTran.getServiceID() != null) {
                    obt.setSRVTRID(thisTran.getServiceID().getSRVRTID());
                }
                if (thisTran.getCHECKNUM() != null) {
                    obt.setCheck(thisTran.getCHECKNUM());
                }
                obt.setType(thisTran.getTRNTYPE());

                // Add Activity To List
                bat.addActivity(obt);
            }
        }

        if (stmtrs.getLEDGERBAL() != null) {
            OFXBalance ofxBal = new OFXBalance();
            com.melrolio.psom.bankrs.reference.LEDGERBAL ledger = stmtrs.getLEDGERBAL();
            ofxBal.setAmount(ledger.getBALAMT());
            ofxBal.setAsOfDate(new java.util.Date(ledger.getDTASOF().getTime()));
            bat.setLedgerBal(ofxBal);
        }

        if (stmtrs.getAVAILBAL() != null) {
            OFXBalance ofxBal = new OFXBalance();
            com.melrolio.psom.bankrs.reference.AVAILBAL ledger = stmtrs.getAVAILBAL();
            ofxBal.setAmount(ledger.getBALAMT());
            ofxBal.setAsOfDate(new java.util.Date(ledger.getDTASOF().getTime()));
            bat.setAvailBalance(ofxBal);
        }
    }

    /**
     * Processes all of the data in a given OFX response document.  The method
     * will scan the entire response document, parse all the data, and build internal
     * representations of the processed information.  Any and all operations previously
     * queued will be executed and their respective data representations will be computed.
     *
     * @throws Exception
     */
    public void processResponse() throws Exception {
        boolean out = false;
        // A response must exist, from sendRequest or initDocumentFromString.
        if (responseDoc == null) {
            throw new FormatException("Cannot process response: Document not initialized");
        }

        // The signon aggregate is mandatory; a response without it is rejected before any other
        // message set is read.
        SIGNONMSGSRSV1 signonRoot = (SIGNONMSGSRSV1) ((OFXRootElement) responseDoc.getRoot()).getElement("SIGNONMSGSRSV1");
        if (signonRoot == null) {
            throw new FormatException("Unable to locate SIGNON Message Set in response");
        }

        // Get/set status code
        int code = Integer.parseInt(signonRoot.getSONRS().getSTATUS().getCODE());
        String message = signonRoot.getSONRS().getSTATUS().getMESSAGE();
        // Any non-zero signon status aborts the whole response. Statement, billpay and profile
        // data in the same document are then not read, and the result vectors keep their earlier
        // contents.
        if (code != 0) {
            // Status 15000 is reported as PasswordChangeException rather than AuthException.
            // Either way processing stops, so no message set in the response is parsed.
            if (code == 15000) {
                throw new PasswordChangeException();
            } else {
                throw new AuthException(code, message);
            }
        }

        // A password-change result is read only when signon succeeded, and it is read before the
        // other message sets. pct is replaced on every processResponse call that carries a
        // PINCHTRNRS.
        if (signonRoot.getPINCHTRNRS() != null) {
            processPinChange(signonRoot.getPINCHTRNRS());
        }

        // Handlers append to the statement, payment, inquiry and transfer vectors but replace alt,
        // pt and plt. Running processResponse twice on the same document therefore lists every
        // statement and payment twice. Root elements with other names are ignored without notice.
        Iterator elements = responseDoc.getRoot().getElementIterator();
        while (elements.hasNext()) {
            Element thisElement = (Element) elements.next();

            // The signon aggregate was already handled above.
            if (thisElement.getName().equals("SIGNONMSGSRSV1")) {
                // IGNORE THIS!
                continue;
            } else if (thisElement.getName().equals("SIGNUPMSGSRSV1")) {
                processSignupResponse(thisElement);
            } else if (thisElement.getName().equals("BANKMSGSRSV1")) {
                processBankResponse(thisElement);
            } else if (thisElement.getName().equals("CREDITCARDMSGSRSV1")) {
                proccessCreditResponse(thisElement);
            } else if (thisElement.getName().equals("PROFMSGSRSV1")) {
                processProfileResponse(thisElement);
            } else if (thisElement.getName().equals("BILLPAYMSGSRSV1")) {
                processBillPayResponse(thisElement);
            }
        }
    }

    /**
     * Sends quued requests to the server at the given URL specified
     * with the urlTarget parameter.
     *
     * @param urlTarget  String representation of the URL to submit the OFX document request to.
     * @throws Exception
     */
    public void sendRequest(String urlTarget) throws Exception {
        // This sends whatever requestDoc holds and replaces responseDoc. The response is not
        // parsed until processResponse is called. Proxy settings applied to ofxCon by the
        // overloads below persist for later sends until resetGateway.
        responseDoc = ofxCon.sendPost(urlTarget, requestDoc, userAgent, ofxVersion);
    }

    /**
     * Sends quued requests to the server at the given URL specified
     * with the urlTarget parameter.  This method automatically uses the
     * proxy information contained in the 'proxyTargetUrl' to extract data
     * about the proxy host and port.
     *
     * @param urlTarget  String representation of the URL to submit the OFX document request to.
     * @param proxyTargetUrl   URL representing the address of the proxy.
     * @throws Exception
     * @throws MalformedURLException  Thrown if the proxyTargetURL is not a valid URL.
     */
    public void sendRequest(String urlTarget, String proxyTargetUrl) throws Exception {
        if (proxyTargetUrl == null || proxyTargetUrl.length() == 0) {
            throw new MalformedURLException("Illegal proxy location identified.  URL[" + proxyTargetUrl + "] not valid.");
        }

        // java.net.URL reports -1 when the proxy URL has no explicit port, which the overload
        // below rejects. A proxy URL with port 8080 yields that host and 8080.
        URL proxy = new URL(proxyTargetUrl);
        sendRequest(urlTarget, proxy.getHost(), proxy.getPort());
    }

    /**
     * Sends quued requests to the server at the given URL specified
     * with the urlTarget parameter.  This method automatically uses the
     * proxy information host and proxyPort parameters to set the host and
     * port of the proxy server to use during communications.
     *
     * @param urlStr  String representation of the URL to submit the OFX document request to.
     * @param proxyHost  String representation of the proxy host.
     * @param proxyPort   Port  representing the address of the proxy.
     * @throws Exception
     * @throws MalformedURLException  Thrown if the target URL is malformed or if the proxy data passed is invalid.
     */
    public void sendRequest(String urlStr, String proxyHost, int proxyPort) throws Exception {
        // Port 0 passes this check; only negative ports and a null host are rejected.
        if (proxyHost == null || proxyPort < 0) {
            throw new MalformedURLException("Illegal proxy location identified.  Host[" + proxyHost + "] Port[" + proxyPort + "] not valid.");
        }
        URL url = new URL(urlStr);
        // The proxy is chosen by the target URL's protocol, not the proxy's. Anything other than
        // http or https is refused before sending.
        if (url.getProtocol().equals("https")) {
            ofxCon.setHttpsProxy(proxyHost, proxyPort);
        } else if (url.getProtocol().equals("http")) {
            ofxCon.setHttpProxy(proxyHost, proxyPort);
        } else {
            throw new ConnectionException("Protocol [" + url.getProtocol() + "] not supported.");
        }

        sendRequest(urlStr);
    }

    /**
     * Retrieve the OFX request document as a String.
     *
     * @return  String representation of the request document at the time of call.
     */
    public String getRequestDocString() {
        return requestDoc.toXMLString();
    }

    /**
     * Get the OFX response document as a String
     *
     * @return String representation of the OFX response assuming it is valid at the time
     *         of this call.
     */
    public String getRespDocString() {
        // This reads from the live connection, not from responseDoc, so a document loaded with
        // initDocumentFromString is not returned here.
        return ofxCon.getResponseString();
    }

    /**
     * Returns a formatted representation of the request - typically with a new
     * line between each element and/or table tag.  This is useful for development
     * use (Logging data in a more readable format).
     *
     * @return  String representation of the OFX document data.
     */
    public String getRequestDocFormatted() {
        // Falls back to the unformatted string if formatting fails for any reason.
        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            OutputStreamFormattedXMLWriter formatter = new OutputStreamFormattedXMLWriter(ba, "UTF-8");
            formatter.writeDocument(requestDoc);
            ba.close();
            return new String(ba.toByteArray());
        } catch (Exception ex) {
            return requestDoc.toXMLString();
        }
    }

    /**
     * Returns a formatted representation of the response - typically with a new
     * line between each element and/or table tag.  This is useful for development
     * use (Logging data in a more readable format).
     *
     * @return  String representation of the OFX document data.
     */
    public String getResponseDocFormatted() {
        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            OutputStreamFormattedXMLWriter formatter = new OutputStreamFormattedXMLWriter(ba, "UTF-8");
            formatter.writeDocument(responseDoc);
            ba.close();
            return new String(ba.toByteArray());
        } catch (Exception ex) {
            return responseDoc.toXMLString();
        }
    }

    /**
     * Constructs an internal OFX document with preamble (if needed based on version),
     * using the signonMessageSet as the top-level/required tag.
     *
     * @param signonMessageSet  Root SDOM element containing primary OFX root tag.
     * @param version   OFX version number to use in creating the header.
     * @return  A requested OFX document.
     */
    private Document buildRequest(Element signonMessageSet, int version) {
        com.melrolio.sdom2.Document requestDocument = ofxFactory.createDocument();

        // Only OFX 2.x versions (201, 202) get the XML-style OFX processing instruction. For 202
        // the data reads OFXHEADER="200" VERSION="202" .... Version 102 documents get no pre-PI
        // here.
        if (version > 200) {
            ProcessingInstruction prePI = ofxFactory.createProcessingInstruction();
            prePI.setTarget("OFX");
            prePI.setData("OFXHEADER=\"200\" VERSION=\"" + version + "\" SECURITY=\"NONE\" OLDFILEUID=\"NONE\" NEWFILEUID=\"NONE\"");
            requestDocument.addPrePI(prePI);
        }

        Element ofxElement = ofxFactory.createElement("OFX");
        requestDocument.setRoot(ofxElement);
        ofxElement.append(signonMessageSet);

        return requestDocument;
    }

    /**
     * Load a response document from a pre-saved String
     * <p/>
     * This allows a user to load an SDOM OFX document from a String representation
     * (such as one got from getRespDocString) without initiating a new connection.
     *
     * @param fileContents  String representation of a saved OFX respones document.
     * @throws Exception
     */
    public void initDocumentFromString(String fileContents) throws Exception {
        boolean ofx1 = false;

        // Null and empty input are rejected before any parsing.
        if (fileContents == null || fileContents.length() <= 0) {
            throw new FormatException("Input file has no content");
        }

        // The marker match is case-sensitive, so content using a lower-case root tag is rejected
        // here.
        if (fileContents.indexOf("<OFX>") < 0) {
            throw new FormatException("File contents invalid.  No OFX root element");
        }

        // Without an XML declaration the content is treated as OFX 1.x; any header before <OFX> is dropped.
        if (fileContents.indexOf("<?xml") < 0) {
            ofx1 = true;

            // Example: "OFXHEADER:100\r\n...\r\n<OFX>..." is cut to start at "<OFX>". When an XML
            // declaration is present the text is passed on untouched and parsed as OFX 2.x.
            if (fileContents.indexOf("<OFX>") > 0) {
                fileContents = fileContents.substring(fileContents.indexOf("<OFX>"));
            }
        }

        // A separate connection is used, so ofxCon and getRespDocString do not reflect the loaded
        // string; only responseDoc does.
        OFXConnection ofxConn = new OFXConnection();
        responseDoc = ofxConn.buildDocument(fileContents, ofx1);
    }

    /**
     * Init a document that will be used to pass a download request.
     * The document uses the OFX version set on this gateway.
     *
     * @param userId  String representation of the user id used to authenticate against
     *                the OFX server.
     * @param userPass   String representation of the password to used to authenticate against
     *                   the OFX server.
     * @throws Exception
     */
    public void initDocument(String userId, String userPass) throws Exception {
        initDocument(userId, userPass, null, null);
    }

    /**
     * Init a document that will be used to pass a download request.
     * The document uses the OFX version set on this gateway.  Financial institution
     * data is only passed to the server when orgName is not null.
     *
     * @param userId  String representation of the user id used to authenticate against
     *                the OFX server.
     * @param userPass   String representation of the password to used to authenticate against
     *                   the OFX server.
     * @param FID     String representation of the FID to use when contacting the server.  If null, assume no usage of FID.
     * @param orgName    String representation of the org-name associated with the FID.
     * @throws Exception
     */
    public void initDocument(String userId, String userPass, String FID, String orgName) throws Exception {
        SIGNONMSGSRQV1 rqv1 = signonRQFactory.createSIGNONMSGSRQV1();
        SONRQ sonrq = rqv1.createSONRQ();
        // The same no-argument DateTimeType form is used for the due date when none is given.
        sonrq.setDTCLIENT(new DateTimeType());
        sonrq.setLANGUAGE("ENG");
        sonrq.setAPPID(appID);
        sonrq.setAPPVER(appVer);
        sonrq.setGENUSERKEY(new BooleanType("N"));

        // FI is written only when orgName is non-null. A FID passed with a null orgName is
        // silently not sent.
        if (orgName != null) {
            FI fi = sonrq.createFI();
            fi.setORG(orgName);
            if (FID != null) {
                fi.setFID(FID);
            }
        }

        Authentication auth = sonrq.createAuthentication();
        PasswordAuthentication passwordAuth = auth.createPasswordAuthentication();
        passwordAuth.setUSERID(userId);
        passwordAuth.setUSERPASS(userPass);
        // The header version is fixed now from ofxVersion, while sendRequest passes the value
        // current at send time. Call setOFXVersion before initDocument so the two agree. Any
        // requests appended to a previous document are discarded.
        requestDoc = buildRequest(rqv1, ofxVersion);
    }

    /**
     * Appends a password change request to the open OFX document.
     *
     * @param username  String representation of new username.  Set this to the same value as the current
     *                  username if username is not changing as part of the transaction.
     * @param newpassword  String representation of the new password to set on host server.
     * @throws Exception
     */
    public void appendPassChangeRequest(String username, String newpassword) throws Exception {
        SIGNONMSGSRQV1 signon = null;
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // The PIN change joins the existing signon aggregate rather than a new message set, so
        // initDocument must have built that aggregate first.
        signon = (SIGNONMSGSRQV1) requestDoc.getRoot().getElement("SIGNONMSGSRQV1");

        if (signon == null) {
            throw new FormatException("Missing SINGON aggregate");
        }

        PINCHTRNRQ pinchg = signon.createPINCHTRNRQ();
        com.melrolio.psom.signonrq.reference.RequestTranInfo tranInfo = pinchg.createRequestTranInfo();
        tranInfo.setTRNUID(new UniqueId().toString());
        PINCHRQ pinchgrq = pinchg.createPINCHRQ();
        pinchgrq.setUSERID(username);
        pinchgrq.setNEWUSERPASS(newpassword);
    }

    /**
     * A convience method to append a request for account information, using the dateOfLastDownload
     * as the value to pass for the dtacctup parameter in the signuprq aggreagte.  
     * 
     * @param dateOfLastDownload   Date of last account list request.
     * @throws Exception
     */
    public void appendAccountListRequest(Date dateOfLastDownload) throws Exception {
        // Each call appends its own SIGNUPMSGSRQV1. Because processSignupResponse replaces alt per
        // aggregate, only the last account list in the response survives.
        SIGNUPMSGSRQV1 signup = null;
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }
        signup = signupRQFactory.createSIGNUPMSGSRQV1();
        SignupRequest signupReq = signup.appendSignupRequest();
        ACCTINFOTRNRQ acctInfoTranReq = signupReq.createACCTINFOTRNRQ();
        acctInfoTranReq.createRequestTranInfo().setTRNUID(new UniqueId().toString());
        ACCTINFORQ acctInfoReq = acctInfoTranReq.createACCTINFORQ();
        acctInfoReq.setDTACCTUP(new DateTimeType(dateOfLastDownload));
        requestDoc.getRoot().append(signup);
    }

    /**
     * Add a profile request with the dtprofup value set to dateLastUPdated.
     * 
     * @param dateLastUpdated
     * @throws Exception
     */
    public void appendProfileRequest(Date dateLastUpdated) throws Exception {
        // Requires initDocument first: requestDoc is used without a null check. Each call appends
        // a separate PROFMSGSRQV1, and processProfileResponse keeps only the last one processed.
        PROFMSGSRQV1 rq1 = profRQFactory.createPROFMSGSRQV1();
        PROFTRNRQ proftn = rq1.appendPROFTRNRQ();
        RequestTranInfo req = proftn.createRequestTranInfo();
        req.setTRNUID(new UniqueId().toString());
        PROFRQ profrq = proftn.createPROFRQ();
        profrq.setDTPROFUP(new DateTimeType(dateLastUpdated));
        profrq.setCLIENTROUTING("MSGSET");
        requestDoc.getRoot().append(rq1);
    }

    /**
     * A convenience method to create a request for transaction data.  This will
     * create a statement request for a recognized account.  The request received
     * is based on the supplied accountID, routingNumber, and type information.
     * Based on those values, the method will deduce if the account is a CC or Bank
     * account and create the appropriate OFX row accordingly.
     *
     * @param accountID  String representation of account number to get transdata from.
     * @param routingNumber String representation of bank routing number.  Use null if routing not needed.
     * @param type  String representation of the account number type (must match exactly as it is per the respective bank
     *              or CC account information).
     * @param startDate  Date in format of start of desired data.  Not sent if null.
     * @param endDate  End date in format of last day to receive data.  Not sent if null.
     * @param includeTransactions  True if transactions are requested.
     *
     * @throws Exception  If an invalid request is attempted or other internal processing error occurs.
     */
    public void appendTransRequest(String accountID, String routingNumber, String type, Date startDate, Date endDate, boolean includeTransactions) throws Exception {
        OFXAccount thisAccount = new OFXAccount();
        thisAccount.setAccountNum(accountID);
        thisAccount.setRouting(routingNumber);
        thisAccount.setType(type);
        appendTransRequest(thisAccount, startDate, endDate, includeTransactions);
    }

    /**
     * A convenience method to create a request for transaction data.  This will
     * create a statement request for a recognized account.  The request received
     * is based on the account information contained within the OFXAccount object.  This
     * account must be from the list based on a account list request.  The method will
     * auto-detect if a BANK or CREDITCARD request needs to be used from the
     * accountGroup information in the OFXAccount object.
     *
     * @param accountIn  OFXAccount object representing account from an account list request.
     * @param startDate  Date in format of start of desired data.  Not sent if null.
     * @param endDate  End date in format of last day to receive data.  Not sent if null.
     * @param includeTransactions  True if transactions are requested.
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     */
    public void appendTransRequest(OFXAccount accountIn, Date startDate, Date endDate, boolean includeTransactions) throws Exception {
        // Dispatch uses the account group, not the type string. The String overload above sets
        // only number, routing and type, so the group must follow from those inside OFXAccount.
        // Other groups are refused.
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // Make sure account group is valid
        if (accountIn.getAccountGroup().equals("BANK")) {
            // Bank Statement Request
            buildBankRequestFromAccount(accountIn, startDate, endDate, includeTransactions);
        } else if (accountIn.getAccountGroup().equals("CREDITCARD")) {
            buildCCRequestFromAccount(accountIn, startDate, endDate, includeTransactions);
        } else {
            throw new FormatException("Unknown Account Group");
        }
    }

    /**
     * A method to create a request transfer between two accounts.
     *
     * @param toAccount   Target account contains the 'to' bank or cc block information.
     * @param fromAccount  Originating account contains the 'from' bank or cc block information.
     * @param amount
     * @param dateDue
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the transfers response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllTransfers()
     * @see #getTransferTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see TransferTransport
     */
    public String appendTransferAddRequest(OFXAccount toAccount, OFXAccount fromAccount, double amount, Date dateDue, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // The sync wrapper is fetched first so that token or refresh conflicts throw before any
        // INTRATRNRQ is appended to the document.
        INTRASYNCRQ syncWrapper = getTransferSyncWrapper(fromAccount, token);
        INTRATRNRQ intra = syncWrapper.appendINTRATRNRQ();
        // The returned ID is the TRNUID that comes back on the matching INTRATRNRS, so it can be
        // looked up in the transfer transport's transactions.
        String tranID = new UniqueId().toString();
        intra.createRequestTranInfo().setTRNUID(tranID);
        INTRARQ addRq = intra.createIntrabankRequest().createINTRARQ();
        XFERINFO xfer = addRq.createXFERINFO();

        // Bank or CC From
        if (fromAccount.getAccountGroup().equals("BANK")) {
            // Any group other than BANK is written as a credit card account, with number only and
            // no type or routing.
            com.melrolio.psom.bankrq.reference.BANKACCTFROM acctFrom = xfer.createFromAccount().createBANKACCTFROM();
            acctFrom.setACCTID(fromAccount.getAccountNum());
            acctFrom.setACCTTYPE(fromAccount.getType());
            acctFrom.setBANKID(fromAccount.getRouting());
        } else {
            com.melrolio.psom.bankrq.reference.CCACCTFROM acctFrom = xfer.createFromAccount().createCCACCTFROM();
            acctFrom.setACCTID(fromAccount.getAccountNum());
        }

        // Bank or CC To
        if (toAccount.getAccountGroup().equals("BANK")) {
            // Any group other than BANK is written as a credit card account, with number only and
            // no type or routing.
            BANKACCTTO acctFrom = xfer.createToAccount().createBANKACCTTO();
            acctFrom.setACCTID(toAccount.getAccountNum());
            acctFrom.setACCTTYPE(toAccount.getType());
            acctFrom.setBANKID(toAccount.getRouting());
        } else {
            CCACCTTO acctFrom = xfer.createToAccount().createCCACCTTO();
            acctFrom.setACCTID(toAccount.getAccountNum());
        }

        if (dateDue != null) {
            xfer.setDTDUE(new DateTimeType(dateDue));
        }

        // Amount
        xfer.setTRNAMT(amount);

        return tranID;
    }

    /**
     * A convenience method to add a transfer using an OFXTransfer object
     * instead of specifying all the if the OFXTransfer parameters
     * individually.
     *
     * @param transfer
     * @param token
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the transfer response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllTransfers()
     * @see #getTransferTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see TransferTransport
     */
    public String appendTransferAddRequest(OFXTransfer transfer, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }
        // A zero amount is rejected; negative amounts pass through unchanged.
        if (transfer.getToAccout() == null || transfer.getFromAccount() == null || transfer.getAmount() == 0) {
            throw new BadDataException("Transfer object does not contain necessary data");
        }
        return appendTransferAddRequest(transfer.getToAccout(), transfer.getFromAccount(), transfer.getAmount(), transfer.getDateDue(), token);
    }

    /** A method to create a request to cancel a transfer between accounts.
     *
     * @param fromAccount  Originating account contains the 'from' bank or cc block information.
     * @param srvtrid  SRVRTID of transfer that needs to be canceled.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the transfer response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllTransfers()
     * @see #getTransferTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see TransferTransport
     */
    public String appendTransferCancelRequest(OFXAccount fromAccount, String srvtrid, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        INTRASYNCRQ syncWrapper = getTransferSyncWrapper(fromAccount, token);
        INTRATRNRQ intra = syncWrapper.appendINTRATRNRQ();
        String tranID = new UniqueId().toString();
        intra.createRequestTranInfo().setTRNUID(tranID);
        INTRACANRQ canRq = intra.createIntrabankRequest().createINTRACANRQ();
        canRq.setSRVRTID(srvtrid);
        return tranID;
    }

    /**
     * A convenience method to cancel a transfer using an OFXTransfer object
     * instead of specifying all the if the OFXTransfer parameters
     * individually.
     *
     * @param transfer
     * @param token
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the transfer response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllTransfers()
     * @see #getTransferTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see TransferTransport
     */
    public String appendTransferCancelRequest(OFXTransfer transfer, String token) throws Exception {
        if (transfer.getFromAccount() == null || transfer.getSrvTrID() == null) {
            throw new BadDataException("Transfer object does not contain necessary data");
        }
        return appendTransferCancelRequest(transfer.getFromAccount(), transfer.getSrvTrID(), token);
    }

    /**
     * Build a credit card request for the accountIn.
     *
     * @param account  OFXAccount object representing the credit card account to be requested.
     * @param dtStart  Date representing the start date for transaction inclusion.
     * @param dtEnd    Date representing the end date for transaction incldion.
     * @param includeTransactions  True if transactions are to be inlcuded with the statement.
     *
     * @throws Exception
     */
    private void buildCCRequestFromAccount(OFXAccount account, Date dtStart, Date dtEnd, boolean includeTransactions) throws Exception {
        CREDITCARDMSGSRQV1 ccRoot = null;
        boolean addedRoot = false;
        try {
            ccRoot = (CREDITCARDMSGSRQV1) requestDoc.getRoot().getElement("CREDITCARDMSGSRQV1");
            if (ccRoot == null) {
                ccRoot = creditRQFactory.createCREDITCARDMSGSRQV1();
                addedRoot = true;
                requestDoc.getRoot().append(ccRoot);
            }

            CreditCardStatementRequest br = ccRoot.appendCreditCardStatementRequest();
            CCSTMTTRNRQ stmttrnq = br.createCCSTMTTRNRQ();
            com.melrolio.psom.creditcardrq.reference.RequestTranInfo tranInfo = stmttrnq.createRequestTranInfo();
            tranInfo.setTRNUID(new UniqueId().toString());

            CCSTMTRQ stmtrq = stmttrnq.createCCSTMTRQ();
            com.melrolio.psom.creditcardrq.reference.CCACCTFROM fromAccount = stmtrq.createCCACCTFROM();
            fromAccount.setACCTID(account.getAccountNum());

            // Without includeTransactions no INCTRAN is written, and the start and end dates are
            // ignored.
            if (includeTransactions) {
                INCTRAN inctran = stmtrq.createINCTRAN();
                inctran.setINCLUDE("Y");

                if (dtStart != null) {
                    inctran.setDTSTART(new DateTimeType(dtStart));
                }
                if (dtEnd != null) {
                    inctran.setDTEND(new DateTimeType(dtEnd));
                }
            }
        } catch (Exception e) {
            // Only a root created by this call is removed on failure. A statement request appended
            // under a root that already existed stays in the document.
            if (addedRoot && ccRoot != null) {
                requestDoc.getRoot().remove(requestDoc.getRoot().indexOf(ccRoot));
            }
            throw e;
        }
    }

    /**
     * A method to create a request to add a payment.
     *
     * @param account    Account to be used to fund payment.
     * @param payee      Payee representation object.
     * @param amount     Amount of payment.
     * @param dateDue    Date payment due.
     * @param memo       payment memo.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payments response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentAddRequest(OFXAccount account, OFXPayee payee, double amount, Date dateDue, String memo, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // Payments share a PMTSYNCRQ per funding account number. A token mismatch or a pending
        // payment list request for that number throws before the payment is appended.
        PMTSYNCRQ syncWrapper = getPaymentSyncWrapper(account, token);
        PMTTRNRQ pmttrnrq = syncWrapper.appendPMTTRNRQ();
        String tranID = new UniqueId().toString();
        pmttrnrq.createRequestTranInfo().setTRNUID(tranID);
        PaymentRequest payeeRequest = pmttrnrq.createPaymentRequest();
        PMTRQ addrq = payeeRequest.createPMTRQ();
        com.melrolio.psom.billpayrq.reference.PMTINFO pmtinfo = addrq.createPMTINFO();

        // The funding account is always written as a bank account, whatever its group.
        com.melrolio.psom.billpayrq.reference.BANKACCTFROM from = pmtinfo.createBANKACCTFROM();
        from.setACCTID(account.getAccountNum());
        from.setACCTTYPE(account.getType());
        from.setBANKID(account.getRouting());

        // A known PAYEEID takes precedence. Only without one must the payee carry full name and
        // address details for populatePAYEEfromPayee.
        if (payee.getPayeeID() != null) {
            pmtinfo.createServerPayeeIdentifier().setPAYEEID(payee.getPayeeID());
        } else {
            PAYEE payeePsom = pmtinfo.createServerPayeeIdentifier().createPAYEE();
            populatePAYEEfromPayee(payee, payeePsom);
        }

        if (payee.getPayeeListID() != null) {
            pmtinfo.setPAYEELSTID(payee.getPayeeListID());
        }

        pmtinfo.setTRNAMT(amount);

        if (payee.getUserAccount() != null) {
            pmtinfo.setPAYACCT(payee.getUserAccount());
        } else {
            throw new BadDataException("Payee User-Account cannot be null.  This is a required field.");
        }

        // A missing due date is not omitted; DTDUE gets a no-argument DateTimeType, the same form
        // used for DTCLIENT.
        if (dateDue != null) {
            pmtinfo.setDTDUE(new DateTimeType(dateDue));
        } else {
            pmtinfo.setDTDUE(new DateTimeType());
        }

        // An empty memo is treated like null and not sent.
        if (memo != null && memo.length() > 0) {
            pmtinfo.setMEMO(memo);
        }

        return tranID;
    }

    /**
     * A convenience method to add a payment using an existing payee
     * (that is payeeID only).
     *
     * @param account    Account to be used to fund payment.
     * @param payeeID      Payee that will be paid.
     * @param amount     Amount of payment.
     * @param dateDue    Date payment due.
     * @param memo       payment memo.
     * @param accountNum  FI assigned account number.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payments response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentAddRequest(OFXAccount account, String payeeID, double amount, Date dateDue, String memo, String accountNum, String token) throws Exception {
        OFXPayee payee = new OFXPayee();
        payee.setPayeeID(payeeID);
        payee.setUserAccount(accountNum);
        return appendPaymentAddRequest(account, payee, amount, dateDue, memo, token);
    }

    /**
     * A convenience method to add a payment using an existing payee
     * (that is payeeListID only and this payeeListID was supplied by
     * the OFX server).
     *
     * @param account    Account to be used to fund payment.
     * @param payeeID      Payee that will be paid.
     * @param payeeListID  PayeeListID that represents the mapping of this payment.
     * @param amount     Amount of payment.
     * @param dateDue    Date payment due.
     * @param memo       payment memo.
     * @param accountNum  FI assigned account number.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payments response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentAddRequest(OFXAccount account, String payeeID, String payeeListID, double amount, Date dateDue, String memo, String accountNum, String token) throws Exception {
        OFXPayee payee = new OFXPayee();
        payee.setPayeeID(payeeID);
        payee.setUserAccount(accountNum);
        payee.setPayeeList(payeeListID);
        return appendPaymentAddRequest(account, payee, amount, dateDue, memo, token);
    }

    /**
     * A convenience method to add a payment using a payment object instead of
     * specifying all the parameters individually.
     *
     * @param payment
     * @param token
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payment response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentAddRequest(OFXPayment payment, String token) throws Exception {
        // A zero amount is rejected; negative amounts pass through unchanged.
        if (payment.getOFXAccount() == null || payment.getPayee() == null || payment.getAmount() == 0) {
            throw new BadDataException("Payment object does not contain necessary data");
        }
        return appendPaymentAddRequest(payment.getOFXAccount(), payment.getPayee(), payment.getAmount(), payment.getDateDue(), payment.getMemo(), token);
    }

    /**
     * A method to create a request to cancel a payment.
     *
     * @param account    Account to be used to fund payment.
     * @param srvtrid    SRVRTID of payment cancellation to process.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payments response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentCancelRequest(OFXAccount account, String srvtrid, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        PMTSYNCRQ syncWrapper = getPaymentSyncWrapper(account, token);

        PMTTRNRQ pmttrnrq = syncWrapper.appendPMTTRNRQ();
        String tranID = new UniqueId().toString();
        pmttrnrq.createRequestTranInfo().setTRNUID(tranID);
        PaymentRequest payeeRequest = pmttrnrq.createPaymentRequest();
        PMTCANCRQ canRq = payeeRequest.createPMTCANCRQ();
        canRq.setSRVRTID(srvtrid);
        return tranID;
    }

    /**
     * A convenience method to cancel a payment using a payment object instead of
     * specifying all the parameters individually.
     *
     * @param payment
     * @param token
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payment response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     * @see #getBillPaymentTransportForOFXAccount(com.melrolio.gateway.bo.OFXAccount)
     * @see BillPaymentTransport
     */
    public String appendPaymentCancelRequest(OFXPayment payment, String token) throws Exception {

        if (payment.getOFXAccount() == null || payment.getSrvTrID() == null) {
            throw new BadDataException("Payment object does not contain necessary data");
        }
        return appendPaymentCancelRequest(payment.getOFXAccount(), payment.getSrvTrID(), token);
    }

    /**
     * A method to create a request to qyery payment status (Inquiry).
     *
     * @param account    Account has no real meaning in Inquiry processing.  Any valid, downloaded
     *                   account can be passed here.
     * @param srvtrid    SRVRTID of the payment to inquire about.
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payments response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPaymentInquries()
     */
    public String appendPaymentInqRequest(OFXAccount account, String srvtrid) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }
        
        // Inquiries get their own PaymentTransactionRequest with no sync wrapper or token, and the
        // account argument is never used. Results arrive in paymentInqVector, not paymentsVector.
        BILLPAYMSGSRQV1 rq = getBillPayRoot();
        PaymentTransactionRequest paymentRequest = rq.appendPaymentTransactionRequest();
        PMTINQTRNRQ pmtintrq = paymentRequest.createPMTINQTRNRQ();
        String tranID = new UniqueId().toString();
        pmtintrq.createRequestTranInfo().setTRNUID(tranID);
        pmtintrq.createPMTINQRQ().setSRVRTID(srvtrid);
        return tranID;
    }

    /**
     * A convenience method to process a payment inquiry using a payment object instead of
     * specifying all the parameters individually.
     *
     * @param payment
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payment response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPaymentInquries()
     */
    public String appendPaymentInqRequest(OFXPayment payment) throws Exception {
        if (payment.getOFXAccount() == null || payment.getSrvTrID() == null) {
            throw new BadDataException("Payment object does not contain necessary data");
        }
        return appendPaymentInqRequest(payment.getOFXAccount(), payment.getSrvTrID());
    }

    /**
     * A method to create a request to Add a PAYEE.
     *
     * @param payeeID    Server assigned payeeID.
     * @param accountNum Value to be used as account number.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     * @see #getPayeeTransactionByTranID(String)
     */
    public String appendPayeeAddRequest(String payeeID, String accountNum, String token) throws Exception {
        
			// A null account number is simply not set, so no PAYACCT is sent.
			OFXPayee newPayee = new OFXPayee();
			newPayee.setPayeeID(payeeID);
			if (accountNum != null) {
		        newPayee.setUserAccount(accountNum);
		    }
        return appendPayeeAddRequest(newPayee, token);
    }

    /**
     * A method to create a request to Add a PAYEE.
     *
     * @param payee    Payee values that will be used that will make up the request content.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     * @see #getPayeeTransactionByTranID(String)
     */
    public String appendPayeeAddRequest(OFXPayee payee, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        PAYEESYNCRQ syncWrapper = getPayeeSyncWrapper(token);
        PAYEETRNRQ payeetrnrq = syncWrapper.appendPAYEETRNRQ();
        String tranID = new UniqueId().toString();
        payeetrnrq.createRequestTranInfo().setTRNUID(tranID);

        PayeeRequest payeeRequest = payeetrnrq.createPayeeRequest();
        PAYEERQ payeeRq = payeeRequest.createPAYEERQ();

        // PAYACCT is optional for a payee add, unlike a payment add where it is required.
        if (payee.getUserAccount() != null) {
            payeeRq.appendPAYACCT(payee.getUserAccount());
        }

        // A known PAYEEID takes precedence; otherwise the payee must carry full name and address
        // details.
        if (payee.getPayeeID() != null) {
            payeeRq.createServerPayeeIdentifier().setPAYEEID(payee.getPayeeID());
        } else {
            PAYEE serverId = payeeRq.createServerPayeeIdentifier().createPAYEE();
            populatePAYEEfromPayee(payee, serverId);
        }
        return tranID;
    }

    /**
     * A method to create a request to Modify a PAYEE.
     *
     * @param oldPayee    Payee that needs modification - note we only care about the
     *                    payee list ID.
     * @param newPayee   Payee values that will make up the content of the
     *                   modifying request
     * @param token      transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     * @see #getPayeeTransactionByTranID(String)
     */
    public String appendPayeeModRequest(OFXPayee oldPayee, OFXPayee newPayee, String token) throws Exception {
        // Only the old payee's list ID is used; its other fields are ignored.
        return appendPayeeModRequest(oldPayee.getPayeeListID(), newPayee, token);
    }

    /**
     * A method to create a request to Modify a PAYEE.
     *
     * @param oldlistID    Server assigned PayeeListID that needs modification.
     * @param newPayee     Payee object that contains the values to make up the new content of the
     *                     modifying request
     * @param token        transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     * @see #getPayeeTransactionByTranID(String)
     */
    public String appendPayeeModRequest(String oldlistID, OFXPayee newPayee, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // Both null and empty list IDs are refused before anything is written to the document.
        if (oldlistID == null || oldlistID.length() <= 0) {
            throw new BadDataException("Illegal PayeeListID value of [" + oldlistID + "]");
        }

        PAYEESYNCRQ syncWrapper = getPayeeSyncWrapper(token);
        PAYEETRNRQ payeetrnrq = syncWrapper.appendPAYEETRNRQ();
        String tranID = new UniqueId().toString();
        payeetrnrq.createRequestTranInfo().setTRNUID(tranID);
        PayeeRequest payeeRequest = payeetrnrq.createPayeeRequest();
        PAYEEMODRQ modRq = payeeRequest.createPAYEEMODRQ();

        if (newPayee.getUserAccount() != null) {
            modRq.appendPAYACCT(newPayee.getUserAccount());
        }

        modRq.setPAYEELSTID(oldlistID);
        // The full PAYEE is always written for a modification, so newPayee needs name, address
        // line 1, city, state and zip even when it has a PAYEEID.
        PAYEE serverId = modRq.createPayeeWithAccount().createPAYEE();
        populatePAYEEfromPayee(newPayee, serverId);
        return tranID;
    }

    /**
     * A method to create a request to Delete a PAYEE.
     *
     * @param payee    Payee that needs to be deleted - note we only care about the
     *                 payee list ID.
     * @param token    transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     * @see #getPayeeTransactionByTranID(String)
     */
    public String appendPayeeDelRequest(OFXPayee payee, String token) throws Exception {
        // Only the payee's list ID is used.
        return appendPayeeDelRequest(payee.getPayeeListID(), token);
    }

    /**
     * A method to create a request to Delete a PAYEE.
     *
     * @param payeeListID Server assigned PayeeListID that needs to be deleted.
     * @param token       transaction
     *
     * @return String representation of the generated transaction ID - this value will match
     *         the transaction IDs returned back in the payee list response data!
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     */
    public String appendPayeeDelRequest(String payeeListID, String token) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        // Both null and empty list IDs are refused before anything is written to the document.
        if (payeeListID == null || payeeListID.length() <= 0) {
            throw new BadDataException("Illegal PayeeListID value of [" + payeeListID + "]");
        }

        PAYEESYNCRQ syncWrapper = getPayeeSyncWrapper(token);

        PAYEETRNRQ payeetrnrq = syncWrapper.appendPAYEETRNRQ();
        String tranID = new UniqueId().toString();
        payeetrnrq.createRequestTranInfo().setTRNUID(tranID);
        PayeeRequest payeeRequest = payeetrnrq.createPayeeRequest();
        PAYEEDELRQ delRq = payeeRequest.createPAYEEDELRQ();
        delRq.setPAYEELSTID(payeeListID);
        return tranID;
    }

    /**
     * A method to create a request to list all payees.
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getPayeeList()
     */
    public void appendPayeeListRequest() throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        BILLPAYMSGSRQV1 billRoot = getBillPayRoot();

        BillpayPayeeRequest payeeRequest = null;
        Iterator payeeRQIter = billRoot.getBillpayPayeeRequestIterator();
        // Only the first BillpayPayeeRequest is considered, the same one getPayeeSyncWrapper uses.
        if (payeeRQIter != null && payeeRQIter.hasNext()) {
            payeeRequest = (BillpayPayeeRequest) payeeRQIter.next();
        } else {
            // Make a new request
            payeeRequest = billRoot.appendBillpayPayeeRequest();
        }

        PAYEESYNCRQ syncWrapper = payeeRequest.getPAYEESYNCRQ();
        // The list request must be the only payee operation. Any existing PAYEESYNCRQ, token-based
        // or refresh, makes this throw. Otherwise a refresh wrapper with no token is created.
        if (syncWrapper == null) {
            syncWrapper = payeeRequest.createPAYEESYNCRQ();
            SyncOptions syncOptions = syncWrapper.createSyncOptions();
            syncOptions.createSyncTokenOption().setREFRESH(new BooleanType("Y"));

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));
            }
        } else {
            throw new FormatException("Cannot Add Payee List Request when other PAYEE operations exist in document");
        }
    }

    /**
     * A method to create a request to list all payments.
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllPayments()
     */
    public void appendPaymentListRequest(OFXAccount account) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        BILLPAYMSGSRQV1 billRoot = getBillPayRoot();

        PaymentTransactionRequest paymentRequest = null;
        Iterator paymentRQIter = billRoot.getPaymentTransactionRequestIterator();
        while (paymentRQIter.hasNext()) {
            PaymentTransactionRequest thisRq = (PaymentTransactionRequest) paymentRQIter.next();
            if (thisRq.getPMTSYNCRQ() != null) {
                // A list request is refused for an account number that already has a payment sync
                // wrapper. Matching is on ACCTID only, as in getPaymentSyncWrapper.
                if (thisRq.getPMTSYNCRQ().getBANKACCTFROM().getACCTID().equals(account.getAccountNum())) {
                    paymentRequest = thisRq;
                    break;
                }
            }
        }

        if (paymentRequest == null) {
            // Get a new request!
            paymentRequest = billRoot.appendPaymentTransactionRequest();
        }

        PMTSYNCRQ syncWrapper = paymentRequest.getPMTSYNCRQ();
        if (syncWrapper == null) {
            syncWrapper = paymentRequest.createPMTSYNCRQ();
            SyncOptions syncOptions = syncWrapper.createSyncOptions();
            com.melrolio.psom.billpayrq.reference.BANKACCTFROM from = syncWrapper.createBANKACCTFROM();
            from.setACCTID(account.getAccountNum());
            from.setACCTTYPE(account.getType());
            from.setBANKID(account.getRouting());

            syncOptions.createSyncTokenOption().setREFRESH(new BooleanType("Y"));

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));
            }
        } else {
            throw new FormatException("Cannot Add Payment List Request when other payment operations exist in document for the same account");
        }

    }

    /**
     * A method to create a request to list all transfers.
     *
     * @throws Exception  If a bad request is attempted or an internal processing error occurs.
     *
     * @see #getAllTransfers()
     */
    public void appendTransferListRequest(OFXAccount account) throws Exception {
        if (requestDoc == null) {
            throw new Exception("Request document not initialized");
        }

        BANKMSGSRQV1 bankRoot = (BANKMSGSRQV1) requestDoc.getRoot().getElement("BANKMSGSRQV1");
        if (requestDoc.getRoot().getElement("BANKMSGSRQV1") == null) {
            // Need to add a new banking aggregate
            bankRoot = bankRQFactory.createBANKMSGSRQV1();
            requestDoc.getRoot().append(bankRoot);
        }

        BankRequest bankRequest = null;
        Iterator bankIt = bankRoot.getBankRequestIterator();
        while (bankIt.hasNext()) {
            BankRequest thisRequest = (BankRequest) bankIt.next();
            if (thisRequest.getINTRASYNCRQ() != null) {
                if (account.getAccountGroup().equals("BANK")) {
                    // Same matching as getTransferSyncWrapper: a bank account is matched on ACCTID
                    // and ACCTTYPE, and the last match wins.
                    if (thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM() != null && thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM().getACCTID().equals(account.getAccountNum()) && thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM().getACCTTYPE().equals(account.getType())) {
                        bankRequest = thisRequest;
                    }
                } else {
                    if (thisRequest.getINTRASYNCRQ().getFromAccount().getCCACCTFROM() != null && thisRequest.getINTRASYNCRQ().getFromAccount().getCCACCTFROM().getACCTID().equals(account.getAccountNum())) {
                        bankRequest = thisRequest;
                    }
                }
            }
        }

        if (bankRequest == null) {
            bankRequest = bankRoot.appendBankRequest();
        }

        // A refresh wrapper carries REFRESH=Y and no token. It cannot coexist with token-based
        // transfers for the same account, in either order.
        INTRASYNCRQ syncWrapper = bankRequest.getINTRASYNCRQ();
        if (syncWrapper == null) {
            syncWrapper = bankRequest.createINTRASYNCRQ();
            com.melrolio.psom.bankrq.reference.SyncOptions syncOptions = syncWrapper.createSyncOptions();
            syncOptions.createSyncTokenOption().setREFRESH(new BooleanType("Y"));

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));
            }

            if (account.getAccountGroup().equals("BANK")) {
                com.melrolio.psom.bankrq.reference.BANKACCTFROM from = syncWrapper.createFromAccount().createBANKACCTFROM();
                from.setACCTID(account.getAccountNum());
                from.setACCTTYPE(account.getType());
                from.setBANKID(account.getRouting());
            } else if (account.getAccountGroup().equals("CREDITCARD")) {
                com.melrolio.psom.bankrq.reference.CCACCTFROM from = syncWrapper.createFromAccount().createCCACCTFROM();
                from.setACCTID(account.getAccountNum());
            } else {
                throw new BadDataException("Account type not allowed for transfers");
            }
        } else {
            throw new FormatException("Cannot Add Transfer List Request when other transfer operations exist in document for the same account");
        }
    }
    
    /**
     * Add the transfer sync wrapper (request level stuff) for transfers to the current document.
     * This is needed if used en-conjunction with the detail variety of transfer request methods.
     *
     */
	public void appendTransferSyncWrapper(OFXAccount account, String token) throws Exception {
		// Creates or validates the transfer wrapper for the account without adding any transfer,
		// so the same token checks apply.
		if (requestDoc == null) {
			throw new Exception("Request document not initialized");
		}
		getTransferSyncWrapper(account, token);
	}
	
    /**
     * Add the payee sync wrapper (request level stuff) to the current request document.  This
     * is needed if used en-conjunction with the detail variety of payee request methods.
     *
     */
	public void appendPayeeSyncWrapper(String token) throws Exception {
		if (requestDoc == null) {
			throw new Exception("Request document not initialized");
		}
		getPayeeSyncWrapper(token);
	}
	
	/**
     * Add the payment sync wrapper (request level stuff) for the specified account to the current document.
     * This is necessary if used en-conjunction with the detail variety of payment request methods.
     *
     */
	public void appendPaymentSyncWrapper(OFXAccount account, String token) throws Exception {	    
	    if (requestDoc == null) {
			throw new Exception("Request document not initialized");
		}
		getPaymentSyncWrapper(account, token);
	}
	
	/**
     * Set the reject if missing setting for synchronization elements.
     * 
	 */
	public void setRejectIfMissing(boolean reject) {
		rejectIfMissing = reject;
	}

    /**
     * Fill a PSOM Payee object with the information contained in an OFXPayee object.
     *
     * @param ofxPayee   OFXPayee that contains all the data to be placed in the newly created
     *                   PAYEE.
     * @param psomPayee  The empty PAYEE to be populated.
     *
     * @throws BadDataException   If there is a problem with the payee object.
     */
    private void populatePAYEEfromPayee(OFXPayee ofxPayee, PAYEE psomPayee) throws BadDataException {
        // Need to append the payee information as well
        if (ofxPayee.getName() == null || ofxPayee.getAddress1() == null ||
                ofxPayee.getCity() == null || ofxPayee.getState() == null ||
                ofxPayee.getZip() == null || ofxPayee.getPhone() == null) {
            // Address line 2 goes into the additional address and nothing fills line 3.
            throw new BadDataException("Payee must define NAME, ADDRESS, CITY, STATE, and ZIP, and PHONE.  One ore more values missing.");
        }

        psomPayee.setNAME(ofxPayee.getName());
        psomPayee.setCITY(ofxPayee.getCity());
        psomPayee.setSTATE(ofxPayee.getState());
        psomPayee.setPOSTALCODE(ofxPayee.getZip());
        psomPayee.setPHONE(ofxPayee.getPhone());

        Address add = psomPayee.createAddress();
        add.setADDR1(ofxPayee.getAddress1());
        if (ofxPayee.getAddress2() != null) {
            add.createAdditionalAddress().setADDR2(ofxPayee.getAddress2());
        }
        if (ofxPayee.getCountry() != null) {
            psomPayee.setCOUNTRY(ofxPayee.getCountry());
        }
    }

    /**
     * Set the data in an OFXPayee object equal to those contained within a payee from
     * the billpayrs package.
     *
     * @param psomPayee  A payee from within the billpayrs package, typically obtained from
     *                   a PAYEERS object.
     * @param target     An OFXPayee object which, on completion, will contain the same information
     *                   that is contained within psomPayee.
     */
    private void populatePayeeFromPAYEE(com.melrolio.psom.billpayrs.reference.PAYEE psomPayee, OFXPayee target) {
        // Every field is assigned, including nulls, so values already on target are overwritten
        // even when the response omits them.
        if (psomPayee.getAddress() != null) {
            target.setAddress1(psomPayee.getAddress().getADDR1());
            if (psomPayee.getAddress().getAdditionalAddress() != null) {
                target.setAddress2(psomPayee.getAddress().getAdditionalAddress().getADDR2());
            }
        }
        target.setCity(psomPayee.getCITY());
        target.setCountry(psomPayee.getCOUNTRY());
        target.setName(psomPayee.getNAME());
        target.setPhone(psomPayee.getPHONE());
        target.setState(psomPayee.getSTATE());
        target.setZip(psomPayee.getPOSTALCODE());
    }

    /**
     * Get a PAYEESYNCRQ wrapper based on the payee token passed in.  This can be used by any
     * action that will affect payees.  If a payeesyncrw has already been created, its token value
     * will be compared agains the one pased.  If it is different, the method will throw an exception
     * since the server will not allow multipe tokens in requests.
     *
     * @param token Token to add to the request wrapper, if it needs to be created.
     * @return A PAYEESYNCRQ within the current request document.
     * @throws Exception  If the token passed is not equal to that in an existing payee
     *                    token wrapper or if there is any other processing error.
     */
    private PAYEESYNCRQ getPayeeSyncWrapper(String token) throws Exception {
        BILLPAYMSGSRQV1 billRoot = getBillPayRoot();

        BillpayPayeeRequest payeeRequest = null;
        Iterator payeeRQIter = billRoot.getBillpayPayeeRequestIterator();
        // Only the first BillpayPayeeRequest is ever examined, so the document holds at most one
        // PAYEESYNCRQ and every payee operation in it shares a single token.
        if (payeeRQIter != null && payeeRQIter.hasNext()) {
            payeeRequest = (BillpayPayeeRequest) payeeRQIter.next();
        } else {
            // Make a new request
            payeeRequest = billRoot.appendBillpayPayeeRequest();
        }

        PAYEESYNCRQ syncWrapper = payeeRequest.getPAYEESYNCRQ();
        if (syncWrapper == null) {
            syncWrapper = payeeRequest.createPAYEESYNCRQ();

            // Sync Parms
            SyncOptions syncOptions = syncWrapper.createSyncOptions();
            // The token, like the REJECTIFMISSING flag below, is written only when the wrapper is
            // first created. Changing rejectIfMissing afterwards does not touch wrappers already
            // in the document.
            syncOptions.createSyncTokenOption().setTOKEN(token);

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));    
            }
        } else {
            // Need to check for token consistency
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() != null) {
                if (!syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN().equals(token)) {
                    // Tokens are first-caller-wins: after a wrapper is created with token "A", a
                    // later call with "B" throws here. If the stored token reads back as null, any
                    // later token is accepted and is not written into the wrapper.
                    throw new BadDataException("Attempt to set multiple token values.  New[" + token + "] Old[" + syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() + "]");
                }
            }
            // A wrapper built by appendPayeeListRequest carries REFRESH=Y, so a refresh list and
            // token-based payee adds, mods or deletes can never share one request document.
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH() != null) {
                if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH().booleanValue()) {
                    throw new BadDataException("Attempt to set token based operation where refresh operation exists.");
                }
            }
        }
        return syncWrapper;

    }

    /**
     * Get a INTRASYNCRQ wrapper based on the transfer token passed in.  This can be used by any
     * action that affects transfers.  If a wrapper has already been created, its token value
     * will be compared agains the one pased.  If it is different, the method will throw an exception
     * since the server will not allow multipe tokens in requests.
     *
     * @param token Token to add to the request wrapper, if it needs to be created.
     * @return A INTRASYNCRQ within the current request document.
     * @throws Exception  If the token passed is not equal to that in an existing payee
     *                    token wrapper or if there is any other processing error.
     */
    private INTRASYNCRQ getTransferSyncWrapper(OFXAccount account, String token) throws Exception {
        BANKMSGSRQV1 bankRoot = (BANKMSGSRQV1) requestDoc.getRoot().getElement("BANKMSGSRQV1");
        if (requestDoc.getRoot().getElement("BANKMSGSRQV1") == null) {
            // Need to add a new banking aggregate
            bankRoot = bankRQFactory.createBANKMSGSRQV1();
            requestDoc.getRoot().append(bankRoot);
        }

        BankRequest bankRequest = null;
        Iterator bankIt = bankRoot.getBankRequestIterator();
        while (bankIt.hasNext()) {
            BankRequest thisRequest = (BankRequest) bankIt.next();
            if (thisRequest.getINTRASYNCRQ() != null) {
                if (account.getAccountGroup().equals("BANK")) {
                    // A bank wrapper is matched on ACCTID and ACCTTYPE only; BANKID is not
                    // compared. Because the loop does not break, the last matching request wins
                    // when several match.
                    if (thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM() != null && thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM().getACCTID().equals(account.getAccountNum()) && thisRequest.getINTRASYNCRQ().getFromAccount().getBANKACCTFROM().getACCTTYPE().equals(account.getType())) {
                        bankRequest = thisRequest;
                    }
                } else {
                    // Any group other than BANK is compared against CCACCTFROM here. The
                    // BadDataException for unsupported groups is raised only further down, when a
                    // new wrapper has to be created.
                    if (thisRequest.getINTRASYNCRQ().getFromAccount().getCCACCTFROM() != null && thisRequest.getINTRASYNCRQ().getFromAccount().getCCACCTFROM().getACCTID().equals(account.getAccountNum())) {
                        bankRequest = thisRequest;
                    }
                }
            }
        }

        if (bankRequest == null) {
            bankRequest = bankRoot.appendBankRequest();
        }

        INTRASYNCRQ syncWrapper = bankRequest.getINTRASYNCRQ();
        if (syncWrapper == null) {
            syncWrapper = bankRequest.createINTRASYNCRQ();
            com.melrolio.psom.bankrq.reference.SyncOptions syncOptions = syncWrapper.createSyncOptions();
            syncOptions.createSyncTokenOption().setTOKEN(token);

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));
            }

            if (account.getAccountGroup().equals("BANK")) {
                com.melrolio.psom.bankrq.reference.BANKACCTFROM from = syncWrapper.createFromAccount().createBANKACCTFROM();
                from.setACCTID(account.getAccountNum());
                from.setACCTTYPE(account.getType());
                from.setBANKID(account.getRouting());
            } else if (account.getAccountGroup().equals("CREDITCARD")) {
                com.melrolio.psom.bankrq.reference.CCACCTFROM from = syncWrapper.createFromAccount().createCCACCTFROM();
                from.setACCTID(account.getAccountNum());
            } else {
                throw new BadDataException("Account type not allowed for transfers");
            }
        } else {
            // Need to check for token consistency
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() != null) {
                if (!syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN().equals(token)) {
                    throw new BadDataException("Attempt to set multiple token values.  New[" + token + "] Old[" + syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() + "]");
                }
            }
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH() != null) {
                if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH().booleanValue()) {
                    throw new BadDataException("Attempt to set token based operation where refresh operation exists.");
                }
            }
        }
        return syncWrapper;
    }

    /**
     * Get a PMTSYNCRQ wrapper based on the payment token passed in.  This can be used by any
     * action that affects payments.  If a wrapper has already been created, its token value
     * will be compared agains the one pased.  If it is different, the method will throw an exception
     * since the server will not allow multipe tokens in requests.
     *
     * @param token Token to add to the request wrapper, if it needs to be created.
     * @return A PMTSYNCRQ within the current request document.
     * @throws Exception  If the token passed is not equal to that in an existing payee
     *                    token wrapper or if there is any other processing error.
     */
    private PMTSYNCRQ getPaymentSyncWrapper(OFXAccount account, String token) throws Exception {
        BILLPAYMSGSRQV1 billRoot = getBillPayRoot();
        PaymentTransactionRequest paymentRequest = null;
        Iterator paymentRQIter = billRoot.getPaymentTransactionRequestIterator();
        while (paymentRQIter.hasNext()) {
            PaymentTransactionRequest thisRq = (PaymentTransactionRequest) paymentRQIter.next();
            if (thisRq.getPMTSYNCRQ() != null) {
                // Payment wrappers are matched on ACCTID alone. Two accounts with the same number
                // but a different type or routing share one PMTSYNCRQ, and the funding account
                // written into it is that of the first caller.
                if (thisRq.getPMTSYNCRQ().getBANKACCTFROM().getACCTID().equals(account.getAccountNum())) {
                    paymentRequest = thisRq;
                    break;
                }
            }
        }

        if (paymentRequest == null) {
            // Get a new request!
            paymentRequest = billRoot.appendPaymentTransactionRequest();
        }
        // A wrapper found here was created either by an earlier token operation for the same
        // account number or by appendPaymentListRequest. The token and refresh checks below then
        // apply.
        PMTSYNCRQ syncWrapper = paymentRequest.getPMTSYNCRQ();
        if (syncWrapper == null) {
            syncWrapper = paymentRequest.createPMTSYNCRQ();
            SyncOptions syncOptions = syncWrapper.createSyncOptions();
            syncOptions.createSyncTokenOption().setTOKEN(token);

            if (rejectIfMissing) {
                syncOptions.setREJECTIFMISSING(new BooleanType("Y"));
            } else {
                syncOptions.setREJECTIFMISSING(new BooleanType("N"));
            }

            com.melrolio.psom.billpayrq.reference.BANKACCTFROM from = syncWrapper.createBANKACCTFROM();
            from.setACCTID(account.getAccountNum());
            from.setACCTTYPE(account.getType());
            from.setBANKID(account.getRouting());
        } else {
            // Need to check for token consistency
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() != null) {
                if (!syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN().equals(token)) {
                    throw new BadDataException("Attempt to set multiple token values.  New[" + token + "] Old[" + syncWrapper.getSyncOptions().getSyncTokenOption().getTOKEN() + "]");
                }
            }
            if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH() != null) {
                if (syncWrapper.getSyncOptions().getSyncTokenOption().getREFRESH().booleanValue()) {
                    throw new BadDataException("Attempt to set token based operation where refresh operation exists.");
                }
            }
        }
        return syncWrapper;
    }

    /**
     * In order to simplify the process of getting the billpay aggregate, this method should always
     * be used to obtain the billpay request root.  It is created and added if it is missing.
     *
     * @return A BILLPAYMSGSRQV1 from the current request document.
     */
    private BILLPAYMSGSRQV1 getBillPayRoot() {
        // Created on first use; every billpay append goes through here so the document holds a
        // single billpay aggregate.
        BILLPAYMSGSRQV1 billRoot = (BILLPAYMSGSRQV1) requestDoc.getRoot().getElement("BILLPAYMSGSRQV1");
        if (requestDoc.getRoot().getElement("BILLPAYMSGSRQV1") == null) {
            // Need to add a new billpay aggregate
            billRoot = billRQFactory.createBILLPAYMSGSRQV1();
            requestDoc.getRoot().append(billRoot);
        }
        return billRoot;
    }

    /**
     * Build a bank account statement request for the accountIn.
     *
     * @param account  OFXAccount object representing the bank account to be requested.
     * @param dtStart  Date representing the start date for transaction inclusion.
     * @param dtEnd    Date representing the end date for transaction incldion.
     * @param includeTransactions  True if transactions are to be inlcuded with the statement.
     *
     * @throws Exception
     *
     */
    private void buildBankRequestFromAccount(OFXAccount account, Date dtStart, Date dtEnd, boolean includeTransactions) throws Exception {
        BANKMSGSRQV1 bankRoot = null;
        boolean addedRoot = false;
        try {
            bankRoot = (BANKMSGSRQV1) requestDoc.getRoot().getElement("BANKMSGSRQV1");
            if (bankRoot == null) {
                bankRoot = bankRQFactory.createBANKMSGSRQV1();
                addedRoot = true;
                requestDoc.getRoot().append(bankRoot);
            }

            // Every call appends a new statement request with its own TRNUID, so asking twice for
            // one account yields two statements in the response.
            BankRequest br = bankRoot.appendBankRequest();
            STMTTRNRQ stmttrnq = br.createSTMTTRNRQ();
            com.melrolio.psom.bankrq.reference.RequestTranInfo tranInfo = stmttrnq.createRequestTranInfo();
            tranInfo.setTRNUID(new UniqueId().toString());

            STMTRQ stmtrq = stmttrnq.createSTMTRQ();
            com.melrolio.psom.bankrq.reference.BANKACCTFROM fromAccount = stmtrq.createBANKACCTFROM();
            fromAccount.setBANKID(account.getRouting());
            fromAccount.setACCTID(account.getAccountNum());
            fromAccount.setACCTTYPE(account.getType());

            if (includeTransactions) {
                com.melrolio.psom.bankrq.reference.INCTRAN inctran = stmtrq.createINCTRAN();
                inctran.setINCLUDE("Y");

                if (dtStart != null) {
                    inctran.setDTSTART(new DateTimeType(dtStart));
                }
                if (dtEnd != null) {
                    inctran.setDTEND(new DateTimeType(dtEnd));
                }
            }
        } catch (Exception e) {
            // Only a root created by this call is removed on failure. A BankRequest appended under
            // a root that already existed stays in the document.
            if (addedRoot && bankRoot != null) {
                requestDoc.getRoot().remove(requestDoc.getRoot().indexOf(bankRoot));
            }
            throw e;
        }
    }
    
    /**
     * Convert an ofx specified date/time value to standard Java.Util.Date
     * 
     * @param in OFX specified date/time (YYYYMMDDHHMMSS[.xxx][TZ]).
     * @return Date representation of in parameter.
     */
    public Date convertOFXDateToJavaDate(String in) {
        return DateTime.parseDateTime(in);
    }
 
    /**
     * Convert Java date to OFX Date/Time Format.
     * 
     * @param in A Java.Util.Date object.
     * @return String representation of in parameter - a valid OFX Date/Time Value.
     */
    public String convertJavaDateToOFX(Date in) {
    	return DateTime.getDateTime(in);
    }
 
    /**
	 * Gets the stack trace from a Throwable as a String.
	 * 
	 * @param t The Throwable to ge the stack trace for.
	 * @return The stack trace as a string.
	 */
    public String getStackTraceString(Throwable t) {
        // If printing the trace fails, the class and message are returned instead.
        String out = "";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            sw.close();
            pw.close();
            out = sw.toString();
        } catch (Exception e) {
            out = t.getClass() + ":" + t.getMessage();
        }
        return out;
    }
 
}
