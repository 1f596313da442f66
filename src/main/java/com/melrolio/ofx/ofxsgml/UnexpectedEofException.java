/*
 * Parse error for input that ends partway through a token; its diagnostic is the token's lexical
 * context followed by a fixed message.
 */
package com.melrolio.ofx.ofxsgml;

import java.text.MessageFormat;

public class UnexpectedEofException extends ParseException {
    public UnexpectedEofException(Token t) {
        setDiagnostic(t.getLexicalContext().toString() + "\n" + message.toPattern());
    }

    private static MessageFormat message = new MessageFormat("Unexpected EOF encountered");
}
