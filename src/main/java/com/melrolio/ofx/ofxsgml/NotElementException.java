/*
 * Thrown by ElementWriter.write when its argument is not an Element; no token context is attached.
 */
package com.melrolio.ofx.ofxsgml;

import java.text.MessageFormat;

public class NotElementException extends ParseException {
    NotElementException () {
        Object[] formatArgs = new Object[0];

        setDiagnostic (message.format (formatArgs));
    }

    /**
     * In MessageFormat the doubled quotes print as single quotes around Element.
     */
    private static MessageFormat message = new MessageFormat ("Object passed to ElementWriter was not of type ''Element''");
}
