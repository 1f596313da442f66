/*
 * Parse error naming an invalid parser state, placed after the offending token's lexical context.
 */
package com.melrolio.ofx.ofxsgml;

import java.text.MessageFormat;

class InvalidStateException extends ParseException {
    InvalidStateException (Token aToken, int state) {
        Object[] formatArgs = new Object[1];

        // The state goes in as a string, so MessageFormat prints it without digit grouping, e.g.
        // 1000 rather than 1,000.
        formatArgs[0] = Integer.toString (state);

        setDiagnostic (aToken.getLexicalContext ().toString () + "\n" + message.format (formatArgs));
    }

    private static MessageFormat message = new MessageFormat ("Invalid state {0} encountered");
}
