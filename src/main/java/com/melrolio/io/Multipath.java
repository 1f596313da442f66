/*
 * Holds an ordered list of File elements, split from a separator-delimited path string or copied
 * from an array. refresh() takes a snapshot of the elements into a cached array and clears the
 * cached string. toString joins that array with the platform separator, so elements changed
 * through Vector methods show up only after refresh() is called.
 */
package com.melrolio.io;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

/** A list of directories, such as a search path separated by File.pathSeparator.
 */
public class Multipath extends Vector {
	public Multipath() {
	}
	public Multipath(String pathString) {
		parsePath(pathString);
		refresh();
	}
	public Multipath(File[] pathElementArray) {
		for (int i = 0; i < pathElementArray.length; i++) {
			addElement(pathElementArray[i]);
		}
		refresh();
	}
	/** Rebuilds the cached element array and string form from the current elements.
	 */
	public void
	refresh() {
		// copyInto needs an array at least as large as the vector, so the array is sized to the
		// current element count first.
		setPathElementArray(new File[size()]);
		copyInto(getPathElementArray());
		toStringValue = null;
	}
	public File[]
	getPathElementArray() {
		return pathElementArray;
	}
	public String
	toString() {
		return getToStringValue();
	}
	private void
	parsePath(String pathString) {
		clear();
		// StringTokenizer returns no empty tokens, so "a" + separator + separator + "b" yields two
		// elements, not three.
		StringTokenizer st = new StringTokenizer(pathString, File.pathSeparator);
		while (st.hasMoreTokens()) {
			addElement(new File(st.nextToken()));
		}
	}
	private void
	setPathElementArray(File[] pathElementArray) {
		this.pathElementArray = pathElementArray;
	}
	private String
	getToStringValue() {
		if (toStringValue == null) {
			StringBuffer sb = new StringBuffer(128);
			for (int i = 0; i < getPathElementArray().length; i++) {
				if (i != 0) {
					sb.append(File.pathSeparatorChar);
				}
				sb.append(getPathElementArray()[i].getPath());
			}
			toStringValue = sb.toString();
		}
		return toStringValue;
	}
	private File[]	pathElementArray;
	private String	toStringValue;
}
