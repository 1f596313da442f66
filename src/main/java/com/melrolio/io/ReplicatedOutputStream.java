/*
 * Fans each write out, in order, to the streams held in the inherited vector. Both write methods
 * set the inherited io-occurred flag before looping. This happens even when the vector is empty or
 * every stream fails.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

/** Writes every byte to all of its output streams; the first IOException
 * is rethrown after all streams have been tried.
 */
public class ReplicatedOutputStream extends FilteredMultiOutputStream {
	public ReplicatedOutputStream() {
	}
	public ReplicatedOutputStream(OutputStream[] outputStreams) {
		super(outputStreams);
	}
	public void
	write(int b) throws IOException {
		setIoHasOccurred(true);
		IOException exception = null;
		for (int i = 0; i < getOutputStreamVector().size(); i++) {
			try {
				((OutputStream)getOutputStreamVector().elementAt(i)).write(b);
			} catch (IOException e) {
				// Keeping only the first exception still lets later streams receive the bytes.
				// With three streams and the second failing, the third is written before the
				// second's exception is thrown.
				if (exception == null) {
					exception = e;
				}
			}
		}
		if (exception != null) {
			throw exception;
		}
	}
	public void
	write(byte[] buf, int off, int len) throws IOException {
		setIoHasOccurred(true);
		IOException exception = null;
		for (int i = 0; i < getOutputStreamVector().size(); i++) {
			try {
				((OutputStream)getOutputStreamVector().elementAt(i)).write(buf, off, len);
			} catch (IOException e) {
				if (exception == null) {
					exception = e;
				}
			}
		}
		if (exception != null) {
			throw exception;
		}
	}
}
