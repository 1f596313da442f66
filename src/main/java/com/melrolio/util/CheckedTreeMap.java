package com.melrolio.util;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Applications can derive their own tree-map classes from this base class and
 * specialize it to their type-specific need by overriding methods checkKey()
 * and checkValue() that inflict type-checking on the keys and values of a map
 * as key-value pairs are added into the map.
 */
public abstract class CheckedTreeMap extends TreeMap {

	public CheckedTreeMap() {
		super();
	}

	public CheckedTreeMap(Comparator comparator) {
		super(comparator);
	}

	public CheckedTreeMap(Map map) {
		super(map);
	}

	public CheckedTreeMap(SortedMap map) {
		super(map.comparator());
		putAll(map);
	}

	/**
	 * Each entry is added through put() so that it passes checkKey() and checkValue().
	 */
	public void putAll(Map map) {
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Both checks run before insertion, so a rejected key or value leaves the map unchanged.
	 */
	public Object put(Object key, Object value) {
		checkKey(key); // ensure the key is the specialized object type
		checkValue(value); // ensure the value is the specialized object type
		return super.put(key, value);
	}

	/**
	 * Throw a RuntimeException to reject a key and return normally to accept it.
	 */
	protected abstract void checkKey(Object key) throws RuntimeException;

	/**
	 * Throw a RuntimeException to reject a value and return normally to accept it.
	 */
	protected abstract void checkValue(Object value) throws RuntimeException;
}
