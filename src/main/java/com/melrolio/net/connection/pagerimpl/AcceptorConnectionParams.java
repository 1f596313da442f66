/*
 * Parses and rebuilds acceptor connection strings of the form type:port, such as "Stream:7". The
 * connection type and port number are kept as fields, and any malformed string becomes an
 * InvalidConnectionStringException.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class AcceptorConnectionParams extends com.melrolio.net.connection.AcceptorConnectionParams {

	private int portNumber;
	private String pagerConnectionType;

	public AcceptorConnectionParams (String acceptorConnectionParamsString) throws InvalidConnectionStringException {
	
		super (acceptorConnectionParamsString);
	}
	
	/**
	 * Rebuilds the string from the fields, so type "Stream" and port 7 give "Stream:7".
	 */
	public void mapFieldsToConnectionString() {
	
		connectionString = getPagerConnectionType() + ":" + getPort() ;
	}

	public void mapConnectionStringToFields () throws InvalidConnectionStringException {

		StringTokenizer tokenizer;

		try {
			// StringTokenizer skips empty tokens, so "Stream::7" parses like "Stream:7". A missing
			// token or a non-numeric port is rethrown with the cause and the full string in the
			// message.
			tokenizer = new StringTokenizer(getConnectionString() , ":") ;
			pagerConnectionType = tokenizer.nextToken() ;
			portNumber = Integer.parseInt( tokenizer.nextToken() ) ;
		} catch (NumberFormatException numberFormatException) {
			throw new InvalidConnectionStringException(numberFormatException.toString () + ": " + getConnectionString() ) ;
		} catch (NoSuchElementException noSuchElementException) {
			throw new InvalidConnectionStringException(noSuchElementException.toString () + ": " + getConnectionString() ) ;
		}
		// A third token, as in "Stream:7:9", is rejected.
		if (tokenizer.hasMoreTokens() ) {
		
			throw new InvalidConnectionStringException(getConnectionString() );
		}
	}
	
	public int getPort () {
	
		return portNumber ;
	}

	public String getPagerConnectionType () { 
	
		return pagerConnectionType ;
	}
	
}
