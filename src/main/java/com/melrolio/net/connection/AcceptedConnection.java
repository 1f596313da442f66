package com.melrolio.net.connection;

/**
 * A connection that has been initiated (created) by accepting a connection
 * request from a client.
 * <br><br>An additional operation to ensure typesafety for the connection parameters
 * is provided on top of those already inherited from
 * {@link Connection Connection}.
 *
 * @see Connection
 * @see AcceptorConnectionParams
 * @see InitiatedConnection
 */

public interface AcceptedConnection extends Connection {

	/**
	 * Retrieves the acceptor connection parameters (with its
	 * customized subtype) associated with this connection.
	 * <br><br>This method will only return a valid non-null
	 * object if an acceptor's connection parameters parser has
	 * been specified in the corresponding connection acceptor
	 * configuration.
	 *
	 * @return A reference to the acceptor connection
	 * parameters associated with this connection. If no parser
	 * has been specified for the parameters, null is returned.
	 *
	 * @see AcceptorConnectionParams
	 */
	public AcceptorConnectionParams getAcceptorConnectionParams();
}
