/*
 * Opens outgoing pager connections described by a type:man:port string. The constructor parses the
 * string, creates a StreamPagerSocket on the shared ConnectionManager for type "Stream", and
 * builds one InitiatedConnection around that socket up front. connect asks that connection to
 * connect to the parsed man and port, then returns it.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

public class ConnectionInitiator extends ConnectionInitiatorBase implements com.melrolio.net.connection.ConnectionInitiator {

	
	ConnectionManager connectionManager;
	InitiatorConnectionParams initiatorConnectionParams ;

	PagerSocket pagerSocket ;
	/**
	 * Created once in the constructor; every connect call reuses and returns this same object.
	 */
	InitiatedConnection connection ;
 	
 	public ConnectionInitiator (ConnectionFactory connectionFactory, 
					   	   ConnectionInitiatorConfig connectionInitiatorConfig,
	   					   ConnectionManager connectionManager) throws InvalidConnectionStringException {
	
		super (connectionFactory, connectionInitiatorConfig);
		
		this.connectionManager = connectionManager ;
		
		initiatorConnectionParams = new InitiatorConnectionParams(connectionInitiatorConfig.getInitiatorConnectionString() ) ;
		
		if (initiatorConnectionParams.getPagerConnectionType().equals("Stream" ) ) {
		
			pagerSocket = new StreamPagerSocket (connectionManager) ;
		}
		
		connection = new InitiatedConnection (pagerSocket, initiatorConnectionParams) ; 
	} 

	public int getMan () {
		return initiatorConnectionParams.getMan () ; 
	}

	public int getPort () {
		return initiatorConnectionParams.getPort() ;
	}
	
 	public com.melrolio.net.connection.InitiatedConnection connect () throws IOException {

		// For "Stream:42:7" this connects to man 42, port 7.
		connection.connect (initiatorConnectionParams.getMan(), initiatorConnectionParams.getPort () ) ;

		return connection ;
	}
	
}
