package com.melrolio.net.connection;

import java.io.IOException;

/**
 * Thrown to indicate that the other endpoint of a connection has closed
 * the associated stream.
 */
public class OtherEndpointClosedStreamException extends IOException {

	/**
	 * Being an IOException, this passes through every method declared to throw IOException without
	 * needing its own throws clause.
	 */
	public OtherEndpointClosedStreamException() {
		super();
	}
	
	/**
	 * Constructor.
	 * @param theMessage the error message to associate with this exception
	 */
	public OtherEndpointClosedStreamException(String theMessage) {
		super(theMessage);
	}
}
