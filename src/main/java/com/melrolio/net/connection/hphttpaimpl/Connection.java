package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.AcceptedConnectionBase;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.xport.ConnectionTransportOperations;
import com.melrolio.net.xport.Transactioned;

import java.io.IOException;

/**
 * The high performance HTTP connection class.
 */
public abstract class Connection extends AcceptedConnectionBase implements com.melrolio.net.connection.AcceptedConnection, Transactioned, IoExceptionMapper {

    /**
     * Closes this connection.
     * @throws IOException
     */
    public void disconnect() throws IOException {
        // Delegates directly, so it throws NullPointerException if no underlying connection has
        // been set.
        underlyingConnection.disconnect();
    }

    /**
     * Maps an IOException to another IOException. This method is necessary
     * in certain situations to convert one derived class of IOException to another.
     * @param ex the IOException to convert
     * @return the converted exception
     */
    public IOException mapIoException(IOException ex) {
        // Only exceptions that SocketUtils classifies as a lost connection are replaced. The
        // replacement is built from the original's toString text alone.
        IOException ioException = ex;
        if (SocketUtils.ioExceptionIndicatesLostConnection(ioException)) {
            ioException = new ConnectionLostException(ioException.toString());
        }
        // Any other exception comes back as the same instance, unchanged.
        return ioException;
    }

    /**
     * Invoked to access transport-dependent operations. If the associated
     * transport does not have the requested operations, null is returned.
     * @param theInterface the requested interface
     * @return the requested interface, or null if it is not supported
     */
    public ConnectionTransportOperations retrieveConnectionTransportInterface(Class theInterface) {
        ConnectionTransportOperations connectionTransportOperations = super.retrieveConnectionTransportInterface(theInterface);
        // Fall back to the underlying connection if the superclass does not
        // provide the requested interface.
        if (connectionTransportOperations == null && getUnderlyingConnection() != null && theInterface.isAssignableFrom(getUnderlyingConnection().getClass())) {
            connectionTransportOperations = (ConnectionTransportOperations)getUnderlyingConnection();
        }
        return connectionTransportOperations;
    }

    /**
     * Sets the read timeout associated with the connection.
     * @throws IOException
     */
    public void setReadTimeout(int timeout) throws IOException {
        // The timeout is passed through unchanged, in whatever units the underlying connection
        // uses.
        underlyingConnection.setReadTimeout(timeout);
    }

    /**
     * Retrieves the underlying connection.
     * @return the underlying connection
     */
    public com.melrolio.net.connection.Connection getUnderlyingConnection() {
        return underlyingConnection;
    }

    /**
     * Retrieves the transaction id.
     */
    public String getTransactionId() {
        // Null until setTransactionId is called.
        return transactionId;
    }

    /**
     * Constructor.
     */
    Connection(com.melrolio.net.connection.ConnectionFactory connectionFactory) {
        // The underlying connection and all streams stay null until setUnderlyingConnection and
        // then finishConnection run.
        this.connectionFactory = connectionFactory;
    }

    /**
     * Invoked after the underlying connection has been established.
     */
    void finishConnection() {
        // Order matters. The HTTP streams wrap the underlying streams first. The logical
        // connection streams then wrap the HTTP streams, with this connection as their IOException
        // mapper.
        httpInputStream = new HttpInputStream(underlyingConnection.getConnectionInputStream(), this);
        httpOutputStream = new HttpOutputStream(underlyingConnection.getConnectionOutputStream(), this);
        setConnectionInputStream(new ConnectionInputStream(httpInputStream, this));
        setConnectionOutputStream(new ConnectionOutputStream(httpOutputStream, this));
    }

    /**
     * Retrieves the http input stream.
     */
    HttpInputStream getHttpInputStream() {
        return httpInputStream;
    }

    /**
     * Retrieves the http output stream.
     */
    HttpOutputStream getHttpOutputStream() {
        return httpOutputStream;
    }

    /**
     * Retrieves the http transaction.
     */
    HttpTransaction getHttpTransaction() {
        return httpTransaction;
    }

    /**
     * Retrieves the http version.
     */
    String getHttpVersion() {
        // Returns "HTTP/0.9" until setHttpVersion is called.
        return httpVersion;
    }

    /**
     * Sets the http transaction on the connection input stream.
     */
    void setHttpTransaction(HttpTransaction httpTransaction) {
        this.httpTransaction = httpTransaction;
        ((ConnectionInputStream)getConnectionInputStream()).setHttpTransaction(httpTransaction);
    }

    /**
     * Sets the http version.
     */
    void setHttpVersion(String httpVersion) {
        this.httpVersion = httpVersion;
    }

    /**
     * Sets the underlying connection.
     */
    void setUnderlyingConnection(com.melrolio.net.connection.AcceptedConnection underlyingConnection) {
        this.underlyingConnection = underlyingConnection;
    }

    /**
     * Sets the status code.
     */
    void setStatusCode(int statusCode) {
        // The status code starts at 200 and changes only through this setter.
        this.statusCode = statusCode;
    }

    /**
     * Returns the status code.
     */
    int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the transaction id.
     */
    void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    
    /**
     * Stores the HTTP version of the request (if applicable).
     */
    private String httpVersion = "HTTP/0.9";

    /**
     * The underlying connection of the high performance HTTP connection.
     */
    private com.melrolio.net.connection.AcceptedConnection underlyingConnection;

    /**
     * The connection factory that created this connection.
     */
    private final com.melrolio.net.connection.ConnectionFactory connectionFactory;

    /**
     * The http input stream associated with the connection.
     */
    private HttpInputStream httpInputStream;

    /**
     * The http output stream associated with the connection.
     */
    private HttpOutputStream httpOutputStream;
    
    /**
     * The status code (defaults to that for a successful request).
     */
    private int statusCode = 200;
    
    /**
     * The transaction id associated with the connection.
     */
    private String transactionId;
    
    /**
     * The http transaction associated with the connection.
     */
    private HttpTransaction httpTransaction;    

    /**
     * The connection input stream.
     */
    private ConnectionInputStream connectionInputStream;
}
