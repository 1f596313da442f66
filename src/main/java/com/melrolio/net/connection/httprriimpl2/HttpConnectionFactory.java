package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

/**
 * Factory for HTTP connections.
 */
public class HttpConnectionFactory extends ConnectionFactory {

    /**
     * Create an <TT>HttpConnectionInitiator</TT> object.
     * @param initiatorConfig Configuration parameters for the endpoint.
     * @return A <TT>HttpConnectionInitiator</TT> object initialized from the input
     * parameters.
     */
    public ConnectionInitiator createConnectionInitiator(ConnectionInitiatorConfig initiatorConfig)
                              throws InvalidConnectionStringException {
        // Each call builds a new initiator. Connection-string errors surface here.
        return new HttpConnectionInitiator(this, initiatorConfig);
    }

    /**
     * @exception UnsupportedOperationException Always.
     */
    public ConnectionAcceptor createConnectionAcceptor(ConnectionAcceptorConfig acceptorConfig) {
        // This factory only initiates client connections and never accepts them.
        throw new com.melrolio.lang.UnsupportedOperationException();
    }

    /**
     * Returns a string representation of this object.
     * @return A string representation of this object.
     */
    public String toString() {
        return "Factory for HTTP client connection objects";
    }

    /**
     * Retrieve a help string for the format of initiator connection strings.
     * @return A help string for the format of initiator connection strings.
     */
    public String getInitiatorConnectionStringHelp() {
        return "URL of the form http://host/httprr.servlet/port/port-name";
    }

    /**
     * @return <TT>"(not applicable)"</TT> always.
     */
    public String getAcceptorConnectionStringHelp() {
        return "(not applicable)";
    }

    /**
     * Get the default class specification string.
     * @return The default class specification string.
     */
    public static String getDefaultSpecificationString() {
        // Must equal this class's fully qualified name. HttpClient passes it to
        // ConnectionFactory.createInstance, so a rename or move must update it.
        return "com.melrolio.net.connection.httprriimpl2.HttpConnectionFactory";
    }
}
