/*
 * Wraps an SSL socket that an acceptor has already accepted. The socket and parameters are stored
 * first, because finishing the connection reads the socket to set its read timeout and bind
 * buffered streams.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import java.io.IOException;

import javax.net.ssl.SSLSocket;

public class AcceptedConnection
	extends Connection
	implements com.melrolio.net.connection.AcceptedConnection
{

	AcceptedConnection(SSLSocket socket,
							     AcceptorConnectionParams connectionParams,
							     com.melrolio.net.connection.ConnectionFactory factory)
		throws IOException
	{
		super(factory);

		setSocket(socket);
		setConnectionParams(connectionParams);
		finishConnectingToSocket();
	}

	// public durable operations of this class

	public com.melrolio.net.connection.AcceptorConnectionParams getAcceptorConnectionParams()
	{
		return (AcceptorConnectionParams)getConnectionParams();
	}
}
