package com.melrolio.util;

/**
 * A composite object filter that composites two underlying
 * object filters using the logical AND operation. Only when
 * both underlying object filters accept an object can the
 * composite filter accept the object.
 */
public class AndObjectFilter extends BinaryCompositeObjectFilter
	implements ObjectFilter {

	public AndObjectFilter(ObjectFilter of1, ObjectFilter of2) {
		super(of1, of2);
	}

	public boolean accept(Object obj) {
		// The && short-circuits, so the second filter is consulted only for objects the first
		// accepts.
		return getUnderlyingFilter1().accept(obj) &&
				getUnderlyingFilter2().accept(obj);
	}

}
