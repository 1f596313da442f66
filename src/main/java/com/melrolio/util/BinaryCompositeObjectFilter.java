package com.melrolio.util;

/**
 * A derived composite object filter that is formed by binary composition of
 * two underlying object filters.
 */

public abstract class BinaryCompositeObjectFilter implements ObjectFilter {
	/**
	 * The two filters are fixed at construction. Subclasses combine their results in accept().
	 */
	public BinaryCompositeObjectFilter(ObjectFilter of1, ObjectFilter of2) {
		underlyingFilter1 = of1;
		underlyingFilter2 = of2;
	}

	public ObjectFilter getUnderlyingFilter1() {
		return underlyingFilter1;
	}

	public ObjectFilter getUnderlyingFilter2() {
		return underlyingFilter2;
	}

	private final ObjectFilter underlyingFilter1;
	private final ObjectFilter underlyingFilter2;
}
