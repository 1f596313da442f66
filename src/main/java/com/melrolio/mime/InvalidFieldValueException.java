package com.melrolio.mime;

/**
 * A checked exception for a header field value that is not accepted.
 */
public class InvalidFieldValueException extends Exception {
    /**
     * Creates a new instance of <code>InvalidFieldValueException</code> without detail message.
     */
    public InvalidFieldValueException() {
    }

    /**
     * Constructs an instance of <code>InvalidFieldValueException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public InvalidFieldValueException(String msg) {
        super(msg);
    }
    
}
