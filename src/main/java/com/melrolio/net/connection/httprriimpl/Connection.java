package com.melrolio.net.connection.httprriimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.InitiatedConnectionBase;
import com.melrolio.net.xport.http.HttpResponse;
import com.melrolio.security.SecurityUtils;

import java.io.IOException;
import java.net.MalformedURLException;

/** HTTP receive request / initiate response connection implementation.  Multiple disconnect calls
  * are ignored.
  */
public class Connection extends InitiatedConnectionBase implements InitiatedConnection, IoExceptionMapper {

  /** Creates a connection with HTTP input and output streams for the specified parameters. */
  public Connection(InitiatorConnectionParams initiatorConnectionParams) {
    // The params must be set before any stream I/O, because the URL connection is created lazily
    // from them on first use.
    setInitiatorConnectionParams(initiatorConnectionParams);
    HttpInputStream httpInputStream = new HttpInputStream(this);
    HttpOutputStream httpOutputStream = new HttpOutputStream(this);
    setConnectionInputStream(new ConnectionInputStream(httpInputStream, this));
    setConnectionOutputStream(new ConnectionOutputStream(httpOutputStream, this));
  }

  /** Disconnects from the remote. */
  public void disconnect() throws IOException {
    // The flag is set before anything is closed, so a second call does nothing even if the first
    // one threw.
    if (!getDisconnected()) {
      setDisconnected(true);
      IOException exception = null;
      // Each close runs even if an earlier one failed. Only the first exception is rethrown, after
      // all three have run.
      try { getConnectionOutputStream().close(); } catch (IOException e) { if (exception == null) exception = e; }
      try { getConnectionInputStream().close(); } catch (IOException e) { if (exception == null) exception = e; }
      // The underlying URL connection is closed last, after both decorating streams.
      try { closeOutCurrentExtendedHttpUrlConnection(); } catch (IOException e) { if (exception == null) exception = e; }
      if (exception != null) throw exception;
    }
  }

  /** Converts specified IOException to a connection I/O exception if appropriate. */
  public IOException mapIoException(IOException e) {
    IOException result = e;
    // Only lost-connection exceptions are replaced. The replacement receives just the original's
    // toString text, not the exception itself.
    if (SocketUtils.ioExceptionIndicatesLostConnection(e)) {
      result = new ConnectionLostException(e.toString());
    }
    return result;
  }

  /** Returns a human-readable description of this connection. */
  public String toString() {
    return new StringBuffer().append(Connection.class.getName()).append(" using connection string ").append(getConnectionParams().getConnectionString()).toString();
  }

  /** Sets the read timeout associated with this connection. */
  public void setReadTimeout(int readTimeoutMs) throws IOException {
    super.setReadTimeout(readTimeoutMs);
  }

  /* Connection output stream */

  /** Connection output stream. */
  public static class ConnectionOutputStream extends com.melrolio.net.connection.ConnectionOutputStream {

    /** Creates a ConnectionOutputStream decorating the specified output stream. */
    ConnectionOutputStream(HttpOutputStream httpOutputStream, IoExceptionMapper ioExceptionMapper) {
      super(httpOutputStream, ioExceptionMapper);
    }

    /** Sets a request header value, overriding any previously set, or returns without action on failure.
      * @param key the request header key.
      * @param value the request header value.
      */
    private void setRequestHeaderValue(String key, String value) {
      // This creates the URL connection if none exists yet. If that fails, the header is silently
      // not set.
      try { ((HttpOutputStream)out).getExtendedHttpUrlConnection().setRequestProperty(key, value); } catch (IOException e) { }
    }

    /** Returns a request header value, or null when it cannot be retrieved.
      * @param key the request header key.
      */
    private String getRequestHeaderValue(String key) {
      String result = null;
      // Returns null when the URL connection cannot be obtained, as well as when the header is
      // unset.
      try { result = ((HttpOutputStream)out).getExtendedHttpUrlConnection().getRequestProperty(key); } catch (IOException e) { }
      return result;
    }

  }

  /* Connection input stream */

  /** Connection input stream. */
  public static class ConnectionInputStream extends com.melrolio.net.connection.ConnectionInputStream implements HttpResponse {

    /** Returns the HTTP response code. */
    public int getResponseCode() {
      int result = -1;
      // ExtendedHttpUrlConnection.getResponseCode does not throw, so -1 means only that the URL
      // connection could not be created.
      try { result = ((HttpInputStream)in).getExtendedHttpUrlConnection().getResponseCode(); } catch (IOException e) { }
      return result;
    }

    /** Returns a value identifying the outcome of the exchange, here the HTTP response code. */
    public int getStatusCode() {
      return getResponseCode();
    }

    /** Sets a value identifying the outcome of the exchange.  This method is not supported. */
    public void setStatusCode(int statusCode) {
      // Always throws, because the status here comes from the server.
      throw new UnsupportedOperationException();
    }

    /** Returns the HTTP response message. */
    public String getResponseMessage() {
      String result = null;
      // Returns null when the URL connection cannot be created.
      try { result = ((HttpInputStream)in).getExtendedHttpUrlConnection().getResponseMessage(); } catch (IOException e) { }
      return result;
    }

    /** Creates a ConnectionInputStream decorating the specified input stream. */
    ConnectionInputStream(HttpInputStream httpInputStream, IoExceptionMapper ioExceptionMapper) {
      super(httpInputStream, ioExceptionMapper);
    }
  }

  /* Workers. */

  /** Returns true when the extended HTTP URL connection exists.
    * @see getExtendedHttpUrlConnection
    */
  boolean extendedHttpUrlConnectionExists() {
    return extendedHttpUrlConnection != null;
  }

  /** Returns the extended HTTP URL connection, creating it when needed. */
  ExtendedHttpUrlConnection getExtendedHttpUrlConnection() throws IOException, MalformedURLException {
    // The connection is created once and reused until closeOutCurrentExtendedHttpUrlConnection
    // clears it.
    if (extendedHttpUrlConnection == null) {
      try {
        // For https, security properties are translated before the connection is opened. On
        // failure the field stays null, so the next call tries again.
        if (((InitiatorConnectionParams)getInitiatorConnectionParams()).getUrl().getProtocol().toLowerCase().equals("https"))
          SecurityUtils.translateSystemProperties();
      } catch (Exception e) {
        IOException e1 = new IOException("Attemped translation of Melrolio security properties to Java security properties failed");
        e1.initCause(e);
        throw e1;
      }
      // The wrapper configures the connection as a POST before any request data is written.
      extendedHttpUrlConnection = new ExtendedHttpUrlConnection(((InitiatorConnectionParams)getInitiatorConnectionParams()).getUrl().openConnection());
    }
    return extendedHttpUrlConnection;
  }

  /* Backing fields. */

  private boolean disconnected = false;

  private ExtendedHttpUrlConnection extendedHttpUrlConnection;

  /* Utils. */

  private void trace(String msg) {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print(": ");
    System.out.print(msg);
    System.out.println("]");
  }

  /*  Closes out the current extended HTTP URL connection, freeing used resources.
    * Does nothing when no such connection currently exists.
    */
  private void closeOutCurrentExtendedHttpUrlConnection() throws IOException {
    // Does nothing when no request was ever started.
    if (extendedHttpUrlConnectionExists()) {
      if (ConnectionFactory.traceOptionIsEnabled('C')) {
        // The connection exists here, so these calls only read counters and create nothing.
        long bytesRead = getExtendedHttpUrlConnection().getBytesRead();
        long bytesWritten = getExtendedHttpUrlConnection().getBytesWritten();
        trace(new StringBuffer().append("closing out current extended HTTP URL connection, ").append(Long.toString(bytesRead)).append(" byte").append(bytesRead == 1L ? "" : "s").append(" read, ").append(Long.toString(bytesWritten)).append(" byte").append(bytesWritten == 1L ? "" : "s").append(" written").toString());
      }
      IOException ioEx = null;
      // Exceptions whose message matches ExtendedHttpUrlConnection.ioExceptionIsIgnorable are
      // dropped. Of the rest, only the first is kept.
      try { getExtendedHttpUrlConnection().getInputStream().close(); } catch (IOException e) { if (!ExtendedHttpUrlConnection.ioExceptionIsIgnorable(e) && ioEx == null) ioEx = e; }
      try { getExtendedHttpUrlConnection().getOutputStream().close(); } catch (IOException e) { if (!ExtendedHttpUrlConnection.ioExceptionIsIgnorable(e) && ioEx == null) ioEx = e; }
      // The field is cleared even when a close failed, so a later getExtendedHttpUrlConnection
      // opens a fresh connection.
      setExtendedHttpUrlConnection(null);
      if (ioEx != null) throw ioEx;
    }
  }

  private boolean getDisconnected() { return disconnected; }
  private void setDisconnected(boolean disconnected) { this.disconnected = disconnected; }

  private void setExtendedHttpUrlConnection(ExtendedHttpUrlConnection extendedHttpUrlConnection) { this.extendedHttpUrlConnection = extendedHttpUrlConnection; }
}
