package com.melrolio.net.connection;

import com.melrolio.util.Timestamp;

/**
 * Similar to its ancestor's but read on!
 * <br><br>This exception represents a connection exceptional
 * condition intended to exhibit the <u>only</u> kind that
 * <u>not always will be associated with (not even resulting
 * from) low-level network events</u>. In order to characterize
 * a path of timing events/sequences during troubleshooting and
 * post-mortem analysis, such exception carries a timestamp,
 * which is created on first retrieval if none was supplied.
 *
 * @see com.melrolio.net.protocol.ProtocolException
 */

public class ConnectionException extends Exception {

	/**
	 * Null unless the timestamp constructor was used; getTimestamp fills it in lazily.
	 */
	private Timestamp timestamp;

	/**
	 * The default no-argument constructor.
	 *
	 * @see Exception
	 */

	public ConnectionException () {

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

	public ConnectionException (String msg) {

		super (msg);
	}

	/**
	 * Creates an instance with a detailed message  
	 * and automatic storage of the originating
	 * exception. 
	 *
	 * @param msg The detailed message to accompany
	 * this exception instance.
	 * @param cause The originating
	 * exception that caused this exception instance
	 * from being generated and thrown.
	 * 
	 * @see Exception
	 */

	public ConnectionException (String msg, Throwable cause) {

		super (msg, cause);
	}

	/**
	 * Creates an instance with a detailed message  
	 * and specified timestamp which indicates
	 * the instant of occurrence.
	 *
	 * @param msg The detailed message to accompany
	 * this exception instance.
	 * @param timestamp Reference to the
	 * {@link com.melrolio.util.Timestamp Timestamp}
	 * of the condition that caused this exception
	 * instance to be generated and thrown.
	 * 
	 * @see Exception
	 * @see com.melrolio.util.Timestamp
	 */

	public ConnectionException (
		String msg, Timestamp timestamp) {

		super (msg);

		// A null timestamp here behaves as if none was supplied.
		this.timestamp = timestamp;
	}

	/**
	 * Gets the timestamp stored in this exception, creating
	 * one first if none has been stored.
	 *
	 * @return Reference to the timestamp corresponding
	 * to this exception instance.
	 * 
	 * @see com.melrolio.util.Timestamp
	 */

	public Timestamp getTimestamp () {

		// Created on first retrieval, so without a supplied timestamp the value marks when it was
		// first asked for, not when the exception was thrown. Later calls return the same
		// instance.
		if (timestamp == null) {

			timestamp = new Timestamp ();
		}

		return timestamp;
	}
}
