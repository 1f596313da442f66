package com.melrolio.net.connection;

import java.io.IOException;

/**
 * Exception generically used to indicate that a connection acceptor
 * has not been successfully activated before a suspending acceptance
 * operation has been called.
 * <br><br>The acceptance operation normally involves waiting
 * (indefinitely or up to a configured maximum amount of time) for
 * the arrival of one or more connection request(s) from client(s).
 * <br><br>This exception serves to distinguish illegal waits for
 * incoming connection requests from normal ones (which connection
 * listeners should be prepared to deal with gracefully).
 */

public class AcceptorNotActivatedException extends IOException {

	/**
	 * The default no-argument constructor.
	 *
	 * @see Exception
	 */

	public AcceptorNotActivatedException () {

		// Being an IOException, it passes through the throws clause of acceptConnection. Callers
		// must catch it before a general IOException handler to tell it apart from ordinary
		// acceptance failures.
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

	public AcceptorNotActivatedException (String msg) {

		super (msg);
	}

}
