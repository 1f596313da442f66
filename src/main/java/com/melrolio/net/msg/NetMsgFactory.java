package com.melrolio.net.msg;

import com.melrolio.lang.ClassUtils;

/**
**
*** This class represents the base class for generating NetMsg objects.
**/

public abstract class NetMsgFactory
{

/**
**
*** Create a new instance of the default factory implementation.
*** @param name the requested factory name; not used when choosing the implementation
*** @return the factory instance
**/

public static NetMsgFactory createInstance(String name)
{
	// The name argument is ignored; every call yields the same implementation class.
	String className = NetMsgFactory.getDefaultFactoryClassName();
	// The implementation is named only by a string, so it is resolved at run time and must be
	// present then.
	NetMsgFactory factory = (NetMsgFactory)ClassUtils.newInstanceRtEx(ClassUtils.forNameRtEx(className));
	return factory;
}

/**
**
*** Create a new NetMsg instance.
*** @return the new NetMsg instance
**/

public abstract NetMsg createNetMsg();

/**
**
*** Create a new NetMsg instance.
*** @param name the name of the object
*** @return the new NetMsg instance
**/

public abstract NetMsg createNetMsg(String name);

/**
**
*** Returns a string representation of the object.
*** @return a string representation of the object
**/

public String toString()
{
	return "Factory for network message objects";
}

/**
**
*** Get the class name of the class of the implementation of this class that is
*** to be used by default.
*** @return the class name of the class of the implementation of this class to
*** be used by default
**/

private static String getDefaultFactoryClassName()
{
	return "com.melrolio.net.msg.refimpl.StandardMessageFactory";
}

/**
**
*** Instance wrapper around the static factory creation method.
**/

public static class Com
{

	/**
	 * Lets callers reach the static factory method through an object instance; the behaviour is
	 * identical.
	 */
	public NetMsgFactory createInstance(String name)
	{
		return NetMsgFactory.createInstance(name);
	}

}

}
