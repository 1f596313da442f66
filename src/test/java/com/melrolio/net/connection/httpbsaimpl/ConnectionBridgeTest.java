/*
 * Runs a loopback round trip through the servlet container. An acceptor registered under a port
 * name waits on a background thread while an initiator connects through the bridge servlet's URL,
 * writes a request and reads the reply. Results from the accepting thread reach the test through a
 * one-element array, which is read only after that thread is joined. A final plain HTTP request
 * checks that the servlet answers 404 for a connection it does not hold.
 */
package com.melrolio.net.connection.httpbsaimpl;

import static org.junit.Assert.assertEquals;

import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import servlethost.ServletHost;

/**
 * An httpbsiimpl connection through the "httpbs.servlet" in Jetty to an httpbsaimpl acceptor in this VM.
 */
public class ConnectionBridgeTest
{
    private static Server server;
    private static String base;

    @BeforeClass
    public static void startContainer() throws Exception
    {
        // Port 0 lets the system pick a free port, and the real port is read back from the first
        // connector to build the base URL.
        server = ServletHost.start(0);
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopContainer() throws Exception
    {
        server.stop();
    }

    @Test(timeout = 30000)
    public void dataGoesBothWaysThroughTheServlet() throws Exception
    {
        final ConnectionAcceptor acceptor = ConnectionFactory.createInstance(
            "com.melrolio.net.connection.httpbsaimpl.ConnectionFactory")
            .createConnectionAcceptor(new ConnectionAcceptorConfig("nepal", null, null));
        acceptor.activate();
        // Holds either the request text or the exception string from the accepting thread, so a
        // failure there shows in the assertion's message.
        final String[] received = new String[1];
        Thread accepting = new Thread()
        {
            public void run()
            {
                try
                {
                    Connection connection = acceptor.acceptConnection();
                    // A negative length reads to end of stream, which arrives only once the
                    // initiator closes its output below.
                    received[0] = read(connection.getConnectionInputStream(), -1);
                    byte[] reply = ("pong to " + received[0]).getBytes("US-ASCII");
                    connection.getConnectionOutputStream().write(reply, 0, reply.length);
                    connection.getConnectionOutputStream().flush();
                    connection.disconnect();
                }
                catch (Exception e)
                {
                    received[0] = e.toString();
                }
            }
        };
        // Daemon, so a thread still blocked in acceptConnection cannot keep the VM alive after a
        // failed test.
        accepting.setDaemon(true);
        accepting.start();
        try
        {
            Connection connection = ConnectionFactory.createInstance(
                "com.melrolio.net.connection.httpbsiimpl.ConnectionFactory")
                .createConnectionInitiator(new ConnectionInitiatorConfig(base + "/httpbs.servlet", null, null))
                .connect();
            OutputStream out = connection.getConnectionOutputStream();
            out.write("ping".getBytes("US-ASCII"), 0, 4);
            // The flush splits the request into two writes, and the expected "ping!" shows both
            // parts reach the acceptor as one stream.
            out.flush();
            out.write("!".getBytes("US-ASCII"), 0, 1);
            out.close();
            assertEquals("pong to ping!", read(connection.getConnectionInputStream(), -1));
            connection.disconnect();
            // Joining before the check makes the accepting thread's write to the array visible
            // here.
            accepting.join(5000);
            assertEquals("ping!", received[0]);

            // a request for a connection the port does not hold
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/httpbs.servlet/params/none/1/read").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().close();
            assertEquals(404, c.getResponseCode());
        }
        finally
        {
            acceptor.deactivate();
        }
    }

    /**
     * Reads to end of stream when length is negative, and otherwise stops after length bytes
     * without ever asking for more than remain. For length 6 with 4 bytes already read, the next
     * read asks for at most 2. A length of 0 returns an empty string without reading.
     */
    private static String read(InputStream in, int length) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (length < 0 || bytes.size() < length)
                    && (n = in.read(buffer, 0, length < 0 ? buffer.length : length - bytes.size())) != -1; )
        {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("US-ASCII");
    }
}
