/*
 * Hands out integers from a starting value, stepping by a fixed increment, and reuses released
 * values before issuing new ones. Releasing the newest value rolls the counter back; any other
 * release is stacked and reused last-in first-out.
 */
package com.melrolio.util;

import java.util.Vector;

/**
 * Small integer generator.
 */
public class SmallIntegerPool {
	/**
	 * Constructor.
	 */
	 public SmallIntegerPool(int startingInteger, int incrementBy) {
		nextUnusedInteger = startingInteger;
		this.incrementBy = incrementBy;
	}

	/**
	 * Constructor.
	 */
	public SmallIntegerPool(int startingInteger) {
		this(startingInteger, 1);
	}
	
	/**
	 * Constructor.
	 */
	public SmallIntegerPool() {
		this(1, 1);
	}

	/**
	 * Reserve a small integer, reusing a released one if available.
	 */
	synchronized public int reserveInteger() {
		int reserveForMe;
		
		if (releasedIntegers.isEmpty()) {
			reserveForMe = nextUnusedInteger;
			nextUnusedInteger += incrementBy;
		}
		else {
			reserveForMe = ((Integer) releasedIntegers.lastElement()).intValue();
			// Shrinking by one drops the element just read.
			releasedIntegers.setSize(releasedIntegers.size() - 1);
		}
		return reserveForMe;
	}
	
	/**
	 * Release a small-integer reservation.
	 */
	synchronized public void releaseInteger(int previousReservation) {
		// Example with start 1, step 1: after reserving 1, 2 and 3, next is 4; releasing 3 sets
		// next to 3, while releasing 1 stacks it.
		if (previousReservation == nextUnusedInteger - incrementBy) {
			nextUnusedInteger = previousReservation;
		}
		else {
			releasedIntegers.addElement(new Integer(previousReservation));
		}
	}

	private int incrementBy;
	private int nextUnusedInteger;
	private Vector releasedIntegers = new Vector();
}
