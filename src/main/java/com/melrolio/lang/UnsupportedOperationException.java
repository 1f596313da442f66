package com.melrolio.lang;

/**
 * Thrown to indicate that the requested operation is not supported.
 */
public class UnsupportedOperationException
	extends java.lang.RuntimeException
{
	/**
	 * Constructs an UnsupportedOperationException with no detail message.
	 */
	public UnsupportedOperationException()
	{
	}


	/**
	 * Constructs an UnsupportedOperationException with the specified detail message.
	 * @param message The detail message.
	 */
	public UnsupportedOperationException(String message)
	{
		// This is a separate class from java.lang.UnsupportedOperationException, so catch clauses
		// naming that class do not catch this one.
		super(message);
	}
}
