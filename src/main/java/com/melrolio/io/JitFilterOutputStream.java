/*
 * Defers choosing the real output stream until the first write, flush or close, then asks a
 * callback for one and caches it. Every operation forwards to that cached stream.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

public class JitFilterOutputStream extends OutputStream {
	/**
	 * Asked for a stream whenever none is cached, so after it throws or returns null the next I/O
	 * call asks again.
	 */
	public interface UnderlyingOutputStreamObtainable {
		public OutputStream getJitUnderlyingOutputStream() throws IOException;
	}

	public JitFilterOutputStream() {
	}

	public JitFilterOutputStream(UnderlyingOutputStreamObtainable underlyingOutputStreamObtainable) {
		setUnderlyingOutputStreamObtainable(underlyingOutputStreamObtainable);
	}

	public void write(int b) throws IOException {
		getUnderlyingOutputStream().write(b);
	}

	public void write(byte[] buffer) throws IOException {
		getUnderlyingOutputStream().write(buffer);
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		getUnderlyingOutputStream().write(buffer, offset, length);
	}

	public void flush() throws IOException {
		getUnderlyingOutputStream().flush();
	}

	/**
	 * Close also goes through the lookup, so closing before any write still obtains a stream from
	 * the callback just to close it.
	 */
	public void close() throws IOException {
		getUnderlyingOutputStream().close();
	}

	/**
	 * The callback must be set before the first I/O call, or this lookup fails with a
	 * NullPointerException.
	 */
	public OutputStream getUnderlyingOutputStream() throws IOException {
		if (underlyingOutputStream == null) {
			underlyingOutputStream = getUnderlyingOutputStreamObtainable().getJitUnderlyingOutputStream();

			if (underlyingOutputStream == null) {
				throw new IOException("just-in-time underlying output stream is null");
			}
		}

		return underlyingOutputStream;
	}

	public UnderlyingOutputStreamObtainable getUnderlyingOutputStreamObtainable() {
		return underlyingOutputStreamObtainable;
	}

	public void setUnderlyingOutputStreamObtainable(UnderlyingOutputStreamObtainable underlyingOutputStreamObtainable) {
		// Compared by identity: passing the same callback again keeps the cached stream, while a
		// different one drops it without closing it, so the next I/O call asks the new callback.
		if (underlyingOutputStreamObtainable != this.underlyingOutputStreamObtainable) {
			underlyingOutputStream = null;
		}

		this.underlyingOutputStreamObtainable = underlyingOutputStreamObtainable;
	}

	private UnderlyingOutputStreamObtainable underlyingOutputStreamObtainable;
	private OutputStream underlyingOutputStream;
}
