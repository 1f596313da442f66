/*
 * A shared, stateless Enumeration that is always empty: getInstance returns one instance,
 * hasMoreElements is always false, and nextElement always throws NoSuchElementException.
 */
package com.melrolio.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class EmptyEnumeration
		implements Enumeration
{
public static Enumeration getInstance()
{
	return(emptyEnumeration);
}

public boolean hasMoreElements()
{
	return(false);
}

public Object nextElement()
{
	throw new NoSuchElementException();
}

/**
 * Private so that getInstance's single instance is the only one.
 */
private EmptyEnumeration()
{
}

private static final EmptyEnumeration emptyEnumeration = new EmptyEnumeration();
}
