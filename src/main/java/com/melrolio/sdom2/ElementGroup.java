package com.melrolio.sdom2;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

/**
 * Interface defining the constants used when creating,querying, or specifying
 * ElementGroups.
 *
 * DOM analog: none
 *
 */
public interface ElementGroup extends Node {
    ////////////////////////////////////////////    Instance Constants    //////////////

    /**
     * The container should allow multiple child nodes in a sequentially
     * defined manner, which must be occuring in this particular order.
     */
    public static final int SEQUENCE = 100;
    /**
     * The container should allow for either a single node from each group or no
     * node at all to occur.
     */
    public static final int SINGLE = 101;
    /**
     * The container should allow multiple child nodes which can occur in any
     * order. Sometimes these nodes must all be defined, sometimes they are not
     * required.
     */
    public static final int SET = 102;
    /**
     * The container should allow for multiple child nodes of each name, but they
     * must be contiguous.
     */
    public static final int ORDERED_SET = 103;
    /**
     * The container should not allow for ANY nodes to occur.
     * It is EMPTY. Period.
     */
    public static final int EMPTY = 104;
    /**
     * All node instances are of the same type, but occur a specific number
     * of times.
     */
    public static final int OCCURRENCE_SEQUENCE = 105;
    /**
     * Unknown or non-specified type, e.g. if the node query
     * methods fail and they do not contain descriptive
     * information.
     */
    public static final int UNKNOWN = -1;
    /**
     * If you have really disparate needs.
     */
    public static final int USER = 10000;

    ////////////////////////////////////////////////////////////////////////    Common Factories

    /**
     * Returns the factory of this ElementGroup.
     */
    public Factory getFactory();

    /**
     * Returns the factory that will be used by children for creating
     * new DataElements, MixedElements, Node subclasses their child elements, etc.
     *
     * @return The factory for Nodes which are children of this element.
     * @see ElementGroup#getFactory()
     */
    public Factory getChildFactory();

    ////////////////////////////////////////////////////////////////////////    Type

    /**
     * Returns the type of this group.
     */
    public int getGroupType();

    /**
     * Returns true if this composite element holds a list of actual Element
     * instances; returns false if it does not (but instead holds a list
     * of ElementGroups).
     */
    public boolean isElement();

    /**
     * Returns true if this ElementGroup must contain all subclasses in a
     * contiguous manner, False otherwise.
     */
    public boolean isContiguous();

    ////////////////////////////////////////////////////////////////////////    Element Queries

    /**
     * Returns the first Element having the given name, or null if no
     * elements with the given name are present.
     *
     * @param name The name of the element to return
     */
    public Element getElement(String name);

    /**
     * Returns the first ElementGroup having the given name, or null if no
     * elementGroups with the given name are present.
     *
     * @param name The name of the elementGroup to return
     */
    public ElementGroup getElementGroup(String name);

    /**
     * Returns the first Element with the given name AND namespace, or null if
     * no elements with the given name E namespace are present.
     *
     * @param name The name of the element to return
     */
    public Element getElement(String name, Namespace namespace);

    /**
     * Returns the first ElementGroup with the given name AND namespace, or null if
     * no elementGroups with the given name are present.
     *
     * @param name The name of the elementGroup to return
     */
    public ElementGroup getElementGroup(String name, Namespace namespace);

    /**
     * Gets the Elements of this instance with the specified name.
     */
    public Iterator getElementIterator(String name);

    /**
     * Gets the Elements of this instance with the specified name.
     */
    public Iterator getElementIterator(String name, Namespace namespace);

    /**
     * Gets the ElementGroups of this instance with the specified name.
     */
    public Iterator getElementGroupIterator(String name);

    /**
     * Gets the ElementGroups of this instance with the specified name and
     * namespace.
     */
    public Iterator getElementGroupIterator(String name, Namespace namespace);

    ////////////////////////////////////////////////////////////////////////    Recursive Element Queries

    /**
     * Attempts to recursively find all descendants of the specified name.
     *
     * @param name The name of the elements to find, comparing all
     * children
     *
     * @return Enumeration of elements found
     */
    public Enumeration recursivelyGetElements(String name);

    /**
     * Attempts to recursively search all descendants of the specified
     * QName (both prefix and namespace).
     *
     * @param name The name of the element to find, comparing all
     * descendants
     * @param namespace The namespace of the element to find
     */
    public Enumeration recursivelyGetElements(String name, Namespace namespace);

    /**
     * Attempts to recursively search all descendants of the specified QName.
     *
     * @param name The name of the element to find
     * @param targets If getElement() is not null, then nodes having the name
     * are added to this set.
     */
    public void recursivelyGetElements(String name, Set targets);

    /**
     * Attempts to recursively search all descendants of the specified QName
     * (both prefix and namespace).
     *
     * @param name The name of the element to find
     * @param namespace The namespace of the element to find
     * @param targets If getElement() is not null, then nodes having the name
     * and namespace are added to this set.
     */
    public void recursivelyGetElements(String name, Namespace namespace, Set targets);

    ////////////////////////////////////////////////////////////////////////    Recursive Node Queries

    /**
     * Attempts to recursively find all descendants of the specified name.
     *
     * @param name The name of the node to find, comparing all
     * children
     * @return Enumeration of nodes found
     */
    public Enumeration recursivelyGetNodes(String name);

    /**
     * Attempts to recursively search all descendants of the specified
     * QName (both prefix and namespace).
     *
     * @param name The name of the node to find, comparing all descendants
     * @param namespace The namespace of the node to find
     */
    public Enumeration recursivelyGetNodes(String name, Namespace namespace);

    /**
     * Attempts to recursively find all descendants with the specified name
     * (and namespace). Results are placed in the given targets set.
     *
     * @param name The name of the node to find
     * @param targets If getNode() is not null, then the node is added to the
     * set.
     */
    public void recursivelyGetNodes(String name, Set targets);

    /**
     * Attempts to recursively find all descendants with the specified name
     * (and namespace). Results are placed in the given targets set.
     *
     * @param name The name of the node to find
     * @param namespace The namespace of the node to find
     * @param targets If getNode() is not null, then the node is added to the
     * set.
     */
    public void recursivelyGetNodes(String name, Namespace namespace, Set targets);

    ////////////////////////////////////////////////////////////////////////    Node Management

    /**
     * Replaces data for the specified node.
     *
     * @param name The name of the node which contains the data to be set
     * @param data The data to set
     * @throws ValidationException If data is invalid in any way
     * @return This instance
     */
    public ElementGroup setData(String name, Object data) throws ValidationException, UnsupportedOperationException;;

    /**
     * Replaces data for the specified node.
     *
     * @param name The name of the node which contains the data to be set
     * @param namespace The namespace of the node which contains the data to be set
     * @param data The data to set
     * @throws ValidationException If data is invalid in any way
     * @return This instance
     */
    public ElementGroup setData(String name, Namespace namespace, Object data) throws ValidationException, UnsupportedOperationException;

    /**
     * Sets the specified ElementGroup, overwriting the previous instance of that
     * element.
     *
     * @param el The Element instance to set
     * @return This instance
     */
    public ElementGroup setElement(ElementGroup el) throws ValidationException, UnsupportedOperationException;

    /**
     * Sets the specified ElementGroup, overwriting the previous instance of that
     * element.
     *
     * @param el The ElementGroup instance to set
     * @return This instance
     */
    public ElementGroup setElementGroup(ElementGroup el) throws ValidationException, UnsupportedOperationException;

    /**
     * Retrieves the ElementGroup stored at node[index].
     * Note: IndexOutOfBounds exceptions can be triggered if the requested index
     * is out of boundaries.
     *
     * @param index The index of the requested ElementGroup
     * @return The requested ElementGroup instance
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup get(int index) throws IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Replaces the ElementGroup stored at the given index.
     */
    public ElementGroup replace(int index, ElementGroup replacement) throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Replaces the ElementGroup with the given name, inherently working like
     * setElementGroup().  For sequential groups, only the first instance
     * of the given name is replaced.  For SET or Occurrence Seqeunce groups,
     * the namespace is used as well.
     *
     * @param oldGroup The ElementGroup to be replaced.
     * @param replacementGroup The ElementGroup to be inserted.
     * @return The ElementGroup that was replaced, null otherwise.
     * @throws ValidationException If modifiable, but ElementGroup
     * does not meet criteria of internal groupMap.
     */
    public ElementGroup replaceElement(ElementGroup oldGroup, ElementGroup replacementGroup) throws ValidationException, UnsupportedOperationException, IndexOutOfBoundsException;

    /**
     * Replaces the ElementGroup with the given name, inherently working like
     * setElementGroup().  For sequential groups, only the first instance
     * of the given name is replaced.  For Occurence Sequence groups, the
     * namespace is used as well.
     *
     * @param replaceThis The ElementGroup to be replaced. (template)
     * @param replacement The ElementGroup to be inserted.
     * @return The ElementGroup that was actually replaced, this implies a find
     * with wildcarding using replaceThis.
     * @throws ValidationException If modifiable, but ElementGroup
     * does not meet criteria of internal groupMap.
     */
    public ElementGroup replace(ElementGroup replaceThis, ElementGroup replacement) throws ValidationException, UnsupportedOperationException, IndexOutOfBoundsException;

    /**
     * Inserts an ElementGroup at the specified index.
     */
    public ElementGroup insertBefore(int index, ElementGroup insertGroup) throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Inserts an ElementGroup before the existing ElementGroup in this container.
     */
    public ElementGroup insertBefore(ElementGroup existing, ElementGroup insertGroup) throws ValidationException, UnsupportedOperationException, IndexOutOfBoundsException;

    /**
     * Returns the index of an ElementGroup in this container, using QName and
     * object comparison wildcarding if the given ElementGroup is a template.
     */
    public int indexOf(ElementGroup eg);

    /**
     * Removes the ElementGroup at the given index. (Sequential node sets)
     */
    public ElementGroup remove(int index) throws IndexOutOfBoundsException, UnsupportedOperationException;

    /**
     * Removes the first element instance having the given name, or null
     * if no elements with the given name are present.
     *
     * @param name The name of the element to remove
     *
     * @return The removed instance
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Element removeElement(String name) throws UnsupportedOperationException;

    /**
     * Removes the first element instance having the given name and namespace,
     * or null if no elements with the given name are present.
     *
     * @param name The name of the element to remove
     * @param namespace The namespace of the element to remove
     *
     * @return The removed instance
     */
    public Element removeElement(String name, Namespace namespace) throws UnsupportedOperationException;

    /**
     * Removes the given ElementGroup from this instance.
     *
     * @param name The name of the elementGroup to remove
     *
     * @return The removed instance
     *
     * @throws UnsupportedOperationException if Node is node modifiable
     */
    public ElementGroup removeElementGroup(String name) throws UnsupportedOperationException;

    /**
     * Removes the first ElementGroup instance having the given name and namespace,
     * or null if no elementGroups with the given name are present.
     *
     * @param name The name of the elementGroup to remove
     * @param namspace The namespace of the elementGroup to remove
     *
     * @return The removed instance
     */
    public ElementGroup removeElementGroup(String name, Namespace namspace) throws UnsupportedOperationException;

    /**
     * Appends the given ElementGroup --- Namely, if sequential the ElementGroup
     * will always be appended to the end of the group regardless of what is
     * currently in the group --- Also specialized are for SET and Occurence
     * Sequence
     *
     * @param group The ElementGroup to append
     *
     * @return This instance, for chaining methdods.
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup append(ElementGroup group) throws ValidationException, UnsupportedOperationException;

    /**
     * Adds the given data to the element with the specified name.
     *
     * An Exception is thrown if the the given data should not exist in that
     * element, (basically it needs to wrap the setData() method).
     *
     * @param name The name of the element to add the given data
     * @param data The data to add
     *
     * @return This instance, for chaining methods
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup appendData(String name, Object data) throws ValidationException, UnsupportedOperationException;

    /**
     * Adds the given data to the element with the specified name and namespace
     *
     * An Exception is thrown if the the given data should not exist in that
     * element, (basically it needs to wrap the setData() method).
     *
     * @param name The name of the elements to add the given data
     * @param namespace The Namespace of the element to add the given data
     * @param data The data to add
     *
     * @return This instance, for chaining methods
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup appendData(String name, Namespace namespace, Object data) throws ValidationException, UnsupportedOperationException;

    /**
     * If the element exists, then returns the existing instance, otherwise
     * inserts the given data at the end of the sequence.
     *
     * @param name The name of the element to add the ELement
     *
     * @return The retrieved or created instance, for chaining methods
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Element addElement(String name) throws ValidationException, UnsupportedOperationException;

    /**
     * If the element exists, then returns the existing instance, otherwise
     * inserts the given data at the end of the sequence.
     *
     * @param name The name of the element to add the ELement
     * @param namespace The namespace of the element to add the ELement
     *
     * @return The retrieved or created instance, for chaining methods
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public Element addElement(String name, Namespace namespace) throws ValidationException, UnsupportedOperationException;

    /**
     * Returns the number of direct elements contained by this
     * element. The element group is not searched for additional elements.
     *
     * @return The number of contained elements
     */
    public int numberOfElements();

    /**
     * Returns the number of Sequential, Set, or Occurrence
     * Sequence groups with the element group.
     *
     * @return The number of element groups for this element.
     *
     * @see #numberOfElements()
     */
    public int numberOfElementGroups();

    /**
     * Returns an enumeration object of all Elements in this instance, this includes
     * those buried inside ElementGroups, Element instances, etc.
     */
    public Enumeration getElements() throws UnsupportedOperationException;

    /**
     * Adds all Elements in this instance to the given collection
     */
    public void getElements(Collection c);

    /**
     * Adds all ElementGroups in this instance to the given collection.
     */
    public void getElementGroups(Collection c);

    /**
     * Returns an iterator of all Elements in this instance
     */
    public Iterator getElementIterator() throws UnsupportedOperationException;

    /**
     * Returns an iterator of all groups in this instance. Will not work for
     * Composite Elements (and related) because all nodes are wrapped as instances
     * of Element instead of ElementGroup.
     */
    public Iterator getElementGroupIterator() throws UnsupportedOperationException;

    ////////////////////////////////////////////////////////////////////////    Management of Sub-Containers

    /**
     * Creates a sub-container and adds it to this instance.
     *
     * @param name The name of the sub container to add.
     * @param groupType The type of group, defined in this class.
     *
     * @return The added instance.
     *
     * @throws UnsupportedOperationException if Node is not modifiable
     */
    public ElementGroup createElementGroup(String name, int groupType) throws ValidationException, UnsupportedOperationException;

    ////////////////////////////////////////////////////////////////////////    Vistor

    /**
     * Accept the visitor and let it visit this ElementGroup.
     */
    public void accept(ElementVisitor visitor);

    ////////////////////////////////////////////////////////////////////////    Abstract References:    Modifiers's Names

    public ModelGroup getModelGroup();

}  // End ElementGroup.java
