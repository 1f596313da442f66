package com.melrolio.net.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.Environment;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.net.NetTestSupport;
import com.melrolio.net.connection.hphttpaimpl.HttpTransaction;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/**
 * Connections made through ConnectionFactory.createInstance: the socket initiator/acceptor pair,
 * and the high-performance HTTP acceptor serving requests over it.
 */
public class ConnectionFrameworkTest {

    @Test
    public void socketInitiatorAndAcceptorExchangeBytes() throws Exception {
        PropertyAccessor properties = properties();
        ConnectionFactory factory = ConnectionFactory.createInstance("com.melrolio.net.connection.sockbsiaimpl.ConnectionFactory");
        // The acceptor is configured with ":0" and the environment's port 0, so its real port is
        // known only after activate() binds it.
        ConnectionAcceptor acceptor = factory.createConnectionAcceptor(new ConnectionAcceptorConfig(":0", properties, properties));
        acceptor.activate();
        try {
            // The cast to the socket implementation is what gives access to the server socket and
            // its bound port.
            int port = ((com.melrolio.net.connection.sockbsiaimpl.ConnectionAcceptor) acceptor).getServerSocket().getLocalPort();
            // connect() can finish before acceptConnection() is called, because the pending
            // connection waits in the server socket's queue.
            Connection initiated = factory.createConnectionInitiator(new ConnectionInitiatorConfig("127.0.0.1:" + port, properties, properties)).connect();
            Connection accepted = acceptor.acceptConnection();
            // the accepted connection carries the acceptor's parameters
            assertSame(((com.melrolio.net.connection.sockbsiaimpl.ConnectionAcceptor) acceptor).getAcceptorConnectionParams(),
                       ((AcceptedConnection) accepted).getAcceptorConnectionParams());

            // Each write is flushed so the bytes are sent before the other side blocks in read.
            initiated.getConnectionOutputStream().write("ping".getBytes("US-ASCII"));
            initiated.getConnectionOutputStream().flush();
            assertEquals("ping", read(accepted.getConnectionInputStream(), 4));
            accepted.getConnectionOutputStream().write("pong".getBytes("US-ASCII"));
            accepted.getConnectionOutputStream().flush();
            assertEquals("pong", read(initiated.getConnectionInputStream(), 4));

            initiated.disconnect();
            // After the initiator disconnects, the accepted side reads -1, which is end of stream.
            assertEquals(-1, accepted.getConnectionInputStream().read());
            accepted.disconnect();
        } finally {
            acceptor.deactivate();
        }
    }

    @Test
    public void httpAcceptorServesImplementedMethodsAndRejectsOthers() throws Exception {
        PropertyAccessor properties = properties();
        // The HTTP factory creates its connections through the factory class named by this
        // property.
        properties.stashTypedValue("underlying-connection-factory-spec-string",
                                   new StringValue("com.melrolio.net.connection.sockbsiaimpl.ConnectionFactory"));
        // Only POST is enabled here; PUT is left out, so the acceptor rejects it.
        properties.stashTypedValue("http-method-implementation:post-method-implemented", new BooleanValue(true));
        final ConnectionAcceptor acceptor = ConnectionFactory.createInstance("com.melrolio.net.connection.hphttpaimpl.ConnectionFactory")
            .createConnectionAcceptor(new ConnectionAcceptorConfig(":0", properties, properties));
        acceptor.activate();
        // Both arrays are written by the server thread and read here only after join, which makes
        // the writes visible to this thread.
        final String[] received = new String[2];
        final Object[] acceptorParams = new Object[2];
        Thread server = new Thread() {
            public void run() {
                // Exactly two accepts are made, one for the POST and one for the PUT; for the PUT,
                // acceptConnection throws instead of returning.
                for (int i = 0; i < 2; i++) {
                    try {
                        Connection connection = acceptor.acceptConnection();
                        acceptorParams[i] = ((AcceptedConnection) connection).getAcceptorConnectionParams();
                        try {
                            InputStream in = connection.getConnectionInputStream();
                            HeaderFieldsInputStream headersIn = new HeaderFieldsInputStream(in);
                            HeaderFields headers = headersIn.readHeaders();
                            headersIn.close(false);
                            // For the POST this builds "application/x-ofx <OFX></OFX>": the
                            // request's Content-Type, a space, and the body read after the header
                            // block.
                            received[i] = headers.findHeader("Content-Type").getValue() + " " + NetTestSupport.readAll(in);
                            // The cast to the HTTP input stream gives access to the transaction,
                            // which holds the request method and URI.
                            HttpTransaction transaction =
                                ((com.melrolio.net.connection.hphttpaimpl.ConnectionInputStream) in).getHttpTransaction();
                            // like the request, the response is written as a header block and then the body
                            OutputStream out = connection.getConnectionOutputStream();
                            out.write(("Content-Type: text/plain\r\n\r\nserved " + transaction.getMethod() + " "
                                       + transaction.getRequestUri()).getBytes("US-ASCII"));
                            out.flush();
                        } finally {
                            // disconnect runs in finally so the connection is released even if
                            // reading the request fails.
                            connection.disconnect();
                        }
                    } catch (Exception e) {
                        // The exception message is kept as the result; for the PUT it holds the
                        // 501 text that is checked below.
                        received[i] = e.getMessage();
                    }
                }
            }
        };
        server.start();
        try {
            // The HTTP acceptor does not expose a port itself, so it is read from the socket
            // acceptor underneath it.
            int port = ((com.melrolio.net.connection.sockbsiaimpl.ConnectionAcceptor)
                        ((com.melrolio.net.connection.hphttpaimpl.ConnectionAcceptor) acceptor).getUnderlyingConnectionAcceptor())
                       .getServerSocket().getLocalPort();

            HttpURLConnection post = request(port, "POST");
            post.setRequestProperty("Content-Type", "application/x-ofx");
            OutputStream body = post.getOutputStream();
            body.write("<OFX></OFX>".getBytes("US-ASCII"));
            body.close();
            assertEquals(200, post.getResponseCode());
            // The Server header is added by the acceptor, since the thread's response writes only
            // Content-Type.
            assertEquals("NEPALHttp-hpca", post.getHeaderField("Server"));
            assertEquals("text/plain", post.getHeaderField("Content-Type"));
            assertEquals("served POST /ofx", NetTestSupport.readAll(post.getInputStream()));

            // PUT is not enabled, so the acceptor's preprocessor answers 501 itself
            HttpURLConnection put = request(port, "PUT");
            // Closing the empty request body and then asking for the response code is what sends
            // the PUT.
            put.getOutputStream().close();
            assertEquals(501, put.getResponseCode());
            // Waits up to 5 seconds for the thread to finish both accepts before its results are
            // checked.
            server.join(5000);
            assertEquals("application/x-ofx <OFX></OFX>", received[0]);
            assertEquals(true, received[1].contains("PUT method received. 501 Not Implemented."));
            // Only the first entry is checked, since the PUT's accept threw before its parameters
            // were stored.
            assertSame(((com.melrolio.net.connection.hphttpaimpl.ConnectionAcceptor) acceptor).getAcceptorConnectionParams(), acceptorParams[0]);
        } finally {
            acceptor.deactivate();
            // Joined again after deactivate so the thread has ended before the test returns.
            server.join(5000);
        }
    }

    /** Properties of a private environment: loopback, any free port. */
    private static PropertyAccessor properties() throws Exception {
        // Each call builds a new Environment, so values stashed by one test are not seen by the
        // other.
        Environment environment = new Environment();
        environment.addNamingContext(Environment.getTreeMapNamingContextFactory().createNamingContext("test", "test", null));
        PropertyAccessor properties = new PropertyAccessor(environment);
        properties.stashTypedValue("bind-address", new StringValue("127.0.0.1"));
        properties.stashTypedValue("port", new IntegerValue(0));
        return properties;
    }

    private static HttpURLConnection request(int port, String method) throws Exception {
        // The path /ofx is what the server thread reports back as the request URI.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ofx").openConnection();
        connection.setRequestMethod(method);
        // Output is enabled for both methods so each can send a request body.
        connection.setDoOutput(true);
        return connection;
    }

    private static String read(InputStream in, int length) throws Exception {
        byte[] bytes = new byte[length];
        // read may return fewer bytes than asked for, so it loops until length bytes have arrived.
        for (int n = 0; n < length; )
            n += in.read(bytes, n, length - n);
        return new String(bytes, "US-ASCII");
    }
}
