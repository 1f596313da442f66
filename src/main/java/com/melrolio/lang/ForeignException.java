/*
 * Checked exception in this package that records another throwable as its previous exception and
 * sets a diagnostic of "Foreign throwable thrown: " followed by that throwable's toString.
 */
package com.melrolio.lang;

import java.text.MessageFormat;

public final class ForeignException extends Exception {

    public ForeignException(Throwable previousException) {
        setPreviousException(previousException);
        setDiagnostic(message.format(new String[] {previousException.toString()}));
    }

    private static final MessageFormat  message = new MessageFormat(
            "Foreign throwable thrown: {0}");

}
