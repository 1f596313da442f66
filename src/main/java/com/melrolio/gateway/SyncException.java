/*
 * Checked exception whose four constructors mirror Exception's message and cause forms; main only
 * constructs one and discards it without throwing.
 */
package com.melrolio.gateway;

public class SyncException extends Exception {

    public SyncException() {
        super();
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }

    public SyncException(String message) {
        super(message);
    }

    public SyncException(Throwable cause) {
        super(cause);
    }
    
    public static void main(String[] args){
        new SyncException();
    }
}
