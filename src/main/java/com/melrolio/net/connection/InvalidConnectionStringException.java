package com.melrolio.net.connection;

/**
 * Subclass of ConnectionConfigException, so any handler for that broader configuration error also
 * catches a bad connection string.
 */
public class InvalidConnectionStringException extends ConnectionConfigException {
   
	/**
	 * Default constructor.
	 */
	public InvalidConnectionStringException() {
		super();
	}
	
	/**
	 * Constructor.
	 * @param theMessage the error message to associate with this exception
	 */
	public InvalidConnectionStringException(String theMessage) {
		super(theMessage);
	}
}
