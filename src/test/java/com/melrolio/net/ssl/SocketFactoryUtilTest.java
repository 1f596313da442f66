/*
 * An HTTPS server is started on a free local port with the server key from the test security
 * directory, and HttpClient fetches its /hello page. When the client is pointed at that
 * directory's trusts/server through system properties, it reads the body. With no trust
 * configured, the handshake fails with a PKIX error. System properties and System.out are saved
 * before each test and restored after it.
 */
package com.melrolio.net.ssl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.net.connection.httprriimpl2.HttpClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SocketFactoryUtilTest
{
    private HttpsServer server;
    /**
     * Every property a test here sets or clears is saved before it and restored after it.
     */
    private static final String[] PROPERTIES = { "javax.net.ssl.trustStore", "com.melrolio.security.directory", "com.melrolio.net.ssl.trustStoreName" };
    private final Map<String, String> savedProperties = new HashMap<String, String>();
    private PrintStream savedOut;

    private static File resource(String path) throws Exception
    {
        return new File(SocketFactoryUtilTest.class.getResource(path).toURI());
    }

    @Before
    public void startHttpsServer() throws Exception
    {
        for (String p : PROPERTIES)
            savedProperties.put(p, System.getProperty(p));
        savedOut = System.out;
        // The same passphrase opens the keystore and the private key inside it.
        char[] passphrase = "passphrase".toCharArray();
        KeyStore keys = KeyStore.getInstance("JKS");
        FileInputStream in = new FileInputStream(resource("/ssl/security/ids/server/keys"));
        keys.load(in, passphrase);
        in.close();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, passphrase);
        SSLContext context = SSLContext.getInstance("TLS");
        // With null trust managers and no client-auth setting, the server asks the client for no
        // certificate.
        context.init(kmf.getKeyManagers(), null, null);

        // Port 0 lets the system pick a port, which url() reads back from the running server.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/hello", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                byte[] body = "hello over https".getBytes("US-ASCII");
                // The length sent in the headers is the exact body size: 16 bytes for "hello over
                // https".
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    @After
    public void stopHttpsServer()
    {
        // System.out is restored here too, in case a test fails before it puts it back.
        System.setOut(savedOut);
        for (Map.Entry<String, String> e : savedProperties.entrySet())
            if (e.getValue() == null)
                System.clearProperty(e.getKey());
            else
                System.setProperty(e.getKey(), e.getValue());
        server.stop(0);
    }

    private String url()
    {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/hello";
    }

    // HttpClient fetches an https URL; SocketFactoryUtil trusts the server through trusts/server of
    // the security directory named by the system properties
    @Test(timeout = 30000)
    public void httpClientFetchesHttpsTrustedThroughSecurityDirectory() throws Exception
    {
        System.setProperty("com.melrolio.security.directory", resource("/ssl/security").getPath());
        System.setProperty("com.melrolio.net.ssl.trustStoreName", "server");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        HttpClient.main(new String[] { url() });
        // Output is restored before the assertion, so a failure message is printed to the real
        // console.
        System.setOut(savedOut);
        assertTrue(out.toString(), out.toString().contains("hello over https"));
    }

    // with no trust configured the self-made server certificate is refused
    @Test(timeout = 30000)
    public void untrustedHttpsServerIsRefused() throws Exception
    {
        // With both properties cleared, nothing here names a store that trusts the test server's
        // certificate.
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("com.melrolio.net.ssl.trustStoreName");
        try
        {
            HttpClient.main(new String[] { url() });
            fail("an untrusted server was accepted");
        }
        catch (IOException expected)
        {
            // PKIX is the certificate-path check that fails when the server's certificate cannot
            // be traced to any trusted certificate.
            assertTrue(expected.getMessage(), expected.getMessage().contains("PKIX"));
        }
    }
}
