package com.melrolio.lang;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A collection of utility methods for querying basic system information.
 *
 * @see	java.lang.System System
 */

public class SystemUtils
{
	/**	The platform upon which the current JVM process is running.
		@see #getPlatform()
	 */
	private static Platform platform = null;
	
	/**	The name of the architecture upon which the current JVM process is running.
		@see #getArchitectureName()
	 */
	private static String architectureName = null;
	
	/**	The platform dependent line separator character sequence for the current
		process; the value of the <code>line.separator</code> system property.
		
		@see #getLineSeparator()
	 */
	private static String lineSeparator = null;

	/**	The version of the Java Runtime Environment used be the current process;
		the value of the <code>java.version</code> system property.
		
		@see #getJavaVersion()
	 */
	private static String javaVersion = null;

	/**	The version of the Java Runtime Environment used be the current process,
		represented as an array of int's.
		
		<p>The values are determined by the value of the <code>java.version</code>
		system property.
		
		<p>The first element of this array represents the major revision number
		of the version of the JRE used by the process, and the second, third, 
		etc. elements represent the subsequent minor revision numbers, etc.
		To illustrate what this means in terms of JRE version number, consider
		the following:
		
		<table cellspacing=3 cellpadding=3 border=none>
		<tr><th align=left valign=top>JRE Version #</th>
			<th align=left valign=top>javaVersionArray</th></tr>
		<tr><td valign=top>1.0.2</td><td valign=top>
			new int[] { 1, 0, 2 }</td></tr>
		<tr><td valign=top>1.1.5</td><td valign=top>
			new int[] { 1, 1, 5 }</td></tr>
		<tr><td valign=top>1.2.0</td><td valign=top>
			new int[] { 1, 2, 0 }</td></tr>
		</table>
		
		@see #getJavaVersion()
		@see #javaVersionIsAtLeast(int, int, int)
	 */
	private static int[] javaVersionArray = null;
	
	
	/**	The name of the default character encoding that will be used by classes
		and methods that need to use a character encoding in the case that one 
		is not explicitly specified.
		
		@see #getDefaultCharacterEncodingName()
	 */
	private static final String defaultCharacterEncodingName;
	
	
	////////////////////////////////////////////////////////////////
	// Static Initialization Block
	////////////////////////////////////////////////////////////////
	
	static 
	{
		// determine the system's default character encoding using a 
		// throwaway writer and discarding it

		OutputStreamWriter discardStream = new OutputStreamWriter(new
			ByteArrayOutputStream());
		
		// Computed once at class load. The writer wraps an in-memory stream, so nothing is
		// written; it only reports the encoding that the no-charset constructor picked.
		defaultCharacterEncodingName = discardStream.getEncoding();
	}
	
	
	/**	test method to dump the properties that what we got in the right
		place.
	 */
	public static void main (String args[]) 
	{
		// Prints the derived values first, then every system property as a quoted literal.
		System.out.println ("Derived Properties:");
		System.out.println ("  platform name: " + 
			getPlatformName());
		System.out.println ("  architecture name: " + 
			getArchitectureName());
		System.out.println ("  default character encoding name: " + 
			getDefaultCharacterEncodingName());
			
		System.out.println ();
		System.out.println ("System Properties:");
			 
		Iterator iterator = System.getProperties().entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry) iterator.next();
			// Keys and values are cast to String, so a non-String entry in the system properties
			// makes this throw ClassCastException.
			System.out.println ("  " + (String) entry.getKey() + " = " +
				StringUtils.quoteAsStringLiteral((String) entry.getValue()));
		}
	}
	

	/**	Returns the architecture name for the architecture on which the current
		JRE process is running.  
		
		<p>This is useful when attempting to discriminate between different 
		platforms of the same name. The result is calculated by retrieving the 
		<code>os.arch</code> system property.
		
		@return The architecture name of the current process.
		@throws SecurityException If the current process does not have
			permission to read the specified property.
		
		@see #getPlatformName()
		@see System System - (for system property details)
	 */
	public static String getArchitectureName ()
	{
		// create the architecture name if necessary 
		if (architectureName == null)
		{
			// get the architecture name
			architectureName = System.getProperty("os.arch");
		}
		
		// This lazy cache is not synchronized. Concurrent first calls may each read os.arch, but
		// they store the same value. A missing property leaves the cache null, so it is read again
		// on the next call.
		return architectureName;
	}


	/**	Returns the name of the platform on which the current JRE process is
		running, as given by the platform object.
		
		@return The name of the platform upon which the current process is 
			running.
		@throws SecurityException If the current process does not have
			permission to read the <code>os.name</code> property.
		
		@see #getArchitectureName()
		@see #getPlatform()
		@see com.melrolio.lang.Platform Platform							
		@see System System - (for the system property details)
	 */
	public static String getPlatformName ()
	{
		// Throws whatever getPlatform throws when the platform class cannot be created.
		return getPlatform().getName();
	}
	
	
	/**	Returns the object representing the platform upon which the current JVM 
		process is running.
		@return The object representing the platform upon which the current JVM
		process is running.
		@see #getPlatformName()
		@see com.melrolio.lang.Platform Platform
	 */
	public static Platform getPlatform ()
	{
		// Not synchronized, so concurrent first calls may each create a Platform, and the last one
		// stored wins. If creation throws, platform stays null and the next call tries again.
		if (platform == null)
		{
			// get the platform name 
			String platformName = System.getProperty("os.name");

			// create the platform class name from this package, the prefix
			// "Platform" and the platform name with any spaces removed

			String packageName = ClassUtils.getPackageName (SystemUtils.class);

			// Only spaces are removed, so os.name "Windows NT" gives the simple class name
			// "PlatformWindowsNT". A null os.name makes compressString throw NullPointerException.
			String classNameBuf = packageName + "." + 
				"Platform" + compressString(platformName);
			
			// create the platform -- if something bad happens, creating the
			// platform object should cause an exception to be thrown
			platform = (Platform)
				ClassUtils.newInstanceRtEx(
					ClassUtils.forNameRtEx(classNameBuf));
		}
		
		return platform;
	}


	/**	Gets the platform dependent line separator character sequence for the 
		current process; the value of the <code>line.separator</code> system
		property.
		
		@return The line separator character sequence for the current JRE 
			process.
		@see System System - (for more information about system properties)
	 */
	public synchronized static String getLineSeparator()
	{
		// read the property only once
		if (lineSeparator == null)
		{
			// Synchronized, so the property is read and stored by one thread at a time.
			lineSeparator = System.getProperty("line.separator");
		}
		
		return lineSeparator;
	}
		

	///////////////////////////////////////////////////////////////////
	// Java Release Version Methods
	///////////////////////////////////////////////////////////////////

	/**	Gets the version of the Java Runtime Environment used be the current 
		process; the value of the <code>java.version</code> system property.
		
		<p>If the <code>java.version</code> system property is missing, "1.1"
		is returned as the version.
		
		@return	The version of the Java Runtime Environment used be the current 
			process.
		
		@see java.lang.System System (for more system property information)
		@see #javaVersionIsAtLeast(int, int)
	 */
	public synchronized static String getJavaVersion()
	{
		// get the version if we haven't done so already
		
		if (javaVersion == null)
		{
			// The value is cached after the first call, so later changes to java.version are not
			// seen.
			javaVersion = System.getProperty("java.version");
			
			// if the property is missing, we assume 1.1
			
			if (javaVersion == null)
			{
				// The fallback is non-null, so the lookup is not retried on later calls.
				javaVersion = "1.1";
			}
		}

		return javaVersion;
	}



	/**	Gets the name of the default character encoding that will be used by 
		classes and methods that need to use a character encoding in the case 
		that one is not explicitly specified.
		
		@return The name of the default character encoding that will be used by 
			classes and methods that need to use a character encoding in the 
			case that one is not explicitly specified.
		
		@see java.io.OutputStreamWriter#getEncoding()
	 */
	public static String getDefaultCharacterEncodingName()
	{
		// Fixed when the class loads, so later changes to file.encoding do not show here.
		return defaultCharacterEncodingName;
	}
	
	
	/**	Indicates whether the major revision number of the version of the Java 
		Runtime Environment used by the current process is at least the argument
		specified, and the minor revision number is at least the value of the 
		second argument specified.
		
		@param major The required minimum major revision number
		@param minor The required minium minor revision number
		
		@see #javaVersionIsAtLeast(int, int, int)
	 */
	public static boolean javaVersionIsAtLeast (int major, int minor)
	{
		// Revision 0 means any revision passes once major and minor match: on 1.2.2, (1, 2) is
		// true.
		return javaVersionIsAtLeast (major, minor, 0);
	}
	
	
	/**	Indicates whether the major revision number of the version of the Java 
		Runtime Environment used by the current process is at least the argument
		specified, and the minor revision number is at least the value of the 
		second argument specified.
		
		@param major The required minimum major revision number
		@param minor The required minium minor revision number
		
		@see #javaVersionIsAtLeast(int, int)
	 */
	public static boolean javaVersionIsAtLeast (int major, int minor, int rev)
	{
		// The comparison goes part by part: on 1.3.1, (1, 2, 5) is true because 3 > 2, and (1, 3,
		// 2) is false because 1 < 2. The array always has three elements, so the indexes are in
		// range.
		boolean result;
		
		// the java version is at least the one specified is the 
		// current version's major version is greater than the one specified,
		// if the current major version is the one specified but the current
		// minor version is greater than the one specified, etc. etc.
		
		result = 
			getJavaVersionArray()[0] > major || 
			(getJavaVersionArray()[0] == major && 
			 (getJavaVersionArray()[1] > minor ||
			  (getJavaVersionArray()[1] == minor &&
			   getJavaVersionArray()[2] >= rev)));
		
		return result;
	}

	
	/**	Reads the properties from the supplied reader that are not already 
		defined in the current VM system properties, and adds them to the
		system properties.
		
		<p>Property defintions are lines with &quot;=&quot; characters such as: 
		<pre>java.root = C\:\\Program Files\\JavaSoft\\JRE\\1.1.7B</pre>
		or 
		<pre>little.endian = true</pre>
		
		<p>Property names are allowed to have spaces (this might be a 
		degenerate case --- but it's supported!!!)
	
		@param reader The reader from which to read the property definitions.
	
		@exception java.lang.SecurityException If this method does not have 
			write permission for one of the properties it attempts to add.
		
		@exception java.io.IOException If there is a problem reading the 
			supplied reader.
	 */
	public static void supplementProperties(BufferedReader reader) 
		throws IOException
	{
		// The lock is held on the live system Properties for the whole read, so other threads'
		// property access waits until EOF, even when reads are slow.
		Properties props = System.getProperties();
		
		// lock the properties hashtable so no other ones can hose this thread!
		synchronized(props)
		{
			// the next line read from the stream
			String line;
			
			// read in properties, one-by-one until EOF reached
			while ((line = reader.readLine()) != null)
			{
				// strip of leading/trailing white-space
				String propDef = line.trim();
				
				// ignore empty lines and comment lines (comments have leading
				// "#" chars)
	
				if (propDef.length() > 0 && !propDef.startsWith("#"))
				{
					// The line is split at the first "=", and both sides are trimmed: "a = b=c"
					// gives name "a" and value "b=c". A line with no "=" is skipped, and "a="
					// gives "". Escapes such as "\:" are kept as written, not decoded.
					String name, value;
					
					// try to find the first "=" char
					int separatorIndex = propDef.indexOf("=");
					
					// A line starting with "=" gives the empty name "". An existing property wins
					// over a new one, and so does an earlier line of the same input.
					name =
						(separatorIndex == -1) ? 
							propDef :
							propDef.substring(0, separatorIndex).trim();
					
					// note that an empty value is ok --- but no value means
					// no "=" was defined --> ERROR!
	
					value =
						(separatorIndex == -1) ?
							null :
							(propDef.length()-1 < separatorIndex+1) ?
								"" :
								propDef.substring(separatorIndex + 1).trim();
	
					// ignore missing values, and don't store over an existing 
					// value
					
					if (value != null && props.get(name) == null)
					{
						// note: if the security profile does not allow us to
						// add this property (note that put() is synchronized),
						// then a SecurityException will be thrown
						props.put(name, value);
					}
				}
			}
		}
	}

	
	/**	Define system properties for all the properties in the supplied reader
		that are not already defined.
		
		<p>Properties are defined one-per-line, in the form
		<code>name=value</code>, where <code>name</code> is the property name and
		<code>value</code> is the property value.  For example:
		<pre>
java.root=C\\:\\Program Files\\JavaSoft\\JRE\\1.1.7B
little.endian=true</pre>
	 */
	public static void supplementProperties(Reader reader) throws IOException
	{
		// Closing the BufferedReader also closes the caller's reader, even when parsing throws.
		BufferedReader bufferedReader = new BufferedReader(reader);

		try
		{
			supplementProperties(bufferedReader);
		}
		finally
		{
			bufferedReader.close();
		}
	}
	

	/**	Adds the properties defined in the file referenced by the supplied 
		filename for this process that have not already been defined in the 
		system properties.
		
		<p>Properties are defined one-per-line, in the form
		<code>name=value</code>, where <code>name</code> is the property name and
		<code>value</code> is the property value.  For example:
		<pre>
java.root=C\\:\\Program Files\\JavaSoft\\JRE\\1.1.7B
little.endian=true</pre>
	 */
	public static void supplementProperties(String filename)
		throws java.io.FileNotFoundException, java.io.IOException
	{
		// get a reader to read the character encoded file
		FileReader reader = new FileReader(filename);
		try
		{
			// FileReader decodes with the default encoding reported by
			// getDefaultCharacterEncodingName.
			supplementProperties(reader);
		}
		finally
		{
			reader.close();
		}
	}


	/**	Reads the properties from the supplied reader and places them in a 
		<code>java.util.Hashtable</code> table that is returned.  The first
		definition of a property name wins.
	 */
	public static Hashtable hashProperties(BufferedReader reader) 
		throws IOException
	{
		// The parse rules are the same as in supplementProperties, but the table starts empty, so
		// only earlier lines of this input take precedence. An empty input returns an empty table.
		Hashtable table = new Hashtable();
		
		// lock the table while it is being filled
		synchronized(table)
		{
			// the next line read from the stream
			String line;
			
			// read in properties, one-by-one until EOF reached
			while ((line = reader.readLine()) != null)
			{
				// strip of leading/trailing white-space
				String propDef = line.trim();
				
				// ignore empty lines and comment lines (comments have leading
				// "#" chars)
	
				if (propDef.length() > 0 && !propDef.startsWith("#"))
				{
					String name, value;
					
					// try to find the first "=" char
					int separatorIndex = propDef.indexOf("=");
					
					name =
						(separatorIndex == -1) ? 
							propDef :
							propDef.substring(0, separatorIndex).trim();
					
					// note that an empty value is ok --- but no value means
					// no "=" was defined --> ERROR!
	
					value =
						(separatorIndex == -1) ?
							null :
							(separatorIndex+1 >= propDef.length()) ?
								"" :
								propDef.substring(separatorIndex + 1).trim();
	
					// ignore missing values, and don't store over an existing 
					// value
					
					if (value != null && table.get(name) == null)
					{
						// The value is never null here, which Hashtable requires.
						table.put(name, value);
					}
				}
			}
		}
		
		return table;
	}

	
	/**	Reads the properties from the supplied reader into a table that is
		returned.
		
		<p>Properties are defined one-per-line, in the form
		<code>name=value</code>, where <code>name</code> is the property name and
		<code>value</code> is the property value.  For example:
		<pre>
java.root=C\\:\\Program Files\\JavaSoft\\JRE\\1.1.7B
little.endian=true</pre>
	 */
	public static Hashtable hashProperties(Reader reader) throws IOException
	{
		Hashtable table = null;
		
		BufferedReader bufferedReader = new BufferedReader(reader);

		try
		{
			// The passed reader is closed on return, whether or not parsing succeeds.
			table = hashProperties(bufferedReader);
		}
		finally
		{
			bufferedReader.close();
		}
		
		return table;
	}
	

	/**	Reads the properties defined in the file referenced by the supplied 
		filename into a table that is returned.
		
		<p>Properties are defined one-per-line, in the form
		<code>name=value</code>, where <code>name</code> is the property name and
		<code>value</code> is the property value.  For example:
		<pre>
java.root=C\\:\\Program Files\\JavaSoft\\JRE\\1.1.7B
little.endian=true</pre>
	 */
	public static Hashtable hashProperties(String filename)
		throws java.io.FileNotFoundException, java.io.IOException
	{
		Hashtable table = null;
		
		// get a reader to read the character encoded file
		FileReader reader = new FileReader(filename);
		try
		{
			table = hashProperties(reader);
		}
		finally
		{
			reader.close();
		}
		
		return table;
	}

	
	/**
	 * A null t throws NullPointerException.
	 */
	public static String stackTraceString (Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		// Flushing makes sure everything printed has reached sw before it is read.
		pw.flush();
		
		return sw.toString();
	}

	
	////////////////////////////////////////////////////////////////
	// Private Methods
	////////////////////////////////////////////////////////////////

	/**	Gets the Java release (version #) of the JRE used by the current 
		process, as a three element array of int's, e.g.:
		<ul>
			<li>Java release 1.0.2 = <code>new int[] { 1, 0, 2 }</code>
			<li>Java release 1.1.5 = <code>new int[] { 1, 1, 5 }</code>
			<li>Java release 1.3.3 = <code>new int[] { 1, 3, 3 }</code>
		</ul>
		
		@return The major revision number followed by the minor revision number
	 */
	private synchronized static int[] getJavaVersionArray()
	{
		// The array is stored before it is filled. Synchronization keeps other callers from
		// reading it half-filled.
		if (javaVersionArray == null)
		{
			// create the resulting array and initialize all values to 0
			
			javaVersionArray = new int[3];
	
			StringTokenizer tokenizer = 
				new StringTokenizer(getJavaVersion(), ".");
			
			for (int i = 0; i < javaVersionArray.length; i++)
			{
				javaVersionArray[i] = 0;
				
				if (tokenizer.hasMoreTokens())
				{
					try
					{
						// A missing or non-numeric part becomes 0, and tokens after the third are
						// ignored. "1.4.2_05" gives {1, 4, 0}, and "1.3" gives {1, 3, 0}.
						javaVersionArray[i] =
							Integer.parseInt(tokenizer.nextToken());
					}
					catch (NumberFormatException e)
					{
						// ignore it --- will end up with 0
					}
				}
			}
		}
		
    	return javaVersionArray;
	}
	
	
	/**	Creates a compressed form of the specified string by removing spaces.
		
		@return The string that was passed in, but with spaces removed.
	*/
	private static String compressString(String name)
	{
		// Only ' ' is removed, not tabs, and runs of spaces vanish entirely: "Mac OS X" gives
		// "MacOSX". A null name throws NullPointerException.
		String result = name;
		
		// strip out the spaces, if there are any
		
		if (result.indexOf(' ') != -1)	
		{
			StringBuffer buf = new StringBuffer(result.length());
			
			StringTokenizer tokenizer = new StringTokenizer(result, " ");
			
			while (tokenizer.hasMoreTokens())
			{
				buf.append(tokenizer.nextToken());
			}
			
			result = buf.toString();
		}
		
		return result;
	}
	
}
