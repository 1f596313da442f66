/*
 * Implements an unordered element group that keeps its members in a HashMap keyed by QName, so
 * each name has one top-level entry. When a second member arrives under a name already present,
 * addElement, append, appendAbstract and appendData fold both into an OCCURRENCE_SEQUENCE group
 * from the factory, and that group takes the name's slot. Members get this set's parent Element as
 * their parent, not the set itself. A member that is displaced or removed usually has its parent
 * cleared. Lookups check the top-level map first and then descend into nested groups. The six
 * positional methods throw, and indexed access reaches members only through an OCCURRENCE_SEQUENCE
 * group in the abstract accessors.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A Set will not maintain element ordering, but will retain
 * any parent Element reference for the 'set' members.
 */
public class Set extends com.melrolio.sdom2.reference.ElementGroup {

    /** Hash-map containing the set nodes */
    protected java.util.HashMap elementMap = new java.util.HashMap();


    //---------------------------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------------------------
    public Set(com.melrolio.sdom2.QName qname, com.melrolio.sdom2.Element parent, Factory factory)
    {
        // The parent passed here is the Element that every member added later receives as its
        // parent element; no method in this class records the set itself as a member's parent.
        super(qname, parent, factory);
    }

    //---------------------------------------------------------------------------------------
    // Accessors
    //---------------------------------------------------------------------------------------
    public int getGroupType()
    {
        // Group type code of a set
        return ElementGroup.SET;
    }


    //---------------------------------------------------------------------------------------
    // Replication
    //---------------------------------------------------------------------------------------
    protected void cloneFrom(Set src, boolean recurse)
	throws CloneNotSupportedException
    {
        // With recurse set, each top-level entry, OCCURRENCE_SEQUENCE groups included, is
        // deep-cloned and stored under the copy's QName. Without it, the clone takes the very same
        // map object, so later additions or removals through either set show up in both.
        if (recurse)
        {
            java.util.Collection values = src.elementMap.values();
            Iterator iterator = values.iterator();
            ElementGroup elementGroup;
            Node newNode;

            while (iterator.hasNext())
            {
                elementGroup = (ElementGroup)iterator.next();
                // Each entry is cloned recursively, so nested groups and their members are copied
                // too; this loop does not change the parents of the copies.
                newNode = elementGroup.cloneNode(true);
                elementMap.put(newNode.getQName(), newNode);
            }
        }

        else
            elementMap = src.elementMap;
    }

    public Node cloneNode(boolean recurse)
	throws CloneNotSupportedException
    {
        // The clone starts with no parent Element, and cloneFrom never calls setParentElement on
        // the copied members.
        Set clone = new Set(qName, null, factory);
        clone.cloneFrom(this, recurse);
        return clone;
    }


    //---------------------------------------------------------------------------------------
    // Find Nodes
    //---------------------------------------------------------------------------------------
    public void recursivelyGetNodes(java.lang.String localName, Namespace namespace, java.util.Set nodes)
    {
        // A null QName from the factory ends the search without touching nodes.
        QName qname = factory.getQName(localName, namespace);
        if (qname == null) return;

        java.util.Collection values = elementMap.values();
        Iterator iterator = values.iterator();
        ElementGroup elementGroup;
        Node node;

        while (iterator.hasNext())
        {
            node = (Node)iterator.next();
            // Every top-level entry whose QName matches is collected, and the search then descends
            // into that same entry whether or not it matched, so an Element nested inside a
            // matching OCCURRENCE_SEQUENCE group is collected along with the group.
            if (node.getQName().equals(qname))
                nodes.add(node);

            // Every entry is cast to ElementGroup, so the map must hold only ElementGroup
            // instances, Elements included.
            elementGroup = (ElementGroup)node;
            elementGroup.recursivelyGetNodes(localName, namespace, nodes);
        }
    }


    //---------------------------------------------------------------------------------------
    // Find Elements
    //---------------------------------------------------------------------------------------
    public void recursivelyGetElements(java.lang.String localName, Namespace namespace, java.util.Set elements)
    {
        QName qname = factory.getQName(localName, namespace);
        if (qname == null) return;

        java.util.Collection values = elementMap.values();
        Iterator iterator = values.iterator();

        ElementGroup elementGroup;
        Node node;

        while (iterator.hasNext())
        {
            node = (Node)iterator.next();
            // Unlike recursivelyGetNodes, only entries that report isElement are collected, so a
            // matching OCCURRENCE_SEQUENCE group itself is skipped while the descent below still
            // reaches its members.
            if (node.isElement())
            {
                if (node.getQName().equals(qname))
                    elements.add(node);
            }

            elementGroup = (ElementGroup)node;
            elementGroup.recursivelyGetElements(localName, namespace, elements);
        }
    }


    //---------------------------------------------------------------------------------------
    // Replace
    //---------------------------------------------------------------------------------------
    public Node replace(Node old,Node replacement)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {
        // Both arguments are checked before anything changes, so a rejected call leaves the map as
        // it was; an accepted pair goes through replaceElement to the ElementGroup overload below.
        if (!(old instanceof ElementGroup))
            throw new ValidationException("The specified node to replace must be an " +
                                          "Element/ElementGroup", this);

        if (!(replacement instanceof ElementGroup))
            throw new ValidationException("The specified replacement node must be an " +
                                          "Element/ElementGroup", this);

        return replaceElement((ElementGroup)old, (ElementGroup)replacement);
    }


    public ElementGroup replaceElement(ElementGroup old, ElementGroup replacement)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {
        // Overload resolution picks replace(ElementGroup, ElementGroup) because both arguments are
        // ElementGroups, so this does not loop back to replace(Node, Node).
        return replace(old, replacement);
    }


    /**
     * Swaps the entry under old's QName for replacement and returns this set, not the removed
     * node. Membership is tested only by the presence of some entry under old's QName, not by
     * identity with old.
     */
    public ElementGroup replace(ElementGroup old, ElementGroup replacement)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {

        // Verify that the element to be replaced does belong
        // to this Element/ElementGroup
        if (elementMap.get(old.getQName()) == null)
            throw new ValidationException("The node to be replaced does not belong to this Element/ElementGroup", this);

        // Ensure that there is no collisions
        QName oldQName = old.getQName();
        QName newQName = replacement.getQName();

        // Same name: the put overwrites the existing slot directly, so no collision check is
        // needed and nothing has to be removed.
        if (oldQName.equals(newQName))
        {
            elementMap.put(newQName, replacement);
            old.setParentElement(null);
            replacement.setParentElement(parent);
            return this;
        }

        // Different name: the replacement may not take a name another entry already uses. For
        // example, replacing a with b fails when b is present, and the map is unchanged because
        // the check runs before the put.
        if (elementMap.get(newQName) != null)
            throw new ValidationException("The set already contains an Element/ElementGroup " +
                                          "with the name, " + newQName.toString(), this);

        // Put in the replacement
        elementMap.put(newQName, replacement);
        // Removal comes after the put; since the names differ, the put never overwrote old's slot.
        elementMap.remove(oldQName);

        // Remove the old but disconnecting its parent chain
        old.setParentElement(null);
        replacement.setParentElement(parent);

        return this;
    }


    //---------------------------------------------------------------------------------------
    // getElement()
    //---------------------------------------------------------------------------------------
    public Element getElement(java.lang.String localName, Namespace namespace)
    {
        QName qname = factory.getQName(localName, namespace);
        if (qname == null) return null;

        // If found, return the element
        ElementGroup elementGroup = (ElementGroup)elementMap.get(qname);
        // A direct hit decides the result. An Element is returned as is, and a group such as an
        // OCCURRENCE_SEQUENCE under that name is asked for the element; a null from that group is
        // returned without trying the scan below.
        if (elementGroup != null)
        {
            if (elementGroup.isElement())
                return (Element)elementGroup;

            else
                return elementGroup.getElement(localName, namespace);
        }

        // If not found, then search any sub-groups
        Element element;
        java.util.Collection values = elementMap.values();
        Iterator iterator = values.iterator();

        while(iterator.hasNext())
        {
            elementGroup = (ElementGroup)iterator.next();
            // Top-level Elements are skipped and only nested groups are searched. The first
            // non-null result is returned, so when several groups hold the name, the pick follows
            // HashMap iteration order.
            if (elementGroup.isElement()) continue;

            element = elementGroup.getElement(localName, namespace);
            if (element != null) return element;
        }

        // Not found so get out
        return null;
    }


    //---------------------------------------------------------------------------------------
    // addElement()
    //---------------------------------------------------------------------------------------
    public Element addElement(java.lang.String name, Namespace namespace)
    {
        // Verify at least a name has been added
        QName qname = factory.getQName(name, namespace);
        // No QName means no element is created and null is returned.
        if (qname == null) return null;

        // If an ElementGroup has already been declared, then we need to
        // substitute it with an OccurrenceSequence
        ElementGroup elementGroup = (ElementGroup)elementMap.get(qname);
        // Example: with one Element a present, a second addElement(a) wraps it in a new
        // OCCURRENCE_SEQUENCE group and adds the new element there; a third call finds that group
        // and goes straight to its addElement.
        if (elementGroup != null)
        {
            // One map entry per QName. A second element with a name already present turns the
            // entry into an OCCURRENCE_SEQUENCE group holding the old entry, and the new element is added to
            // that group. An existing OCCURRENCE_SEQUENCE group is reused as is.
            if (elementGroup.isElement() ||
                elementGroup.getGroupType() != ElementGroup.OCCURRENCE_SEQUENCE)
            {
                // The old entry is held in t because elementGroup is reassigned to the new group
                // on the next line.
                ElementGroup t = elementGroup;
                elementGroup = factory.createElementGroup(name, namespace,
                                                          ElementGroup.OCCURRENCE_SEQUENCE);
                // The wrapper gets this set's parent Element, like every other entry stored in the
                // map.
                elementGroup.setParentElement(parent);
                elementGroup.setElementGroup(t);
                // This puts the new group into the map under the same QName, in place of the
                // entry it now holds.
                elementMap.put(qname, elementGroup);
            }

            // The new element is created and attached by the group's own addElement, so its parent
            // is whatever that group assigns.
            return elementGroup.addElement(name, namespace);
        }

        // Nothing already exists with the specified element name, so create a new element
        Element element = getChildFactory().createElement(name, namespace);
        // A null from the child factory is returned as is, and the map is left unchanged.
        if (element == null) return null;

        // setElementGroup stores the element under its QName and sets its parent to this set's
        // parent Element; the slot is known to be empty here, so nothing is displaced.
        setElementGroup(element);
        return element;
    }


    //---------------------------------------------------------------------------------------
    // getElementGroup()
    //---------------------------------------------------------------------------------------
    public ElementGroup getElementGroup(java.lang.String localName,
					Namespace namespace)
    {
        QName qname = factory.getQName(localName, namespace);
        if (qname == null) return null;

        // Only the top-level slot is consulted; for a repeated name this is the
        // OCCURRENCE_SEQUENCE group, not one of its members.
        return (ElementGroup)elementMap.get(qname);
    }


    //---------------------------------------------------------------------------------------
    // getElementIterator()
    //---------------------------------------------------------------------------------------
    public java.util.Iterator getElementIterator(java.lang.String elementName,
                                                 Namespace namespace)
    {
        // Results are copied into a new list, so the returned iterator does not reflect later map
        // changes, and its remove affects only the copy.
        LinkedList list = new LinkedList();
        ElementGroup elementGroup;

        Iterator iterator = elementMap.values().iterator();
        while (iterator.hasNext())
        {
            elementGroup = (ElementGroup)iterator.next();
            if (elementGroup.isElement())
            {
                // Top-level Elements are matched by getName against elementName alone, so the
                // namespace argument takes part only for nested groups.
                if (elementGroup.getName().equals(elementName))
                    list.add(elementGroup);

                continue;
            }

            // Nested groups, OCCURRENCE_SEQUENCE groups among them, supply their own matches,
            // which are appended in the order that group's iterator gives.
            Iterator i = elementGroup.getElementIterator(elementName, namespace);
            while (i.hasNext())
                list.add(i.next());
        }

        return list.iterator();
    }


    //---------------------------------------------------------------------------------------
    // getElementGroupIterator()
    //---------------------------------------------------------------------------------------
    public java.util.Iterator getElementGroupIterator(java.lang.String elementName,
						      Namespace namespace)
    {
        QName qname = factory.getQName(elementName, namespace);
        // A null QName yields an empty iterator rather than null, so callers get an iterator on
        // both paths.
        if (qname == null) return Collections.EMPTY_LIST.listIterator();

        LinkedList list = new LinkedList();
        Node node;

        Iterator iterator = elementMap.values().iterator();
        while (iterator.hasNext())
        {
            node = (Node)iterator.next();
            // Only top-level entries are compared, by full QName; members inside groups are not
            // returned.
            if (node.getQName().equals(qname))
                list.add(node);
        }

        return list.iterator();
    }


    //---------------------------------------------------------------------------------------
    // setData()
    //---------------------------------------------------------------------------------------
    public ElementGroup setData(java.lang.String elementName,
				Namespace namespace,
				java.lang.Object data)
	throws ValidationException,
	java.lang.UnsupportedOperationException
    {
        // getElement searches top-level entries and then nested groups, so the element found here
        // may live inside a group; the cases below depend on where it was found.
        Element element = getElement(elementName, namespace);

        // Nothing exists under this name: a DataElement is built directly with the set's parent
        // Element and stored under the QName, without going through the child factory.
        if (element == null)
        {
            QName qname = factory.getQName(elementName, namespace);
            com.melrolio.sdom2.reference.DataElement dataElement =
                new com.melrolio.sdom2.reference.DataElement(qname, parent, factory);
            dataElement.setData(data);
            elementMap.put(qname, dataElement);
            return this;
        }

        // An existing DataElement is updated in place wherever it sits, keeping its slot and its
        // parent.
        if (element instanceof DataElement)
        {
            ((DataElement)element).setData(data);
            return this;
        }

        // An element inside a group, a group of occurrences under the QName or a nested group, is
        // replaced there by that group.
        QName qname = factory.getQName(elementName, namespace);
        // If the top-level slot holds this very element, the loop is skipped and the replacement
        // below applies. Otherwise the update is delegated to the group whose getElement returns
        // the same instance, and that group does the replacing.
        if (elementMap.get(qname) != element)
        {
            Iterator iterator = elementMap.values().iterator();
            while (iterator.hasNext())
            {
                ElementGroup elementGroup = (ElementGroup)iterator.next();
                // The == test picks the group that getElement itself answered from, not merely a
                // group holding an equal element.
                if (!elementGroup.isElement() && elementGroup.getElement(elementName, namespace) == element)
                {
                    elementGroup.setData(elementName, namespace, data);
                    return this;
                }
            }
        }

        // A top-level element is replaced by a new DataElement under the QName.
        DataElement dataElement = getChildFactory().createDataElement(elementName, namespace);
        // Example: with a plain Element x at top level, setData(x, v) stores a new DataElement
        // holding v under x's QName, overwriting the slot, and then clears x's parent; x itself is
        // not reused.
        dataElement.setParentElement(parent);
        dataElement.setData(data);
        elementMap.put(qname, dataElement);
        element.setParentElement(null);
        return this;
    }


    //---------------------------------------------------------------------------------------
    // setElementGroup()
    //---------------------------------------------------------------------------------------
    public ElementGroup setElementGroup(ElementGroup elementGroup)
	throws ValidationException,
	java.lang.UnsupportedOperationException
    {
        // Stores the group under its own QName, replacing any entry there. It returns the
        // displaced entry with its parent cleared, or null when the slot was free. Unlike append,
        // it never forms an OCCURRENCE_SEQUENCE group.
        QName qname = elementGroup.getQName();

        ElementGroup t = (ElementGroup)elementMap.get(qname);
        if (t == null)
        {
            elementMap.put(qname, elementGroup);
            elementGroup.setParentElement(parent);
            return null;
        }

        elementMap.put(qname, elementGroup);
        elementGroup.setParentElement(parent);
        t.setParentElement(null);
        return t;
    }


    //---------------------------------------------------------------------------------------
    // get()
    //---------------------------------------------------------------------------------------
    public ElementGroup get(int idx)
	throws java.lang.ArrayIndexOutOfBoundsException,
	java.lang.UnsupportedOperationException
    {
        // A set keeps no order, so each positional method here throws
        // UnsupportedOperationException. Indexed access to repeated names goes through
        // OCCURRENCE_SEQUENCE groups in getAbstract, setAbstract and unsetAbstract.
        throw new java.lang.UnsupportedOperationException("Indexed operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // replace()
    //---------------------------------------------------------------------------------------
    public ElementGroup replace(int idx, ElementGroup elementGroup)
	throws ValidationException,
	java.lang.ArrayIndexOutOfBoundsException,
	java.lang.UnsupportedOperationException
    {
        throw new java.lang.UnsupportedOperationException("Indexed operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // insertBefore()
    //---------------------------------------------------------------------------------------
    public ElementGroup insertBefore(int idx, ElementGroup elementGroup)
	throws ValidationException,
	java.lang.ArrayIndexOutOfBoundsException,
	java.lang.UnsupportedOperationException
    {
        throw new java.lang.UnsupportedOperationException("Indexed operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // insertBefore()
    //---------------------------------------------------------------------------------------
    public ElementGroup insertBefore(ElementGroup next, ElementGroup elementGroup)
	throws ValidationException,
	java.lang.ArrayIndexOutOfBoundsException,
	java.lang.UnsupportedOperationException
    {
        throw new java.lang.UnsupportedOperationException("Index-based operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // indexOf()
    //---------------------------------------------------------------------------------------
    public int indexOf(ElementGroup elementGroup)
    {
        // Even indexOf throws rather than returning a not-found value.
        throw new java.lang.UnsupportedOperationException("Index-based operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // remove()
    //---------------------------------------------------------------------------------------
    public ElementGroup remove(int idx)
	throws java.lang.ArrayIndexOutOfBoundsException,
	java.lang.UnsupportedOperationException
    {
        throw new java.lang.UnsupportedOperationException("Indexed operations are not supported by sets");
    }


    //---------------------------------------------------------------------------------------
    // removeElement()
    //---------------------------------------------------------------------------------------
    public Element removeElement(java.lang.String localname,
				 Namespace namespace)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {
        // getElement finds the element either at top level or within a nested group, so the steps
        // below must find which container actually holds it.
        Element element = getElement(localname, namespace);
        if (element == null) return null;

        // A find reference container will locate the parent of our element
        // and we can then remove it, once we find that parent is not a set
        FindReferenceContainerVisitor visitor;
        visitor = new FindReferenceContainerVisitor(element);
        // The visitor is run from this set with the found element, and its referenceContainer and
        // position fields are read afterwards to choose how to remove.
        visitor.go(this);

        // When the element sits directly in this set, it is removed by QName. Otherwise it is
        // removed by position from the container the visitor reports, which leaves that container
        // in the map.
        if (visitor.referenceContainer == this)
        {
            if (element == null) return null;

            elementMap.remove(element.getQName());
            element.setParentElement(null);
            return element;
        }

        visitor.referenceContainer.remove(visitor.position);
        // In both branches the returned element has its parent cleared.
        element.setParentElement(null);
        return element;
    }


    //---------------------------------------------------------------------------------------
    // removeElementGroup()
    //---------------------------------------------------------------------------------------
    public ElementGroup removeElementGroup(java.lang.String localname,
					   Namespace namespace)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {
        // Only top-level entries are found. Removing an OCCURRENCE_SEQUENCE group removes all its members with
        // it.
        ElementGroup elementGroup = getElementGroup(localname, namespace);
        if (elementGroup == null) return null;

        // The QName is taken from the entry found, which is the same slot the lookup used.
        elementMap.remove(elementGroup.getQName());
        elementGroup.setParentElement(null);
        return elementGroup;
    }

    //---------------------------------------------------------------------------------------
    // append()
    //---------------------------------------------------------------------------------------
    public ElementGroup append(ElementGroup elementGroup)
	throws com.melrolio.sdom2.ValidationException,
	java.lang.UnsupportedOperationException
    {
        // Returns this set, not the stored entry, so calls can be chained.
        QName qname = elementGroup.getQName();
        if (elementMap.get(qname) != null)
        {
            ElementGroup t;
            t = (ElementGroup)elementMap.get(qname);
            // Same rule as addElement. A second entry under a QName is collected into an OCCURRENCE_SEQUENCE
            // group, which replaces the map entry. The new group gets this set's parent Element as
            // its parent.
            if (!t.isElement() && t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
                t.append(elementGroup);

            else
            {
                t = factory.createElementGroup(qname.getLocalName(),
                                               qname.getNamespace(),
                                               ElementGroup.OCCURRENCE_SEQUENCE);
                t.setParentElement(parent);
                // The current entry is placed into the new group with setElementGroup before the
                // incoming one is appended.
                t.setElementGroup((ElementGroup)elementMap.get(qname));
                t.append(elementGroup);
                // The put replaces the old entry's slot with the group, so the old entry is now
                // reachable only through the group.
                elementMap.put(qname, t);
            }
        }

        else
        {
            // For a fresh name the entry is attached to this set's parent and stored directly,
            // with no wrapping group.
            elementGroup.setParentElement(parent);
            elementMap.put(qname, elementGroup);
        }

        return this;
    }

    //---------------------------------------------------------------------------------------
    // appendAbstract()
    //---------------------------------------------------------------------------------------
    public void appendAbstract(SAX2Aware sax2Aware, String localName)
	throws ValidationException, java.lang.UnsupportedOperationException
    {
        // The one-name form looks up the name in this set's own namespace.
        appendAbstract(sax2Aware, localName, getQName().getNamespace());
    }

    public void appendAbstract(SAX2Aware sax2Aware, String localName, Namespace namespace)
	throws ValidationException, java.lang.UnsupportedOperationException
    {
        // The QName is built by the factory from localName and namespace, not taken from
        // sax2Aware, so the slot follows the arguments.
        QName qname = factory.getQName(localName, namespace);

        // The set already contains an element with this QName
        if (elementMap.get(qname) != null)
        {
            ElementGroup t = (ElementGroup)elementMap.get(qname);
            if (!t.isElement() && t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
                t.append(sax2Aware);

            else
            {
                t = factory.createElementGroup(localName, namespace, ElementGroup.OCCURRENCE_SEQUENCE);
                t.setParentElement(parent);
                // Unlike append, the existing entry is moved into the new group with append rather
                // than setElementGroup, and the new member follows it.
                t.append((ElementGroup)elementMap.get(qname));
                t.append(sax2Aware);
                elementMap.put(qname, t);
            }

            return;
        }

        // Just add it
        elementMap.put(qname, sax2Aware);
    }

    //---------------------------------------------------------------------------------------
    // appendData()
    //---------------------------------------------------------------------------------------
    public ElementGroup appendData(java.lang.String localname,
				   Namespace namespace,
				   java.lang.Object data)
	throws ValidationException,
	java.lang.UnsupportedOperationException
    {
        // The DataElement comes from the child factory; a null result aborts with
        // ValidationException before the map is touched.
        DataElement dataElement = getChildFactory().createDataElement(localname, namespace);
        if (dataElement == null)
        {
            throw new ValidationException("Unable to create element (" + localname + ")", this);
        }

        // The parent is set before appending because append leaves an entry's parent unchanged
        // when the QName is already taken and the entry goes into an OCCURRENCE_SEQUENCE group.
        dataElement.setParentElement(parent);
        dataElement.setData(data);
        // append decides whether the new element takes a free slot or joins an OCCURRENCE_SEQUENCE
        // group. For example, two appendData calls with name v leave one group under v that holds
        // both DataElements.
        append(dataElement);
        return this;
    }


    //---------------------------------------------------------------------------------------
    // numberOfElementGroups()
    //---------------------------------------------------------------------------------------
    public int numberOfElementGroups()
    {
        // Counts top-level entries. An OCCURRENCE_SEQUENCE group holding three members counts as 1.
        return elementMap.size();
    }


    //---------------------------------------------------------------------------------------
    // getElements()
    //---------------------------------------------------------------------------------------
    public void getElements(Collection elements)
    {
        // Top-level Elements are added directly, and each other group adds its own elements
        // recursively, so members of an OCCURRENCE_SEQUENCE group come back individually rather
        // than as the group.
        Collection values = elementMap.values();
        Iterator iterator = values.iterator();
        ElementGroup elementGroup;

        while (iterator.hasNext())
        {
            elementGroup = (ElementGroup)iterator.next();
            if (elementGroup.isElement())
                elements.add(elementGroup);

            else
                elementGroup.getElements(elements);
        }
    }


    //---------------------------------------------------------------------------------------
    // getElementGroups()
    //---------------------------------------------------------------------------------------
    public void getElementGroups(Collection elementGroups)
    {
        // Unlike getElements, entries are added as they stand, so a repeated name adds its one
        // OCCURRENCE_SEQUENCE group, not the group's members.
        Collection values = elementMap.values();
        Iterator iterator = values.iterator();

        while (iterator.hasNext())
        {
            elementGroups.add(iterator.next());
        }
    }


    //---------------------------------------------------------------------------------------
    // getElements()
    //---------------------------------------------------------------------------------------
    public java.util.Enumeration getElements()
	throws java.lang.UnsupportedOperationException
    {
        // The elements are collected into a fresh list, so the enumeration shows the set as it was
        // at call time.
        LinkedList list = new LinkedList();
        getElements(list);
        return Collections.enumeration(list);
    }


    //---------------------------------------------------------------------------------------
    // getElementIterator()
    //---------------------------------------------------------------------------------------
    public java.util.Iterator getElementIterator()
	throws java.lang.UnsupportedOperationException
    {
        // A HashSet keeps only one of any elements equal under equals, and the unmodifiable
        // wrapper makes the iterator's remove throw UnsupportedOperationException.
        java.util.HashSet set = new java.util.HashSet();
        getElements(set);
        return Collections.unmodifiableSet(set).iterator();
    }


    //---------------------------------------------------------------------------------------
    // getElementGroupIterator()
    //---------------------------------------------------------------------------------------
    public java.util.Iterator getElementGroupIterator()
	throws java.lang.UnsupportedOperationException
    {
        // This is a read-only view over the live map values, not a copy; changing the set while
        // iterating typically makes HashMap's fail-fast iterator throw
        // ConcurrentModificationException.
        java.util.Collection collection = elementMap.values();
        return Collections.unmodifiableCollection(collection).iterator();
    }

    //---------------------------------------------------------------------------------------
    // getAbstract()
    //---------------------------------------------------------------------------------------
    public SAX2Aware getAbstract(String localName, Class sax2AwareClass, int idx)
    {
        // The lookup uses this set's own namespace.
        return getAbstract(localName, getQName().getNamespace(), sax2AwareClass, idx);
    }

    /**
     * Returns the member of class sax2AwareClass under the name, choosing by idx only when the
     * slot holds an OCCURRENCE_SEQUENCE group.
     */
    public SAX2Aware getAbstract(String localName, Namespace namespace, Class sax2AwareClass, int idx)
    {
        QName qname = factory.getQName(localName, namespace);
        ElementGroup t = (ElementGroup)elementMap.get(qname);

        if (t == null)
            return null;

        // A single entry of the requested class is returned for any idx, so getAbstract(n, C, 5)
        // returns it just as idx 0 would.
        if (sax2AwareClass.isInstance(t))
            return (SAX2Aware)t;

        // An entry that is neither of the class nor an OCCURRENCE_SEQUENCE group yields null.
        // Inside such a group, the member at idx is cast to SAX2Aware without checking
        // sax2AwareClass.
        if (t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
        {
            try
            {
                return (SAX2Aware)t.get(idx);
            }

            catch (IndexOutOfBoundsException ex)
            {
                // An out-of-range idx, for example 3 in a group of 3, gives null instead of an
                // exception; ArrayIndexOutOfBoundsException is a subclass and is caught here too.
                return null;
            }
        }

        return null;
    }


    //---------------------------------------------------------------------------------------
    // numberOfAbstract()
    //---------------------------------------------------------------------------------------
    public int numberOfAbstract(String localName, Class sax2AwareClass)
    {
        return numberOfAbstract(localName, getQName().getNamespace(), sax2AwareClass);
    }

    public int numberOfAbstract(String localName, Namespace namespace, Class sax2AwareClass)
    {

        QName qname = factory.getQName(localName, namespace);
        ElementGroup t = (ElementGroup)elementMap.get(qname);
        if (t == null) return 0;

        // A single matching entry counts as 1, an OCCURRENCE_SEQUENCE group reports its own member
        // count, and any other entry counts as 0.
        if (sax2AwareClass.isInstance(t))
            return 1;

        if (t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
            return t.numberOfElementGroups();

        return 0;
    }


    //---------------------------------------------------------------------------------------
    // abstractIterator()
    //---------------------------------------------------------------------------------------
    public Iterator abstractIterator(String localName, Class sax2AwareClass)
    {
        return abstractIterator(localName, getQName().getNamespace(), sax2AwareClass);
    }

    public Iterator abstractIterator(String localName, Namespace namespace, Class sax2AwareClass)
    {
        QName qname = factory.getQName(localName, namespace);
        ElementGroup t = (ElementGroup)elementMap.get(qname);
        if (t == null)
            return Collections.EMPTY_LIST.listIterator();

        // A single matching entry is wrapped in a one-item list, so callers get an iterator
        // whether the slot holds one member or a group.
        if (sax2AwareClass.isInstance(t))
        {
            java.util.List list = new LinkedList();
            list.add(t);
            return list.iterator();
        }

        // For a group, its own element-group iterator is returned, so what that iterator yields
        // and whether it allows remove depend on the group.
        if (t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
            return t.getElementGroupIterator();

        return Collections.EMPTY_LIST.listIterator();
    }

    //---------------------------------------------------------------------------------------
    // setAbstract()
    //---------------------------------------------------------------------------------------
    public SAX2Aware setAbstract(String localName, Class sax2AwareClass, SAX2Aware sax2Aware, int idx)
    {
        return setAbstract(localName, getQName().getNamespace(), sax2AwareClass, sax2Aware, idx);
    }

    /**
     * Replaces the member at idx under the name and returns the one it replaced. The new value's
     * class is checked first, and a missing name throws ArrayIndexOutOfBoundsException carrying
     * idx.
     */
    public SAX2Aware setAbstract(String localName, Namespace namespace, Class sax2AwareClass, SAX2Aware sax2Aware, int idx)
    {
        // Verify that the sax2Aware is a sax2AwareClass
        if (!sax2AwareClass.isInstance(sax2Aware))
            throw new ValidationException("The specified node is not an instance of " + sax2AwareClass.getName(), this);

        QName qname = factory.getQName(localName, namespace);
        ElementGroup t = (ElementGroup)elementMap.get(qname);
        if (t == null)
        {
            // Don't know how you expect this node to be replaced if it's not there
            throw new ArrayIndexOutOfBoundsException(idx);
        }

        // Only idx 0 replaces a single entry in place: its slot is overwritten, the newcomer gets
        // this set's parent, and the old entry's parent is cleared.
        if (sax2AwareClass.isInstance(t) && idx == 0)
        {
            SAX2Aware s = (SAX2Aware)t;
            elementMap.put(qname, sax2Aware);
            sax2Aware.setParentElement(parent);
            s.setParentElement(null);
            return s;
        }

        // Every other case, an OCCURRENCE_SEQUENCE group included, is delegated to the entry's
        // replace(int, ElementGroup), and the result is cast to SAX2Aware.
        return (SAX2Aware)t.replace(idx, (ElementGroup)sax2Aware);
    }


    //---------------------------------------------------------------------------------------
    // unsetAbstract()
    //---------------------------------------------------------------------------------------
    public SAX2Aware unsetAbstract(String localName, Class sax2AwareClass, int idx)
    {
        return unsetAbstract(localName, getQName().getNamespace(), sax2AwareClass, idx);
    }

    public SAX2Aware unsetAbstract(String localName, Namespace namespace, Class sax2AwareClass, int idx)
    {
        QName qname = factory.getQName(localName, namespace);
        ElementGroup t = (ElementGroup)elementMap.get(qname);
        if (t == null)
        {
            // Don't know how you expect this node to be removed if it's not there
            throw new ArrayIndexOutOfBoundsException(idx);
        }

        // For a single matching entry, only idx 0 removes it, which takes the whole slot out of
        // the map.
        if (sax2AwareClass.isInstance(t) && idx == 0)
        {
            SAX2Aware s = (SAX2Aware)t;
            elementMap.remove(qname);
            return s;
        }

        // For an OCCURRENCE_SEQUENCE group, the member at idx is removed and returned, and idx -1 removes
        // every member and returns null. The group itself stays in the map under this QName.
        if (t.getGroupType() == ElementGroup.OCCURRENCE_SEQUENCE)
        {
            // OCCURRENCE_SEQUENCE groups are cast to OccurrenceSequence here, so anything this class stores
            // with that group type must be one.
            OccurrenceSequence os = (OccurrenceSequence)t;
            if (idx == -1)
            {
                os.removeAll();
                return null;
            }
            return (SAX2Aware)os.remove(idx);
        }

        // Any remaining case throws ArrayIndexOutOfBoundsException carrying idx.
        throw new ArrayIndexOutOfBoundsException(idx);
    }

}
