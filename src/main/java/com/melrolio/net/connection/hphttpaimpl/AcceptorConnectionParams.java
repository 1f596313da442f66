package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionConfigException;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

/**
 * Parameters that represent a high performance HTTP acceptor
 * connection.
 */
public class AcceptorConnectionParams extends com.melrolio.net.connection.AcceptorConnectionParams implements Serializable {

    /**
     * Default constructor.
     */
    public AcceptorConnectionParams() {
    }

    /**
     * Constructor.
     * @throws ConnectionConfigException
     */
    public AcceptorConnectionParams(ConnectionAcceptorConfig config) throws ConnectionConfigException {
        // The acceptor connection string reaches the superclass before config is assigned, so
        // config is still null while the super constructor runs.
        super(config.getAcceptorConnectionString());
        this.config = config;
        // Acceptor and preprocessor settings both read the acceptor property accessor. Only the
        // connection settings below read the connection property accessor.
        connectionAcceptorParams = new ConnectionAcceptorParams(this.config.getAcceptorPropertyAccessor());
        preprocessorManagerParams = new PreprocessorManagerParams(this.config.getAcceptorPropertyAccessor());
        connectionParams = new ConnectionParams(this.config.getConnectionPropertyAccessor());
    }
    
    /**
     * Returns the acceptor configuration object being represented.
     * @return the acceptor configuration representing the acceptor being represented
     */
    public ConnectionAcceptorConfig getAcceptorConfig() {
        // Null when built with the default constructor, which assigns none of these fields. The
        // same holds for the three params getters below.
        return config;
    }
    
    /**
     * Returns the cacheing object used to store acceptor-specific configuration
     * data.
     */
    public ConnectionAcceptorParams getConnectionAcceptorParams() {
        return connectionAcceptorParams;
    }

    /**
     * Returns the cacheing object used to store preprocessor manager data.
     */
    public PreprocessorManagerParams getPreprocessorManagerParams() {
        return preprocessorManagerParams;
    }

    /**
     * Returns the cacheing object used to store connection-specific data.
     */
    public ConnectionParams getConnectionParams() {
        // Built from the connection property accessor, separate from the acceptor accessor behind
        // the two getters above.
        return connectionParams;
    }
    
    /**
     * Formats the connection string to represent the current state of
     * the associated connection parameters. Should generally never
     * be invoked directly.
     */
    protected void mapFieldsToConnectionString() {
    }

    /**
     * Initializes the associated connection parameters using
     * the stored connection string. Should generally never be invoked directly.
     */
    protected void mapConnectionStringToFields() throws InvalidConnectionStringException {
    }

    /**
     * Returns a string that represents the separator used to separate a
     * host and port.
     * @return the character (a String instance)
     */
    private static String getHostPortSeparator() {
        // A single colon between host and port, as in "localhost:17999".
        return ":";
    }

    /**
     * Returns the default host name to use.
     * @return the host name, or "localhost" if none is set
     */
    private String getDefaultedHostName() {
        // Null and empty host names are both treated as unset and replaced by "localhost".
        if (hostName == null || hostName.length() == 0) {
            return "localhost";
        }
        else {
            return hostName;
        }
    }
    
    /**
     * The host name associated with this connection.
     * This parameter is not serialized.
     */
    private transient String hostName;
    
    /**
     * The port number associated with this connection.
     * This parameter is not serialized.
     */
    private transient int portNumber;
    
    /**
     * Stores a reference to the acceptor configuration. This reference
     * is returned to classes by invoking the <code>getAcceptorConfig</code>
     * method.
     */
    private ConnectionAcceptorConfig config;
    
    /**
     * Reference to the connection acceptor params object.
     */
    private ConnectionAcceptorParams connectionAcceptorParams;
    
    /**
     * Reference to the preprocessor manager params object.
     */
    private PreprocessorManagerParams preprocessorManagerParams;
    
    /**
     * Reference to the connection params object.
     */
    private ConnectionParams connectionParams;

}
