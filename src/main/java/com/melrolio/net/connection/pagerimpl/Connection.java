/*
 * Adapts a PagerSocket to the connection interface, with itself serving as the exception mapper
 * for its streams. The constructor and connect each wrap the socket in new pager input and output
 * streams, while disconnect and the man and port getters delegate to the socket. I/O exceptions
 * that signal a lost connection become ConnectionLostException.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionBase;
import com.melrolio.net.connection.ConnectionInputStream;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.ConnectionOutputStream;

import java.io.IOException;

public abstract class Connection extends ConnectionBase implements com.melrolio.net.connection.Connection, IoExceptionMapper {

	private PagerSocket pagerSocket ;
	
	public Connection (PagerSocket pagerSocket) {

		this.pagerSocket = pagerSocket ;
		
		if (pagerSocket.getConnectionState() == PagerSocket.CONNECTED) {
			

		}
		
		setConnectionOutputStream (new ConnectionOutputStream(new PagerOutputStream(pagerSocket), this)) ;			
		setConnectionInputStream (new ConnectionInputStream(new PagerInputStream(pagerSocket), this )) ;
		
	}
		
	public void connect (int man , int port) throws IOException {

		pagerSocket.connect (man, port) ;
		// New stream wrappers are built once the socket has connected, in place of those set up by
		// the constructor.
		setConnectionOutputStream (new ConnectionOutputStream(new PagerOutputStream(pagerSocket), this)) ;			
		setConnectionInputStream (new ConnectionInputStream(new PagerInputStream(pagerSocket), this )) ;
	}
	
	public void disconnect () throws IOException {

		pagerSocket.disconnect() ;
	}
	
	public int getReadTimeout () {

		// Fixed at 120000 ms, two minutes; setReadTimeout below changes nothing.
		return 120000 ;
	}

	public void setReadTimeout (int readTimeoutInMillis) throws IOException {
	}

	public IOException mapIoException (IOException ioException) {
		
		IOException exceptionToReturn = ioException ;
		
		if (SocketUtils.ioExceptionIndicatesLostConnection ( ioException) ) {

			// Only the original exception's toString text is carried over; any other exception is
			// returned unchanged.
			exceptionToReturn = new ConnectionLostException ( ioException.toString() ) ;
		} 
	
		return exceptionToReturn ;
	}

	public int getMan () {
		return pagerSocket.getMan() ; 
	}

	public int getPort () {
		return pagerSocket.getPort() ;
	}
}
