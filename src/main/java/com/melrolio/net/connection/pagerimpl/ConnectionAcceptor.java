/*
 * Accepts incoming pager connections on one port. The constructor parses the acceptor connection
 * string and, for type "Stream", creates a StreamPagerSocket on the shared ConnectionManager.
 * activate and deactivate pass straight through to that socket. Each acceptConnection wraps
 * whatever the socket's accept returns in a new AcceptedConnection.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

public class ConnectionAcceptor extends ConnectionAcceptorBase implements com.melrolio.net.connection.ConnectionAcceptor {

	/**
	 * Also handed to the socket created in the constructor, so both use one manager.
	 */
	ConnectionManager connectionManager;
	AcceptorConnectionParams acceptorConnectionParams ;

	PagerSocket pagerSocket ;
	
	public ConnectionAcceptor (ConnectionFactory connectionFactory, 
					   	   ConnectionAcceptorConfig connectionAcceptorConfig,
	   					   ConnectionManager connectionManager) throws InvalidConnectionStringException {
	
		super (connectionFactory, connectionAcceptorConfig);
		
		this.connectionManager = connectionManager ;
		
		acceptorConnectionParams = new AcceptorConnectionParams(connectionAcceptorConfig.getAcceptorConnectionString() ) ;
		
		if (acceptorConnectionParams.getPagerConnectionType().equals("Stream")) {
		
			pagerSocket = new StreamPagerSocket (connectionManager) ;
		}
		
	}

	/**
	 * Hands the socket the port parsed from the connection string, e.g. 7 for "Stream:7".
	 */
	public void activate () throws IOException {
		
 		pagerSocket.activate (acceptorConnectionParams.getPort ()) ;
 }
 
 	public void deactivate () throws IOException { 

		pagerSocket.deactivate () ; 
	}
	
	/**
	 * Every connection returned here shares this acceptor's one parameters object.
	 */
	public com.melrolio.net.connection.AcceptedConnection acceptConnection () throws IOException {
	
		com.melrolio.net.connection.AcceptedConnection acceptedConnection = new AcceptedConnection (pagerSocket.accept(), acceptorConnectionParams ) ;
		return acceptedConnection ;
	}
	
	public int getAcceptConnectionTimeout () {
		return 0 ;
	}
	
	public void setAcceptConnectionTimeout (int acceptConnectionTimeoutInMillis) throws IOException {
	}
	
}
