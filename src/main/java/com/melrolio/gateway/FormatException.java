/*
 * Checked exception whose only constructor passes a reason string to Exception.
 */
package com.melrolio.gateway;

public class FormatException extends Exception {

    public FormatException(String reason) {
        super(reason);
    }

}
