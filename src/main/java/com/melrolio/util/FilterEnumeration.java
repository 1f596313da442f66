/*
 * Wraps an Enumeration and yields only the elements that the ObjectFilter accepts. It reads one
 * match ahead: the constructor and each nextElement call run advanceToNextElement, which stores
 * the next accepted element in nextElement. hasMoreElements therefore only checks whether that
 * slot is non-null.
 */
package com.melrolio.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class FilterEnumeration
		implements Enumeration
{
public FilterEnumeration(Enumeration enumeration, ObjectFilter filter)
{
	this.enumeration = enumeration;
	this.filter = filter;
	advanceToNextElement();
}

public boolean hasMoreElements()
{
	return(getNextElement() != null);
}

/**
 *	Returns the next element.
 *
 *	@return	The next element.
 *	@throws	NoSuchElementException	Thrown if there are no more elements.
 */
public Object nextElement()
{
	Object elementToReturn;

	if ((elementToReturn = getNextElement()) == null)
	{
		throw new NoSuchElementException();
	}

	// Refills the look-ahead slot before returning, so the next hasMoreElements call is already
	// answered.
	advanceToNextElement();
	return(elementToReturn);
}

/**
 * Pulls from the source until the filter accepts an element or the source runs dry. Once done is
 * set, it stays true and the source is never queried again.
 */
private void advanceToNextElement()
{
	setNextElement(null);

	while ((!getDone()) && (getNextElement() == null))
	{
		if (getEnumeration().hasMoreElements())
		{
			Object element = getEnumeration().nextElement();

			if (getFilter().accept(element))
			{
				setNextElement(element);
			}
		}
		else
		{
			setDone(true);
		}
	}
}

private Enumeration getEnumeration()
{
	return(enumeration);
}

private ObjectFilter getFilter()
{
	return(filter);
}

private Object getNextElement()
{
	return(nextElement);
}

private void setNextElement(Object nextElement)
{
	this.nextElement = nextElement;
}

private boolean getDone()
{
	return(done);
}

private void setDone(boolean done)
{
	this.done = done;
}

private final Enumeration enumeration;
private final ObjectFilter filter;
private Object nextElement;
private boolean done = false;
}
