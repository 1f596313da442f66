package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

/**
 * Host and port come from acceptor properties, not from the connection string. The no-argument
 * constructor leaves config and all three parameter objects null.
 */
public class AcceptorConnectionParams
	extends com.melrolio.net.connection.AcceptorConnectionParams
	implements Serializable
{

	// public durable operations of this class
	// (overrides of base-class operations excluded)

	public AcceptorConnectionParams()
	{
		super();
	}

	public AcceptorConnectionParams(ConnectionAcceptorConfig config)
		throws Exception
	{
		// Both mapping overrides are no-ops and do not touch config, so config can be assigned
		// after the base constructor runs.
		super(config.getAcceptorConnectionString());

		this.config = config;
		connectionAcceptorParams =
			new ConnectionAcceptorParams(this.config.getAcceptorPropertyAccessor());
		// Connection and socket parameters both read the connection property accessor; acceptor
		// parameters read the acceptor accessor.
		connectionParams =
			new ConnectionParams(this.config.getConnectionPropertyAccessor());
		socketParams =
			new SocketParams(this.config.getConnectionPropertyAccessor());
	}

	/**
	 * Returns the config given at construction, or null after the no-argument constructor.
	 */
	public ConnectionAcceptorConfig getAcceptorConfig()
	{
		return this.config;
	}

	public ConnectionAcceptorParams getConnectionAcceptorParams()
	{
		return connectionAcceptorParams;
	}

	public ConnectionParams getConnectionParams()
	{
		return connectionParams;
	}

	public SocketParams getSocketParams()
	{
		return socketParams;
	}

	// protected operations of this class

	protected void mapFieldsToConnectionString()
	{
		// NB: There is no direct mapping to the connection string. The
		// host name and port number are drawn from the section of
		// local configuration resources that describes the acceptor.
	}

	protected void mapConnectionStringToFields()
		throws InvalidConnectionStringException
	{
		// NB: There is no direct mapping from the connection string. The
		// host name and port number are drawn from the section of
		// local configuration resources that describes the acceptor.

		// (no op)
	}

	// private durable operations of this class

	private static String getHostPortSeparator()
	{
		return ":";
	}

	private String getDefaultedHostName()
	{
		return (hostName != null && hostName.length() != 0) ? hostName
															: "localhost";
	}

	// Instance data

	private transient String hostName;
	private transient int portNumber;
	private ConnectionAcceptorConfig config;
	private ConnectionAcceptorParams connectionAcceptorParams;
	private ConnectionParams connectionParams;
	private SocketParams socketParams;
}
