/*
 * Collects several OfxException instances inside one exception so they can be thrown together and
 * handled as a List. Each List call delegates to the package-private ArrayList field. The add,
 * contains, index and bulk methods first check that the argument is an OfxException, or for bulk
 * calls that every element is, and otherwise answer false or -1 or do nothing. set and
 * toArray(Object[]) throw instead.
 */
package com.dralaria.ofx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class OfxMultiException extends OfxException implements Cloneable,
		Serializable, Collection, List, RandomAccess {
	/**
	 * Backing store for every List operation; the add methods put only elements that pass the
	 * OfxException check into it.
	 */
	ArrayList list = new ArrayList();

	// Collection methods
	public boolean add(Object o) {
		if (o instanceof OfxException)
			return list.add(o);
		return false;
	}

	/**
	 * Unlike add(Object), a rejected element gives no signal here: the call returns without
	 * changing the list.
	 */
	public void add(int index, Object element) {
		if (element instanceof OfxException)
			list.add(index, element);
	}

	public boolean addAll(Collection c) {
		if (validateAll(c))
			return list.addAll(c);
		return false;
	}

	/**
	 * The whole collection is checked first, so one foreign element rejects the entire insert and
	 * leaves the list unchanged.
	 */
	public boolean addAll(int index, Collection c) {
		if (validateAll(c))
			return list.addAll(index, c);
		return false;
	}

	public void clear() {
		list.clear();
	}

	public boolean contains(Object o) {
		if (!(o instanceof OfxException))
			return false;
		return list.contains(o);
	}

	public boolean containsAll(Collection c) {
		if (!validateAll(c))
			return false;
		return list.containsAll(c);
	}

	public Object get(int index) {
		return list.get(index);
	}

	public int indexOf(Object o) {
		if (!(o instanceof OfxException))
			return -1;
		return list.indexOf(o);
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public Iterator iterator() {
		return list.iterator();
	}

	public int lastIndexOf(Object o) {
		if (!(o instanceof OfxException))
			return -1;
		return list.lastIndexOf(o);
	}

	public ListIterator listIterator() {
		return list.listIterator();
	}

	public ListIterator listIterator(int index) {
		return list.listIterator(index);
	}

	public boolean remove(Object o) {
		if (!(o instanceof OfxException))
			return false;
		return list.remove(o);
	}

	public Object remove(int index) {
		return list.remove(index);
	}

	public boolean removeAll(Collection c) {
		if (!validateAll(c))
			return false;
		return list.removeAll(c);
	}

	/**
	 * An empty collection passes validateAll, so calling retainAll with it empties this list.
	 */
	public boolean retainAll(Collection c) {
		if (!validateAll(c))
			return false;
		return list.retainAll(c);
	}
   
	public Object set(int index, Object element) {
		if (!(element instanceof OfxException))
			throw new ClassCastException();
		return list.set(index, element);
	}

	public int size() {
		return list.size();
	}

	public List subList(int fromIndex, int toIndex) {
		return list.subList(fromIndex, toIndex);
	}

	public Object[] toArray() {
		return list.toArray();
	}

	public Object[] toArray(Object[] a) {
		if (!(a instanceof OfxException[]))
			throw new ArrayStoreException();
		return list.toArray(a);
	}

	/**
	 * Returns true for an empty collection and stops at the first element that is not an
	 * OfxException.
	 */
	private boolean validateAll(Collection c) {
		Iterator i = c.iterator();
		while (i.hasNext()) {
			if (!(i.next() instanceof OfxException))
				return false;
		}
		return true;
	}
}
