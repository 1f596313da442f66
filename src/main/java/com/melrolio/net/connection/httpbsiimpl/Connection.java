package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.InitiatedConnectionBase;
import com.melrolio.util.UniqueId;

import java.io.IOException;

/**
 * HTTP-based implementation of class 
 * <code>INN::Net::Connection::InitiatedConnection</code>.
 * Underlying this class is a Web servlet, reached through a series of
 * HTTP URL connections.
 *
 * <p><b>Notes</b></p>
 *
 * <ul>
 * <li>
 * <code>available()</code> always returns 0 while no HTTP URL connection
 * is open for reading.
 * </ul>
 */
public class Connection
  extends InitiatedConnectionBase
  implements InitiatedConnection, IoExceptionMapper {


  /**
   * HTTP-based implementation of class 
   * <code>INN::Net::Connection::ConnectionOutputStream</code>.
   */
  static class ConnectionOutputStream
    extends com.melrolio.net.connection.ConnectionOutputStream {


    ConnectionOutputStream(

      HttpOutputStream out,
                  // The output stream on which to base the filter stream

      IoExceptionMapper ioExceptionMapper
                  // The mapper applied to I/O exceptions raised by the stream
      )
    {
      super (out, ioExceptionMapper);
    }


    /**
     * The cast holds because the constructor only accepts an HttpOutputStream.
     */
    void connect() throws IOException {

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
        trace ("entering connect()");
      }

      ((HttpOutputStream) out).connect();

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
        trace ("leaving connect()");
      }

    }


    void disconnect() throws IOException {

      ((HttpOutputStream) out).disconnect();

    }


    /**
     * Writes a trace message.
     */
    private void trace (
      String message
                  // The message to write
      )
    {

      System.out.print ("[");
      System.out.print (getClass().getName());
      System.out.print (": ");
      System.out.print (message);
      System.out.println ("]");

    }


  }
  

  /**
   * HTTP-based implementation of class 
   * <code>INN::Net::Connection::ConnectionInputStream</code>.
   */
  static class ConnectionInputStream
    extends com.melrolio.net.connection.ConnectionInputStream {


    ConnectionInputStream(

      HttpInputStream in,
                  // The input stream on which to base the filter stream

      IoExceptionMapper ioExceptionMapper
                  // The mapper applied to I/O exceptions raised by the stream
      )
    {
      super (in, ioExceptionMapper);
    }


  }


  /**
   * Creates a connection from an 
   * <code>INN::Net::Connection::InitiatorConnectionParams</code> 
   * object.
   */
  public Connection(

    InitiatorConnectionParams initiatorConnectionParams
                  // The parameters to associate with this new connection
                  // object
    )
  {  
    setInitiatorConnectionParams (initiatorConnectionParams);

    // Each stream keeps this connection and passes it to HttpUrlSupport.createUrl whenever it
    // opens an HTTP URL connection, so the streams must exist before they are wrapped.
    httpInputStream = new HttpInputStream (this);
    httpOutputStream = new HttpOutputStream (this);

    // This object is passed as the IoExceptionMapper, so I/O exceptions raised by either wrapped
    // stream go through mapIoException.
    setConnectionInputStream (
      new ConnectionInputStream (httpInputStream, this));
    setConnectionOutputStream (
      new ConnectionOutputStream (httpOutputStream, this));

  }


  /**
   * Disconnects from the peer acceptor.
   */
  public void disconnect()
    throws IOException {
  
    // The flag is set before any step runs, so a second call does nothing, even when the first one
    // failed.
    if (!getDisconnected()) {
    
      setDisconnected (true);

      // Only the first failure is kept and rethrown after every step has been tried. A failing
      // output close still lets the input close and the servlet be told.
      IOException ioException = null;

      try {
        // Output is closed first, which sends any pending written data and then a "closeOutput"
        // request.
        getConnectionOutputStream().close();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      try {
        getConnectionInputStream().close();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }


      //
      // Tell the servlet that this connection is ending.
      //
  
      try {
        ((ConnectionOutputStream) getConnectionOutputStream()).disconnect();
      }
      catch (IOException e) {
        // HttpOutputStream.disconnect does not check its closed flag, so the "disconnect" request
        // is still sent after the close above.
        if (ioException == null)
          ioException = e;
      }    

      if (ioException != null)
        throw ioException;

    }

  }


  /**
   * Maps <code>IOException</code> exception classes which imply that
   * the peer connection has been lost into class 
   * <code>com::melrolio::net::connection::ConnectionLostException</code>.
   */
  public IOException mapIoException(

    IOException ioException
                  // The <code>IOException</code> to be examined, and
                  // possible mapped
    ) 
  {

    IOException mappedException = ioException;

    // Only exceptions that SocketUtils judges to mean a lost peer are replaced. The replacement
    // carries just the original's toString text. All other exceptions are returned unchanged.
    if (SocketUtils.ioExceptionIndicatesLostConnection (ioException)) 
      mappedException = new ConnectionLostException (ioException.toString());

    return mappedException;

  }


  /**
   * Returns a tracing and diagnosis string describing this connection.
   */
  public String toString() {

    // The id doubles as the trace string, so trace lines from different connections can be told
    // apart.
    return getConnectionId();

  }


  /**
   * Gets the unique connection identifier associated with this connection.
   */
  public String getConnectionId() { 
    return connectionId;
  }


  /**
   * Sets the read timeout of this connection.
   *
   * @param readTimeout the timeout
   */
  public void setReadTimeout (int readTimeout) 
    throws IOException {

    super.setReadTimeout (readTimeout);

  }


  /**
   * Establishes the connection with the servlet.
   * This method is invoked by class {@link 
   * com.melrolio.net.connection.httpbsiimpl.ConnectionInitiator}.
   */
  void establishConnection() 
    throws IOException {

    // Only the "connect" request is sent; nothing is read from the servlet here.
    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
      trace ("entering establishConnection()");
    }

    ((ConnectionOutputStream) getConnectionOutputStream()).connect();

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
      trace ("leaving establishConnection()");
    }

  }


  /**
   * Writes a trace message.
   */
  private void trace (
    String message
                  // The message to write
    )
  {

    System.out.print ("[");
    System.out.print (getClass().getName());
    System.out.print (": ");
    System.out.print (message);
    System.out.println ("]");

  }


  /**
   * Gets the <code>Connection</code> object's
   * <code>HttpInputStream</code>.
   */
  private HttpInputStream getHttpInputStream() {
    return httpInputStream;
  }

  
  /**
   * Gets the <code>Connection</code> object's
   * <code>HttpOutputStream</code>.
   */
  private HttpOutputStream getHttpOutputStream() {
    return httpOutputStream;
  }


  /**
   * Gets whether or not this connection has been disconnected.
   */
  private boolean getDisconnected() {
    return disconnected;
  }
  

  /**
   * Sets whether or not this connection has been disconnected.
   */
  private void setDisconnected (
    boolean disconnected
                  // Whether or not this connection has been disconnected
    ) 
  {
    this.disconnected = disconnected;
  }


  /**
   * Generated once per object and final, so the identifier never changes during the connection's
   * life.
   */
  private final String connectionId =
    new UniqueId().toString();
                  // A unique connection identifier

  private HttpInputStream httpInputStream;
                  // Stream reading from the servlet

  private HttpOutputStream httpOutputStream;
                  // Stream writing to the servlet

  private boolean disconnected = false;
                  // Whether or not this connection has been disconnected

}
