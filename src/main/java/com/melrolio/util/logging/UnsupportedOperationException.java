package com.melrolio.util.logging;

/**
 * An instance of this class (or its subclass) can be used as an indication that an attempt
 * to perform an operation was not supported.
 */
public class UnsupportedOperationException extends Exception
{

	/**
	 * Default no-arg constructor
	 */
	public UnsupportedOperationException()
	{
		// Left blank intentionally
	}
	
	/**
	 * @param pMessage the String which gives information about the operation problem.
	 */
	public UnsupportedOperationException(String pMessage)
	{
		// In this package the simple name resolves to this checked class, not the unchecked
		// java.lang.UnsupportedOperationException.
		super(pMessage);
	}

}
