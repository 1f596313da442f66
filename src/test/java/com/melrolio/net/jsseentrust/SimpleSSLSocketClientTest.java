/*
 * Two clients, one from this package and one from the jsseref package, each exchange one request
 * and response with a TlsAcceptorPeer. The request goes in and the response comes back through
 * files in a temporary folder. Trust-store system properties are saved before each test and
 * restored after it, and the IAIK_JSSE provider is removed after each test.
 */
package com.melrolio.net.jsseentrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melrolio.net.connection.sslsockbsiaimpl.TlsAcceptorPeer;

import java.io.File;
import java.nio.file.Files;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleSSLSocketClientTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File request;
    private File response;
    /**
     * The trust-store properties are set by the first test, so they are saved here and restored in
     * tearDown.
     */
    private static final String[] PROPERTIES = { "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" };
    private final Map<String, String> savedProperties = new HashMap<String, String>();

    @Before
    public void setUp() throws Exception
    {
        for (String p : PROPERTIES)
            savedProperties.put(p, System.getProperty(p));
        request = tmp.newFile("request.txt");
        // The peer strips the CRLF, so it should record "Hello over TLS".
        Files.write(request.toPath(), "Hello over TLS\r\n".getBytes("US-ASCII"));
        // Only the path is chosen here; the client writes the file.
        response = new File(tmp.getRoot(), "response.txt");
    }

    @After
    public void tearDown()
    {
        for (Map.Entry<String, String> e : savedProperties.entrySet())
            if (e.getValue() == null)
                System.clearProperty(e.getKey());
            else
                System.setProperty(e.getKey(), e.getValue());
        // The client-auth test runs with provider IAIK_JSSE, and removing it after every test
        // keeps it from changing the TLS setup of later tests.
        Security.removeProvider("IAIK_JSSE");
    }

    private String response() throws Exception
    {
        return new String(Files.readAllBytes(response.toPath()), "US-ASCII");
    }

    // the iSaSiLk-style client (no client key; server trusted through the trust-store properties)
    // exchanges a request and response with the TLS acceptor
    @Test(timeout = 30000)
    public void exchangesRequestAndResponse() throws Exception
    {
        // The server's certificate is trusted only through these properties, because this client
        // is given no keystore of its own.
        System.setProperty("javax.net.ssl.trustStore",
                           TlsAcceptorPeer.resource("/ssl/security/trusts/server/truststore").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "passphrase");
        // With no trust name and no client auth, the acceptor does not ask this client for a
        // certificate.
        TlsAcceptorPeer peer = new TlsAcceptorPeer("server", null, false);
        try
        {
            SimpleSSLSocketClient.main(new String[] {
                "-requestFile=" + request, "-responseFile=" + response, "-responseTimeout=10000",
                "127.0.0.1", Integer.toString(peer.getPort()) });
        }
        finally
        {
            // close joins the serving thread, so the fields checked below are final.
            peer.close();
        }
        assertNull(peer.error);
        assertEquals("Hello over TLS", peer.request);
        assertEquals("RESPONSE TO Hello over TLS\r\n", response());
    }

    // the IAIK-JSSE client (provider IAIK_JSSE) gives its key and trusts the server from one
    // keystore, and the acceptor needing client auth accepts it
    @Test(timeout = 30000)
    public void withClientAuthExchangesRequestAndResponse() throws Exception
    {
        // This peer needs client auth and trusts clients from trusts/clients, so the handshake
        // succeeds only if client.jks gives an accepted key.
        TlsAcceptorPeer peer = new TlsAcceptorPeer("server", "clients", true);
        try
        {
            SimpleSSLSocketClientWithClientAuth.main(new String[] {
                "-requestFile=" + request, "-responseFile=" + response, "-responseTimeout=10000",
                "127.0.0.1", Integer.toString(peer.getPort()),
                TlsAcceptorPeer.resource("/ssl/client.jks").getPath() });
        }
        finally
        {
            peer.close();
        }
        assertNull(peer.error);
        // The subject shows which certificate the client actually presented.
        assertEquals("CN=SSL Test Client", peer.clientSubject);
        assertEquals("RESPONSE TO Hello over TLS\r\n", response());
    }
}
