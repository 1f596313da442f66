package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.PersistentSocket;
import com.melrolio.net.PersistentSocketBank;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.ConnectionParams;
import com.melrolio.net.connection.InitiatedConnectionBase;
import com.melrolio.net.connection.InitiatorConnectionParams;
import com.melrolio.net.headers.HeaderFieldsInputStream;
import com.melrolio.net.ssl.SocketFactoryProperties;
import com.melrolio.net.xport.SslSecured;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * Implementation of an HTTP <TT>Connection</TT>.
 */
public class HttpConnection extends InitiatedConnectionBase
                            implements IoExceptionMapper,
                                       SslSecured {

    private boolean disconnected = true;
    private PersistentSocket persistentSocket;
    private HttpParams params;
    private boolean badSocket;
    private boolean lenient;

    /**
     * Shared by every HttpConnection in the JVM, so pooled sockets and SSL settings are common to
     * all of them.
     */
    private static final PersistentSocketBank socketBank = new PersistentSocketBank();

    /**
     * Construct a connection-less Connection.
     */
    HttpConnection() {
    }

    /**
     * Construct a proper HTTP connection.
     * @param params Params of where to connect to.
     * @throws IOException If a general I/O error occurs.
     * @throws SocketException If a connect failure occurs.
     */
    HttpConnection(HttpParams params) throws IOException, SocketException {
        ConnectionInputStream cis;
        ConnectionOutputStream cos;
        ConnectionInitiatorConfig cfg = params.getConnectionInitiatorConfig();

        if (cfg != null) {
            PropertyAccessor pa = cfg.getConnectionPropertyAccessor();
            SocketFactoryProperties sfp = new SocketFactoryProperties();

            if (pa != null) {
                // Leniency is only set here. When no accessor is given it stays false.
                setParseLeniently(pa.fetchBooleanValue("parse-leniently", new BooleanValue(true)).getValue());
            }
            else {
                // No connection properties given; use a prefixed accessor instead.
                pa = new PropertyAccessor("urn:x-melrolio-com:nepal:jsse:");
            }

            sfp.setKeyManagerType(pa.fetchStringValue("keymanager-type", new StringValue("")).getValueAsString());
            // Trust manager type defaults to the key manager type, and truststore type defaults to
            // keystore type.
            sfp.setTrustManagerType(pa.fetchStringValue("trustmanager-type", new StringValue(sfp.getKeyManagerType())).getValueAsString());
            sfp.setKeyStoreType(pa.fetchStringValue("keystore-type", new StringValue("")).getValueAsString());
            sfp.setTrustStoreType(pa.fetchStringValue("truststore-type", new StringValue(sfp.getKeyStoreType())).getValueAsString());
            sfp.setSecurityProvider(pa.fetchStringValue("security-provider", new StringValue("")).getValueAsString());
            sfp.setSecurityProtocol(pa.fetchStringValue("security-protocol", new StringValue("")).getValueAsString());

            // Replaces the shared bank's SSL properties. The last connection constructed with a
            // config sets them for all later secure sockets.
            socketBank.setSslSocketFactoryProperties(sfp);
        }

        this.params = params;

        // Protocol code for the socket bank: NON_SECURE (0) = http, SSL (1) = https, -1 = other.
        int protocol;
        if (params.getProtocol().equals("http")) {
            protocol = PersistentSocketBank.NON_SECURE;
        }
        else if (params.getProtocol().equals("https")) {
            protocol = PersistentSocketBank.SSL;
        }
        else {
            protocol = -1;
        }

        Pattern nonProxyHostsRegex = params.getNonProxyHostsRegex();

        // The proxy is used only when a proxy host is set and the whole hostname doesn't match the
        // non-proxy regex.
        if (params.getProxyHostname() != null &&
            (nonProxyHostsRegex == null ||
             !nonProxyHostsRegex.matcher(params.getHostname()).matches())) {

            // Only https tunnels. Other protocols (code -1 included) use the plain proxy path.
            if (protocol == PersistentSocketBank.SSL) {
                // Tunnel through the proxy with CONNECT.
                handleSecureProxyConnection();

                // Inside the tunnel the request line carries the URI, not the full URL.
                cos = new ConnectionOutputStream(persistentSocket.getOutputStream(),
                                                 this,
                                                 this,
                                                 "POST",
                                                 params.getUri().toString(), "1.1");
            }
            else {
                // Plain requests through a proxy use the full URL.
                persistentSocket = socketBank.fetchPersistentSocket(params.getProxyHostname(),
                                                                    params.getProxyPort(),
                                                                    protocol);

                cos = new ConnectionOutputStream(persistentSocket.getOutputStream(),
                                                 this,
                                                 this,
                                                 "POST",
                                                 params.getUrl().toString(), "1.1");
            }

            cis = new ConnectionInputStream(persistentSocket.getInputStream(),
                                            this,
                                            this);
        }
        else {
            // No proxy, or the host is exempt from proxying: connect directly.
            persistentSocket = socketBank.fetchPersistentSocket(params.getHostname(),
                                                                params.getPort(),
                                                                protocol);

            cis = new ConnectionInputStream(persistentSocket.getInputStream(),
                                            this, this);
            cos = new ConnectionOutputStream(persistentSocket.getOutputStream(),
                                             this,
                                             this,
                                             "POST",
                                             params.getUri(), "1.1");
        }

        setConnectionInputStream(cis);
        setConnectionOutputStream(cos);
        // Set last, so a failure above leaves the connection marked disconnected.
        disconnected = false;
    }

    /**
     * Predicate checking to see if the connection is active.
     * @return True if not active, false otherwise.
     */
    public boolean isDisconnected() {
        return disconnected;
    }

    /**
     * Get the params used to initialize this connection.
     * @return Params used during initialization.
     */
    public ConnectionParams getConnectionParams() {
        return params;
    }

    /**
     * Get the params used to initialize this connection.
     * @return Params used during initialization.
     */
    public InitiatorConnectionParams getInitiatorConnectionParams() {
        return params;
    }

    /**
     * Retrieve the read timeout.
     * @return Read timeout for the connection, in milliseconds.
     */
    public int getReadTimeout() {
        // Returns -1 if the socket can't report its timeout. 0 means no timeout.
        try {
            return persistentSocket.getSocket().getSoTimeout();
        }
        catch (SocketException exc) {
            return -1;
        }
    }

    /**
     * Retrieve the leniency setting for this connection.
     * @return Leniency setting for the connection.
     */
    public boolean getParseLeniently() {
        return lenient;
    }

    /**
     * Sets the read timeout.
     * @param timeoutInMillis Read timeout in milliseconds.
     * @exception IOException If a general I/O error occurs.
     * @exception SocketException If something in the socket layer goes awry.
     */
    public void setReadTimeout(int timeoutInMillis) throws IOException, SocketException {
        // Valid only while connected, since disconnect clears persistentSocket.
        persistentSocket.getSocket().setSoTimeout(timeoutInMillis);
    }

    /**
     * Sets the leniency setting.
     * @param enable If true, attempts will even be made to parse illegal characters.
     */
    public void setParseLeniently(boolean enable) {
        lenient = enable;
    }

    /**
     * Marks the socket as bad and maps lost-connection errors to
     * <TT>ConnectionLostException</TT>.
     * @param exc I/O exception to be potentially mapped.
     * @return Mapped I/O exception.
     */
    public IOException mapIoException(IOException exc) {
        // Any error routed through here marks the socket bad, so disconnect expires it instead of
        // pooling it.
        badSocket = true;

        if (SocketUtils.ioExceptionIndicatesLostConnection(exc)) {
            exc = new ConnectionLostException(exc.toString());
        }

        return exc;
    }

    /**
     * Explicitly break the connection.
     * @exception IOException If a general I/O error occurs.
     * @exception SocketException If something in the socket layer goes awry.
     */
    public void disconnect() throws IOException, SocketException {
        // A bad socket is dropped from the bank, and a good one is kept for reuse. Either way this
        // connection no longer holds it.
        if (badSocket) {
            socketBank.expireSocket(persistentSocket);
        }
        else {
            socketBank.stashSocket(persistentSocket);
        }

        persistentSocket = null;
        disconnected = true;
    }

    /**
     * Get the underlying SSL session, if any.
     *
     * @return SSL session, or <TT>null</TT> if this isn't a secure connection.
     */
    public SSLSession getSslSession() {
        try {
            // A plain socket fails the cast, which yields null.
            return ((SSLSocket) persistentSocket.getSocket()).getSession();
        }
        catch (ClassCastException exc) {
            return null;
        }
    }

    /**
     * Setup the CONNECT method to the secure proxy.
     */
    private void handleSecureProxyConnection() throws InvalidHttpDocumentException, SocketException, IOException {
        Socket s = new Socket(params.getProxyHostname(), params.getProxyPort());
        boolean established = false;
        try {
            OutputStream os = s.getOutputStream();
            InputStream is = s.getInputStream();

            os.write(("CONNECT " + params.getHostname() + ":" + params.getPort() + " HTTP/1.1\r\n").getBytes());
            os.write(("Host: " + params.getHostname() + ":" + params.getPort() + "\r\n\r\n").getBytes());
            os.flush();

            HttpResponseLineStateEngine slse = new HttpResponseLineStateEngine(true);

            // State -1 means the response line is complete.
            while (slse.getState() != -1) {
                // Fed one byte at a time so nothing past the response line is consumed. The proxy's
                // headers are then read from the same stream.
                slse.parse((char) is.read());
            }

            int statusCode = slse.getStatusCode();

            // Any 2xx accepts the tunnel. Proxy headers are drained before TLS starts on the raw
            // socket.
            if (statusCode >= 200 && statusCode <= 299) {
                HeaderFieldsInputStream hfis = new HeaderFieldsInputStream(is);
                hfis.readHeaders();
                hfis.close(false);

                Socket secureSocket = PersistentSocket.createSecureSocket(s, socketBank);
                persistentSocket = socketBank.fetchPersistentSocket(secureSocket, PersistentSocketBank.SSL);
                established = true;
            }
            else {
                // On refusal the raw socket is closed and never enters the bank.
                is.close();
                os.close();
                s.close();
                throw new InvalidHttpDocumentException("Failed to establish secure proxy connection: " + slse.getReasonPhrase());
            }
        }
        finally {
            if (!established) {
                try {
                    s.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Passing false lets a socket that saw an error be pooled again on disconnect.
     */
    void markSocketAsBad(boolean status) {
        badSocket = status;
    }

    private class SecureConnectionViaProxyException extends IOException {
    }
}
