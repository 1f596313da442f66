/*
 * Checked exception in this package that records another throwable as its previous exception, with
 * a diagnostic of "Internal exception encountered: " followed by its toString.
 */
package com.melrolio.lang;

import java.text.MessageFormat;

public final class InternalException extends Exception {

    public InternalException(Throwable previousException) {
        setPreviousException(previousException);
        setDiagnostic(
                message.format(new String[] {previousException.toString()}));
    }

    private static final MessageFormat  message = new MessageFormat(
            "Internal exception encountered: {0}");

}
