package com.melrolio.lang.reflect;

import com.melrolio.lang.IllegalAccessRtException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility functions associated with the java.lang.reflect.Method class
 */
public class MethodUtils
{
	/**
	 * A wrapper for the method's invoke() function that translates the exceptions it throws into equivalent run-time exceptions.
	 * @return The object returned from the invoke() method
	 */
	public static Object invoke(Method method, Object thisObject, Object[] parameters)
	{
		Object returnValue = null;

		try
		{
			returnValue = method.invoke(thisObject, parameters);
		}
		catch (IllegalAccessException e)
		{
			// Only the message is kept; the original IllegalAccessException is not attached.
			throw new IllegalAccessRtException(e.getMessage());
		}
		catch (InvocationTargetException e)
		{
			// The wrapper carries the exception thrown by the invoked method, not the
			// InvocationTargetException. Unchecked reflection errors such as
			// IllegalArgumentException pass through unchanged.
			throw new InvocationTargetRtException(e.getTargetException(), e.getMessage());
		}

		return returnValue;
	}
}
