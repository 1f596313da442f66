package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * This class filters all {@code IOException} instances that would normally be thrown by an
 * {@code InputStream}. When an {@code IOException} occurs, the instance is passed to an
 * {@link IoExceptionMapper}, which can modify it if desired. The resulting exception is then thrown
 * up the call-stack.
 * </p>
 */
public class FilteredExceptionsInputStream extends FilterInputStream {
	/**
	 * The mapper is not checked here and must be non-null; a null one fails only when an
	 * IOException has to be mapped.
	 */
	public FilteredExceptionsInputStream(InputStream inputStream, IoExceptionMapper ioExceptionMapper) {
		super(inputStream);

		this.ioExceptionMapper = ioExceptionMapper;
	}

	public int read() throws IOException {
		try {
			return super.read();
		} catch (IOException ioException) {
			// Only IOExceptions go through the mapper; runtime exceptions from the stream
			// propagate unchanged.
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	/**
	 * Return values, including -1 at end of stream, pass through unchanged; only the exception is
	 * mapped.
	 */
	public int read(byte[] buffer) throws IOException {
		try {
			return super.read(buffer);
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public int read(byte[] buffer, int offset, int length) throws IOException {
		try {
			return super.read(buffer, offset, length);
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public long skip(long n) throws IOException {
		try {
			return super.skip(n);
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public int available() throws IOException {
		try {
			return super.available();
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	/**
	 * Closes the underlying stream only on the first call; later calls do nothing.
	 */
	public void close() throws IOException {
		// The flag is set before the close attempt, so a close that fails still counts as closed
		// and is not retried.
		if (!getClosed()) {
			setClosed(true);
			try {
				super.close();
			} catch (IOException ioException) {
				throw getIoExceptionMapper().mapIoException(ioException);
			}
		}
	}

	/**
	 * mark throws no IOException, so reset is the only mark call that needs mapping.
	 */
	public void reset() throws IOException {
		try {
			super.reset();
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public boolean getClosed() {
		return closed;
	}

	protected IoExceptionMapper getIoExceptionMapper() {
		return ioExceptionMapper;
	}

	private void setClosed(boolean newValue) {
		closed = newValue;
	}

	private boolean closed = false;
	private final IoExceptionMapper ioExceptionMapper;
}
