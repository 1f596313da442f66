/*
 * Reads three per-connection settings once, at construction, directly from the connection property
 * accessor with no sub-context, and exposes them through getters. The SSL acceptor parameters
 * build it from the same accessor they give their socket parameters.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;

public class ConnectionParams
{

	// public durable operations of this class

	public ConnectionParams(PropertyAccessor connectionPropertyAccessor)
	{
		super();

		// Properties come from the connection property accessor of the
		// connection acceptor configuration.

		this.connectionPropertyAccessor =
			connectionPropertyAccessor;

		// Unpack the property values.

		persistenceEnabled = this.connectionPropertyAccessor.fetchBooleanValue("persistence-enabled",
																new BooleanValue(false));
		// Both timeouts default to 0 when their keys are absent, and persistence defaults to
		// disabled.
		timeoutAwaitingRequest = this.connectionPropertyAccessor.fetchIntegerValue("timeout-awaiting-request",
																	new IntegerValue(0));
		timeoutWhenProcessingRequest = this.connectionPropertyAccessor.fetchIntegerValue("timeout-when-processing-request",
																				new IntegerValue(0));
	}

	/**
	 * Getters unwrap the value objects fetched in the constructor.
	 */
	public boolean getPersistenceEnabled()
	{
		return persistenceEnabled.getValue();
	}

	public int getTimeoutAwaitingRequest()
	{
		return timeoutAwaitingRequest.getValue();
	}

	public int getTimeoutWhenProcessingRequest()
	{
		return timeoutWhenProcessingRequest.getValue();
	}

	// Instance data

	private PropertyAccessor connectionPropertyAccessor;

	private IntegerValue timeoutAwaitingRequest;
	private IntegerValue timeoutWhenProcessingRequest;
	private BooleanValue persistenceEnabled;
}
