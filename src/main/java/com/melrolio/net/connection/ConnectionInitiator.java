package com.melrolio.net.connection;

import java.io.IOException;

/**
 * General interface for connection initiators.
 */

public interface ConnectionInitiator {

	/**
	 * Initiates (<u>establishes</u>) a connection.
	 *
	 * @return Reference to an instance of a connection that has
	 * been initiated (created).
	 *
	 * @exception IOException Generic I/O exception.
	 *
	 * @see InitiatedConnection
	 * @see IOException
	 */

	public InitiatedConnection connect () throws IOException;

	/**
	 * Retrieves a reference to this connection initiator's
	 * configuration instance.
	 *
	 * @return Reference to this connection initiator's configuration
	 * instance.
	 *
	 * @see ConnectionInitiatorConfig
	 */

	public ConnectionInitiatorConfig getConfig ();

}
