/*
 * Writes an HTTP request to a connection and sends the request head lazily. Method, URI and
 * version are stashed as params (POST, /, 1.1 by default) and may be overridden by the setters.
 * The first write runs initialize, which uses RequestOutputStream to write the request line, an
 * optional Connection: close line and a Host line. It then flushes before any data goes to the
 * base stream.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.io.IoExceptionMapper;

import java.io.IOException;
import java.io.OutputStream;

public class ConnectionOutputStream extends com.melrolio.net.connection.ConnectionOutputStream {
  ConnectionOutputStream(OutputStream os, IoExceptionMapper ioExMap,
                         HttpConnection con) throws java.io.IOException {
    this(os, ioExMap, con, "POST", "/", "1.1");
  }

  ConnectionOutputStream(OutputStream os, IoExceptionMapper ioExMap,
                         HttpConnection con, String method,
                         String uri, String version)
    throws java.io.IOException {
    super(os, ioExMap);
    ros = this.ros = new RequestOutputStream(os, con, con.getParseLeniently());
    this.con = con;
    stashParam("method", method);
    stashParam("uri", uri);
    stashParam("version", version);
  }

  public void write(int b) throws IOException {
    // Each write checks closed first, then sends the request head if it has not gone out yet.
    if (closed)
      throw new IOException("Stream closed");
    if (!writing)
      initialize();
    super.write(b);
  }

  public void write(byte data[]) throws IOException {
    write(data, 0, data.length);
  }

  public void write(byte data[], int dataOffset, int dataLength)
    throws IOException {
    if (closed)
      throw new IOException("Stream closed");
    if (!writing)
      initialize();
    super.write(data, dataOffset, dataLength);
  }

  public void close()
    throws IOException {
    // Buffered bytes are flushed before the stream is marked closed; the wrapped stream itself is
    // not closed here.
    flush();
    closed = true;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public void setConnectionClose(boolean connectionClose) {
    this.connectionClose = connectionClose;
  }

  public String getMethod() {
    return (method);
  }

  public String getVersion() {
    return (version);
  }

  public String getUri() {
    return (uri);
  }

  public boolean getConnectionClose() {
    return (connectionClose);
  }

  public boolean isClosed() {
    return (closed);
  }

  private void initialize()
    throws java.io.IOException {
    // A setter value wins over the stashed param, so setMethod, setUri and setVersion take effect
    // only if called before the first write.
    ros.writeRequestLine(method != null ? method : (String) fetchParam("method"),
                         uri != null ? uri : (String) fetchParam("uri"),
                         version != null ? version : (String) fetchParam("version"));
    // With connection close requested (setConnectionClose, or the "connectionClose" param stashed
    // as Boolean.TRUE), the socket is also marked bad.
    if (getConnectionClose() || Boolean.TRUE.equals(fetchParam("connectionClose"))) {
      ros.write("Connection: close\r\n".getBytes());
      con.markSocketAsBad(true);
    }
    // The connection's params must be HttpParams; the Host value comes from their hostname.
    String hostname =
      ((HttpParams ) ros.getHttpConnection().getConnectionParams()).getHostname();
    ros.write( ("Host: " + hostname + "\r\n").getBytes());
    // The flush pushes the request head out before any body byte, and writing is set only after
    // that.
    flush();
    writing = true;
  }

  private RequestOutputStream ros;
  private boolean writing;
  private HttpConnection con;
  private String uri;
  private String version;
  private String method;
  private boolean closed;
  private boolean connectionClose;
}
