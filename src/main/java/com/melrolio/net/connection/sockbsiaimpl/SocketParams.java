/*
 * Reads four socket options once, at construction, from the socket: sub-context of a connection's
 * properties. It keeps each as a value object that the getters unwrap.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;

public class SocketParams
{

	// public durable operations of this class

	public SocketParams(PropertyAccessor connectionPropertyAccessor)
	{
		super();

		// Properties come from the <socket:> substructure of the
		// connection configuration.

		socketPropertyAccessor = new PropertyAccessor(connectionPropertyAccessor,
													  "socket:");

		// Unpack the property values.

		lingerTime = socketPropertyAccessor.fetchIntegerValue("linger-time",
															  new IntegerValue(-1));
		// Absent keys fall back to these defaults: linger time -1, both buffer sizes 0, and TCP
		// no-delay enabled.
		receiveBufferSize = socketPropertyAccessor.fetchIntegerValue("receive-buffer-size",
																 new IntegerValue(0));
		sendBufferSize = socketPropertyAccessor.fetchIntegerValue("send-buffer-size",
															  new IntegerValue(0));
		// Because no-delay defaults to true, any code that applies it turns Nagle's algorithm off
		// unless the configuration says false.
		tcpNoDelayEnabled = socketPropertyAccessor.fetchBooleanValue("tcp-no-delay-enabled",
															  			new BooleanValue(true));
	}

	public int getLingerTime()
	{
		return lingerTime.getValue();
	}

	public int getReceiveBufferSize()
	{
		return receiveBufferSize.getValue();
	}

	public int getSendBufferSize()
	{
		return sendBufferSize.getValue();
	}

	public boolean getTcpNoDelayEnabled()
	{
		return tcpNoDelayEnabled.getValue();
	}

	// Instance data

	private PropertyAccessor socketPropertyAccessor;

	private IntegerValue lingerTime;
	private IntegerValue receiveBufferSize;
	private IntegerValue sendBufferSize;
	private BooleanValue tcpNoDelayEnabled;
}
