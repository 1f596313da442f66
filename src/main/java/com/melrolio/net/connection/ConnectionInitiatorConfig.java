package com.melrolio.net.connection;

import com.melrolio.env.PropertyAccessor;

/**
 * The configuration for a connection initiator (generated
 * (programmatically) <u>before</u> the initiator's creation and
 * thus legitimately generic or at least <u>not</u>
 * connection-resident/specific).
 * <br><br>It includes super-configuration information plus
 * the connection initiator's specific connection string.
 * <br><br>Extensions customized to individual-factory- or
 * individual-initiator- implementations access its values
 * through the public getters.
 *
 * @see ConnectionConfig
 * @see ConnectionAcceptorConfig
 */

public class ConnectionInitiatorConfig extends ConnectionConfig {

	/**
	 * Private with no setter in this class, so both values stay as passed to the constructor.
	 */
	private String initiatorConnectionString;
	private PropertyAccessor initiatorPropertyAccessor;

	/**
	 * The default constructor.
	 *
	 * @param initiatorConnectionString The connection string to be used.
	 * @param initiatorPropertyAccessor Property accessor to be used for
	 * non-dynamic configuration of connection initiators.
	 * @param connectionPropertyAccessor Property accessor to be used for
	 * non-dynamic configuration of connections.
	 *
	 * @see PropertyAccessor
	 */

	public ConnectionInitiatorConfig (
		String initiatorConnectionString,
		PropertyAccessor initiatorPropertyAccessor,
		PropertyAccessor connectionPropertyAccessor) {

		// The connection accessor goes to ConnectionConfig, and the initiator accessor is kept
		// here. Connections and initiators can therefore be configured from different property
		// sources.
		super (connectionPropertyAccessor);

		this.initiatorConnectionString = initiatorConnectionString;
		this.initiatorPropertyAccessor = initiatorPropertyAccessor;
	}

	/**
	 * Gets the connection string embedded in this
	 * initiator configuration.
	 *
	 * @return A reference to the initiator's connection
	 * string specified in this configuration.
	 */

	public String getInitiatorConnectionString () {

		// Returned unparsed. It may be null, since the constructor does not check it.
		return initiatorConnectionString;
	}

	/**
	 * Gets the property accessor embedded in this
	 * initiator configuration.
	 *
	 * @return A reference to the initiator's property
	 * access specified in this configuration.
	 *
	 * @see PropertyAccessor
	 */

	public PropertyAccessor getInitiatorPropertyAccessor () {

		return initiatorPropertyAccessor;
	}
}
