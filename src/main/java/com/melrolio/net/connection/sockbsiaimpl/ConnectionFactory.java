/*
 * Entry point of the socket-based implementation: it creates initiators and acceptors from their
 * configurations and passes itself to each, so their connections know their factory. The help
 * methods describe the connection string syntax each side takes. For the initiator the host name
 * is required; for the acceptor it is optional, and leaving it out means listening on all local
 * addresses.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionConfigException;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

public class ConnectionFactory
  extends com.melrolio.net.connection.ConnectionFactory
{
  //============================================================================
  // public methods
  //============================================================================

  public com.melrolio.net.connection.ConnectionInitiator
    createConnectionInitiator(ConnectionInitiatorConfig connectionInitiatorConfig)
    throws InvalidConnectionStringException
  {
    // Passing this factory lets the initiator and its connections refer back to it.
    return (new ConnectionInitiator(this,
                                    connectionInitiatorConfig));
  }

  public com.melrolio.net.connection.ConnectionAcceptor
    createConnectionAcceptor(ConnectionAcceptorConfig connectionAcceptorConfig)
    throws ConnectionConfigException
  {
    // Configuration problems surface here as ConnectionConfigException, because the acceptor
    // builds its parameters in its constructor.
    return (new ConnectionAcceptor(this,
                                   connectionAcceptorConfig));
  }

  public String toString()
  {
    return ("Factory for connection socket-based implementation objects");
  }

  public String getInitiatorConnectionStringHelp()
  {
    return ("A string that specifies a host and port number using the syntax\n"+
            "  <connectionString>: <hostName> ':' <portNumber>\n"+
            "  <hostName>: identifier [ '.' identifier ]...\n"+
            "    | integerLiteral '.' integerLiteral '.' integerLiteral '.' integerLiteral\n"+
            "  <portNumber>: integerLiteral");
  }

  public String getAcceptorConnectionStringHelp()
  {
    return ("A string that specifies a host and port number using the syntax\n"+
            "  <connectionString>: [ <hostName> ] ':' <portNumber>\n"+
            "  <hostName>: identifier [ '.' identifier ]...\n"+
            "    | integerLiteral '.' integerLiteral '.' integerLiteral '.' integerLiteral\n"+
            "  <portNumber>: integerLiteral\n"+
            "If specified, the host name (or IP address) specifies a particular IP\n"+
            "address to listen on; if the host name (or IP address) is not specified,\n"+
            "all IP addresses associated with the local host will be used.");
  }
}
