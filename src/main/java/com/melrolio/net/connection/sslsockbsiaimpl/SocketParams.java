package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;

/**
 * Description: Socket Paramters
 */
public class SocketParams
{

private IntegerValue lingerTime;
private IntegerValue receiveBufferSize;
private IntegerValue sendBufferSize;
private BooleanValue tcpNoDelayEnabled;
private PropertyAccessor socketPropertyAccessor;

/**
 * Reads the socket properties from the "socket:" section of the given accessor.
 */
public SocketParams(PropertyAccessor environmentPropertyAccessor) 
{
	super();
	
	// The property names below are looked up within the "socket:" section of the environment
	// accessor.
	socketPropertyAccessor = new PropertyAccessor(environmentPropertyAccessor, "socket:");

	// The second argument is the fallback used when the property is absent. The values are read
	// once here, when the object is built.
	lingerTime				= socketPropertyAccessor.fetchIntegerValue("linger-time"				, new IntegerValue(-1));
	receiveBufferSize		= socketPropertyAccessor.fetchIntegerValue("receive-buffer-size"		, new IntegerValue(0));
	sendBufferSize			= socketPropertyAccessor.fetchIntegerValue("send-buffer-size"			, new IntegerValue(0));
	tcpNoDelayEnabled		= socketPropertyAccessor.fetchBooleanValue("tcp-no-delay-enabled"	, new BooleanValue(true));
}

/**
 * Returns linger-time property value
 * @return int
 */
public int getLingerTime() 
{
	return(lingerTime.getValue());
}

/**
 * Returns receive-buffer-size property value
 * @return int
 */
public int getReceiveBufferSize() 
{
	return(receiveBufferSize.getValue());
}

/**
 * Returns send-buffer-size property value
 * @return int
 */
public int getSendBufferSize() 
{
	return(sendBufferSize.getValue());
}

/**
 * Returns tcp-no-delay-enabled property value
 * @return boolean
 */
public boolean getTcpNoDelayEnabled() 
{
	return(tcpNoDelayEnabled.getValue());
}

}
