package com.melrolio.io;

import java.io.Writer;

/**
 * <p>
 * The purpose of this class is to provide access to the protected "out" field of the superclass.
 * </p>
 */
public class FilterWriter extends java.io.FilterWriter {
	public FilterWriter(Writer out) {
		super(out);
	}

	/**
	 * Exposes the wrapped writer, which java.io.FilterWriter keeps only in a protected field.
	 */
	public Writer getUnderlyingWriter() {
		return out;
	}
}
