/*
 * Implements a reliable, ordered byte stream over packets delivered by a ConnectionManager.
 * Incoming packets are queued by addPacket, and a per-socket thread running run() dispatches them
 * by command code. In-order data goes into a queue that read() drains byte by byte, while later
 * packets wait in an out-of-order list. Missing packets are requested with resend requests that
 * list their numbers, and these are answered from the list of sent data packets; heartbeats carry
 * the sent-packet count so that gaps can be found. connect() or accept() must succeed before the
 * thread starts, and disconnect() runs a request/response handshake that ends once the close
 * completes on both sides.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class StreamPagerSocket implements Runnable, PagerSocket { 
  
  /**
   * Timestamps in milliseconds; run() compares them against 12, 30 and 120 second limits to decide
   * on resend requests, heartbeats and declaring the connection dead.
   */
  long lastRecieveTime = 0;
  long lastSendTime = 0;

  /**
   * Holds one of the six state constants below; a socket built with only a ConnectionManager
   * starts at 0, which is DISCONNECTED.
   */
  int connectionState;
  /**
   * Set once the peer's disconnect response arrives; the connection closes only when this is set
   * and all of the peer's announced data has arrived.
   */
  boolean hostDone;
  /**
   * Guards packetList and is notified by addPacket; incomingDataLock is notified when data is
   * queued or run() exits, and acceptCallbackLock when a connect request reaches a listening
   * socket.
   */
  Object incomingPacketLock;
  Object incomingDataLock;
  Object acceptCallbackLock;
  
  ConnectionManager connectionManager;
  
  /**
   * Values stored in connectionState and compared against it by value.
   */
  public final int DISCONNECTED = 0;
  public final int CONNECTED = 1;
  public final int INITIATINGDISCONNECT = 2;
  public final int HANDLINGDISCONNECT = 3;
  public final int ACCEPTING = 4;
  public final int CONNECTING = 5;


  int port;
  int man;
  /**
   * Number of the next data packet expected, which equals the count already delivered in order;
   * packets numbered below it are dropped as duplicates.
   */
  int incomingPacketNumber;  // high water mark of incoming packets
  int outgoingPacketNumber;  // high water mark of outgoing packets
  /**
   * Count of data packets the peer says it has sent, learned from data packet numbers, heartbeats
   * and disconnect requests; any difference from incomingPacketNumber means packets are missing.
   */
  int hostOutgoingPacketNumber;


  /**
   * Packets wait here until incomingPacketNumber reaches their number; flushOutOfOrders moves them
   * from the front into incomingDataArrays.
   */
  List outOfOrderPackets;  // list of packets
  /**
   * Every data packet handed to sendDataPacket is added here; handleResendRequest searches it by
   * packet number.
   */
  List outgoingPackets; // so that they may be resent if a request is received

  /**
   * Filled through addPacket under incomingPacketLock and drained by run(), or by connect() before
   * the thread starts.
   */
  List packetList;         // incomming packet queue.  Packets are added
                           // to this as soon as they are receved

  List incomingDataArrays; // queue for the data arrays from the incoming Packets
  /**
   * Array currently being read and the index of its next unread byte; starting with an empty array
   * makes the first read() fetch from incomingDataArrays.
   */
  byte[] incomingDataBuffer;
  int dataPosition;

  
  /**
   * Used by accept() to create the connected socket for a peer; initVariables sets counters,
   * lists, locks and both timestamps, and the state is set to CONNECTED so the thread started by
   * accept() can run at once.
   */
  public StreamPagerSocket(ConnectionManager newConnectionManager,
                           List newPacketList, 
                           int newMan, 
                           int newPort) {
    connectionManager = newConnectionManager;
    initVariables();
    packetList = newPacketList;
    man = newMan;
    port = newPort;
    connectionState = CONNECTED;
  }





  private StreamPagerSocket() { }

  /**
   * Creates a disconnected socket, since connectionState defaults to 0; lists and locks are
   * created later by connect(), or by activate() and accept().
   */
  public StreamPagerSocket(ConnectionManager newConnectionManager) { 
    connectionManager = newConnectionManager;
  }

  


/*****************************************************************
 *         protocol support
 *****************************************************************/
  public void run() { 
    // Dispatch loop run on this socket's own thread: waits for packets, sends timed resends and
    // heartbeats while idle, and handles each packet by its command code until the connection
    // ends.
    PagerPacket currentPacket;

    connectionManager.printErr("StreamPagerSocket::run()");

    // Every way out of the loop ends in the catch below, including a clean close, which is
    // signalled by throwing IOException.
    try {
      boolean empty;
      while (true) { 

        // attempt to get next packet
        synchronized (incomingPacketLock) {
          // Only the emptiness test is done under the lock, so addPacket is not held up while a
          // packet is handled.
          if (packetList.isEmpty()) { 
            empty = true;
          } else { 
            empty = false;
          }
        }

        // if there was none, wait for one
        while (empty) { 

          // if it's been too long since last recieved ack and the other
          // side has a higer packet number, ask for resend
          if ((System.currentTimeMillis() > lastRecieveTime +  12000) 
              && (hostOutgoingPacketNumber != incomingPacketNumber)) { 
            // Fires after 12 seconds without receiving while the peer has announced more packets
            // than were received; sendResendRequest also returns early if nothing is missing.
            sendResendRequest();
          }

          // if it's been too long since the last time a packet was sent,
          // then send heratbeat
          if (System.currentTimeMillis() > lastSendTime + 30000) { 
            // The packet sent after 30 seconds depends on state, so a lost disconnect request or
            // response is repeated; in ACCEPTING, CONNECTING or DISCONNECTED nothing is sent.
            if (connectionState == INITIATINGDISCONNECT) { 
              sendDisconnectRequest();
            } else 
            if (connectionState == HANDLINGDISCONNECT) { 
              sendDisconnectResponse();
            } else 
            if (connectionState == CONNECTED) { 
              sendHeartbeat();
            } 
          }
          
          // if it has been too long since the last time we recieved, eg
          // other side very quiet then declare state to be disconnected
          if (System.currentTimeMillis() > lastRecieveTime + 120000) { 
            // After 120 seconds without any packet the peer is treated as gone; the catch below
            // repeats the cleanup and wakes blocked readers.
            connectionState = DISCONNECTED;
            deregister();
            throw new IOException("connection reset for " + man + " at " + port);
          }

          synchronized (incomingPacketLock) {
            if (packetList.isEmpty()) { 
              empty = true;
              // Waits at most a second so the three timers above are rechecked; interruption is
              // ignored.
              try { incomingPacketLock.wait(1000); } catch (InterruptedException e) { };
            } else { 
              empty = false;
            }
          }
        }

        // retrieve next available packet
        currentPacket = ((PagerPacket) (packetList.popFirst().getContents()));
        
        // handle it
        if (!currentPacket.getValid()) { 
          connectionManager.printErr("StreamPagerSocket::run()   recieved invalid PagerPacket");
        } else if (currentPacket.getCommand() == 0) { 
          handleDataPacket(currentPacket);
        } else if (currentPacket.getCommand() == 5) { 
          handleHeartbeat(currentPacket);
        } else if (currentPacket.getCommand() == 7) { 
          handleResendRequest(currentPacket);
        } else if (currentPacket.getCommand() == 10) { 
          // A repeated connect request before any data has arrived is answered again, since
          // connect() on the peer keeps retrying until a command-11 packet reaches it; after data
          // has arrived it is ignored.
          if ((incomingPacketNumber == 0) && (connectionState == CONNECTED)) {
            sendConnectResponse();
          }
        } else if (currentPacket.getCommand() == 11) { 
          // connect responses need no handling once connected
        } else if (currentPacket.getCommand() == 20) { 
          handleDisconnectRequest(currentPacket);
        } else if (currentPacket.getCommand() == 21) { 
          handleDisconnectResponse(currentPacket);
        }
        // The handlers set DISCONNECTED when the close handshake completes; throwing then routes
        // through the shared cleanup in the catch.
        if (!(connectionState == DISCONNECTED)) { continue; }
        
        throw new IOException("connection reset");
      }
    } catch (IOException e) { 
      // Wakes readers blocked in waitForData so they see the non-live state and return, letting
      // read() throw.
      synchronized (incomingDataLock) { 
        incomingDataLock.notifyAll();
      }
      connectionState = DISCONNECTED;
      deregister();
      connectionManager.printErr(e.toString());
      return;       // if we err, exit
    }
  }

  
  
  /**
   * Delivers a data packet: in-order data is queued, followed by any parked packets that now fit,
   * later packets are parked, and earlier ones are dropped. For example, with incomingPacketNumber
   * 4, packet 4 is queued and the number becomes 5, packet 7 is parked, and packet 2 is ignored.
   * While handling a peer's disconnect, the response is sent once the gap closes.
   */
  private void handleDataPacket(PagerPacket currentPacket) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::handleDataPacket()");
    lastRecieveTime = System.currentTimeMillis();

    // check the host incoming packet number against
    // the current packet.  If the host number 
    // indicates more was sent, then increase it
    if (hostOutgoingPacketNumber 
        < (currentPacket.getPacketNumber() + 1)) {
      // Packet numbers start at 0, so packet n means the peer has sent at least n+1 packets;
      // packet 6 raises the count to 7.
      hostOutgoingPacketNumber = currentPacket.getPacketNumber() + 1;
    }

    //    add the array in the current packet to the
    //    incomingDataArrays is this data is contigious
    if (incomingPacketNumber == currentPacket.getPacketNumber()) {
      ByteArrayObject newByteArray;
      incomingPacketNumber++;
      
      // create the array, and add it to the incomingDataArrays list
      newByteArray = new ByteArrayObject(currentPacket.getData());
      incomingDataArrays.addItem(newByteArray);
      
      // chuck into the list and check for contition
      flushOutOfOrders();
      
      // then notify that data is present
      synchronized (incomingDataLock) {
        incomingDataLock.notifyAll();
      }
      
      // add the current packet to
      // the outOfOrderPackets list if its number is greater
      // than the current incomingPacketNumber
    } else if (incomingPacketNumber <= currentPacket.getPacketNumber()) {
      if (incomingPacketNumber < currentPacket.getPacketNumber()) { 
        connectionManager.printErr("   got out of order packet " + currentPacket.getPacketNumber());
        // flushOutOfOrders takes packets from the front of this list and stops at the first one
        // whose number is not the next expected.
        outOfOrderPackets.addItem(currentPacket, currentPacket.getPacketNumber());
      }
    }

    // Finishes a disconnect that was waiting for missing data: once every announced packet is in,
    // the response is sent, and the socket closes if the peer's response has already come.
    if (connectionState == HANDLINGDISCONNECT) { 
      if (hostOutgoingPacketNumber == incomingPacketNumber) { 
        sendDisconnectResponse();
        if (hostDone) { 
          connectionState = DISCONNECTED;
        }
      } 
    }
    connectionManager.printErr("StreamPagerSocket::handleDataPacket() done");
  }

  

  /**
   * A heartbeat's number is the peer's sent-data count rather than a packet index, so it is taken
   * as is, without the +1 used for data packets; any gap triggers a resend request.
   */
  private void handleHeartbeat(PagerPacket packet) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::handleHeartBeat()");

    lastRecieveTime = System.currentTimeMillis();

    // update hostOutgoingPacketNumber with the packet number 
    // from the packet, if it is larger
    if (hostOutgoingPacketNumber < packet.getPacketNumber()) { 
      hostOutgoingPacketNumber = packet.getPacketNumber();
    }

    // if incomingPacketNumber != hostOutgoingPacketNumber then
    // send resend request  
    if (hostOutgoingPacketNumber != incomingPacketNumber) { 
      sendResendRequest();
    }
    connectionManager.printErr("StreamPagerSocket::handleHeartBeat() done");
  }
  

  
  /**
   * The payload is a sequence of 4-byte big-endian ints as written by sendResendRequest; each
   * listed number is looked up in outgoingPackets and every match is sent again, while a number
   * with no stored packet is skipped. A payload length that is not a multiple of four makes
   * readInt throw EOFException into run().
   */
  private void handleResendRequest(PagerPacket packet) throws IOException { 
    int requestedPacket;
    ByteArrayInputStream byteArrayInputStream;
    PagerPacket currentPacket;
    DataInputStream stream;
    connectionManager.printErr("StreamPagerSocket::handleResendRequest()");

    lastRecieveTime = System.currentTimeMillis();

    // for each requested packet in the packet, attempt to find
    // the packet in OutgoingPackets and resend it.
    byteArrayInputStream = new ByteArrayInputStream(packet.getData());
    stream = new DataInputStream(byteArrayInputStream);
    while (stream.available() != 0) { 
      requestedPacket = stream.readInt();
      connectionManager.printErr("   resending " + requestedPacket);
      
      Enumeration e = outgoingPackets.getItems();
      while (e.hasMoreElements()) { 
        currentPacket = ((PagerPacket) (((ListItem) (e.nextElement())).getContents()));
        if (currentPacket.getPacketNumber() == requestedPacket) { 
          connectionManager.printErr("   resending: " + currentPacket.getPacketNumber());  
          sendPacket(currentPacket);
        }
      }
    }
    connectionManager.printErr("StreamPagerSocket::handleResendRequest() done");
  }



  /**
   * A request received in INITIATINGDISCONNECT means both sides are closing; in CONNECTED the peer
   * started the close, so this side also sends its own request, letting the peer learn this side's
   * count. In both cases the packet number gives the peer's final sent count. The reply is a
   * resend request while data is missing, otherwise a disconnect response.
   */
  private void handleDisconnectRequest(PagerPacket packet) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::handleDisconectRequest()");

    lastRecieveTime = System.currentTimeMillis();

    if (connectionState == INITIATINGDISCONNECT) { 
      connectionState = HANDLINGDISCONNECT;
      hostOutgoingPacketNumber = packet.getPacketNumber();
    }

    if (connectionState == CONNECTED) { 
      connectionState = HANDLINGDISCONNECT;
      hostOutgoingPacketNumber = packet.getPacketNumber();
      sendDisconnectRequest();
    }

    if (hostOutgoingPacketNumber != incomingPacketNumber) { 
      sendResendRequest();
    } else { 
      sendDisconnectResponse();
    }
    connectionManager.printErr("StreamPagerSocket::handleDisconnectRequest() done");
  }



  /**
   * Records that the peer has finished; the socket closes only if all the peer's data has also
   * arrived, otherwise, in HANDLINGDISCONNECT, handleDataPacket closes it once the last missing
   * packet arrives.
   */
  private void handleDisconnectResponse(PagerPacket packet) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::handleDisconectResponse()");
    lastRecieveTime = System.currentTimeMillis();

    if (connectionState == HANDLINGDISCONNECT) { 
      hostDone = true;
    } else if (connectionState == INITIATINGDISCONNECT) { 
      hostDone = true;
    }

    connectionManager.printErr("   incomingPacketNumber = " + incomingPacketNumber);
    connectionManager.printErr("   hostIncomingPacketNumber = " + hostOutgoingPacketNumber);
    connectionManager.printErr("   hostDone = " + hostDone);
    if (hostDone) { 
      if (incomingPacketNumber == 
          hostOutgoingPacketNumber) { 
        connectionManager.printErr("   sending disconnect response, exiting");
        sendDisconnectResponse();
        connectionState = DISCONNECTED;
      }
    }
    connectionManager.printErr("StreamPagerSocket::handleDisconnectResponse() done");
  }
  
  

/*****************************************************************
 *         registration support
 *****************************************************************/
  public synchronized void connect(int man, int port) throws IOException { 
    // Opens a connection from the caller's thread: registers, sends a connect request every 20
    // seconds, starts the dispatch thread once a connect response arrives, and returns.
    int tries;
    PagerPacket packet;
    PagerPacket currentPacket;
    long lastAttemptTime;
    
    connectionManager.printErr("StreamPagerSocket::connect(" + port + "," + man + ")");
    // A different target while not disconnected is refused; the same target returns at once
    // without effect.
    if (connectionState != DISCONNECTED) { 
      if ((this.man != man) || (this.port != port)) {
        throw new IOException(
      "connection reset: Not in a disconnected State " +
                              this.man + " on " + this.port);
      }
      return;  // from connect, already connected to man:port
    }

    connectionState = CONNECTING;

    this.port = port;
    this.man = man;

    // create support structures 
    initVariables();
    // initVariables does not create packetList, so a fresh queue is made here before registering
    // with the connection manager.
    packetList = new List();

    // register 
    if (!connectionManager.registerToConnect(this)) { 
      throw new IOException(
                "connection reset: unable to register with connection manager");
    }
    // send connect request every 20 seconds, up to six tries
    tries = 0;
    // Connect request: command 10 with packet number 0 and no data.
    packet = new PagerPacket((String) null, 0, 10, null);
    lastAttemptTime = 0;
    // The first request goes out at once because lastAttemptTime is 0, then roughly every 20
    // seconds; after six have been sent and another 20 seconds pass without a response,
    // registration is dropped and IOException is thrown.
    while (connectionState != CONNECTED) { 
      while (packetList.isEmpty()) { 
        if (System.currentTimeMillis() > lastAttemptTime + 20000) { 
          if (tries == 6) { // we've waited two minutes so unregister and exit
            deregister();
            throw new IOException(
                       "connection reset: Unable to connect to " + man 
                       + " at " + port);
          }
          connectionManager.printErr("  send packet  (try: " + tries +  ")  (time: " + lastAttemptTime);
          sendPacket(packet);
          tries++;
          lastAttemptTime = System.currentTimeMillis();
        }
        // Waits up to one second for a packet so the 20-second timer is rechecked.
        waitForPacket(1000);
      }

      currentPacket = (PagerPacket) (packetList.popFirst().getContents());
      // Invalid packets and anything other than a connect response are discarded while connecting.
      if (!currentPacket.getValid()) { continue; };
      if (currentPacket.getCommand() == 11) { 
        connectionState = CONNECTED;
        break;
      }
    }
    
    // flush stale packets if any
    flushOutOfOrders();
    // Both timestamps are reset so run() does not count the connect wait against its 12, 30 and
    // 120 second limits.
    lastRecieveTime = lastSendTime = System.currentTimeMillis();
    
    // start cycle
    new Thread(this).start();
    connectionState = CONNECTED;
    connectionManager.printErr("StreamPagerSocket::connect(" + port + "," + man + ") done");
  }
  
  
    
  /**
   * Puts the socket into listening mode on port; this must come before accept(), which waits on
   * the acceptCallbackLock created here.
   */
  public synchronized void activate(int port) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::activate()");

    if (connectionState != DISCONNECTED) { 
      throw new IOException("socket is not in disconnected state");
    }

    acceptCallbackLock = new Object();
    this.port = port;

    if (!connectionManager.registerToAccept(this)) { 
      throw new IOException(
               "unable to deregister to accept with connection manager");
    }

    connectionState = ACCEPTING;
    connectionManager.printErr("StreamPagerSocket::activate() done");
  }
  
  

  public synchronized void deactivate() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::deactivate()");

    if (connectionState != ACCEPTING) { 
      throw new IOException("socket is not in accepting state");
    }

    if (!connectionManager.deregisterToAccept(this)) { 
      throw new IOException(
               "unable to deregister to accept with connection manager");
    }

    connectionState = DISCONNECTED;
    port = -1;

    connectionManager.printErr("StreamPagerSocket::deactivate() done");
  }

  

  /**
   * Blocks until acceptCallback reports a connect request, then builds a new connected socket for
   * that peer on the same port, registers it, answers with a connect response and starts its
   * thread. This socket stays ACCEPTING, so accept() can be called again.
   */
  public synchronized PagerSocket accept() throws IOException { 
    StreamPagerSocket newStreamPagerSocket;

    connectionManager.printErr("StreamPagerSocket::accept()");

    if (connectionState != ACCEPTING) { 
      throw new IOException(
        "connection reset:  not in a disconnected state " + this.man + 
        " on " + this.port);
    }
    // -1 marks that no request has arrived yet; acceptCallback replaces it with the requester's
    // value.
    man = -1;
    // create support structures 
    initVariables();

    synchronized (acceptCallbackLock) { 
      // Loops so wakeups without a new value keep waiting; interruptions are ignored.
      while (man == -1) {
        try { acceptCallbackLock.wait(); } catch (InterruptedException e) { };
      }
    }
    newStreamPagerSocket = new StreamPagerSocket(connectionManager,
                                                 new List(),
                                                 man,
                                                 port);

    // register 
    if (!connectionManager.registerToConnect(newStreamPagerSocket)) { 
      connectionManager.printErr("   unable to register to connect");
      throw new IOException(
                "connection reset: unable to register with connection manager");
    }
    
    // reply to connect request
    sendConnectResponse();

    // start the new socket's cycle
    new Thread(newStreamPagerSocket).start();

    connectionManager.printErr("StreamPagerSocket::accept(" + port + ") done");
    return newStreamPagerSocket;
  }

  

  /**
   * Runs on the thread delivering a connect request to a listening socket: parses the second
   * colon-separated field of the address after its first six characters and, for command 10 only,
   * stores it in man and wakes accept(). A malformed address throws an unchecked exception to the
   * caller.
   */
  public void acceptCallback(PagerPacket connectRequest) { 
    StringTokenizer st;
    String dataStr;
    
    connectionManager.printErr("StreamPagerSocket::acceptCallback()");

    dataStr = connectRequest.getAddress().substring(6);
    st = new StringTokenizer(dataStr,":");
    // the first field is parsed but not used
    Integer.parseInt(st.nextToken());
    int thisMan = Integer.parseInt(st.nextToken());
    if (connectRequest.getCommand() == 10) { 
      man = thisMan;
      synchronized (acceptCallbackLock) { 
        acceptCallbackLock.notifyAll();
      }
    }
    connectionManager.printErr("StreamPagerSocket::acceptCallback() done");
  }

  

  /**
   * Starts the close handshake and blocks until the state becomes DISCONNECTED; it returns at once
   * unless the state is CONNECTED, including when a disconnect is already in progress.
   */
  public synchronized void disconnect() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::clos()e");

    if (connectionState == CONNECTING) { 
      return;
    }
    if (connectionState == ACCEPTING) { 
      return;
    }
    if (connectionState != CONNECTED) { 
      return;
    }
    connectionState = INITIATINGDISCONNECT;
    sendDisconnectRequest();
    // waitForData returns when data is queued or the state leaves the live states, so this loop
    // repeats until the handshake, the 120-second timeout or an error ends the connection.
    while (connectionState != DISCONNECTED) { 
      waitForData(0);
    }
    connectionManager.printErr("StreamPagerSocket::close() done");
  }
  

/*****************************************************************
 *         support functions
 *****************************************************************/
  
  private void initVariables() { 

    // Resets every per-connection counter, list, buffer and timer and both the packet and data
    // locks; packetList and acceptCallbackLock are left as they are.
    connectionManager.printErr("StreamPagerSocket::initVariables()");
    incomingPacketNumber = 0;  // high water mark of incoming packets
    outgoingPacketNumber = 0;  // high water mark of outgoing packets
    hostOutgoingPacketNumber = 0;
    outOfOrderPackets = new List();
    outgoingPackets = new List();
    incomingDataArrays = new List();
    incomingDataBuffer = new byte[0];
    dataPosition = 0;
    lastSendTime = System.currentTimeMillis();
    lastRecieveTime = System.currentTimeMillis();
    incomingPacketLock = new Object();
    incomingDataLock = new Object();
    connectionManager.printErr("StreamPagerSocket::initVariables() done");
  }

  /**
   * Marks the socket closed and removes it from the connection manager; called from run() on
   * timeout or error and from connect() when its attempts run out.
   */
  private void deregister() { 
    connectionManager.printErr("StreamPagerSocket::deregister()");
    connectionState = DISCONNECTED;
    connectionManager.deregister(this);
    connectionManager.printErr("StreamPagerSocket::deregister() done");
  }


  /**
   * Returns the next byte as 0 to 255, blocking until data arrives; throws IOException once the
   * connection is no longer live and all queued data has been read.
   */
  public synchronized int read() throws IOException { 
    int retVal;
    fillDataBuffer();
    if ((incomingDataBuffer == null) ||
        (incomingDataBuffer.length == dataPosition)) { 
      throw new IOException("connection reset");
    }
    retVal = incomingDataBuffer[dataPosition] & 0xff;
    dataPosition++;
    return retVal;
  }


  /**
   * Loads the next queued array only when the current one is used up. It waits while the queue is
   * empty and the state is CONNECTED, HANDLINGDISCONNECT or INITIATINGDISCONNECT, so data still
   * flows during a close; if the queue is still empty, the old buffer is kept and read() sees it
   * as exhausted.
   */
  private void fillDataBuffer() { 
    if (incomingDataBuffer != null) { 
      if (dataPosition < incomingDataBuffer.length) { 
        return;
      }
    }
    while (
      incomingDataArrays.isEmpty() && 
      (connectionState == CONNECTED || 
       connectionState == HANDLINGDISCONNECT || 
       connectionState == INITIATINGDISCONNECT)) {
       waitForData(0);
    }
    if (incomingDataArrays.isEmpty()) {
      return;
    }
    incomingDataBuffer = ((ByteArrayObject) (incomingDataArrays.popFirst().getContents())).getContents();
    dataPosition = 0;
  }


  /**
   * Counts the queued bytes plus the unread rest of the current array without blocking; for
   * example, queued arrays of 10 and 5 bytes with 3 of an 8-byte buffer read give 20.
   */
  public int available() { 
    int retVal = 0;
    connectionManager.printErr("StreamPagerSocket::available()");
    Enumeration e = incomingDataArrays.getItems();
    while (e.hasMoreElements()) { 
      retVal += ((ByteArrayObject) (((ListItem) (e.nextElement())).getContents())).getContents().length;
    }
    if (incomingDataBuffer != null) { 
      retVal += incomingDataBuffer.length - dataPosition;
    }
    connectionManager.printErr("StreamPagerSocket::available() done");
    return retVal;
  }



  /**
   * Queues a packet from the delivering side; notifyAll wakes run() or waitForPacket, whichever is
   * waiting on incomingPacketLock.
   */
  public void addPacket(PagerPacket packet) { 
    connectionManager.printErr("StreamPagerSocket::addPacket()");
    synchronized (incomingPacketLock) {
      packetList.addItem(packet);
      incomingPacketLock.notifyAll();
    }
    connectionManager.printErr("StreamPagerSocket::addPacket() done");
  }
  

  /**
   * Moves parked packets from the front of outOfOrderPackets into incomingDataArrays while each
   * front packet's number equals incomingPacketNumber, advancing that number by one each time.
   * With packets 5, 6 and 8 parked and the number at 5, packets 5 and 6 move, the number becomes
   * 7, and 8 stays.
   */
  private void flushOutOfOrders() { 
    PagerPacket thisPacket;
    ListItem currentListItem;
    connectionManager.printErr("StreamPagerSocket::flushOutOfOrders()");
    Enumeration e = outOfOrderPackets.getItems();

    // flush the out against incomingPacketNumber out of order packets
    while (e.hasMoreElements()) { 
      connectionManager.printErr("  hasMoreElements()");
      currentListItem = (ListItem) e.nextElement();
      thisPacket = ((PagerPacket) (currentListItem.getContents()));
      
      // make sure the packet has the next packet number
      if (thisPacket.getPacketNumber() != 
          incomingPacketNumber) {
        connectionManager.printErr("StreamPagerSocket::flushOutOfOrders() done");
        return;
      }
      connectionManager.printErr("  " + thisPacket.getPacketNumber());
      // pull it out of the list and add it's data to incomingDataArrays
      outOfOrderPackets.popFirst();
      incomingDataArrays.addItem(new ByteArrayObject(thisPacket.getData()));
      incomingPacketNumber++;
    }
  }




/*****************************************************************
 *         protocol support
 *****************************************************************/
  
  private void sendPacket(PagerPacket packet) throws IOException { 
    // Used for connect requests and resends; lastSendTime is updated here only for command 5, so
    // resent packets do not delay the next heartbeat.
    connectionManager.printErr("StreamPagerSocket::sendPacket()");
    if (packet.getCommand() == 5) { 
      lastSendTime = System.currentTimeMillis();
    }
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendPacket() done");
  }

  /**
   * Carries outgoingPacketNumber, the count of data packets sent, so the peer's handleHeartbeat
   * can spot missing packets.
   */
  private void sendHeartbeat() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendHeartbeat()");
    lastSendTime = System.currentTimeMillis();
    PagerPacket packet = 
      new PagerPacket((String) null, outgoingPacketNumber, 
                      5, 
                      null);
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendHeartbeat() done");
  }

  /**
   * Refuses to send unless CONNECTED. The packet is stored in outgoingPackets before sending so a
   * later resend request can find it, and outgoingPacketNumber is the count that heartbeats and
   * disconnect packets announce.
   */
  public synchronized void sendDataPacket(PagerPacket packet) throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendDataPacket()");
    if (connectionState != CONNECTED) { 
      throw new IOException("connection reset");
    }
    
    lastSendTime = System.currentTimeMillis();
    outgoingPackets.addItem(packet);
    outgoingPacketNumber++;
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendDataPacket() done");
  }
  
  private void sendConnectRequest() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendConnectRequest()");
    PagerPacket packet = 
      new PagerPacket((String) null, 0, 
                      10, 
                      null);
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendConnectRequest() done");
  }
  
  private void sendConnectResponse() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendConnectResponse()");
    PagerPacket packet = 
      new PagerPacket((String) null, 0, 
                      11, 
                      null);
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendConnectResponse() done");
  }

  /**
   * Carries outgoingPacketNumber so the peer knows how many data packets to expect before it
   * finishes.
   */
  private void sendDisconnectRequest() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendDisconnectRequest()");
    lastSendTime = System.currentTimeMillis();
    PagerPacket packet = 
      new PagerPacket((String) null, outgoingPacketNumber, 
                      20, 
                      null);
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendDisconnectRequest() done");
  }
  
  private void sendDisconnectResponse() throws IOException { 
    connectionManager.printErr("StreamPagerSocket::sendDisconnectResponse()");
    lastSendTime = System.currentTimeMillis();
    PagerPacket packet = 
      new PagerPacket((String) null, outgoingPacketNumber, 
                      21, 
                      null);
    connectionManager.sendPacket(packet, this);
    connectionManager.printErr("StreamPagerSocket::sendDisconnectResponse() done");
  }
  
  /**
   * Lists the missing packet numbers from incomingPacketNumber up to, but not including, the first
   * parked packet, or up to the peer's announced count when nothing is parked. With
   * incomingPacketNumber 3 and first parked packet 6, the payload holds 3, 4 and 5 as 4-byte ints,
   * 12 bytes in all.
   */
  private void sendResendRequest() throws IOException { 
    ByteArrayOutputStream byteArrayOutputStream;
    DataOutputStream stream;

    connectionManager.printErr("StreamPagerSocket::sendResendRequest()");
    if (hostOutgoingPacketNumber == incomingPacketNumber) return;  // exit if there are no packets
                                                                    // that need to be resent
    int resendLastPacketNumber = 0;
    if (!outOfOrderPackets.isEmpty()) {
      outOfOrderPackets.getFirst();
      resendLastPacketNumber =
        ((PagerPacket) (outOfOrderPackets.getFirst().getContents())).getPacketNumber();
    } else { 
      resendLastPacketNumber = hostOutgoingPacketNumber;
    }
    
    // if the incomingPacketNumber is equal to the last needed packet number then
    // there are no packets needed to be resent
    if (resendLastPacketNumber ==  incomingPacketNumber) { 
      // Nothing is missing before the first parked packet, so it can be delivered now instead.
      flushOutOfOrders();
      connectionManager.printErr("StreamPagerSocket::sendResendRequest()   done");
      return;
    }
    byteArrayOutputStream = new ByteArrayOutputStream();
    stream = new DataOutputStream(byteArrayOutputStream);
    for (int i = incomingPacketNumber; i < resendLastPacketNumber; i++) { 
      stream.writeInt(i);
      connectionManager.printErr("   " + i);
    }
    PagerPacket packet = 
      new PagerPacket((String) null, outgoingPacketNumber, 
                      7, 
                      byteArrayOutputStream.toByteArray());
    connectionManager.sendPacket(packet, this);
    // Set after sending, so a resend request also postpones the 30-second heartbeat.
    lastSendTime = System.currentTimeMillis();
    connectionManager.printErr("StreamPagerSocket::sendResendRequest()   done");
  }
  

/*****************************************************************
 *         data routines
 *****************************************************************/
  private void waitForPacket(long timeout) throws IOException { 
    // Waits at most timeout milliseconds and only if no packet is queued; interruption becomes
    // IOException, which ends connect().
    connectionManager.printErr("StreamPagerSocket::waitForPacket()");
    synchronized (incomingPacketLock) {
      if (packetList.isEmpty()) { 
        try { incomingPacketLock.wait(timeout); } catch (InterruptedException e) { 
          throw new IOException("connection reset");
        }
      } else { 
        connectionManager.printErr("StreamPagerSocket::waitForPacket() done");
        return;
      }
    }
    connectionManager.printErr("StreamPagerSocket::waitForPacket() done");
  }

  /**
   * Blocks while no data is queued and the connection is live; a timeout of 0 waits until
   * notified, either by data arriving or by run() exiting. Interruptions are logged and the loop
   * continues.
   */
  private void waitForData(long timeout) { 
    connectionManager.printErr("StreamPagerSocket::waitForData()");
    synchronized (incomingDataLock) {
      while (
        incomingDataArrays.isEmpty() && 
        (connectionState == CONNECTED || 
         connectionState == HANDLINGDISCONNECT || 
         connectionState == INITIATINGDISCONNECT)) {
        try {
          incomingDataLock.wait(timeout); 
        } catch (InterruptedException e ) {
          connectionManager.printErr("StreamPagerSocket::waitForData() " + e.toString());
        }
      }
    }
    connectionManager.printErr("StreamPagerSocket::waitForData() done");
  }


  public int getPort() { 
    return port;
  }

  public int getMan() { 
    return man;
  }

  /**
   * True only in CONNECTED, so it is false during either disconnect phase even though data may
   * still be read.
   */
  public boolean getConnected() { 
    if (connectionState == CONNECTED) { 
      return true;
    }
    return false;
  }

  public int getConnectionState() { 
    return connectionState;
  }

  /**
   * Count of data packets passed to sendDataPacket since the last initVariables.
   */
  public int getOutgoingPacketNumber() { 
    return outgoingPacketNumber;
  }
  
}
