package com.melrolio.util.logging;

/**
 * An instance of this class (or its subclass) can be used as an indication that an attempt
 * to convert an object into an {@link com.melrolio.util.logging.Event} was not successful.
 * 
 * @see com.melrolio.util.logging.Event
 */
public class UnconvertibleObjectException extends RuntimeException
{

	/**
	 * Default no-arg constructor
	 */
	public UnconvertibleObjectException()
	{
		// Left blank intentionally
	}
	
	/**
	 * @param pMessage the String which gives information about the conversion problem.
	 */
	public UnconvertibleObjectException(String pMessage)
	{
		// The exception is unchecked, so callers of convertObjectToEvent need not declare it.
		super(pMessage);
	}

}
