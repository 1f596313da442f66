/*
 * Groups several readers in one ordered list so a subclass can read across them and close them
 * together; the subclass supplies read(char[], int, int), which Reader leaves abstract. Add and
 * remove calls are accepted only until the shared flag is set, which close and subclass reads do.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

public abstract class FilteredMultiReader extends Reader {
	public FilteredMultiReader() {
	}

	public FilteredMultiReader(Reader[] readers) {
		addReaders(readers);
	}

	public void addReader(Reader reader) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getReaderVector().addElement(reader);
	}

	public void addReaders(Reader[] readers) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < readers.length; i++) {
			addReader(readers[i]);
		}
	}

	/**
	 * Matches by equals and removes only the first match, so a reader added twice must be removed
	 * twice.
	 */
	public void removeReader(Reader reader) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getReaderVector().removeElement(reader);
	}

	public void removeReaders(Reader[] readers) {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < readers.length; i++) {
			removeReader(readers[i]);
		}
	}

	public void removeAllReaders() {
		if (getIoHasOccurred()) {
			throw new IllegalStateException();
		}

		getReaderVector().removeAllElements();
	}

	public Enumeration enumerateReaders() {
		return getReaderVector().elements();
	}

	/**
	 * Sets the flag first, then closes each reader in turn, keeping the first IOException and
	 * throwing it once all have been tried.
	 */
	public void close() throws IOException {
		setIoHasOccurred(true);

		IOException ioException = null;
		for (int i = 0; i < getReaderVector().size(); i++) {
			try {
				((Reader)getReaderVector().elementAt(i)).close();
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

	protected Vector getReaderVector() {
		return readerVector;
	}

	protected boolean getIoHasOccurred() {
		return ioHasOccurred;
	}

	protected void setIoHasOccurred(boolean newValue) {
		ioHasOccurred = newValue;
	}

	private final Vector readerVector = new Vector();
	private boolean ioHasOccurred = false;
}
