/*
 * Holds an ordered list of writers for a subclass that writes to several of them, and flushes or
 * closes them as one. Subclasses provide write(char[], int, int), which Writer leaves abstract.
 * The list may be edited only before the first flush, close or other call that sets the shared
 * flag; after that every add or remove throws IllegalStateException.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

public abstract class FilteredMultiWriter extends Writer {
	public FilteredMultiWriter() {
	}

	public FilteredMultiWriter(Writer[] writers) {
		addWriters(writers);
	}

	public void addWriter(Writer writer) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getWriterVector().addElement(writer);
	}

	public void addWriters(Writer[] writers) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < writers.length; i++) {
			addWriter(writers[i]);
		}
	}

	public void removeWriter(Writer writer) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getWriterVector().removeElement(writer);
	}

	public void removeWriters(Writer[] writers) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < writers.length; i++) {
			removeWriter(writers[i]);
		}
	}

	/**
	 * Empties the list but closes nothing; the removed writers stay open and are no longer reached
	 * by flush or close.
	 */
	public void removeAllWriters() {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getWriterVector().removeAllElements();
	}

	public Enumeration enumerateWriters() {
		return getWriterVector().elements();
	}

	/**
	 * Each writer is flushed even if an earlier one fails; only the first IOException is rethrown,
	 * so two failing writers surface as a single exception.
	 */
	public void flush() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getWriterVector().size(); i++) {
			try {
				((Writer)getWriterVector().elementAt(i)).flush();
			} catch (IOException ThisException) {
				if (ioException == null) {
					ioException = ThisException;
				}
			}
		}

		if (ioException != null) {
			throw ioException;
		}
	}

	/**
	 * Follows the same pattern as flush, and because it sets the flag, the list cannot change
	 * afterwards.
	 */
	public void close() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getWriterVector().size(); i++) {
			try {
				((Writer)getWriterVector().elementAt(i)).close();
			} catch (IOException ThisException) {
				if (ioException == null) {
					ioException = ThisException;
				}
			}
		}

		if (ioException != null) {
			throw ioException;
		}
	}

	protected Vector getWriterVector() {
		return writerVector;
	}

	protected boolean getIoHasOccurred() {
		return ioHasOccurred;
	}

	protected void setIoHasOccurred(boolean newValue) {
		ioHasOccurred = newValue;
	}

	private final Vector writerVector = new Vector();
	private boolean ioHasOccurred = false;
}
