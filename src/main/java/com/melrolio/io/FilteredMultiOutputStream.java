/*
 * Keeps an ordered list of output streams for subclasses that send output to several targets, and
 * flushes or closes the whole list at once. Subclasses supply write(int), which OutputStream
 * leaves abstract. The list can change only before the first I/O call; flush and close set the
 * shared flag, after which every add and remove method throws IllegalStateException.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

public abstract class FilteredMultiOutputStream extends OutputStream {
	public FilteredMultiOutputStream() {
	}

	public FilteredMultiOutputStream(OutputStream[] outputStreams) {
		addOutputStreams(outputStreams);
	}

	public void addOutputStream(OutputStream outputStream) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getOutputStreamVector().addElement(outputStream);
	}

	/**
	 * The flag is checked before the loop, so a frozen list fails before any element is added; the
	 * array must be non-null.
	 */
	public void addOutputStreams(OutputStream[] outputStreams) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < outputStreams.length; i++) {
			addOutputStream(outputStreams[i]);
		}
	}

	public void removeOutputStream(OutputStream outputStream) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getOutputStreamVector().removeElement(outputStream);
	}

	public void removeOutputStreams(OutputStream[] outputStreams) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < outputStreams.length; i++) {
			removeOutputStream(outputStreams[i]);
		}
	}

	public void removeAllOutputStreams() {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getOutputStreamVector().removeAllElements();
	}

	public Enumeration enumerateOutputStreams() {
		return getOutputStreamVector().elements();
	}

	/**
	 * Flushing counts as I/O, so even flushing an empty list freezes it. Streams are flushed in
	 * list order; if several fail, only the first IOException is rethrown after the loop and the
	 * rest are lost.
	 */
	public void flush() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getOutputStreamVector().size(); i++) {
			try {
				((OutputStream)getOutputStreamVector().elementAt(i)).flush();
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
	 * Same collect-then-throw pattern as flush, so one failing stream does not stop the others
	 * from being closed.
	 */
	public void close() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getOutputStreamVector().size(); i++) {
			try {
				((OutputStream)getOutputStreamVector().elementAt(i)).close();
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

	protected Vector getOutputStreamVector() {
		return outputStreamVector;
	}

	protected boolean getIoHasOccurred() {
		return ioHasOccurred;
	}

	protected void setIoHasOccurred(boolean newValue) {
		ioHasOccurred = newValue;
	}

	private final Vector outputStreamVector = new Vector();
	private boolean ioHasOccurred = false;
}
