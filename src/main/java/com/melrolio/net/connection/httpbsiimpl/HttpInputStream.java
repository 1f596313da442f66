package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.io.StreamClosedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

/**
 * HTTP-based input stream of a
 * <code>INN::Net::Connection::ConnectionInputStream</code>.
 * Data is read from the backing servlet through a series of HTTP URL
 * connections; when one that has delivered data reaches end-of-stream,
 * a new one is opened.
 */
public class HttpInputStream 
  extends InputStream {


  /**
   * Constructs a HTTP-based connection input stream object.
   */
  public HttpInputStream(
  
     Connection connection       
                  // The connection with which this object is to be associated
                  // and to use as the source of data when this object is read
                  //from
    )
  {
    this.connection = connection;
  }


  /**
   * Reads one byte, moving on to a new HTTP URL connection when the
   * current one has delivered data and reached end-of-stream.
   */
  public int read() 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace ("entering read()"); 
    }

    // Once closed, every read throws rather than opening a new HTTP URL connection.
    if (getClosed()) 
      throw new StreamClosedException();

    int responseChar; 
                  // The return value from read()

    while (true) {
      // The getter opens a "read" HTTP URL connection when none is open, so each call after a
      // close-out issues a new request.
      responseChar = getHttpUrlConnection().getInputStream().read(); 
      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) {
        trace (
          "read "
          + (responseChar == -1 ? "end-of-stream" : "1 byte")
          + " from URL connection "
          + getHttpUrlConnection().getURL().toString());
      }

      // End-of-stream on a connection that delivered data only ends that response: it is closed
      // out and a new request is made. End-of-stream on a fresh connection that delivered nothing
      // is returned as -1, so the loop cannot spin on empty responses. Example: "ab" then -1
      // leaves the counter at 2, so a new connection is opened.
      if (
        responseChar == -1
        && getBytesReadFromHttpUrlConnection() != 0L
        ) 
        closeOutCurrentHttpUrlConnection();
      else
        break;
    } 


    //
    // Count the byte read from the current HTTP URL connection.
    //

    if (responseChar != -1) 
      incrementBytesReadFromHttpUrlConnection (1L);
    
    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace (
        "leaving read(), returning "
        + Integer.toString (responseChar)); 
    }

    return responseChar; 
    
  } 


  /** 
   * Reads up to <code>length</code> bytes, moving on to a new HTTP URL
   * connection when the current one has delivered data and reached
   * end-of-stream.
   */ 
  public int read (byte bytes[], int index, int length) 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace (
        "entering read(byte[" + Integer.toString (bytes.length) + "]," 
        + Integer.toString (index) + ","
        + Integer.toString (length) + ")"); 
    }

    if (getClosed()) 
      throw new StreamClosedException();

    // Clamped to the room left in the buffer: length 10, index 4, requested 8 gives 6. A request
    // of 0 skips the loop and returns 0.
    int totalBytesToBeComputed = 
      Math.min (length, bytes.length - index); 
                  // The number of bytes to request and hopefully read
                  // across potentially multiple HTTP URL connections

    int readIndex = index;
                  // Where in bytes the next read is to store data

    int responseBytes; 
                  // The number of bytes returned by the last read

    int totalResponseBytes = 0; 
                  // The total number of bytes received across potentially
                  // multiple HTTP URL connections

    while (totalBytesToBeComputed > 0) { 
      // Retries only after end-of-stream on a connection that had delivered data. close-out does
      // not reset the counter; makeHttpUrlConnection does, when the next connection opens.
      do {
        responseBytes = getHttpUrlConnection().getInputStream().read(
          bytes, readIndex, totalBytesToBeComputed); 
        if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) {
          trace (
            "read "
            + (
              responseBytes == -1 
              ? "end-of-stream" 
              : Integer.toString (responseBytes) 
                + " byte" + (responseBytes == 1 ? "" : "s"))
            + " from URL connection "
            + getHttpUrlConnection().getURL().toString());
        }

        if (responseBytes == -1)
          closeOutCurrentHttpUrlConnection();
        else {

          //
          // Update totalResponseBytes to reflect bytes read
          //

          totalResponseBytes += responseBytes;

          //
          // Count the bytes read from the current HTTP URL connection.
          //

          incrementBytesReadFromHttpUrlConnection (responseBytes);

          //
          // Advance past the bytes read
          //

          readIndex += responseBytes;
          // readIndex and the remaining count must move together, or the next read overwrites or
          // skips buffer space.
          totalBytesToBeComputed -= responseBytes;

        } 

      } 
      while (
        totalBytesToBeComputed > 0                // More bytes to be read
        && responseBytes <= 0                     // Nothing read last time
        && getBytesReadFromHttpUrlConnection() != 0L 
                                                  // The last connection had
                                                  //delivered data
        ); 

      // -1 is returned only when the last read hit end-of-stream and nothing was stored during
      // this call.
      if (
        responseBytes == -1                       // Nothing more to be read
        && totalResponseBytes <= 0                // And NOTHING was read
        ) 
        totalResponseBytes = -1;            // Capture EOS return value
      
      // The outer body runs once; retrying happens in the inner loop, so a call may return fewer
      // bytes than requested.
      break;

    } 

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace (
        "leaving read(byte[" + Integer.toString (bytes.length) + "]," 
        + Integer.toString (index) + ","
        + Integer.toString (length) + "), returning "
        + Integer.toString (totalResponseBytes)); 
    }

    return totalResponseBytes; 
    
  } 


  /** 
   * Skips over and discards up to a number of bytes, moving on to a new
   * HTTP URL connection when the current one has delivered data and
   * cannot skip all of them.
   */ 
  public long skip (long totalBytesToBeSkipped) 
    throws IOException {

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace (
        "entering skip(" + Long.toString (totalBytesToBeSkipped) + ")"); 
    }

    if (getClosed()) 
      throw new StreamClosedException();

    long bytesRemaining = totalBytesToBeSkipped;
                  // The number of bytes still to be skipped

    long bytesSkipped;

    // A zero or negative request skips nothing and returns 0.
    while (bytesRemaining > 0L) { 
      bytesSkipped = getHttpUrlConnection().getInputStream().skip (
        bytesRemaining);
      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) {
        trace (
          "skipped " 
          + Long.toString (bytesSkipped) 
          + " from URL connection "
          + getHttpUrlConnection().getURL().toString());
      }


      //
      // Count the bytes skipped on the current HTTP URL connection.
      //

      incrementBytesReadFromHttpUrlConnection (bytesSkipped);

      //
      // Track how many bytes remain to be skipped
      //

      bytesRemaining -= bytesSkipped;

      // If the current connection had delivered data and could not skip everything, the rest is
      // skipped on a new connection. A new connection that skips nothing ends the loop. Example:
      // skip 100, the first skips 40, the next skips 60, and 100 is returned.
      if (
        bytesRemaining > 0                     // More bytes to be skipped
        && getBytesReadFromHttpUrlConnection() != 0L 
                                               // The last connection had
                                               //delivered data
        ) 
        closeOutCurrentHttpUrlConnection();
      else
        break;

    } 

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) { 
      trace (
        "leaving skip(" + Long.toString (totalBytesToBeSkipped) 
        + "), returning " 
        + Long.toString (totalBytesToBeSkipped
        - bytesRemaining)); 
    }

    // The count actually skipped, which may be less than requested.
    return totalBytesToBeSkipped
           - bytesRemaining; 

  } 


  /**
   * Returns the number of bytes that can be read without blocking.
   * This method is implemented by simply passing the request on to the 
   * internal HttpURLConnection input stream.
   */
  public int available() 
    throws IOException {

    if (getClosed()) 
      throw new StreamClosedException();

    // The field is tested instead of the getter so that available() never opens a request; 0 is
    // returned while none is open.
    int bytesAvailable = 
      httpUrlConnection == null 
      ? 0
      : getHttpUrlConnection().getInputStream().available();

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('I')) {
      trace (
        "returning "
        + Integer.toString (bytesAvailable)
        + " from available()");
    }

    return bytesAvailable;

  }


  /**
   * Closes the current HTTP URL connection, if any, and tells the servlet
   * that input has been closed.
   */
  public void close() 
    throws IOException { 

    IOException ioException = null;

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
      trace ("entering close()"); 
    }

    // The flag is set first, so reads during or after a failed close throw StreamClosedException.
    if (!getClosed()) {

      setClosed (true); 
    
      try {
        closeOutCurrentHttpUrlConnection();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      try {
        // The "closeInput" request is sent even if closing the current connection failed.
        setHttpUrlConnection (
          makeHttpUrlConnection ("closeInput"));
        closeOutCurrentHttpUrlConnection();
      }
      catch (IOException e) {
        if (ioException == null)
          ioException = e;
      }

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
        trace ("closed input stream");
      }

    } 

    if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('S')) {
      trace ("leaving close()"); 
    }

    if (ioException != null)
      throw ioException;

  } 


  /**
   * Gets whether or not this stream has been closed.
   */
  public boolean getClosed() { 
    return closed; 
  } 


  /**
   * Gets the HTTP-based connection with which this input stream is associated
   * and to use as the source of data when this object is read from.
   */
  protected Connection getConnection() { 
    return connection; 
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
   * Writes a trace message.
   */
  private void trace (
    String message
                  // The message to write
    )
  {

    System.out.print ("[");
    System.out.print (getClass().getName());
    // The field is read directly so tracing never opens an HTTP URL connection.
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
   * Creates a new backing HttpURLConnection with the next serial number,
   * with its request body already sent empty.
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
    // Reset per connection; the retry tests in read and skip rely on a fresh connection reading 0
    // here.
    setBytesReadFromHttpUrlConnection (0L);

    HttpURLConnection result = HttpUrlSupport.createHttpUrlConnection (
      HttpUrlSupport.createUrl (
        getConnection(), 
        getHttpUrlConnectionSerial(), 
        associatedOperation),
      true,
      true);
    // The request body is closed empty, so the request carries no data and the response is what
    // gets read.
    result.getOutputStream().close();
    return result;
  }


  /** 
   * Closes the current HTTP URL connection, if any, and forgets it.
   */ 
  private void closeOutCurrentHttpUrlConnection() 
    throws IOException { 

    if (httpUrlConnection != null) {

      if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')) {
        trace (
          "closing out current HTTP URL connection, " 
          + Long.toString (getBytesReadFromHttpUrlConnection()) 
          + " byte" 
          + (getBytesReadFromHttpUrlConnection() == 1L ? "" : "s")
          + " read");
      }

      IOException ioException = null;

      try {
        // Close errors that HttpUrlSupport deems ignorable are dropped. disconnect is tried either
        // way.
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

      // Cleared even when closing failed, so the next access opens a new connection. The byte
      // counter is left as it is.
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
   * Increments the number of bytes read from the HttpURLConnection
   * input stream since the last call to 
   * {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */ 
  private void incrementBytesReadFromHttpUrlConnection(long increment) {
    bytesReadFromHttpUrlConnection += increment;
  }


  /**
   * Returns the backing HttpURLConnection, creating it first if needed.
   */
  private HttpURLConnection getHttpUrlConnection()
    throws IOException, MalformedURLException {

    if (httpUrlConnection == null) {
      httpUrlConnection = makeHttpUrlConnection ("read");
    }
    return httpUrlConnection;

  }


  /**
   * Sets the backing HttpURLConnection.
   */
  private void setHttpUrlConnection (
    HttpURLConnection connection
                  // The HttpURLConnection to be encapsulated
    )
  {
    httpUrlConnection = connection;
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
   * Gets the number of bytes read from the HttpURLConnection
   * input stream since the last call to 
   * {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */ 
  private long getBytesReadFromHttpUrlConnection() {
    return bytesReadFromHttpUrlConnection;
  }


  /** 
   * Sets the number of bytes read from the HttpURLConnection
   * input stream since the last call to 
   * {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */ 
  private void setBytesReadFromHttpUrlConnection(long bytesRead) {
    this.bytesReadFromHttpUrlConnection = bytesRead;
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
   * and to use as the source of data when this object is read from.
   */
  private final Connection connection;


  /**
   * Number of bytes read from the HttpURLConnection input stream since
   * the last call to {@link #makeHttpUrlConnection makeHttpUrlConnection()}.
   */
  private long bytesReadFromHttpUrlConnection; 

  
}
