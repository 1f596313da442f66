package com.melrolio.net.connection;

/**
 * Connection parameters (with subclassed
 * operations for parsing and mapping to a
 * connection string representation) retrieved
 * from a connection that has been <u>accepted</u>
 * from a listener.
 *
 * @see InitiatorConnectionParams
 * @see AcceptedConnection
 * @see InitiatedConnection
 */

public abstract class AcceptorConnectionParams
	extends ConnectionParams {

	/**
	 * Creates an empty acceptor connection parameters instance.
	 *
	 * @see ConnectionParams
	 * @see InitiatorConnectionParams
	 */

	public AcceptorConnectionParams () {

		// Leaves connectionString null and runs no field mapping.
		super ();
	}

	/**
	 * Creates an acceptor connection parameters instance with the
	 * specified connection string.
	 *
	 * @param connectionString The connection string to be set.
	 *
	 * @exception InvalidConnectionStringException if the connection string
	 * does not conform to the expected pattern.
	 *
	 * @see ConnectionParams
	 * @see InitiatorConnectionParams
	 */

	public AcceptorConnectionParams (
		String connectionString) throws InvalidConnectionStringException {

		// The superclass stores the string and calls the subclass's mapping, so an invalid string
		// fails construction here.
		super (connectionString);
	}

}
