package com.melrolio.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * SingleElementEnumeration returns 0 or 1 elements.
 *
 * The purpose of this class is to support methods that
 * return Enumerations when there is at most a single element
 * to return.  Instead of creating a collection dynamically
 * to store the lone element, it's easier to instantiate
 * a SingleElementEnumeration.
 */
public class SingleElementEnumeration implements Enumeration {
	
	private Object nextElement;

	/**
	 * A null argument yields an empty enumeration, so null can never be returned as an element.
	 */
	public SingleElementEnumeration(Object nextElement) {
		this.nextElement = nextElement;
	}

	public boolean hasMoreElements() {
		return nextElement != null;
	}

	public Object nextElement() {
		Object toReturn = nextElement;
		
		if (nextElement == null) {
			throw new NoSuchElementException();
		}
		// The element is cleared after reading, so a second call throws NoSuchElementException.
		nextElement = null;
		return toReturn;
	}
}
