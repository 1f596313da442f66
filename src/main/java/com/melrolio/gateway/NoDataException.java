/*
 * Unchecked exception built from a message, so callers need not declare it.
 */
package com.melrolio.gateway;

public class NoDataException extends RuntimeException {

	public NoDataException(String in) {
		super(in);
	}

}
