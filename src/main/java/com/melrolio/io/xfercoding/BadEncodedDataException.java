package com.melrolio.io.xfercoding;

import java.io.IOException;

/**
 * Thrown by a coder's decode when the data does not follow its transfer encoding.
 */
public class BadEncodedDataException extends IOException {
    
    public BadEncodedDataException(String message) {
        super(message);
    }
}
