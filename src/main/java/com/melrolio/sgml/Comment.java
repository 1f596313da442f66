package com.melrolio.sgml;

/**
 * The Comment class holds the content of an SGML comment. 
 * <p>
 * Content for comments is surrounded by comment delimiters as follows:
 * <code>&lt;!--COMMENT--&gt;</code>
 *
 */

public class Comment extends TerminalElement {
  /** Compose a Comment from String data. 
    * @param Contents The data to use as content of the comment. */
    public Comment(String Contents) {
	// Only the text is passed on; the comment delimiters are not added here.
	setContent(Contents);
    }
}
