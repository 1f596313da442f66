/*
 * Base for socket-backed connections, holding the socket and the factory it came from. Subclasses
 * set the socket, then call finishConnectingToSocket, which applies the read timeout and wraps the
 * socket streams in buffered connection streams that pass their IOExceptions to mapIoException.
 * disconnect closes the output stream, the input stream and the socket, and clears all three
 * references. Address and port getters read the live socket, so they need a connected socket and
 * fail after disconnect.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionBase;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.ConnectionOutputStream;
import com.melrolio.net.xport.socket.SocketConnectionTransportOperations;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

abstract public class Connection
  extends ConnectionBase
  implements com.melrolio.net.connection.Connection,
             SocketConnectionTransportOperations,
             IoExceptionMapper
{
  //============================================================================
  // public methods
  //============================================================================

  public void disconnect() throws IOException
  {
    // With no socket there is nothing to close, so a second disconnect does nothing.
    if (getSocket() != null)
    {
      // Every close is attempted even after an earlier one fails, and only the first failure is
      // kept.
      IOException ioException = null;

      try
      {
        if (getConnectionOutputStream() != null)
          getConnectionOutputStream().close();
      }
      catch (IOException e)
      {
        if (ioException == null)
          ioException = e;
      }

      try
      {
        if (getConnectionInputStream() != null)
          getConnectionInputStream().close();
      }
      catch (IOException e)
      {
        if (ioException == null)
          ioException = e;
      }

      try
      {
        getSocket().close();
      }
      catch (IOException e)
      {
        if (ioException == null)
          ioException = e;
      }

      // References are cleared before any stored failure is thrown, so the connection counts as
      // disconnected even when a close failed.
      setSocket(null);
      setConnectionInputStream(null);
      setConnectionOutputStream(null);

      if (ioException != null)
        throw (ioException);
    }
  }

  public int getLocalPortNumber()
  {
    // After disconnect the socket is null and this throws NullPointerException, like the two
    // getters below.
    return (getSocket().getLocalPort());
  }

  public String getRemoteIpAddress()
  {
    return (getSocket().getInetAddress().getHostAddress());
  }

  public String getRemoteHostName()
  {
    return (getSocket().getInetAddress().getHostName());
  }

  public IOException mapIoException(IOException ioException)
  {
    IOException returnedIoException = ioException;

    // Only failures that SocketUtils sees as a lost connection become ConnectionLostException,
    // keeping the original text; any other exception is returned unchanged.
    if (SocketUtils.ioExceptionIndicatesLostConnection(returnedIoException))
      returnedIoException = 
        new ConnectionLostException(returnedIoException.toString());

    return (returnedIoException);
  }

  public Socket getSocket()
  {
    return (socket);
  }

  // The side effect of this method is that it will set the socket timeout
  // value, as well as the connection class's read timeout value.

  public void setReadTimeout(int readTimeoutMillis)
    throws IOException
  {
    super.setReadTimeout(readTimeoutMillis);

    // Without a socket only the stored value changes, and finishConnectingToSocket applies it when
    // the socket is set.
    if (getSocket() != null)
      getSocket().setSoTimeout(readTimeoutMillis);
  }

  /**
   * Valid only after finishConnectingToSocket, since the input stream is null before then and the
   * cast needs this package's ConnectionInputStream.
   */
  public void setupConnectionInputStream(SocketParams socketParams)
  {
    ((ConnectionInputStream)getConnectionInputStream())
      .setupConnectionInputStream(socketParams, socket);
  }

  //============================================================================
  // constructors
  //============================================================================

  Connection(com.melrolio.net.connection.ConnectionFactory connectionFactory)
  {
    this.connectionFactory = connectionFactory;
  }

  //============================================================================
  // package-access methods
  //============================================================================

  void finishConnectingToSocket()
    throws IOException
  {
    // The read timeout set earlier through setReadTimeout becomes the socket timeout here, before
    // the streams are created.
    getSocket().setSoTimeout(getReadTimeout());

    // This connection is passed as the IoExceptionMapper, so stream failures go through
    // mapIoException.
    setConnectionInputStream(new ConnectionInputStream(
                               new BufferedInputStream(getSocket()
                                                         .getInputStream()),
                               this));
    setConnectionOutputStream(new ConnectionOutputStream(
                                new BufferedOutputStream(getSocket()
                                                           .getOutputStream()),
                                this));
  }

  void setSocket(Socket socket)
  {
    this.socket = socket;
  }

  //============================================================================
  // private fields
  //============================================================================

  private final com.melrolio.net.connection.ConnectionFactory connectionFactory;
  private Socket socket;
}
