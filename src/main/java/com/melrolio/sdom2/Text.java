package com.melrolio.sdom2;

/**
 * An interface representing a text node in an SDOM node tree hierarchy.
 * A text node can contain a sequence of zero or more characters of text.
 * To retrieve the contents as a string, use the {@link #toString toString} method.
 *
 */
public interface Text extends Terminal
{
    /**
     * Per the type comment, this returns the node's contents and serves callers as the way to read
     * the text, so it must not return a debug form.
     */
    public abstract String toString();

    /** Retrieve the value of the text as a string.
     * @return The text's value as a string.
     */
    public abstract String getText();

    /** Appends the specified string to the existing text in a text node.
     * @param string The string to append.
     * @see #getText
     */
    public Text append(String string) throws UnsupportedOperationException;

    /** Splits the text in a text node at a given offset, trimming the current
     * node at the offset and returning a new text node with the text from the offset up to the end.
     * @param offset Offset in the current text string.
     * @return A reference to the newly-created text node that contains
     * the text from the offset point up to the end of the current text string.
     */
    public Text splitAt(int offset) throws UnsupportedOperationException, StringIndexOutOfBoundsException;

    public void normalize();
}
