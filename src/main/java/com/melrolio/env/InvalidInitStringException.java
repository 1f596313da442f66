/*
 * A checked exception that naming context factories' createNamingContext can throw, as caught in
 * Environment.
 */
package com.melrolio.env;

public class InvalidInitStringException extends Exception {
    public InvalidInitStringException() {
        super();
    }

    public InvalidInitStringException(String msg) {
        super(msg);
    }
}
