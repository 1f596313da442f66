/*
 * Connection made from a socket that a server socket has just accepted, exposing the acceptor's
 * parameters as its connection parameters. The constructor stores the socket and parameters, then
 * builds the buffered streams and sets the socket read timeout, so it fails with IOException if
 * the socket cannot supply its streams.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import java.io.IOException;
import java.net.Socket;

public class AcceptedConnection
  extends Connection
  implements com.melrolio.net.connection.AcceptedConnection
{
  //============================================================================
  // public methods
  //============================================================================

  public com.melrolio.net.connection.AcceptorConnectionParams getAcceptorConnectionParams()
  {
    // The cast holds because the constructor accepts only this package's AcceptorConnectionParams.
    return ((AcceptorConnectionParams)getConnectionParams());
  }

  //============================================================================
  // package-access methods
  //============================================================================

  AcceptedConnection(Socket socket,
                     AcceptorConnectionParams connectionParams,
                     com.melrolio.net.connection.ConnectionFactory connectionFactory)
    throws IOException
  {
    super(connectionFactory);

    // Socket and parameters are set first because finishConnectingToSocket reads the socket and
    // its read timeout.
    setSocket(socket);
    setConnectionParams(connectionParams);
    finishConnectingToSocket();
  }
}
