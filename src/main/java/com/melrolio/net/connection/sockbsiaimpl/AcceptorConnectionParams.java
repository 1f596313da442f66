/*
 * Parameter holder for a socket-based acceptor, built from an acceptor configuration. The
 * constructor passes the configuration's acceptor connection string to the base class and then
 * builds three parameter groups: acceptor settings from the acceptor property accessor, and
 * connection and socket settings from the connection property accessor. The getters return those
 * groups and the configuration unchanged. The no-argument constructor leaves every field null.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionConfigException;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

public class AcceptorConnectionParams
  extends com.melrolio.net.connection.AcceptorConnectionParams
  implements Serializable
{
  //============================================================================
  // public methods
  //============================================================================

  public ConnectionAcceptorConfig getAcceptorConfig()
  {
    return (config);
  }

  public ConnectionAcceptorParams getConnectionAcceptorParams()
  {
    return (connectionAcceptorParams);
  }

  public ConnectionParams getConnectionParams()
  {
    return (connectionParams);
  }

  public SocketParams getSocketParams()
  {
    return (socketParams);
  }

  //============================================================================
  // protected methods
  //============================================================================

  protected void mapFieldsToConnectionString()
  {
  }

  protected void mapConnectionStringToFields()
    throws InvalidConnectionStringException
  {
  }

  //============================================================================
  // private methods
  //============================================================================

  private static String getHostPortSeparator()
  {
    return (":");
  }

  private String getDefaultedHostName()
  {
    // Both null and the empty string fall back to localhost; any other value is returned
    // unchanged.
    if ((null == hostName) || (hostName.length() == 0))
    {
      return ("localhost");
    }
    else
    {
      return (hostName);
    }
  }

  //============================================================================
  // constructors
  //============================================================================

  public AcceptorConnectionParams()
  {
  }

  public AcceptorConnectionParams(ConnectionAcceptorConfig config)
    throws ConnectionConfigException
  {
    // The base class receives the connection string before any field here is set, so it cannot
    // rely on these parameter groups.
    super(config.getAcceptorConnectionString());

    this.config = config;

    connectionAcceptorParams =
      new ConnectionAcceptorParams(this.config.getAcceptorPropertyAccessor());
    // Connection and socket settings share one accessor, so both read from the same property
    // source.
    connectionParams = 
      new ConnectionParams(this.config.getConnectionPropertyAccessor());
    socketParams =
      new SocketParams(this.config.getConnectionPropertyAccessor());
  }

  //============================================================================
  // private data members
  //============================================================================

  transient private String hostName;
  transient private int portNumber;
  private ConnectionAcceptorConfig config;
  private ConnectionAcceptorParams connectionAcceptorParams;
  private ConnectionParams connectionParams;
  private SocketParams socketParams;
}
