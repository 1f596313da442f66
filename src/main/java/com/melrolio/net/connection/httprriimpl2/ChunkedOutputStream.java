/*
 * Encodes written bytes as an HTTP chunked transfer-coded body on the wrapped stream. Single bytes
 * collect in a fixed buffer (1024 bytes unless set), which goes out as one chunk when full, on
 * flush or on close. Block writes merge any pending bytes with the new data and send them at once,
 * split into chunks no larger than the buffer. Each chunk is written as hex size, CRLF, data,
 * CRLF, and the stream is flushed after it. close appends the zero-size last chunk; once closed,
 * writes are silently ignored.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ChunkedOutputStream extends OutputStream {
  public ChunkedOutputStream(OutputStream os) throws java.io.IOException {
    this(os, 1024);
  }

  public ChunkedOutputStream(OutputStream os, int minBufSize)
    throws java.io.IOException {
    this.os = os;
    buffer = new byte[minBufSize];
    hfos = new HeaderFieldsOutputStream(os);
  }

  public void write(int b) throws java.io.IOException {
    if (!closed) {
      if (bufferSize < buffer.length)
        buffer[bufferSize++] = (byte) b;
      if (bufferSize >= buffer.length) {
        writeChunk(buffer, 0, buffer.length);
        bufferSize = 0;
        for (int i = 0; i < buffer.length; i++)
          buffer[i] = 0;
      }
    }
  }

  public void write(byte[] b) throws java.io.IOException {
    if (!closed) {
      write(b, 0, b.length);
    }
  }

  public void write(byte[] b, int off, int len)
    throws java.io.IOException {
    if (!closed) {
      // With nothing pending and nothing new, returning here keeps a zero-length chunk off the
      // wire, since that would read as the last chunk.
      if (bufferSize + len == 0)
        return;
      // Example: with 100 bytes pending, a 2000-byte write and a 1024-byte buffer, newBuf holds
      // 2100 bytes and goes out as chunks of 1024, 1024 and 52.
      byte[] newBuf = new byte[bufferSize + len];
      int i=0;
      for (; i < bufferSize; i++)
        newBuf[i] = buffer[i];
      for (int j=off; i < newBuf.length; i++,j++)
        newBuf[i] = b[j];
      writeChunkedBody(newBuf, 0, newBuf.length);
      bufferSize = 0;
      for (i=0; i < buffer.length; i++)
        buffer[i] = 0;
    }
  }

  public void flush() throws java.io.IOException {
    if (!closed) {
      if (bufferSize > 0) {
        writeChunk(buffer, 0, bufferSize);
        bufferSize = 0;
        for (int i=0; i < buffer.length; i++)
          buffer[i] = 0;
      }
      os.flush();
    }
  }

  public void writeChunkedBody(byte[] b, int off, int len)
    throws java.io.IOException {
    int offset = off;
    int length = len;
    while (true) {
      // A remainder of at most buffer.length, including exactly buffer.length, goes out as the
      // final chunk of this call.
      if (buffer.length < length) {
        writeChunk(b, offset, buffer.length);
        offset += buffer.length;
        length -= buffer.length;
      }
      else {
        writeChunk(b, offset, length);
        return;
      }
    }
  }

  public void writeChunk(byte[] chunkData, int offset, int length)
    throws java.io.IOException {
    if (!closed) {
      // The size is written in lowercase hex without padding, e.g. 26 bytes gives "1a".
      os.write(Integer.toHexString(length).getBytes());
      os.write('\r');
      os.write('\n');
      os.write(chunkData, offset, length);
      os.write('\r');
      os.write('\n');
      os.flush();
    }
  }

  public void writeChunk(byte[] chunkData,
                         int offset,
                         int length,
                         Properties extensions)
    throws java.io.IOException {
    if (!closed) {
      os.write(Integer.toHexString(length).getBytes());
      writeChunkExtension(extensions);
      os.write('\r');
      os.write('\n');
      os.write(chunkData, offset, length);
      os.write('\r');
      os.write('\n');
      os.flush();
    }
  }

  public void writeLastChunk() throws java.io.IOException {
    if (!closed) {
      os.write('0');
      os.write('\r');
      os.write('\n');
      os.write('\r');
      os.write('\n');
      os.flush();
    }
  }

  public void writeLastChunk(Properties extensions, HeaderFields trailers)
    throws java.io.IOException {
    if (!closed) {
      os.write('0');
      writeChunkExtension(extensions);
      os.write('\r');
      os.write('\n');
      // Trailer headers sit between the last-chunk line and the closing empty line.
      hfos.writeHeaders(trailers);
      os.write('\r');
      os.write('\n');
      os.flush();
    }
  }

  public OutputStream getUnderlyingOutputStream() {
    return os;
  }

  public void close() throws IOException {
    if (!closed)
      close(true);
  }

  public void close(boolean actualClose)
    throws IOException {
    try {
      if (!closed) {
        // Pending buffered bytes must go out before the last chunk, or they would follow the end
        // marker.
        if (bufferSize > 0)
          writeChunk(buffer, 0, bufferSize);
        writeLastChunk();
        hfos.close(false);
        if (actualClose)
          super.close();
      }
    }
    finally {
      // closed is set in finally, so a failure while writing the last chunk still leaves the
      // stream closed and later writes ignored.
      closed = true;
    }
  }

  protected void writeChunkExtension(Properties extensions)
  throws java.io.IOException {
    Enumeration e = extensions.propertyNames();
    while (e.hasMoreElements()) {
      // Each property becomes "; name=value", appended after the chunk size and before its CRLF.
      os.write(';');
      os.write(' ');
      String tmp = (String) e.nextElement();
      os.write(tmp.getBytes());
      os.write('=');
      tmp = extensions.getProperty(tmp);
      os.write(tmp.getBytes());
    }
  }

  protected OutputStream os;
  private byte[] buffer;
  private int bufferSize;
  private boolean closed;
  private HeaderFieldsOutputStream hfos;
}
