/*
 * Checked exception with an optional detail message, passed straight to Exception.
 */
package com.melrolio.gateway;

public class BadDataException extends Exception {

    public BadDataException() {
        super();
    }

    public BadDataException(String exception) {
        super(exception);
    }

}
