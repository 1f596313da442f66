package com.melrolio.sdom2;

/**
 * Special type of element that can contain mixed hierarchy which
 * will not be organised in any specific way (e.g., requiring any node
 * sequence to be independently preserved).
 *
 * DOM analog: none
 *
 */
public interface MixedElement extends Element {

    /**
     * Whitespace modes for setWhitespaceHandlingMode(), held as bytes.
     */
    public static final byte WS_PRESERVE = 1;
    public static final byte WS_IGNORE = 2;
    /**
     * Neither preserve nor ignore.
     */
    public static final byte WS_UNKNOWN = 3;

    ////////////////////////////////////////////////////////////////////    Indexed Mutators

    /**
     * Returns the index of the given node.
     */
    public int indexOfNode(Node n);

    /**
     * Returns the index of the given elementGroup.
     */
    public int indexOfElement(ElementGroup el);


    /**
     * Returns the node at the specified index in this element.
     */
    public Node getNode(int index) throws IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Replaces the specified node with the given node.
     *
     * @param nodeIndex The index of the node to replace
     * @param newNode   The node to replace the specified node with
     *
     * @return The previous (replaced) node
     *
     * @throws IndexOutOfBoundsException if the index is out of bounds
     * @throws ValidationException If the new node is not of a valid type
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Node replaceNode(int nodeIndex, Node newNode) throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Insert a Node before the node at a specific index. (Sequential node sets)
     */
    public MixedElement insertNodeBefore(int index, Node newNode) throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException;    

    /**
     * Removes the node at a given location.
     *
     * @param index The index of the node to be removed.
     *
     * @return The node that has been removed from this element.
     *
     * @throws IndexOutOfBoundsException
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Node removeNode(int index) throws IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Removes the element group at the given index.
     *
     * @param index The index of the element group to be removed.
     *
     * @return The element group that has been removed from this element.
     *
     * @throws IndexOutOfBoundsException
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup removeElement(int index) throws IndexOutOfBoundsException, UnsupportedOperationException;

    ////////////////////////////////////////////////////////////////////////    Text

    /**
     * The insertText method inserts the specified text in front of the specified
     * node. If a text node preceeds the insertion, the text is appended to the
     * end of the existing text node, else the text is inserted.
     *
     * @param node The Node in front of which to insert the text
     * @param text The String to insert
     *
     * @return The previously preceeding text node or the newly created text node
     */
    public Text insertTextBefore(Node node, String text) throws ValidationException, UnsupportedOperationException;

    /**
     * Inserts the given node before the specified node.
     *
     * @param node The Node in front of which to insert the element
     * @param el The Node to insert
     */
    public MixedElement insertNodeBefore(Node node, Node el) throws ValidationException, UnsupportedOperationException;

    /**
     * Appends the given text to this element.
     *
     * @param text The String of text to append
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Text appendText(String text) throws UnsupportedOperationException;

    /**
     * Sets the text string, e.g. removes all Text nodes and inserts this
     * text as the first body of content.
     */
    public Text setText(String text) throws UnsupportedOperationException;

    /**
     * Appends a node to this element, typically non-text related data
     * such as any-well-formed and other elements, etc.
     */
    public MixedElement appendNode(Node newNode) throws UnsupportedOperationException;

    /**
     * Concatenates the neighbouring nodes within the element.
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public void normalize() throws UnsupportedOperationException;

    /**
     * Checks if this node is a text node or a MixedElement which contains only
     * one text node.
     *
     * @return Returns true if and only if this element can safely have the
     * getText() method invoked.
     */
    public boolean isText();

    /**
     * Returns the content of this MixedElement if it can be obtained using
     * isText().
     *
     * @return The string of this element and this element alone.
     */
    public String getText() throws UnsupportedOperationException;

    /**
     * A text accessor. Returns the String value of a TextNode contained by
     * the specified element, the element is indexed according to the given name.
     *
     * @param name The elementName of the element that contains the text
     *
     * @return The String value of the text found within the element
     */
    public String getText(String name) throws UnsupportedOperationException;

    /**
     * Namespace-explicit form of getText(String).
     */
    public String getText(String name, Namespace namespace) throws UnsupportedOperationException;

    ///////////////////////////////////////////////////////////////////////    Whitespace

    public void setWhitespaceHandlingMode(byte mode);
    /**
     * Returns one of the WS_ constants above.
     */
    public byte getWhitespaceHandlingMode();

}  // end MixedElement.java
