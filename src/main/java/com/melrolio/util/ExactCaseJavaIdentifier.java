package com.melrolio.util;

/**
 * Identifier whose words are passed through an IdentifierWordMapper when it is built and when it
 * is parsed.
 */
public class ExactCaseJavaIdentifier
		extends MixedCaseJavaIdentifier
{
/**
 *	Creates an <code>ExactCaseJavaIdentifier</code> instance with the specified
 *	<code>identifierText</code>, <code>capitalizeFirstChar</code>, and <code>
 *	identifierWordMapper</code> values.
 *
 *	@param	identifierText			The identifier text itself.
 *	@param	capitalizeFirstChar		Whether to capitalize the very first character
 *									of the identifier.
 *	@param	identifierWordMapper	An <code>IdentifierWordMapper</code> instance
 *									for mapping a single word to another single word.
 */
public ExactCaseJavaIdentifier(String identifierText, boolean capitalizeFirstChar,
											IdentifierWordMapper identifierWordMapper)
{
	super(identifierText, capitalizeFirstChar);
	this.identifierWordMapper = identifierWordMapper;
}

/**
 *	Creates an <code>ExactCaseJavaIdentifier</code> instance with the specified
 *	<code>parsedIdentifier</code>, <code>capitalizeFirstChar</code>, and <code>
 *	identifierWordMapper</code> values.
 *
 *	@param	parsedIdentifier		The identifier text itself.
 *	@param	capitalizeFirstChar		Whether to capitalize the very first character
 *									of the identifier.
 *	@param	identifierWordMapper	An <code>IdentifierWordMapper</code> instance
 *									for mapping a single word to another single word.
 */
public ExactCaseJavaIdentifier(ParsedIdentifier parsedIdentifier, boolean capitalizeFirstChar,
											IdentifierWordMapper identifierWordMapper)
{
	super(capitalizeFirstChar);

    // The capacity is only a hint; no separators are appended.
    StringBuffer identifierTextBuffer
			= new StringBuffer(parsedIdentifier.calcAggregateWordLength()
				+ (Math.max(0, parsedIdentifier.size() - 1) * 1));

    for (int i = 0; i < parsedIdentifier.size(); i++)
    {
        // The first word gets capitalizeFirstChar, and every later word gets true. The mapper runs
        // after the recasing.
        identifierTextBuffer.append(identifierWordMapper.mapWord(
				reCaseFirstChar((String) parsedIdentifier.elementAt(i),
						(identifierTextBuffer.length() != 0)
					|| capitalizeFirstChar)));
    }

	identifierAsString = identifierTextBuffer.toString();
	this.identifierWordMapper = identifierWordMapper;
}

/**
 * Splits at case changes. "getName" gives "get", "Name"; "XMLParser" gives "XML", "Parser".
 */
public ParsedIdentifier parse()
{
	ParsedIdentifier parsedIdentifier = new ParsedIdentifier();
	StringBuffer wordBuffer = new StringBuffer(identifierAsString.length());
	char currentChar;
	boolean nextCharUCHint = false;
	boolean nextCharLCHint = false;

	for (int i = 0; i < identifierAsString.length(); i++)
	{
		currentChar = identifierAsString.charAt(i);

		if (Character.isUpperCase(currentChar))
		{
			if ((!nextCharUCHint) && (wordBuffer.length() > 0))
			{
				parsedIdentifier.add(wordBuffer.toString());
				wordBuffer.setLength(0);
			}

			nextCharUCHint = true;
			nextCharLCHint = false;
		}
		else if (Character.isLowerCase(currentChar))
		{
			// When a lowercase letter follows an uppercase run, the last capital starts the new
			// word.
			if (nextCharUCHint && (wordBuffer.length() > 1))
			{
				char lastChar = wordBuffer.charAt(wordBuffer.length() - 1);
				wordBuffer.setLength(wordBuffer.length() - 1);
				parsedIdentifier.add(wordBuffer.toString());
				wordBuffer.setLength(0);
				wordBuffer.append(lastChar);
			}

			nextCharLCHint = true;
			nextCharUCHint = false;
		}
		else
		{
			nextCharUCHint = false;
			nextCharLCHint = false;
		}

		wordBuffer.append(currentChar);

		String wordBufferString = wordBuffer.toString();
		String mappedWordString = getIdentifierWordMapper().mapWord(wordBufferString);

		// A reference comparison: any object other than the argument itself, even an equal string,
		// counts as a mapping and closes the word.
		if (mappedWordString != wordBufferString)
		{
			parsedIdentifier.add(mappedWordString);
			wordBuffer.setLength(0);
			nextCharUCHint = false;
			nextCharLCHint = false;
		}
	}

	if (wordBuffer.length() > 0)
	{
		parsedIdentifier.add(wordBuffer.toString());
	}

	return(parsedIdentifier);
}

public IdentifierWordMapper getIdentifierWordMapper()
{
	return(identifierWordMapper);
}

private final IdentifierWordMapper identifierWordMapper;
}
