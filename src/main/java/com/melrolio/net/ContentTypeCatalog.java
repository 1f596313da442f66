package com.melrolio.net;

import com.melrolio.io.FileUtils;

import java.io.File;
import java.util.Hashtable;

	/**
	 * represents a collection of ContentType instances.  An instance of this class
	 * can be used to detect the content type associated with a file by compare input
	 * file types with the internal list of ContentType instances.
	 */
	public class ContentTypeCatalog
	{
		/**
		 * finds a ContentType instance by its content type name.
		 *
		 * @param	contentTypeName	the content type name for which to search
		 *
		 * @return	the found instance (null if none found)
		 *
		 * @see	ContentType#getContentTypeName()
		 */
		public ContentType findContentTypeByName(String contentTypeName)
		{
			// Keys are lowercased on both sides, so lookup ignores case, but the name must match
			// the normalized form with no spaces, e.g. "text/html;layout-filter.type=template". A
			// null name throws NullPointerException.
			return ((ContentType)getContentTypeNameHashtable().get(contentTypeName.toLowerCase()));
		}

		/**
		 * finds the ContentType instance that best matches a given file type.
		 *
		 * @param	fileType	the file type whose content type to identify 
		 *
		 * @return	the ContentType instance for the specified file type (null if none could be
		 * found)
		 */
		public ContentType findContentTypeByFileType(String fileType)
		{
			return findContentTypeByFileType(fileType, null);
		}

		/**
		  * finds the ContentType instance that best matches a given File object.
		  *
		  * @param	file	the file whose content type to identify
		  *
		  * @return	the ContentType instance for the type of the specified file (null if none could
		  * be found)
		  */
		public ContentType findContentTypeByFileType(File file)
		{
			return findContentTypeByFileType(file, null);
		}

		/**
		 * finds the ContentType instance that best matches a given file type.
		 *
		 * @param	fileType	the file type whose content type to identify 
		 * @param	defaultType	the content type to return if none is found that matches the specified
		 * file type
		 *
		 * @return	the ContentType instance for the specified file type (defaultType if none could
		 * be found)
		 */
		public ContentType findContentTypeByFileType(String fileType, ContentType defaultType)
		{
			// "JPG" and "jpg" find the same entry. A null fileType throws NullPointerException.
			ContentType contentType = (ContentType)getFileTypeHashtable().get(fileType.toLowerCase());
			if (contentType == null)
			{
				contentType = defaultType;
			}
			return contentType;
		}

		/**
		 * finds the ContentType instance that best matches a given File object.
		 *
		 * @param	file	the file whose content type to identify
		 * @param	defaultType	the type to return if the file's content type cannot be ascertained
		 *
		 * @return	the ContentType instance for the type of the specified file (defaultType if none
		 * could be found)
		 */
		public ContentType findContentTypeByFileType(File file, ContentType defaultType)
		{
			return findContentTypeByFileType(FileUtils.extractFileType(file), defaultType);
		}

		/**
		 * adds a new content type to the catalog.
		 *
		 * @param	contentType		ContentType instance to add to the catalog
		 */
		public void add(ContentType contentType)
		{
			// The content type must have a non-null file type array; the one-argument ContentType
			// constructor leaves it null, and add() then throws NullPointerException. A later
			// entry with the same name replaces the earlier one.
			getContentTypeNameHashtable().put(contentType.getContentTypeName().toLowerCase(), contentType);
			for (int i = 0;  i < contentType.getAssociatedFileTypes().length;  ++i)
			{
				// Later additions win for a shared file type. In the standard catalog "java" maps
				// to text/plain, not text/java, and "dtd" to text/plain, not application/xml-dtd,
				// because text/plain is added after them.
				getFileTypeHashtable().put(contentType.getAssociatedFileTypes()[i].toLowerCase(), contentType);
			}
		}

		/**
		 * retrieves the standard list of ContentType's.  This list includes
		 * ContentType records for many of the common content types in use.
		 */
		public static synchronized ContentTypeCatalog getStandardContentTypeCatalog()
		{
			// The method is synchronized, so the catalog is built once and no caller of this
			// method sees it half filled.
			if (standardContentTypeCatalog == null)
			{
				ContentTypeCatalog catalog = new ContentTypeCatalog();
				standardContentTypeCatalog = catalog;

				catalog.add(new ContentType("application/hta", new String[] {"hta"}));
				catalog.add(new ContentType("application/java", new String[] {"class",}));
				catalog.add(new ContentType("application/msaccess", new String[] {"mdb",}));
				catalog.add(new ContentType("application/msword", new String[] {"doc", "dot",}));
				// "Z" is stored as "z" because add() lowercases file types.
				catalog.add(new ContentType("application/octet-stream", new String[] {"exe", "pqa", "dll", "Z",}));
				catalog.add(new ContentType("application/pdf", new String[] {"pdf",}));
				catalog.add(new ContentType("application/postscript", new String[] {"ps", "eps", "ai",}));
				catalog.add(new ContentType("application/ppt", new String[] {"ppt", "pot",}));
				catalog.add(new ContentType("application/rtf", new String[] {"rtf",}));
				catalog.add(new ContentType("application/x-javascript", new String[] {"js",}));
				catalog.add(new ContentType("application/x-shockwave-flash", new String[] {"swf",}));
				catalog.add(new ContentType("application/x-stuffit", new String[] {"sit",}));
				catalog.add(new ContentType("application/x-tar", new String[] {"tar",}));
				catalog.add(new ContentType("application/xml-dtd", new String[] {"dtd",}));
				catalog.add(new ContentType("application/vnd.ms-excel", new String[] {"xls",}));
				catalog.add(new ContentType("application/vnd.ms-project", new String[] {"mpp", "mpd",}));
				catalog.add(new ContentType("application/vnd.visio", new String[] {"vsd", "vss", "vst", "vsw",}));
				catalog.add(new ContentType("application/zip", new String[] {"zip", "jar",}));
				catalog.add(new ContentType("audio/basic", new String[] {"au", "snd",}));
				catalog.add(new ContentType("audio/aiff", new String[] {"aif", "aifc", "aiff", "cdda",}));
				catalog.add(new ContentType("audio/mid", new String[] {"mid", "midi",}));
				catalog.add(new ContentType("audio/mpeg", new String[] {"mp3",}));
				catalog.add(new ContentType("audio/x-wav", new String[] {"wav",}));
				catalog.add(new ContentType("image/bmp", new String[] {"bmp", "dib",}));
				catalog.add(new ContentType("image/gif", new String[] {"gif",}));
				catalog.add(new ContentType("image/jpeg", new String[] {"jpg", "jpeg", "jpe",}));
				catalog.add(new ContentType("image/png", new String[] {"png",}));
				catalog.add(new ContentType("image/svg+xml", new String[] {"svg", "svgz",}));
				catalog.add(new ContentType("image/tiff", new String[] {"tif", "tiff",}));
				catalog.add(new ContentType("image/x-icon", new String[] {"ico",}));
				// An empty array lets these types be found by name only.
				catalog.add(new ContentType("multipart/alternative", getEmptyStringArray()));
				catalog.add(new ContentType("multipart/digest", getEmptyStringArray()));
				catalog.add(new ContentType("multipart/mixed", getEmptyStringArray()));
				catalog.add(new ContentType("text/css", new String[] {"css",}));
				catalog.add(new ContentType("text/html", new String[] {"htm", "html", "shtml", "asp",}));
				// Parameters in the name are parsed and the name rebuilt, so the lookup key is
				// this exact text, lowercased.
				catalog.add(new ContentType("text/html;layout-filter.layout=suppressed", new String[] {"htmlsl",}));
				catalog.add(new ContentType("text/html;layout-filter.type=template", new String[] {"htmlt",}));
				catalog.add(new ContentType("text/java", new String[] {"java"}));
				// "*" is stored as a literal key; lookups do no wildcard matching.
				catalog.add(new ContentType("text/plain", new String[] {"txt", "log", "java", "dtd", "*",}));
				catalog.add(new ContentType("text/vnd.wap.wml", new String[] {"wml",}));
				catalog.add(new ContentType("text/x-component", new String[] {"htc",}));
				catalog.add(new ContentType("text/x-vcard", new String[] {"vcf",}));
				catalog.add(new ContentType("text/xml", new String[] {"xml", "xsd", "xsl",}));
				catalog.add(new ContentType("video/avi", new String[] {"avi",}));
				catalog.add(new ContentType("video/mpeg", new String[] {"mpg", "mpeg", "mpe", "mp2", "mp2v", "mpv2", "mpa", "m1v",}));
				catalog.add(new ContentType("video/quicktime", new String[] {"mov",}));
				catalog.add(new ContentType("video/x-ms-asf", new String[] {"asf", "asx",}));
			}
			return standardContentTypeCatalog;
		}

		private Hashtable getContentTypeNameHashtable()
		{
			return contentTypeNameHashtable;
		}

		private Hashtable getFileTypeHashtable()
		{
			return fileTypeHashtable;
		}

		private static String[] getEmptyStringArray()
		{
			return emptyStringArray;
		}

		/**
		 * Initial capacities leave room for the standard set; Hashtable grows as needed.
		 */
		private final Hashtable contentTypeNameHashtable = new Hashtable(128);
		private final Hashtable fileTypeHashtable = new Hashtable(256);
		private static ContentTypeCatalog standardContentTypeCatalog = null;
		private static final String[] emptyStringArray = new String[0];
	}
