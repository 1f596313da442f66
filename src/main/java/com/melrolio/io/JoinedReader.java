/*
 * Joins several readers into one character source, reading each to its end before moving on to the
 * next in list order. A private cursor names the current reader, and a second index remembers it
 * for mark and reset. Reads, ready, mark and reset all set the inherited flag, so readers can be
 * added or removed only before the first of these calls.
 */
package com.melrolio.io;

import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;

public class JoinedReader extends FilteredMultiReader {
	public JoinedReader() {
	}

	public JoinedReader(Reader[] readers) {
		super(readers);
	}

	/**
	 * Joins the files named in args and prints them to standard output; the finally block flushes
	 * the buffered PrintWriter and closes the files even when the copy fails, leaving System.out
	 * itself open.
	 */
	public static void main(String[] args) throws IOException {
		FileReader[] fileReaders = new FileReader[args.length];
		for (int i = 0; i < fileReaders.length; i++) {
			fileReaders[i] = new FileReader(args[i]);
		}

		JoinedReader joinedReader = new JoinedReader(fileReaders);
		PrintWriter printWriter = new PrintWriter(System.out);
		try {
			ReaderWriterUtils.copy(joinedReader, printWriter, 1024);
		} finally {
			printWriter.flush();
			joinedReader.close();
		}
	}

	/**
	 * Each -1 from the current reader moves the cursor on and retries, so empty readers are
	 * skipped within one call; once the cursor passes the last reader, every call returns -1
	 * without touching any reader.
	 */
	public int read() throws IOException {
		setIoHasOccurred(true);

		boolean requiresAnotherAttempt = true;
		int retVal = -1;
		do {
			requiresAnotherAttempt = false;
			if (getCurrentReaderIndex() >= getReaderVector().size()) {
				retVal = -1;
			} else {
				retVal = ((Reader)getReaderVector().elementAt(getCurrentReaderIndex())).read();

				if (retVal == -1) {
					incrementCurrentReaderIndex();
					requiresAnotherAttempt = true;
				}
			}
		} while (requiresAnotherAttempt);

		return retVal;
	}

	/**
	 * Fills from the current reader only; a short count can be followed by more data from later
	 * readers, and a zero length returns 0 without moving on.
	 */
	public int read(char[] cbuf, int offset, int length) throws IOException {
		setIoHasOccurred(true);

		boolean requiresAnotherAttempt = true;
		int retVal = -1;
		do {
			requiresAnotherAttempt = false;
			if (getCurrentReaderIndex() >= getReaderVector().size()) {
				retVal = -1;
			} else {
				retVal = ((Reader)getReaderVector().elementAt(getCurrentReaderIndex())).read(cbuf, offset, length);

				if (retVal == -1) {
					incrementCurrentReaderIndex();
					requiresAnotherAttempt = true;
				}
			}
		} while (requiresAnotherAttempt);

		return retVal;
	}

	/**
	 * Answers for the current reader only, and is false once all readers are exhausted.
	 */
	public boolean ready() throws IOException {
		setIoHasOccurred(true);

		return getCurrentReaderIndex() >= getReaderVector().size() ? false : ((Reader)getReaderVector().elementAt(getCurrentReaderIndex())).ready();
	}

	/**
	 * The saved index is set even when the cursor is past the end, in which case no reader is
	 * marked.
	 */
	public void mark(int readAheadLimit) throws IOException {
		setIoHasOccurred(true);

		if (markSupported()) {
			setMarkedReaderIndex(getCurrentReaderIndex());

			if (getCurrentReaderIndex() < getReaderVector().size()) {
				((Reader)getReaderVector().elementAt(getCurrentReaderIndex())).mark(readAheadLimit);
			}
		}
	}

	/**
	 * Restores the saved cursor and resets that reader; with no prior mark the index is -1 and
	 * nothing changes.
	 */
	public void reset() throws IOException {
		setIoHasOccurred(true);

		if (markSupported() &&
			getMarkedReaderIndex() >= 0) {
			setCurrentReaderIndex(getMarkedReaderIndex());

			if (getCurrentReaderIndex() < getReaderVector().size()) {
				((Reader)getReaderVector().elementAt(getCurrentReaderIndex())).reset();
			}
		}
	}

	/**
	 * A single reader without mark support disables mark and reset for the whole join.
	 */
	public boolean markSupported() {
		boolean retVal = true;

		for (int i = 0; i < getReaderVector().size(); i++) {
			if (!((Reader)getReaderVector().elementAt(i)).markSupported()) {
				retVal = false;
				break;
			}
		}

		return retVal;
	}

	private int getCurrentReaderIndex() {
		return currentReaderIndex;
	}

	private void setCurrentReaderIndex(int newValue) {
		currentReaderIndex = newValue;
	}

	private void incrementCurrentReaderIndex() {
		++currentReaderIndex;
	}

	private int getMarkedReaderIndex() {
		return markedReaderIndex;
	}

	private void setMarkedReaderIndex(int newValue) {
		markedReaderIndex = newValue;
	}

	private int currentReaderIndex = 0;
	private int markedReaderIndex = -1;
}
