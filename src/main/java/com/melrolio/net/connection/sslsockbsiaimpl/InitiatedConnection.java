package com.melrolio.net.connection.sslsockbsiaimpl;

import java.io.IOException;

/**
 * Description: Socket BSIA InitiatedConnection
 */
public class InitiatedConnection extends Connection implements com.melrolio.net.connection.InitiatedConnection
{

/**
 * InitiatedConnection constructor.
 * @param connectionParams com.melrolio.net.connection.sslsockbsiaimpl.InitiatorConnectionParams
 * @param factory com.melrolio.net.connection.ConnectionFactory
 */
InitiatedConnection(InitiatorConnectionParams connectionParams, com.melrolio.net.connection.ConnectionFactory factory) {
	// Only the factory is handed to the superclass.
	super(factory);
}

/**
 * Connects this connection; does nothing in this implementation.
 * @throws IOException 
 */
void connect() throws IOException
{
}

/**
 * Returns the InitiatorConnectionParams
 * @return com.melrolio.net.connection.sslsockbsiaimpl.InitiatorConnectionParams
 */
public com.melrolio.net.connection.InitiatorConnectionParams getInitiatorConnectionParams()
{

	// The cast assumes the stored parameters are this package's InitiatorConnectionParams. Any
	// other type throws ClassCastException.
	return(( com.melrolio.net.connection.sslsockbsiaimpl.InitiatorConnectionParams)(getConnectionParams()));
}

}
