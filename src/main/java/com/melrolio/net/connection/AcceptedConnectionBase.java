package com.melrolio.net.connection;

/**
 * Default base implementation for <code>AcceptedConnection</code>s.
 *
 * @see AcceptedConnection
 * @see Connection
 * @see ConnectionBase
 */

public abstract class AcceptedConnectionBase
	extends ConnectionBase
		implements AcceptedConnection {

	/**
	 * Gets the acceptor connection parameters (with its
	 * customized subtype) associated with the connection.
	 * <br><br>This method will only return a valid non-null
	 * object if an acceptor's connection parameters parser has
	 * been specified in the corresponding connection acceptor
	 * configuration.
	 *
	 * @return A reference to the acceptor connection
	 * parameters associated with the connection. If no parser
	 * has been specified for the parameters, null is returned.
	 *
	 * @see AcceptorConnectionParams
	 */

	public AcceptorConnectionParams
		getAcceptorConnectionParams () {

		// The parameters live in the shared ConnectionBase field. A null value passes the cast,
		// but a non-acceptor type stored through setConnectionParams raises ClassCastException
		// here.
		return (AcceptorConnectionParams) getConnectionParams();
	}

	/**
	 * Sets the acceptor connection parameters (with its
	 * customized subtype) associated with the connection.
	 * <br><br>This method will only set a valid non-null
	 * object if an acceptor's connection parameters parser has
	 * been specified in the corresponding connection acceptor
	 * configuration.
	 *
	 * @param acceptorConnectionParams Reference to the acceptor
	 * connection parameters to be associated with the connection.
	 *
	 * @see AcceptorConnectionParams
	 */

	protected void setAcceptorConnectionParams (
		AcceptorConnectionParams acceptorConnectionParams) {

		// Writes the same field that getConnectionParams reads, so both getters return this
		// object.
		setConnectionParams (acceptorConnectionParams);
	}
}
