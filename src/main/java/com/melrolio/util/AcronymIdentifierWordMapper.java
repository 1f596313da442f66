package com.melrolio.util;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * An identifier word mapper that maps acronym words, regardless of their
 * original capitalization, to their upper-case equivalents.
 * A set of word mappings is defined in an internal table. A user can add new
 * mappings to the table or override existing mappings.
 */
public class AcronymIdentifierWordMapper implements IdentifierWordMapper {

	/**
	 * Looks up the passed-in word in the table of word mapping entries. If the
	 * word is found, its mapped equivalent is returned. Otherwise, the
	 * passed-in word is returned.
	 */
	public String mapWord(String word) {
		// The word is lower-cased before lookup, so map keys must be lower-case to ever match. A
		// null word throws NullPointerException.
		String mappedWord = (String) getMap().get(word.toLowerCase());
		return (mappedWord != null) ? mappedWord : word;
	}

	/**
	 * Gets the singleton instance of this class.
	 */
	public static AcronymIdentifierWordMapper getInstance() {
		return _instance;
	}

	/**
	 * Returns the live map of the shared instance, so a put here adds or overrides a mapping for
	 * every caller.
	 */
	public SortedMap getMap() {
		return _map;
	}

	// holds the singleton instance of this class
	private static AcronymIdentifierWordMapper _instance;

	// table to hold word mapping entries
	private final SortedMap _map = new TreeMap();

	// create the singleton instance and define the default set of word mappings
	static {
		// Runs when the class loads, so the default entries are present before getInstance() can
		// return.
		_instance = new AcronymIdentifierWordMapper();
		SortedMap entries = _instance.getMap();
		entries.put("api", "API");
		entries.put("dom", "DOM");
		entries.put("html", "HTML");
		entries.put("jdk", "JDK");
		entries.put("jre", "JRE");
		entries.put("sax", "SAX");
		entries.put("sdk", "SDK");
		entries.put("uri", "URI");
		entries.put("url", "URL");
		entries.put("vm", "VM");
		entries.put("xml", "XML");
	}
}
