package com.melrolio.sgml;

/**
 * Representation of Parsed Character Data in SGML.
 *
 */
public class ParsedCharacterData extends CharacterDataElement
{
	/**
	 * Constructor
	 */
	public ParsedCharacterData()
	{
		super();
		// Default content is an empty string, never null.
		this.setContent( "" );
	}

	/**
	 * Constructor
	 */
	public ParsedCharacterData( String content )
	{
		super();
		this.setContent( content );
	}

	/**
	 * Constructor
	 */
	public ParsedCharacterData( String content, ContainerElement parent )
	{
		super();
		this.setContent( content );
		// Content is set before the element is added, so the parent never holds an empty element.
		// The parent must not be null.
		parent.addElement( this );
	}
}
