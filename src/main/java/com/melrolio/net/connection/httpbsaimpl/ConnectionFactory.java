/*
 * Creates servlet-based connection acceptors, each bound to this factory and to its config, and
 * gives help text that names the acceptor connection string as a port name; asking it for an
 * initiator always fails.
 */
package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

/**
 * Factory that generates servlet-based connection acceptors.<p>
 * Connection initiators are not supported.
 */
public class ConnectionFactory
  extends com.melrolio.net.connection.ConnectionFactory {

    public ConnectionFactory() {
    } // ConnectionFactory

    public ConnectionInitiator createConnectionInitiator(
            ConnectionInitiatorConfig connectionInitiatorConfig) {
        // Thrown on every call, so callers must only ask this factory for acceptors.
        throw new com.melrolio.lang.UnsupportedOperationException();
    } // createConnectionInitiator

    public com.melrolio.net.connection.ConnectionAcceptor createConnectionAcceptor(
            ConnectionAcceptorConfig connectionAcceptorConfig)
            throws InvalidConnectionStringException {
        // The acceptor uses the configured acceptor connection string as its port name, so a bad
        // string surfaces here as InvalidConnectionStringException.
        return new ConnectionAcceptor(this, connectionAcceptorConfig);
    } // createConnectionAcceptor

    public String toString() {
        return "Factory for connection servlet-based implementation objects";
    } // toString

    public String getAcceptorConnectionStringHelp() {
        return "Port name";
    } // getAcceptorConnectionStringHelp

    public String getInitiatorConnectionStringHelp() {
        return "(not applicable)";
    } // getInitiatorConnectionStringHelp

} // ConnectionFactory
