/*
 * Unchecked exception that can be created with or without a message.
 */
package com.melrolio.lang;

public class InterruptedRtException extends java.lang.RuntimeException
{
    public InterruptedRtException() {
    }
    
    public InterruptedRtException(String message) {
        super (message);
    }
}
