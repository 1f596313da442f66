package com.melrolio.sdom2;

/**
 * Represents XML comments.
 *
 * DOM analog: org.w3c.dom.Comment
 *
 */
public interface Comment extends Text {
}  // end Comment.java
