/*
 * Factory for the HTTP request/response connection implementation, which supports only the
 * accepting side. createConnectionAcceptor builds a ConnectionAcceptor that keeps a reference to
 * this factory, while createConnectionInitiator always throws. The help strings match this,
 * describing the acceptor string as a port name and the initiator string as not applicable.
 */
package com.melrolio.net.connection.httprraimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

public class ConnectionFactory extends com.melrolio.net.connection.ConnectionFactory
{
    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public ConnectionInitiator createConnectionInitiator(final ConnectionInitiatorConfig connectionInitiatorConfig)
    {
        // Thrown for every configuration, before the argument is examined, because this
        // implementation cannot initiate connections.
        throw new com.melrolio.lang.UnsupportedOperationException();
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public com.melrolio.net.connection.ConnectionAcceptor createConnectionAcceptor(final ConnectionAcceptorConfig connectionAcceptorConfig)
        throws InvalidConnectionStringException
    {
        // Construct a connection acceptor embodying the indicated configuration
        // and return it.
        return new ConnectionAcceptor(this, connectionAcceptorConfig);
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public String toString()
    {
        // Descriptive text only; nothing in this factory parses it.
        return "Factory for HTTP request/response connection implementation objects";
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public String getAcceptorConnectionStringHelp()
    {
        // Matches AcceptorConnectionParams, which takes the whole acceptor connection string as
        // the port name, unparsed.
        return "Port name";
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public String getInitiatorConnectionStringHelp()
    {
        // Consistent with createConnectionInitiator, which never returns an initiator.
        return "(not applicable)";
    }
}
