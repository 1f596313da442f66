package com.melrolio.sdom2;

/**
 * Represents nodes and data which are empty, e.g. &lt;Break /&gt;  -or-
 * An element-only node which does not contain any text nodes or
 * other domain specific nodes.  This could be accomplished with an
 * Attribute containing the data, but may be more conveniently
 * represented with element hierarchy.
 *
 * DOM analog: none
 *
 */
public interface EmptyElement extends Element, Terminal {
}  // End EmptyElement.java
