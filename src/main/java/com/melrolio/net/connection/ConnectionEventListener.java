package com.melrolio.net.connection;

import java.util.EventListener;

/**
 * General purpose specification for components that need
 * to be updated on connection events.
 * <br><br>The specification includes only one operation
 * for handling connection events, since the registration
 * and deregistration is taken care of by
 * {@link com.melrolio.net.connection.ConnectionEventSource ConnectionEventSource}s.
 * <br><br>Typical listeners are poolers, fail-over managers,
 * loggers.
 *
 * @see com.melrolio.net.connection.ConnectionEventSource
 */

public interface ConnectionEventListener extends EventListener {

	/**
	 * Performs action upon the occurrance of an
	 * {@link com.melrolio.net.connection.ConnectionEvent ConnectionEvent}.
	 *
	 * @param event Connection event object.
	 *
	 * @exception Exception If an exception occurs.
	 *
	 * @see  java.lang.Exception
	 * @see com.melrolio.net.connection.ConnectionEvent
	 */

	public void handleConnectionEvent (
		ConnectionEvent event) throws Exception;
}
