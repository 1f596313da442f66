package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * This class filters all {@code IOException} instances that would normally be thrown by an
 * {@code OutputStream}. When an {@code IOException} occurs, the instance is passed to an
 * {@link IoExceptionMapper}, which can modify it if desired. The resulting exception is then thrown
 * up the call-stack.
 * </p>
 */
public class FilteredExceptionsOutputStream extends FilterOutputStream {
	/**
	 * The mapper is not checked here and must be non-null; a null one fails only when an
	 * IOException has to be mapped.
	 */
	public FilteredExceptionsOutputStream(OutputStream outputStream, IoExceptionMapper ioExceptionMapper) {
		super(outputStream);

		this.ioExceptionMapper = ioExceptionMapper;
	}

	public void write(int b) throws IOException {
		try {
			super.write(b);
		} catch (IOException ioException) {
			// Only IOExceptions go through the mapper; runtime exceptions from the stream
			// propagate unchanged.
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public void write(byte[] buffer) throws IOException {
		try {
			super.write(buffer);
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		try {
			super.write(buffer, offset, length);
		} catch (IOException ioException) {
			throw getIoExceptionMapper().mapIoException(ioException);
		}
	}

	public void flush() throws IOException {
		try {
			super.flush();
		} catch (IOException ioException) {
			if (closing) {
				throw ioException;
			}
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
			closing = true;
			try {
				super.close();
			} catch (IOException ioException) {
				throw getIoExceptionMapper().mapIoException(ioException);
			} finally {
				closing = false;
			}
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
	private boolean closing = false;
	private final IoExceptionMapper ioExceptionMapper;
}
