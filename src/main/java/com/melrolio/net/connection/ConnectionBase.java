package com.melrolio.net.connection;

import com.melrolio.net.xport.ConnectionTransportOperations;
import com.melrolio.util.MulticastEventListenerMgr;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Default base implementation for <code>Connection</code>s.
 * <br><br>Features include connection configuration, parameter
 * and I/O stream storage, transport interface
 * retrieval, multicast connection event listener management,
 * dynamic parameter management capabilities, input stream
 * reading timeouts.
 * 
 * @see Connection
 */

public abstract class ConnectionBase
	implements Connection,
		ConnectionTransportOperations {

	/**
	 * One listener list per connection, independent of any acceptor's list.
	 */
	private final MulticastEventListenerMgr connectionEventListenerMgr =
		new MulticastEventListenerMgr ();

	/**
	 * All four stay null until a constructor or the protected setters assign them. The getters
	 * return whatever is stored, including null.
	 */
	private ConnectionConfig connectionConfig;
	private ConnectionParams connectionParams;
	private ConnectionInputStream connectionInputStream;
	private ConnectionOutputStream connectionOutputStream;
	/**
	 * Starts at 0, which means no read timeout by the convention on getReadTimeout.
	 */
	private int readTimeout;

	/**
	 * Creates an empty connection and leaves
	 * all of its configuration (<u>mandatory</u>)
	 * attributes with <code>null</code> values.
	 *
	 * @see ConnectionConfig
	 * @see ConnectionParams
	 */

	public ConnectionBase () {

		// Leaves configuration, parameters and streams null; subclasses fill them in through the
		// protected setters.
		super ();
	}

	/**
	 * Creates a connection with <u>non-empty</u>
	 * connection configuration and connection
	 * parameters but leaving the streams with
	 * their default configurations.
	 *
	 * @param connectionConfig The <u>mandatory</u>
	 * connection configuration to be used.
	 * @param connectionParams The <u>mandatory</u>
	 * connection parameters to be used.
	 *
	 * @see ConnectionConfig
	 * @see ConnectionParams
	 */

	public ConnectionBase (
		ConnectionConfig connectionConfig,
		ConnectionParams connectionParams) {

		// Streams stay null here, so both stream getters return null until the streams are set.
		super ();

		this.connectionConfig = connectionConfig;
		this.connectionParams = connectionParams;
	}

	/**
	 * Creates a connection with <u>non-empty</u>
	 * connection configuration, connection parameters,
	 * and streams (these last ones optionally).
	 *
	 * @param connectionConfig The <u>mandatory</u>
	 * connection configuration to be used.
	 * @param connectionParams The <u>mandatory</u>
	 * connection parameters to be used.
	 * @param connectionInputStream The <u>optional</u>
	 * connection-  (in interfaces terms, transport-) specific
	 * filtered instance of the input stream to be used for the
	 * reception of data. Defaults to <code>null</code>.
	 * @param connectionOutputStream The <u>optional</u>
	 * connection-  (in interfaces terms, transport-) specific
	 * filtered instance of the output stream to be used for the
	 * transmission of data. Defaults to <code>null</code>.
	 *
	 * @see ConnectionConfig
	 * @see ConnectionParams
	 * @see ConnectionInputStream
	 * @see ConnectionOutputStream
	 */

	public ConnectionBase (
		ConnectionConfig connectionConfig,
		ConnectionParams connectionParams,
		ConnectionInputStream connectionInputStream,
		ConnectionOutputStream connectionOutputStream) {

		super ();

		this.connectionConfig = connectionConfig;
		this.connectionParams = connectionParams;
		this.connectionInputStream = connectionInputStream;
		this.connectionOutputStream = connectionOutputStream;
	}

	/**
	 * Includes the specified connection event listeners in internal
	 * (multicast) list maintained on a per-connection basis.
	 *
	 * @param connectionEventListener The connection event listener to
	 * be added to the list.
	 *
 	 * @see ConnectionEventListener
	 */

	public void addConnectionEventListener (
		ConnectionEventListener connectionEventListener) {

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

		// Listeners are called in enumeration order. An exception from one propagates and skips
		// the rest.
		Enumeration connectionEventListeners =
			connectionEventListenerMgr.enumerateListeners ();
		ConnectionEventListener connectionEventListener;

		while (connectionEventListeners.hasMoreElements ()) {

			// The source is reset to this connection before every listener, so each one sees this
			// connection even if an earlier listener changed it. With no listeners the event is
			// left as passed.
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
	 * Retrieves the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is searched in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is used to create an
	 * ASCII <code>String</code> to be returned.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter to be read.
	 *
	 * @return The retrieved matching parameter value, or
	 * <code>null</code> if no match could be found.
	 *
	 * @see Object#toString
	 */

	public Object fetchParam (
		String paramSpecifier) {

		// Passes this connection, not one of its streams, as the context object for
		// DynamicParamUtils.
		return DynamicParamUtils.fetchParam (
			this, paramSpecifier);
	}

	/**
	 * Retrieves the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is searched in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is matched against
	 * <code>paramDefault</code> and matching results in
	 * the latter being returned;
	 * not matching results in the former being returned
	 * as an ASCII <code>String</code>.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter to be read.
	 *
	 * @return The retrieved matching parameter value, or
	 * <code>null</code> if no match could be found.
	 *
	 * @see #fetchParam(String)
	 */

	public Object fetchParam (
		String paramSpecifier,
		Object paramDefault) {

		return DynamicParamUtils.fetchParam (
			this, paramSpecifier, paramDefault);
	}

	/**
	 * Assigns the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is stashed in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is used to create an
	 * ASCII <code>String</code> to which
	 * <code>paramValue</code> is assigned.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter.
	 * @param paramValue The (unqualified) value to be
	 * assigned.
	 *
	 * @see Object#toString
	 */

	public void stashParam (
		String paramSpecifier,
		Object paramValue) {

		DynamicParamUtils.stashParam (
			this, paramSpecifier, paramValue);
	}

	/**
	 * Retrieves the connection configuration associated
	 * with this connection.
	 *
	 * @return A reference to the connection configuration
	 * associated with this connection.
	 *
	 * @see ConnectionConfig
	 */

	public ConnectionConfig getConnectionConfig () {

		return connectionConfig;
	}

	/**
	 * Retrieves the connection parameters associated with
	 * this connection.
	 *
	 * @return A reference to the parameters associated
	 * with this connection.
	 *
	 * @see ConnectionParams
	 */

	public ConnectionParams getConnectionParams () {

		return connectionParams;
	}

	/**
	 * Retrieves the input stream of this connection.
	 *
	 * @return A reference to this connection's input stream.
	 *
	 * @see ConnectionInputStream
	 */

	public ConnectionInputStream getConnectionInputStream () {

		return connectionInputStream;
	}

	/**
	 * Retrieves the output stream of this connection.
	 *
	 * @return A reference to this connection's output stream.
	 *
	 * @see ConnectionOutputStream
	 */

	public ConnectionOutputStream getConnectionOutputStream () {

		return connectionOutputStream;
	}

	public int getReadTimeout () {	// [ms] 0->INFINITE

        return readTimeout;
	}

	/**
	 * Only stores the value; nothing here applies it to the input stream. This implementation
	 * never throws the declared IOException.
	 */
	public void setReadTimeout (
		int readTimeout) throws IOException {

		// negative values are stored as 0
		if (readTimeout < 0) {

			// For example, -500 is stored as 0, which getReadTimeout then reports as no timeout.
			readTimeout = 0;
		}

        this.readTimeout = readTimeout;
	}

	public ConnectionTransportOperations retrieveConnectionTransportInterface (
		Class connectionTransportOperationsClass) {

		// Validating first makes a class outside the transport hierarchy fail with
		// IllegalArgumentException instead of yielding null.
		checkConnectionTransportOperationsClass (
			connectionTransportOperationsClass);

		// Returns this only if the runtime class implements the requested interface, otherwise
		// null. Asking for ConnectionTransportOperations.class itself always yields this, since
		// ConnectionBase implements it.
		return connectionTransportOperationsClass.isAssignableFrom (getClass ())? this: null;
	}

	/**
	 * Checks whether <code>connectionTransportOperationsClass</code> is
	 * guaranteed to be a subclass of
	 * <code>com.melrolio.net.xport.ConnectionTransportOperations</code>.
	 *
	 * @param connectionTransportOperationsClass The <code>Class</code>
	 * to be checked.
	 *
	 * @exception  IllegalArgumentException If
	 * <code>connectionTransportOperationsClass</code> is NOT guaranteed
	 * to be a subclass of
	 * <code>com.melrolio.net.xport.ConnectionTransportOperations</code>.
	 */

	protected static void checkConnectionTransportOperationsClass (
		Class connectionTransportOperationsClass) {

		// A null class makes isAssignableFrom throw NullPointerException rather than
		// IllegalArgumentException.
		if (!ConnectionTransportOperations.class.
					isAssignableFrom (connectionTransportOperationsClass)) {

			throw new IllegalArgumentException (
				"connectionTransportOperationsClass does not specify" +
				" a com.melrolio.net.xport.ConnectionTransportOperations as required");
		}
	}

	/**
	 * The protected setters store without checks and replace the previous value. Subclasses built
	 * through the no-arg constructor need them to complete the connection.
	 */
	protected void setConnectionConfig (
		ConnectionConfig connectionConfig) {

        this.connectionConfig = connectionConfig;
	}

	/**
	 * The typed setters in AcceptedConnectionBase and InitiatedConnectionBase both write this one
	 * field.
	 */
	protected void setConnectionParams (
		ConnectionParams connectionParams) {

        this.connectionParams = connectionParams;
	}

	protected void setConnectionInputStream (
		ConnectionInputStream connectionInputStream) {

        this.connectionInputStream = connectionInputStream;
	}

	protected void setConnectionOutputStream (
		ConnectionOutputStream connectionOutputStream) {

        this.connectionOutputStream = connectionOutputStream;
	}

}
