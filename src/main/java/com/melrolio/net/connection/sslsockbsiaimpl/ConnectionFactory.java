/*
 * Produces the SSL socket-based initiator and acceptor, passing itself to each, and supplies help
 * text for the two connection string forms.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

public class ConnectionFactory
	extends com.melrolio.net.connection.ConnectionFactory
{

	// public durable operations of this class

	public com.melrolio.net.connection.ConnectionInitiator createConnectionInitiator(ConnectionInitiatorConfig config)
		throws InvalidConnectionStringException
	{
		// Create and populate a connection initiator object.

		return new ConnectionInitiator(this, config);
	}

	/**
	 * Declared to throw Exception because building the acceptor reads its configuration into
	 * parameter objects whose constructors are declared to throw it.
	 */
	public com.melrolio.net.connection.ConnectionAcceptor createConnectionAcceptor(ConnectionAcceptorConfig config)
		throws Exception
	{
		// Create and populate a connection acceptor object.

		return new ConnectionAcceptor(this, config);
	}

	public String toString()
	{
		return "Factory for connection SSL socket-based implementation objects";
	}

	/**
	 * Here the host name is mandatory; the acceptor form below makes it optional.
	 */
	public String getInitiatorConnectionStringHelp()
	{
		return "A string that specifies a host and port number using the syntax\n" +
					"  <connectionString>: <hostName> ':' <portNumber>\n" +
					"  <hostName>: identifier [ '.' identifier ]...\n" +
					"    | integerLiteral '.' integerLiteral '.' integerLiteral '.' integerLiteral\n" +
					"  <portNumber>: integerLiteral";
	}

	public String getAcceptorConnectionStringHelp()
	{
		return "A string that specifies a host and port number using the syntax\n" +
					"  <connectionString>: [ <hostName> ] ':' <portNumber>\n" +
					"  <hostName>: identifier [ '.' identifier ]...\n" +
					"    | integerLiteral '.' integerLiteral '.' integerLiteral '.' integerLiteral\n" +
					"  <portNumber>: integerLiteral\n" +
					"If specified, the host name (or IP address) specifies a particular IP\n" +
					"address to listen on; if the host name (or IP address) is not specified,\n" +
					"all IP addresses associated with the local host will be used.";
	}
}
