/*
 * Decodes an HTTP chunked transfer-coded body into plain data bytes. The constructor reads the
 * first chunk-size line at once. Each chunk's data is then served through a RangedInputStream
 * limited to that chunk's length. When that stream runs dry, readNextChunk consumes the CRLF after
 * the data and parses the next size line. A zero-size chunk sets readLastChunk, after which reads
 * return -1.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.io.RangedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class ChunkedInputStream extends PushbackInputStream {
  public ChunkedInputStream(InputStream is) throws java.io.IOException {
    // A pushback capacity of 10 leaves room for eatLwspChars, which unreads up to two bytes.
    super(is, 10);
    this.is = is;
    readChunk();
  }

  public int read() throws IOException {
    int i;

    if (!readLastChunk) {
      if ((i = ris.read()) >= 0) {
        // bytesRead counts only data bytes, never size lines or CRLFs.
        ++bytesRead;
        return (i);
      }
      else {
        // The current chunk is used up; readNextChunk returns 0 for the last chunk, otherwise the
        // recursive read takes the first byte of the new chunk.
        if (readNextChunk() == 0)
          return (-1);
        return (read());
      }
    }
    else
      return (-1);
  }

  public int read(byte b[], int off, int len) throws IOException {
    if (!readLastChunk) {
      if (b == null)
        throw new NullPointerException();
      else if ( (off < 0) || (off > b.length) || (len < 0) ||
               ((off + len) > b.length) || ((off + len) < 0))
        throw new IndexOutOfBoundsException();
      else if (len == 0)
        return (0);

      // Bytes are pulled one at a time through read(), so a block may span chunk boundaries; -1 on
      // the first byte reports end of body, while a later -1 returns the count copied so far.
      int c = read();
      if (c == -1)
        return (-1);
      b[off] = (byte) c;

      int i = 1;
      for (; i < len ; i++) {
        c = read();
        if (c == -1)
          break;
        b[off + i] = (byte) c;
      }
      return (i);
    }
    else
      return (-1);
  }

  public long skip(long n) throws IOException {
    return (0);
  }

  public int available() throws IOException {
    // ris stays null until a chunk with a nonzero size has been read, e.g. when the body is only
    // "0\r\n\r\n".
    if (ris == null)
      return (0);
    return (ris.available());
  }

  public void close() throws IOException {
    close(true);
  }

  public void close(boolean actualClose) throws IOException {
    if (!closed) {
      closed = true;
      // With actualClose false the stream is only marked closed and the wrapped stream is left
      // open.
      if (actualClose)
        super.close();
    }
  }

  public boolean isClosed() {
    return (closed);
  }

  protected long getChunkedDataByteCount() {
    return (bytesRead);
  }

  protected boolean eatLwspChars() throws IOException {
    int c;
    boolean foundLwsp = false;

    // eat spaces and tabs
    while ((c = super.read()) == '\t' || c == ' ')
      ;

    // A CRLF is pushed back so the caller still sees the line end; any other non-LWSP byte is
    // pushed back alone.
    if (c == '\r') {
      // Check for end of LWSP block
      if (super.read() == '\n') {
        // Found a LF
        foundLwsp = true;

        // put \n, \r back into the stream
        super.unread('\n');
        super.unread('\r');
      }
    }
    else
      super.unread(c);

    return (foundLwsp);
  }

  private int readChunk() throws IOException, InvalidHttpDocumentException {
    int b;
    StringBuffer lengthBuf = new StringBuffer();
    int length = -1;

    // Read hex length
    while (isHexDigit(b = super.read()))
      lengthBuf.append( (char) b);

    // Eat LWSP
    if (b == ' ' || b == '\t') {
      eatLwspChars();
      // eatLwspChars puts back the CRLF it found, so this read sees the '\r' checked below.
      b = super.read();
    }

    if (b == ';') {
      readChunkExtensions();
    }

    // We have reached the end of the actual size, let's validate
    // CRLF
    if (b == '\r') {
      if (super.read() == '\n') {
        // The collected digits are parsed as base 16, e.g. "1a" gives 26, and the next chunk's
        // data is limited to 26 bytes.
        length = Integer.valueOf(lengthBuf.toString(), 16).intValue();

        // A zero size must be followed directly by an empty line ("0\r\n\r\n"); a trailer header
        // there is rejected.
        if (length == 0) {
          // The last chunk
          if (super.read() == '\r' && super.read() == '\n') {
            readLastChunk = true;
          }
          else {
            throw new InvalidHttpDocumentException(
              "Last chunk not followed by CRLF");
          }
        }
        else {
          ris = new com.melrolio.io.RangedInputStream(is, 0, length);
        }
      }
      else {
        throw new InvalidHttpDocumentException(
          "Invalid carriage return in chunk length");
      }
    }
    else {
      throw new InvalidHttpDocumentException(
        "Chunk length followed by invalid character; decimal value=" + b);
    }

    return (length);
  }

  private int readNextChunk() throws IOException,
  InvalidHttpDocumentException {
    if (super.read() == '\r' &&
        super.read() == '\n')
      return (readChunk());
    else
      throw new InvalidHttpDocumentException("Chunk not followed by a CRLF");
  }

  private void readChunkExtensions() throws IOException,
  InvalidHttpDocumentException {
  }

  // Tests whether b may be part of a hex chunk length
  private boolean isHexDigit(int b) {
    boolean isHexDig = false;

    if ( (b > 47) && (b < 58) ||
        (b > 64) && (b < 72) ||
        (b > 96) && (b < 104) )
      isHexDig = true;

    return (isHexDig);
  }

  protected boolean closed;
  protected boolean readLastChunk;
  protected long bytesRead;
  protected InputStream is;
  private RangedInputStream ris;
}
