/*
 * Models an element that holds attributes but never child elements or element groups. Node lookups
 * and node edits go to the inherited attribute store through getAttribute, setAttribute,
 * removeAttribute and the attribMap field. Element and group lookups answer with null, -1, zero or
 * an empty enumeration or iterator. Group-changing calls throw UnsupportedOperationException. Node
 * add, replace and remove accept only attributes and throw ValidationException for any other node
 * type. setData writes an attribute value instead of child content.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.util.EmptyEnumeration;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.Terminal;
import com.melrolio.sdom2.ValidationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
* Abstract class to represent terminal Elements which do not have any Elements
* or ElementGroups as their members, but can still have Attributes
*
*@see 	Element
*/
public abstract class TerminalElement extends Element implements Terminal {
	// constructors

	protected TerminalElement(
		QName qName,
		com.melrolio.sdom2.Element parent,
		Factory factory) {
		// Passes everything to the superclass; being protected, only subclasses or package classes
		// can build one.
		super(qName, parent, factory);
	}

	/**
	 * Adds at most one node, the attribute that getAttribute finds for the name. There are no
	 * children to descend into, so the walk ends here, and nodeSet is left unchanged when no
	 * attribute matches.
	 */
	public void recursivelyGetNodes(String namespace, java.util.Set nodeSet) {
		Attribute a = getAttribute(namespace);
		if (a != null)
			nodeSet.add(a);
	}

	/**
	 * Same as the single-name form, but the attribute is looked up by URI and namespace together.
	 */
	public void recursivelyGetNodes(
		String uri,
		Namespace namespace,
		java.util.Set nodeSet) {
		Attribute a = getAttribute(uri, namespace);
		if (a != null)
			nodeSet.add(a);
	}

	/**
	 * Deliberately empty: with no child elements, nodeSet is never touched.
	 */
	public void recursivelyGetElements(
		String namespace,
		java.util.Set nodeSet) {
	}

	public void recursivelyGetElements(
		String uri,
		Namespace namespace,
		java.util.Set nodeSet) {
	}

	/**
	 * A named node here can only be an attribute, so this is null when no attribute has that name.
	 */
	public com.melrolio.sdom2.Node getNode(String namespace) {
		return getAttribute(namespace);
	}

	public com.melrolio.sdom2.Node getNode(
		String uri,
		Namespace namespace) {
		return getAttribute(uri, namespace);
	}

	/**
	 * Only attributes (node type ATTRIBUTE) can be attached. Any other node type is rejected with
	 * ValidationException rather than UnsupportedOperationException. The result is whatever
	 * setAttribute returns.
	 */
	public com.melrolio.sdom2.Element add(com.melrolio.sdom2.Node node)
		throws
			ValidationException,
			UnsupportedOperationException {
		// A null node fails at getNodeType with a NullPointerException before the type check is
		// reached.
		if (node.getNodeType() == Node.ATTRIBUTE)
			return setAttribute((com.melrolio.sdom2.Attribute)node);
		else
			throw new ValidationException(
				"This element only supports the addition of Nodes that are Attributes",
				this);
	}

	public com.melrolio.sdom2.Node replace(
		com.melrolio.sdom2.Node oldNode,
		com.melrolio.sdom2.Node newNode)
		throws
			ValidationException,
			UnsupportedOperationException {
		// Both nodes must be attributes; mixing an attribute with any other node type is rejected
		// with ValidationException.
		if (oldNode.getNodeType() == Node.ATTRIBUTE
			&& newNode.getNodeType() == Node.ATTRIBUTE) {
			// An identity check: the attribute stored under oldNode's name must be that same
			// object, so an equal-looking attribute owned by another element is refused. The
			// lookup uses getName alone, with no namespace.
			if (getAttribute(oldNode.getName()) == oldNode) {
				// The old entry is removed by name before the new one is set, so an attribute with
				// a different name does not leave the old one attached.
				removeAttribute(oldNode.getName());
				setAttribute((Attribute)newNode);
				// Returns newNode itself, not the result of setAttribute.
				return newNode;
			} else
				throw new ValidationException(
					"The Node to replace does not belong to this Element",
					this);
		} else
			throw new ValidationException(
				"This element only supports the replacement of Nodes that are Attributes",
				this);
	}

	/**
	 * Builds a fresh set on each call, so the enumeration yields zero or one attribute and
	 * reflects the state at call time.
	 */
	public Enumeration recursivelyGetNodes(String namespace) {
		HashSet set = new HashSet();
		recursivelyGetNodes(namespace, set);
		return Collections.enumeration(set);
	}

	/**
	 * Namespace-qualified form of the same snapshot: zero or one attribute.
	 */
	public Enumeration recursivelyGetNodes(
		String uri,
		Namespace namespace) {
		HashSet set = new HashSet();
		recursivelyGetNodes(uri, namespace, set);
		return Collections.enumeration(set);
	}

	/**
	 * The iterator walks a temporary set, so calling its remove does not detach anything from this
	 * element.
	 */
	public Iterator recursivelyGetNodeIterator(String namespace) {
		HashSet set = new HashSet();
		recursivelyGetNodes(namespace, set);
		return set.iterator();
	}

	public Iterator recursivelyGetNodeIterator(
		String uri,
		Namespace namespace) {
		HashSet set = new HashSet();
		recursivelyGetNodes(uri, namespace, set);
		return set.iterator();
	}

	/**
	 * Removal is by name, unlike replace's identity check, so a different attribute object with
	 * the same name still removes the stored one. Returns true only when removeAttribute returned
	 * a non-null attribute.
	 */
	public boolean remove(com.melrolio.sdom2.Node toRemove)
		throws UnsupportedOperationException {
		if (toRemove.getNodeType() == Node.ATTRIBUTE)
			return removeAttribute(toRemove.getName()) != null;
		else
			throw new ValidationException(
				"This element only supports the removal of Attributes",
				this);
	}

	/**
	 * With the flag false the result is empty, which matches numberOfNodes(false) returning 0.
	 * Attributes are reported only when the flag is true.
	 */
	public Enumeration getNodes(boolean attributesOnly)
		throws UnsupportedOperationException {
		if (attributesOnly)
			return getAttributes();
		else
			return EmptyEnumeration.getInstance();
	}

	/**
	 * Iterator form of getNodes(boolean): attributes when the flag is true, otherwise an iterator
	 * over the shared empty list.
	 */
	public Iterator getNodeIterator(boolean isAttributeOnly) {
		if (isAttributeOnly)
			return getAttributeIterator();
		else
			return Collections.EMPTY_LIST.listIterator();
	}

	/**
	 * attribMap may be null, and then the collection is left unchanged. Otherwise every attribute
	 * value in the map is added, with no namespace filter.
	 */
	public void getNodes(Collection set, boolean isAttributeOnly) {
		if (isAttributeOnly && attribMap != null)
			set.addAll(attribMap.values());
	}

	// Group overrides
	public int getGroupType() {
		// terminal group type
		return ElementGroup.EMPTY;
	}

	/**
	 * No child elements exist, so every name, with or without a namespace, gives null.
	 */
	public com.melrolio.sdom2.Element getElement(String namespace) {
		return null;
	}

	public com.melrolio.sdom2.Element getElement(
		String uri,
		Namespace namespace) {
		return null;
	}

	/**
	 * Group lookups likewise always give null.
	 */
	public ElementGroup getElementGroup(String namespace) {
		return null;
	}

	public ElementGroup getElementGroup(
		String uri,
		Namespace namespace) {
		return null;
	}

	/**
	 * Each call returns a new list iterator over the immutable empty list, whose hasNext is false
	 * from the start.
	 */
	public Iterator getElementIterator(String namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Iterator getElementGroupIterator(String namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Iterator getElementIterator(
		String uri,
		Namespace namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Iterator getElementGroupIterator(
		String uri,
		Namespace namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Enumeration recursivelyGetElements(String namespace) {
		return EmptyEnumeration.getInstance();
	}

	public Iterator recursivelyGetElementIterator(String namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Enumeration recursivelyGetElements(
		String uri,
		Namespace namespace) {
		return EmptyEnumeration.getInstance();
	}

	public Iterator recursivelyGetElementIterator(
		String uri,
		Namespace namespace) {
		return Collections.EMPTY_LIST.listIterator();
	}

	/**
	 * Throws the unchecked UnsupportedOperationException, never ValidationException, even though
	 * both are declared.
	 */
	public ElementGroup setElement(ElementGroup newKid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to set an ElementGroup for a TerminalElement");
	}

	public ElementGroup setElementGroup(ElementGroup newKid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to set an ElementGroup for a TerminalElement");
	}

	/**
	 * The name is treated as an attribute name, so the data becomes an attribute value rather than
	 * child content. The result is whatever setAttributeValue returns.
	 */
	public ElementGroup setData(String namespace, Object data)
		throws ValidationException, UnsupportedOperationException {
		return setAttributeValue(namespace, data);
	}

	public ElementGroup setData(String uri, Namespace namespace, Object data)
		throws ValidationException, UnsupportedOperationException {
		return setAttributeValue(uri, namespace, data);
	}

	/**
	 * Any index is refused as an unsupported operation, not as out of bounds, because no groups
	 * exist to index.
	 */
	public ElementGroup get(int n)
		throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to get an ElementGroup for a TerminalElement");
	}

	public ElementGroup replace(int n, ElementGroup newKid)
		throws
			ValidationException,
			ArrayIndexOutOfBoundsException,
			UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to replace an ElementGroup for a TerminalElement");
	}

	public ElementGroup replaceElement(ElementGroup oldKid, ElementGroup newKid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to replace an ElementGroup for a TerminalElement");
	}

	public ElementGroup replace(ElementGroup oldKid, ElementGroup newKid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to replace an ElementGroup for a TerminalElement");
	}

	public ElementGroup insertBefore(int n, ElementGroup newKid)
		throws
			ValidationException,
			ArrayIndexOutOfBoundsException,
			UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to insert an ElementGroup for a TerminalElement");
	}

	public ElementGroup insertBefore(
		ElementGroup refChild,
		ElementGroup newKid)
		throws
			ValidationException,
			ArrayIndexOutOfBoundsException,
			UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to insert an ElementGroup for a TerminalElement");
	}

	/**
	 * -1 for every argument, null included, since no group can be found among zero children.
	 */
	public int indexOf(ElementGroup kid) {
		return -1;
	}

	public ElementGroup remove(int n)
		throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to remove an ElementGroup from a TerminalElement");
	}

	public com.melrolio.sdom2.Element removeElement(String namespace)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to remove an ElementGroup from a TerminalElement");
	}

	public ElementGroup removeElementGroup(String namespace)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to remove an ElementGroup from a TerminalElement");
	}

	public ElementGroup removeElementGroup(
		String namespace,
		Namespace uri)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to remove an ElementGroup from a TerminalElement");
	}

	public com.melrolio.sdom2.Element removeElement(
		String namespace,
		Namespace uri)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to remove an ElementGroup from a TerminalElement");
	}

	public ElementGroup append(ElementGroup newKid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to append an ElementGroup to a TerminalElement");
	}

	/**
	 * Abstract children are refused as well, whichever overload is used.
	 */
	public void appendAbstract(
		SAX2Aware abstractKid,
		String name)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to append an ElementGroup to a TerminalElement");
	}

	public void appendAbstract(
		SAX2Aware abstractKid,
		String name,
		Namespace uri)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to append an ElementGroup to a TerminalElement");
	}

	/**
	 * Data can only be stored through setData as an attribute; appending it as a child is refused.
	 */
	public ElementGroup appendData(String name, Object kid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to append data to a TerminalElement");
	}

	public ElementGroup appendData(String name, Namespace uri, Object kid)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to append data to a TerminalElement");
	}

	/**
	 * Creating child elements is refused in both the plain and the namespace forms.
	 */
	public com.melrolio.sdom2.Element addElement(String name)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to add an Element for a TerminalElement");
	}

	public com.melrolio.sdom2.Element addElement(String name, Namespace uri)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to add an Element for a TerminalElement");
	}
	/**
	 * Fixed at zero, in line with the empty iterators and enumerations above.
	 */
	public int numberOfElements() {
		return 0;
	}

	public int numberOfElementGroups() {
		return 0;
	}

	public Enumeration getElements() throws UnsupportedOperationException {
		return EmptyEnumeration.getInstance();
	}

	/**
	 * Intentionally a no-op: the caller's collection is left exactly as passed.
	 */
	public void getElements(java.util.Collection set) {
	}

	public void getElementGroups(java.util.Collection set) {
	}

	public Iterator getElementIterator() {
		return Collections.EMPTY_LIST.listIterator();
	}

	public Iterator getElementGroupIterator() {
		return Collections.EMPTY_LIST.listIterator();
	}

	/**
	 * Refused for any namespace and depth.
	 */
	public ElementGroup createElementGroup(
		String namespace,
		int depth)
		throws ValidationException, UnsupportedOperationException {
		throw new java.lang.UnsupportedOperationException(
			"Attempt to create an ElementGroup for a TerminalElement");
	}

	/**
	 * Example: with three attributes, numberOfNodes(true) is 3 and numberOfNodes(false) is 0. A
	 * null attribMap gives 0 for either flag.
	 */
	public int numberOfNodes(boolean attributesOnly) {
		if (!attributesOnly)
			return 0;
		else
			return attribMap == null ? 0 : attribMap.size();
	}

}
