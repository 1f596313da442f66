package com.melrolio.net.connection.hphttpaimpl;

import java.io.IOException;

/**
 * The high performance HTTP connection class.
 */
public class AcceptedConnection extends Connection implements com.melrolio.net.connection.AcceptedConnection {
    /**
     * Returns a reference to the AcceptorConnectionParams
     * instance that represents the acceptor connection parameters.
     */
    public com.melrolio.net.connection.AcceptorConnectionParams getAcceptorConnectionParams() {
        // The cast throws ClassCastException unless the stored parameters are this package's
        // AcceptorConnectionParams.
        return (AcceptorConnectionParams)getConnectionParams();
    }

    /**
     * Constructor.
     */
    AcceptedConnection(com.melrolio.net.connection.AcceptedConnection theUnderlyingConnection, AcceptorConnectionParams connectionParams, com.melrolio.net.connection.ConnectionFactory connectionFactory) throws IOException {
        super(connectionFactory);
        setUnderlyingConnection(theUnderlyingConnection);
        setConnectionParams(connectionParams);
        // Must come after setUnderlyingConnection, because it wraps the underlying connection's
        // input and output streams.
        finishConnection();
    }
}
