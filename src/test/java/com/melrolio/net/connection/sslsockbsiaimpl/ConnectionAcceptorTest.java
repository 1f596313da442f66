/*
 * Each test builds a TLS acceptor through TlsAcceptorPeer and points a client at its port, then
 * checks what the acceptor's serving thread recorded in the peer's fields. The clients are the
 * jsseref client, which sends a client key from client.jks, and the jsseentrust client, which
 * sends none. Every test also closes the peer, which stops the acceptor and waits for the serving
 * thread. Trust-store system properties set by a test are saved before each test and restored
 * after it.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.net.jsseref.SimpleSSLSocketClientWithClientAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConnectionAcceptorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File request;
    private File response;
    private String clientKeys;
    /**
     * Only these two properties are set by the tests here, so only these are saved and restored.
     */
    private static final String[] PROPERTIES = { "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" };
    private final Map<String, String> savedProperties = new HashMap<String, String>();

    /**
     * Records the current value of each property, null included, so tearDown can put the JVM back
     * as it was.
     */
    @Before
    public void setUp() throws Exception
    {
        for (String p : PROPERTIES)
            savedProperties.put(p, System.getProperty(p));
        // The request is one CRLF-ended line; the peer answers with its text, CR and LF removed,
        // after "RESPONSE TO ".
        request = tmp.newFile("request.txt");
        Files.write(request.toPath(), "Hello over TLS\r\n".getBytes("US-ASCII"));
        // The response file is only named here; the client creates it.
        response = new File(tmp.getRoot(), "response.txt");
        clientKeys = TlsAcceptorPeer.resource("/ssl/client.jks").getPath();
    }

    @After
    public void tearDown()
    {
        // A property that was unset before the test is cleared, because System.setProperty does
        // not accept a null value.
        for (Map.Entry<String, String> e : savedProperties.entrySet())
            if (e.getValue() == null)
                System.clearProperty(e.getKey());
            else
                System.setProperty(e.getKey(), e.getValue());
    }

    /**
     * Runs the client in this thread; the arguments are the request and response files, a 10 s
     * response timeout, host, port and the keystore holding the client's key.
     */
    private void runJsserefClient(int port) throws Exception
    {
        SimpleSSLSocketClientWithClientAuth.main(new String[] {
            "-requestFile=" + request, "-responseFile=" + response, "-responseTimeout=10000",
            "127.0.0.1", Integer.toString(port), clientKeys });
    }

    // the acceptor (key from ids/server, client trust from trusts/clients, client auth needed)
    // accepts the jsseref client, which sends its request and gets the response
    @Test(timeout = 30000)
    public void acceptsTheJsserefClientWithClientAuth() throws Exception
    {
        TlsAcceptorPeer peer = new TlsAcceptorPeer("server", "clients", true);
        try
        {
            // The client returns after the exchange, and close then waits for the peer's thread,
            // so the peer's fields can be read afterwards.
            runJsserefClient(peer.getPort());
        }
        finally
        {
            peer.close();
        }
        assertNull(peer.error);
        assertEquals("Hello over TLS", peer.request);
        assertEquals("CN=SSL Test Client", peer.clientSubject);
        assertEquals("RESPONSE TO Hello over TLS\r\n", new String(Files.readAllBytes(response.toPath()), "US-ASCII"));
    }

    // the accepted connection carries the acceptor's parameters
    @Test(timeout = 30000)
    public void acceptedConnectionHasTheAcceptorsParams() throws Exception
    {
        TlsAcceptorPeer peer = new TlsAcceptorPeer("server", "clients", true);
        try
        {
            runJsserefClient(peer.getPort());
        }
        finally
        {
            peer.close();
        }
        assertNull(peer.error);
        // assertSame checks that the connection hands back the acceptor's own params object, not a
        // copy.
        assertSame(peer.acceptor.getAcceptorConnectionParams(), peer.acceptorConnectionParams);
    }

    // a wrong keys.passphrase stops activation; the client refuses a server its keystore does not
    // trust; the acceptor refuses a client without a certificate when client auth is needed
    @Test(timeout = 30000)
    public void refusesWrongPassphraseUntrustedServerAndClientWithoutCertificate() throws Exception
    {
        // Builds a security directory holding the real server key but a wrong keys.passphrase
        // file, with an empty trusts folder.
        Path security = tmp.newFolder("security").toPath();
        Path id = Files.createDirectories(security.resolve("ids/server"));
        Files.createDirectories(security.resolve("trusts"));
        Files.copy(TlsAcceptorPeer.resource("/ssl/security/ids/server/keys").toPath(), id.resolve("keys"));
        Files.write(id.resolve("keys.passphrase"), "not-the-passphrase\n".getBytes("US-ASCII"));
        try
        {
            // Activation runs in the TlsAcceptorPeer constructor, so the constructor throws and
            // close is never reached.
            new TlsAcceptorPeer(security.toFile(), "server", null, false).close();
            fail("activated with a wrong passphrase");
        }
        catch (IOException expected)
        {
            assertTrue(expected.getMessage(), expected.getMessage().contains("password was incorrect"));
        }

        // The client's keystore does not trust the "rogue" identity, so the client throws
        // IOException during the handshake.
        TlsAcceptorPeer rogue = new TlsAcceptorPeer("rogue", null, false);
        try
        {
            runJsserefClient(rogue.getPort());
            fail("client accepted an untrusted server");
        }
        catch (IOException expected)
        {
        }
        finally
        {
            rogue.close();
        }
        // The peer's thread ends without reading a request and stores the failure in error.
        assertNull(rogue.request);
        assertNotNull(rogue.error);

        TlsAcceptorPeer peer = new TlsAcceptorPeer("server", "clients", true);
        // The server is trusted through the default trust-store properties, but this client sends
        // no certificate, so the acceptor, which needs client auth, fails the handshake.
        System.setProperty("javax.net.ssl.trustStore",
                           TlsAcceptorPeer.resource("/ssl/security/trusts/server/truststore").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "passphrase");
        try
        {
            com.melrolio.net.jsseentrust.SimpleSSLSocketClient.main(new String[] {
                "-requestFile=" + request, "-responseFile=" + response, "-responseTimeout=10000",
                "127.0.0.1", Integer.toString(peer.getPort()) });
        }
        catch (IOException expected)
        {
        }
        finally
        {
            peer.close();
        }
        assertNull(peer.request);
        assertNotNull(peer.error);
    }
}
