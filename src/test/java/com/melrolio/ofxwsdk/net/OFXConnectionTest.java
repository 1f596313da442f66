/*
 * Runs OFXConnection.sendPost against local HTTP servers on ports the system picks. One test
 * checks a parsed signon answer, the content type and the header lines sent, then the two error
 * paths. The other test records the raw request bytes to check their encoding. Each test saves the
 * SSL trust-store properties first and, in its finally block, stops its servers and puts those
 * properties back.
 */
package com.melrolio.ofxwsdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.sdom2.Document;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;

import ofxserver.OfxServer;

import org.junit.Test;

/**
 * OFXConnection.sendPost on its own: an answer from the OFX server stand-in comes back as psom-typed nodes, an
 * HTTP status from 300 up raises HttpErrorCodeException, a body that is not OFX raises DocumentFormatException.
 */
public class OFXConnectionTest {

    /**
     * A signon request in SGML form without an OFX header; buildDocument turns it into the
     * Document handed to sendPost.
     */
    private static final String SIGNON = "<OFX><SIGNONMSGSRQV1><SONRQ><DTCLIENT>20240201000000</DTCLIENT><USERID>123456789</USERID>"
            + "<USERPASS>Pass1</USERPASS><LANGUAGE>ENG</LANGUAGE><APPID>TEST</APPID><APPVER>0100</APPVER></SONRQ></SIGNONMSGSRQV1></OFX>";

    /**
     * The tests snapshot these and restore them afterwards, so values set during the run do not
     * reach later tests in the same JVM.
     */
    private static final String[] SSL_PROPERTIES = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

    @Test
    public void sendPostAnswersAndErrors() throws Exception {
        String[] saved = new String[SSL_PROPERTIES.length];
        for (int i = 0; i < SSL_PROPERTIES.length; i++) {
            saved[i] = System.getProperty(SSL_PROPERTIES[i]);
        }
        // Port 0 lets the system choose a free port; the request URL is built from
        // getAddress().getPort().
        HttpServer standIn = OfxServer.start(0, null);
        // A server that answers as a proxy or a web server in front of the OFX host may: 503 at /busy, elsewhere 200
        // with a plain-text page.
        HttpServer notOfx = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        notOfx.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                // The request body is read to its end before answering, so the client has finished
                // sending before the response arrives.
                while (in.read() >= 0) {
                }
                byte[] body = "Service temporarily unavailable\r\n".getBytes("US-ASCII");
                // The path picks the case: /busy gives status 503, and any other path gives 200.
                // Both return the same text body, whose length is sent up front.
                exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/busy") ? 503 : 200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        notOfx.start();
        try {
            OFXConnection con = new OFXConnection();
            Document request = con.buildDocument(SIGNON, false);
            // Version 102 selects the OFX 1 header block checked below.
            Document answer = con.sendPost("http://127.0.0.1:" + standIn.getAddress().getPort() + "/", request, "test", 102);
            assertTrue(answer.getRoot() instanceof OFXRootElement);
            com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1 signon =
                    (com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1) ((OFXRootElement) answer.getRoot()).getElement("SIGNONMSGSRSV1");
            assertEquals("0", signon.getSONRS().getSTATUS().getCODE());
            assertEquals("application/x-ofx", con.getLastContentType());
            // The sent text must open with the OFX 1 header lines, with VERSION carrying the 102
            // passed in.
            assertTrue(con.getRequestString().startsWith("OFXHEADER:100\r\nDATA:OFXSGML\r\nVERSION:102\r\n"));

            try {
                con.sendPost("http://127.0.0.1:" + notOfx.getAddress().getPort() + "/busy", request, "test", 202);
                fail("HTTP 503 was not reported");
            } catch (HttpErrorCodeException expected) {
                // The message must carry the status code in brackets, here "[503]".
                assertTrue(expected.getMessage(), expected.getMessage().indexOf("[503]") >= 0);
            }

            try {
                // Status 200 with a body that is not OFX must fail at parsing. The exception keeps
                // the raw body text, compared below.
                con.sendPost("http://127.0.0.1:" + notOfx.getAddress().getPort() + "/", request, "test", 102);
                fail("a body that is not OFX was accepted");
            } catch (DocumentFormatException expected) {
                assertEquals("Service temporarily unavailable\r\n", expected.getResponse());
            }
        } finally {
            notOfx.stop(0);
            standIn.stop(0);
            // A property that was unset before is cleared, since System.setProperty refuses a null
            // value.
            for (int i = 0; i < SSL_PROPERTIES.length; i++) {
                if (saved[i] == null) {
                    System.clearProperty(SSL_PROPERTIES[i]);
                } else {
                    System.setProperty(SSL_PROPERTIES[i], saved[i]);
                }
            }
        }
    }

    /** An OFX 1 request body is written in the character set its header names (CHARSET:1252). */
    @Test
    public void ofx1RequestIsSentInCodePage1252() throws Exception {
        String[] saved = new String[SSL_PROPERTIES.length];
        for (int i = 0; i < SSL_PROPERTIES.length; i++) {
            saved[i] = System.getProperty(SSL_PROPERTIES[i]);
        }
        // Final so the handler's anonymous class can write into it; it collects every request
        // byte.
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                for (int b = in.read(); b >= 0; b = in.read()) {
                    received.write(b);
                }
                // A length of -1 sends no body. The 503 makes sendPost throw, and the test needs
                // only the bytes already received.
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            }
        });
        server.start();
        try {
            OFXConnection con = new OFXConnection();
            Document request = con.buildDocument(SIGNON.replace("Pass1", "P\u00e4ss1"), false);
            try {
                con.sendPost("http://127.0.0.1:" + server.getAddress().getPort() + "/", request, "test", 102);
                fail("HTTP 503 was not reported");
            } catch (HttpErrorCodeException expected) {
            }
            assertTrue(new String(received.toByteArray(), "windows-1252").contains("<USERPASS>P\u00e4ss1"));
        } finally {
            server.stop(0);
            for (int i = 0; i < SSL_PROPERTIES.length; i++) {
                if (saved[i] == null) {
                    System.clearProperty(SSL_PROPERTIES[i]);
                } else {
                    System.setProperty(SSL_PROPERTIES[i], saved[i]);
                }
            }
        }
    }
}
