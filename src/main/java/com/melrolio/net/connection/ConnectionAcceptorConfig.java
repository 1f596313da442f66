package com.melrolio.net.connection;

import com.melrolio.env.PropertyAccessor;

/**
 * The configuration for a connection acceptor (generated
 * (programmatically) <u>before</u> the acceptor's creation and
 * thus legitimately generic or at least <u>not</u>
 * connection-resident/specific).
 * <br><br>It includes super-configuration information plus
 * the connection acceptor's specific connection string.
 * <br><br>Extensions customized to individual-factory- or
 * individual-acceptor- implementations access its values
 * through the public getters.
 *
 * @see ConnectionConfig
 * @see ConnectionInitiatorConfig
 */

public class ConnectionAcceptorConfig extends ConnectionConfig {

	/**
	 * Private with no setter in this class, so both values stay as passed to the constructor.
	 */
	private String acceptorConnectionString;
	private PropertyAccessor acceptorPropertyAccessor;

	/**
	 * The default constructor.
	 *
	 * @param acceptorConnectionString The connection string to be used.
	 * @param acceptorPropertyAccessor Property accessor to be used for
	 * non-dynamic configuration of connection acceptors.
	 * @param connectionPropertyAccessor Property accessor to be used for
	 * non-dynamic configuration of connections.
	 *
	 * @see PropertyAccessor
	 */

	public ConnectionAcceptorConfig (
		String acceptorConnectionString,
		PropertyAccessor acceptorPropertyAccessor,
		PropertyAccessor connectionPropertyAccessor) {

		// The connection accessor goes to ConnectionConfig, and the acceptor accessor is kept
		// here. Connections and acceptors can therefore be configured from different property
		// sources.
		super (connectionPropertyAccessor);

		this.acceptorConnectionString = acceptorConnectionString;
		this.acceptorPropertyAccessor = acceptorPropertyAccessor;
	}

	/**
	 * Gets the connection string embedded in this
	 * acceptor configuration.
	 *
	 * @return A reference to the acceptor's connection
	 * string specified in this configuration.
	 */

	public String getAcceptorConnectionString () {

		// Returned unparsed. It may be null, since the constructor does not check it.
		return acceptorConnectionString;
	}

	/**
	 * Gets the property accessor embedded in this
	 * acceptor configuration.
	 *
	 * @return A reference to the acceptor's property
	 * access specified in this configuration.
	 *
	 * @see PropertyAccessor
	 */

	public PropertyAccessor getAcceptorPropertyAccessor () {

		return acceptorPropertyAccessor;
	}
}
