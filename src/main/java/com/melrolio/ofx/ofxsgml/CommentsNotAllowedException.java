package com.melrolio.ofx.ofxsgml;

/**
 *  A parsing exception signaling that a <I>Comment</I> was
 *  encountered, but the parse was configured to not permit
 *  <I>Comments</I>.
 *
 */

public class CommentsNotAllowedException extends ParseException {
    /**
     * The diagnostic puts the token's lexical context on one line and the fixed message below it.
     */
    public CommentsNotAllowedException (Token token) {
        setDiagnostic (token.getLexicalContext () + "\n" + "Comments not allowed in OFXSGML");
    }
}
