package com.melrolio.net.connection.httprriimpl;

import com.melrolio.io.StreamClosedException;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderAccumulator;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * <P>
 * An <CODE>OutputStream</CODE> that writes bytes to a <CODE>
 * HttpUrlConnection</CODE>.
 * </P>
 *
 */
public class HttpOutputStream extends java.io.OutputStream {
  /**
   * <P>
   * Conctructs an <CODE>HttpOutputStream</CODE>.
   *
   * @param   connection             The <CODE>Connection</CODE> that owns
   *                                 this object.
   *
   */
  public HttpOutputStream(Connection connection) {
    this.connection = connection;
  }

  /**
   * <P>
   * Writes one byte to the output stream. Bytes are collected as HTTP
   * headers until the end of the headers has been seen; later bytes are
   * written to the HTTP body.
   *
   * @param   datum                  The lower 8 bits of this parameter are
   *                                 written to the output stream and the 24
   *                                 high-order bits are ignored.
   *
   * @exception	IOException	     Thrown on any I/O error.
   *
   */
  public void write(int datum) throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("entering write(" + Integer.toString(datum) + ")");
    if (getClosed())
      throw new StreamClosedException();
    // Header bytes are held in the accumulator until it reports the terminator, so no body byte
    // reaches the URL connection before its request headers are set.
    if (!getHeaderAccumulator().getTerminatorSeen()) {
      // we haven't yet seen the end of the HTTP headers; the byte written must
      // belong to the headers

      // add the byte to the accumulator
      getHeaderAccumulator().append((byte) datum);

      // do we have a complete set of HTTP headers now?
      if (getHeaderAccumulator().getTerminatorSeen())
        // yes; copy the headers into the URL connection
        transferHeaders();
    }
    else
      // we've seen the end of the HTTP headers; the byte must belong to the
      // body; write it to the URL connection
      getExtendedHttpUrlConnection().getOutputStream().write(datum);

    // keep track of bytes written
    getExtendedHttpUrlConnection().incrementBytesWritten(1);

    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("leaving write(" + Integer.toString(datum) + "), " +
            "wrote 1 byte to " +
            getExtendedHttpUrlConnection().toString());
  }

  /**
   * <P>
   * Writes a block of bytes to the output stream. Bytes are collected as
   * HTTP headers until the end of the headers has been seen; later bytes
   * are written to the HTTP body.
   *
   * @param   data                   An array of bytes to be written.
   *
   * @param   offset                 Points to the first byte in
   *                                 <CODE>data</CODE> to be written to the
   *                                 output stream.
   *
   * @param   length                 The count of bytes in <CODE>data</CODE>
   *                                 to be written. <CODE>offset + length
   *                                 </CODE> must be no greater than the
   *                                 length of <CODE>data</CODE>.
   *
   * @exception	IOException	     Thrown on any I/O error.
   *
   */
  public void write(byte[] data, int offset, int length) throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("entering write(byte[" + Integer.toString(data.length) + "]," +
            Integer.toString(offset) + "," +
            Integer.toString(length) + ")");
    if (getClosed())
      throw new StreamClosedException();
    // While the headers are incomplete, each byte goes through write(int) so the terminator is
    // found at the exact byte; later bytes in the same block then take the body branch there.
    if (!getHeaderAccumulator().getTerminatorSeen())
      // we haven't yet seen the end of the HTTP headers, so byte by byte
      for (int i = offset; i < offset + length; i++)
        write(data[i]);
    else {
      // we've seen all the HTTP headers; write the data to the HTTP body
      getExtendedHttpUrlConnection().getOutputStream().write(data, offset, length);

      // keep track of bytes written; write(int) counts the bytes in the
      // byte-by-byte branch
      getExtendedHttpUrlConnection().incrementBytesWritten(length);
    }

    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("leaving write(byte[" + Integer.toString(data.length) + "]," +
            Integer.toString(offset) + "," +
            Integer.toString(length) + "), " +
            "wrote " + length + " byte" + (length == 1 ? "" : "s") + " to " +
            getExtendedHttpUrlConnection().toString());
  }

  /**
   * <P>
   * Forces any bytes stored in a buffer by the output stream to be
   * immediately written. If the HTTP headers are still incomplete when
   * <CODE>flush</CODE> is called, this method does <I>not</I> cause the
   * underlying <CODE>HttpUrlConnection</CODE> object to establish a
   * physical connection to the server, since this would result in the
   * HTTP headers being flushed prematurely.
   *
   * @exception	IOException	     Thrown on any I/O error.
   *
   */
  public void flush() throws IOException {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("entering flush()");
    if (getClosed())
      throw new StreamClosedException();
    // The existence check keeps flush from creating the URL connection, since
    // getExtendedHttpUrlConnection may establish one. Nothing is flushed until the headers are
    // complete.
    if (getConnection().extendedHttpUrlConnectionExists())
      if (getHeaderAccumulator().getTerminatorSeen()) {
        // flush the output stream
        getExtendedHttpUrlConnection().getOutputStream().flush();
        if (ConnectionFactory.traceOptionIsEnabled('O'))
          trace("flushed output stream");
      }
    if (ConnectionFactory.traceOptionIsEnabled('O'))
      trace("leaving flush()");
  }

  /**
   * <P>
   * Closes the stream and, if the underlying <CODE>HttpUrlConnection</CODE>
   * exists, its output stream.
   *
   * @exception	IOException	     Thrown on any I/O error.
   *
   */
  public void close() throws IOException {
    IOException savedException = null;

    if (ConnectionFactory.traceOptionIsEnabled('S'))
      trace("entering close()");

    // Close acts only once; later calls skip straight to the exit trace. The stream is marked
    // closed before the inner close, so it stays closed even if that close throws.
    if (!getClosed()) {
      // mark the stream as closed
      setClosed(true);

      if (getConnection().extendedHttpUrlConnectionExists()) {
        // close output stream
        try {
          getExtendedHttpUrlConnection().getOutputStream().close();
        }
        catch (IOException e) {
          if (savedException == null)
            savedException = e;
        }

        if (ConnectionFactory.traceOptionIsEnabled('S'))
          trace("closed output stream, output stream is of type " +
                getExtendedHttpUrlConnection().getOutputStream().getClass().getName());
      }
    }

    if (ConnectionFactory.traceOptionIsEnabled('S'))
      trace("leaving close()");

    // The exception from the inner close is rethrown only after the closed flag and the exit trace
    // are done.
    if (savedException != null)
      throw savedException;
  }

  /**
   * <P>
   * Returns true if this stream is closed.
   *
   * @return                         See above.
   *
   */
  public boolean getClosed() {
    return (closed);
  }

  /**
   * <P>
   * Returns the <CODE>Connection</CODE> that owns this object.
   *
   * @return                         See above.
   *
   */
  protected Connection getConnection() {
    return (connection);
  }

  /**
   * <P>
   * Returns the underlying <CODE>HttpUrlConnection</CODE>.
   *
   * @return                         See above.
   *
   * @exception      IOException     Thrown if a physical connection cannot
   *                                 be established.
   *
   */
  protected ExtendedHttpUrlConnection getExtendedHttpUrlConnection()
    throws IOException {
    return (getConnection().getExtendedHttpUrlConnection());
  }

  /**
   * <P>
   * Sets the closed state.
   *
   * @param closed                   If true, this stream is marked as being
   *                                 closed.
   *
   */
  protected void setClosed(boolean closed) {
    this.closed = closed;
  }

  /**
   * <P>
   * Reads the HTTP headers into a <CODE>HeaderFields</CODE> object and
   * copies the HTTP headers into the HTTP connection. The content-length
   * header is not copied.
   *
   * @exception      IOException     Thrown if the headers cannot be read
   *                                 (this means something is seriously
   *                                 wrong).
   *
   */
  private void transferHeaders() throws IOException {
    // get the header accumulator contents
    byte[] headerBytes = getHeaderAccumulator().getAccumulatedByteArray();

    // create a HeaderFieldsInputStream from the header accumulator bytes
    ByteArrayInputStream bais = new ByteArrayInputStream(headerBytes);
    HeaderFieldsInputStream hfis = new HeaderFieldsInputStream(bais);

    // read all the headers into a HeaderFields object
    HeaderFields headerFields = hfis.readHeaders();

    // loop through all the headers
    Enumeration headers = headerFields.enumerateHeaders();
    while (headers.hasMoreElements()) {
      Header header = (Header) headers.nextElement();

      // Every header except content-length, in any letter case, is copied to the connection.
      if (! header.getName().toLowerCase().equals("content-length"))
        // this is not a content-length header; add it to the HTTP connection
        getExtendedHttpUrlConnection().setRequestProperty(header.getName(),
                                                          header.getValue());
    }
  }

  /**
   * <P>
   * Writes an informational message to the standard output preceeded
   * by information that aids in identifying the trace.
   *
   * @param message                  A message to display.
   *
   */
  private void trace(String message) {
    System.out.print("[");
    System.out.print(getClass().getName());
    // Tracing checks for the connection first so it never creates one, and it drops IOException so
    // a trace never fails the call being traced.
    if (getConnection().extendedHttpUrlConnectionExists()) {
      try {
        System.out.print("/" + getExtendedHttpUrlConnection().toString());
      }
      catch (IOException e) {
      }
    }
    System.out.print(": ");
    System.out.print(message);
    System.out.println("]");
  }

  /**
   * <P>
   * Returns the <CODE>HeaderAccumulator</CODE>.
   *
   * @return                         See above.
   *
   */
  private HeaderAccumulator getHeaderAccumulator() {
    return (headerAccumulator);
  }

  /**
   * <P>
   * The <CODE>HeaderAccumulator</CODE> used to accumulate HTTP headers.
   *
   */
  private final HeaderAccumulator headerAccumulator =
    new HeaderAccumulator();
  /**
   * <P>
   * The <CODE>Connection</CODE> that owns this object.
   *
   */
  private final Connection connection;
  /**
   * <P>
   * True if the stream is closed.
   *
   */
  private boolean closed = false;
}
