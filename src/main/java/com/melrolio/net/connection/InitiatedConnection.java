package com.melrolio.net.connection;

/**
 * A connection that has been initiated (created) by
 * contacting a listener which has being waiting for
 * requests coming from clients.
 * <br><br>An additional operation to ensure typesafety for the connection parameters
 * is provided on top of those already inherited from
 * {@link Connection Connection}.
 *
 * @see Connection
 * @see InitiatorConnectionParams
 * @see AcceptedConnection
 */

public interface InitiatedConnection extends Connection {

	/**
	 * Retrieves the initiator connection parameters (with its
	 * customized subtype) associated with this connection.
	 * <br><br>This method will only return a valid non-null
	 * object if an initiator's connection parameters parser has
	 * been specified in the corresponding connection initiator
	 * configuration.
	 *
	 * @return A reference to the initiator connection
	 * parameters associated with this connection. If no parser
	 * has been specified for the parameters, null is returned.
	 *
	 * @see InitiatorConnectionParams
	 */

	public InitiatorConnectionParams getInitiatorConnectionParams ();
}
