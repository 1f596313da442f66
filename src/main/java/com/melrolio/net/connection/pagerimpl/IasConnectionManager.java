/*
 * Carries pager packets over one TCP socket to a gateway. initialize opens the socket and sends a
 * setup packet, start runs a reader thread, and sendPacket writes framed packets for a
 * PagerSocket. Each incoming frame is decoded into an MPak. It goes first to the socket registered
 * under its source man and port, and only when none matches, to the socket accepting on that port.
 * The reader thread and callers share the registration tables.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Vector;

public class IasConnectionManager implements Runnable, ConnectionManager {

	Socket iasSocket ;
	DataInputStream dataInputStream ;
	InputStream inputStream ;
	DataOutputStream dataOutputStream ; 
	OutputStream outputStream  ;	

	/**
	 * Maps each man, as an Integer, to a Vector of 255 slots indexed by port. Each slot holds the
	 * PagerSocket registered to connect there, or null.
	 */
	Hashtable connectedPagerSockets ;
	/**
	 * Indexed by port; each slot holds the socket waiting to accept on that port, so ports 0 to
	 * 254 are usable.
	 */
	PagerSocket[] acceptingSockets ;
	
	ErrListener errListener ;
	OutListener outListener ;
	
	public IasConnectionManager () {
	
		printErr ("IASConnectionManager::ConnectionManager()");
	
		connectedPagerSockets = new Hashtable () ;
		acceptingSockets = new PagerSocket[255] ;
	
		printErr ("IASConnectionManager::ConnectionManager() done");
	}
	
	public void initialize (Parameters parameters) throws IOException {
	
		printErr ("IASConnectionManager::initialize()");
	
		InetAddress localIP = null ;
		
		try {
			// An unresolvable local address surfaces as IOException, while a non-numeric port
			// setting throws NumberFormatException from parseInt.
			localIP = InetAddress.getByName(setting (parameters, "localAddress", "203.0.113.10"));
		} catch (UnknownHostException unknownHostException) {
			throw new IOException (unknownHostException.toString());
		}
		
		iasSocket = new Socket (setting (parameters, "iasAddress", "203.0.113.20"),
								Integer.parseInt (setting (parameters, "iasPort", "1717")),
								localIP,
								Integer.parseInt (setting (parameters, "localPort", "1072"))) ;
						 				
		inputStream = iasSocket.getInputStream() ;                   						
		dataInputStream = new DataInputStream (inputStream) ;

		outputStream = iasSocket.getOutputStream() ;
		dataOutputStream = new DataOutputStream (outputStream) ;

		// Sent before initialize returns, so it reaches the gateway ahead of any packet from
		// sendPacket.
		MPak setHandlingMPak = new MPak (16251280, 1, 0, 199, 0, null) ;
		sendPacket(setHandlingMPak) ;	
	
		printErr ("IASConnectionManager::initialize() done");
	}
	
	// the gateway's address and port and the local bind address and port: entries "iasAddress", "iasPort",
	// "localAddress" and "localPort" of the factory's parameters, else the fixed values
	private static String setting (Parameters parameters, String name, String defaultValue) {
		String value = parameters.get (name) ;
		return (value != null) ? value : defaultValue ;
	}
	
	/**
	 * Each call starts another thread running run; initialize must already have opened the
	 * streams.
	 */
	public void start () {
		new Thread (this).start() ;
	}	
	
	public void stop () {

	}
	
	/**
	 * Reads frames until an IOException, such as a bad header or the stream ending, then closes
	 * the socket and lets the thread finish.
	 */
	public void run () {
	
		printErr ("ConnectionManager::run()");
	
		boolean receivingPackets = true ;

		while (receivingPackets) {
						
			try {
				MPak mPak = getMPak() ;
			
				// Packets with handling 96 are dropped; the rest go to a connected socket and,
				// failing that, to an accepting one.
				if (mPak.getHandling() != 96) {
			 		if ( sendToConnected (mPak) == false) {
 						sendToAccepting (mPak) ;		
 					}	
 				}

			} catch (IOException ioException) {

				printErr (ioException.toString() );
				receivingPackets = false ;
				try {
					iasSocket.close() ;
				} catch (IOException closeException) {
					printErr (closeException.toString() );
				}
			}
		}
	}
	
	/**
	 * Synchronized with the other sendPacket so that frames from different threads cannot
	 * interleave on the output stream.
	 */
	public synchronized void sendPacket (PagerPacket pagerPacket, PagerSocket pagerSocket ) throws IOException {
	
		// Addresses the packet with the sending socket's man and port and carries the
		// PagerPacket's bytes as data.
		MPak mPak = new MPak (16251280, pagerSocket.getMan(), 0, 4, pagerSocket.getPort (), pagerPacket.getBytes() ) ;
	
		printErr ("");
		printErr ("");
		printErr ("IASConnectionManager::sendPacket()");
		printErr ("    Source Man: " + mPak.getSourceMan () );
		printErr ("    Destination Man: " + mPak.getDestinationMan () );
		printErr ("    Type: " + mPak.getType () );
		printErr ("    Handling: " + mPak.getHandling () );
		printErr ("    Command: " + pagerPacket.getCommand () );
		printErr ("    Packet Number: " + pagerPacket.getPacketNumber () );

		// frame header: 0x02 0x00, then a length-prefixed packet
		dataOutputStream.write(2);
		dataOutputStream.write(0);

		byte[] mPakData = mPak.getBytes();
		// The length goes out as two big-endian bytes, so a 300-byte packet is framed as 02 00 01
		// 2C followed by the 300 bytes. getMPak reads the length back unsigned, which covers up to
		// 65535.
		dataOutputStream.writeShort( (short) mPakData.length ) ;
		dataOutputStream.write( mPakData, 0, mPakData.length);	
	
		printErr ("IASConnectionManager::sendPacket() done");
		printErr ("");
		printErr ("");
	}
	
	/**
	 * Writes a ready-built MPak with the same framing; initialize uses it for the setup packet.
	 */
	public synchronized void sendPacket (MPak mPak) throws IOException {

		printErr ("");
		printErr ("");
		printErr ("IASConnectionManager::sendPacket()");
		
		dataOutputStream.write(2);
		dataOutputStream.write(0);

		byte[] data = mPak.getBytes();
		dataOutputStream.writeShort( (short) data.length ) ;
		dataOutputStream.write( data, 0, data.length);	
		
		printErr ("IASConnectionManager::sendPacket() done");
		printErr ("");
		printErr ("");
	}

	private MPak getMPak() throws IOException {
	
		// Reads one frame: two header bytes that must be 2 then 0, an unsigned 16-bit length, then
		// exactly that many bytes, blocking until all arrive. A mismatch or end of stream throws
		// IOException.
		int first = dataInputStream.readUnsignedByte();
		int second = dataInputStream.readUnsignedByte();

		if (first !=2 || second != 0) {
			System.out.println(first + "  " + second) ;
			throw new IOException ("improper header");
		}

		int length = dataInputStream.readUnsignedShort();
		byte[] data = new byte[length] ;
		dataInputStream.readFully(data, 0, length);
		MPak mPak = new MPak() ;

		mPak.readPacket(data);

		return mPak ;
	}
	
	/**
	 * Claims the port's slot in the man's Vector, creating 255 empty slots on the man's first
	 * registration. Returns true when the slot was empty or already held this socket, and false
	 * when another socket holds it. A port outside 0 to 254 makes setElementAt throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean registerToConnect (PagerSocket pagerSocket) {
	
		int man = pagerSocket.getMan() ;
		int port = pagerSocket.getPort() ;
		printErr ("ConnectionManager::registerToConnect(" + man + ", " + port + ")");
	
		Integer manInteger =  new Integer(man) ;
	
		if ( ! connectedPagerSockets.containsKey (manInteger) ) {

			Vector portVector = new Vector () ;
			portVector.setSize ( 255 ) ;
			portVector.setElementAt (pagerSocket, port) ;
			
			connectedPagerSockets.put (manInteger, portVector ) ;					

			return true ;
						
		} else {
	
			Vector portVector = (Vector) connectedPagerSockets.get (manInteger) ;
			PagerSocket alreadyRegisteredPagerSocket = (PagerSocket) portVector.elementAt (port) ;
			
			if ( ( alreadyRegisteredPagerSocket == null) || (alreadyRegisteredPagerSocket == pagerSocket) ) {
			
				portVector.setElementAt (pagerSocket, port) ;
				return true ;
				
			} else {
				
				return false ;
			}			
		}
	}

	/**
	 * Clears the slot only while it still holds this very socket, so another owner is left in
	 * place. The man's Vector stays in the table even once all its slots are empty.
	 */
	public void deregister (PagerSocket pagerSocket) {
	
		int man = pagerSocket.getMan () ;
		int port = pagerSocket.getPort () ;
		printErr ("ConnectionManager::deregister(" + man + ", " + port + ")");
		
		Integer manInteger = new Integer (man) ;
		
		if ( ! connectedPagerSockets.containsKey (manInteger) ) {
			return ;
		}
			
		Vector portVector = (Vector) connectedPagerSockets.get (manInteger) ;
			
		PagerSocket registeredPagerSocket = (PagerSocket) portVector.elementAt (pagerSocket.getPort() ) ;
			
		if (registeredPagerSocket != pagerSocket) {
			return ;
		}
						
		portVector.setElementAt (null, port) ;
	}
 
	/**
	 * Same claim rule as registerToConnect but keyed on port alone, so one socket per port accepts
	 * packets from any man. A port outside 0 to 254 throws ArrayIndexOutOfBoundsException.
	 */
	public boolean registerToAccept (PagerSocket pagerSocket) {

		int port = pagerSocket.getPort() ;
		printErr ("ConnectionManager::registerToAccept(" + port + ")");

		PagerSocket alreadyRegisteredPagerSocket = acceptingSockets[port] ;
				
		if ( ( alreadyRegisteredPagerSocket == null) || (alreadyRegisteredPagerSocket == pagerSocket) ) {
			
			acceptingSockets[port] = pagerSocket ;
			return true ;
				
		} else {
				
			return false ;
		}			
	}

	/**
	 * Returns false and leaves the slot untouched when a different socket holds it; an empty slot
	 * counts as success.
	 */
	public boolean deregisterToAccept (PagerSocket pagerSocket) {

		int port = pagerSocket.getPort() ;
		printErr ("ConnectionManager::deregisterToAccept(" + port + ")");

		PagerSocket alreadyRegisteredPagerSocket = acceptingSockets[port] ;
				
		if ( ( alreadyRegisteredPagerSocket == null) || (alreadyRegisteredPagerSocket == pagerSocket) ) {
			
			acceptingSockets[port] = null ;
			return true ;
				
		} else {
				
			return false ;
		}			
	}
	 
	/**
	 * Uses the packet's source man and treats its hpdata value as the port. For example, source
	 * man 42 with hpdata 7 is queued on the socket in slot 7 of man 42, tagged "HPDATA7:42".
	 */
	private boolean sendToConnected (MPak mPak) throws IOException {
	
		printErr ("ConnectionManager::sendToConnected()");
	
		Integer manInteger = new Integer ( mPak.getSourceMan() ) ;
	
		if ( ! connectedPagerSockets.containsKey (manInteger) ) {
			return false ;
		}
	
		Vector portVector = (Vector) connectedPagerSockets.get (manInteger) ;
		
		int port = mPak.getHpdata () ;
		if ( port < 0 || port >= portVector.size () ) {
			return false ;
		}
			
		PagerSocket pagerSocket = (PagerSocket) portVector.elementAt ( port ) ;
			
		if ( pagerSocket == null) {
			return false ;
		}
			
		pagerSocket.addPacket ( new PagerPacket ( mPak.getData(), "HPDATA" + mPak.getHpdata() + ":" + mPak.getSourceMan () ) ) ;		
		
		printErr ("ConnectionManager::sendToConnected() done");
		
		return true ;
	}
	  
	/**
	 * Passes the packet to the accepting socket's acceptCallback instead of queuing it, with the
	 * same tag as sendToConnected.
	 */
	private boolean sendToAccepting (MPak mPak) throws IOException {

		printErr ("ConnectionManager::sendToAccepting()");

		int port = mPak.getHpdata () ;	
		if ( port < 0 || port >= acceptingSockets.length ) {
		
			printErr ("   no sockets waiting on this port " + port);
			return false ;
		}
		PagerSocket pagerSocket = acceptingSockets[port]	 ;
		if (pagerSocket == null) {
		
			printErr ("   no sockets waiting on this port " + port);
			return false ;
			
		} else {
			
			printErr ("   calling acceptCallback");
			pagerSocket.acceptCallback ( new PagerPacket ( mPak.getData(), "HPDATA" + mPak.getHpdata() + ":" + mPak.getSourceMan () ) ) ;
			
			return true ;
		}
	}
	
	public void setErrListener (ErrListener errListener) {
		this.errListener = errListener ;
	}
	
	public void setOutListener (OutListener outListener) {
		this.outListener = outListener ;
	}
	
	public void printOut (String outMessage) {
		
		if (outListener != null ) {
			outListener.printOut ( outMessage ) ;
		}
	}
	
	/**
	 * Messages are dropped until setErrListener supplies a listener.
	 */
	public void printErr (String errMessage) {
		
		if (errListener != null ) {
			errListener.printErr ( errMessage ) ;
		}
	}
	
}
