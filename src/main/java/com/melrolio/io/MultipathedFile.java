/*
 * Treats a relative child path as lying under every element of a Multipath at once. The File path
 * itself points at one selected element, while parent lookup and directory listing work on the
 * child across all elements. listFiles(FileFilter) does the merging, and the other listing methods
 * route through it. Each override falls back to plain File behaviour when no Multipath is set.
 */
package com.melrolio.io;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Hashtable;

/** A file named relative to a Multipath; directory listings merge the
 * entries found under every path element.
 */
public class MultipathedFile extends MultipathedFileWithSelectedParent {
	public MultipathedFile(Multipath multipath, String child) {
		super(multipath, selectParent(multipath, child), child);
	}
	public String
	toMultipathString() {
		return getToMultipathString();
	}
	@Override
	public String
	getParent() {
		if (getMultipath() == null) {
			return super.getParent();
		}
		File parentFile = getParentFile();
		return parentFile == null ? null : parentFile.getPath();
	}
	@Override
	public File
	getParentFile() {
		File parentFile;
		if (getMultipath() == null) {
			parentFile = super.getParentFile();
		} else {
			String parentChild = new File(getChild()).getParent();
			// A child with no parent segment, such as "a", gets "" so its parent is the multipath
			// root. "." and "" themselves get no parent, which ends an upward walk.
			if (parentChild == null && !getChild().equals(".") && !getChild().equals("")) {
				parentChild = "";
			}
			parentFile = parentChild == null
					? null
					: new MultipathedFile(getMultipath(), parentChild);
		}
		return parentFile;
	}
	@Override
	public File[]
	listFiles() {
		return getMultipath() == null ? super.listFiles() : listFiles((FileFilter)null);
	}
	@Override
	public File[]
	listFiles(FileFilter fileFilter) {
		File[] listedFiles;
		if (getMultipath() == null) {
			listedFiles = super.listFiles(fileFilter);
		} else {
			// Walk from the last element to the first so earlier elements win on name clashes.
			Hashtable fileHashtable = new Hashtable(127);
			for (int i = getMultipath().getPathElementArray().length - 1; i >= 0; i--) {
				File[] elemFiles = new File(getMultipath().getPathElementArray()[i], getChild()).listFiles(fileFilter);
				if (elemFiles != null) {
					for (int j = 0; j < elemFiles.length; j++) {
						// Later puts replace earlier ones with the same name. If elements A and B
						// both hold "x", B's file goes in first and A's then overwrites it.
						fileHashtable.put(elemFiles[j].getName(), elemFiles[j]);
					}
				}
			}
			// The merged array follows Hashtable enumeration order, not path order or name order.
			listedFiles = new File[fileHashtable.size()];
			int i = 0;
			for (Enumeration e = fileHashtable.elements(); e.hasMoreElements(); ) {
				listedFiles[i++] = (File)e.nextElement();
			}
		}
		return listedFiles;
	}
	@Override
	public File[]
	listFiles(final FilenameFilter filter) {
		return listFiles(new FileFilter() {
			public boolean accept(File file) {
				// The filter receives the directory the file was actually found in, which can
				// differ from one file to the next.
				return (filter == null || filter.accept(file.getParentFile(), file.getName()));
			}
		});
	}
	@Override
	public String[]
	list() {
		return getMultipath() == null ? super.list() : list((FilenameFilter)null);
	}
	@Override
	public String[]
	list(FilenameFilter filenameFilter) {
		String[] listedFileNames = null;
		File[] listedFiles = listFiles(filenameFilter);
		if (listedFiles != null) {
			listedFileNames = new String[listedFiles.length];
			for (int i = 0; i < listedFiles.length; i++) {
				listedFileNames[i] = listedFiles[i].getName();
			}
		}
		return listedFileNames;
	}
	private String
	getToMultipathString() {
		if (toMultipathString == null) {
			toMultipathString = "{" + getMultipath().toString() + "}" + getChild();
		}
		return toMultipathString;
	}
	private String	toMultipathString;
}
