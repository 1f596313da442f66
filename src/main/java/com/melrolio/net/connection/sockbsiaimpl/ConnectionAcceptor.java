package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.net.connection.AcceptorNotActivatedException;
import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionConfigException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A server socket is only opened in activate(). Construction just reads the configuration.
 */
public class ConnectionAcceptor
  extends ConnectionAcceptorBase
  implements com.melrolio.net.connection.ConnectionAcceptor
{

  // Configuration information for this connection acceptor
  private AcceptorConnectionParams acceptorConnectionParams;

  // The server socket underlying this connection acceptor
  private ServerSocket serverSocket;

  // The timeout to use for server socket connections.
  private int acceptConnectionTimeout;

  // Socket layer parameters
  private SocketParams socketParams;

  // Connection parameters
  private ConnectionAcceptorParams connectionAcceptorParams;

  public ConnectionAcceptor(com.melrolio.net.connection.ConnectionFactory connectionFactory,
                            ConnectionAcceptorConfig connectionAcceptorConfig)
    throws ConnectionConfigException
  { // public constructor for a concrete ConnectionAcceptor class
    // The constructor for this class sets up various configuration information
    // (various parameters and such). Since no server socket is actually
    // created by the constructor, it is possible (and indeed expected) that
    // the activate() method will be called after the constructor is called.
    super(connectionFactory,
          connectionAcceptorConfig);

    setAcceptorConnectionParams(new AcceptorConnectionParams(connectionAcceptorConfig));
    connectionAcceptorParams =
      acceptorConnectionParams.getConnectionAcceptorParams();
    socketParams = acceptorConnectionParams.getSocketParams();
  }

  public void activate()
    throws IOException
  { // public method defined by com.melrolio.net.connection.ConnectionAcceptor
    // Does nothing if already active. Without a bind address, the socket listens on all local
    // addresses with the platform's default backlog. max-pending-connections only applies when a
    // bind address is given.
    if (getServerSocket() == null)
    {
      String bindAddress = connectionAcceptorParams.getBindAddress();
      int port = connectionAcceptorParams.getPort();

      // The socket does not exist yet, so this only stores the timeout. It is applied to the new
      // socket just below.
      setAcceptConnectionTimeout(connectionAcceptorParams
                                   .getAcceptConnectionTimeout());

      if (bindAddress == null)
      {
        setServerSocket(new ServerSocket(port));
      }
      else
      {
        setServerSocket(new ServerSocket(
          port,
          connectionAcceptorParams.getMaxPendingConnections(),
          InetAddress.getByName(bindAddress)));
      }

      getServerSocket().setSoTimeout(getAcceptConnectionTimeout());
    }
  }

  public void deactivate()
    throws IOException
  { // public method defined by com.melrolio.net.connection.ConnectionAcceptor
    // Clearing the field lets activate() open a new socket later.
    if (getServerSocket() != null)
    {
      getServerSocket().close();
      setServerSocket(null);
    }
  }

  public com.melrolio.net.connection.AcceptedConnection acceptConnection()
    throws IOException
  { // public method defined by com.melrolio.net.connection.ConnectionAcceptor
    // accept() blocks until a client connects. With a non-zero accept timeout it throws
    // SocketTimeoutException instead.
    if (getServerSocket() == null)
    {
      throw (new AcceptorNotActivatedException());
    }
    else
    { // wrap the accepted socket in a new AcceptedConnection object
      Socket socket = getServerSocket().accept();
      AcceptedConnection returnedAcceptedConnection;
      try
      {
        returnedAcceptedConnection =
          new AcceptedConnection(socket,
                                 getAcceptorConnectionParams(),
                                 (getConnectionFactory()));
      }
      catch (IOException e)
      {
        socket.close();
        throw e;
      }
      // Only records the socket parameters. The TCP options are applied when the stream lazily
      // initializes.
      returnedAcceptedConnection.setupConnectionInputStream(socketParams);
      return (returnedAcceptedConnection);
    }
  }

  public AcceptorConnectionParams getAcceptorConnectionParams()
  {
    return (acceptorConnectionParams);
  }

  public int getAcceptConnectionTimeout()
  { // the timeout used when accepting connections
    return (acceptConnectionTimeout);
  }

  public ConnectionAcceptorParams getConnectionAcceptorParams()
  {
    return (connectionAcceptorParams);
  }

  public SocketParams getSocketParams()
  {
    return (socketParams);
  }

  /**
   * Also applies to the live socket when activated. For ServerSocket, 0 means accept() waits
   * indefinitely.
   */
  public void setAcceptConnectionTimeout(int acceptConnectionTimeout)
    throws IOException
  {
    // A value of 0 means no timeout; negative values are treated as 0.
    if (acceptConnectionTimeout < 0)
      acceptConnectionTimeout = 0;

    this.acceptConnectionTimeout = acceptConnectionTimeout;

    if (getServerSocket() != null)
    {
      getServerSocket().setSoTimeout(acceptConnectionTimeout);
    }
  }

  public ServerSocket getServerSocket()
  { // the server socket underlying this connection acceptor
    return (serverSocket);
  }

  private void setAcceptorConnectionParams(AcceptorConnectionParams acceptorConnectionParams)
  {
    this.acceptorConnectionParams = acceptorConnectionParams;
  }

  private void setServerSocket(ServerSocket serverSocket)
  {
    this.serverSocket = serverSocket;
  }
}
