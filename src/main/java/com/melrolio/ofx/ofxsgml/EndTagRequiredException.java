/*
 * Reports a start-tag found while an open container whose end-tag is mandatory, such as MSGBODY,
 * has not been closed.
 */
package com.melrolio.ofx.ofxsgml;

import java.text.MessageFormat;

public class EndTagRequiredException extends ParseException {
    public EndTagRequiredException (Token aToken, String tagLabel) {
        Object startTagId = Token.getStartTagId ();
        Object[] formatArgs = new Object[1];

        formatArgs[0] = tagLabel;

        // The diagnostic is the token's lexical context, a newline, then the message naming that
        // tag.
        setDiagnostic (aToken.getLexicalContext () + "\n" + message.format (formatArgs));
    }

    private static MessageFormat message = new MessageFormat ("End-tag expected for {0}, but not found");
}
