/*
 * Runs each element through the subclass's checkElement() before it enters the list, on the add,
 * addAll, addFirst, addLast and set paths and on the list iterator's set and add. checkElement()
 * refuses an element by throwing a RuntimeException, which stops the insertion before the
 * LinkedList is changed. Reads, iterator moves and removals pass through unchecked.
 */
package com.melrolio.util;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Applications can derive their own linked-list classes from this class and
 * specialize to their type-specific need by overriding method checkElement()
 * that inflicts type-checking on the contents of a list as elements are added
 * into the list.
 */
public abstract class CheckedLinkedList extends LinkedList {

	public CheckedLinkedList() {
		super();
	}

	public CheckedLinkedList(Collection collection) {
		super(collection);
	}

	public void add(int index, Object element) {
		checkElement(element);
		super.add(index, element);
	}

	public boolean add(Object o) {
		checkElement(o);
		return super.add(o);
	}

	/**
	 * Every element of the collection is checked before any is added, so one rejected element
	 * leaves the list unchanged.
	 */
	public boolean addAll(Collection c) {
		java.util.Iterator iter = c.iterator();
		while (iter.hasNext()) {
			checkElement(iter.next());
		}
		return super.addAll(c);
	}

	public boolean addAll(int index, Collection c) {
		java.util.Iterator iter = c.iterator();
		while (iter.hasNext()) {
			checkElement(iter.next());
		}
		return super.addAll(index, c);
	}

	public void addFirst(Object o) {
		checkElement(o);
		super.addFirst(o);
	}

	public void addLast(Object o) {
		checkElement(o);
		super.addLast(o);
	}

	public Object set(int index, Object element) {
		checkElement(element);
		return super.set(index, element);
	}

	/**
	 * Wraps the LinkedList iterator so that writes through it are checked too; the other calls are
	 * passed straight through to it.
	 */
	public java.util.ListIterator listIterator(int index) {
		final java.util.ListIterator iter = super.listIterator(index);
		return new java.util.ListIterator() {
			public boolean hasNext() {
				return iter.hasNext();
			}

			public Object next() {
				return iter.next();
			}

			public boolean hasPrevious() {
				return iter.hasPrevious();
			}

			public Object previous() {
				return iter.previous();
			}

			public int nextIndex() {
				return iter.nextIndex();
			}

			public int previousIndex() {
				return iter.previousIndex();
			}

			public void remove() {
				iter.remove();
			}

			public void set(Object o) {
				checkElement(o);
				iter.set(o);
			}

			public void add(Object o) {
				checkElement(o);
				iter.add(o);
			}
		};
	}

	/**
	 * Subclasses throw a RuntimeException here to reject an element; returning normally accepts
	 * it.
	 */
	protected abstract void checkElement(Object element)
		throws RuntimeException;
}
