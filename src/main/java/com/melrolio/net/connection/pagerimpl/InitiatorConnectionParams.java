/*
 * Parses and rebuilds initiator connection strings of the form type:man:port, keeping the three
 * parts as fields; only the type "Stream" is accepted.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class InitiatorConnectionParams extends com.melrolio.net.connection.InitiatorConnectionParams {

	private int portNumber ;
	private int manNumber ;
	private String pagerConnectionType;

	public InitiatorConnectionParams (String initiatorConnectionString) throws InvalidConnectionStringException {
		super (initiatorConnectionString) ;
	}
	
 	/**
 	 * Rebuilds the string, so type "Stream", man 42 and port 7 give "Stream:42:7".
 	 */
 	public void mapFieldsToConnectionString() {
	
		connectionString = getPagerConnectionType() + ":" + getMan() + ":" + getPort() ;
	}

	/**
	 * StringTokenizer skips empty tokens, so "Stream::42:7" reads as "Stream:42:7". A missing or
	 * non-numeric man or port, a fourth token, or any type other than the exact, case-sensitive
	 * "Stream" throws InvalidConnectionStringException. The exception carries only the original
	 * string.
	 */
	public void mapConnectionStringToFields () throws InvalidConnectionStringException {
		
		StringTokenizer tokenizer;

		try {
			tokenizer = new StringTokenizer(getConnectionString () , ":");
			pagerConnectionType = tokenizer.nextToken() ;
			manNumber = Integer.parseInt( tokenizer.nextToken() ) ;
			portNumber = Integer.parseInt( tokenizer.nextToken() ) ;
		} catch (NumberFormatException numberFormatException) {
			throw new InvalidConnectionStringException( getConnectionString() ) ;
		} catch (NoSuchElementException noSuchElementException) {
			throw new InvalidConnectionStringException( getConnectionString() ) ;
		}
		if ( tokenizer.hasMoreTokens() ) {
			throw new InvalidConnectionStringException( getConnectionString()  ) ;
		}
		if ( ! getPagerConnectionType().equals("Stream") ) {
			throw new InvalidConnectionStringException( getConnectionString()  ) ;
		}
	}
	
	public int getPort () {
		return portNumber ;
	}

	public int getMan () {
		return manNumber ;
	}

	public String getPagerConnectionType () {
	
		return pagerConnectionType ;
	}

}
