/*
 * Checks how the HTTP connection stack reads responses, using a scripted loopback server that
 * answers the i-th connection with the i-th string of a response array and then closes it. Each
 * test sets that array and opens connections with send, which writes an empty request carrying a
 * method and a request to close. The test then reads status parameters, header blocks and bodies
 * from the connection's input. The properties passed to send decide leniency: a private
 * environment, or null for the strict case. Two tests use HttpClient instead to check redirect
 * handling.
 */
package com.melrolio.net.connection.httprriimpl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.env.Environment;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.io.IoRtException;
import com.melrolio.net.NetTestSupport;
import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The response rules of the HTTP/1.1 stack that OFXConnection sends through: the status line is
 * available before the body is read, interim 1xx replies are skipped, chunked bodies are decoded,
 * and a body without Content-Length is read to the end only when parsing leniently.
 */
public class HttpResponseParsingTest {

    private ServerSocket serverSocket;
    private Thread serverThread;
    /**
     * Assigned by each test after the server thread has started and read by that thread; volatile
     * makes the new array visible to it.
     */
    private volatile String[] responses;

    @Before
    public void startServer() throws Exception {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        serverThread = new Thread() {
            public void run() {
                // i counts connections, so the n-th connection of a test gets responses[n], and
                // the loop ends once stopServer closes the socket.
                for (int i = 0; !serverSocket.isClosed(); i++) {
                    // Once the server socket is closed, accept throws; the exception is swallowed
                    // and the loop condition then ends the thread.
                    try {
                        Socket socket = serverSocket.accept();
                        // The request head is consumed before the reply is written. The requests
                        // from send declare Content-Length 0, so no body is left unread.
                        readRequestHead(socket.getInputStream());
                        socket.getOutputStream().write(responses[i].getBytes("ISO-8859-1"));
                        // Closing the socket is what ends a body sent without Content-Length.
                        socket.close();
                    } catch (Exception closed) {
                    }
                }
            }
        };
        serverThread.start();
    }

    @After
    public void stopServer() throws Exception {
        // Closing makes the blocked accept throw, which lets the thread leave its loop so that
        // join returns.
        serverSocket.close();
        serverThread.join();
    }

    @Test
    public void statusChunkedAndInterimResponses() throws Exception {
        // Served one per connection, in order: an error reply, a 100 Continue ahead of the final
        // reply, and a chunked reply.
        responses = new String[] {
            "HTTP/1.1 404 Not Found\r\nContent-Length: 9\r\n\r\nnot there",
            "HTTP/1.1 100 Continue\r\n\r\nHTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok",
            "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nhello\r\n7\r\n world!\r\n0\r\n\r\n" };

        Connection connection = send(lenient());
        // the status of an error reply is there before anything is read
        assertEquals(new Integer(404), connection.getConnectionInputStream().fetchParam("statusCode"));
        assertEquals("Not Found", connection.getConnectionInputStream().fetchParam("reasonPhrase"));
        assertEquals("not there", body(connection));

        // The interim 100 reply is skipped, so the status read is the 200 that follows it.
        connection = send(lenient());
        assertEquals(new Integer(200), connection.getConnectionInputStream().fetchParam("statusCode"));
        assertEquals("ok", body(connection));

        connection = send(lenient());
        HeaderFieldsInputStream headersIn = new HeaderFieldsInputStream(connection.getConnectionInputStream());
        HeaderFields headers = headersIn.readHeaders();
        headersIn.close(false);
        // The chunked body is decoded and given a length instead: 5 bytes of "hello" plus 7 of "
        // world!" make 12.
        assertNull(headers.findHeader("Transfer-Encoding"));
        assertEquals("12", headers.findHeader("Content-Length").getValue());
        assertEquals("hello world!", new String(NetTestSupport.readAll(connection.getConnectionInputStream())));
        connection.disconnect();
    }

    @Test
    public void bodyWithoutContentLengthNeedsLenientParsing() throws Exception {
        String reply = "HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nread until close";
        // Two copies, one for each connection the test opens.
        responses = new String[] { reply, reply };

        assertEquals("read until close", body(send(lenient())));

        // With null properties the parse is strict, and the failure surfaces on the first read of
        // the status, wrapped in IoRtException.
        Connection connection = send(null);
        try {
            connection.getConnectionInputStream().fetchParam("statusCode");
            fail("a strict parse needs the content length");
        } catch (IoRtException expected) {
            assertTrue(expected.getCause() instanceof InvalidHttpDocumentException);
            assertEquals("Unable to determine content length", expected.getCause().getMessage());
        }
        connection.disconnect();
    }

    // a reply to HEAD has no body, so a strict parse needs no length for it
    @Test
    public void replyToHeadHasNoBody() throws Exception {
        responses = new String[] { "HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\n\r\n" };
        assertEquals("", body(send(null, "HEAD")));
    }

    @Test
    public void redirectWithoutLocationIsRejectedByHttpClient() throws Exception {
        responses = new String[] { "HTTP/1.1 302 Found\r\nContent-Length: 0\r\n\r\n" };
        try {
            // The 302 carries no Location header, so sendRequest must throw
            // InvalidHttpDocumentException.
            new HttpClient().sendRequest("http://127.0.0.1:" + serverSocket.getLocalPort() + "/moved");
            fail("a redirect needs a Location header");
        } catch (InvalidHttpDocumentException expected) {
        }
    }

    @Test
    public void relativeLocationIsFollowedOnTheSameServer() throws Exception {
        responses = new String[] { "HTTP/1.1 302 Found\r\nLocation: /moved\r\nContent-Length: 0\r\n\r\n",
                                   "HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok" };
        // The second connection, made for /moved on the same host and port, receives responses[1].
        assertEquals("ok", new HttpClient().sendRequest("http://127.0.0.1:" + serverSocket.getLocalPort() + "/old"));
    }

    /** Sends an empty POST the way OFXConnection does, asking for the connection to be closed. */
    private Connection send(PropertyAccessor properties) throws Exception {
        return send(properties, "POST");
    }

    private Connection send(PropertyAccessor properties, String method) throws Exception {
        // Connects with the default HTTP specification string, passing the same properties for
        // both property arguments of the config.
        Connection connection = ConnectionFactory.createInstance(HttpConnectionFactory.getDefaultSpecificationString())
            .createConnectionInitiator(new ConnectionInitiatorConfig("http://127.0.0.1:" + serverSocket.getLocalPort() + "/ofx",
                                                                     properties, properties))
            .connect();
        // The method and the close request are stashed on the output stream before anything is
        // written.
        connection.getConnectionOutputStream().stashParam("method", method);
        connection.getConnectionOutputStream().stashParam("connectionClose", Boolean.TRUE);
        // What is written is the request's header block and blank line, and the body stays empty
        // to match the length it declares.
        connection.getConnectionOutputStream().write("Content-Length: 0\r\n\r\n".getBytes("US-ASCII"));
        // Closing the output sends the request, and the response is then read from the
        // connection's input.
        connection.getConnectionOutputStream().close();
        return connection;
    }

    /** Properties of a private environment, which parse leniently by default. */
    private static PropertyAccessor lenient() throws Exception {
        Environment environment = new Environment();
        environment.addNamingContext(Environment.getTreeMapNamingContextFactory().createNamingContext("test", "test", null));
        return new PropertyAccessor(environment);
    }

    /**
     * Reads past the header block, returns the rest of the input as the body and disconnects.
     */
    private static String body(Connection connection) throws Exception {
        HeaderFieldsInputStream headersIn = new HeaderFieldsInputStream(connection.getConnectionInputStream());
        headersIn.readHeaders();
        headersIn.close(false);
        String body = NetTestSupport.readAll(connection.getConnectionInputStream());
        connection.disconnect();
        return body;
    }

    /**
     * Reads one byte at a time so nothing past the blank line that ends the head is consumed, and
     * stops early at end of stream.
     */
    private static void readRequestHead(InputStream in) throws Exception {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            if (head.toString("ISO-8859-1").endsWith("\r\n\r\n"))
                return;
        }
    }
}
