package com.melrolio.net.connection;

import java.io.IOException;

/**
 * Exception generically used to indicate that a connection
 * has been lost (most commonly for a <u>generic</u> reason)
 * while some communication operation was proceeding.
 * <br><br>This exception is typically issued by the
 * stream maintained as the inbound middleman of a
 * connection to his sending end.
 * <br><br>It serves to distinguish communication-capable
 * closings from <u>not</u> closed while retrieving <u>data
 * at the moment when needed</u>, from closings characterized
 * by a quitting remote end not allowing outbound communication
 * to warn back there so that his input stream gracefully
 * ends reading.
 *
 * @see java.io.InputStream
 */

public class ConnectionLostException extends IOException {

	/**
	 * The default no-argument constructor.
	 *
	 * @see Exception
	 */

	public ConnectionLostException () {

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

	public ConnectionLostException (String msg) {

		super (msg);
	}

}
