/*
 * Unchecked exception type whose four constructors only forward an optional message and cause to
 * RuntimeException.
 */
package com.melrolio.io;

public class IoRtException extends RuntimeException {
	public IoRtException() {
		super();
	}

	public IoRtException(String message) {
		super(message);
	}

	public IoRtException(String message, Throwable cause) {
		super(message, cause);
	}

	public IoRtException(Throwable cause) {
		super(cause);
	}
}
