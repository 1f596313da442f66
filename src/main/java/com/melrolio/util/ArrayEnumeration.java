package com.melrolio.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A simple implementation of the <code>Enumeration</code> interface.
 */
public class ArrayEnumeration implements Enumeration {
	/**
	 * Construct an enumerator for elements from an array.
	 */
	public ArrayEnumeration(Object[] objs) {
		// The array is held, not copied, so later changes to it show through.
		objectArray = objs;
	}

	public boolean hasMoreElements() {
		// the array index is out-of-bounds or at the end of the array
		if (index + 1 >= objectArray.length) {
			return false;
		} else {
			return true;
		}
	}

	public Object nextElement() {
		if (hasMoreElements()) {
			index++;
		} else {
			// An exhausted enumeration throws rather than returning null.
			throw new NoSuchElementException();
		}
		return objectArray[index];
	}

	// index starts from the non-existent element (-1) prior to the first
	// element
	private int index = -1;
	private final Object[] objectArray;
}
