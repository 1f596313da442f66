package com.melrolio.net.connection;

import java.io.IOException;

/**
 * General interface for connection acceptors (listeners).
 * <br><br>The specification includes the following operations :
 * <br><br><li> activation
 *          <li> deactivation
 *          <li> incoming connection acceptance
 *          <li> retrieval of connection acceptor configuration
 *          <li> setting/querying of connection acceptance timeout 
 *          <li> inclusion in a multicast connection event
 *               listener
 *
 * @see ConnectionEventSource
 */

public interface ConnectionAcceptor
	extends ConnectionEventSource {

	/**
	 * Activates this connection acceptor. If the connection
	 * acceptor is already active, an invocation of this method
	 * has no effect.
	 * <br><br>The setting up of the various streams and objects
	 * needed to prepare for the acceptance of incoming connections
	 * must be done in this method and <i>not</i> in the acceptor's
	 * consctructor (which shall remain with a lightweight
	 * initialization).
	 *
	 * @exception Exception If an exception occurs.
	 *
	 * @see Exception
	 */

	public void activate ()  throws Exception;

	/**
	 * Deactivates this connection acceptor. If the connection
	 * acceptor is already inactive, an invocation of this method
	 * has no effect.
	 * <br><br>The tearing down of the various streams and objects
	 * needed to prepare for the acceptance of incoming connections
	 * must be done in this method.
	 * 
	 * @exception Exception If an exception occurs.
	 *
	 * @see Exception
	 */

	public void deactivate () throws Exception;

	/**
	 * Accepts an incoming connection.
	 * <br><br>This is a blocking operation : the invoking
	 * thread awaits (indefinitely or up to a configured maximum
	 * amount of time) as many connection requests as necessary
	 * until a legitimate one from an authorized client arrives.
	 * If this acceptance operation is invoked while the connection
	 * acceptor is inactive (either before the first call to
	 * {@link #activate activate} or after a call to
	 * {@link #deactivate deactivate}), an
	 * {@link AcceptorNotActivatedException AcceptorNotActivatedException}
	 * must be passed to the invoking thread immediately.
	 *
	 * @return Reference to an instance of a connection that has
	 * been accepted from the listening acceptor.
	 *
	 * @exception IOException Generic I/O exception.
	 * @exception AcceptorNotActivatedException If the connection
	 * acceptor has not been successfully activated before this
	 * method has been called.
	 *
	 * @see AcceptedConnection
	 * @see IOException
	 * @see AcceptorNotActivatedException
	 */

	public AcceptedConnection acceptConnection () throws IOException;

	/**
	 * Retrieves a reference to this connection acceptor's
	 * configuration instance.
	 *
	 * @return Reference to this connection acceptor's configuration
	 * instance.
	 *
	 * @see ConnectionAcceptorConfig
	 */

	public ConnectionAcceptorConfig getConfig ();

	/**
	 * Retrieves the timeout value to be used for the acceptance
	 * operation.
	 *
	 * @return The acceptance timeout value.
	 */

	public int getAcceptConnectionTimeout ();	// [ms] 0->INFINITE

	/**
	 * Stores the timeout value to be used for the acceptance
	 * operation.
	 *
	 * @param acceptConnectionTimeout Timeout value to be stored.
	 *
	 * @exception IOException If an error occurs while setting
	 * the timeout.
	 */

	public void setAcceptConnectionTimeout (
		int acceptConnectionTimeout) throws IOException;

}
