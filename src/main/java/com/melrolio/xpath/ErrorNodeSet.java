package com.melrolio.xpath;

import java.util.Iterator;

public class ErrorNodeSet extends NodeSet
{

	/**
	 * An error set made with the no-argument constructor has an empty message.
	 */
	private String errorMessage = "";

	/**
	 * Always true, so callers can tell this set apart from an ordinary result.
	 */
	public boolean isError()
	{
		return true;
	}

	public ErrorNodeSet()
	{
		setReadOnly();
	}

	/** constructs an error node set carrying the given message */
	public ErrorNodeSet( String errorMessage )
	{
		setReadOnly();
		this.errorMessage = errorMessage;
	}
	/** return the value of errorMessage */
	public String getErrorMessage()
	{
		return ( errorMessage );
	}
	/** copy objects in input set into this set */
	public void copyFrom( NodeSet inputSet )
	{
	  // Copies one element at a time through add, in the input set's iteration order.
	  Iterator itr = inputSet.iterator();
	  
	  while ( itr.hasNext() )
	  {
		this.add( itr.next() );
	  }
	}
}
