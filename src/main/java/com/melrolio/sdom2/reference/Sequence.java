/*
 * Holds a model group's children in a LinkedList in insertion order and serves lookups, edits and
 * typed "abstract" slot access over it, with no content-model checks. Children are given this
 * group's own parent element rather than the group itself, so a nested group stays transparent.
 * Lookups such as getElement, getElementIterator and getElements descend into non-element children
 * and treat element children as leaves. The abstract methods pick children only by Class and by
 * their rank among instances of that class, ignoring name and namespace.
 */
package com.melrolio.sdom2.reference;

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
import java.util.List;
import java.util.Set;

/**
 * An implementation of an ElementGroup that keeps its children in insertion order and
 * does NOT enforce any validation.
 * <p>
 * A note on the SAX2Aware methods within Sequence: appendAbstract(), getAbstract(),
 * numberOfAbstract(), and abstractIterator().  The LinkedList keeps the data in the order
 * it was added, so data MUST be appended IN THE ORDER it will be used through iteration.
 * </p><p>
 * The parentElementName argument of appendAbstract() is not used by this implementation.
 * </p>
 */
public class Sequence extends com.melrolio.sdom2.reference.ElementGroup {
    /**
     * Ordered direct children, read back through casts to ElementGroup or Node; values added by
     * appendAbstract share this list, so a child's position here is its index for get, replace,
     * insertBefore and remove.
     */
    protected LinkedList elements;

    /**
     * Clears the list without resetting the parent reference of any removed child.
     */
    public void removeAll(){
         elements.clear();
    }

    public Sequence(QName qName, Element parent, Factory factory) {
        super(qName, parent, factory);
        // cloneFrom's full-clone branch adds into this list, so it must exist before cloneFrom is
        // called.
        elements = new LinkedList();
    }

    // group type code of a sequence
    public int getGroupType() {
        return ElementGroup.SEQUENCE;
    }

    protected void cloneFrom(Sequence sequence, boolean fullClone)
            throws CloneNotSupportedException {
        // A shallow clone shares the very same list object with the source, so later adds or
        // removes on either Sequence appear in both.
        if (!fullClone) {
            this.elements = sequence.elements;
        } else {
            // A full clone deep-copies each child with cloneNode(true) into this instance's fresh
            // list, keeping the original order.
            Iterator iterator = sequence.elements.iterator();
            while (iterator.hasNext()) {
                ElementGroup elementGroup = (ElementGroup) iterator.next();
                Node newGroup = elementGroup.cloneNode(true);
                elements.add(newGroup);
            }
        } // end of else

    }

    public Node cloneNode(boolean fullClone) throws CloneNotSupportedException {
        // The clone starts with no parent; the caller decides where to attach it.
        Sequence retVal = new Sequence(this.qName, null, this.factory);
        retVal.cloneFrom(this, fullClone);
        return retVal;
    }

    public void recursivelyGetNodes(String name, Namespace namespace, Set matchSet) {
        // Nodes and elements are searched the same way here.
        this.recursivelyGetElements(name, namespace, matchSet);
    }

    public void recursivelyGetElements(String name, Namespace namespace, Set matchSet) {
        // A name the factory cannot resolve to a QName yields no matches and leaves matchSet
        // unchanged.
        QName qName = factory.getQName(name, namespace);
        if (qName == null) return;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Node child = (Node) iterator.next();
            // A matching child is collected and then searched recursively as well, so matches at
            // any depth are gathered; because matchSet is a Set, a node reached twice is stored
            // once.
            if (child.getQName().equals(qName) && child.isElement()) {
                matchSet.add(child);
            }
            ((ElementGroup) child).recursivelyGetElements(name, namespace, matchSet);
        }
    }

    public Node replace(Node oldNode, Node newNode)
            throws ValidationException, UnsupportedOperationException,
            IndexOutOfBoundsException {
        // indexOf compares with equals, so only the first equal occurrence is replaced; a missing
        // node throws before the type check runs.
        int index = elements.indexOf(oldNode);
        if (index == -1) {
            throw new IndexOutOfBoundsException("The node specified for replacement was not found");
        }
        // The check comes before set, so a rejected replacement leaves the list and all parent
        // references unchanged.
        if (!newNode.isElementGroup()) {
            throw new ValidationException("The replacement must be an Element or ElementGroup", this);
        }
        elements.set(index, newNode);
        oldNode.setParentElement(null);
        // The new node takes this group's parent, and the return value is this group, not the node
        // that was replaced.
        newNode.setParentElement(this.parent);
        return this;        
    }

    public ElementGroup replaceElement(ElementGroup oldElement, ElementGroup newElement)
            throws ValidationException, IndexOutOfBoundsException,
            UnsupportedOperationException {
        // Both arguments are typed ElementGroup, so this resolves to the ElementGroup overload,
        // which has no isElementGroup check.
        return replace(oldElement, newElement);
    }

    public ElementGroup replace(ElementGroup oldElement, ElementGroup newElement)
            throws ValidationException, IndexOutOfBoundsException,
            UnsupportedOperationException {
        // Same steps as the Node overload; the parameter types already guarantee group children.
        int index = elements.indexOf(oldElement);
        if (index == -1) {
            throw new IndexOutOfBoundsException("The element specified for replacement was not found");
        }
        elements.set(index, newElement);
        oldElement.setParentElement(null);
        newElement.setParentElement(this.parent);
        return this;
    }

    public Element getElement(String name, Namespace namespace) {
        Iterator interator = this.elements.iterator();
        ElementGroup elementGroup = null;
        // Depth-first in list order: the first element child with the QName wins, and a
        // non-element child is searched before later siblings, so for children [group{b}, b]
        // asking for b returns the b inside the group.
        QName elementQname = factory.getQName(name, namespace);
        if (elementQname == null) return null;
        while (interator.hasNext()) {
            elementGroup = (ElementGroup) interator.next();
            if (elementGroup.isElement()) {
                if (elementGroup.getQName().equals(elementQname)) {
                    return (Element) elementGroup;
                }
            } else {
                // On a hit the nested lookup runs a second time to fetch the result it just found.
                if (elementGroup.getElement(name, namespace) != null)
                    return elementGroup.getElement(name, namespace);
            }
        }
        return null;
    }

    public Element addElement(String name, Namespace namespace) {
        Element returnValue = this.factory.createElement(name, namespace);
        // When the factory returns null, nothing is added and null is returned.
        if (returnValue == null) return null;
        // Like every child, the new element points at this group's parent, not at the group.
        returnValue.setParentElement(super.parent);
        this.elements.add(returnValue);
        return returnValue;
    }

    public ElementGroup getElementGroup(String name, Namespace namespace) {
        Iterator interator = this.elements.iterator();
        ElementGroup elementGroup = null;
        // Unlike getElement, only direct children are compared, and element and non-element
        // children alike match by QName.
        QName elementQname = factory.getQName(name, namespace);
        if (elementQname == null) return null;
        while (interator.hasNext()) {
            elementGroup = (ElementGroup) interator.next();
            if (elementGroup.getQName().equals(elementQname)) {
                return elementGroup;
            }
        }
        return null;
    }

    public Iterator getElementIterator(String name, Namespace namespace) {
        QName elementQname = factory.getQName(name, namespace);
        // An unresolvable name gives an empty iterator instead of null.
        if (elementQname == null)
            return Collections.EMPTY_LIST.listIterator();
        // Matches are copied into a new list, so the returned iterator is a snapshot whose
        // removals do not touch this group; nested matches are inserted at their group's position,
        // keeping document order.
        LinkedList list = new LinkedList();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            ElementGroup child = (ElementGroup) iterator.next();
            if (child.isElement()) {
                if (child.getQName().equals(elementQname)) {
                    list.add(child);
                }
            } else {
                Iterator iteratorNested = child.getElementIterator(name, namespace);
                while (iteratorNested.hasNext()) {
                    list.add(iteratorNested.next());
                }
            }
        }
        return list.iterator();
    }

    public Iterator getElementGroupIterator(String name, Namespace namespace) {
        QName elementQname = factory.getQName(name, namespace);
        if (elementQname == null)
            return Collections.EMPTY_LIST.listIterator();
        LinkedList list = new LinkedList();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Node child = (Node) iterator.next();
            // Every direct child is tested and non-element children are then searched as well, so
            // a matching group is listed before its own matching descendants.
            if (child.getQName().equals(elementQname))
                list.add(child);
            if (!(child.isElement())) {
                Iterator iteratorNested = ((ElementGroup) child).getElementGroupIterator(name, namespace);
                while (iteratorNested.hasNext()) {
                    list.add(iteratorNested.next());
                }
            }
        }
        return list.iterator();
    }

    public ElementGroup setData(String name, Namespace namespace, Object data)
            throws ValidationException, UnsupportedOperationException {
        // Three cases: nothing found appends a new DataElement at the end; a found DataElement is
        // updated in place wherever it sits; any other element is swapped for a new DataElement.
        Element element = this.getElement(name, namespace);
        if (element == null) {
            QName qName = factory.getQName(name, namespace);
            DataElement dataElement = new DataElement(qName, this.parent, factory);
            dataElement.setData(data);
            this.elements.add(dataElement);
            return this;
        } else if (element instanceof com.melrolio.sdom2.DataElement) {
            ((com.melrolio.sdom2.DataElement) element).setData(data);
            return this;
        }
        QName qName = factory.getQName(name, namespace);
        DataElement newElement = new DataElement(qName, super.parent, factory);
        newElement.setData(data);
        // The index is -1 when the found element lives inside a nested group; then the first
        // non-element child holding a match gets the call, which is the same group getElement
        // searched.
        int oldElementIndex = this.elements.indexOf(element);
        if (oldElementIndex == -1) {
            Iterator iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                ElementGroup child = (ElementGroup) iterator.next();
                if (!child.isElement() && child.getElement(name, namespace) != null) {
                    child.setData(name, namespace, data);
                    return this;
                }
            }
        }
        // The new DataElement takes the old element's slot, and the old element is detached
        // afterwards.
        this.elements.set(oldElementIndex, newElement);
        element.setParentElement(null);
        return this;
    }

    public ElementGroup setElementGroup(ElementGroup elementGroup)
            throws ValidationException, UnsupportedOperationException {
        ElementGroup oldElementGroup = null;
        // Scans direct children for the group's QName: two or more matches throw before anything
        // changes, none appends the group, exactly one is replaced in its slot. Returns the
        // replaced group, or null when appended.
        QName qName = elementGroup.getQName();
        Iterator iterator = this.elements.iterator();
        while (iterator.hasNext()) {
            Node next = (Node) iterator.next();
            if (next instanceof ElementGroup) {
                if (next.getQName().equals(qName)) {
                    if (oldElementGroup != null) {
                        throw new ValidationException("Operation is ambiguous.  Multiple instances of " + elementGroup.getName() + " exist", this);
                    } else
                        oldElementGroup = (ElementGroup) next;
                }
            }
        }
        if (oldElementGroup == null)
            this.elements.add(elementGroup);
        else {
            int oldElementGroupIndex = this.elements.indexOf(oldElementGroup);
            this.elements.set(oldElementGroupIndex, elementGroup);
            oldElementGroup.setParentElement(null);
        }
        elementGroup.setParentElement(super.parent);
        return oldElementGroup;
    }

    public ElementGroup get(int i) throws IndexOutOfBoundsException, UnsupportedOperationException {
        // An index outside the list throws IndexOutOfBoundsException from LinkedList.get.
        return (ElementGroup) elements.get(i);
    }

    public ElementGroup replace(int i, ElementGroup objElementGroup)
            throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException {
        // get(i) runs first, so an out-of-range index throws before any parent reference changes;
        // the replaced group is returned.
        ElementGroup returnValue = get(i);
        int index = i;
        objElementGroup.setParentElement(this.parent);
        returnValue.setParentElement(null);
        elements.set(index, objElementGroup);
        return returnValue;
    }

    public ElementGroup insertBefore(int i, ElementGroup objElementGroup)
            throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException {
        // get(i) serves only as a bounds check, so i must name an existing child: with three
        // children, i = 3 throws, and this overload cannot append.
        ElementGroup position = get(i);
        int index = i;
        objElementGroup.setParentElement(this.parent);
        elements.add(index, objElementGroup);
        return this;
    }

    public ElementGroup insertBefore(ElementGroup position, ElementGroup objElementGroup)
            throws ValidationException, IndexOutOfBoundsException, UnsupportedOperationException {
        // The new child takes the reference node's slot and pushes it one position later.
        int index = elements.indexOf(position);
        if (index == -1) {
            throw new IndexOutOfBoundsException("The reference node was not found");
        }
        objElementGroup.setParentElement(this.parent);
        elements.add(index, objElementGroup);
        return this;
    }

    public int indexOf(ElementGroup objElementGroup) {
        // Uses equals and returns -1 when the group is not a direct child.
        return elements.indexOf(objElementGroup);
    }

    public ElementGroup remove(int i) throws IndexOutOfBoundsException, UnsupportedOperationException {
        ElementGroup removedOrderTag = get(i);
        // Removal is by position, so the child at i is removed even if it appears twice.
        elements.remove(i);
        removedOrderTag.setParentElement(null);
        return removedOrderTag;
    }

    public Element removeElement(String name, Namespace namespace)
            throws ValidationException, UnsupportedOperationException {
        // getElement finds the first match depth-first; the loop walks direct children up to that
        // element, and if an earlier nested group holds a match, removal is handed to it, whose
        // own search reaches the same element.
        Element element = getElement(name, namespace);
        if (element == null)
            return null;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            ElementGroup child = (ElementGroup) iterator.next();
            if (child == element) break;
            if (!child.isElement() && child.getElement(name, namespace) != null)
                return child.removeElement(name, namespace);
        }
        // remove(Object) drops the first equal entry among the direct children.
        elements.remove(element);
        element.setParentElement(null);
        return element;
    }

    public ElementGroup removeElementGroup(String name, Namespace namespace)
            throws ValidationException, UnsupportedOperationException {
        // Only direct children are matched, so a group nested deeper is not removed.
        ElementGroup elementGroup = getElementGroup(name, namespace);
        if (elementGroup == null)
            return null;
        elements.remove(elementGroup);
        elementGroup.setParentElement(null);
        return elementGroup;
    }

    public ElementGroup append(ElementGroup objElementGroup)
            throws ValidationException, UnsupportedOperationException {
        // Returns this group, so calls can be chained; appendData instead returns the new child.
        objElementGroup.setParentElement(this.parent);
        elements.add(objElementGroup);
        return this;
    }

    public void appendAbstract(SAX2Aware objVal, String parentElementName)
            throws ValidationException, UnsupportedOperationException {
        // Defaults the namespace to this group's own namespace.
        appendAbstract(objVal, parentElementName, this.getQName().getNamespace());
    }

    public void appendAbstract(SAX2Aware objVal, String parentElementName, Namespace namespace)
            throws ValidationException, UnsupportedOperationException {
        // Namespace and parentElementName are not consulted; the value is simply added at the end,
        // so the order of calls fixes the order that getAbstract and abstractIterator report.
        objVal.setParentElement(this.parent);
        elements.add(objVal);
    }

    public ElementGroup appendData(String name, Namespace namespace, Object objVal)
            throws ValidationException, UnsupportedOperationException {
        // Always adds a new DataElement even when one with the same name exists, unlike setData.
        QName qName = factory.getQName(name, namespace);
        DataElement dataElement = new DataElement(qName, this.parent, factory);
        dataElement.setData(objVal);
        elements.add(dataElement);
        return dataElement;
    }

    public int numberOfElementGroups() {
        // Counts direct children only; a nested group counts as one however many children it has.
        return elements.size();
    }

    /**
     * Flattens nested groups so only elements reach the collection, in document order.
     */
    public void getElements(Collection objCollection) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            ElementGroup next = (ElementGroup) iterator.next();
            if (next.isElement()) {
                objCollection.add(next);
            } else {
                next.getElements(objCollection);
            }
        }
    }

    public void getElementGroups(Collection objCollection) {
        // Adds direct children as they are, groups included, with no recursion.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            objCollection.add(o);
        }
    }

    public SAX2Aware getAbstract(String name, Class objClass, int iID) {
        // Defaults the namespace to this group's own namespace; the lookup ignores it anyway.
        return getAbstract(name, this.getQName().getNamespace(), objClass, iID);
    }

    public SAX2Aware getAbstract(String name, Namespace namespace, Class objClass, int iID) {
        Iterator iterator = elements.iterator();
        // Returns the iID-th child, zero based, counting only instances of objClass: for children
        // [A, B, A] and class A, iID 1 returns the third child and iID 2 returns null.
        int elementID = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (objClass.isInstance(obj)) {
                Node node = (Node) obj;
                if (elementID == iID) {
                    return (SAX2Aware) obj;
                }
                elementID++;
            }
        }
        return null;
    }

    public int numberOfAbstract(String name, Class objClass) {
        return numberOfAbstract(name, this.getQName().getNamespace(), objClass);
    }

    public int numberOfAbstract(String name, Namespace namespace, Class objClass) {
        // Counts direct children that are instances of objClass; name and namespace play no part.
        int elementID = 0;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (objClass.isInstance(obj)) {
                elementID++;
            }
        }
        return elementID;
    }

    public Iterator abstractIterator(String name, Class objClass) {
        return abstractIterator(name, this.getQName().getNamespace(), objClass);
    }

    public Iterator abstractIterator(String name, Namespace namespace, Class objClass) {
        // Instances are copied into a new list, so the returned iterator is a snapshot of the
        // current order.
        List list = new LinkedList();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (objClass.isInstance(obj)) {
                list.add(obj);
            }
        }
        return list.iterator();
    }

    public SAX2Aware setAbstract(String name, Class objClass, SAX2Aware objVal, int iID) {
        return setAbstract(name, this.getQName().getNamespace(), objClass, objVal, iID);
    }

    public SAX2Aware setAbstract(String name, Namespace namespace, Class objClass, SAX2Aware objVal, int iID) {
        // The new value must itself be an instance of objClass, otherwise ValidationException is
        // thrown before the list is scanned.
        if (!objClass.isInstance(objVal)) {
            throw new ValidationException("The specified node is not an instance of " + objClass.getName(), this);
        }
        Iterator iterator = elements.iterator();
        int elementID = 0;
        // index tracks the position in the whole list while elementID counts only instances, so
        // for [A, B, A] and iID 1 the slot at index 2 is replaced.
        int index = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (objClass.isInstance(obj)) {
                if (iID == elementID) {
                    // Returns the value that was replaced; the new value takes this group's parent
                    // and the old one is detached.
                    SAX2Aware old = (SAX2Aware) elements.set(index, objVal);
                    objVal.setParentElement(this.parent);
                    old.setParentElement(null);
                    return old;
                }
                elementID++;
            }
            index++;
        }
        // An iID that is negative or not below the number of instances throws
        // ArrayIndexOutOfBoundsException carrying iID.
        throw new ArrayIndexOutOfBoundsException(iID);
    }

    public SAX2Aware unsetAbstract(String name, Class objClass, int iID) {
        return unsetAbstract(name, this.getQName().getNamespace(), objClass, iID);
    }

    public SAX2Aware unsetAbstract(String name, Namespace namespace, Class objClass, int iID) {
        // Removes the iID-th instance of objClass and returns it without resetting its parent; a
        // successful removal returns at once, so the loop never continues past the changed list.
        int elementID = 0;
        int removedIndex = 0;
        for (int j = 0; j < elements.size(); j++) {
            if (objClass.isInstance(elements.get(j))) {
                if ((iID == elementID) && (iID != -1)) {
                    return (SAX2Aware) elements.remove(j);
                } else if (j == -1) {
                        elements.remove(j);
                    }
                elementID++;
            }
        }
        // iID -1 matches nothing in the loop and returns null; any other iID past the last
        // instance throws.
        if (iID == -1) {
            return null;
        }
        throw new ArrayIndexOutOfBoundsException(iID);
    }

}
