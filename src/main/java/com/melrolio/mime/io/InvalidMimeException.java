package com.melrolio.mime.io;

import java.io.IOException;

/**
 * Thrown when MIME content cannot be parsed.
 */
public class InvalidMimeException extends IOException {
    /**
     * As an IOException, any handler catching IOException also catches this.
     */
    public InvalidMimeException() {
        super();
    }
    public InvalidMimeException(String msg) {
        super(msg);
    }

}
