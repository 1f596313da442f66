package com.melrolio.net.connection;

import com.melrolio.util.MulticastEventListenerMgr;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Default base implementation for <code>ConnectionAcceptor</code>s.
 * <br><br>It collaborates with the <u>avaialable</u> connection factory.
 * <br><br>Features include connection acceptance timeouts as well
 * as (multicast) connection event listener management.
 *
 * @see ConnectionAcceptor
 */

public abstract class ConnectionAcceptorBase implements ConnectionAcceptor {

	/**
	 * Both references are fixed at construction and stored without null checks.
	 */
	private final ConnectionFactory connectionFactory;
	private final ConnectionAcceptorConfig connectionAcceptorConfig;
	/**
	 * Starts at 0, which by the convention noted on the getter means acceptance waits without
	 * limit until a value is set.
	 */
	private int acceptConnectionTimeout;

	/**
	 * Creates a connection acceptor with the specified connection factory
	 * and (acceptor) configuration.
	 *
	 * @param connectionFactory The connection factory to collaborate with.
	 * @param connectionAcceptorConfig The connection acceptor configuration to
	 * base itself upon.
	 *
	 * @see ConnectionAcceptorConfig
	 */

	public ConnectionAcceptorBase (
		ConnectionFactory connectionFactory,
		ConnectionAcceptorConfig connectionAcceptorConfig) {

		this.connectionFactory = connectionFactory;
		this.connectionAcceptorConfig = connectionAcceptorConfig;
	}

	/**
	 * Includes the specified connection event listeners in internal
	 * (multicast) list maintained on a per-connection-acceptor basis.
	 *
	 * @param connectionEventListener The connection event listener to
	 * be added to the list.
	 *
 	 * @see ConnectionEventListener
	 */

	public void addConnectionEventListener (
		ConnectionEventListener connectionEventListener) {

		// Registers on this acceptor only; each connection keeps its own separate listener list.
		connectionEventListenerMgr.addListener (
			connectionEventListener);
	}

	/**
	 * Notifies all listeners in the internal (multicast) list
	 * about the occurrence of a connection event, calling their
	 * <code>handleConnectionEvent</code> method and passing the
	 * specified <code>connectionEvent</code> along.
	 *
	 * @param connectionEvent The connection event to be notified.
	 *
	 * @exception Exception When a exception occurs during the
	 * notification of the connection event.
	 *
	 * @see ConnectionEvent
	 * @see ConnectionEventListener
	 * @see Exception
	 */

	public void notifyConnectionEventListeners (
		ConnectionEvent connectionEvent) throws Exception {

		// Listeners are called in the order the manager enumerates them. An exception from one
		// propagates, and the remaining listeners are not called.
		Enumeration connectionEventListeners =
			connectionEventListenerMgr.enumerateListeners ();
		ConnectionEventListener connectionEventListener;

		while (connectionEventListeners.hasMoreElements ()) {

			// The source is reset to this acceptor before each listener, so a listener that
			// changes it does not affect the next one. With no listeners the event is left
			// untouched.
			connectionEvent.setConnectionEventSource (
				(ConnectionEventSource) this);

			connectionEventListener = (ConnectionEventListener)
				connectionEventListeners.nextElement ();

			connectionEventListener.handleConnectionEvent (
				connectionEvent);
		}
	}

	/**
	 * Removes the specified connection event listeners from the
	 * internal (multicast) list maintained on a per-connection
	 * basis.
	 *
	 * @param connectionEventListener The connection event listener to
	 * be removed from the list.
	 *
 	 * @see ConnectionEventListener
	 */

	public void removeConnectionEventListener (
		ConnectionEventListener connectionEventListener) {

		connectionEventListenerMgr.removeListener (
			connectionEventListener);
	}   

	/**
	 * Retrieves the connection factory associated with this
	 * connection acceptor.
	 *
	 * @return A reference to the connection factory associated
	 * with this connection acceptor.
	 *
	 * @see ConnectionFactory
	 */

    public ConnectionFactory getConnectionFactory () {

        return connectionFactory;
    }

	/**
	 * Gets the configuration instance associated with this
	 * connection acceptor.
	 *
	 * @return Reference to the connection acceptor
	 * configuration instance associated with this
	 * connection acceptor.
	 *
	 * @see ConnectionAcceptorConfig
	 */

	public ConnectionAcceptorConfig getConfig () {

        return connectionAcceptorConfig;
	}

	/**
	 * Retrieves the timeout value currently used for the
	 * acceptance operation.
	 *
	 * @return The timeout value currently used for the
	 * acceptance operation, expressed in milliseconds.
	 * 
	 * @see ConnectionAcceptor#acceptConnection
	 */

	public int getAcceptConnectionTimeout () {	// [ms] 0->INFINITE

        return acceptConnectionTimeout;
	}

	/**
	 * Stores the timeout value to be used (henceforth) for the
	 * acceptance operation.
	 *
	 * @param acceptConnectionTimeout The timeout value to be
	 * stored for the acceptance operation, expressed in
	 * milliseconds.
	 *
	 * @exception IOException If an error occurs while setting
	 * the timeout.
	 *
	 * @see ConnectionAcceptor#acceptConnection
	 */

	public void setAcceptConnectionTimeout (
		int acceptConnectionTimeout) throws IOException {	// [ms] 0->INFINITE

        // Stored as given. Unlike ConnectionBase.setReadTimeout, negative values are not mapped to
        // 0, and the declared IOException is never thrown here.
        this.acceptConnectionTimeout = acceptConnectionTimeout;
	}

	/**
	 * Declared last, but field initializers run before the constructor body, so the manager exists
	 * before any method can be called.
	 */
	private final MulticastEventListenerMgr connectionEventListenerMgr =
		new MulticastEventListenerMgr ();

}
