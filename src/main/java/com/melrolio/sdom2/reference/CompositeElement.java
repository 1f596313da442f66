/*
 * Implements an element that keeps its own attributes in the inherited attribMap and hands all
 * child content to a delegate group, whose kind (sequence, single, set, ordered set) sets how
 * children are stored. Almost every method checks for a missing group first, then forwards to the
 * group or falls back to an empty or null answer, or an exception. During SAX parsing,
 * startElement and startProperty create each child through a factory, push it onto the handler,
 * and append it to the group. Serialisation and visitors reach this element through the
 * visitComposite callback.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.util.EmptyEnumeration;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;

import org.xml.sax.Attributes;

/**
 * Element whose children are held in a delegate group. A null group is the empty content model
 * (type EMPTY): queries then return empty or null results, and structural changes either do nothing
 * or throw.
 */
public class CompositeElement extends Element implements com.melrolio.sdom2.Element {

	/**
	 * Stores and orders the child elements, and every child query or change passes through it,
	 * while attributes stay in attribMap. Either constructor sets it, and cloneNode reassigns it
	 * on the copy.
	 */
	protected SAX2Aware group;

	/**
	 * Takes the supplied group as is, so its type and owner are whatever the caller built, and
	 * passing null gives an element that takes no children.
	 */
	public CompositeElement(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parentElement, Factory F, SAX2Aware g) {
		super(qName, parentElement, F);
		group = g;
	}

	/**
	 * The new group is built with this element as its owner. Any code other than SEQUENCE, SINGLE,
	 * SET, ORDERED_SET or EMPTY is rejected, so getGroupType() always returns one of those five.
	 */
	protected CompositeElement(com.melrolio.sdom2.QName q, com.melrolio.sdom2.Element p, Factory F, int groupType) {
		super(q, p, F);
		switch (groupType) {
			case ElementGroup.SEQUENCE :
				group = new Sequence(q, this, F);
				break;

			case ElementGroup.SINGLE :
				group = new Single(q, this, F);
				break;

			case ElementGroup.SET :
				group = new Set(q, this, F);
				break;

			case ElementGroup.ORDERED_SET :
				group = new OrderedSet(q, this, F);
				break;

			case ElementGroup.EMPTY :
				group = null;
				break;

			default :
				throw new UnsupportedOperationException("Unknown group type: " + groupType);
		}
	}

	/**
	 * Collects matching attributes of this element and then whatever the group's own recursive
	 * search adds into the caller's set, so the set type decides how duplicates are handled.
	 */
	public void recursivelyGetNodes(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		java.util.Set nodes) {

		//quickly get out of here if we didn't know about the name and namespace
		if (factory.getQName(name, namespace) == null)
			return;
		// Only this element's attribute is checked here, and attributes of descendants are left to
		// the group's recursion.
		com.melrolio.sdom2.Attribute attr = getAttribute(name, namespace);
		if (attr != null)
			nodes.add(attr);
		if (group != null)
			group.recursivelyGetNodes(name, namespace, nodes);
	}

	public void recursivelyGetElements(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		java.util.Set elements) {

		// Only the group is searched, so this element itself is never added even when its own name
		// matches.
		if (group != null)
			group.recursivelyGetElements(name, namespace, elements);
	}

	/**
	 * The copy is always built with a null parent, so it starts out detached from the tree the
	 * original belongs to.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		CompositeElement clone;
		if (group == null) {
			// Passing EMPTY makes the constructor leave the copy's group null, which matches a
			// source with no group.
			clone = new CompositeElement(qName, null, factory, ElementGroup.EMPTY);
		} else {
			// The fresh group created here is empty and is replaced below in both the deep and the
			// shallow branch.
			clone = new CompositeElement(qName, null, factory, group.getGroupType());
		}
		if (deep) {
			// Each attribute is deep-cloned and attached through setAttribute, so the copy gets
			// its own attribute objects.
			for (Iterator i = getAttributeIterator(); i.hasNext();) {
				clone.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) i.next()).cloneNode(true));
			}
			if (group != null)
				clone.group = (ElementGroup) group.cloneNode(true);
		} else {
			// A shallow copy shares the same attribMap and group objects, so adding or removing a
			// child through either element shows up in both.
			clone.attribMap = attribMap;
			clone.group = group;
		}
		return clone;
	}

	/**
	 * Child elements take precedence over attributes: if an element and an attribute are both
	 * named "id", the element is returned and the attribute is reached only when no such element
	 * exists.
	 */
	public com.melrolio.sdom2.Node getNode(String name, com.melrolio.sdom2.Namespace namespace) {
		//quickly get out of here if we didn't know about the name and namespace
		if (factory.getQName(name, namespace) == null)
			return null;
		com.melrolio.sdom2.Element element = null;
		if (group != null) {
			element = group.getElement(name, namespace);
		}
		if (element != null) {
			return element;
		}
		return getAttribute(name, namespace);
	}

	/**
	 * Attributes go into attribMap, and any other node is cast to ElementGroup and appended, so a
	 * non-attribute node that is not an ElementGroup fails the cast.
	 */
	public com.melrolio.sdom2.Element add(com.melrolio.sdom2.Node any) throws ValidationException, UnsupportedOperationException {
		if (any.getNodeType() == Node.ATTRIBUTE) {
			setAttribute((com.melrolio.sdom2.Attribute) any);
		} else {
			if (group != null) {
				// When there is no group, a child is dropped without any error, unlike
				// append(ElementGroup), which throws.
				group.append((com.melrolio.sdom2.ElementGroup) any);
			}
		}
		return this;
	}

	/**
	 * Attributes can only be swapped for attributes and must already belong to this element, and
	 * element replacement is passed to the group.
	 */
	public com.melrolio.sdom2.Node replace(
		com.melrolio.sdom2.Node current,
		com.melrolio.sdom2.Node replacement) throws ValidationException, UnsupportedOperationException {
		if (current.getNodeType() == Node.ATTRIBUTE) {
			if (replacement.getNodeType() != Node.ATTRIBUTE) {
				throw new ValidationException("An Attribute may only be replaced by another attribute", this);
			}
			if (attribMap.get(current.getQName()) == null) {
				throw new ValidationException("The attribute specified for replacement does not belong to this element", this);
			}
			// The old entry is removed by its own QName before the new one is stored, so a
			// replacement with a different name does not leave the old attribute behind.
			attribMap.remove(current.getQName());
			setAttribute((com.melrolio.sdom2.Attribute) replacement);
		} else {
			if (group != null) {
				group.replaceElement((com.melrolio.sdom2.ElementGroup) current, (com.melrolio.sdom2.ElementGroup) replacement);
			}
		}
		return this;
	}

	/**
	 * Overload resolution picks replace(ElementGroup, ElementGroup), not the Node version, so
	 * attributes never take part here.
	 */
	public com.melrolio.sdom2.ElementGroup replaceElement(
		com.melrolio.sdom2.ElementGroup current,
		com.melrolio.sdom2.ElementGroup replacement)
		throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		return replace(current, replacement);
	}

	public com.melrolio.sdom2.ElementGroup replace(
		com.melrolio.sdom2.ElementGroup current,
		com.melrolio.sdom2.ElementGroup replacement)
		throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (group != null) {
			group.replaceElement(current, replacement);
		}
		return this;
	}

	/**
	 * Returns true only when something was actually removed, and false for an unknown attribute, a
	 * missing group or a child that is not found.
	 */
	public boolean remove(com.melrolio.sdom2.Node any) throws UnsupportedOperationException {

		if (any.getNodeType() == Node.ATTRIBUTE) {
			if (attribMap.remove(any.getQName()) == null) {
				return false;
			}
			// A removed attribute gets a null parent, so it can be attached to another element
			// afterwards.
			any.setParentElement(null);
			return true;
		}

		if (group == null) {
			return false;
		}
		// The child is found by position first, and the index-based remove then takes it out of
		// the group.
		int index = indexOf((com.melrolio.sdom2.ElementGroup) any);
		if (index == -1) {
			return false;
		}
		group.remove(index);
		return true;
	}

	/**
	 * Without attributes the group's own enumeration is returned directly, while with attributes a
	 * new list is filled with attributes first and then children.
	 */
	public Enumeration getNodes(boolean inclusiveAttributes) throws UnsupportedOperationException {
		LinkedList nodes;
		if (!inclusiveAttributes) {
			if (group == null)
				return EmptyEnumeration.getInstance();
			return group.getElements();
		} else {
			nodes = new LinkedList();
			getNodes(nodes, true);
			return Collections.enumeration(nodes);
		}
	}

	public Iterator getNodeIterator(boolean inclusiveAttributes) throws UnsupportedOperationException {
		if (!inclusiveAttributes) {
			if (group == null)
				return Collections.EMPTY_SET.iterator();
			return group.getElementIterator();
		} else {
			LinkedList nodelist = new LinkedList();
			getNodes(nodelist, true);
			return nodelist.iterator();
		}
	}

	/**
	 * Attributes always come before child elements in the collection, for example two attributes
	 * and one child give the order attribute, attribute, child.
	 */
	public void getNodes(Collection nodecollect, boolean inclusiveAttributes) throws UnsupportedOperationException {
		if (inclusiveAttributes || group == null) {
			for (Iterator i = getAttributeIterator(); i.hasNext();) {
				nodecollect.add(i.next());
			}
			if (group != null)
				group.getElements(nodecollect);
		} else {
			group.getElements(nodecollect);
		}
	}

	/**
	 * Returns EMPTY when there is no group, matching the code the constructor uses for an empty
	 * element.
	 */
	public int getGroupType() {
		return group == null ? ElementGroup.EMPTY : group.getGroupType();
	}

	public com.melrolio.sdom2.Element getElement(String name, com.melrolio.sdom2.Namespace namespace) {
		return group == null ? null : group.getElement(name, namespace);
	}

	public com.melrolio.sdom2.Element addElement(String name, com.melrolio.sdom2.Namespace namespace) {
		return group == null ? null : group.addElement(name, namespace);
	}

	public com.melrolio.sdom2.ElementGroup getElementGroup(String name, com.melrolio.sdom2.Namespace namespace) {
		return group == null ? null : group.getElementGroup(name, namespace);
	}

	/**
	 * Uses the namespace of this element's own QName as the default when the caller supplies none.
	 */
	public com.melrolio.sdom2.ElementGroup getElementGroup(String string) {
		return getElementGroup(string, qName.getNamespace());
	}

	public Iterator getElementIterator(String name, com.melrolio.sdom2.Namespace namespace) {
		return group == null ? Collections.EMPTY_SET.iterator() : group.getElementIterator(name, namespace);
	}

	public Iterator getElementGroupIterator(String name, com.melrolio.sdom2.Namespace namespace) {
		return group == null ? Collections.EMPTY_SET.iterator() : group.getElementGroupIterator(name, namespace);
	}

	public com.melrolio.sdom2.ElementGroup setData(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Object data)
		throws ValidationException, UnsupportedOperationException {
		if (group != null) {
			group.setData(name, namespace, data);
		}
		return this;
	}

	/**
	 * Behaves the same as setElementGroup: both forward to the group's setElementGroup and return
	 * null when there is no group.
	 */
	public com.melrolio.sdom2.ElementGroup setElement(com.melrolio.sdom2.ElementGroup element)
		throws ValidationException, UnsupportedOperationException {
		return group == null ? null : group.setElementGroup(element);
	}

	public com.melrolio.sdom2.ElementGroup setElementGroup(com.melrolio.sdom2.ElementGroup element)
		throws ValidationException, UnsupportedOperationException {
		return group == null ? null : group.setElementGroup(element);
	}

	/**
	 * With no group every index counts as out of range, so the requested index is reported in the
	 * exception.
	 */
	public com.melrolio.sdom2.ElementGroup get(int n) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (group == null)
			throw new ArrayIndexOutOfBoundsException(n);
		return group.get(n);
	}

	public com.melrolio.sdom2.ElementGroup replace(int index, com.melrolio.sdom2.ElementGroup p)
		throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (group == null)
			throw new ArrayIndexOutOfBoundsException(index);
		return group.replace(index, p);
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(
		int targetIndex,
		com.melrolio.sdom2.ElementGroup ug)
		throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (group == null)
			throw new ArrayIndexOutOfBoundsException(targetIndex);
		group.insertBefore(targetIndex, ug);
		return this;
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(
		com.melrolio.sdom2.ElementGroup target,
		com.melrolio.sdom2.ElementGroup newGroup)
		throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		// There is no index to report for a target node, so a plain IndexOutOfBoundsException is
		// thrown.
		if (group == null)
			throw new IndexOutOfBoundsException();
		group.insertBefore(target, newGroup);
		return this;
	}

	/**
	 * Returns -1 when there is no group, which remove(Node) treats as not found.
	 */
	public int indexOf(com.melrolio.sdom2.ElementGroup ug) {
		return group == null ? -1 : group.indexOf(ug);
	}

	public com.melrolio.sdom2.ElementGroup remove(int n) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (group == null)
			throw new ArrayIndexOutOfBoundsException(n);
		return group.remove(n);
	}

	/**
	 * Shares remove(int)'s behaviour, including the exception when there is no group.
	 */
	public com.melrolio.sdom2.ElementGroup removeElement(int n) {
		return remove(n);
	}

	public com.melrolio.sdom2.Element removeElement(String name, com.melrolio.sdom2.Namespace namespace)
		throws ValidationException, UnsupportedOperationException {
		return group == null ? null : group.removeElement(name, namespace);
	}

	public com.melrolio.sdom2.ElementGroup removeElementGroup(String name, com.melrolio.sdom2.Namespace namespace)
		throws ValidationException, UnsupportedOperationException {
		return group == null ? null : group.removeElementGroup(name, namespace);
	}

	/**
	 * Returns this element rather than the appended group, so calls can be chained.
	 */
	public com.melrolio.sdom2.ElementGroup append(com.melrolio.sdom2.ElementGroup p)
		throws ValidationException, UnsupportedOperationException {
		if (group == null)
			throw new UnsupportedOperationException("Empty element does not allow append");
		group.append(p);
		return this;
	}

	public void appendAbstract(SAX2Aware p, String name) throws ValidationException, UnsupportedOperationException {
		if (group == null)
			throw new UnsupportedOperationException("Empty element does not allow append");
		group.appendAbstract(p, name);
	}

	public void appendAbstract(
		SAX2Aware p,
		String name,
		com.melrolio.sdom2.Namespace namespace)
		throws ValidationException, UnsupportedOperationException {
		if (group == null)
			throw new UnsupportedOperationException("Empty element does not allow append");
		group.appendAbstract(p, name, namespace);
	}

	public com.melrolio.sdom2.ElementGroup appendData(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Object data)
		throws ValidationException, UnsupportedOperationException {
		if (group == null)
			throw new UnsupportedOperationException("Empty element does not allow append");
		return group.appendData(name, namespace, data);
	}

	public int numberOfElementGroups() {
		return (group == null) ? 0 : group.numberOfElements();
	}

	/**
	 * Counts attributes only on request and adds the group's element count, for example 2
	 * attributes and 3 children give 5 when the flag is true and 3 when it is false.
	 */
	public int numberOfNodes(boolean inclusiveAttributes) {
		int count = 0;
		if (inclusiveAttributes) {
			if (attribMap != null) {
				count = attribMap.size();
			}
		}
		return (group == null) ? count : count + group.numberOfElements();
	}

	public void getElements(Collection e) {
		if (group != null) {
			group.getElements(e);
		}
	}

	public void getElementGroups(Collection g) {
		if (group != null) {
			group.getElementGroups(g);
		}
	}

	public int getNodeType() {
		return Node.ELEMENT;
	}

	/**
	 * Creates the child for a nested start tag and makes it the handler's current element before
	 * appending it to this element's group.
	 */
	public void startElement(
		ContentHandler handler,
		String namespace,
		String localName,
		String qName,
		Attributes attributes)
		throws ParseException {
		if (group == null)
			throw new ValidationException("Empty element does not allow children", this);
		try {
			// A child factory set on the handler overrides this element's own choice of factory
			// for children.
			com.melrolio.sdom2.Factory f = (handler.childFactory != null) ? handler.childFactory : getChildFactory();
			// An unknown namespace URI is registered with an empty prefix, so createElement always
			// gets a non-null namespace.
			com.melrolio.sdom2.Namespace ns = f.getNamespace(namespace);
			if (ns == null) {
				ns = f.createNamespace("", namespace);
			}
			// The push must come before transferAttributes so the incoming attributes are copied
			// onto the new child, not onto this element.
			handler.push((SAX2Aware) f.createElement(localName, ns));
			handler.transferAttributes(attributes);
			group.append(handler.currElement);
		} catch (ValidationException err) {
			// Validation failures are rethrown as ParseException carrying the locator's line and
			// column, so errors point to the spot in the source document.
			throw new ParseException(
				err.getMessage(),
				handler.locator.getLineNumber(),
				handler.locator.getColumnNumber(),
				err);
		}
	}

	/**
	 * Works like startElement, but the child is stored as an abstract entry under propertyName
	 * instead of being appended as an ordinary child.
	 */
	public void startProperty(
		ContentHandler handler,
		String namespace,
		String localName,
		String qName,
		Attributes attributes,
		String propertyName)
		throws ParseException {
		if (group == null)
			throw new ValidationException("Empty element does not allow children", this);
		try {
			// Falls back to this element's own factory, not getChildFactory() as startElement
			// does.
			com.melrolio.sdom2.Factory f = (handler.childFactory != null) ? handler.childFactory : factory;
			com.melrolio.sdom2.Namespace ns = f.getNamespace(namespace);
			if (ns == null) {
				ns = f.createNamespace("", namespace);
			}
			handler.push((SAX2Aware) f.createElement(localName, ns));
			handler.transferAttributes(attributes);
			group.appendAbstract(handler.currElement, propertyName, ns);
		} catch (ValidationException err) {
			throw new ParseException(
				err.getMessage(),
				handler.locator.getLineNumber(),
				handler.locator.getColumnNumber(),
				err);
		}
	}

	/**
	 * Has no work to do when this element's end tag arrives.
	 */
	public void endElement(
		ContentHandler handler,
		String namespace,
		String localName,
		String qName) throws ParseException {
		//empty method
	}

	/**
	 * Character data in an element with no group is an error, while whitespace, CDATA ends,
	 * processing instructions and comments below are ignored in that case.
	 */
	public void characters(ContentHandler handler) throws ParseException {
		if (group == null)
			throw new ValidationException("Empty element does not allow children", this);
		group.characters(handler);
	}

	public void ignorableWhitespace(ContentHandler handler, char[] chars, int start, int length)
		throws ParseException {
		if (group != null) {
			group.ignorableWhitespace(handler, chars, start, length);
		}
	}

	public void endCDATA(ContentHandler handler) throws ParseException {
		if (group != null) {
			group.endCDATA(handler);
		}
	}

	public void processingInstruction(ContentHandler handler, String target, String data)
		throws ParseException {
		if (group != null) {
			group.processingInstruction(handler, target, data);
		}
	}

	public void comment(ContentHandler handler) throws ParseException {
		if (group != null) {
			group.comment(handler);
		}
	}

	/**
	 * Gives only the group's text, without tag or attributes, and an empty string when there is no
	 * group.
	 */
	public String toString() {
		return (group == null) ? "" : group.toString();
	}

	/**
	 * Builds the markup by running a fresh StringBufferXMLWriter over this element as a composite
	 * and returning its buffer.
	 */
	public String toXMLString() {
		StringBufferXMLWriter writer = new StringBufferXMLWriter();
		writer.visitComposite(this);
		return writer.getBuffer().toString();
	}

	/**
	 * Returns false in every case.
	 */
	public boolean isWhitespaceSignificant() {
		return false;
	}

	public void accept(ElementVisitor visitor) {
		visitor.visitComposite(this);
	}

	/**
	 * Abstract lookups return null, 0 or an empty iterator when there is no group, so callers can
	 * read an empty element without special handling.
	 */
	public SAX2Aware getAbstract(String name, Class implementing, int n) {
		return (group == null) ? null : group.getAbstract(name, implementing, n);
	}

	public SAX2Aware getAbstract(String name, com.melrolio.sdom2.Namespace namespace, Class implementing, int n) {
		return (group == null) ? null : group.getAbstract(name, namespace, implementing, n);
	}

	public int numberOfAbstract(String name, Class implementing) {
		return (group == null) ? 0 : group.numberOfAbstract(name, implementing);
	}

	public int numberOfAbstract(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Class implementing) {
		return (group == null) ? 0 : group.numberOfAbstract(name, namespace, implementing);
	}

	public Iterator abstractIterator(String name, Class implementing) {
		return (group == null) ? Collections.EMPTY_LIST.iterator() : group.abstractIterator(name, implementing);
	}
	public Iterator abstractIterator(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Class implementing) {
		return (group == null) ? Collections.EMPTY_LIST.iterator() : group.abstractIterator(name, namespace, implementing);
	}

	/**
	 * Writing an abstract entry into an element with no group fails with a ValidationException,
	 * while unsetAbstract below reports the same case as an out-of-range index.
	 */
	public SAX2Aware setAbstract(String name, Class implementing, SAX2Aware p, int n) {
		if (group == null)
			throw new ValidationException("Empty element does not allow children", this);
		return group.setAbstract(name, implementing, p, n);
	}

	public SAX2Aware setAbstract(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Class implementing,
		SAX2Aware p,
		int n) {
		if (group == null)
			throw new ValidationException("Empty element does not allow children", this);
		return group.setAbstract(name, namespace, implementing, p, n);
	}

	/**
	 * With no group every position counts as out of range, so n is reported in the exception.
	 */
	public SAX2Aware unsetAbstract(String name, Class implementing, int n) {
		if (group == null) {
			throw new ArrayIndexOutOfBoundsException(n);
		}
		return group.unsetAbstract(name, implementing, n);
	}

	public SAX2Aware unsetAbstract(
		String name,
		com.melrolio.sdom2.Namespace namespace,
		Class implementing,
		int n) {
		if (group == null) {
			throw new ArrayIndexOutOfBoundsException(n);
		}
		return group.unsetAbstract(name, namespace, implementing, n);
	}
}
