package com.melrolio.util;

import com.melrolio.lang.ForeignException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Used to extract files from a ZIP file archive or add files to a ZIP file
 * archive.
 */
public class Archive {

	/**
	 * An EventListener can be registered with an Archive to monitor
	 * fileZipped events or fileUnzipped events.
	 */
	public static interface EventListener extends java.util.EventListener {
		public void fileZipped(String fileName);
		public void fileUnzipped(String fileName, int count, int total);
	}
	
	/**
	 * Creates an Archive object associated with the specified ZIP file archive.
	 */
	public Archive(File arch) {
		archive = arch;
	}

	/**
	 * Creates an Archive object associated with the specified ZIP file archive.
	 */
	public Archive(String arch) {
		this(new File(arch));
	}

	/**
	 * Extracts the zipped files contained in an archive file to a destination
	 * directory. If the destination string is a relative path, it is relative
	 * to the current working directory.
	 */
	public void unzip(String destination) throws MustBeDirectory ,
			ForeignException {
		unzip(new File(destination));
	}

	/**
	 * Extracts the zipped files contained in an archive file to a destination
	 * directory. If the destination is a relative path, it is relative to the
	 * current working directory.
	 */
	public void unzip(File destination) throws MustBeDirectory,
			ForeignException {
		// check destination is a directory
		if (!destination.isDirectory()) {
			// Checked before the archive is opened, so a bad destination opens no streams.
			throw new MustBeDirectory(new StringBuffer().append(
					"Destination ").append(destination).append(
					" must be a directory").toString());
		}

		String destPath;
		try {
			// The canonical path resolves ".." and links, so each entry can be compared against
			// where it would really land.
			destPath = destination.getCanonicalPath();
		} catch (IOException e) {
			throw new ForeignException(e);
		}
		// The trailing separator keeps a sibling from passing as inside. For "/tmp/out", an entry
		// resolving to "/tmp/outside/x" does not start with "/tmp/out/".
		String destPrefix = destPath.endsWith(File.separator) ? destPath
				: destPath + File.separator;

		// get ready to unzip
		ZipFile zf;
		try {
			// The ZipFile is used only to count entries. The ZipInputStream does the extraction.
			zf = new ZipFile(archive);
		} catch (IOException e) {
			throw new ForeignException(e);
		}
		ZipInputStream zin = null;
		try {
		FileInputStream is;
		try {
			is = new FileInputStream(archive);
		} catch (java.io.FileNotFoundException e) {
			throw new ForeignException(e);
		}
		zin = new ZipInputStream(is);
		ZipEntry ze = null;
		try {
			ze = zin.getNextEntry();
		} catch (IOException e) {
			throw new ForeignException(e);
		}

		// track the number of files unzipped so far and total number of
		// files to unzip
		int count = 0;
		int nFiles = 0;
		Enumeration zipEntries = zf.entries();
		while (zipEntries.hasMoreElements()) {
			// only file entries count, as in the extraction loop below
			if (!((ZipEntry) zipEntries.nextElement()).isDirectory())
				nFiles++;
		}

		// extract the zipped files
		while (ze != null) {
			// the destination unzipped file or directory to create
			String entryName = new StringBuffer().append(destination.toString())
					.append('/').append(ze.getName()).toString().replace('/',
					File.separatorChar);
			// The entry name is joined with '/' and every '/' is then turned into the platform
			// separator.
			File fDir = new File(entryName);
			try {
				String entryPath = fDir.getCanonicalPath();
				// An entry resolving outside the destination, such as "../x", aborts the unzip.
				// Files already extracted stay on disk.
				if (!entryPath.equals(destPath)
						&& !entryPath.startsWith(destPrefix)) {
					throw new IOException(new StringBuffer().append("Entry ")
							.append(ze.getName()).append(
									" is outside of destination ").append(
									destination).toString());
				}
				// Directory entries are created but neither counted nor reported to listeners.
				if (ze.isDirectory()) {
					// create the directory
					fDir.mkdirs();
				} else {
					// create a file
					new File(fDir.getParent()).mkdirs(); // create parent dir
					// Parent directories are created first, because a file entry may come without
					// its directory entries.
					FileOutputStream fos = new FileOutputStream(entryName);
					try {
						byte[] buffer = new byte[1024];
						int nBytes = 0;
						// The read returns -1 at the end of the current entry, so this copies exactly
						// one entry.
						while ((nBytes = zin.read(buffer, 0, buffer.length)) > 0) {
							fos.write(buffer, 0, nBytes);
						}
					} finally {
						fos.close();
					}
					count++;
					// Listeners hear about a file only after it is closed, with the running count
					// and the precomputed total.
					if (!eventListeners.isEmpty()) {
						Enumeration eListeners = eventListeners.elements();
						while (eListeners.hasMoreElements()) {
							((EventListener) eListeners.nextElement()).fileUnzipped(
									entryName, count, nFiles);
						}
					}
				}
				// Returns null after the last entry, which ends the loop.
				ze = zin.getNextEntry();
			} catch (IOException e) {
				throw new ForeignException(e);
			}
		}
		} finally {
			try {
				zf.close();
			} catch (IOException e) {
				// ignored
			}
			if (zin != null) {
				try {
					zin.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
	}

	/**
	 * Non-recursively zips up all of the files contained in the specified
	 * directory to the archive.
	 */
	public void zip(String directory) throws FileNotFoundException ,
			ForeignException {
		zip(directory, false);
	}

	/**
	 * Non-recursively zips up all of the files contained in the specified
	 * directory to the archive.
	 */
	public void zip(File directory) throws FileNotFoundException ,
			ForeignException {
		zip(directory, false);
	}

	/**
	 * Zips up all of the files contained in the specified directory to the
	 * archive recursively if the flag is set to true.
	 */
	public void zip(String directory, boolean recursion) throws
			FileNotFoundException , ForeignException {
		zip(new File(directory), recursion);
	}

	/**
	 * Zips up all of the files contained in the specified directory to the
	 * archive recursively if the flag is set to true.
	 */
	public void zip(File directory, boolean recursion) throws
			FileNotFoundException , ForeignException {
		// Existence is checked before the archive is opened, so a missing input leaves an existing
		// archive untouched.
		if (!directory.exists()) {
			throw new FileNotFoundException(directory.toString());
		}
		try {
			// Opening the stream replaces any existing archive contents.
			FileOutputStream output = new FileOutputStream(archive);
			ZipOutputStream stream = new ZipOutputStream(output);
			try {
				// A single file is accepted as well as a directory.
				if (directory.isDirectory()) {
					zipDirectory(directory, stream, recursion);
				} else {
					zipFile(directory, stream);
				}
				// Writes the ZIP central directory, without which the archive cannot be read back.
				stream.finish();
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			throw new ForeignException(e);
		}
	}

	/**
	 * Zips up all of the files contained in the directory paths to the archive.
	 */
	public void zip(String[] directories) throws
			FileNotFoundException , ForeignException {
		zip(directories, false, false);
	}

	/**
	 * Zips up all of the files contained in the directory paths to the archive.
	 * If ignoreMissing is specified true, non-existing directory will be
	 * ignored instead of throwing an exception. If recursion is specified true,
	 * the directory tree will be descended.
	 */
	public void zip(String[] directories, boolean ignoreMissing,
			boolean recursion) throws FileNotFoundException,
			ForeignException {
		try {
			// The archive is replaced before any path is checked, so a missing path aborts with
			// the archive already truncated and partly written.
			FileOutputStream output = new FileOutputStream(archive);
			ZipOutputStream stream = new ZipOutputStream(output);
			try {
				for (int i = 0; i < directories.length; ++i) {
					File f = new File(directories[i]);
					if (f.exists()) {
						if (f.isDirectory()) {
							zipDirectory(f, stream, recursion);
						} else {
							zipFile(f, stream);
						}
					} else {
						if (!ignoreMissing) {
							throw new FileNotFoundException(f.toString());
						}
					}
				}
				stream.finish();
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			throw new ForeignException(e);
		}
	}

	public void setEntryNamePrefix(String entryNamePrefix) {
		this.entryNamePrefix = entryNamePrefix;
	}

	public void addEventListener(EventListener eventListener) {
		eventListeners.addElement(eventListener);
	}

	public void removeEventListener(EventListener eventListener) {
		eventListeners.removeElement(eventListener);
	}

	private void zipDirectory(File dir, ZipOutputStream stream,
			boolean recursion) throws ForeignException {
		String[] entries = dir.list();
		for (int i = 0; i < entries.length; i++) {
			File f = new File(dir, entries[i]);
			// Subdirectories are skipped entirely unless recursion is set.
			if (f.isDirectory()) {
				if (recursion) {
					zipDirectory(f, stream, recursion);
				}
			} else {
				zipFile(f, stream);
			}
		}
	}

	private void zipFile(File f, ZipOutputStream stream) throws
			ForeignException {
		// The entry name is the path as given, so relative and absolute inputs give differently
		// named entries.
		String entryName = f.toString();
		if (entryNamePrefix != null && !entryNamePrefix.equals("")) {
			// The name is cut to start at the first occurrence of the prefix:
			// "/home/u/proj/src/A.java" with prefix "proj" becomes "proj/src/A.java". Every zipped
			// path must contain the prefix.
			entryName = entryName.substring(entryName.indexOf(entryNamePrefix));
		}
		ZipEntry entry = new ZipEntry(entryName);
		try {
			stream.putNextEntry(entry);
			FileInputStream ins = new FileInputStream(f);
			try {
				byte[] buffer = new byte[1024];
				int nBytes = 0;
				while ((nBytes = ins.read(buffer, 0, buffer.length)) > 0) {
					stream.write(buffer, 0, nBytes);
				}
				// The entry is closed before listeners hear of it.
				stream.closeEntry();
			} finally {
				ins.close();
			}

			if (!eventListeners.isEmpty()) {
				for (Enumeration eListeners = eventListeners.elements();
					 eListeners.hasMoreElements(); ) {
					EventListener listener = (EventListener) eListeners.nextElement();
					listener.fileZipped(entryName);
				}
			}
		} catch (IOException e) {
			throw new ForeignException(e);
		}
	}

	/**
	 * An empty or null prefix keeps the full path as the entry name.
	 */
	private String entryNamePrefix = new String();
	/**
	 * Listeners are notified in the order they were registered.
	 */
	Vector eventListeners = new Vector();
	private File archive;
}
