package com.melrolio.util;

import java.util.StringTokenizer;

/**
 * Identifier kept in lower case, with words joined by a single separator character.
 */
public class LowerCaseSeparatedIdentifier
{
/**
 *	Creates an <code>LowerCaseSeparatedIdentifier</code> instance with the specified
 *	<code>identifierText</code> and <code>separatorChar</code> value.
 *
 *	@param	identifierText		The identifier text itself.
 *	@param	separatorChar		The character that separates word pieces.
 */
public LowerCaseSeparatedIdentifier(String identifierText, char separatorChar)
{
	// Lower-cased with the default locale.
	this.identifierAsString = identifierText.toLowerCase();
	this.separatorChar = separatorChar;
}

/**
 *	Creates an <code>LowerCaseSeparatedIdentifier</code> instance with the specified
 *	<code>parsedIdentifier</code> and <code>separatorChar</code> value.
 *
 *	@param	parsedIdentifier	The identifier text itself.
 *	@param	separatorChar		The character that separates word pieces.
 */
public LowerCaseSeparatedIdentifier(ParsedIdentifier parsedIdentifier, char separatorChar)
{
    StringBuffer identifierTextBuffer
			= new StringBuffer(parsedIdentifier.calcAggregateWordLength()
				+ (Math.max(parsedIdentifier.size() - 1, 0) * 1));

    for (int i = 0; i < parsedIdentifier.size(); i++)
    {
		// The separator goes only between words. "get", "Name" with '_' gives "get_name".
		if (identifierTextBuffer.length() != 0) identifierTextBuffer.append(separatorChar);
        identifierTextBuffer.append(((String) parsedIdentifier.elementAt(i)).toLowerCase());
    }

	this.identifierAsString = identifierTextBuffer.toString();
	this.separatorChar = separatorChar;
}

/**
 *  Parses the current identifier into its component words.
 *
 *  @return   A <code>ParsedIdentifier</code> instance containing the parsed form of
 *            the current identifier.
 */
public ParsedIdentifier parse()
{
	ParsedIdentifier parsedIdentifier = new ParsedIdentifier();
    // StringTokenizer drops empty tokens. "a__b" and "_a_b_" both give "a", "b", and a word
    // containing the separator splits on parse.
    StringTokenizer identifierTokenizer
			= new StringTokenizer(identifierAsString, new Character(separatorChar).toString());

    while (identifierTokenizer.hasMoreTokens())
    {
        parsedIdentifier.add(identifierTokenizer.nextToken());
    }

	return(parsedIdentifier);
}

/**
 *  Returns the current identifier as a string.
 *
 *  @return   The current identifier expressed as a string.
 */
public String toString()
{
	return(identifierAsString);
}

/**
 *	Returns the character that separates word pieces.
 *
 *	@return	The character that separates the word pieces.
 */
public char getSeparatorChar()
{
	return(separatorChar);
}

private final String identifierAsString;
private final char separatorChar;
}
