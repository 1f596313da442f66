package com.melrolio.sdom2;

/**
 * Base interface for the XML document (really a hierarchy of nodes of child nodes).
 *
 * DOM analog: org.w3c.dom.Node
 *
 */
public interface Node {

    ////////////////////////////////////////////////////////////////////////    Static Constants

    public static final boolean DEEP_CLONE    = true;
    /**
     * Passed as copyChildren to cloneNode(). false copies the node without its children.
     */
    public static final boolean SHALLOW_CLONE = false;

    /**
     * Node type unknown
     */
    public static final int UNKNOWN_TYPE         = -1;
    /**
     * Node type for attributes
     */
    public static final int ATTRIBUTE            = 0;
    /**
     * Node type for complex elements
     */
    public static final int ELEMENT              =  1;
    /**
     * Node type for element groups
     */
    public static final int ELEMENT_GROUP        =  2;
    /**
     * Node type for Mixed elements with nonsequentially ordered children
     */
    public static final int MIXED_ELEMENT        = 3;
    /**
     * Node type for data elements
     */
    public static final int DATA_ELEMENT         =  4;
    /**
     * Node type for a nonstructural element
     */
    public static final int EMPTY_ELEMENT        = 5;
    /**
     * Node type for simple text nodes
     */
    public static final int TEXT                 = 6;
    /**
     * Node type for CDATA sections
     */
    public static final int CDATA_TEXT           = 7;
    /**
     * Node type for processing instruction nodes
     */
    public static final int PROCESSING_INSTRUCTION = 8;
    /**
     * Node type for comments
     */
    public static final int COMMENT              = 9;

    ////////////////////////////////////////////////////////////////////////    Name & Namespace

    /**
     * The name of the node in the parent tree.
     */
    public String getName();

    /**
     * The namespace of a node, null if non-namespaced node.
     */
    public Namespace getNamespace();

    /**
     * Returns the QName associated with this node.
     */
    public QName getQName();

    ////////////////////////////////////////////////////////////////////////    Parent Management

    /**
     * The parent of this node.
     */
    public void setParentElement(Element parentEl) throws ValidationException, UnsupportedOperationException;

    /**
     * Returns the parent set through setParentElement().
     */
    public Element getParentElement();

    /**
     * Removes this node from its parent element, if one exists.
     *
     * @throws UnsupportedOperationException if Node is not
     * modifiable
     *
     * @return The former parent Element, or null
     */
    public Element removeFromParent() throws UnsupportedOperationException;

    /**
     * Allows for nodes to be made unmodifyiable.  This is reccommended for
     * subclasses, e.g. for the creation of structures such as static
     * document objects.
     *
     * @return True if the node is modifiable, false otherwise
     */
    public boolean isModifiable();

    /**
     * Performs a clone, and returns a new instance based on the node's
     * implementation of clone(), in the case of Elements, a boolean may
     * be passed as argument to allow for different semantics for
     * children cloning.
     * <b>Note that if a subclass is clonable then the return values should
     * comply to the following:</b>
     * x.clone() != x, x.clone().getClass() == x.getClass()
     *
     * @return A new instance of the Node.
     */
    public Node cloneNode(boolean copyChildren) throws CloneNotSupportedException;

    /**
     * Performs a shallow validation of the Node instance.
     *
     * @throws ValidationException if the Node is not valid
     */
    public void validate() throws ValidationException;

    /**
     * Performs a recursive validation of the Node instance.
     */
    public void recursivelyValidate() throws ValidationException;

    ////////////////////////////////////////////////////////////////////////    Type

    /**
     * Returns true if if this node is an element.
     */
    public boolean isElement();

    /**
     * Returns true if this node is an element group.
     */
    public boolean isElementGroup();

    /**
     * Returns true if this node is data node (could be an element or attribute).
     */
    public boolean isData();

    ////////////////////////////////////////////////////////////////////////    Convenience Methods

    /**
     *
     * Returns this node as an XML String.
     */
    public String toXMLString();

    ////////////////////////////////////////////////////////////////////////    Visitor Pattern

    /**
     * Returns the node type of this node.
     */
    public int getNodeType();

}  // End Node.java
