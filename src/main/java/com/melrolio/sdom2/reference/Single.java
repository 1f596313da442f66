package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.NotAllowedException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class implements the ElementGroup interface to provide support for a single XML element group.
 * Group type SINGLE identifies a single group, OCCURRENCE_SEQUENCE an abstract group holding several nodes of the same name.
 */
public class Single extends ElementGroup {
	/**
	 * The only child slot. It holds null, one element or group, or an OCCURRENCE_SEQUENCE group that collects
	 * several nodes sharing one qualified name; most lookups delegate into that group.
	 */
	protected com.melrolio.sdom2.ElementGroup element;

	public Single(QName qname, com.melrolio.sdom2.Element parent, Factory factory) {
		super(qname, parent, factory);
	}

	public int getGroupType() {
		return ElementGroup.SINGLE;
	}

	/**
	 * A deep copy clones the child node; a shallow copy shares the same child instance with the
	 * source.
	 */
	protected void cloneFrom(Single o, boolean deep) throws CloneNotSupportedException {
		if (deep) {
			if (o.element != null) {
				element = (com.melrolio.sdom2.ElementGroup) o.element.cloneNode(true);
			}
		} else {
			element = o.element;
		}
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		// The clone is created with no parent element; callers attach it.
		Single obj = new Single(qName, null, factory);
		obj.cloneFrom(this, deep);
		return obj;
	}

	/**
	 * An OCCURRENCE_SEQUENCE group is never added itself, only descended into, so callers receive the nodes it
	 * holds. Returns silently when the factory yields no QName.
	 */
	public void recursivelyGetNodes(String name, Namespace namespace, Set nodes) {
		if (element == null)
			return;

		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return;

		if (element.getQName().equals(qName) && element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE) {
			nodes.add(element);
		}

		element.recursivelyGetNodes(name, namespace, nodes);
	}

	/**
	 * Only real elements are collected; groups of any type are only searched recursively.
	 */
	public void recursivelyGetElements(String name, Namespace namespace, Set elements) {
		if (element == null)
			return;

		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return;

		if (element.isElement()) {
			if (element.getQName().equals(qName)) {
				elements.add(element);
			}
		}

		element.recursivelyGetElements(name, namespace, elements);
	}

	public com.melrolio.sdom2.ElementGroup replaceElement(com.melrolio.sdom2.ElementGroup o, com.melrolio.sdom2.ElementGroup newObject) throws ValidationException, UnsupportedOperationException {
		return replace(o, newObject);
	}

	/**
	 * Identity check, not equals: o must be the exact instance held. A null newObject empties the
	 * slot.
	 */
	public com.melrolio.sdom2.ElementGroup replace(com.melrolio.sdom2.ElementGroup o, com.melrolio.sdom2.ElementGroup newObject) throws ValidationException, UnsupportedOperationException {
		if (element != o) {
			throw new ValidationException("The specified node to replace must be this element's single node", this);
		}
		element = newObject;
		return this;
	}

	public com.melrolio.sdom2.Element getElement(String name, Namespace namespace) {
		if (element == null)
			return null;

		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return null;

		// A group child is searched by delegation whatever its own QName is.
		if (!element.isElement()) {
			return element.getElement(name, namespace);
		}

		if (element.getQName().equals(qName))
			return (com.melrolio.sdom2.Element) element;

		return null;
	}

	public com.melrolio.sdom2.Element addElement(String name, Namespace namespace) {
		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return null;

		if (element == null) {
			element = getChildFactory().createElement(name, namespace);
			return (com.melrolio.sdom2.Element) element;
		}

		if (element.getQName().equals(qName)) {
			// wrap the current node in an abstract group so that several nodes can be held
			if (element.isElement() || element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE) {
				// Save the current child before the field is overwritten; it becomes the first
				// member of the new group, whose parent is this group's parent.
				com.melrolio.sdom2.ElementGroup tmp = element;
				element = factory.createElementGroup(name, namespace, ElementGroup.OCCURRENCE_SEQUENCE);
				element.setParentElement(parent);
				element.setElementGroup(tmp);
			}

			// On later calls the child already is an OCCURRENCE_SEQUENCE group, so the new element just joins it. A
			// different name falls through to the ValidationException below.
			return element.addElement(name, namespace);
		}

		throw new ValidationException("The specified node to add must have the same qualified name as this element's single node", this);
	}

	public com.melrolio.sdom2.ElementGroup getElementGroup(String name, Namespace namespace) {
		if (element == null)
			return null;

		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return null;

		// An OCCURRENCE_SEQUENCE wrapper is never returned itself; the lookup passes through to what the wrapper
		// returns.
		if (element.getQName().equals(qName)) {
			if (element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE)
				return element;
			else
				return element.getElementGroup(name, namespace);
		}

		return null;
	}

	/**
	 * Always returns a fresh snapshot list, so removing through the iterator leaves this group
	 * unchanged.
	 */
	public Iterator getElementIterator(String name, Namespace namespace) {
		List tmp = new LinkedList();
		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return Collections.EMPTY_LIST.listIterator();
		if (element != null) {
			if (element.isElement()) {
				if (element.getQName().equals(qName)) {
					tmp.add(element);
				}
			} else {
				Iterator it = element.getElementIterator(name, namespace);
				while (it.hasNext()) {
					tmp.add(it.next());
				}
			}
		}
		return tmp.iterator();
	}

	public Iterator getElementGroupIterator(String name, Namespace namespace) {
		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return Collections.EMPTY_LIST.listIterator();
		if (element != null) {
			List tmp = new LinkedList();
			if (element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE) {
				if (element.getName().equals(name))
					tmp.add(element);
			} else {
				Iterator it = element.getElementGroupIterator(name, namespace);
				while (it.hasNext())
					tmp.add(it.next());
			}
			return tmp.iterator();
		}
		return Collections.EMPTY_LIST.listIterator();
	}

	/**
	 * Empty slot: a new DataElement is stored. Same-name DataElement: its data is replaced in
	 * place. Same-name group of occurrences: it sets the data on its element. Other same-name
	 * child: replaced by a new DataElement. Different name: ValidationException, slot unchanged.
	 */
	public com.melrolio.sdom2.ElementGroup setData(String name, Namespace namespace, Object data) throws ValidationException, UnsupportedOperationException {
		QName qName = factory.getQName(name, namespace);
		if (element == null) {
			DataElement tmp = new DataElement(qName, parent, factory);
			tmp.setData(data);
			element = tmp;
		} else if (element instanceof com.melrolio.sdom2.DataElement && element.getQName().equals(qName)) {
			com.melrolio.sdom2.DataElement tmp = (com.melrolio.sdom2.DataElement) element;
			tmp.setData(data);
			element = tmp;
		} else if (!element.getQName().equals(qName))
			throw new ValidationException("The specified data node must have the same qualified name as this element's single node", this);
		else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
			element.setData(name, namespace, data);
		else {
			DataElement tmp = new DataElement(qName, parent, factory);
			tmp.setData(data);
			element = tmp;
		}
		return this;
	}

	public com.melrolio.sdom2.ElementGroup setElement(com.melrolio.sdom2.ElementGroup o) throws ValidationException, UnsupportedOperationException {
		return setElementGroup(o);
	}

	/**
	 * Replaces without any name check and returns the previous child, or null when the slot was
	 * empty.
	 */
	public com.melrolio.sdom2.ElementGroup setElementGroup(com.melrolio.sdom2.ElementGroup o) throws ValidationException, UnsupportedOperationException {
		if (element == null) {
			element = o;
			return null;
		} else {
			com.melrolio.sdom2.ElementGroup tmp = element;
			element = o;
			return tmp;
		}
	}

	/**
	 * Only index 0 is valid. An empty slot throws ArrayIndexOutOfBoundsException for every index,
	 * including 0; a filled slot throws IndexOutOfBoundsException for any other index.
	 */
	public com.melrolio.sdom2.ElementGroup get(int index) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (element == null)
			throw new ArrayIndexOutOfBoundsException(index);
		if (index == 0)
			return element;
		else
			throw new IndexOutOfBoundsException("The index must be zero for Single");
	}

	/**
	 * Unlike get, index 0 also works on an empty slot and then returns null.
	 */
	public com.melrolio.sdom2.ElementGroup replace(int index, com.melrolio.sdom2.ElementGroup o) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (index == 0) {
			com.melrolio.sdom2.ElementGroup tmp = element;
			element = o;
			return tmp;
		} else
			throw new IndexOutOfBoundsException("The index must be zero for Single");
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(int index, com.melrolio.sdom2.ElementGroup o) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		throw new UnsupportedOperationException("Insert operations are not supported by Single");
	}

	public com.melrolio.sdom2.ElementGroup insertBefore(com.melrolio.sdom2.ElementGroup oldObj, com.melrolio.sdom2.ElementGroup newObj) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		throw new UnsupportedOperationException("Insert operations are not supported by Single");
	}

	/**
	 * Identity comparison; indexOf(null) returns 0 when the slot is empty.
	 */
	public int indexOf(com.melrolio.sdom2.ElementGroup object) {
		if (object == element)
			return 0;
		else
			return -1;
	}

	/**
	 * Index 0 on an empty slot returns null instead of throwing.
	 */
	public com.melrolio.sdom2.ElementGroup remove(int index) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException {
		if (index == 0) {
			com.melrolio.sdom2.ElementGroup tmp = element;
			element = null;
			return tmp;
		} else
			throw new IndexOutOfBoundsException("The index must be zero for Single");
	}

	public com.melrolio.sdom2.Element removeElement(String name, Namespace namespace) throws ValidationException, UnsupportedOperationException {
		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return null;

		if (element == null)
			return null;

		// A group child removes the element itself; the slot stays occupied by that group even if
		// it ends up empty.
		if (!element.isElement()) {
			return element.removeElement(name, namespace);
		}

		if (element.getQName().equals(qName)) {
			com.melrolio.sdom2.ElementGroup tmp = element;
			element = null;
			return (com.melrolio.sdom2.Element) tmp;
		}
		return null;
	}

	public com.melrolio.sdom2.ElementGroup removeElementGroup(String name, Namespace namespace) throws ValidationException, UnsupportedOperationException {
		QName qName = factory.getQName(name, namespace);
		if (qName == null)
			return null;

		if (element == null)
			return null;

		if (element.getQName().equals(qName)) {
			// For an OCCURRENCE_SEQUENCE wrapper only its contents are asked to remove; the wrapper stays in the
			// slot.
			if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE) {
				return element.removeElementGroup(name, namespace);
			} else {
				com.melrolio.sdom2.ElementGroup tmp = element;
				element = null;
				return tmp;
			}
		}
		return null;
	}

	/**
	 * An empty slot accepts any node without a name check. With a child present, a same-name node
	 * promotes the slot to an OCCURRENCE_SEQUENCE group: appending a second "item" leaves one group holding both,
	 * and numberOfElementGroups still returns 1.
	 */
	public com.melrolio.sdom2.ElementGroup append(com.melrolio.sdom2.ElementGroup newObject) throws ValidationException, UnsupportedOperationException {
		if (element == null) {
			element = newObject;
			return this;
		} else {
			if (newObject.getQName().equals(element.getQName())) {
				if (element.isElement() || element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE) {
					com.melrolio.sdom2.ElementGroup tmp = element;
					element = factory.createElementGroup(element.getName(), element.getQName().getNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
					element.setElementGroup(tmp);
				}
				element.append(newObject);
				return this;
			} else {
				ModelGroup.Particle particle = new ModelGroup.Particle((byte) 1, element.getQName(), element.getModelGroup(), 0, -1);
				List particles = new LinkedList();
				particles.add(particle);
				com.melrolio.sdom2.ElementGroup group = factory.createElementGroup(element.getName(), element.getQName().getNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
				NotAllowedException nae = new NotAllowedException(group, newObject.getQName(), newObject.getNodeType());
				ModelGroupValidator.setLineCol(getParentElement(), nae);
				throw nae;
			}
		}
	}

	public void appendAbstract(SAX2Aware newObject, String name) throws ValidationException, UnsupportedOperationException {
		appendAbstract(newObject, name, getQName().getNamespace());
	}

	/**
	 * Unlike append, an empty slot gets an OCCURRENCE_SEQUENCE group even for the first node, so getAbstract later
	 * finds it by index inside that group. Names match by local name and namespace URI.
	 */
	public void appendAbstract(SAX2Aware newObject, String name, Namespace namespace) throws ValidationException, UnsupportedOperationException {
		if (element == null) {
			element = factory.createElementGroup(name, namespace, ElementGroup.OCCURRENCE_SEQUENCE);
			element.setParentElement(parent);
			element.append(newObject);
		} else {
			if (name.equals(element.getQName().getLocalName()) && namespace.getURI().equals(element.getQName().getURI())) {
				if (element.isElement() || element.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE) {
					com.melrolio.sdom2.ElementGroup tmp = element;
					element = factory.createElementGroup(name, namespace, ElementGroup.OCCURRENCE_SEQUENCE);
					element.setParentElement(parent);
					element.append(tmp);
				}
				element.append(newObject);
			} else {
				ModelGroup.Particle particle = new ModelGroup.Particle((byte) 1, element.getQName(), element.getModelGroup(), 0, -1);
				List particles = new LinkedList();
				particles.add(particle);
				com.melrolio.sdom2.ElementGroup group = factory.createElementGroup(element.getName(), element.getQName().getNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
				NotAllowedException nae = new NotAllowedException(group, newObject.getQName(), newObject.getNodeType());
				ModelGroupValidator.setLineCol(getParentElement(), nae);
				throw nae;
			}
		}
	}

	/**
	 * The data element comes from the child factory, takes this group's parent, and goes through
	 * append, so the same name rules apply.
	 */
	public com.melrolio.sdom2.ElementGroup appendData(String name, Namespace namespace, Object data) throws ValidationException, UnsupportedOperationException {
		com.melrolio.sdom2.DataElement tmp = getChildFactory().createDataElement(name, namespace);
		if (tmp == null)
			throw new ValidationException(new StringBuffer("Unable to create element (").append(name).append(")").toString(), this);
		tmp.setParentElement(parent);
		tmp.setData(data);
		append(tmp);
		return this;
	}

	/**
	 * Counts the slot, not its contents: 1 even when the child is an OCCURRENCE_SEQUENCE group holding several
	 * nodes.
	 */
	public int numberOfElementGroups() {
		return (element == null) ? 0 : 1;
	}

	/**
	 * Elements inside a group child are flattened into coll; getElementGroups below adds the child
	 * itself instead.
	 */
	public void getElements(Collection coll) {
		if (element != null) {
			if (element.isElement()) {
				coll.add(element);
			} else {
				element.getElements(coll);
			}
		}
	}

	public void getElementGroups(Collection coll) {
		if (element != null) {
			coll.add(element);
		}
	}

	public SAX2Aware getAbstract(String name, Class theClass, int index) {
		return getAbstract(name, getQName().getNamespace(), theClass, index);
	}

	/**
	 * A child that is itself an instance of theClass is returned whatever the index; only inside a
	 * matching OCCURRENCE_SEQUENCE group does index pick a node, and get there may throw for an out-of-range
	 * index.
	 */
	public SAX2Aware getAbstract(String name, Namespace namespace, Class theClass, int index) {
		if (element == null)
			return null;

		if (theClass.isInstance(element)) {
			return (SAX2Aware) element;
		} else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE && element.getName().equals(name) && element.getQName().getURI().equals(namespace.getURI())) {
			com.melrolio.sdom2.ElementGroup theElement = element.get(index);
			if (theClass.isInstance(theElement))
				return (SAX2Aware) theElement;
		}
		return null;
	}

	public int numberOfAbstract(String name, Class theClass) {
		return numberOfAbstract(name, getQName().getNamespace(), theClass);
	}

	/**
	 * A matching OCCURRENCE_SEQUENCE group holding three nodes gives 3, a single matching child gives 1. The class
	 * of nodes inside the group is not checked.
	 */
	public int numberOfAbstract(String name, Namespace namespace, Class theClass) {
		if (element == null)
			return 0;

		if (theClass.isInstance(element)) {
			return 1;
		} else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE && element.getName().equals(name) && element.getQName().getNamespace().equals(namespace)) {
			int tmp = element.numberOfElementGroups();
			return tmp;
		} else
			return 0;
	}

	public Iterator abstractIterator(String name, Class theClass) {
		return abstractIterator(name, getQName().getNamespace(), theClass);
	}

	/**
	 * For a matching group the iterator comes straight from that group, not from a copy.
	 */
	public Iterator abstractIterator(String name, Namespace namespace, Class theClass) {
		if (element == null)
			return Collections.EMPTY_LIST.listIterator();
		List tmp = new LinkedList();
		if (theClass.isInstance(element)) {
			tmp.add(element);
			return tmp.iterator();
		} else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE && element.getName().equals(name) && element.getQName().getNamespace().equals(namespace)) {
			return element.getElementGroupIterator();
		} else
			return Collections.EMPTY_LIST.listIterator();
	}

	public SAX2Aware setAbstract(String name, Class theClass, SAX2Aware node, int index) {
		return setAbstract(name, getQName().getNamespace(), theClass, node, index);
	}

	/**
	 * node must be an instance of theClass, else ValidationException. An OCCURRENCE_SEQUENCE child gets the call
	 * with the same index; a plain child is replaced only at index 0, and the old node is
	 * returned.
	 */
	public SAX2Aware setAbstract(String name, Namespace namespace, Class theClass, SAX2Aware node, int index) {
		if (!theClass.isInstance(node))
			throw new ValidationException(new StringBuffer("The specified node is not an instance of ").append(theClass.getName()).toString(), this);

		factory.getGlobalElementQName(name);

		if (element == null) {
			throw new ArrayIndexOutOfBoundsException(index);
		} else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE) {
			return ((SAX2Aware) element).setAbstract(name, namespace, theClass, node, index);
		} else if (theClass.isInstance(element) && index == 0) {
			SAX2Aware tmp = (SAX2Aware) element;
			element = node;
			return tmp;
		} else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}

	public SAX2Aware unsetAbstract(String name, Class theClass, int index) {
		return unsetAbstract(name, getQName().getNamespace(), theClass, index);
	}

	/**
	 * A plain child is removed and returned for index 0 or -1; an OCCURRENCE_SEQUENCE child receives the call with
	 * the index unchanged.
	 */
	public SAX2Aware unsetAbstract(String name, Namespace namespace, Class theClass, int index) {
		factory.getQName(name, namespace);

		if (element == null) {
			throw new ArrayIndexOutOfBoundsException(index);
		} else if (element.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE) {
			return ((SAX2Aware) element).unsetAbstract(name, namespace, theClass, index);
		} else if (theClass.isInstance(element) && (index == 0 || index == -1)) {
			SAX2Aware tmp = (SAX2Aware) element;
			element = null;
			return tmp;
		} else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}

}
