package com.melrolio.net.connection;

/**
 * Default base implementation for <code>InitiatedConnection</code>s.
 *
 * @see InitiatedConnection
 * @see Connection
 * @see ConnectionBase
 */

public abstract class InitiatedConnectionBase extends ConnectionBase
	implements InitiatedConnection {

	/**
	 * Gets the initiator connection parameters (with its
	 * customized subtype) associated with the connection.
	 * <br><br>This method will only return a valid non-null
	 * object if an initiator's connection parameters parser has
	 * been specified in the corresponding connection initiator
	 * configuration.
	 *
	 * @return A reference to the initiator connection
	 * parameters associated with the connection. If no parser
	 * has been specified for the parameters, null is returned.
	 *
	 * @see InitiatorConnectionParams
	 */

	public InitiatorConnectionParams
		getInitiatorConnectionParams () {

		// The parameters live in the shared ConnectionBase field. A null value passes the cast,
		// but a non-initiator type stored through setConnectionParams raises ClassCastException
		// here.
		return (InitiatorConnectionParams) getConnectionParams();
	}

	/**
	 * Sets the initiator connection parameters (with its
	 * customized subtype) associated with the connection.
	 * <br><br>This method will only set a valid non-null
	 * object if an initiator's connection parameters parser has
	 * been specified in the corresponding connection initiator
	 * configuration.
	 *
	 * @param initiatorConnectionParams Reference to the initiator
	 * connection parameters to be associated with the connection.
	 *
	 * @see InitiatorConnectionParams
	 */

	protected void setInitiatorConnectionParams (
		InitiatorConnectionParams initiatorConnectionParams) {

		// Writes the same field that getConnectionParams reads, so both getters return this
		// object.
		setConnectionParams (initiatorConnectionParams);
	}

}
