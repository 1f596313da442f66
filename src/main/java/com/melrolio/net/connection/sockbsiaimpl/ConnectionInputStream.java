package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.io.IoExceptionMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * Holds the socket and the SocketParams so that TCP options are applied just before the stream is
 * first used, not when it is created.
 */
public class ConnectionInputStream
  extends com.melrolio.net.connection.ConnectionInputStream
{
  //============================================================================
  // public methods
  //============================================================================

  public Socket getSocket()
  {
    return (socket);
  }

  public SocketParams getSocketParams()
  {
    return (socketParams);
  }

  /**
   * Must be called before lazyInitialize() first runs with closing false. Otherwise
   * socketParams and socket are still null.
   */
  public void setupConnectionInputStream(SocketParams socketParams,
                                         Socket socket)
  { // this method stores the socket parameters and the socket, but does not
    // set any associated TCP socket parameters until lazyInitialize() is
    // called.
    this.socketParams = socketParams;
    this.socket = socket;
  }

  //============================================================================
  // constructors
  //============================================================================

  public ConnectionInputStream(InputStream inputStream,
                               IoExceptionMapper ioExceptionMapper)
  {
    super(inputStream, ioExceptionMapper);
  }

  //============================================================================
  // private fields
  //============================================================================

  private SocketParams socketParams;
  private Socket socket;

  /**
   * Acts only when the first stream operation is not a close. Zero buffer sizes keep the operating
   * system defaults. A negative linger time leaves SO_LINGER off. TCP_NODELAY is always set, to the
   * configured value.
   */
  protected void lazyInitialize(boolean closing)
    throws IOException
  {
    if (!closing)
    {
      try
      {
        // Set a few socket properties based on the socket parameter object
        // that was passed to setupConnectionInputStream(). The no-delay flag
        // is set last.
        if (socketParams.getReceiveBufferSize() != 0)
          try { socket.setReceiveBufferSize(socketParams.getReceiveBufferSize()); }
          catch (SocketException e) { rethrowUnlessInvalidArgument(e); }
        if (socketParams.getSendBufferSize() != 0)
          try { socket.setSendBufferSize(socketParams.getSendBufferSize()); }
          catch (SocketException e) { rethrowUnlessInvalidArgument(e); }
        if (socketParams.getLingerTime() >= 0)
          try { socket.setSoLinger(true, socketParams.getLingerTime()); }
          catch (SocketException e) { rethrowUnlessInvalidArgument(e); }
        socket.setTcpNoDelay(socketParams.getTcpNoDelayEnabled());
      }
      catch (SocketException e)
      { // A java.net.SocketException with the message "Invalid argument" is
        // ignored.
        if (e.getMessage().equalsIgnoreCase("Invalid argument") == false)
        { // some other kind of java.net.SocketException has happened!
          throw (new SocketException(
                      new StringBuffer()
                            .append("A java.net.SocketException was caught while attempting\n")
                            .append("to set the TCP parameters on the connection's socket. ")
                            .append("The exception description is:")
                            .append(e.getMessage())
                            .toString()));
        }
      }
      catch (IOException e)
      {
        throw (new IOException(
                    new StringBuffer()
                          .append("A java.io.IOException was caught while attempting\n")
                          .append("to set the TCP parameters on the connection's socket. ")
                          .append("The exception description is:")
                          .append(e.getMessage())
                          .toString()));
      }
    }
  }

  private static void rethrowUnlessInvalidArgument(SocketException e)
    throws SocketException
  {
    if (e.getMessage().equalsIgnoreCase("Invalid argument") == false)
      throw e;
  }
}
