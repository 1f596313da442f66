package com.melrolio.net.connection;

import com.melrolio.env.PropertyAccessor;

/**
 * The configuration for a connection (generated
 * (programmatically) <u>before</u> the connection's
 * creation and thus legitimately generic or at least <u>not</u>
 * connection-resident/specific).
 * <br><br>It includes super-configuration information.
 * <br><br>Extensions customized to individual-factory- or
 * individual-connection- implementations access its
 * (<u>final</u>) value through the public getter.
 */

public class ConnectionConfig {

	/**
	 * Final and unchecked: a null accessor is kept as is, and subclasses can read it only through
	 * the getter.
	 */
	private final PropertyAccessor connectionPropertyAccessor;

	/**
	 * The default constructor.
	 *
	 * @param connectionPropertyAccessor Property accessor to be used for
	 * non-dynamic configuration of connections.
	 *
	 * @see PropertyAccessor
	 */

	public ConnectionConfig (
		PropertyAccessor connectionPropertyAccessor) {

		super ();

		this.connectionPropertyAccessor = connectionPropertyAccessor;
	}

	/**
	 * Gets the property accessor embedded in this
	 * connection configuration.
	 *
	 * @return A reference to the connection's property
	 * access specified in this configuration.
	 *
	 * @see PropertyAccessor
	 */

	public PropertyAccessor getConnectionPropertyAccessor () {

		// Returns the same instance on every call, possibly null.
		return connectionPropertyAccessor;
	}
}
