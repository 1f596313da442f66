/*
 * Sends HTTP requests through the servlet container to acceptors in this VM. Each request must
 * reach the acceptor as a header block plus body, and the acceptor's reply must come back as the
 * HTTP response. Each test activates an acceptor under a port name, starts a thread that answers
 * exactly one connection, drives a request, joins the thread and deactivates the acceptor. The
 * first test posts a request file with the httprriimpl tester and captures what it prints. The
 * second posts directly and checks that a GET is not diverted.
 */
package com.melrolio.net.connection.httprraimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import servlethost.ServletHost;

/**
 * HTTP requests through Jetty (the web application's web.xml) to an httprraimpl acceptor in this VM:
 * the ConnectionBridge servlet "httprr-bridge", the HttpPostDiverter filter and RequestDiverter.
 */
public class ConnectionBridgeTest
{
    private static final String FACTORY = "com.melrolio.net.connection.httprraimpl.ConnectionFactory";

    private static Server server;
    private static String base;

    @BeforeClass
    public static void startContainer() throws Exception
    {
        // Port 0 lets the system pick a free port, and the base URL uses the port the first
        // connector actually bound.
        server = ServletHost.start(0);
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopContainer() throws Exception
    {
        server.stop();
    }

    @Test
    public void bridgeCarriesTheTestersPostToTheAcceptorAndBack() throws Exception
    {
        ConnectionAcceptor acceptor = activate("bridge-test");
        String[] request = new String[1];
        // Started before the request so that an acceptor is already waiting when the bridge hands
        // over the connection.
        Thread answering = answerOne(acceptor, request);

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream savedOut = System.out;
        // The tester prints the response to System.out, so the output is captured here, with
        // autoflush so nothing stays buffered in the PrintStream.
        System.setOut(new PrintStream(printed, true));
        try
        {
            com.melrolio.net.connection.httprriimpl.ConnectionFactory.main(new String[] {
                base + "/httprr.servlet/port/bridge-test", "src/test/resources/servlet/httprr-request.txt" });
        }
        finally
        {
            // Restored in finally so a failing tester cannot leave later output captured. The join
            // then gives the answering thread time to fill request[0] before it is checked.
            System.setOut(savedOut);
            answering.join(5000);
            acceptor.deactivate();
        }

        assertTrue(request[0], request[0].indexOf("Content-Type:  application/x-ofx\r\n") != -1);
        // The acceptor sees the request file's body unchanged after the blank line that ends the
        // header block.
        assertTrue(request[0], request[0].endsWith("\r\n\r\nOFXHEADER:100\r\nDATA:OFXSGML\r\nVERSION:102\r\n\r\n<OFX><SIGNONMSGSRQV1><SONRQ><DTCLIENT>20240101120000<USERID>demo<USERPASS>demo<LANGUAGE>ENG<APPID>QWIN<APPVER>0900</SONRQ></SIGNONMSGSRQV1></OFX>\r\n"));
        String response = printed.toString("ISO-8859-1");
        assertTrue(response, response.indexOf("Content-Type:  application/x-ofx") != -1);
        // The answer written by answerOne comes back printed: its Content-Type among the response
        // headers, then a blank line, then "reply to " with the echoed body.
        assertTrue(response, response.endsWith("\r\n\r\nreply to OFXHEADER:100\r\nDATA:OFXSGML\r\nVERSION:102\r\n\r\n<OFX><SIGNONMSGSRQV1><SONRQ><DTCLIENT>20240101120000<USERID>demo<USERPASS>demo<LANGUAGE>ENG<APPID>QWIN<APPVER>0900</SONRQ></SIGNONMSGSRQV1></OFX>\r\n"));

        // no acceptor on that port
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/httprr.servlet/port/no-such-port").openConnection();
        assertEquals(404, c.getResponseCode());
    }

    @Test
    public void postDiverterAndRequestDiverterHandPostsToTheDefaultPort() throws Exception
    {
        ConnectionAcceptor acceptor = activate("nepal");
        try
        {
            String[] request = new String[1];
            Thread answering = answerOne(acceptor, request);
            assertEquals("reply to <OFX/>", post("/ofx/any", "<OFX/>"));
            answering.join(5000);

            // other methods go on down the chain (here to the container's default servlet)
            HttpURLConnection get = (HttpURLConnection) new URL(base + "/ofx/any").openConnection();
            assertEquals(404, get.getResponseCode());

            // Each answering thread handles only one connection, so a new thread is started for
            // the second POST.
            answering = answerOne(acceptor, request);
            assertEquals("reply to <OFX>2</OFX>", post("/diverted/any", "<OFX>2</OFX>"));
            answering.join(5000);
        }
        finally
        {
            acceptor.deactivate();
        }
    }

    private static ConnectionAcceptor activate(String portName) throws Exception
    {
        // Creates an acceptor for the given port name from the httprraimpl factory and activates
        // it so connections can be accepted.
        ConnectionAcceptor acceptor = ConnectionFactory.createInstance(FACTORY)
            .createConnectionAcceptor(new ConnectionAcceptorConfig(portName, null, null));
        acceptor.activate();
        return acceptor;
    }

    /**
     * Accepts one connection and answers it with "reply to " and the body of its request (the
     * connection's input is the request's header block and body).
     */
    private static Thread answerOne(final ConnectionAcceptor acceptor, final String[] request)
    {
        Thread thread = new Thread()
        {
            public void run()
            {
                try
                {
                    Connection connection = acceptor.acceptConnection();
                    request[0] = read(connection.getConnectionInputStream());
                    // Takes the text after the first blank line, which ends the request's header
                    // block. For "A: b\r\n\r\n<OFX/>" the index is 4, plus 4 gives 8, and the body
                    // is "<OFX/>".
                    String body = request[0].substring(request[0].indexOf("\r\n\r\n") + 4);
                    // The connection's output is also a header block, a blank line and a body;
                    // post checks that this Content-Type reaches the HTTP client.
                    byte[] reply = ("Content-Type: application/x-ofx\r\n\r\nreply to " + body).getBytes("ISO-8859-1");
                    connection.getConnectionOutputStream().write(reply, 0, reply.length);
                    connection.disconnect();
                }
                catch (Exception e)
                {
                    request[0] = e.toString();
                }
            }
        };
        // Daemon, so a thread still waiting in acceptConnection does not keep the VM running.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * POSTs the body as application/x-ofx and returns the response body. It fails unless the
     * response carries the Content-Type that the acceptor wrote.
     */
    private static String post(String path, String body) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-ofx");
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("ISO-8859-1"));
        // Closing the output ends the request body before the response is read.
        out.close();
        assertEquals("application/x-ofx", c.getContentType());
        return read(c.getInputStream());
    }

    private static String read(InputStream in) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; )
        {
            bytes.write(buffer, 0, n);
        }
        // ISO-8859-1 maps each byte to one char, so the reply's bytes come back unchanged as text.
        return bytes.toString("ISO-8859-1");
    }
}
