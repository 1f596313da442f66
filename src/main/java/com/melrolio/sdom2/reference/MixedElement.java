package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * The MixedElement interface implemented for an element that will contain a mixture
 * of text and other nodes.
 *
 */
public class MixedElement extends Element implements com.melrolio.sdom2.MixedElement {

	/**
	 * Represents the whitespace handling mode for this element.
	 * This may have any of the following values: WS_PRESERVE = always preserve,
	 * WS_IGNORE = always remove, and WS_UNKNOWN = inherit from parent (or xml:space,
	 * if set).
	 */
	protected byte preserveStatus = MixedElement.WS_PRESERVE;

	/**
	 * Holds the children in document order: text, elements and other nodes together, while
	 * attributes are kept apart in attribMap. There are two index spaces. Node indexes cover every
	 * entry here, and group indexes cover only the ElementGroup entries, as used by get, indexOf,
	 * replace(int), insertBefore(int) and remove(int).
	 */
	protected LinkedList nodes = new LinkedList();

	protected MixedElement(QName qName, com.melrolio.sdom2.Element parent, Factory factory)
	{
		// Leaves the default whitespace mode WS_PRESERVE.
		super(qName, parent, factory);
	}


	/**
	 * Constructs a new MixedElement with the specified element name, parent, 
	 * Factory objects, and the specified text preserving status.
	 * @param qName a non-null, fully-derived QName for this element
	 * @param parent the parent of this element
	 * @param factory the non-null Factory object that this element will 
	 * use for any further object creation
	 * @param preserveStatus Specifies whether this element will explicitly 
	 * preserve any text containing only whitespace characters, unless they 
	 * are specifically inherited from the parent hierarchy, etc.  This is
	 * a byte value.  See constants described for the preserveStatus property.
	 */
	protected MixedElement(QName qName, com.melrolio.sdom2.Element parent, Factory factory, byte preserveStatus)
	{
		super(qName, parent, factory);
		this.preserveStatus = preserveStatus;
	}

	/**
	 * {@inheritDoc}
	 */
	public void recursivelyGetNodes(String propertyName, Namespace ns, Set target) {
		QName	qName;

		// A name the factory cannot resolve adds nothing. This element's own attribute is
		// collected first, then its children. Children with no QName, such as text, are skipped
		// and not descended into.
		qName = factory.getQName(propertyName, ns);
		if (qName == null)
			return;

		Attribute attrib = getAttribute(propertyName, ns);
		if (attrib != null)
			target.add(attrib);

		ListIterator itr = nodes.listIterator();
		while (itr.hasNext()) {
			Node node = (Node) itr.next();
			if (node.getQName() == null)
				continue;
			if (node.getQName().equals(qName))
				target.add(node);
			// Groups are searched further even when they matched themselves, so nested matches are
			// collected too.
			if (node instanceof com.melrolio.sdom2.ElementGroup)
				((com.melrolio.sdom2.ElementGroup) node).recursivelyGetNodes(propertyName, ns, target);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void recursivelyGetElements(String elementName, Namespace ns, Set target) {
		QName qName;

		qName = factory.getQName(elementName, ns);
		if (qName == null)
			return;

		ListIterator itr = nodes.listIterator();
		while (itr.hasNext()) {
			Node node = (Node) itr.next();
			if (node.getQName() == null)
				continue;
			// Only ElementGroup children count. A matching group is added only when it is an
			// element, but every group is descended into.
			if (node instanceof com.melrolio.sdom2.ElementGroup) {
				// Match the current node
				if (node.getQName().equals(qName) && node.isElement())
					target.add(node);
				// Now dive down through the child nodes
				((com.melrolio.sdom2.ElementGroup) node).recursivelyGetElements(elementName, ns, target);
			}
		}
	}

	/**
	 * Returns the child node at the specified position.  Attributes are not
	 * part of this index.
	 * @param index The zero-based index of the desired node.
	 * @return The actual node requested.
	 * @exception ArrayIndexOutOfBoundsException Thrown if the specified node is
	 * not present.
	 */
	public Node getNode(int index)
			throws ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		return (Node) nodes.get(index);
	}

	/**
	 * Replaces a node at the specified index.  If an attribute is to be 
	 * replaced, an exception will always be thrown.
	 * @param index The zero-based index of this node.
	 * @param node The new node to be added in place of this node.
	 * @exception ArrayIndexOutOfBoundsException Thrown if the index is out
	 * of range.
	 * @exception UnsupportedOperationException Thrown if the new node is an
	 * attribute.
	 * @return The original node bound to this index.
	 */
	public Node replaceNode(int index, Node node)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException
	{
		// Attributes live in the attribute map, not in the indexed child list.
		if (node.getNodeType() == Node.ATTRIBUTE)
			throw new UnsupportedOperationException("Indexed replacement of attributes is not allowed");

		// nodes.set throws for an out-of-range index before any parent link changes, so a failed
		// call leaves both nodes as they were.
		Node original = (Node) nodes.set(index, node);
		original.setParentElement(null);
		node.setParentElement(this);
		return original;
	}

	/**
	 * Inserts a node at the specified index.  This inserts the node before 
	 * the specified index, bumping down the element at this index (if any).
	 * @param index The zero-based index of this node.
	 * @param node The new node to be added as the first node in this list 
	 * thereafter.
	 * @exception ArrayIndexOutOfBoundsException Thrown if the index is out
	 * of range.
	 * @exception UnsupportedOperationException Thrown if the new node is an
	 * attribute.
	 * @return This mixed element
	 */
	public com.melrolio.sdom2.MixedElement insertNodeBefore(int index, Node node)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException
	{
		if (node.getNodeType() == Node.ATTRIBUTE)
			throw new UnsupportedOperationException("Indexed insertion of attributes is not allowed");

		node.setParentElement(this);
		// An index equal to the current size appends, as List.add allows.
		nodes.add(index, node);
		return this;
	}

	/**
	 * Removes the node at the specified index.  This method will return the 
	 * removed node as specified.
	 * @param index The zero-based index of the object to be removed.
	 * @exception ArrayIndexOutOfBoundsException Thrown if an element is not 
	 * present at the specified index.
	 * @return The removed node.
	 */
	public Node removeNode(int index)
			throws ArrayIndexOutOfBoundsException, UnsupportedOperationException
	{
		Node removed = (Node) nodes.remove(index);
		removed.setParentElement(null);
		return removed;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		MixedElement elem = null;
		// The copy starts with no parent.
		elem = new MixedElement(this.qName, null, this.factory, this.preserveStatus);

		if (deep) {
			Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				Attribute curr = (Attribute) it.next();
				elem.setAttribute((Attribute) curr.cloneNode(true));
			}
			it = this.nodes.iterator();
			while (it.hasNext()) {
				Node curr = (Node) it.next();
				Node copy = curr.cloneNode(true);
				copy.setParentElement(elem);
				elem.nodes.add(copy);
			}
		} else {
			// A shallow copy shares the same child list and attribute map objects, so changes made
			// through either element are seen by the other.
			elem.nodes = this.nodes;
			elem.attribMap = this.attribMap;
		}
		return elem;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>Child nodes are searched first, then attributes.</p> 
	 */
	public Node getNode(String nodeName, Namespace ns) {
		// Create the QName alias we are looking for
		QName qName = factory.getQName(nodeName, ns);
		if (qName == null)
			return null;

		// The first child in list order with a matching name wins. Attributes are consulted only
		// when no child matches.
		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Node currNode = (Node) itr.next();
			QName nodeQName = currNode.getQName();
			if (nodeQName == null)
				continue;
			if (nodeQName.equals(qName))
				return currNode;
		}

		return getAttribute(nodeName, ns);
	}

	public com.melrolio.sdom2.Element add(Node node)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Attributes go through setAttribute into the attribute map. Every other node is appended
		// to the child list and takes this element as its parent.
		if (node.getNodeType() == Node.ATTRIBUTE)
			setAttribute((Attribute) node);
		else {
			node.setParentElement(this);
			nodes.add(node);
		}
		return this;
	}

	public Node replace(Node currNode, Node newNode)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException
	{
		if (currNode.getNodeType() == Node.ATTRIBUTE) {
			// Pre-existing attribute
			if (newNode.getNodeType() != Node.ATTRIBUTE)
				throw new com.melrolio.sdom2.ValidationException("An Attribute may only be replaced by another attribute", this);
			
			// Membership is checked by QName in the attribute map before anything is removed, so
			// an attribute from elsewhere leaves the map untouched.
			if (attribMap.get(currNode.getQName()) == null)
				throw new com.melrolio.sdom2.ValidationException("The attribute specified for replacement does not belong to this element", this);

			// Replace the attribute
			attribMap.remove(currNode.getQName());
			setAttribute((Attribute) newNode);
		}
		else {
			// List.indexOf matches by equals, and only the first equal child is replaced.
			int index = nodes.indexOf(currNode);
			if (index == -1)
				throw new com.melrolio.sdom2.ValidationException("The node specified for replacement does not belong to this element", this);
			nodes.set(index, newNode);
			currNode.setParentElement(null);
			newNode.setParentElement(this);
		}
		return this;
	}

	@SuppressWarnings("deprecation")
	public com.melrolio.sdom2.ElementGroup replaceElement(com.melrolio.sdom2.ElementGroup origElement, com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		return replace(origElement, newElement);
	}

	public com.melrolio.sdom2.ElementGroup replace(com.melrolio.sdom2.ElementGroup origElement, com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		int index = nodes.indexOf(origElement);
		if (index == -1)
			throw new com.melrolio.sdom2.ValidationException("The node specified for replacement does not belong to this element", this);
		nodes.set(index, newElement);
		origElement.setParentElement(null);
		newElement.setParentElement(this);
		return this;
	}

	public boolean remove(Node node)
			throws UnsupportedOperationException 
	{
		// First check for an attribute
		if (node.getNodeType() == Node.ATTRIBUTE) {
			// Attributes are removed by QName, so any attribute with that name is taken out. The
			// parent is cleared only when something was actually removed.
			if (attribMap.remove(node.getQName()) == null)
				return false;
			node.setParentElement(null);
			return true;
		} else {
			if (nodes.remove(node) == false)
				return false;
			node.setParentElement(null);
			return true;
		}
	}

	public Enumeration getNodes(boolean incAttrs)
			throws UnsupportedOperationException 
	{
		// Without attributes, the live child list is exposed. With attributes, a snapshot is built
		// with attributes first.
		if (incAttrs == false) 
			return Collections.enumeration(nodes);
		else {
			List temp = new LinkedList();
			getNodes(temp, incAttrs);
			return Collections.enumeration(temp);
		}
	}

	public Iterator getNodeIterator(boolean incAttrs)
			throws UnsupportedOperationException 
	{
		// Without attributes, this iterator runs over the live list, so its remove changes the
		// children. The attribute-including form is a read-only snapshot.
		if (incAttrs == false) 
			return nodes.iterator();
		else {
			List temp = new LinkedList();
			getNodes(temp, incAttrs);
			return Collections.unmodifiableList(temp).iterator();
		}
	}

	public void getNodes(Collection target, boolean incAttrs)
			throws UnsupportedOperationException 
	{
		Iterator itr;

		if (incAttrs == false) 
			target.addAll(nodes);
		else {
			// First order the Attributes at the start
			itr = getAttributeIterator();
			while (itr.hasNext()) {
				target.add(itr.next());
			}

			itr = nodes.iterator();
			while (itr.hasNext()) {
				target.add(itr.next());
			}
		}
	}

	public int getGroupType() {
		return ElementGroup.SEQUENCE;
	}

	public com.melrolio.sdom2.Element getElement(String elementName, Namespace ns) {
		Iterator itr = nodes.iterator();
		QName qName = factory.getQName(elementName, ns);
		if (qName == null)
			return null;
		while (itr.hasNext()) {
			Object temp = itr.next();
			// Element groups are compared by name but not searched inside. Other groups are
			// searched depth first, and their first hit is returned.
			if (temp instanceof com.melrolio.sdom2.ElementGroup == false)
				continue;
			com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup) temp;
			// Check if the element name match
			if (group.isElement()) {
				if (group.getQName().equals(qName))
					return (com.melrolio.sdom2.Element) group;
			}
			else {
				com.melrolio.sdom2.Element result = group.getElement(elementName, ns);
				if (result != null)
					return result;
			}
		}

		return null;
	}

	public com.melrolio.sdom2.ElementGroup getElementGroup(String groupName, Namespace ns) {
		Iterator itr = nodes.iterator();
		QName qName = factory.getQName(groupName, ns);
		if (qName == null)
			return null;
		// Only direct children are compared here, with no recursion, unlike getElement.
		while (itr.hasNext()) {
			Object temp = itr.next();
			if ((temp instanceof com.melrolio.sdom2.ElementGroup) == false)
				continue;
			com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup) temp;
			// Check if the element name match
			if (group.getQName().equals(qName))
				return group;
		}

		return null;
	}

	public Iterator getElementIterator(String elementName, Namespace ns) {
		LinkedList targetList = new LinkedList();
		Iterator itr = nodes.iterator();
		QName qName = factory.getQName(elementName, ns);
		// This returns null, not an empty iterator, when the name cannot be resolved, so callers
		// must check.
		if (qName == null)
			return null;
		while (itr.hasNext()) {
			Node temp = (Node) itr.next();
			if ((temp instanceof com.melrolio.sdom2.ElementGroup) == false)
				continue;
			if (temp.isElement()) {
				if (temp.getQName().equals(qName))
					targetList.add(temp);
			}
			else {
				com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup) temp;
				Iterator resultItr = group.getElementIterator(elementName, ns);
				while (resultItr.hasNext()) {
					targetList.add(resultItr.next());
				}
			}
		}

		return targetList.iterator();
	}

	public Iterator getElementGroupIterator(String groupName, Namespace ns) {
		LinkedList targetList = new LinkedList();
		Iterator itr = nodes.iterator();
		QName qName = factory.getQName(groupName, ns);
		// This returns null, not an empty iterator, when the name cannot be resolved. Only direct
		// children are collected.
		if (qName == null)
			return null;
		while (itr.hasNext()) {
			Node temp = (Node) itr.next();
			if ((temp instanceof com.melrolio.sdom2.ElementGroup) == false)
				continue;
			if (temp.getQName().equals(qName)) {
				com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup) temp;
				targetList.add(group);
			}
		}

		return targetList.iterator();
	}

	public com.melrolio.sdom2.ElementGroup setData(String elementName, Namespace ns, Object data)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Check for an existing element
		com.melrolio.sdom2.Element match = getElement(elementName, ns);
		// With no matching element, a new DataElement is appended at the end. This element is
		// returned, not the new child.
		if (match == null) {
			com.melrolio.sdom2.DataElement newElement = getChildFactory().createDataElement(elementName, ns);
			newElement.setParentElement(this);
			newElement.setData(data);
			nodes.add(newElement);

			return this;
		} else {
			// If the current instance is a DataElement, then we can simply set
			// the data.
			if (match instanceof com.melrolio.sdom2.DataElement) {
				((com.melrolio.sdom2.DataElement) match).setData(data);
				return this;
			} else {
				// We must supplant the current object with a new data element
				factory.getQName(elementName, ns);
				com.melrolio.sdom2.DataElement newDataElement = getChildFactory().createDataElement(elementName, ns);
				newDataElement.setParentElement(this);
				newDataElement.setData(data);
				int index = nodes.indexOf(match);
				if (index == -1) {
					// The match sits inside a nested group, which replaces it there
					Iterator itr = nodes.iterator();
					while (itr.hasNext()) {
						Object child = itr.next();
						if (child instanceof com.melrolio.sdom2.ElementGroup && !((Node) child).isElement() &&
								((com.melrolio.sdom2.ElementGroup) child).getElement(elementName, ns) != null) {
							((com.melrolio.sdom2.ElementGroup) child).setData(elementName, ns, data);
							return (this);
						}
					}
				}
				nodes.set(index, newDataElement);
				match.setParentElement(null);
				return (this); 
			}
		}
	}

	@SuppressWarnings("deprecation")
	public com.melrolio.sdom2.ElementGroup setElement(com.melrolio.sdom2.ElementGroup group)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		return setElementGroup(group);
	}

	public com.melrolio.sdom2.ElementGroup setElementGroup(com.melrolio.sdom2.ElementGroup group)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		QName nodeQName = group.getQName();
		com.melrolio.sdom2.ElementGroup matchingNode = null;
		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Node temp = (Node) itr.next();
			if ((temp instanceof com.melrolio.sdom2.ElementGroup) == false)
				continue;
			if (temp.getQName().equals(nodeQName)) {
				// Only the first matching group is replaced
				matchingNode = (com.melrolio.sdom2.ElementGroup) temp;
				break;
			}
		}
		if (matchingNode == null)
			nodes.add(group);
		else {
			int index = nodes.indexOf(matchingNode);
			nodes.set(index, group);
			matchingNode.setParentElement(null);
		}
		// The parent link is set on both paths, after the list has changed.
		group.setParentElement(this);

		// Returns the replaced group, or null when the group was appended instead.
		return matchingNode;
	}

	public com.melrolio.sdom2.ElementGroup get(int index)
			throws ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		int currCount = 0;
		int maxCount = nodes.size();
		com.melrolio.sdom2.ElementGroup group = null;

		// The index counts only ElementGroup children; text and other nodes are skipped. Example:
		// for children text, g0, text, g1, get(1) returns g1, which sits at list position 3. A
		// negative or too large index never matches and ends in ArrayIndexOutOfBoundsException.
		for (int ctr = 0; ctr < maxCount; ctr++) {
			Object temp = nodes.get(ctr);
			if (temp instanceof com.melrolio.sdom2.ElementGroup == false)
				continue;
			if (currCount == index) {
				group = (com.melrolio.sdom2.ElementGroup) temp;
				break;
			}
			currCount++;
		}

		if (group == null) 
			throw new ArrayIndexOutOfBoundsException(index);
		else
			return group;
	}

	public com.melrolio.sdom2.ElementGroup replace(int index, com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		com.melrolio.sdom2.ElementGroup originalElement = get(index);
		int nodeIndex = nodes.indexOf(originalElement);
		newElement.setParentElement(this);
		originalElement.setParentElement(null);
		nodes.set(nodeIndex, newElement);
		return originalElement;
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(int index, com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		// The index counts groups only, and get throws before anything changes if it is out of
		// range. The new group goes right before that group's list position, so text ahead of it
		// stays ahead.
		com.melrolio.sdom2.ElementGroup	peerElement = get(index);
		int nodeIndex = nodes.indexOf(peerElement);
		newElement.setParentElement(this);
		nodes.add(nodeIndex, newElement);
		return this;
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(com.melrolio.sdom2.ElementGroup peerElement, com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		// The peer is located by List.indexOf, which uses equals.
		int index = nodes.indexOf(peerElement);
		if (index == -1)
			throw new com.melrolio.sdom2.ValidationException("Reference element does not belong to this Element", this);
		newElement.setParentElement(this);
		nodes.add(index, newElement);
		return this;
	}

	public int indexOf(com.melrolio.sdom2.ElementGroup element) {
		int index = 0;
		int nodeCount = nodes.size();
		for (int ctr = 0; ctr < nodeCount; ctr++) {
			Object temp = nodes.get(ctr);
			if (temp instanceof com.melrolio.sdom2.ElementGroup) {
				// This compares by identity, while indexOfNode relies on List.indexOf and so on
				// equals. The result is a group index in the same space as get(int), or -1 when
				// the group is not a direct child.
				if (temp == element)
					return index;
				index++;
			}
		}
		return -1;
	}

	public int indexOfNode(Node element) {
		return nodes.indexOf(element);
	}

	@SuppressWarnings("deprecation")
	public int indexOfElement(com.melrolio.sdom2.ElementGroup element) {
		return indexOf(element);
	}

	public com.melrolio.sdom2.ElementGroup remove(int index)
			throws ArrayIndexOutOfBoundsException, UnsupportedOperationException 
	{
		com.melrolio.sdom2.ElementGroup group = get(index);
		nodes.remove(group);
		group.setParentElement(null);
		return group;
	}

	@SuppressWarnings("deprecation")
	public com.melrolio.sdom2.ElementGroup removeElement(int index) {
		return remove(index);
	}

	public com.melrolio.sdom2.Element removeElement(String propName, Namespace namespace)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Find the associated element
		com.melrolio.sdom2.Element targetElement = getElement(propName, namespace);
		if (targetElement == null)
			return null;

		// Now we can remove the element
		nodes.remove(targetElement);
		targetElement.setParentElement(null);

		return targetElement;
	}

	public com.melrolio.sdom2.ElementGroup removeElementGroup(String propName, Namespace namespace)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Find the associated element
		com.melrolio.sdom2.ElementGroup targetElement = getElementGroup(propName, namespace);
		if (targetElement == null)
			return null;

		// Now we can remove the element
		nodes.remove(targetElement);
		targetElement.setParentElement(null);

		return targetElement;
	}

	public com.melrolio.sdom2.Element addElement(String propName, Namespace namespace)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Create a new element of the specified type
		com.melrolio.sdom2.Element element = getChildFactory().createElement(propName, namespace);
		
		// If successfully created, then add the element.
		if (element != null)
			append(element);

		return element;
	}

	public com.melrolio.sdom2.ElementGroup append(com.melrolio.sdom2.ElementGroup newElement)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		newElement.setParentElement(this);
		nodes.add(newElement);
		return this;
	}

	public void appendAbstract(SAX2Aware node, String propName)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		appendAbstract(node, propName, this.getQName().getNamespace());
	}

	public void appendAbstract(SAX2Aware newElement, String propName, Namespace namespace)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// propName and namespace play no part in this body. The node is simply appended with this
		// element as its parent.
		newElement.setParentElement(this);
		nodes.add(newElement);
	}

	public com.melrolio.sdom2.ElementGroup appendData(String propName, Namespace namespace, Object data)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		com.melrolio.sdom2.DataElement newElement = getChildFactory().createDataElement(propName, namespace);
		newElement.setParentElement(this);
		newElement.setData(data);
		nodes.add(newElement);
		return newElement;
	}

	public int numberOfElementGroups() {
		Object temp;
		int	count = 0;

		// Counts direct ElementGroup children, the same space that get(int) and indexOf use.
		ListIterator itr = nodes.listIterator();
		while (itr.hasNext()) {
			temp = itr.next();
			if (temp instanceof com.melrolio.sdom2.ElementGroup)
				count++;
		}

		return count;
	}

	public void getElements(Collection target) {
		Object temp;

		ListIterator itr = nodes.listIterator();
		while (itr.hasNext()) {
			temp = itr.next();
			// Non-element groups are flattened into their elements recursively.
			if (temp instanceof com.melrolio.sdom2.ElementGroup) {
				com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup) temp;
				if (group.isElement())
					target.add(temp);
				else
					group.getElements(target);
			}
		}
	}

	public void getElementGroups(Collection target) {
		Object temp;

		ListIterator itr = nodes.listIterator();
		while (itr.hasNext()) {
			temp = itr.next();
			// Direct children only, with no recursion.
			if (temp instanceof com.melrolio.sdom2.ElementGroup) {
				target.add(temp);
			}
		}
	}

	public com.melrolio.sdom2.Text insertTextBefore(Node node, String data)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		int index = nodes.indexOf(node);
		if (index == -1)
			throw new com.melrolio.sdom2.ValidationException("Reference node does not belong to this element", this);
		
		// The new Text is created with this element as its parent and placed directly before node
		// in the child list.
		Text text = new Text(null, this);
		text.text = data;
		nodes.add(index, text);

		return text;
	}

	public com.melrolio.sdom2.MixedElement insertNodeBefore(Node node, Node newNode)
			throws com.melrolio.sdom2.ValidationException, UnsupportedOperationException 
	{
		// Both the reference node and the new node must be non-attribute nodes, since attributes
		// have no list position.
		if (node.getNodeType() == Node.ATTRIBUTE || newNode.getNodeType() == Node.ATTRIBUTE)
			throw new UnsupportedOperationException("Insertion is not allowed for attributes");

		int index = nodes.indexOf(node);
		if (index == -1)
			throw new com.melrolio.sdom2.ValidationException("Reference node does not belong to this element", this);
		nodes.add(index, newNode);
		newNode.setParentElement(this);
		return this;
	}

	public com.melrolio.sdom2.Text appendText(String text)
			throws UnsupportedOperationException 
	{
		Text newText = new Text(null, this);
		newText.text = text;
		nodes.add(newText);

		return newText;
	}

	public com.melrolio.sdom2.MixedElement appendNode(Node node)
			throws UnsupportedOperationException 
	{
		if (node.getNodeType() == Node.ATTRIBUTE)
			throw new UnsupportedOperationException("Append is not allowed for attributes");
		node.setParentElement(this);
		nodes.add(node);
		return this;
	}

	public void normalize()
			throws UnsupportedOperationException 
	{
		Node firstNode;
		Node secondNode;

		// Iterate through.  If first node and second node are both text,
		// then append the second node's text to the first node and remove
		// the second.  The same first node is then compared with its new
		// neighbour, so runs of consecutive text nodes (i.e. a + b + c)
		// collapse into a single node.  The loop ends when the index runs
		// past the end of the list.
	
		try {
			int end = 1;
			int start = 0;
			while (true) {
				// This loop ends only through IndexOutOfBoundsException. An empty list fails at
				// get(0), a single node at get(1), and otherwise the pass stops once end reaches
				// the size. Example: text "a", text "b", an element, text "c" becomes "ab", the
				// element, "c". The last text has no text neighbour, so it stays separate.
				firstNode = (Node) nodes.get(start);
				secondNode = (Node) nodes.get(end);
				if (firstNode.getNodeType() == Node.TEXT &&
						secondNode.getNodeType() == Node.TEXT) {
					// Merge these into the first node
					((com.melrolio.sdom2.Text) firstNode).append(((com.melrolio.sdom2.Text) secondNode).getText());
					nodes.remove(end);
					// start and end are not advanced here. After the remove, the next node has
					// moved into position end, so a run of three or more text nodes folds into the
					// first one.
					continue;
				}
				end++;
				start++;
			}
		} catch (IndexOutOfBoundsException e) {
			// Do nothing 
		}

		// Now iterate through each node
		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Node node = (Node) itr.next();
			if (node.getNodeType() == Node.TEXT)
				((Text) node).normalize();
		}
	}

	public int getNodeType() {
		return Node.MIXED_ELEMENT;
	}

	public int numberOfNodes(boolean includeAttributes) {
		if (includeAttributes)
			return (attribMap == null ? 0 : attribMap.size()) + nodes.size();
		else
			return nodes.size();
	}

	public void startElement(ContentHandler saxHandler, String uri, String localName,
			String qName, Attributes attributes)
			throws ParseException 
	{
		try {
			// Retrieve any specified factory to use for any element creation.  If
			// none is specified, then default to the one associated with the parent
			// element.
			com.melrolio.sdom2.Factory childFactory = saxHandler.childFactory;
			if (childFactory == null)
				childFactory = getChildFactory();

			// Since we have no qName, we must construct a temporary namespace object
			Namespace ns = childFactory.getNamespace(uri);
			// A URI the factory does not know is registered with an empty prefix rather than
			// failing.
			if (ns == null)
				ns = childFactory.createNamespace("", uri);
			com.melrolio.sdom2.Element element = childFactory.createElement(localName, ns);
			// The element appended below is saxHandler.currElement as it stands after this push
			// and the attribute transfer.
			saxHandler.push((SAX2Aware) element);
			saxHandler.transferAttributes(attributes);
			append(saxHandler.currElement);
		} catch (com.melrolio.sdom2.ValidationException e) {
			// Validation failures surface as ParseException carrying the locator's line and
			// column.
			throw new ParseException(e.getMessage(), saxHandler.locator.getLineNumber(),
					saxHandler.locator.getColumnNumber(), e);
		}
	}

	public void startProperty(ContentHandler saxHandler, String uri, 
			String localName, String qName, Attributes attributes,
			String originalName)
				throws ParseException 
	{
		try {
			// Retrieve any specified factory to use for any element creation.  If
			// none is specified, then default to the one associated with the parent
			// element.
			com.melrolio.sdom2.Factory childFactory = saxHandler.childFactory;
			// This falls back to this element's own factory, whereas startElement falls back to
			// getChildFactory().
			if (childFactory == null)
				childFactory = factory;

			// Since we have no qName, we must construct a temporary namespace object
			Namespace ns = childFactory.getNamespace(uri);
			if (ns == null)
				ns = childFactory.createNamespace("", uri);

			com.melrolio.sdom2.Element element = childFactory.createElement(localName, ns);
			saxHandler.push((SAX2Aware) element);
			saxHandler.transferAttributes(attributes);
			appendAbstract(saxHandler.currElement, originalName, ns);
		} catch (com.melrolio.sdom2.ValidationException e) {
			throw new ParseException(e.getMessage(), saxHandler.locator.getLineNumber(),
					saxHandler.locator.getColumnNumber(), e);
		}
	}

	public void endElement(ContentHandler saxHandler, String uri, String localName,
			String qName)
			throws ParseException 
	{
	}

	public void characters(ContentHandler saxHandler)
			throws ParseException 
	{
		// Convert this to data, and add
		if (saxHandler.processingCDATA == true)
			;
		else {
			// Here we treat the data as unconditional text, and do not
			// concern ourselves with any whitespace preservation issues.
			appendText(saxHandler.currCharacters.toString());
			// The buffer has been consumed into one text node and is reset so the next event
			// starts from empty.
			saxHandler.currCharacters.setLength(0);
		}
	}

	public void ignorableWhitespace(ContentHandler saxHandler, char []ch,
			int start, int length)
			throws ParseException 
	{
		// Convert this to data, and add
		if (saxHandler.processingCDATA == true)
			saxHandler.currCharacters.append(ch, start, length);
		else {
			// If a CDATA section is in progress, then treat everything as
			// data.  Otherwise, check if this element is marked as retaining
			// all characters (xml:space="preserve").  If so, then we store
			// the token, otherwise we discard this and continue parsing.
			switch (preserveStatus) {
			case MixedElement.WS_PRESERVE:
				// Preserve whitespace.
				saxHandler.currCharacters.setLength(0);
				saxHandler.currCharacters.append(ch, start, length);
				appendText(saxHandler.currCharacters.toString());
				saxHandler.currCharacters.setLength(0);
				break;
			case MixedElement.WS_IGNORE:
				// Discard whitespace.
				saxHandler.currCharacters.setLength(0);
				break;
			default:
				// Inherit from xml:space attribute or parent
				if (isWhitespaceSignificant() == true) {
					saxHandler.currCharacters.setLength(0);
					saxHandler.currCharacters.append(ch, start, length);
					appendText(saxHandler.currCharacters.toString());
					saxHandler.currCharacters.setLength(0);
				} else {
					// Discard this text
					saxHandler.currCharacters.setLength(0);
				}
			}
		}
	}

	/**
	 * Everything buffered since the section started becomes one CDATAText child, and the buffer is
	 * then emptied for the next section.
	 */
	public void endCDATA(ContentHandler saxHandler)
			throws ParseException 
	{
		// Append a new node to current list
		nodes.add(new CDATAText(this, saxHandler.currCharacters.toString()));

		// Reset CDATA
		saxHandler.currCharacters.setLength(0);
	}

	public void processingInstruction(ContentHandler saxHandler, String target, String data)
			throws ParseException 
	{
		// Add a new ProcessingInstruction object to current element
		ProcessingInstruction pi = new ProcessingInstruction(this);
		pi.setTarget(target);
		pi.setData(data);
		nodes.add(pi);
	}

	/**
	 * The collected characters become one Comment child, and the buffer is emptied afterwards.
	 */
	public void comment(ContentHandler saxHandler)
			throws ParseException 
	{
		// Treat the collected characters as a new comment and add.
		nodes.add(new Comment(this, saxHandler.currCharacters.toString()));

		// Reset char buffer
		saxHandler.currCharacters.setLength(0);
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Node temp = (Node) itr.next();
			// Text nodes add their plain text, while all other nodes add their XML form.
			if (temp.getNodeType() == Node.TEXT)
				result.append(temp.toString());
			else
				result.append(temp.toXMLString());
		}
		return result.toString();
	}

	public String toXMLString() {
		StringBufferXMLWriter writer = new StringBufferXMLWriter();
		writer.visit(this);
		return writer.getBuffer().toString();
	}

	public com.melrolio.sdom2.Text setText(String data)
			throws UnsupportedOperationException 
	{
		// Every child is dropped, elements included, leaving exactly one text node. Attributes are
		// untouched.
		nodes.clear();
		return appendText(data);
	}

	public String getText()
			throws UnsupportedOperationException {
		StringBuffer buffer = new StringBuffer();
		Iterator	itr;
		Node		currNode;

		itr = nodes.iterator();
		while (itr.hasNext()) {
			currNode = (Node) itr.next();
			// An element with no children gives "". TEXT and CDATA_TEXT nodes contribute their
			// toString, COMMENT nodes nothing, and any other child type makes the call throw.
			switch (currNode.getNodeType()) {
			case	Node.TEXT:
			case	Node.CDATA_TEXT:
				buffer.append(currNode.toString());
				break;
			case Node.COMMENT:
				break;
			default:
				throw new UnsupportedOperationException("Element must contain only text nodes");
			}
		}
		return buffer.toString();
	}

	public boolean isText() {
		Iterator	itr;
		Node		currNode;

		itr = nodes.iterator();
		while (itr.hasNext()) {
			currNode = (Node) itr.next();
			switch (currNode.getNodeType()) {
			case Node.TEXT:
			case Node.CDATA_TEXT:
			case Node.COMMENT:
				break;
			default:
				return false;
			}
		}
		// This is also true for an element with no children.
		return true;
	}

	public String getText(String propName, Namespace ns)
			throws UnsupportedOperationException 
	{
		// getNode searches children before attributes.
		Node node = getNode(propName, ns);
		if (node == null)
			return null;

		switch (node.getNodeType()) {
		case Node.MIXED_ELEMENT: {
			com.melrolio.sdom2.MixedElement mixedElement = (com.melrolio.sdom2.MixedElement) node;
			// A mixed child is accepted only when isText reports that it holds nothing but
			// text-like nodes.
			if (mixedElement.isText() == false)
				throw new UnsupportedOperationException("Underlying element is not data-only");
			return mixedElement.getText();
		}

		case Node.DATA_ELEMENT:
			return node.toString();

		// Node type EMPTY_ELEMENT yields "" rather than null.
		case Node.EMPTY_ELEMENT:
			return "";
		}

		throw new UnsupportedOperationException("Underlying element is not data-only");
	}

	public String getText(String propName)
			throws UnsupportedOperationException 
	{
		return getText(propName, qName.getNamespace());
	}

	public boolean isWhitespaceSignificant() {
		// WS_UNKNOWN is resolved once and written back as WS_PRESERVE or WS_IGNORE. Later calls
		// skip the xml:space and parent lookups, so a later change to either is not seen.
		if (preserveStatus == MixedElement.WS_UNKNOWN) {
			// If the xml:space attribute is set, we will honour its setting,
			// overriding any parental settings
			String xmlSpace = getAttributeValueAsString("space", factory.getXMLNamespace());
			// Only the exact value "preserve" keeps whitespace at this point. Any other value
			// falls through to the parent check.
			if (xmlSpace.length() > 0 && 
					xmlSpace.equals("preserve")) {
				preserveStatus = MixedElement.WS_PRESERVE;
				return true;
			}

			// Retrieve the parent element
			com.melrolio.sdom2.Element parent = this.getParentElement();
			// A root element discards whitespace. So does one whose parent is not of node type MIXED_ELEMENT,
			// the type this class returns from getNodeType.
			if (parent == null) {
				preserveStatus = MixedElement.WS_IGNORE;
				return false;
			} else if (parent.getNodeType() != Node.MIXED_ELEMENT) {
				// Explicitly discard whitespace
				preserveStatus = MixedElement.WS_IGNORE;
				return false;
			} else {
				// Follow the parent's whitespace handling
				if (parent.isWhitespaceSignificant()) {
					preserveStatus = MixedElement.WS_PRESERVE;
					return true;
				}
				preserveStatus = MixedElement.WS_IGNORE;
				return false;
			}

		} else if (preserveStatus == MixedElement.WS_IGNORE)
			return false;
		else if (preserveStatus == MixedElement.WS_PRESERVE)
			return true;
		else
			return false;
	}

	public void accept(ElementVisitor visitor) {
		visitor.visit(this);
	}


	/**
	 * WS_UNKNOWN makes the next isWhitespaceSignificant call resolve the mode and overwrite it.
	 */
	public void setWhitespaceHandlingMode(byte status) {
		preserveStatus = status;
	}

	public byte getWhitespaceHandlingMode() {
		return preserveStatus;
	}

	public SAX2Aware getAbstract(String propName, Class clazz, int index) {
		return getAbstract(propName, this.getQName().getNamespace(), clazz, index);
	}
	
	public SAX2Aware getAbstract(String propName, Namespace namespace, Class clazz, int index) {
		int	count = 0;

		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Object currNode = itr.next();
			// Matching is by class alone; propName and namespace take no part in the search. The
			// index counts only instances of clazz.
			if (clazz.isInstance(currNode)) {
				if (count == index)
					return (SAX2Aware) currNode;
				else
					count++;
			}
		}		

		return null;
	}

	public int numberOfAbstract(String propName, Class clazz) {
		return numberOfAbstract(propName, this.getQName().getNamespace(), clazz);
	}

	public int numberOfAbstract(String propName, Namespace namespace, Class clazz) {
		int	count = 0;

		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Object currNode = itr.next();
			if (clazz.isInstance(currNode)) {
				count++;
			}
		}		

		return count;
	}

	public Iterator abstractIterator(String propName, Class clazz) {
		return abstractIterator(propName, this.getQName().getNamespace(), clazz);
	}

	public Iterator abstractIterator(String propName, Namespace namespace, Class clazz) 
	{
		// The iterator runs over a copied list, so later changes to the children do not affect it.
		List list = new LinkedList();

		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Object currNode = itr.next();
			if (clazz.isInstance(currNode)) {
				list.add(currNode);
			}
		}		

		return list.iterator();
	}

	public SAX2Aware setAbstract(String propName, Class clazz, SAX2Aware value, int index) {
		return setAbstract(propName, this.getQName().getNamespace(), clazz, value, index);
	}

	public SAX2Aware setAbstract(String propName, Namespace namespace, Class clazz, SAX2Aware value, int index) {
		int	count = 0;
		int	nodeCount = 0;
		
		// The value must itself be an instance of clazz. This is checked before the list is
		// touched.
		if (clazz.isInstance(value) == false)
			throw new com.melrolio.sdom2.ValidationException("The specified node is not an instance of "
					+ clazz.getName(), this);

		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Object currNode = itr.next();
			if (clazz.isInstance(currNode)) {
				// count tracks instances of clazz while nodeCount tracks the list position. The
				// index-th instance is overwritten in place and its previous occupant is returned.
				if (index == count) {
					return (SAX2Aware) nodes.set(nodeCount, value);
				} else
					count++;
			}
			nodeCount++;
		}		

		throw new ArrayIndexOutOfBoundsException(index);
	}

	public SAX2Aware unsetAbstract(String propName, Class clazz, int index) {
		return unsetAbstract(propName, this.getQName().getNamespace(), clazz, index);
	}

	public SAX2Aware unsetAbstract(String propName, Namespace namespace, Class clazz, int index) {
		int	count = 0;
		int	nodeCount = 0;
		
		Iterator itr = nodes.iterator();
		while (itr.hasNext()) {
			Object currNode = itr.next();
			if (clazz.isInstance(currNode)) {
				if (index == count) {
					// Removing through the list while an iterator is open works here only because
					// the method returns at once and the iterator is never advanced again.
					return (SAX2Aware) nodes.remove(nodeCount);
				} else
					count++;
			}
			nodeCount++;
		}		

		throw new ArrayIndexOutOfBoundsException(index);
	}
}
