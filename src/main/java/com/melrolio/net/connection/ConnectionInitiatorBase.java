package com.melrolio.net.connection;

/**
 * Default base implementation for <code>ConnectionInitiator</code>s.
 * <br><br>It collaborates with the <u>avaialable</u> connection factory.
 *
 * @see ConnectionInitiator
 */

public abstract class ConnectionInitiatorBase implements ConnectionInitiator {

	/**
	 * The factory is final, and this class never reassigns the configuration either. Both are
	 * stored without null checks.
	 */
	private final ConnectionFactory connectionFactory;
	private ConnectionInitiatorConfig connectionInitiatorConfig;

	/**
	 * Creates a connection initiator with the specified connection factory
	 * and (initiator) configuration.
	 *
	 * @param connectionFactory The connection factory to collaborate with.
	 * @param connectionInitiatorConfig The connection initiator configuration to
	 * base itself upon.
	 *
	 * @see ConnectionInitiatorConfig
	 */

	public ConnectionInitiatorBase (
		ConnectionFactory connectionFactory,
		ConnectionInitiatorConfig connectionInitiatorConfig) {

		super ();

		this.connectionFactory = connectionFactory;
		this.connectionInitiatorConfig = connectionInitiatorConfig;
	}

	/**
	 * Retrieves the connection factory associated with this
	 * connection initiator.
	 *
	 * @return A reference to the connection factory associated
	 * with this connection initiator.
	 *
	 * @see ConnectionFactory
	 */

    public ConnectionFactory getConnectionFactory () {

        return connectionFactory;
    }

	/**
	 * Gets the configuration instance associated with this
	 * connection initiator.
	 *
	 * @return Reference to the connection initiator
	 * configuration instance associated with this
	 * connection initiator.
	 *
	 * @see ConnectionInitiatorConfig
	 */

	public ConnectionInitiatorConfig getConfig () {

        // Returns the configuration passed at construction, possibly null.
        return connectionInitiatorConfig;
	}

}
