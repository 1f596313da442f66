/*
 * Runs the gateway's OFX client jobs end to end against an OfxServer on the loopback interface:
 * download, parsing of saved answers, transfers, bill payment and password change. Each job
 * follows the same call order on OFXGateway: construct, optionally set the OFX version,
 * initDocument with sign-on data, append one or more requests, sendRequest to the server URL,
 * processResponse, then read results through the getters. A gateway reused for another batch is
 * first cleared with resetGateway and initialised again. The server keeps what earlier requests
 * did, so later batches see added payees or cancelled payments; each test starts its own server in
 * the @Before method.
 */
package com.melrolio.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.gateway.bo.AccountListTransport;
import com.melrolio.gateway.bo.BankAccountStatementTransport;
import com.melrolio.gateway.bo.OFXAccount;
import com.melrolio.gateway.bo.OFXBankTransaction;
import com.melrolio.gateway.bo.OFXPayee;
import com.melrolio.gateway.bo.OFXPayeeTransaction;
import com.melrolio.gateway.bo.OFXPayment;
import com.melrolio.gateway.bo.OFXPaymentTransaction;
import com.melrolio.gateway.bo.OFXTransfer;
import com.melrolio.gateway.bo.OFXTransferTransaction;
import com.melrolio.gateway.bo.PassChangeTransport;
import com.melrolio.gateway.example.BillPayExample;
import com.melrolio.gateway.example.TransferExample;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ofxserver.OfxServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The OFX client jobs of the gateway, each run through OFXGateway as the examples call it, against the
 * OFX server stand-in started on a free port.
 */
public class OFXGatewayJobsTest {

    /** OFXConnection sets these when they are unset; they are put back after each test. */
    private static final String[] SSL_PROPERTIES = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};
    /**
     * One slot per SSL_PROPERTIES entry, holding its value from before the test, or null when it
     * was unset.
     */
    private final String[] savedProperties = new String[SSL_PROPERTIES.length];

    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < SSL_PROPERTIES.length; i++) {
            savedProperties[i] = System.getProperty(SSL_PROPERTIES[i]);
        }
        // Port 0 asks for any free port; the port actually bound is read back from the server's
        // address to build the URL.
        server = OfxServer.start(0, null);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // After stopping the server, each property is put back; a null saved value means it was
        // unset, and System.setProperty rejects null values, hence clearProperty.
        server.stop(0);
        for (int i = 0; i < SSL_PROPERTIES.length; i++) {
            if (savedProperties[i] == null) {
                System.clearProperty(SSL_PROPERTIES[i]);
            } else {
                System.setProperty(SSL_PROPERTIES[i], savedProperties[i]);
            }
        }
    }

    /** Tester's download (sign-on, account list, two bank statements, a card statement, profile), in OFX 1.0.2 and OFX 2.0.2. */
    @Test
    public void downloadInBothDialects() throws Exception {
        // The same request batch runs once as OFX 1.0.2 and once as 2.0.2, with a new gateway each
        // pass.
        for (int version : new int[] {102, 202}) {
            OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
            gate.setOFXVersion(version);
            gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
            gate.appendAccountListRequest(gate.convertOFXDateToJavaDate("19960101"));
            gate.appendTransRequest("10001001", "000000000", "CHECKING", gate.convertOFXDateToJavaDate("19960101"), null, true);
            // The start date of 2002-12-01 limits what comes back for the second checking account,
            // checked in checkDownload.
            gate.appendTransRequest(account("10001010", "000000000", "CHECKING"), gate.convertOFXDateToJavaDate("20021201"), null, true);
            // The card account has no routing number and the request gives no start date.
            gate.appendTransRequest(account("10001001", null, "CREDITCARD"), null, null, true);
            gate.appendProfileRequest(gate.convertOFXDateToJavaDate("19960101"));
            gate.sendRequest(url);
            // The raw answer is checked before parsing: an OFX 1 answer begins with the <OFX> tag,
            // an OFX 2 answer with an XML declaration.
            assertTrue(version == 102 ? gate.getRespDocString().startsWith("<OFX>") : gate.getRespDocString().startsWith("<?xml"));
            gate.processResponse();
            checkDownload(gate);
            // The profile's service URL points back at this server, so the expected value depends
            // on the port chosen at start.
            assertEquals(url + "/", gate.getProfile().getBankCore().getServiceUrl());
        }
    }

    /** initDocumentFromString on saved OFX 1 and OFX 2 answers of the stand-in to the download request, then the same getters. */
    @Test
    public void savedResponsesLoadOffline() throws Exception {
        for (String file : new String[] {"gateway/download-ofx1.ofx", "gateway/download-ofx2.ofx"}) {
            OFXGateway gate = new OFXGateway();
            // initDocumentFromString takes the place of sendRequest: no server is contacted and
            // processResponse parses the saved text.
            gate.initDocumentFromString(resource(file));
            gate.processResponse();
            checkDownload(gate);
        }
    }

    /**
     * Shared assertions on the download answer, used for live and for saved answers alike, so
     * every dialect and source must yield the same objects.
     */
    private static void checkDownload(OFXGateway gate) throws Exception {
        AccountListTransport alt = gate.getAccountList();
        List accounts = list(alt.getAccounts());
        // The account list is expected in a fixed order of five accounts, the card last.
        assertEquals(5, accounts.size());
        OFXAccount card = (OFXAccount) accounts.get(4);
        assertEquals("10001001 CREDITCARD null", card.getAccountNum() + " " + card.getType() + " " + card.getRouting());

        // Three statements, matching the three transaction requests: two checking accounts and the
        // card.
        assertEquals(3, list(gate.getAllBankStatements()).size());
        BankAccountStatementTransport checking = gate.getStatementForOFXAccount("10001001", "000000000", "CHECKING");
        List activities = list(checking.getActivities());
        assertEquals(4, activities.size());
        // The second activity of 10001001 is the check; its fields are joined into one string so a
        // single assertion compares type, amount, description, memo and check number.
        OFXBankTransaction rent = (OFXBankTransaction) activities.get(1);
        assertEquals("CHECK -650.0 Sample Landlord December rent 1001", rent.getType() + " " + rent.getAmount() + " " + rent.getDesc() + " " + rent.getMemo() + " " + rent.getCheck());
        // The delta of 0.001 allows for rounding in the double amounts.
        assertEquals(2150.35, checking.getLedgerBalance().getAmount(), 0.001);
        assertEquals(2100.35, checking.getAvailBalance().getAmount(), 0.001);
        // From 2002-12-01: the first transaction of 10001010 (2002-11) is left out.
        assertEquals(2, list(gate.getStatementForOFXAccount("10001010", "000000000", "CHECKING").getActivities()).size());
        // The card statement is found through the overload taking the same OFXAccount object used
        // in the request.
        BankAccountStatementTransport cc = gate.getStatementForOFXAccount(card);
        assertEquals(2, list(cc.getActivities()).size());
        assertEquals(-245.1, cc.getLedgerBalance().getAmount(), 0.001);

        assertEquals("Reference Financial", gate.getProfile().getFiName());
        assertEquals("DefaultRealm", gate.getProfile().getccCore().getSignonRealm());
    }

    /** TransferExample as its main runs it, against the server on the port its URL names: no stack trace, and on the server its two transfers, one cancelled. */
    @Test
    public void transferExampleRunsToItsEnd() throws Exception {
        assertEquals("", runExample(new Runnable() { public void run() { TransferExample.main(new String[0]); } }));
        // A new gateway lists the transfers of the account the example used, so the expected text
        // reflects what the example left on the server.
        OFXAccount fromAccount = account("10001010", "000000000", "CHECKING");
        OFXGateway gate = gateway(102);
        gate.appendTransferListRequest(fromAccount);
        gate.sendRequest(url);
        gate.processResponse();
        StringBuilder listed = new StringBuilder();
        for (Iterator it = gate.getTransferTransportForOFXAccount(fromAccount).getTransferTransactions(); it.hasNext(); ) {
            OFXTransfer t = ((OFXTransferTransaction) it.next()).getOFXTransfer();
            listed.append(t.getAmount()).append(' ').append(t.getStatus().getStatus()).append(';');
        }
        // Each transfer adds its amount and status: the 400.0 one still WILLPROCESSON, the 250.0
        // one CANCELEDON.
        assertEquals("400.0 WILLPROCESSON;250.0 CANCELEDON;", listed.toString());
    }

    /** A cancel of a server id the server never issued is answered 2018, and such an answer carries no transfer. */
    @Test
    public void cancelOfAnUnknownTransferIsRefused() throws Exception {
        OFXAccount fromAccount = account("10001010", "000000000", "CHECKING");
        OFXGateway gate = gateway(102);
        // The returned string is the request's transaction id, matched against the answer below.
        String cancel = gate.appendTransferCancelRequest(fromAccount, "mySRVTRID", "1");
        gate.sendRequest(url);
        gate.processResponse();
        OFXTransferTransaction tran = (OFXTransferTransaction) gate.getTransferTransportForOFXAccount(fromAccount).getTransferTransactions().next();
        // The answer carries that same transaction id together with status code 2018.
        assertEquals(cancel + " 2018", tran.getTransactionID() + " " + tran.getCode());
        assertEquals(null, tran.getOFXTransfer());
    }

    /** BillPayExample as its main runs it: no stack trace, and on the server its payees added and deleted, its payments scheduled and one cancelled. */
    @Test
    public void billPayExampleRunsToItsEnd() throws Exception {
        // runExample moves the server to port 17600, which the later requests of this test also
        // use.
        assertEquals("", runExample(new Runnable() { public void run() { BillPayExample.main(new String[0]); } }));
        OFXAccount paymentAccount = account("12345", "000000000", "CHECKING");
        OFXGateway gate = gateway(102);
        gate.appendPayeeListRequest();
        gate.sendRequest(url);
        gate.processResponse();
        StringBuilder listed = new StringBuilder();
        // Each payee adds its list id and name, in the order the server returns them.
        for (Iterator it = gate.getPayeeList().getPayeeTransactions(); it.hasNext(); ) {
            OFXPayee p = ((OFXPayeeTransaction) it.next()).getOFXPayee();
            listed.append(p.getPayeeListID()).append(' ').append(p.getName()).append(';');
        }
        assertEquals("26 Sample Power and Light;27 Sample Landlord;myListId Sample Gas Company;listID Sample Payee;"
                + "myPayeeListID Sample Phone Company;1001 Sample Cable Company;1002 Sample Phone Company;1003 payeeName;", listed.toString());
        // resetGateway clears the previous batch and answer; initDocument must follow before
        // appending, as in every later batch here.
        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        gate.appendPaymentListRequest(paymentAccount);
        gate.sendRequest(url);
        gate.processResponse();
        listed.setLength(0);
        for (Iterator it = gate.getBillPaymentTransportForOFXAccount(paymentAccount).getPaymentTransactions(); it.hasNext(); ) {
            OFXPayment p = ((OFXPaymentTransaction) it.next()).getOFXPayment();
            listed.append(p.getAmount()).append(' ').append(p.getStatus().getCode()).append(';');
        }
        assertEquals("400.0 WILLPROCESSON;400.0 CANCELEDON;", listed.toString());
    }

    /**
     * BillPayExample's calls (in OFX 2.0.2), each batch a request of its own: payees added (by payee id, by a payee
     * object with only its payee id, by spec), one modified (as BillPayTest does) and one deleted; the payee list;
     * payments added; one cancelled and inquired; the account's payments listed. A payee by spec needs its phone.
     */
    @Test
    public void billPayPayeesAndPayments() throws Exception {
        OFXAccount paymentAccount = account("12345", "000000000", "CHECKING");
        OFXGateway gate = gateway(202);
        // Five payee requests go in one batch: by payee id with account number, by an OFXPayee
        // holding only its payee id, by full spec, a modification of list id 27, and a deletion.
        gate.appendPayeeAddRequest("myPayeeId", "myAccountNumber", "myToken");
        OFXPayee knownPayee = new OFXPayee();
        knownPayee.setPayeeID("myPayeeID");
        gate.appendPayeeAddRequest(knownPayee, "myToken");
        gate.appendPayeeAddRequest(payee("payeeName", "myPhone"), "myToken");
        gate.appendPayeeModRequest("27", payee("Sample Landlord", "555.555.0101"), "myToken");
        // The returned transaction id finds the deletion's answer after processing.
        String deleted = gate.appendPayeeDelRequest("myPayeeListId", "myToken");
        gate.sendRequest(url);
        gate.processResponse();
        StringBuilder listed = new StringBuilder();
        for (Iterator it = gate.getPayeeList().getPayeeTransactions(); it.hasNext(); ) {
            OFXPayeeTransaction t = (OFXPayeeTransaction) it.next();
            listed.append(t.getCode()).append(' ').append(t.getPayeeAction()).append(' ').append(t.getOFXPayee().getName()).append(';');
        }
        // Each entry joins status code, action and payee name; the deletion's answer carries no
        // name, hence null, while the two adds by id come back with names filled in.
        assertEquals("0 ADD Sample Cable Company;0 ADD Sample Phone Company;0 ADD payeeName;0 MOD Sample Landlord;0 DEL null;", listed.toString());
        // The deletion's answer still carries the list id it removed.
        assertEquals("myPayeeListId", gate.getPayeeTransactionByTranID(deleted).getOFXPayee().getPayeeListID());

        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        gate.appendPayeeListRequest();
        gate.sendRequest(url);
        gate.processResponse();
        listed.setLength(0);
        for (Iterator it = gate.getPayeeList().getPayeeTransactions(); it.hasNext(); ) {
            listed.append(((OFXPayeeTransaction) it.next()).getOFXPayee().getName()).append(';');
        }
        // The deleted entry (Sample Water Works) is gone, the three added ones follow the data's.
        assertEquals("Sample Power and Light;Sample Landlord;Sample Gas Company;Sample Payee;Sample Phone Company;"
                + "Sample Cable Company;Sample Phone Company;payeeName;", listed.toString());

        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        // Two payments of 400.00 dated now: one by payee id and list id strings, one by an
        // OFXPayee object.
        gate.appendPaymentAddRequest(paymentAccount, "myPayeeID", "myPayeeListID", 400.00d, new Date(), "This is a memo", "vendorAccountNumber#1", "myToken");
        OFXPayee paymentPayee = payee("payeeName", "myPhone");
        paymentPayee.setUserAccount("myAccountNum");
        paymentPayee.setPayeeID("myPayeeID");
        gate.appendPaymentAddRequest(paymentAccount, paymentPayee, 400.00d, new Date(), "memo", "myToken");
        gate.sendRequest(url);
        gate.processResponse();
        List payments = list(gate.getBillPaymentTransportForOFXAccount(paymentAccount).getPaymentTransactions());
        assertEquals(2, payments.size());
        // The second payment's server id is reused in the next batch to cancel and inquire.
        OFXPayment scheduled = ((OFXPaymentTransaction) payments.get(1)).getOFXPayment();
        assertEquals("myPayeeListID WILLPROCESSON", scheduled.getPayee().getPayeeListID() + " " + scheduled.getStatus().getCode());

        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        // Cancel and inquiry go in one batch; each call returns its own transaction id so its
        // answer can be found separately.
        String cancel = gate.appendPaymentCancelRequest(paymentAccount, scheduled.getSrvTrID(), "myToken");
        String inquiry = gate.appendPaymentInqRequest(paymentAccount, scheduled.getSrvTrID());
        gate.sendRequest(url);
        gate.processResponse();
        OFXPaymentTransaction cancelled = gate.getPaymentTransactionByTranID(cancel);
        assertEquals("0 " + OFXPaymentTransaction.ACTION_CAN, cancelled.getCode() + " " + cancelled.getPaymentAction());
        // The cancel answer holds a payment without a status; the new status shows only through
        // the inquiry, as CANCELEDON.
        assertEquals(null, cancelled.getOFXPayment().getStatus());
        assertEquals("CANCELEDON", gate.getPaymentInquiryTransactionByTranID(inquiry).getOFXPayment().getStatus().getCode());

        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        gate.appendPaymentListRequest(paymentAccount);
        gate.sendRequest(url);
        gate.processResponse();
        listed.setLength(0);
        for (Iterator it = gate.getBillPaymentTransportForOFXAccount(paymentAccount).getPaymentTransactions(); it.hasNext(); ) {
            OFXPayment p = ((OFXPaymentTransaction) it.next()).getOFXPayment();
            listed.append(p.getAmount()).append(' ').append(p.getStatus().getCode()).append(';');
        }
        // Both payments are listed, the cancelled one as CANCELEDON.
        assertEquals("400.0 WILLPROCESSON;400.0 CANCELEDON;", listed.toString());

        gate.resetGateway();
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        try {
            // The BadDataException is thrown by the append call itself, before anything is sent.
            gate.appendPayeeAddRequest(payee("payeeName", null), "myToken");
            fail("a payee without a phone was accepted");
        } catch (BadDataException expected) {
        }
    }

    /**
     * Tester.testPassChange's calls: a user who must change the password gets PasswordChangeException, the change is
     * accepted, then the old password is refused (AuthException) and the new one signs on.
     */
    @Test
    public void passwordChange() throws Exception {
        OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
        // Two-argument initDocument for user 234567890, whose sign-on the server answers with a
        // demand to change the password.
        gate.initDocument("234567890", "Pass2");
        gate.appendAccountListRequest(new Date());
        gate.sendRequest(url);
        try {
            // processResponse throws PasswordChangeException for that sign-on instead of returning
            // results.
            gate.processResponse();
            fail("sign-on asking for a password change was accepted");
        } catch (PasswordChangeException expected) {
        }

        // Each step uses a new gateway, so nothing from the previous exchange carries over.
        gate = new OFXGateway("THOM", "0100", "ThomConnect");
        gate.initDocument("234567890", "Pass2");
        // The change to pass2222 is requested while signing on with the old password.
        gate.appendPassChangeRequest("234567890", "pass2222");
        gate.sendRequest(url);
        gate.processResponse();
        PassChangeTransport pct = gate.getPasschange();
        assertEquals(0, pct.getCode());
        assertEquals("234567890", pct.getUsername());
        assertNotNull(pct.getDate());

        gate = new OFXGateway("THOM", "0100", "ThomConnect");
        // Only the sign-on is sent, no request appended; the old password is now refused with code
        // 15500.
        gate.initDocument("234567890", "Pass2");
        gate.sendRequest(url);
        try {
            gate.processResponse();
            fail("the old password was accepted");
        } catch (AuthException expected) {
            assertEquals(15500, expected.getCode());
        }

        gate = new OFXGateway("THOM", "0100", "ThomConnect");
        gate.initDocument("234567890", "pass2222");
        gate.appendAccountListRequest(new Date());
        gate.sendRequest(url);
        gate.processResponse();
        // With the new password the first listed account is 20001001.
        assertEquals("20001001", ((OFXAccount) gate.getAccountList().getAccounts().next()).getAccountNum());
    }

    /**
     * Runs an example against the server stand-in on the port of the URL the examples name, which then stays
     * the test's server; returns what the example wrote to the error stream.
     */
    private String runExample(Runnable example) throws Exception {
        // Stops the free-port server and starts one on 17600, the port the examples' URL names;
        // the new server and URL stay in the fields for the test's later requests and for the
        // @After stop.
        server.stop(0);
        server = OfxServer.start(17600, null);
        url = "http://127.0.0.1:17600";
        PrintStream err = System.err;
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // An auto-flushing buffer replaces System.err while the example runs, and the finally
        // block restores it even if the example throws.
        System.setErr(new PrintStream(written, true));
        try {
            example.run();
        } finally {
            System.setErr(err);
        }
        return written.toString();
    }

    /**
     * Gateway for user 123456789 in the given OFX version, signed on and ready for requests to be
     * appended.
     */
    private static OFXGateway gateway(int version) throws Exception {
        OFXGateway gate = new OFXGateway("THOM", "0100", "ThomConnect");
        gate.setOFXVersion(version);
        gate.initDocument("123456789", "Pass1", "00000", "ReferenceFI");
        return gate;
    }

    private static OFXAccount account(String number, String routing, String type) {
        OFXAccount account = new OFXAccount();
        account.setAccountNum(number);
        account.setRouting(routing);
        account.setType(type);
        return account;
    }

    /**
     * The address fields are fixed; name and phone vary, and a null phone is used for the
     * rejection case.
     */
    private static OFXPayee payee(String name, String phone) {
        OFXPayee payee = new OFXPayee();
        payee.setName(name);
        payee.setAddress1("100 Sample Street");
        payee.setCity("Sampletown");
        payee.setState("KS");
        payee.setZip("99999");
        payee.setPhone(phone);
        return payee;
    }

    /**
     * Drains an iterator into a list so results can be counted and indexed.
     */
    private static List list(Iterator it) {
        List out = new ArrayList();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    private static String resource(String path) throws Exception {
        InputStream in = OFXGatewayJobsTest.class.getClassLoader().getResourceAsStream(path);
        assertNotNull(path, in);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        // The saved answers are decoded as windows-1252 text.
        return buf.toString("windows-1252");
    }
}
