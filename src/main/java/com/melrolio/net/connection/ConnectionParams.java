package com.melrolio.net.connection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Connection parameters (with subclassed
 * operations for control-driven edition) retrieved
 * from a connection that has been either <u>accepted</u>
 * by a listener or <u>initiated</u> ("dialed") to one.
 *
 * @see AcceptorConnectionParams
 * @see InitiatorConnectionParams
 */

public abstract class ConnectionParams implements Serializable {

	/**
	 * Creates an empty connection parameters instance.
	 */

	public ConnectionParams () {

		super ();
	}

	/**
	 * Creates a connection parameters instance with the
	 * specified connection string.
	 *
	 * @param connectionString The connection string to be set.
	 *
	 * @exception InvalidConnectionStringException if the connection string
	 * does not conform to the expected pattern.
	 */

	public ConnectionParams (
		String connectionString) throws InvalidConnectionStringException {

		super ();

		// The subclass's mapping runs from this constructor, before the subclass's field
		// initializers. Any initializers it declares run afterward and overwrite values the
		// mapping set.
		setConnectionString (connectionString);
	}

	/**
	 * Gets the connection's connection string.
	 *
	 * @return Reference to the connection string.
	 */

	public String getConnectionString () {

		return connectionString;
	}

	/**
	 * Maps connection fields to a proper connection string.
	 *
	 * @see #mapConnectionStringToFields
	 */

	protected abstract void mapFieldsToConnectionString ();

	/**
	 * Maps a connection string to its connection fields.
	 *
	 * @exception InvalidConnectionStringException if the connection string
	 * does not conform to the expected pattern.
	 *
	 * @see #mapFieldsToConnectionString
	 */

	protected abstract void mapConnectionStringToFields ()
		throws InvalidConnectionStringException;

	/**
	 * Sets a new connection string which automatically
	 * results in a mapping of the new string's field
	 * attributes to the corresponding object fields.
	 *
	 * @param connectionString The new connection string
	 * to be stored.
	 *
	 * @exception InvalidConnectionStringException if the connection string
	 * does not conform to the expected pattern.
	 *
	 * @see ConnectionInitiatorConfig#getInitiatorConnectionString
	 */

	protected void setConnectionString (
		String connectionString) throws InvalidConnectionStringException {

		// Stored before mapping, so on InvalidConnectionStringException the new string stays
		// stored while the fields hold whatever the mapping had set.
		this.connectionString = connectionString;

		mapConnectionStringToFields ();
	}

	/**
	 * Implementation of the <code>Serializable</code>'s method
	 * <code>readObject</code>. After the default deserialization,
	 * the connection string is mapped to its fields; an invalid
	 * connection string is not propagated as an exception.
	 *
	 * @param in The <code>ObjectInputStream</code> sent by the
	 * <code>Serializable</code>'s machinery.
	 * 
	 * @exception IOException If an I/O exception occurs.
	 * @exception ClassNotFoundException If the object can't be
	 * deserialized.
	 *
	 * @see java.io.Serializable
	 * @see java.io.ObjectInputStream
	 * @see IOException
	 * @see ClassNotFoundException
	 */

	private void readObject (
		ObjectInputStream in)
			throws IOException, ClassNotFoundException {

		// Restores connectionString directly, without going through setConnectionString.
		in.defaultReadObject ();

		try {

			// Runs before any subclass's serialized fields are read. Those restored values then
			// replace what this mapping sets, except in transient fields.
			mapConnectionStringToFields ();
		}
		catch (InvalidConnectionStringException icse) {

			// ignored: deserialization proceeds with the fields left unmapped
		}
	}

	/**
	 * String containing the connection parameters.
	 *
	 * @see #getConnectionString
	 */

	protected String connectionString;

}
