package com.melrolio.net;

import com.melrolio.lang.NamedObject;
import com.melrolio.util.EmptyEnumeration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Represents a content type (used as content type name in the HTTP protocol,
 * and wrapped media type in SOAP). Content types consist of "type" and
 * "subtype" values, separated by the solidus (/) character, along with optional
 * named parameters, separated by a semicolon (;). Use the getName method to
 * retrieve the content type formatted as a whole. Use the getType and getSubtype
 * methods to retrieve the type and subtype portions of the content type,
 * respectively.
 */
public class ContentType extends NamedObject {

	/**
	 * constructor.
	 * 
	 * @param contentTypeName
	 *            the name of the content type
	 */
	public ContentType(String contentTypeName)
			throws ContentTypeSyntaxException {
		// The cast selects the String[] overload; a bare null would be ambiguous against the
		// (String, String) constructor. Associated file types stay null.
		this(contentTypeName, (String[]) null);
	}

	/**
	 * constructor.
	 * 
	 * @param type
	 *            the type portion of the content type
	 * 
	 * @param subtype
	 *            the subtype portion of the content type
	 */
	public ContentType(String type, String subtype)
			throws ContentTypeSyntaxException {
		// The pieces are joined and reparsed, so a subtype carrying ";name=value" text yields
		// parameters too.
		this(type + '/' + subtype);
	}

	/**
	 * constructor.
	 * 
	 * @param contentTypeName
	 *            the name of the content type
	 * 
	 * @param associatedFileTypes
	 *            array file type that this content type is associated with
	 */
	public ContentType(String contentTypeName, String[] associatedFileTypes)
			throws ContentTypeSyntaxException {
		// The name must be stored before parse(), which reads it back through super.getName().
		super(contentTypeName);
		this.associatedFileTypes = associatedFileTypes;
		parse();
	}

	/**
	 * no-arg constructor.
	 */
	public ContentType() {
		// Must call setContentTypeName later before using.
	}

	/**
	 * defines a named parameter for this object.
	 * 
	 * @param paramName
	 *            the name of the parameter
	 * 
	 * @param paramValue
	 *            the value of the parameter to define
	 */
	public void defineParameter(String paramName, String paramValue) {
		// Hashtable rejects a null name or value with a NullPointerException. Marking the name
		// dirty makes the next getName() rebuild it with this parameter.
		getParamsHashtable().put(paramName, paramValue);
		setNameDirty(true);
	}

	/**
	 * undefines a named parameter for this object.
	 * 
	 * @param parmName
	 *            the name of the parameter to undefine
	 */
	public void undefineParameter(String parmName) {
		// Skips creating the table when no parameter was ever defined.
		if (paramsHashtable != null) {
			getParamsHashtable().remove(parmName);
			setNameDirty(true);
		}
	}

	/**
	 * retrieves the value of a named parameter for this object.
	 * 
	 * @param parmName
	 *            the name of the parameter whose value to retrieve
	 * 
	 * @return the value of the parmName parameter, or null if it is undefined
	 */
	public String retrieveParameterValue(String parmName) {
		return (paramsHashtable == null) ? null : (String) getParamsHashtable()
				.get(parmName);
	}

	/**
	 * enumerates all parameter names that have been defined for the object.
	 * 
	 * @return enumeration of parameter names
	 */
	public Enumeration enumerateParameterNames() {
		return (paramsHashtable == null) ? EmptyEnumeration
				.getInstance() : getParamsHashtable().keys();
	}

	/**
	 * retrieves the name of this object. This adds format parameters specified
	 * by the caller.
	 */
	public String getName() {
		// The name is rebuilt lazily, so after parsing it comes back normalized: "text/html ;
		// charset = utf-8" reads as "text/html;charset=utf-8". Parameter order follows Hashtable
		// enumeration, not input order.
		if (getNameDirty()) {
			rebuildName();
		}
		return (super.getName());
	}

	/**
	 * retrieves the name of the content type represented by this object. This
	 * does not behave differently from getName in any way.
	 */
	public String getContentTypeName() {
		return (getName());
	}

	/**
	 * changes the name of the content type represented by this object and
	 * parses the new name.
	 * 
	 * @param name
	 *            the new name for the content type
	 */
	public void setContentTypeName(String name) throws ContentTypeSyntaxException {
		// The raw name goes in first because parse() reads it from the superclass.
		setName(name);
		paramsHashtable = null;
		parse();
	}

	/**
	 * retrieves the type portion of the content type.
	 */
	public String getType() {
		return (type);
	}

	/**
	 * retrieves the subtype portion of the content type.
	 */
	public String getSubtype() {
		return (subtype);
	}

	/**
	 * retrieves the file types with which the content type is associated.
	 */
	public String[] getAssociatedFileTypes() {
		return (associatedFileTypes);
	}

	// /////////////////////////////////////////////////////////////
	// ----- support methods -----
	private void parse() throws ContentTypeSyntaxException {
		// Reads super.getName() rather than getName(): while the dirty flag is set, getName()
		// would rebuild from the previous type and subtype and overwrite the name being parsed.
		// Accepted grammar is type "/" subtype, then any number of ";" name "=" value groups;
		// anything else after the subtype, as in "text/html/x", fails.
		Tokenizer tokenizer = new Tokenizer(super.getName());
		try {
			// parse type
			type = tokenizer.fetchNextIdentifierOrValueToken(true);

			// parse separator between type and subtype
			tokenizer.fetchNextSeparatorToken(true, "/");

			// parse subtype
			subtype = tokenizer.fetchNextIdentifierOrValueToken(true);

			// parse parms
			while ((tokenizer.fetchNextSeparatorToken(false, ";")) != null) {
				// parse parm name
				String parmName = tokenizer.fetchNextIdentifierOrValueToken(true);

				// parse = between parm name and parm value
				tokenizer.fetchNextSeparatorToken(true, "=");

				// parse parm value
				String parmValue = tokenizer.fetchNextIdentifierOrValueToken(true);

				// A repeated parameter name keeps its last value.
				defineParameter(parmName, parmValue);
			}
		} catch (ParseException e) {
			// Every tokenizer failure surfaces as this unchecked exception carrying the raw name.
			throw new ContentTypeSyntaxException(super.getName());
		}
		// Forces the next getName() to return the normalized form.
		setNameDirty(true);
	}

	/**
	 * rebuilds and sets the name of the object based on the type, subtype and
	 * parameter values that make up the object.
	 */
	private void rebuildName() {
		// Output has no spaces; with no parameters it is just type/subtype.
		StringBuffer buffer = new StringBuffer(64);

		buffer.append(getType()).append('/').append(getSubtype());

		for (Enumeration e = enumerateParameterNames(); e.hasMoreElements();) {
			String parmName = (String) e.nextElement();
			String parmValue = retrieveParameterValue(parmName);
			buffer.append(';').append(parmName).append('=').append(parmValue);
		}

		setName(buffer.toString());
		setNameDirty(false);
	}

	/**
	 * retrieves the dirty state of the internally-managed name.
	 */
	private boolean getNameDirty() {
		return (nameDirty);
	}

	/**
	 * changes the dirty state of the internally-managed name.
	 */
	private void setNameDirty(boolean nameDirty) {
		this.nameDirty = nameDirty;
	}

	private Hashtable getParamsHashtable() {
		if (paramsHashtable == null) {
			paramsHashtable = new Hashtable(8);
		}
		return (paramsHashtable);
	}

	// /////////////////////////////////////////////////////////////
	// ----- instance variables -----
	private String type;
	private String subtype;
	private String[] associatedFileTypes;
	private Hashtable paramsHashtable;
	/**
	 * Starts dirty so a name is always passed through rebuildName() before it is first returned.
	 */
	private boolean nameDirty = true;

	// /////////////////////////////////////////////////////////////
	// ----- support classes -----

	/**
	 * splits a content type string into trimmed tokens, returning the
	 * separators (/, ; and =) as tokens of their own, and checks that each
	 * fetched token is of the expected kind.
	 */
	static class Tokenizer extends StringTokenizer {
		private static final String separators = "/;=";

		Tokenizer(String str) {
			// Returning delimiters as tokens lets the parser check each separator's position.
			super(str, separators, true);
		}

		String fetchNextToken(boolean forceFetch) throws ParseException {
			// Trimming drops whitespace around tokens, so "text / html" parses. At the end of
			// input this yields null, which is an error only when forceFetch is set.
			String token = (hasMoreTokens() ? nextToken().trim() : null);
			
			if (forceFetch && (token == null)) {
				throw new ParseException();
			}
			return (token);
		}

		String fetchNextIdentifierOrValueToken(boolean forceFetch) throws ParseException {
			String token = fetchNextToken(forceFetch);
			if ((token != null)
					&& ((token.length() == 0) || !Character.isLetterOrDigit(token.charAt(0)))) {
				throw new ParseException();
			}
			return (token);
		}

		String fetchNextSeparatorToken(boolean forceFetch, String separatorsAllowed) throws ParseException
		{
			String token = fetchNextToken(forceFetch);
			if ((token != null)
					&& ((token.length() == 0) || (separatorsAllowed.indexOf(token.charAt(0)) == -1))) {
				throw new ParseException();
			}
			return (token);
		}
	}

	/**
	 * Private, so it never leaves the class; parse() converts it.
	 */
	static private class ParseException extends Exception {
	};
}
