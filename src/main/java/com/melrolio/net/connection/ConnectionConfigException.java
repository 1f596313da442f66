package com.melrolio.net.connection;

import com.melrolio.env.MissingRequiredPropertyException;

/**
 * Exception generically used to indicate that a created connection
 * factory, a created connection acceptor or a created connection
 * initiator has one or more of its configuration attributes problematic
 * (usually missing or invalid).
 */

public class ConnectionConfigException extends Exception {

	/**
	 * The default no-argument constructor.
	 *
	 * @see Exception
	 */

	public ConnectionConfigException () {

		super ();
	}

	/**
	 * Creates an instance with a detailed message. 
	 *
	 * @param msg The detailed message to accompany
	 * this exception instance.
	 *
	 * @see Exception
	 */

	public ConnectionConfigException (String msg) {

		super (msg);
	}

	/**
	 * Creates an instance with a detailed message resulting
	 * from translation of a
	 * {@link com.melrolio.env.MissingRequiredPropertyException MissingRequiredPropertyException} 
	 *
	 * @param mrpe The originating instance of the
	 * {@link com.melrolio.env.MissingRequiredPropertyException MissingRequiredPropertyException}.
	 *
	 * @see com.melrolio.env.MissingRequiredPropertyException
	 */

	public ConnectionConfigException (
		MissingRequiredPropertyException mrpe) {

		// Only the message is carried over. The originating exception is not attached as cause, so
		// its stack trace cannot be reached from this instance.
		super (mrpe.getMessage ());
	}

}
