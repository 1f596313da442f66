/*
 * Opens outgoing connections from a config. The constructor parses the config's initiator
 * connection string into params once. Each connect() call then builds a new InitiatedConnection
 * from those params and the factory, connects it, and sets up its input stream before handing it
 * back.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

public class ConnectionInitiator
  extends ConnectionInitiatorBase
  implements com.melrolio.net.connection.ConnectionInitiator
{
  //============================================================================
  // public methods
  //============================================================================

  // implementation of com.melrolio.net.connection.ConnectionInitiator
  public com.melrolio.net.connection.InitiatedConnection connect()
    throws IOException
  {
    // Each call builds a separate connection object, and the package-local InitiatedConnection is
    // returned under the shared interface type.
    InitiatedConnection connection =
      new InitiatedConnection(getInitiatorConnectionParams(),
                              getConnectionFactory());

    // Stream setup runs only after connect() returns normally; if connect() throws, the
    // IOException propagates and no stream is set up.
    connection.connect();
    // As for accepted connections, the socket options come from the connection properties.
    connection.setupConnectionInputStream(new SocketParams(getConfig().getConnectionPropertyAccessor()));

    return (connection);
  }

  /**
   * Returns the single params object that every connection from this initiator is built with.
   */
  public InitiatorConnectionParams getInitiatorConnectionParams()
  {
    return (initiatorConnectionParams);
  }

  //============================================================================
  // private methods
  //============================================================================

  private void setInitiatorConnectionParams(InitiatorConnectionParams initiatorConnectionParams)
  {
    this.initiatorConnectionParams = initiatorConnectionParams;
  }

  //============================================================================
  // constructors
  //============================================================================

  public ConnectionInitiator(com.melrolio.net.connection.ConnectionFactory connectionFactory,
                             ConnectionInitiatorConfig connectionInitiatorConfig)
    throws InvalidConnectionStringException
  {
    super(connectionFactory,
          connectionInitiatorConfig);

    // Parsing happens once here, so later connect() calls reuse these params, and any
    // InvalidConnectionStringException from parsing comes out of this constructor rather than
    // connect().
    setInitiatorConnectionParams(new InitiatorConnectionParams(connectionInitiatorConfig
                                                                 .getInitiatorConnectionString()));
  }

  //============================================================================
  // private data members
  //============================================================================

  private InitiatorConnectionParams initiatorConnectionParams;
}
