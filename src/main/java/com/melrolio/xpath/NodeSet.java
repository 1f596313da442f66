package com.melrolio.xpath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * The class for a NodeSet. This is basically a wrapper around
 * java.util.ArrayList, but also implements
 * java.util.Set because it is semantically a Set. A HashSet
 * kept alongside the list enforces the Set property on the
 * List implementation and tells whether a node is already
 * contained.
 *
 */
public class NodeSet implements Set, List {
	public boolean isError() {
		return false;
	}
	private boolean readOnly=false;
	/**
	 * Use this method to make the NodeSet immutable
	 */
	public void setReadOnly(){
		// There is no way back to writable; afterwards every mutator of this class throws
		// UnsupportedOperationException.
		this.readOnly=true;
	}
	
	public NodeSet() {}
	
	private NodeSet(boolean readOnly) {
		this.readOnly = readOnly;
	}
	
	/**
	 * A shared, empty NodeSet that is immutable
	 */
	public static NodeSet EMPTY_NODE_SET = new NodeSet(true);

	/**
	 * @see Set#size()
	 */
	public int size() {
		return list.size();
	}
	
	/**
	 * @see Set#isEmpty()
	 */
	public boolean isEmpty() {
		return list.isEmpty();
	}
	/**
	 * @see Set#contains(Object)
	 */
	public boolean contains(Object o) {
		// Membership is answered by the hash set instead of a linear scan of the list.
		return set.contains(o);
	}
	/**
	 * @see Set#iterator()
	 */
	public Iterator iterator() {
		// Iteration follows list order, which is the order in which nodes were added or inserted.
		return new NodeSetIterator(0);
	}
	/**
	 * @see Set#toArray()
	 */
	public Object[] toArray() {
		return list.toArray();
	}
	/**
	 * @see Set#toArray(Object[])
	 */
	public Object[] toArray(Object[] a) {
		return list.toArray(a);
	}
	/**
	 * @see Set#add(Object)
	 */
	public boolean add(Object o) {
		assertSDOM(o);
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		// Duplicates are rejected through the hash set, so a node appears at most once in the list
		// and addAll counts only newly added nodes as a change.
		if (set.contains(o)) {
			return false;
		}
		// The hash set and the list must always hold the same elements; every mutator below
		// updates both.
		set.add(o);
		list.add(o);
		return true;
	}
	/**
	 * @see Set#remove(Object)
	 */
	public boolean remove(Object o) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		if (set.contains(o)) {
			set.remove(o);
			list.remove(o);
			return true;
		}
		return false;
	}
	/**
	 * @see Set#containsAll(Collection)
	 */
	public boolean containsAll(Collection c) {
		return list.containsAll(c);
	}
	/**
	 * @see Set#addAll(Collection)
	 */
	public boolean addAll(Collection c) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		boolean changed = false;
		Iterator i = c.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (add(o)) {
				changed = true;
			}
		}
		return changed;
	}
	/**
	 * @see List#addAll(int, Collection)
	 */
	public boolean addAll(int index, Collection c) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		//we can't remove the objects from the list even if 
		//they may be in the list right now so the collection
		//must not contain it
		Iterator i = c.iterator();
		while (i.hasNext()) {
			// Every element is checked before anything changes, so a rejected collection leaves
			// this NodeSet as it was.
			if (set.contains(i.next()))
				throw new UnsupportedOperationException("NodeSet already contains one element of the collection");
		}
		//add the elements to the set
		i = c.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			assertSDOM(o);
			set.add(o);
		}
		//add the elements to the list
		return list.addAll(index, c);
	}
	/**
	 * @see Set#removeAll(Collection)
	 */
	public boolean removeAll(Collection c) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		boolean changed = false;
		Iterator i = c.iterator(); 
		while (i.hasNext()) {
			if (remove(i.next())) {
				changed = true;
			}
		}
		return changed;
	}
	/**
	 * @see Set#retainAll(java.util.Collection)
	 */
	public boolean retainAll(Collection c) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		// The list's result is what is reported; the hash set is then trimmed to the same
		// contents.
		boolean changed = list.retainAll(c);
		set.retainAll(c);
		return changed;
	}
	/**
	 * @see Set#clear()
	 */
	public void clear() {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		set.clear();
		list.clear();
	}
	/**
	 * @see Set#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Equality and hash code are Object identity, so two NodeSets holding the same nodes are
		// not equal.
		return super.equals(o);
	}
	/**
	 * @see Set#hashCode()
	 */
	public int hashCode() {
		return super.hashCode();
	}
	/**
	 * @see List#get(int)
	 */
	public Object get(int i) {
		return list.get(i);
	}
	/**
	 * @see List#set(int, Object)
	 */
	public Object set(int index, Object element) {
		assertSDOM(element);
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		if (set.contains(element) && list.indexOf(element) != index)
			throw new UnsupportedOperationException("The set already contains this element at another position");
		// The displaced node leaves the hash set and the new one joins it, so both structures stay
		// in step.
		Object oldValue = list.set(index, element);
		set.remove(oldValue);
		set.add(element);
		return oldValue;
	}
	/**
	 * @see List#add(int, Object)
	 */
	public void add(int index, Object element) {
		assertSDOM(element);
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		if (set.contains(element))
			throw new UnsupportedOperationException("The set already contains this element at another position");
		set.add(element);
		list.add(index, element);
	}
	/**
	 * @see List#remove(int)
	 */
	public Object remove(int i) {
		if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
		Object o = list.remove(i);
		if (o != null) {
			set.remove(o);
		}
		return o;
	}
	/**
	 * @see List#indexOf(Object)
	 */
	public int indexOf(Object o) {
		return list.indexOf(o);
	}
	/**
	 * @see List#lastIndexOf(Object)
	 */
	public int lastIndexOf(Object o) {
		return list.lastIndexOf(o);
	}
	/**
	 * @see List#listIterator()
	 */
	public ListIterator listIterator() {
		return new NodeSetIterator(0);
	}
	/**
	 * @see List#listIterator(int)
	 */
	public ListIterator listIterator(int index) {
		return new NodeSetIterator(index);
	}
	/**
	 * @see List#subList(int, int)
	 */
	public List subList(int fromIndex, int toIndex) {
		return list.subList(fromIndex, toIndex);
	}
	/**
	 * Set and List both supply a default spliterator; a NodeSet is ordered and holds no duplicates.
	 */
	public java.util.Spliterator spliterator() {
		return java.util.Spliterators.spliterator(this, java.util.Spliterator.ORDERED | java.util.Spliterator.DISTINCT);
	}
	
	/**
	 * Placeholder check on added elements; currently accepts everything.
	 */
	private void assertSDOM(Object element) throws UnsupportedOperationException {
	}
	
	/**
	 * An iterator over the list that keeps the hash set in step and honours read-only.
	 */
	private class NodeSetIterator implements ListIterator {
		private final ListIterator i;
		private Object last;
		NodeSetIterator(int index) {
			i = list.listIterator(index);
		}
		public boolean hasNext() { return i.hasNext(); }
		public Object next() { return last = i.next(); }
		public boolean hasPrevious() { return i.hasPrevious(); }
		public Object previous() { return last = i.previous(); }
		public int nextIndex() { return i.nextIndex(); }
		public int previousIndex() { return i.previousIndex(); }
		public void remove() {
			if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
			i.remove();
			set.remove(last);
		}
		public void set(Object o) {
			assertSDOM(o);
			if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
			if (set.contains(o) && !java.util.Objects.equals(o, last))
				throw new UnsupportedOperationException("The set already contains this element at another position");
			i.set(o);
			set.remove(last);
			set.add(o);
		}
		public void add(Object o) {
			assertSDOM(o);
			if (readOnly) throw new UnsupportedOperationException("NodeSet is read-only");
			if (set.contains(o))
				throw new UnsupportedOperationException("The set already contains this element at another position");
			i.add(o);
			set.add(o);
		}
	}

	private ArrayList list = new ArrayList();
	private HashSet set = new HashSet();
}
