/*
 * Buffers written bytes and sends them to a PagerSocket as data packets of at most 480 bytes each.
 * A full buffer is sent at once, and flush sends whatever is held, even when that is nothing.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.IOException;
import java.io.OutputStream;

public class PagerOutputStream extends OutputStream
{

  private byte[] outBuffer;
  private int outBufferPosition;
  private PagerSocket pagerSocket;

  public PagerOutputStream(PagerSocket pagerSocket)
  {
    this.pagerSocket = pagerSocket;
	outBuffer = new byte[480];
	outBufferPosition = 0;
  }

  public void write(byte buf[], int start, int length) throws IOException
  {
    for (int i = start; i < start + length; i++) {
      write(buf[i]);
    }
  }

  public void write(byte buf[]) throws IOException
  {
    write(buf, 0, buf.length);
  }

  public void write(int b) throws IOException
  {
    // After 1000 single-byte writes, two 480-byte packets have been sent and 40 bytes wait for the
    // next flush.
    outBuffer[outBufferPosition++] = (byte) b;
	if (outBufferPosition == outBuffer.length) {
		flush();
	}
  }

  public void flush() throws IOException
  {
    byte[] newBuffer = new byte[outBufferPosition];
    for (int i=0; i<outBufferPosition; i++) {
      newBuffer[i] = outBuffer[i];
    }
    // Each packet uses command 0 and a fresh outgoing packet number from the socket, addressed as
    // "HPDATA" plus the port, a colon and the man value.
    PagerPacket dataPacket = new PagerPacket("HPDATA" + pagerSocket.getPort() + ":" + pagerSocket.getMan(), pagerSocket.getOutgoingPacketNumber(), 0, newBuffer);
    pagerSocket.sendDataPacket(dataPacket);
    outBufferPosition = 0;
  }

}
