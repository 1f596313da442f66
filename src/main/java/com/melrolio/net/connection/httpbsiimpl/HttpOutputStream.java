package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.io.StreamClosedException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

/**
 * HTTP-based output stream of a
 * <code>INN::Net::Connection::ConnectionOutputStream</code>.
 * Data is written to the backing servlet through a series of HTTP URL
 * connections; each flush sends the data written so far.
 */
public class HttpOutputStream 
  extends OutputStream {


  /**
   * Constructs a HTTP-based connection output stream object.
   */
  public HttpOutputStream(
  
     Connection connection       
                  // The connection with which this object is to be associated
                  // and to use as the destination of data written to this
                  //object
    )
  {
    this.connection = connection;
  }


  /** 
   * Writes one byte to the current HTTP URL connection, opening one
   * if needed.
   */ 
  public void write (int inputByte) 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('O')) { 
      trace ("entering write(" + Integer.toString (inputByte) 
        + ")"); 
    }

    if (getClosed()) 
      throw new StreamClosedException();

    // The getter opens a "write" HTTP URL connection when none is open. Data stays in that request
    // until flush, close or disconnect.
    getHttpUrlConnection().getOutputStream().write (inputByte); 
    incrementBytesWrittenToHttpUrlConnection (1);
    
    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('O')) { 
      trace (
        "leaving write(" + Integer.toString (inputByte) 
        + "), wrote 1 byte to URL connection "
        + getHttpUrlConnection().getURL().toString());
    }

  } 


  /** 
   * Writes a number of bytes to the current HTTP URL connection, opening
   * one if needed.
   */ 
  public void write (byte inputBytes[], int index, int length) 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('O')) { 
      trace (
        "entering write(byte[" + Integer.toString (inputBytes.length) + "]," 
        + Integer.toString (index) + ","
        + Integer.toString (length) + ")"); 
    }

    if (getClosed()) 
      throw new StreamClosedException();

    getHttpUrlConnection().getOutputStream().write (inputBytes, index, length); 
    // Counts length as given; the counter only has to become non-zero for flush to send.
    incrementBytesWrittenToHttpUrlConnection (length);
    
    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('O')) { 
      trace (
        "leaving write(byte[" + Integer.toString (inputBytes.length) + "]," 
        + Integer.toString (index) + ","
        + Integer.toString (length) + "), wrote "
        + length
        + " byte" + (length == 1 ? "" : "s")
        + " to URL connection "
        + getHttpUrlConnection().getURL().toString());
    }

  } 


  /**
   * Flushes whatever has been buffered to the backing
   * HttpURLConnection output stream, closing the HTTP URL
   * connection to propagate the data to the other endpoint.
   */
  public void flush() 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('O')) {
      trace ("entering/leaving flush()"); 
    }

    if (getClosed()) 
      throw new StreamClosedException();

    // A flush with nothing written sends no request. A non-empty flush ends the current request,
    // and the next write opens a new one.
    if (getBytesWrittenToHttpUrlConnection() > 0L) 
      closeOutCurrentHttpUrlConnection();
    
  } 


  /**
   * Closes the current HTTP URL connection, if any, and tells the servlet
   * that output has been closed.
   */
  public void close() 
    throws IOException { 

    IOException ioException = null;
    
    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
      trace ("entering close()"); 
    }

    // The flag is set first, so a second call does nothing and writes after a failed close throw.
    if (!getClosed()) {

      setClosed (true); 

      try {
        // Pending written data is sent before the "closeOutput" request, which is still sent if
        // this fails.
        closeOutCurrentHttpUrlConnection();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      try {
        setHttpUrlConnection (
          makeHttpUrlConnection ("closeOutput"));
        closeOutCurrentHttpUrlConnection();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
        trace ("closed output stream");
      }

    } 

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
      trace ("leaving close()"); 
    }

    if (ioException != null)
      throw ioException;

  } 

  
  /**
   * Gets the HTTP-based connection with which this output stream is associated
   * and to use as the destination of data written to this object.
   */
  protected Connection getConnection() { 
    return connection; 
  } 


  /**
   * Gets whether or not this stream has been closed.
   */
  protected boolean getClosed() { 
    return closed; 
  } 


  /**
   * Sets whether or not this stream has been closed.
   */
  protected void setClosed (
    boolean closed             // Whether or not this stream has been
                  // closed
    ) 
  {
    this.closed = closed; 
  }


  /**
   * Tells the servlet that the connection is being established, unless
   * an HTTP URL connection is already open.
   */
  void connect()
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
      trace ("entering connect()");
    }

    if (getClosed()) 
      throw new StreamClosedException();

    // If a write has already opened a request, no "connect" request is sent; otherwise it is sent
    // and completed at once.
    if (httpUrlConnection == null) {
      setHttpUrlConnection (makeHttpUrlConnection ("connect"));
      closeOutCurrentHttpUrlConnection();
    }

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
      trace ("leaving connect()");
    }

  }


  /**
   * Disconnects the HTTP-based connection from the other side.
   */
  void disconnect()
    throws IOException {

    // No closed check here, so this also runs after close(). Pending data is sent first, then the
    // "disconnect" request.
    closeOutCurrentHttpUrlConnection();
    setHttpUrlConnection (makeHttpUrlConnection ("disconnect"));
    closeOutCurrentHttpUrlConnection();

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
      trace ("disconnected");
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
    if (httpUrlConnection != null) {
      System.out.print ("/URL=");
      System.out.print (
        httpUrlConnection.getURL().toExternalForm());
    } 
    System.out.print (": ");
    System.out.print (message);
    System.out.println ("]");

  }


  /** 
   * Creates a new backing HttpURLConnection with the next serial number.
   */ 
  private HttpURLConnection makeHttpUrlConnection(

    String associatedOperation
                  // The name of the operation for which this HTTP URL
                  // connection is to be created
    )
    throws IOException, MalformedURLException {

    // The first serial is 1. After int overflow the serial goes negative and 0 is skipped.
    do {
      incrementHttpUrlConnectionSerial();
    } while (getHttpUrlConnectionSerial() == 0);
    setBytesWrittenToHttpUrlConnection (0);

    // Unlike the input side, the request body is left open so writes can go into it.
    return HttpUrlSupport.createHttpUrlConnection (
      HttpUrlSupport.createUrl (
        getConnection(), 
        getHttpUrlConnectionSerial(), 
        associatedOperation),
      true,
      true);

  }


  /** 
   * Sends the current HTTP URL connection's request, if any, reads its
   * response and forgets it.
   */                     
  private void closeOutCurrentHttpUrlConnection()
    throws IOException { 

    if (httpUrlConnection != null) {

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
        trace (
          "closing out current HTTP URL connection, " 
          + Long.toString (getBytesWrittenToHttpUrlConnection())
          + " byte" 
          + (getBytesWrittenToHttpUrlConnection() == 1L ? "" : "s")
          + " written");
      }

      //
      // Close the output stream to indicate no more data is to be sent,
      // then fetch the response code and close the response stream so
      // that the request is completed.
      //

      IOException ioException = null;

      // Order matters: closing the body ends the request data, getResponseCode completes the
      // exchange, then the response stream is closed and the connection released. Every step is
      // tried, and the first error kept is thrown at the end.
      try {
        getHttpUrlConnection().getOutputStream().close(); }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      try {
        // The code itself is not checked; only an exception from fetching it counts.
        getHttpUrlConnection().getResponseCode();
      }
      catch (IOException e) {
        if (!HttpUrlSupport.ioExceptionIsIgnorable (e) 
            && ioException == null)
          ioException = e;
      }

      try {
        getHttpUrlConnection().getInputStream().close();
      }
      catch (IOException e) {
        if (!HttpUrlSupport.ioExceptionIsIgnorable (e) 
            && ioException == null)
          ioException = e;
      }

      try {
        getHttpUrlConnection().disconnect();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      // Cleared even on failure, so the next write opens a new connection.
      httpUrlConnection = null;

      if (ioException != null)
        throw ioException;
    }

  } 


  /** 
   * Increments the HTTP URL connection serial.
   */ 
  private void incrementHttpUrlConnectionSerial() {
    httpUrlConnectionSerial++;
  }


  /** 
   * Increments the number of bytes written to the HttpURLConnection
   * output stream since the last call to makeHttpUrlConnection().
   */ 
  private void incrementBytesWrittenToHttpUrlConnection(long increment) {
    bytesWrittenToHttpUrlConnection += increment;
  }


  /** 
   * Gets the backing HttpURLConnection, creating it first if needed. 
   */ 
  private HttpURLConnection getHttpUrlConnection()
    throws IOException, MalformedURLException {

    if (httpUrlConnection == null) {
      httpUrlConnection = makeHttpUrlConnection ("write");
    } 
    return httpUrlConnection;

  }


  /** 
   * Sets the backing HttpURLConnection.
   */ 
  private void setHttpUrlConnection (
    HttpURLConnection httpUrlConnection
                  // The backing HttpURLConnection
    )
  {
    this.httpUrlConnection = httpUrlConnection;
  }
  

  /** 
   * Gets the serial number of the currently active HTTP URL connection or
   * the serial number of that connection which was "last" active.
   */ 
  private int getHttpUrlConnectionSerial() {
    return httpUrlConnectionSerial;
  }


  /**
   * Gets whether or not it is known the other end has closed its
   * physical connection endpoint.
   */
  private boolean getOtherEndpointClosed() { 
    return otherEndpointClosed; 
  } 


  /**
   * Sets whether or not it is known the other end has closed its
   * physical connection endpoint.
   */
  private void setOtherEndpointClosed (
    boolean otherEndpointClosed
                  // Whether or not it is known the other end has closed its
                  // physical connection endpoint
    ) 
  {
    this.otherEndpointClosed = otherEndpointClosed; 
  } 


  /** 
   * Gets the number of bytes written to the HttpURLConnection
   * output stream since the last call to 
   * {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */ 
  private long getBytesWrittenToHttpUrlConnection() {
    return bytesWrittenToHttpUrlConnection;
  }


  /** 
   * Sets the number of bytes written to the HttpURLConnection
   * output stream since the last call to 
   * {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */ 
  private void setBytesWrittenToHttpUrlConnection(long bytesWritten) {
    this.bytesWrittenToHttpUrlConnection = bytesWritten;
  }


  /**
   * Whether or not this stream has been closed.
   */
  private boolean closed = false;


  /**
   * Whether or not it is known the other end has closed its
   * physical connection endpoint.
   */
  private boolean otherEndpointClosed = false; 


  /**
   * Serial number of the currently active backing HttpURLConnection
   * or of that connection which was "last" active.
   */
  private int httpUrlConnectionSerial; 


  /**
   * Backing HttpURLConnection.
   */
  private HttpURLConnection httpUrlConnection;


  /**
   * The connection with which this object is to be associated
   * and to use as the destination of data written to this object.
   */
  private final Connection connection;


  /** 
   * Number of bytes written to the HttpURLConnection
   * output stream since the last call to makeHttpUrlConnection().
   */ 
  private long bytesWrittenToHttpUrlConnection;

  
}
