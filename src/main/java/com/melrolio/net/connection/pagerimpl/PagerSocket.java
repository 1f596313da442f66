/*
 * Declares a socket-like endpoint addressed by a man number and a port. It offers connect and
 * accept for setup, byte-wise read, packet-level send, and delivery of incoming packets through
 * addPacket. The six state constants are distinct ints from 0 through 5.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.IOException;

/**
 * Socket-like endpoint for connections carried over pager packets.
 */

public interface PagerSocket
{
  // State constants
  public static final int DISCONNECTED = 0;
  public static final int CONNECTED = 1;
  public static final int INITIATINGDISCONNECT = 2;
  public static final int HANDLINGDISCONNECT = 3;
  public static final int ACCEPTING = 4;
  public static final int CONNECTING = 5;

  public void connect(int man, int port) throws IOException;
  public PagerSocket accept() throws IOException;
  public void acceptCallback(PagerPacket connectPacket);
  public void disconnect() throws IOException;
  public void activate(int port) throws IOException;
  public void deactivate() throws IOException;

  public int read() throws IOException;
  public void sendDataPacket(PagerPacket dataPacket) throws IOException;
  public void addPacket(PagerPacket pagerPacket);

  /**
   * Together with getPort, this value forms the "HPDATA" address of outgoing data packets.
   */
  public int getMan();
  public int getPort();
  /**
   * PagerOutputStream takes one number from this for every packet it flushes.
   */
  public int getOutgoingPacketNumber();
  public int getConnectionState();
}
