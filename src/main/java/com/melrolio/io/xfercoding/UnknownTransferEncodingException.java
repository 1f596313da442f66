/*
 * IOException raised when a transfer-encoding name has no registered coder, carrying that name for
 * callers.
 */
package com.melrolio.io.xfercoding;

import java.io.IOException;

public class UnknownTransferEncodingException extends IOException {
    
    public UnknownTransferEncodingException(String transferEncodingName) {
        this.transferEncodingName = transferEncodingName;
    }

    public UnknownTransferEncodingException(String transferEncodingName,
            String message) {
        super(message);
        this.transferEncodingName = transferEncodingName;
    }
    
    public String getTransferEncoding() {
        return transferEncodingName;
    }
    
    /**
     * Builds the text once from the name and caches it in this class's own field; for the name
     * "foo" it returns: transfer encoding "foo" not found.
     */
    public String getMessage() {
        if (message == null)
            message = new StringBuffer()
            .append("transfer encoding \"")
            .append(getTransferEncoding())
            .append("\" not found")
            .toString();
        return message;
    }
    
    private final String    transferEncodingName;
    private String  message;
}
