/*
 * Opens an outgoing plain TCP socket to the host and port in its initiator parameters, then lets
 * the base class finish wiring it up. The parameters are set in the constructor, so they are in
 * place before connect can run.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import java.io.IOException;
import java.net.Socket;

public class InitiatedConnection
	extends Connection
	implements com.melrolio.net.connection.InitiatedConnection
{

	InitiatedConnection(InitiatorConnectionParams connectionParams,
									com.melrolio.net.connection.ConnectionFactory factory)
	{
		super(factory);

		setConnectionParams(connectionParams);
	}

	// public durable operations of this class

	public com.melrolio.net.connection.InitiatorConnectionParams getInitiatorConnectionParams()
	{
		return (InitiatorConnectionParams)getConnectionParams();
	}

	// package-accessible operations that are not in public interfaces
	// of this class

	void connect()
		throws java.io.IOException
	{
		// A second call while a socket is held does nothing.
		if (getSocket() == null)
		{
			InitiatorConnectionParams connectionParams =
				(InitiatorConnectionParams)getInitiatorConnectionParams();

			setSocket(new Socket(connectionParams.getHostName(),
									connectionParams.getPortNumber()));

			finishConnectingToSocket();
		}
	}
}
