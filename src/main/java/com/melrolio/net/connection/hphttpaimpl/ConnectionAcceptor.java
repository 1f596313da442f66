package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionEvent;
import com.melrolio.util.Timestamp;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

/**
 * The high performance HTTP connection acceptor.
 */
public class ConnectionAcceptor extends ConnectionAcceptorBase implements com.melrolio.net.connection.ConnectionAcceptor {
   
    /**
     * Activates the acceptor.
     * @throws Exception
     */
    public void activate() throws Exception {
	    // The underlying acceptor is activated before anything is logged. If activation fails, the
	    // exception propagates and no listener is notified.
	    underlyingConnectionAcceptor.activate();
        // Builds one INFO event listing the settings one per line, for example "port: 17999".
        StringBuffer logEntry = new StringBuffer(getName() + " Parameters:\n");
        logEntry.append("bind-address: " + connectionAcceptorParams.getBindAddress() + "\n");
        logEntry.append("port: " + connectionAcceptorParams.getPort() + "\n");
        logEntry.append("max-pending-connections: " + connectionAcceptorParams.getMaxPendingConnections() + "\n");
        logEntry.append("http-method-implementation:\n");
        Vector supportedMethods = connectionAcceptorParams.getSupportedMethods();
        // Each enabled method goes on its own line, indented five spaces. The order follows
        // Hashtable key enumeration, which is unspecified.
        for (Iterator methodIter = supportedMethods.iterator(); methodIter.hasNext();) {
            logEntry.append("     " + methodIter.next() + "\n");
        }
        logEntry.append("accept-connection-timeout: " + getAcceptConnectionTimeout() + "\n");
        notifyConnectionEventListeners(new ConnectionEvent(this, new Timestamp(new Date()), logEntry.toString(), Level.INFO));
    }

    /**
     * Deactivates the acceptor.
     * @throws Exception
     */
    public void deactivate() throws Exception {
        underlyingConnectionAcceptor.deactivate();
    }

    /**
     * Accepts an AcceptedConnection.
     * @return the connection
     * @throws IOException
     */
    public com.melrolio.net.connection.AcceptedConnection acceptConnection() throws IOException {
        AcceptedConnection acceptedConnection = null;
        com.melrolio.net.connection.AcceptedConnection underlyingConnection = null;
        // A fresh iterator is taken for every accepted connection, so each transaction walks the
        // preprocessor list from its start.
        preprocessorListIter = acceptorConnectionParams.getPreprocessorManagerParams().getPreprocessorList().iterator();
        try {
            // Blocks in the underlying acceptor. The wrapper sets up its HTTP streams before the
            // transaction is attached on the next line.
            underlyingConnection = underlyingConnectionAcceptor.acceptConnection();
            acceptedConnection = new AcceptedConnection(underlyingConnection, acceptorConnectionParams, getConnectionFactory());
            acceptedConnection.setHttpTransaction(new HttpTransaction(acceptedConnection, connectionAcceptorParams, connectionParams, preprocessorListIter));
        }
        catch (IOException ex) {
                if (underlyingConnection != null) {
                    try {
                        underlyingConnection.disconnect();
                    }
                    catch (Exception disconnectEx) {
                    }
                }
                // Any IOException, including one from the HttpTransaction constructor, becomes a
                // plain IOException carrying only the message. Subclasses such as
                // ConnectionLostException are not preserved.
                throw new IOException("The High Performance HTTP Acceptor has encountered an IO exception with\n" +
                                      "the underlying connection. The exception reported the following description:\n" +
                                      ex.getMessage());
        }
        return acceptedConnection;
    }

    /**
     * Returns a reference to the acceptor connection parameters.
     * @return the acceptor connection params
     */
    public AcceptorConnectionParams getAcceptorConnectionParams() {
        return acceptorConnectionParams;
    }

    /**
     * Returns the accept connection timeout.
     * @return the timeout
     */
    public int getAcceptConnectionTimeout() {
        // The timeout lives in the underlying acceptor. This class stores no copy.
        return underlyingConnectionAcceptor.getAcceptConnectionTimeout();
    }

    /**
     * Returns the underlying connection acceptor that processes
     * and accepts connections prior to intercepting and parsing an HTTP request.
     * @return the underlying connection acceptor
     */
    public com.melrolio.net.connection.ConnectionAcceptor getUnderlyingConnectionAcceptor() {
        return underlyingConnectionAcceptor;
    }

    /**
     * Returns the name of the connection acceptor.
     * @return the name
     */
    public String getName() {
        // The name is the configured connection acceptor header value, so changing that header
        // also changes the name used in logs.
        return connectionAcceptorParams.getConnectionAcceptorHeader();
    }

    /**
     * Sets the accept connection timeout.
     * @param timeout the timeout
     * @throws IOException
     */
    public void setAcceptConnectionTimeout(int timeout) throws IOException {
        underlyingConnectionAcceptor.setAcceptConnectionTimeout(timeout);
    }

    /**
     * Constructor. Use connection factories to instantiate Connection objects.
     * @param theConnectionFactory the connection factory creating this acceptor
     * @param config the acceptor configuration
     * @throws Exception
     */
    public ConnectionAcceptor(com.melrolio.net.connection.ConnectionFactory theConnectionFactory, ConnectionAcceptorConfig config) throws Exception {
        // The acceptor params must be set first, because the next line reads the underlying
        // factory spec from them. The same config is then given to the underlying factory.
        super(theConnectionFactory, config);        setAcceptorConnectionParams(new AcceptorConnectionParams(config));
        underlyingConnectionAcceptor = com.melrolio.net.connection.ConnectionFactory.createInstance(acceptorConnectionParams.getConnectionAcceptorParams().getUnderlyingConnectionFactorySpec()).createConnectionAcceptor(config);
        // Cached once at construction, so both fields keep pointing at the objects created from
        // this config.
        connectionAcceptorParams = acceptorConnectionParams.getConnectionAcceptorParams();
        connectionParams = acceptorConnectionParams.getConnectionParams();
    }

    /**
     * Sets the acceptor connection parameters.
     * @param theAcceptorConnectionParams the acceptor connection parameters
     */
    private void setAcceptorConnectionParams(AcceptorConnectionParams theAcceptorConnectionParams) {
        acceptorConnectionParams = theAcceptorConnectionParams;
    }
    
    /**
     * Stores a reference to the acceptor connection params.
     */
    private AcceptorConnectionParams acceptorConnectionParams;

    /**
     * A reference to the underlying connection acceptor that is used
     * prior to establishing the Http acceptor connection.
     */
    private com.melrolio.net.connection.ConnectionAcceptor underlyingConnectionAcceptor;

    /**
     * An iteration object used to traverse the list of preprocessors.
     */
    private Iterator preprocessorListIter;
    
    /**
     * Reference to the connection acceptor params object.
     */
    private ConnectionAcceptorParams connectionAcceptorParams;
    
    /**
     * Reference to the connection params object.
     */
    private ConnectionParams connectionParams;
}
