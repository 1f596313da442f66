/*
 * Presents an HTTP response as a single byte stream: first the response header fields, serialized
 * by HeaderFieldsOutputStream and ended by a blank line, then the response body from the URL
 * connection. The URL connection belongs to the owning Connection and is fetched from it on each
 * use. The Connection creates it on demand, and bytes consumed here are added to its read counter,
 * which the Connection reports when it closes the URL connection out. Every read, skip and
 * available call first checks the response code and throws HttpResponseException for a missing
 * code or one of 300 and above. A closed stream rejects all of these calls.
 */
package com.melrolio.net.connection.httprriimpl;

import com.melrolio.io.StreamClosedException;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Receive-request / initiate-response HTTP input stream implementation.
  */
public class HttpInputStream extends InputStream {

  /** Constructs the input stream. */
  public HttpInputStream(Connection connection) {
    this.connection = connection;
  }

  /* Stream operations specific to this class. */

  public int read() throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace("entering read()");
    if (getClosed())
      throw new StreamClosedException();
    // The check comes before any byte is delivered. For example, a 404 response throws instead of
    // yielding its error body.
    checkHttpResponseCode();
    int result;
    // The header buffer is drained first; once its available count reaches 0, reads fall through
    // to the body.
    if (getHeaderByteArrayInputStream().available() > 0) {
      result = getHeaderByteArrayInputStream().read();
    } else {
      result = getExtendedHttpUrlConnection().getInputStream().read();
    }
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("read ").append(result == -1 ? "end-of-stream" : "1 byte").append(" from ").append(getExtendedHttpUrlConnection().toString()).toString());
    // End-of-stream adds nothing to the byte counter.
    if (result != -1)
      getExtendedHttpUrlConnection().incrementBytesRead(1L);
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("leaving read(), returning ").append(Integer.toString(result)).toString());
    return result;
  }

  public int read(byte[] b, int off, int len) throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("entering read(byte[").append(Integer.toString(b.length)).append("],").append(Integer.toString(off)).append(",").append(Integer.toString(len)).append(")").toString());
    if (getClosed())
      throw new StreamClosedException();
    checkHttpResponseCode();
    int result;
    if (getHeaderByteArrayInputStream().available() > 0) {
      // A read served from the header buffer never mixes in body bytes. For example, with 20
      // header bytes left and len 100, it returns 20, and the next call reads the body.
      result = getHeaderByteArrayInputStream().read(b, off, len);
    } else {
      result = getExtendedHttpUrlConnection().getInputStream().read(b, off, len);
    }
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("read ").append(result == -1 ? "end-of-stream" : new StringBuffer().append(Integer.toString(result)).append(" byte").append(result == 1 ? "" : "s").toString()).append(" from ").append(getExtendedHttpUrlConnection().toString()).toString());
    if (result != -1)
      getExtendedHttpUrlConnection().incrementBytesRead(result);
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("leaving read(byte[").append(Integer.toString(b.length)).append("],").append(Integer.toString(off)).append(",").append(Integer.toString(len)).append("), returning ").append(Integer.toString(result)).toString());
    return result;
  }

  public long skip(long n) throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("entering skip(").append(Long.toString(n)).append(")").toString());
    if (getClosed())
      throw new StreamClosedException();
    checkHttpResponseCode();
    long skipped = 0;
    // A skip may span both parts. For example, with n = 50 and 30 header bytes left, the header
    // skips 30 and the body is asked for the remaining 20.
    if (getHeaderByteArrayInputStream().available() > 0)
      skipped = getHeaderByteArrayInputStream().skip(n);
    if (skipped < n)
      skipped += getExtendedHttpUrlConnection().getInputStream().skip(n - skipped);
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("skipped ").append(Long.toString(skipped)).append(" from ").append(getExtendedHttpUrlConnection().toString()).toString());
    // Skipped bytes count as read, so the total matches what a reader would have consumed.
    getExtendedHttpUrlConnection().incrementBytesRead(skipped);
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("leaving skip(").append(Long.toString(n)).append("), returning ").append(Long.toString(skipped)).toString());
    return skipped;
  }

  public int available() throws IOException {
    if (getClosed())
      throw new StreamClosedException();
    checkHttpResponseCode();
    // Reports the remaining header bytes plus what the body stream says it can supply without
    // blocking.
    int available = getConnection().extendedHttpUrlConnectionExists() ? getHeaderByteArrayInputStream().available() + getExtendedHttpUrlConnection().getInputStream().available() : 0;
    if (ConnectionFactory.traceOptionIsEnabled('I'))
      trace(new StringBuffer().append("returning ").append(Integer.toString(available)).append(" from available()").toString());
    return available;
  }

  /** Closes this stream, freeing resources used by it.  May be invoked multiple times, with subsequent
    * calls ignored.
    * Upon completion of this method, getClosed will return true indicating this stream's closed status.
    * @exception IOException implementation-specific error.
    */
  public void close() throws IOException {
    IOException ioEx = null;
    if (ConnectionFactory.traceOptionIsEnabled('S'))
      trace("entering close()");
    if (!getClosed()) {
      // The flag is set before any work, so a second call, or one after a failed close, does
      // nothing.
      setClosed(true);
      // If no URL connection exists, there is no response to check and nothing to release.
      if (getConnection().extendedHttpUrlConnectionExists()) {
        // Check the HTTP response code so that an unsuccessful response is reported on close.
        try { checkHttpResponseCode(); } catch (IOException e) { if (ioEx == null) ioEx = e; }
        // Only the first exception is kept. The URL connection's own input stream is what is
        // released here, and the header buffer is built first if it does not exist yet.
        try { getHeaderByteArrayInputStream().close(); getExtendedHttpUrlConnection().getInputStream().close(); } catch (IOException e) { if (ioEx == null) ioEx = e; }
        if (ConnectionFactory.traceOptionIsEnabled('S'))
          trace("closed input stream");
      }
    }
    if (ConnectionFactory.traceOptionIsEnabled('S'))
      trace("leaving close()");
    // The first error is thrown only after the closing trace, so the stream still ends up closed.
    if (ioEx != null) throw ioEx;
  }

  /* Simple property accessors. */

  public boolean getClosed() { return closed; }
  protected Connection getConnection() { return connection; }
  /**
   * Not cached here; each call asks the Connection, which creates the URL connection lazily.
   */
  protected ExtendedHttpUrlConnection getExtendedHttpUrlConnection() throws IOException { return getConnection().getExtendedHttpUrlConnection(); }

  protected void setClosed(boolean closed) { this.closed = closed; }

  /* Simple workers. */

  private void checkHttpResponseCode() throws IOException {
    int responseCode = getExtendedHttpUrlConnection().getResponseCode();
    // 1xx and 2xx codes pass. Redirects such as 302, and every error code, throw, with the
    // response message attached.
    if (responseCode == -1 || responseCode >= 300)
      throw new HttpResponseException(responseCode, getExtendedHttpUrlConnection().getResponseMessage());
  }

  private ByteArrayInputStream getHeaderByteArrayInputStream() throws IOException {
    if (headerByteArrayInputStream == null) {
      HeaderFields headerFields = new HeaderFields();
      // Starts at index 1 because HttpURLConnection puts the status line, whose key is null, at
      // index 0. The loop ends at the first pair with a null key or value.
      for (int index = 1; true; index++) {
        String key = getExtendedHttpUrlConnection().getHeaderFieldKey(index);
        String value = getExtendedHttpUrlConnection().getHeaderField(index);
        if (key != null && value != null)
          headerFields.addHeader(new Header(key, value));
        else
          break;
      }

      // The IAIK HTTPS connection may return no header fields; synthesize Content-Type and Content-Length.
      if (headerFields.numberOfHeaders() == 0 && getExtendedHttpUrlConnection().getUrlConnection().getClass().getName().equals("iaik.protocol.https.HttpsURLConnection")) {
        String contentType = getExtendedHttpUrlConnection().getContentType();
        if (contentType != null)
          headerFields.addHeader(new Header("Content-Type", contentType));
        // A length of -1 means the length is unknown, so no Content-Length header is synthesized.
        int contentLength = getExtendedHttpUrlConnection().getContentLength();
        if (contentLength != -1)
          headerFields.addHeader(new Header("Content-Length", Integer.toString(contentLength)));
      }

      // The header block is built once and cached in the field, so later calls reuse the same
      // buffer and its read position.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
      HeaderFieldsOutputStream headerFieldsOutputStream = new HeaderFieldsOutputStream(baos);
      headerFieldsOutputStream.writeHeaders(headerFields);
      // The blank line marks the end of the header block and separates it from the body bytes that
      // follow.
      headerFieldsOutputStream.writeNewLine();
      headerFieldsOutputStream.close();
      headerByteArrayInputStream = new ByteArrayInputStream(baos.toByteArray());
    }
    return headerByteArrayInputStream;
  }

  /* Fields. */

  private ByteArrayInputStream headerByteArrayInputStream = null;

  private boolean closed = false;

  private final Connection connection;

  /* Utils. */

  private void trace(String msg) {
    System.out.print("[");
    System.out.print(getClass().getName());
    // The URL is added only when a connection already exists, so tracing never creates one as a
    // side effect.
    if (getConnection().extendedHttpUrlConnectionExists())
      try { System.out.print(new StringBuffer().append("/").append(getExtendedHttpUrlConnection().toString()).toString()); } catch (IOException e) { }
    System.out.print(": ");
    System.out.print(msg);
    System.out.println("]");
  }
}
