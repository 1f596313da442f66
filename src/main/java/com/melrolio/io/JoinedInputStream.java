/*
 * Reads several input streams one after another as a single stream, moving to the next one when
 * the current one reports end of stream. A private cursor into the inherited list names the
 * current stream; reads only move it forward, and mark and reset save and restore it. Read,
 * available, mark and reset all set the inherited flag, so the list is frozen once reading starts.
 */
package com.melrolio.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JoinedInputStream extends FilteredMultiInputStream {
	public JoinedInputStream() {
	}

	public JoinedInputStream(InputStream[] inputStreams) {
		super(inputStreams);
	}

	/**
	 * Command-line use: opens each file named in args in order and copies their joined bytes to
	 * standard output through StreamUtils.copy.
	 */
	public static void main(String[] args) throws IOException {
		FileInputStream[] fileInputStreams = new FileInputStream[args.length];
		for (int i = 0; i < fileInputStreams.length; i++) {
			fileInputStreams[i] = new FileInputStream(args[i]);
		}

		JoinedInputStream joinedInputStream = new JoinedInputStream(fileInputStreams);
		StreamUtils.copy(joinedInputStream, System.out, 1024);
		joinedInputStream.close();
	}

	/**
	 * Loops past exhausted streams. With streams holding "ab", nothing and "c", the first two
	 * calls return a and b; the third skips from index 0 past the empty stream to 2 and returns c;
	 * the fourth moves to 3 and returns -1.
	 */
	public int read() throws IOException {
		setIoHasOccurred(true);

		boolean requiresAnotherAttempt = true;
		int retVal = -1;
		do {
			requiresAnotherAttempt = false;
			if (getCurrentInputStreamIndex() >= getInputStreamVector().size()) {
				retVal = -1;
			} else {
				retVal = ((InputStream)getInputStreamVector().elementAt(getCurrentInputStreamIndex())).read();

				if (retVal == -1) {
					incrementCurrentInputStreamIndex();
					requiresAnotherAttempt = true;
				}
			}
		} while (requiresAnotherAttempt);

		return retVal;
	}

	/**
	 * Returns bytes from the current stream only, so a count shorter than length does not mean the
	 * end; -1 comes only after every stream is exhausted. A length of 0 yields 0 without
	 * advancing.
	 */
	public int read(byte[] buffer, int offset, int length) throws IOException {
		setIoHasOccurred(true);

		boolean requiresAnotherAttempt = true;
		int retVal = -1;
		do {
			requiresAnotherAttempt = false;
			if (getCurrentInputStreamIndex() >= getInputStreamVector().size()) {
				retVal = -1;
			} else {
				retVal = ((InputStream)getInputStreamVector().elementAt(getCurrentInputStreamIndex())).read(buffer, offset, length);

				if (retVal == -1) {
					incrementCurrentInputStreamIndex();
					requiresAnotherAttempt = true;
				}
			}
		} while (requiresAnotherAttempt);

		return retVal;
	}

	/**
	 * Reports only the current stream's count, so 0 does not mean that later streams are empty.
	 */
	public int available() throws IOException {
		setIoHasOccurred(true);

		return getCurrentInputStreamIndex() >= getInputStreamVector().size() ? 0 : ((InputStream)getInputStreamVector().elementAt(getCurrentInputStreamIndex())).available();
	}

	/**
	 * Honoured only when all streams support mark; it saves the cursor and marks the stream at it,
	 * if there is one.
	 */
	public void mark(int readAheadLimit) {
		setIoHasOccurred(true);

		if (markSupported()) {
			setMarkedInputStreamIndex(getCurrentInputStreamIndex());

			if (getCurrentInputStreamIndex() < getInputStreamVector().size()) {
				((InputStream)getInputStreamVector().elementAt(getCurrentInputStreamIndex())).mark(readAheadLimit);
			}
		}
	}

	/**
	 * Without an earlier mark the saved index is still -1, and reset does nothing.
	 */
	public void reset() throws IOException {
		setIoHasOccurred(true);

		if (markSupported() &&
			getMarkedInputStreamIndex() >= 0) {
			setCurrentInputStreamIndex(getMarkedInputStreamIndex());

			if (getCurrentInputStreamIndex() < getInputStreamVector().size()) {
				((InputStream)getInputStreamVector().elementAt(getCurrentInputStreamIndex())).reset();
			}
		}
	}

	/**
	 * True for an empty list, since no stream can veto it.
	 */
	public boolean markSupported() {
		boolean retVal = true;

		for (int i = 0; i < getInputStreamVector().size(); i++) {
			if (!((InputStream)getInputStreamVector().elementAt(i)).markSupported()) {
				retVal = false;
				break;
			}
		}

		return retVal;
	}

	private int getCurrentInputStreamIndex() {
		return currentInputStreamIndex;
	}

	private void setCurrentInputStreamIndex(int newValue) {
		currentInputStreamIndex = newValue;
	}

	private void incrementCurrentInputStreamIndex() {
		++currentInputStreamIndex;
	}

	private int getMarkedInputStreamIndex() {
		return markedInputStreamIndex;
	}

	private void setMarkedInputStreamIndex(int newValue) {
		markedInputStreamIndex = newValue;
	}

	private int currentInputStreamIndex = 0;
	private int markedInputStreamIndex = -1;
}
