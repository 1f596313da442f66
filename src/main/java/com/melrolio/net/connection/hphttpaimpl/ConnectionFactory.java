package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;

/**
 * Creates high performance HTTP connection objects.
 */
public class ConnectionFactory extends com.melrolio.net.connection.ConnectionFactory {
    /**
     * Connection initiators are not supported by this factory.
     * @param theConnectionInitiatorConfig
     * @return never returns
     * @throws com.melrolio.lang.UnsupportedOperationException always
     */
    public ConnectionInitiator createConnectionInitiator(ConnectionInitiatorConfig theConnectionInitiatorConfig) {
        // Always throws. This factory builds acceptors only, and the initiator config is ignored.
        throw new com.melrolio.lang.UnsupportedOperationException();
    }

    /**
     * Creates an instance of a "connection acceptor" based on
     * the connection parameters specified.
     * @param theConnectionAcceptorConfig
     * @return the connection acceptor that was created
     * @throws Exception
     */
    public com.melrolio.net.connection.ConnectionAcceptor createConnectionAcceptor(ConnectionAcceptorConfig theConnectionAcceptorConfig) throws Exception {
        // Passes itself as the creating factory of the new acceptor.
        return new ConnectionAcceptor(this, theConnectionAcceptorConfig);
    }

    /**
     * Returns a meaningful representation of this connection factory.
     * @return a string describing the connection factory
     */
    public String toString() {
        return "Factory for connection high performance HTTP acceptor objects";
    }

    /**
     * Returns a string providing help for the relevant connection
     * string for initiator connections created by this connection factory.
     * @return the connection string help
     */
    public String getInitiatorConnectionStringHelp() {
        // Both help texts are "(not applicable)". This package's AcceptorConnectionParams does
        // nothing in its connection string mapping methods.
        return "(not applicable)";
    }

    /**
     * Returns a string providing help for the relevant connection
     * string for acceptor connections created by this connection factory.
     * @return the connection string help
     */
    public String getAcceptorConnectionStringHelp() {
        return "(not applicable)";
    }
}
