package com.melrolio.sdom2;

import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

/**
 * Base class for objects which contain other objects.
 *
 * DOM analog: org.w3c.dom.Element
 *
 */
public interface Element extends ElementGroup {

    /**
     * Pass as the inclusiveAttributes argument of getNodes(), getNodeIterator() or numberOfNodes()
     * to include attributes.
     */
    public static final boolean INCLUDE_ATTRIBUTES = true;
    /**
     * Pass to those same methods to leave attributes out of listings and counts.
     */
    public static final boolean EXCLUDE_ATTRIBUTES = false;

    ////////////////////////////////////////////////////////////////////    Atributes

    /**
     * Convenience method to create and return a new Attribute without a default
     * namespace.
     */
    public Attribute createAttribute(String localName) throws ValidationException, UnsupportedOperationException;

    /**
     * Creates and adds a new Attribute using the given namespace.
     *
     * @return The new attribute.
     */
    public Attribute createAttribute(String localName, Namespace namespace) throws ValidationException, UnsupportedOperationException;

    /**
     * Creates and adds a new Attribute of the specified type without a namespace.
     *
     * @return The new attribute.
     */
    public Attribute createAttribute(String localName, int type) throws ValidationException, UnsupportedOperationException;

    /**
     * Creates and adds a new typed attribute using the given namespace.
     *
     * @return The new attribute.
     */
    public Attribute createAttribute(String localName, Namespace namespace, int type) throws ValidationException, UnsupportedOperationException;

    /**
     * Returns the attribute node for the specified name, if it exists. If
     * the name includes a prefix, the namespace is taken into account when
     * searching for the attribute; otherwise the default namespace is used
     * when searching for the attribute.
     */
    public Attribute getAttribute(String name);

    /**
     * Returns the attribute node having the given name and
     * namespace (using the URI and not the prefix), if it exists.
     */
    public Attribute getAttribute(String name, Namespace namespace);

    /**
     * Returns the value of the specified attribute, or null if that attribute
     * is not specified.  If the name includes a prefix, the namespace is taken
     * into account when searching for the attribute; otherwise the default
     * namespace is used when searching for the attribute.
     */
    public Object getAttributeValue(String name);

    /**
     * Namespace-explicit form of getAttributeValue(String), so no prefix in the name is needed to
     * pick the namespace.
     */
    public Object getAttributeValue(String name, Namespace namespace);

    /**
     * Returns the String representation of the value of the specified attribute,
     * or null if that attribute is not specified.
     * If the name includes a prefix, the namespace is taken into account when
     * searching for the attribute; otherwise the default namespace is used when
     * searching for the attribute.
     */
    public String getAttributeValueAsString(String name);

    /**
     * String form of getAttributeValue(String, Namespace).
     */
    public String getAttributeValueAsString(String name, Namespace namespace);    

    /**
     * Assigns the given Attribute value to this Element.
     *
     * @param attr The attribute to set.
     * @return This element.
     */
    public Element setAttribute(Attribute attr) throws ValidationException, UnsupportedOperationException;

    /**
     * Sets the value of the specified attribute. If the name includes a prefix,
     * the namespace is taken into account when searching for the attribute;
     * otherwise the default namespace is used when searching for the attribute.
     */
    public Element setAttributeValue(String name, Object value) throws ValidationException, UnsupportedOperationException;

    /**
     * Returns this element so calls can be chained. Throws ValidationException if the value is
     * rejected.
     */
    public Element setAttributeValue(String name, Namespace namespace, Object value) throws ValidationException, UnsupportedOperationException;

    /**
     * Removes the specified attribute node. If the name includes a prefix,
     * the namespace is taken into account when searching for the attribute;
     * otherwise the default namespace is used when searching for the attribute.
     *
     * @return The removed attribute.
     */
    public Attribute removeAttribute(String name) throws UnsupportedOperationException;

    /**
     * Removes the given attribute.
     */
    public Attribute removeAttribute(String name, Namespace namespace) throws UnsupportedOperationException;

    /**
     * Returns an enumeration of all the attributes for this instance.
     */
    public Enumeration getAttributes() throws UnsupportedOperationException;

    /**
     * Adds all of the attributes of this Element to the given Set.
     */
    public void getAttributes(Set attrs);

    /**
     * Returns an iterator of all the attributes for this instance.
     */
    public Iterator getAttributeIterator() throws UnsupportedOperationException;

    ////////////////////////////////////////////////////////////////////////    Node Management

    /**
     * Returns the node with the matching name, or null if not found.
     *
     * @param name The name of the node to return.
     */
    public Node getNode(String name);
    
    /**
     * Returns the node with the matching name & namespace, or null if not
     * found.
     *
     * @param name The name of the node to return.
     * @param namespace The Namespace of the node to return.
     */
    public Node getNode(String name, Namespace namespace);

    /**
     * Adds the given node as the last node in this element instance. If
     * a node already exists with the same QName, the original node
     * will be removed from its original container and added to this container;
     * it is up to the subclasses to determine the specific handling of new
     * nodes.
     *
     * @param node The node to add
     *
     * @return This instance.
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Element add(Node node) throws ValidationException, UnsupportedOperationException;    

    /**
     * Replaces the oldNode with the newNode and returns the oldNode.
     *
     * @param oldNode The node to be replaced
     * @param newNode The node to add
     *
     * @return The oldNode
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Node replace(Node oldNode, Node newNode) throws ValidationException, UnsupportedOperationException;   

    /**
     * Removes the given node from this element instance.
     *
     * @param node The node to remove
     *
     * @return Returns true if the Node is removed, false otherwise.
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public boolean remove(Node node) throws UnsupportedOperationException;    

    /**
     * Returns an enumeration object of all nodes in this instance.
     *
     * @param inclusiveAttributes If true, then attributes contained by nodes
     * are returned.
     *
     * @return Enumeration of all nodes.
     */
    public Enumeration getNodes(boolean inclusiveAttributes) throws UnsupportedOperationException;

    /**
     * Return an iterator of all nodes in this instance.
     *
     * @param inclusiveAttributes If true, then attributes contained by nodes
     * are returned.
     *
     * @return Iterator of all nodes.
     */
    public Iterator getNodeIterator(boolean inclusiveAttributes) throws UnsupportedOperationException;

    /**
     * Returns all nodes in this element.  Attributes are added if inclusiveAttributes
     * is true.
     */
    public void getNodes(Collection c, boolean inclusiveAttributes);
    
    /**
     * Returns the number of nodes managed by this element. Attributes may or
     * may not be included.
     */
    public int numberOfNodes(boolean inclusiveAttributes) throws UnsupportedOperationException;
    
    ////////////////////////////////////////////////////////////////////////    Convenience Methods

    /**
     * Reads a document or element from the given InputSource and appends it
     * as children of this element.
     *
     * @param ins The InputSource containing the XML data.
     *
     * @throws IOException if a problem with retrieval occurs
     * @throws ParseException if a parsing error occurs
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public void marshal(InputSource ins) throws UnsupportedOperationException, IOException, ParseException;

    /**
     * Unmarshals, or converts, this element into the given OutputSink.
     *
     * @param sink The OutputSink to be unmarshalled into
     *
     * @throws IOException if a problem with writing occurs
     */
    public void unmarshal(OutputSink sink) throws UnsupportedOperationException, IOException;

    ///////////////////////////////////////////////////////////////////////    Formatting & Whitespace

    public boolean isWhitespaceSignificant();

    ///////////////////////////////////////////////////////////////////////    Namespaces

    public void bindNamespacePrefix(String prefix, String namespaceURI);

}  // End Element.java
