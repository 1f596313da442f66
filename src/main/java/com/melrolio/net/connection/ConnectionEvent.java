package com.melrolio.net.connection;

import com.melrolio.util.Timestamp;

import java.util.EventObject;
import java.util.logging.Level;

/**
 * General purpose connection event specification.
 * <br><br>Provides a convenient way of extracting
 * relevant event information from the events
 * received by {@link com.melrolio.net.connection.ConnectionEventListener}s.
 *
 * @see com.melrolio.net.connection.ConnectionEventListener
 */

public class ConnectionEvent extends EventObject {

	/**
	 * All three fields can be changed through setters, so one event instance can be altered
	 * between notifications.
	 */
	private String message;
	private Level severity;
	private Timestamp timestamp;

	/**
	 * Creates an instance for a new event.
	 *
	 * @param source The connection event source that
	 * originated the event.
	 * @param timestamp Timestamp indicating when the event
	 * occurred.
	 * @param message Free-format description of the event.
	 * @param severity The seriousness level as indicated by
	 * an instance of a
	 * {@link  java.util.logging.Level Level}.
	 *
	 * @see  java.lang.Object
	 */

	public ConnectionEvent (
		ConnectionEventSource source,
		Timestamp timestamp,
		String message,
		Level severity) {

		// EventObject rejects a null source with IllegalArgumentException, so construction needs a
		// non-null source.
		super ((Object) source);

		this.message = message;
		this.severity = severity;
		this.timestamp = timestamp;
	}

	/**
	 * Gets the source that originated this
	 * connection event.
	 *
	 * @return Reference to the {@link com.melrolio.net.connection.ConnectionEventSource ConnectionEventSource}
	 * object from which the connection event originated.
	 *
	 * @see  java.lang.Object
	 */

	public ConnectionEventSource getConnectionEventSource () {

		// The cast holds because this class sets the source only from a ConnectionEventSource, in
		// the constructor or in the setter below.
		return (ConnectionEventSource) getSource ();
	}

	/**
	 * Gets the free-format message that describes the
	 * connection event.
	 *
	 * @return Reference to a string containing the message
	 * for this connection event.
	 */

	public String getMessage () {

		return message;
	}

	/**
	 * Gets the severity level attributes assigned to this
	 * connection event.
	 *
	 * @return Reference to the {@link java.util.logging.Level Level}
	 * associated with the connection event.
	 */

	public Level getSeverity () {

		return severity;
	}

	/**
	 * Gets the timestamp attributes assigned to this
	 * connection event.
	 *
	 * @return Reference to the {@link com.melrolio.util.Timestamp Timestamp}
	 * associated with the connection event.
	 */

	public Timestamp getTimestamp () {

		return timestamp;
	}

	/**
	 * Sets the connection event source that originated this
	 * connection event.
	 *
	 * @param connectionEventSource The new source to be
	 * assumed by this connection event.
	 *
	 * @see  java.lang.Object
	 * @see com.melrolio.net.connection.ConnectionEventSource
	 */

	public void setConnectionEventSource (
		ConnectionEventSource connectionEventSource) {

		// Writes EventObject's protected source field directly, so unlike the constructor this
		// accepts null. The notify methods use it to stamp the notifying object as source. The
		// field is transient in EventObject, so it does not survive serialization.
		source = connectionEventSource;
	}

	/**
	 * Sets the free-format message that describes this
	 * connection event.
	 *
	 * @param message The message to be assumed by the
	 * connection event.
	 */

	public void setMessage (String message) {

		this.message = message;
	}

	/**
	 * Sets the severity level that indicates the seriousness
	 * of this connection event.
	 *
	 * @param severity The severity level to be assigned
	 * to the connection event.
	 *
	 * @see java.util.logging.Level
	 */

	public void setSeverity (Level severity) {

		this.severity = severity;
	}

	/**
	 * Sets the timestamp informing when this connection
	 * event occurred.
	 *
	 * @param timestamp The timestamp to be assumed by
	 * the connection event.
	 *
	 * @see com.melrolio.util.Timestamp
	 */

	public void setTimestamp (Timestamp timestamp) {

		this.timestamp = timestamp;
	}
}
