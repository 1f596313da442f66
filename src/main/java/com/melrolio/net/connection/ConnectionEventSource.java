package com.melrolio.net.connection;

/**
 * General purpose interface for connection
 * event-producing objects.
 * <br><br>This specification must be imported
 * (directly or indirectly) by all extenders of
 * {@link com.melrolio.net.connection.Connection Connection}.
 *
 * @see com.melrolio.net.connection.ConnectionEventListener
 */

public interface ConnectionEventSource {

	/**
	 * Includes the specified connection event listeners in internal
	 * (multicast) list.
	 *
	 * @param connectionEventListener The connection event listener
	 * to be added to the list.
	 *
	 * @see com.melrolio.net.connection.ConnectionEventListener
	 */

	public void addConnectionEventListener (
		ConnectionEventListener connectionEventListener);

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
	 * @see com.melrolio.net.connection.ConnectionEvent
	 * @see com.melrolio.net.connection.ConnectionEventListener
	 * @see  java.lang.Exception
	 */

	public void notifyConnectionEventListeners (
		ConnectionEvent connectionEvent) throws Exception;

	/**
	 * Removes the specified connection event listeners from
	 * the internal (multicast) list.
	 *
	 * @param connectionEventListener The connection event listener
	 * to be removed from the list.
	 *
	 * @see com.melrolio.net.connection.ConnectionEventListener
	 */

	public void removeConnectionEventListener (
		ConnectionEventListener connectionEventListener);
}
