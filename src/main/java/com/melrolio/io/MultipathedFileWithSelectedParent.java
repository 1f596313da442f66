package com.melrolio.io;

import java.io.File;

/** A file whose path is the child resolved against one selected element
 * of a Multipath.
 */
public class MultipathedFileWithSelectedParent extends File {
	public MultipathedFileWithSelectedParent(Multipath multipath, File selectedParent, String child) {
		// The File path is the child under the selected element. The whole multipath is kept so
		// that listings can merge every element.
		super(selectedParent, child);
		this.multipath = multipath;
		this.selectedParent = selectedParent;
		this.child = child;
	}
	public Multipath
	getMultipath() {
		return multipath;
	}
	public File
	getSelectedParent() {
		return selectedParent;
	}
	public String
	getChild() {
		return child;
	}
	/** Returns the first path element under which the child is readable,
	 * or the first element if there is none.
	 */
	static File
	selectParent(Multipath multipath, String child) {
		// The multipath must already be refreshed and hold at least one element; otherwise there
		// is no element 0 to fall back on.
		File[] pathElementArray = multipath.getPathElementArray();
		int selectedParentArrayIx = 0;
		for (int i = 0; i < pathElementArray.length; i++) {
			File f = new File(pathElementArray[i], child);
			if (f.canRead()) {
				selectedParentArrayIx = i;
				break;
			}
		}
		return pathElementArray[selectedParentArrayIx];
	}
	private final Multipath multipath;
	private final File		selectedParent;
	private final String	child;
}
