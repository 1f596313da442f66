/*
 * Checked exception for unusable event data, with an optional detail message.
 */
package com.melrolio.util.logging;

public class BadEventDataException extends Exception {
    public BadEventDataException() {
	super();
    }
    public BadEventDataException(String s) {
	super(s);
    }
}
