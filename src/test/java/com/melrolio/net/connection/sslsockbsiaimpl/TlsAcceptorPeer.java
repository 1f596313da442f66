/*
 * A single TLS acceptor is activated in the constructor, and one thread is started to serve
 * exactly one connection. The thread records the request line, the client's certificate subject,
 * the connection's acceptor params and any exception in volatile fields. Callers pass getPort() to
 * a client and then call close(), which deactivates the acceptor and joins the thread. Only after
 * close() returns are the fields settled.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.Environment;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.ConnectionAcceptorConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.X509Certificate;

/**
 * Test peer for the TLS clients: the sslsockbsiaimpl acceptor, made through
 * ConnectionFactory and configured as a caller does (acceptor properties, key from
 * ids/ and trust from trusts/ of a security directory). It accepts one connection
 * on 127.0.0.1, reads one request line, answers "RESPONSE TO <line>" and disconnects.
 */
public class TlsAcceptorPeer
{
    /**
     * Resolves a classpath resource to a File; it works only while the resource is a plain file on
     * disk.
     */
    public static File resource(String path) throws Exception
    {
        return new File(TlsAcceptorPeer.class.getResource(path).toURI());
    }

    public final ConnectionAcceptor acceptor;
    /**
     * These fields stay null until the serving thread sets them; volatile makes its writes visible
     * to the test thread.
     */
    public volatile String request;
    public volatile String clientSubject;
    public volatile Object acceptorConnectionParams;
    public volatile Exception error;
    private final Thread thread;

    /**
     * Uses the security directory shipped with the test resources.
     */
    public TlsAcceptorPeer(String serverId, String trustName, final boolean needClientAuth) throws Exception
    {
        this(resource("/ssl/security"), serverId, trustName, needClientAuth);
    }

    public TlsAcceptorPeer(File securityDir, String serverId, String trustName, final boolean needClientAuth)
        throws Exception
    {
        Environment environment = new Environment("sslsockbsiaimpl test");
        environment.addNamingContext(Environment.getTreeMapNamingContextFactory()
                                         .createNamingContext("acceptor", "test acceptor settings", null));
        PropertyAccessor pa = new PropertyAccessor(environment);
        // Port 0 lets the system choose a free port, which getPort() reads back after activation.
        pa.stashTypedValue("port", new IntegerValue(0));
        pa.stashPropertyValue("bind-address", "127.0.0.1");
        pa.stashTypedValue("accept-connection-timeout", new IntegerValue(20000));
        // ssl:truststore-name is set only when trust is given; with null, no trust store for
        // client certificates is named.
        pa.stashPropertyValue("ssl:serverid-name", serverId);
        if (trustName != null)
            pa.stashPropertyValue("ssl:truststore-name", trustName);
        pa.stashTypedValue("ssl:need-client-auth", new BooleanValue(needClientAuth));

        // The security directory property is set only while the acceptor is created and activated,
        // then restored, or cleared if it was unset, so other code never sees it.
        String saved = System.setProperty("com.melrolio.security.directory", securityDir.getPath());
        try
        {
            com.melrolio.net.connection.ConnectionFactory factory =
                com.melrolio.net.connection.ConnectionFactory.createInstance(ConnectionFactory.class.getName());
            // The same accessor is passed twice, as both property sources of the config.
            acceptor = (ConnectionAcceptor) factory.createConnectionAcceptor(new ConnectionAcceptorConfig(":0", pa, pa));
            acceptor.activate();
        }
        finally
        {
            if (saved == null)
                System.clearProperty("com.melrolio.security.directory");
            else
                System.setProperty("com.melrolio.security.directory", saved);
        }

        thread = new Thread("TlsAcceptorPeer")
        {
            public void run()
            {
                try
                {
                    AcceptedConnection connection = acceptor.acceptConnection();
                    acceptorConnectionParams = connection.getAcceptorConnectionParams();
                    try
                    {
                        InputStream in = connection.getConnectionInputStream();
                        ByteArrayOutputStream line = new ByteArrayOutputStream();
                        int c;
                        // Reads up to LF or end of stream and drops every CR; for example, "Hello
                        // over TLS\r\n" becomes "Hello over TLS".
                        while ((c = in.read()) != -1 && c != '\n')
                            if (c != '\r')
                                line.write(c);
                        if (needClientAuth)
                            clientSubject = ((X509Certificate) ((Connection) connection).getSslSession()
                                                 .getPeerCertificates()[0]).getSubjectX500Principal().getName();
                        request = line.toString("US-ASCII");
                        OutputStream out = connection.getConnectionOutputStream();
                        out.write(("RESPONSE TO " + request + "\r\n").getBytes("US-ASCII"));
                        out.flush();
                    }
                    finally
                    {
                        // The connection is closed even when reading or writing fails.
                        connection.disconnect();
                    }
                }
                catch (Exception e)
                {
                    // Any failure, whether in accept, the handshake or I/O, is kept for the test
                    // to assert on.
                    error = e;
                }
            }
        };
        thread.start();
    }

    /**
     * Read from the listening socket, so it gives the port the system actually bound.
     */
    public int getPort()
    {
        return acceptor.getServerSocket().getLocalPort();
    }

    /** Closes the listening socket and waits for the serving thread. */
    public void close() throws Exception
    {
        acceptor.deactivate();
        // The join is capped at 10 s, so close returns even if the serving thread is still
        // blocked.
        thread.join(10000);
    }
}
