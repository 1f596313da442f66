package com.melrolio.lang.reflect;

/**
 * A fail-safe wrapper for java.lang.reflect.InvocationTargetException exceptions.  Provides the same semantics, just without forcing every user of a method that may throw the java.lang.reflect.InvocationTargetException exception to declare that it throws it.  
 * In this way, this exception can be thrown
 * any time and the caller is not forced to catch it.  Defers that task until runtime.  Otherwise this exception behaves the same as its parent class.
 */
public class InvocationTargetRtException extends RuntimeException
{
	/**
	 * Default constructor of this exception class.  Stores the exception that caused this exception.
	 * @param   e      The exception that caused this exception to be thrown.
	 */
	public InvocationTargetRtException (Throwable e)
	{
		// The message is null here. The wrapped throwable is held in its own field, not as the
		// standard cause, so getCause() returns null.
		this.targetException = e;
	}


	/**
	 * Allows subclasses to attach a customized message string to this exception.
	 * @param   e      The exception that caused this exception to be thrown.
	 * @param   message   A customized message describing this exception.
	 */
	public InvocationTargetRtException (Throwable e, String message)
	{
		super (message);

		this.targetException = e;
	}


	/**
	 * Return the exception that caused this exception to be thrown.
	 * @return  The exception that caused this exception to be thrown.
	 */
	public Throwable getTargetException ()
	{
		return targetException;
	}


	/**
	 * This is null if the exception was constructed with null.
	 */
	private final Throwable targetException;
}
