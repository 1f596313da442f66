/*
 * Drives OfxFacade end to end. Each test signs on, adds message requests whose ids it keeps, posts
 * them to an OfxServer started on a free port for that test, and reads each answer back by id as
 * rows of strings. Most tests repeat this for versions 102 and 202. Other tests import from
 * statement files and bad files, post to failing or proxying HTTP servers, and capture log output
 * to check password masking. Trust-store properties are saved before each test and restored after
 * it; the proxy test does the same for its proxy properties.
 */
package com.dralaria.ofx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;
import com.melrolio.sdom2.reference.OutputStreamXMLWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import ofxserver.OfxServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * OfxFacade's jobs as a caller runs them: requests posted to the OFX server stand-in in both dialects (OFX 1.0.2
 * SGML and 2.0.2 XML), and statement files (made from the stand-in's answers) imported.
 */
public class OfxFacadeTest {

    /**
     * Version strings passed to OfxFacade; each multi-version test loops over both, and
     * server-side state persists across the loop within one test.
     */
    private static final String[] VERSIONS = {"102", "202"};

    /**
     * Statement files are read from here, relative to the working directory.
     */
    private static final String DATA = "src/test/resources/dralaria/";

    /** Set by OFXConnection, which the facade uses to read each answer, when they are not set yet. */
    private static final String[] TRUST_KEYS = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

    /**
     * Started anew for each test on port 0, so the system picks a free port; url is built from the
     * port actually bound.
     */
    private HttpServer server;

    private String url;

    /**
     * Values of TRUST_KEYS before the test, with null where a key was unset, for
     * restoreProperties.
     */
    private String[] trust;

    @Before
    public void startServer() throws Exception {
        trust = saveProperties(TRUST_KEYS);
        server = OfxServer.start(0, null);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        restoreProperties(TRUST_KEYS, trust);
    }

    /**
     * Reads each key's current value in order into a parallel array; null marks a key that was
     * unset.
     */
    private static String[] saveProperties(String[] keys) {
        String[] saved = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            saved[i] = System.getProperty(keys[i]);
        }
        return saved;
    }

    /**
     * keys and saved must be parallel arrays of equal length; an unset key is cleared rather than
     * set, because setProperty rejects a null value.
     */
    private static void restoreProperties(String[] keys, String[] saved) {
        for (int i = 0; i < keys.length; i++) {
            if (saved[i] == null) {
                System.clearProperty(keys[i]);
            } else {
                System.setProperty(keys[i], saved[i]);
            }
        }
    }

    /**
     * The facade holds only the sign-on request when returned; callers add further requests before
     * post, and "secret" is the password the server starts with.
     */
    private static OfxFacade signedOn(String version, String password) throws OfxException {
        OfxFacade f = new OfxFacade(version);
        f.addSignonRequest("ENG", "APPID", "0100", "user", password, null, null);
        return f;
    }

    @Test
    public void signOnGivesTheServersCodeForABadPassword() throws Exception {
        // The right password must process without an exception; the wrong one must raise code
        // 15500 with severity ERROR.
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            f.post(url, "Test/1.0");
            f.processSignonResponse();

            f = signedOn(v, "wrong");
            f.post(url, "Test/1.0");
            try {
                f.processSignonResponse();
                fail(v);
            } catch (OfxException e) {
                assertEquals(15500, e.getCode());
                assertEquals("ERROR", e.getSeverity());
            }
        }
    }

    @Test
    public void pinChangeTakesTheNewPassword() throws Exception {
        for (String v : VERSIONS) {
            String next = "pin" + v;
            // The server keeps the changed password across the loop: the 102 pass changes "secret"
            // to "pin102", so the 202 pass must sign on with "pin102" and changes it to "pin202".
            OfxFacade f = signedOn(v, v.equals("102") ? "secret" : "pin102");
            String id = f.addPinChangeRequest("user", next);
            f.post(url, "Test/1.0");
            f.processSignonResponse();
            f.processPinChangeResponse(id);

            // A fresh facade signing on with the new password must be accepted, proving the change
            // took effect.
            f = signedOn(v, next);
            f.post(url, "Test/1.0");
            f.processSignonResponse();
        }
    }

    @Test
    public void accountInformationDownload() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            String id = f.addAccountInformationRequest("01/01/2000");
            f.post(url, "Test/1.0");
            // One row per account, twelve columns each: row 0 is checking 011000015/12345, and row
            // 1 holds the card number in column 6.
            String[][] rows = f.processAccountInformationResponse(id);
            assertEquals(2, rows.length);
            assertArrayEquals(new String[] {"", "", "", "", "Checking", "011000015", "12345", "CHECKING", "Y", "Y", null, null}, rows[0]);
            assertEquals("4111111111111111", rows[1][6]);
        }
    }

    @Test
    public void bankStatementDownloadAndAnUnknownAccount() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            String id = f.addBankingTransactionRequest("011000015", "12345", "CHECKING", "01/01/2024", "01/31/2024", "Y");
            f.post(url, "Test/1.0");
            // Row 0 is the ledger balance, with its item name in column 6 and amount in column 8;
            // row 1 is the end date; row 3 is the check of -200.0 with transaction id 12345-0002
            // and check number 501.
            String[][] rows = f.processBankingTransactionResponse(id);
            assertEquals(5, rows.length);
            assertEquals("LEDGERBAL", rows[0][6]);
            assertEquals("1000.0", rows[0][8]);
            assertEquals("DTEND", rows[1][6]);
            assertEquals("01/31/2024", rows[1][7]);
            assertArrayEquals(new String[] {"", "011000015", "12345", "CHECKING", "", "", "CHECK", "01/12/2024", "-200.0", "12345-0002",
                    "", "501", "Sample Contractor", "", "USD", "1.0", null, null}, rows[3]);
            f = signedOn(v, "secret");
            // Known routing number but unknown account 99999 and no date range; the server's
            // status 2003 is raised by the process call.
            id = f.addBankingTransactionRequest("011000015", "99999", "CHECKING", null, null, "Y");
            f.post(url, "Test/1.0");
            try {
                f.processBankingTransactionResponse(id);
                fail(v);
            } catch (OfxException e) {
                assertEquals(2003, e.getCode());
            }
        }
    }

    @Test
    public void creditCardStatementDownload() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            String id = f.addCreditCardTransactionRequest("4111111111111111", "01/01/2024", "01/31/2024", "Y");
            f.post(url, "Test/1.0");
            String[][] rows = f.processCreditCardTransactionResponse(id);
            // Row 0 carries -80.0 in column 8, and row 2 is the matching debit with transaction id
            // 4111-0001.
            assertEquals(3, rows.length);
            assertEquals("-80.0", rows[0][8]);
            assertArrayEquals(new String[] {"", "", "4111111111111111", "", "", "", "DEBIT", "01/20/2024", "-80.0", "4111-0001",
                    "", "", "Sample Books", "", "USD", "1.0", null, null}, rows[2]);
        }
    }

    @Test
    public void profileDownload() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            String id = f.addProfileRequest("01/01/2000");
            f.post(url, "Test/1.0");
            String[][] rows = f.processProfileResponse(id);
            assertEquals(1, rows.length);
            // A single row of 39 columns; column 4 echoes the URL the request was posted to and
            // column 38 a date.
            assertEquals(39, rows[0].length);
            assertEquals("Reference Financial", rows[0][0]);
            assertEquals("00000", rows[0][1]);
            assertEquals("ReferenceFI", rows[0][2]);
            assertEquals(url, rows[0][4]);
            assertEquals("01/01/2024", rows[0][38]);
        }
    }

    @Test
    public void payeeSync() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            f.addPayeeSyncRequest(null, false, true, false);
            f.post(url, "Test/1.0");
            String[][] rows = f.processPayeeSyncResponse();
            // One payee comes back, with its id, name, account number and a fourth value of "5" in
            // columns 0 to 3.
            assertEquals(1, rows.length);
            assertEquals("40", rows[0][0]);
            assertEquals("Sample Water Works", rows[0][1]);
            assertEquals("W-778", rows[0][2]);
            assertEquals("5", rows[0][3]);
        }
    }

    @Test
    public void paymentWithInvoiceThenCancel() throws Exception {
        for (String v : VERSIONS) {
            OfxFacade f = signedOn(v, "secret");
            try {
                // Asking for a payment before any payment sync request for the same account throws
                // 30500 at once, before anything is posted.
                f.addPaymentRequest("011000015", "12345", "CHECKING", "25.00", "Sample Water Works", "2 Reservoir Road", null,
                        "Sampletown", "KS", "99999", null, "555-555-0201", "W-778", "02/15/2024", "water");
                fail("a payment needs the payment sync of its account first");
            } catch (OfxException e) {
                assertEquals(30500, e.getCode());
            }
            // Once the sync request for that account is queued, the same payment is accepted, and
            // the invoice is attached by the payment's id.
            f.addPaymentSyncRequest("011000015", "12345", "CHECKING", null, true, false, false);
            String id = f.addPaymentRequest("011000015", "12345", "CHECKING", "25.00", "Sample Water Works", "2 Reservoir Road", null,
                    "Sampletown", "KS", "99999", null, "555-555-0201", "W-778", "02/15/2024", "water");
            f.addPaymentInvoice(id, "INV-7", "25.00", "25.00", "02/01/2024", "February", null, null, null);
            f.post(url, "Test/1.0");
            // The sync token is the first cell of the sync answer; the payment answer repeats it
            // in column 0 and gives the server transaction id in column 1, which the cancel then
            // names.
            String token = f.processPaymentSyncResponse("011000015", "12345", "CHECKING")[0][0];
            assertTrue(token.length() > 0);
            String[][] paid = f.processPaymentResponse(id);
            assertEquals(token, paid[0][0]);
            String srvrtid = paid[0][1];
            assertTrue(srvrtid.length() > 0);
            // the server echoes the PMTINFO sent, so the invoice came through
            ByteArrayOutputStream echo = new ByteArrayOutputStream();
            // Serialises the whole response document as XML so the echoed invoice number can be
            // searched for as text.
            new OutputStreamXMLWriter(echo, "UTF8").writeDocument(f.rsDoc);
            assertTrue(echo.toString("UTF-8").contains("<INVNO>INV-7</INVNO>"));

            f = signedOn(v, "secret");
            String cancel = f.addPaymentCancelRequest(srvrtid);
            f.post(url, "Test/1.0");
            // The cancel answer's row holds the server transaction id in column 1, with empty
            // strings on either side.
            assertArrayEquals(new String[] {"", srvrtid, ""}, f.processPaymentResponse(cancel)[0]);
        }
    }

    @Test
    public void importsFromStatementFiles() throws Exception {
        // Each file is checked for the same accounts and transactions.
        for (String file : new String[] {"statement-102.ofx", "statement-211.ofx"}) {
            OfxFacade f = new OfxFacade();
            f.initialize(new File(DATA + file).getAbsolutePath());
            // Null start and end dates keep all five rows; column 9 holds the transaction id.
            String[][] rows = f.importBankingTransactions("011000015", "12345", "CHECKING", null, null);
            assertEquals(5, rows.length);
            assertEquals("12345-0001", rows[2][9]);
            // both ends of the date filter are inclusive, the end to the last millisecond of its day
            rows = f.importBankingTransactions("011000015", "12345", "CHECKING", "01/06/2024", "01/12/2024");
            // Three of the five rows fall in the range, the last being 12345-0002.
            assertEquals(3, rows.length);
            assertEquals("12345-0002", rows[2][9]);
            try {
                f.importBankingTransactions("011000015", "99999", "CHECKING", null, null);
                fail(file);
            } catch (OfxException e) {
                // An unknown account raises 30203 with this exact message.
                assertEquals(30203, e.getCode());
                assertEquals("The account was not found.", e.getMessage());
            }
            rows = f.importCreditCardTransactions("4111111111111111", null, null);
            assertEquals(3, rows.length);
            assertEquals("4111-0001", rows[2][9]);
            // Both accounts in the file, checking first and then the card.
            rows = f.importAccounts();
            assertEquals(2, rows.length);
            assertEquals("12345", rows[0][6]);
            assertEquals("4111111111111111", rows[1][6]);
        }
    }

    @Test
    public void initializeRejectsBadFiles() throws Exception {
        // createTempFile, delete and mkdir turn a unique temporary name into an empty directory;
        // the finally block removes every file written and then the directory.
        File dir = File.createTempFile("dralaria", "");
        dir.delete();
        dir.mkdir();
        try {
            // Missing file (null content, so nothing is written) gives 30003; empty file 30002;
            // header with non-OFX body 30005; no VERSION header 2021; a status holding only a CODE
            // element 30006.
            assertInitFails(30003, new File(dir, "missing.ofx"), null);
            assertInitFails(30002, new File(dir, "empty.ofx"), "");
            assertInitFails(30005, new File(dir, "plain.ofx"), "OFXHEADER:100\r\nVERSION:102\r\n\r\nhello\r\n");
            assertInitFails(2021, new File(dir, "nover.ofx"), "OFXHEADER:100\r\n\r\n<OFX></OFX>\r\n");
            assertInitFails(30006, new File(dir, "bad.ofx"), "OFXHEADER:100\r\nVERSION:102\r\n\r\n"
                    + "<OFX><SIGNONMSGSRSV1><SONRS><STATUS><CODE>0</STATUS></SONRS></SIGNONMSGSRSV1></OFX>\r\n");
        } finally {
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
        }
    }

    @Test
    public void importKeepsTheRateOfATransactionInAnotherCurrency() throws Exception {
        // Inserts a CURRENCY aggregate with rate 0.0084 and symbol JPY right after the Sample Cafe
        // name line, so that one transaction carries a foreign currency.
        String statement = new String(Files.readAllBytes(new File(DATA + "statement-102.ofx").toPath()), "US-ASCII")
                .replace("<NAME>Sample Cafe\r\n", "<NAME>Sample Cafe\r\n<CURRENCY>\r\n<CURRATE>0.0084\r\n<CURSYM>JPY\r\n</CURRENCY>\r\n");
        File file = File.createTempFile("dralaria", ".ofx");
        try {
            OutputStream out = new FileOutputStream(file);
            out.write(statement.getBytes("US-ASCII"));
            out.close();
            OfxFacade f = new OfxFacade();
            f.initialize(file.getAbsolutePath());
            String[] row = f.importBankingTransactions("011000015", "12345", "CHECKING", null, null)[2];
            // Row 2 is the edited transaction: column 14 holds the symbol and column 15 the rate,
            // which comes back as ".0084" with no leading zero.
            assertEquals("12345-0001 JPY .0084", row[9] + " " + row[14] + " " + row[15]);
        } finally {
            file.delete();
        }
    }

    /**
     * Null content leaves the file absent; otherwise the content is written as US-ASCII, and
     * initialize must throw the given code, with the file name labelling any failure.
     */
    private static void assertInitFails(int code, File file, String content) throws Exception {
        if (content != null) {
            OutputStream out = new FileOutputStream(file);
            out.write(content.getBytes("US-ASCII"));
            out.close();
        }
        try {
            new OfxFacade().initialize(file.getAbsolutePath());
            fail(file.getName());
        } catch (OfxException e) {
            assertEquals(file.getName(), code, e.getCode());
        }
    }

    @Test
    public void postErrorPaths() throws Exception {
        // Binds a loopback socket on a free port and closes it again, leaving a port with nothing
        // listening so the connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int nobody = closed.getLocalPort();
        closed.close();
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets an HTML page, with status 504 at "/slow" and 200 elsewhere.
        web.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                drain(ex.getRequestBody());
                byte[] body = "<html>not OFX</html>".getBytes("US-ASCII");
                ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/slow") ? 504 : 200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        web.start();
        try {
            String base = "http://127.0.0.1:" + web.getAddress().getPort();
            // Refused connection gives 30007, a 200 answer that is not OFX 30005, and a 504 status
            // 30008.
            assertPostFails(30007, "http://127.0.0.1:" + nobody + "/");
            assertPostFails(30005, base + "/");
            assertPostFails(30008, base + "/slow");
        } finally {
            web.stop(0);
        }
    }

    /**
     * Signs on with version 202, posts to the given address and expects an OfxException with the
     * given code.
     */
    private static void assertPostFails(int code, String to) throws Exception {
        OfxFacade f = signedOn("202", "secret");
        try {
            f.post(to, "Test/1.0");
            fail(to);
        } catch (OfxException e) {
            assertEquals(to, code, e.getCode());
        }
    }

    @Test
    public void postThroughAProxyThatAsksForBasicCredentials() throws Exception {
        // The only Proxy-Authorization value the proxy accepts: "Basic " followed by the base64 of
        // user and password joined by a colon.
        final String expected = "Basic " + Base64.getEncoder().encodeToString("proxyuser:proxypass".getBytes("US-ASCII"));
        // The test expects one of each: the first attempt goes without credentials, and the
        // authenticator answers the challenge once.
        final int[] counts = new int[2]; // refused, forwarded
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                byte[] request = drain(ex.getRequestBody());
                // The request body is read before refusing; the refusal is a 407 with a Basic
                // challenge and no body.
                if (!expected.equals(ex.getRequestHeaders().getFirst("Proxy-Authorization"))) {
                    counts[0]++;
                    ex.getResponseHeaders().add("Proxy-Authenticate", "Basic realm=\"proxy\"");
                    ex.sendResponseHeaders(407, -1);
                    ex.close();
                    return;
                }
                counts[1]++;
                // A request sent through a proxy carries the full target URL, so the URI converts
                // straight to a URL; NO_PROXY keeps the forwarded call from looping back into this
                // proxy.
                HttpURLConnection on = (HttpURLConnection) ex.getRequestURI().toURL().openConnection(Proxy.NO_PROXY);
                on.setRequestMethod("POST");
                on.setDoOutput(true);
                // Copies the content type and body onward, then returns the server's status and
                // body unchanged.
                on.setRequestProperty("Content-type", ex.getRequestHeaders().getFirst("Content-type"));
                on.getOutputStream().write(request);
                byte[] answer = drain(on.getInputStream());
                ex.sendResponseHeaders(on.getResponseCode(), answer.length);
                ex.getResponseBody().write(answer);
                ex.close();
            }
        });
        proxy.start();
        // nonProxyHosts is emptied because the JDK's default list bypasses the proxy for
        // 127.0.0.1.
        String[] keys = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};
        String[] saved = saveProperties(keys);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(proxy.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        try {
            OfxFacade f = signedOn("202", "secret");
            String id = f.addBankingTransactionRequest("011000015", "12345", "CHECKING", "01/01/2024", "01/31/2024", "Y");
            f.createProxyAuthenticator("proxyuser", "proxypass");
            f.post(url, "Test/1.0");
            f.processSignonResponse();
            assertEquals(5, f.processBankingTransactionResponse(id).length);
            assertEquals(1, counts[0]);
            assertEquals(1, counts[1]);
        } finally {
            // Restores the proxy properties and clears the default Authenticator so later tests
            // connect directly.
            restoreProperties(keys, saved);
            Authenticator.setDefault(null);
            proxy.stop(0);
        }
    }

    @Test
    public void passwordMaskingWriters() throws Exception {
        // the facade logs each request at FINEST through the formatted masking writers
        final List<String> logged = new ArrayList<String>();
        Handler capture = new Handler() {
            public void publish(LogRecord r) {
                // Only messages starting "OFX Request" are kept, which gives one entry per post.
                if (r.getMessage() != null && r.getMessage().startsWith("OFX Request")) {
                    logged.add(r.getMessage());
                }
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // The package logger is raised to FINEST for the loop only; its level and handlers are
        // restored in finally.
        Logger logger = Logger.getLogger("com.dralaria.ofx");
        Level level = logger.getLevel();
        logger.setLevel(Level.FINEST);
        logger.addHandler(capture);
        try {
            for (String v : VERSIONS) {
                OfxFacade f = signedOn(v, "secret");
                f.addPinChangeRequest("user", "newpass1");
                f.post(url, "Test/1.0");
            }
        } finally {
            logger.removeHandler(capture);
            logger.setLevel(level);
        }
        // One request is logged per version: the SGML form has no USERPASS end tag, while the XML
        // form closes it.
        assertEquals(2, logged.size());
        assertMasked(logged.get(0));
        assertTrue(logged.get(0).contains("<USERPASS>******"));
        assertMasked(logged.get(1));
        assertTrue(logged.get(1).contains("<USERPASS>******</USERPASS>"));

        // The same kind of request is written directly through each masking writer; with
        // minimisation allowed, the SGML writer omits end tags, hence the six asterisks followed
        // by the LANGUAGE tag.
        OfxFacade f = signedOn("102", "secret");
        f.addPinChangeRequest("user", "newpass1");
        ByteArrayOutputStream sgml = new ByteArrayOutputStream();
        OutputStreamSGMLWriter w = new PasswordMaskingOutputStreamSGMLWriter(sgml, "UTF8");
        w.setAllowMinimization(true);
        w.writeDocument(f.rqDoc);
        assertMasked(sgml.toString("UTF-8"));
        assertTrue(sgml.toString("UTF-8").contains("<USERPASS>******<LANGUAGE>"));
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        new PasswordMaskingOutputStreamXMLWriter(xml, "UTF8").writeDocument(f.rqDoc);
        assertMasked(xml.toString("UTF-8"));
        assertTrue(xml.toString("UTF-8").contains("<USERPASS>******</USERPASS>"));
    }

    /**
     * Neither password nor the user id may appear. USERPASS shows six asterisks for "secret", so
     * the four- and eight-asterisk checks match "user" and "newpass1".
     */
    private static void assertMasked(String doc) {
        assertFalse(doc, doc.contains("secret"));
        assertFalse(doc, doc.contains("newpass1"));
        assertFalse(doc, doc.contains(">user<"));
        assertTrue(doc, doc.contains("****"));
        assertTrue(doc, doc.contains("********"));
    }

    /**
     * Reads 4 KB chunks until read returns zero or less, then closes the stream and returns
     * everything read.
     */
    private static byte[] drain(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        in.close();
        return b.toByteArray();
    }
}
