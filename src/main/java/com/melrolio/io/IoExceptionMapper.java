package com.melrolio.io;

import java.io.IOException;

/**
 * <p>
 * This interface is used in conjunction with the {@link FilteredExceptionsInputStream} and
 * {@link FilteredExceptionsOutputStream} to provide localized control over mapping an
 * {@code IOException} instance. A method is provided taking an {@code IOException} instance and
 * returning an {@code IOException} instance. The generated {@code IOException} instance can be
 * created by modifying the incoming instance.
 * </p>
 */
public interface IoExceptionMapper {
	/**
	 * The result is thrown directly, so it must be non-null; returning the argument rethrows it
	 * unchanged.
	 */
	public IOException mapIoException(IOException ioException);
}
