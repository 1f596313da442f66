package com.melrolio.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A simple implementation of the <code>ListIterator</code> interface that
 * iterates elements from an array of Objects.
 */
public class ArrayListIterator implements ListIterator {
	/**
	 * Construct an iterator for elements from an array. The Remove and Add
	 * operations are not supported.
	 */
	public ArrayListIterator(Object[] objs) {
		// The array is held by reference, so set() writes into the caller's array.
		objectArray = objs;
	}

	/**
	 * Adding an object is not supported by an array.
	 */
	public void add(Object obj) {
		throw new java.lang.UnsupportedOperationException();
	}

	public boolean hasNext() {
		// next element exists or not
		return (index < objectArray.length - 1);
	}

	public boolean hasPrevious() {
		// previous element exists or not. Index = -1 non-existent element
		return (index >= 0);
	}

	public Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		} else {
			index++;
			lastIndex = index;
			return objectArray[index];
		}
	}

	/**
	 * At the end this equals the array length. Before the first next() it is 0.
	 */
	public int nextIndex() {
		// return always the index of the next element even if it doesn't exist
		// Doc of API specifies: returns the number of elements in the list if
		// there are no more elements.
		return index + 1;
	}

	public Object previous() {
		if (!hasPrevious()) {
			throw new NoSuchElementException();
		} else {
			// Returns the current element and then steps back, so next() followed by previous()
			// yields the same element. After next() returns a[0], previous() returns a[0] and
			// index becomes -1.
			lastIndex = index;
			return objectArray[index--];
		}
	}

	/**
	 * Returns -1 before the first element.
	 */
	public int previousIndex() {
		// return the current valid index even though there is no previous item
		return index;
	}

	public void remove() {
		// removing is not supported by an array
		throw new java.lang.UnsupportedOperationException();
	}

	public void set(Object obj) {
		// Replace the element last returned by next() or previous(). Throw
		// IllegalStateException if index is out of bound
		if (lastIndex >= 0 && lastIndex < objectArray.length) {
			objectArray[lastIndex] = obj;
		} else {
			throw new java.lang.IllegalStateException();
		}
	}

	// index starts from the non-existent element (-1) prior to the first
	// element
	private int index = -1;
	// index of the element last returned by next() or previous(), -1 if none
	private int lastIndex = -1;
	private final Object[] objectArray;

}
