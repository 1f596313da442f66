/*
 * Builds initiator parameters once from the configured connection string. On each connect call it
 * creates and connects a new InitiatedConnection that shares that same parameters object.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

public class ConnectionInitiator
	extends ConnectionInitiatorBase
	implements com.melrolio.net.connection.ConnectionInitiator
{

	// public durable operations of this class

	public ConnectionInitiator(com.melrolio.net.connection.ConnectionFactory factory,
									ConnectionInitiatorConfig config)
		throws InvalidConnectionStringException
	{
		super(factory, config);

		// If building the parameters throws InvalidConnectionStringException, it escapes this
		// constructor, so the error shows before any connect attempt.
		setInitiatorConnectionParams(new InitiatorConnectionParams(config.getInitiatorConnectionString()));
	}

	/**
	 * If connecting fails, the IOException propagates and the new connection object is dropped
	 * rather than returned.
	 */
	public com.melrolio.net.connection.InitiatedConnection connect()
		throws IOException
	{
		// Create the connection object.

		InitiatedConnection connection =
			new InitiatedConnection(getInitiatorConnectionParams(),
									getConnectionFactory());

		// Connect the connection object.

		connection.connect();

		// Return the connection object.

		return connection;
	}

	public InitiatorConnectionParams getInitiatorConnectionParams()
	{
		return this.initiatorConnectionParams;
	}

	// private durable operations of this class

	private void setInitiatorConnectionParams(InitiatorConnectionParams params)
	{
		initiatorConnectionParams = params;
	}

	// Instance data

	private InitiatorConnectionParams initiatorConnectionParams;
}
