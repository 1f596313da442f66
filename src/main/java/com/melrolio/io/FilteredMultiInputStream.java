/*
 * Holds an ordered list of input streams for subclasses that read from several sources, and closes
 * them together. Subclasses such as JoinedInputStream supply read(), which InputStream leaves
 * abstract, and set the shared flag on each read; close sets it too. Once the flag is set, every
 * add or remove call throws IllegalStateException, so the list is frozen from the first I/O call
 * on.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

public abstract class FilteredMultiInputStream extends InputStream {
	public FilteredMultiInputStream() {
	}

	public FilteredMultiInputStream(InputStream[] inputStreams) {
		addInputStreams(inputStreams);
	}

	public void addInputStream(InputStream inputStream) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getInputStreamVector().addElement(inputStream);
	}

	/**
	 * The array must not be null; its elements are appended in array order, and a stream that is
	 * already listed is stored again.
	 */
	public void addInputStreams(InputStream[] inputStreams) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < inputStreams.length; i++) {
			addInputStream(inputStreams[i]);
		}
	}

	/**
	 * Vector matches by equals and removes only the first match; a stream that is not listed is
	 * ignored.
	 */
	public void removeInputStream(InputStream inputStream) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getInputStreamVector().removeElement(inputStream);
	}

	public void removeInputStreams(InputStream[] inputStreams) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < inputStreams.length; i++) {
			removeInputStream(inputStreams[i]);
		}
	}

	public void removeAllInputStreams() {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getInputStreamVector().removeAllElements();
	}

	public Enumeration enumerateInputStreams() {
		return getInputStreamVector().elements();
	}

	/**
	 * The flag is set first, so the list cannot change afterwards. Every stream gets a close
	 * attempt even if an earlier one fails; only the first IOException is rethrown after the loop,
	 * and later ones are dropped.
	 */
	public void close() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getInputStreamVector().size(); i++) {
			try {
				((InputStream)getInputStreamVector().elementAt(i)).close();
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

	protected Vector getInputStreamVector() {
		return inputStreamVector;
	}

	protected boolean getIoHasOccurred() {
		return ioHasOccurred;
	}

	protected void setIoHasOccurred(boolean newValue) {
		ioHasOccurred = newValue;
	}

	private final Vector inputStreamVector = new Vector();
	private boolean ioHasOccurred = false;
}
