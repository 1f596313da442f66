package com.melrolio.net.connection;

/**
 * General interface for objects that are part
 * of a specific connection.
 * <br><br>This specification is closely related to
 * the inner connection classes mechanism in that it
 * merely characterizes a related internal entity
 * class as being "autonomous" connection-specific.
 */

public interface Connected {

	/**
	 * Retrieves a reference to the associated connection.
	 *
	 * @return Reference to the associated connection.
	 *
	 * @see Connection
	 */

	public Connection getConnection ();
}
