package com.melrolio.io.xfercoding;

import java.io.IOException;

/**
 * Thrown by a coder's encode when the data cannot be carried in its transfer encoding.
 */
public class BadSourceDataException extends IOException {
    
    public BadSourceDataException(String message) {
        super(message);
    }
}
