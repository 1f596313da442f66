/*
 * Unchecked exception of this package, carrying an optional message.
 */
package com.melrolio.lang;

public class RuntimeException extends java.lang.RuntimeException {
    public RuntimeException() {
        super();
    }

    public RuntimeException(String s) {
        super(s);
    }
}
