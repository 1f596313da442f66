package com.melrolio.net.connection;

import com.melrolio.net.xport.ConnectionTransportOperations;

import java.io.IOException;

/**
 * General interface for connections.
 * <br><br>The specification includes the following operations :
 * <br><br><li> connection disconnect
 *          <li> retrieval of class object for obtaining an
 *               <u>underlying specific- or combo- transport</u>
 *               interface
 *          <li> retrieval of connection configuration and
 *               connection parameters
 *          <li> retrieval of input and output streams
 *          <li> inclusion in a multicast connection event
 *               listener
 *          <li> <i>inherited</i> dynamic parameters management
 *          <li> setting/querying of input stream reading timeout 
 *
 * @see DynamicallyPropertied
 * @see ConnectionEventSource
 */

public interface Connection
	extends DynamicallyPropertied,
		ConnectionEventSource {

	/**
	 * Disconnects from this (local) end of the connection.
	 *
	 * @exception IOException If a low-level error occurs
	 * while disconnecting.
	 *
	 * @see IOException
	 */

	public void disconnect () throws IOException;

	/**
	 * Retrieves a reference to this connection's specialized
	 * transport interface object for communicating with a particular
	 * type of transport module.
	 * <br><br>This is the mechanism for obtaining a virtual pipe
	 * between two interfaces (going outside the normal boundaries
	 * of the connection) that allows them to rendezvous and
	 * exchange information about a specialized-transport-protocol
	 * association for a connected session.
	 * <br><br>Some connections make known to other objects a specific
	 * subinterface (declared by a superinterface of
	 * {@link com.melrolio.net.xport.ConnectionTransportOperations ConnectionTransportOperations}
	 * as their transport interface. The supplied
	 * <code>connectionTransportOperationsClass</code> is a filter
	 * to further discriminate between different specialized-transport
	 * options (like between nonsecure Internet and Internet/SSL,
	 * for instance). Depending on what's been discriminated, such
	 * interface may be only for sending data (say over UDP) or
	 * for both sending and receiving (say over TCP).
	 * This procedure provides the means for connected objects
	 * to communicate with other objects in the <b>system layer</b>
	 * outside their boundaries and determine if they are compatible
	 * partners (in terms of a virtual cooperation and dialog regarding
	 * the creation of a connected transport-specific session).
	 * Example : component X1 is accepting or initiating a connection
	 * over the nonsecure Internet with a connection acceptor or
	 * initiator in component X2. X1 and X2 are driving their
	 * connections over TP/IP-based combo transport modules for the
	 * Internet. X1 discriminates by passing
	 * com.melrolio.net.xport.tcp.ConnectionTransportOperations.class
	 * as connectionTransportOperationsClass to get its transport
	 * interface, whereas X2 at the same time also passes
	 * com.melrolio.net.xport.tcp.ConnectionTransportOperations.class
	 * as connectionTransportOperationsClass. As a result, X1 and X2
	 * can now obtain objects implementing the specified interface and
	 * start dialoging about driving the specified protocol to create
	 * a connected session (which in this case creates the virtual
	 * pipe).
	 *
	 * @param connectionTransportOperationsClass The transport
	 * interface requested.
	 * @return A reference to an interface that extends (directly or
	 * indirectly) <code>com.melrolio.net.xport.ConnectionTransportOperations</code>
	 * and is thus suitable for communicating with other connection-compatible
	 * objects in the system-layer.
	 *
	 * @see com.melrolio.net.xport.ConnectionTransportOperations
	 */

	public ConnectionTransportOperations retrieveConnectionTransportInterface (
		Class connectionTransportOperationsClass);

	/**
	 * Retrieves a reference to this connection's configuration
	 * instance.
	 *
	 * @return Reference to this connection's configuration instance.
	 *
	 * @see ConnectionConfig
	 */

	public ConnectionConfig getConnectionConfig ();

	/**
	 * Retrieves a reference to this connection's parameters
	 * instance.
	 *
	 * @return Reference to this connection's parameters instance.
	 *
	 * @see ConnectionParams
	 */

	public ConnectionParams getConnectionParams ();

	/**
	 * Retrieves a reference to this connection's input stream
	 * instance.
	 *
	 * @return Reference to this connection's input stream
	 * instance.
	 *
	 * @see ConnectionInputStream
	 */

	public ConnectionInputStream getConnectionInputStream ();

	/**
	 * Retrieves a reference to this connection's output stream
	 * instance.
	 *
	 * @return Reference to this connection's output stream
	 * instance.
	 *
	 * @see ConnectionOutputStream
	 */

	public ConnectionOutputStream getConnectionOutputStream ();

	/**
	 * Retrieves the timeout value to be used for reading.
	 *
	 * @return The reading timeout value.
	 */

	public int getReadTimeout ();	// [ms] 0->INFINITE

	/**
	 * Stores the timeout value to be used for reading.
	 *
	 * @param timeout Timeout value to be stored.
	 *
	 * @exception IOException If an error occurs while setting
	 * the timeout.
	 */

	public void setReadTimeout (
		int timeout) throws IOException;

}
