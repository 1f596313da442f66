/*
 * Wraps an Iterator and yields only the elements that the ObjectFilter accepts. The constructor
 * and each next call run advanceToNextElement, which stores the next match in nextElement, so
 * hasNext only tests that slot. remove always throws, because the underlying iterator has already
 * moved past the returned element.
 */
package com.melrolio.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilterIterator
		implements Iterator
{
public FilterIterator(Iterator iterator, ObjectFilter filter)
{
	this.iterator = iterator;
	this.filter = filter;
	advanceToNextElement();
}

public boolean hasNext()
{
	return(getNextElement() != null);
}

/**
 *	Returns the next element.
 *
 *	@return	The next element.
 *	@throws	NoSuchElementException	Thrown if there are no more elements.
 */
public Object next()
{
	Object elementToReturn;

	if ((elementToReturn = getNextElement()) == null)
	{
		throw new NoSuchElementException();
	}

	advanceToNextElement();
	return(elementToReturn);
}

public void remove()
{
	throw new UnsupportedOperationException();
}

/**
 * Skips rejected elements until one is accepted or the source is exhausted. The done flag stops
 * any further calls to the source's hasNext.
 */
private void advanceToNextElement()
{
	setNextElement(null);

	while ((!getDone()) && (getNextElement() == null))
	{
		if (getIterator().hasNext())
		{
			Object element = getIterator().next();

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

private Iterator getIterator()
{
	return(iterator);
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

private final Iterator iterator;
private final ObjectFilter filter;
private Object nextElement;
private boolean done = false;
}
