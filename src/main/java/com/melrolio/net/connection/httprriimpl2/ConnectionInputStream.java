/*
 * Reads an HTTP response from a connection, parsing the status line and headers lazily. The first
 * read, or a fetchParam call, runs initialize. initialize has ResponseInputStream parse the
 * response head, then swaps is for the response body stream, so later reads return body bytes
 * only. Status code, reason phrase and version are both stashed as params and kept in fields.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.io.IoRtException;

import java.io.IOException;
import java.io.InputStream;

public class ConnectionInputStream extends com.melrolio.net.connection.ConnectionInputStream {
  ConnectionInputStream(InputStream is,
                        IoExceptionMapper ioExMap,
                        HttpConnection con)
    throws InvalidHttpDocumentException, java.io.IOException {
    super(is, ioExMap);
    ris = new ResponseInputStream(is, con, con.getParseLeniently());
    this.is = is;
    this.con = con;
  }

  public int read() throws IOException {
    if (closed)
      return (-1);
    // reading is set only after a successful parse, so later reads skip initialize.
    if (!reading)
      initialize();
    return (is.read());
  }

  public int read(byte b[]) throws IOException {
    return (read(b, 0, b.length));
  }

  public int read(byte b[], int off, int len) throws IOException {
    if (closed)
      return (-1);
    if (!reading)
      initialize();
    return (is.read(b, off, len));
  }

  /**
   * The response head is parsed on demand here too, so "statusCode", "reasonPhrase" and
   * "version" can be fetched before the first read. A failure to read the head is thrown as an
   * IoRtException.
   */
  public Object fetchParam(String paramSpecifier) {
    if (!reading && !closed) {
      try {
        initialize();
      }
      catch (IOException e) {
        throw new IoRtException(e);
      }
    }
    return super.fetchParam(paramSpecifier);
  }

  public void close()
    throws IOException {
    // Closing only marks this wrapper; reads then return -1, and the underlying stream is not
    // closed here.
    closed = true;
  }

  public int getStatusCode() {
    return (statusCode);
  }

  public String getReasonPhrase() {
    return (reasonPhrase);
  }

  public String getVersion() {
    return (version);
  }

  public boolean isClosed() {
    return (closed);
  }

  /**
   * The setters change only the fields behind the getters; the params already stashed for
   * fetchParam keep the parsed values.
   */
  public void setStatusCode(int code) {
    this.statusCode = code;
  }

  public void setReasonPhrase(String reasonPhrase) {
    this.reasonPhrase = reasonPhrase;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  private void initialize()
    throws InvalidHttpDocumentException, java.io.IOException {
    Response response = ris.readHttpResponse();
    is = response.getInputStream();
    String reasonPhrase = response.getReasonPhrase();
    // A null reason phrase is left unstashed, while the field below still records it as null.
    if (reasonPhrase != null)
      stashParam("reasonPhrase", reasonPhrase);
    stashParam("version", response.getVersion());
    stashParam("statusCode", new Integer(response.getStatusCode()));
    this.reasonPhrase = reasonPhrase;
    this.version = response.getVersion();
    this.statusCode = response.getStatusCode();
    reading = true;
  }

  private ResponseInputStream ris;
  private InputStream is;
  private boolean reading;
  private HttpConnection con;
  private int statusCode;
  private String reasonPhrase;
  private String version;
  private boolean closed;
}
