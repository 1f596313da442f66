/*
 * Parses the initiator config into HttpParams once, in the constructor, so a bad connection string
 * fails there; each connect() then opens a new HttpConnection from those same params.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

/**
 * Connection initiator for HTTP connections.
 */
public class HttpConnectionInitiator extends ConnectionInitiatorBase
                                     implements ConnectionInitiator {

    private HttpParams params;

    public HttpConnectionInitiator(ConnectionFactory factory,
                                   ConnectionInitiatorConfig initiatorConfig) throws InvalidConnectionStringException {
        super(factory, initiatorConfig);
        // Shared by every connect() call on this initiator.
        params = new HttpParams(initiatorConfig);
    }

    public InitiatedConnection connect() throws IOException {
        return new HttpConnection(params);
    }
}
