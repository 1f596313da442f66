/*
 * Splits an extended content spec into tokens for ExtendedContentSpecParser, using a
 * StringTokenizer that returns the four delimiter characters '/', '[', ']' and '=' as tokens of
 * their own. Each delimiter maps to its own shared static Token. Every other piece of text comes
 * back as the one shared WORD token with its lexeme replaced, and once the text is used up every
 * call returns EOS.
 */
package com.melrolio.sgml;

import com.melrolio.util.Ordinal;
import com.melrolio.util.OrdinalSpace;

import java.util.StringTokenizer;

/**
 * Scanner (lexical analyzer) for extended content specifications.
 */

class ExtendedContentSpecScanner
{

    /**
     * Tokens are ordinals in one shared space, so the parser's state machine can use them as its
     * input alphabet.
     */
    static class Token extends Ordinal {
			private String lexeme;

			/** Constructor. */
			public Token ( String name, String lexeme )
			{
				super( getOrdinalSpace());
				setName( name );
				setLexeme( lexeme );
			}

			/** Delimiter constructor (lexeme is the delimiter character). */
			public Token( String name, char lexeme )
			{
				this( name, new String( new char[ ] { lexeme }));
				isDelimiter = true;
			}

			/**
			 * Get the lexeme of this Token.
			 */
			public String getLexeme() { return( lexeme ); }

			/** Set the lexeme of this Token. */
			public void setLexeme( String lexeme ) { this.lexeme = lexeme; }

			/**
			 * Is this token a delimiter?
			 */
			public boolean isDelimiter() { return( isDelimiter ); }

			/**
			 * Get the ordinal space to which all such Tokens belong.
			 */
			public static OrdinalSpace getOrdinalSpace()
			{
				if( ordinalSpace == null )
					ordinalSpace = new OrdinalSpace( "com.melrolio.sgml.ExtendedContentSpecToken" );
				return( ordinalSpace );
			}

			private boolean isDelimiter = false;
			private static OrdinalSpace ordinalSpace = null;
    }

    /**
     * Constructor.
     */
    public ExtendedContentSpecScanner( String extendedContentSpec )
    {

			StringBuffer delims = new StringBuffer();
			delims.append( ELEMENT_SEPARATOR_DELIM );
			delims.append( SELECTOR_OPEN_DELIM  );
			delims.append( SELECTOR_CLOSE_DELIM );
			delims.append( NAME_VALUE_SEP_DELIM );
			this.extendedContentSpec = extendedContentSpec;
			// Only the four delimiters split the text, so spaces stay inside words: "a [b=c]"
			// yields "a ", "[", "b", "=", "c", "]".
			stringTokenizer = new StringTokenizer( extendedContentSpec,
																						 delims.toString(),
																						 true );
    }

    /**
     * Fetch next token.
     */
    public Token fetchNextToken()
    {
			// The same WORD object is returned for every word, so a caller must read its lexeme
			// before the next fetch.
			Token nextToken = WORD;
			if( stringTokenizer.hasMoreTokens()) {
				String possibleToken = stringTokenizer.nextToken();
				// A one-character piece that is not a delimiter, such as "x", falls to the default
				// case and becomes a WORD.
				if( possibleToken.length() == 1 )
					switch( possibleToken.charAt( 0 )) {
					case SELECTOR_OPEN_DELIM :
						nextToken = SELECTOR_OPEN;
						break;
					case SELECTOR_CLOSE_DELIM :
						nextToken = SELECTOR_CLOSE;
						break;
					case NAME_VALUE_SEP_DELIM :
						nextToken = NAME_VALUE_SEP;
						break;
					case ELEMENT_SEPARATOR_DELIM :
						nextToken = ELEMENT_SEPARATOR;
						break;
					default :
						nextToken.setLexeme( possibleToken );
					}
				else
					nextToken.setLexeme( possibleToken );
			}
			else
				nextToken = EOS;
			return( nextToken );
    }

    /**
     * Get content specification.
     */
    public String getSpec() { return( extendedContentSpec ); }

    private static final char ELEMENT_SEPARATOR_DELIM = '/';
    private static final char SELECTOR_OPEN_DELIM = '[';
    private static final char SELECTOR_CLOSE_DELIM = ']';
    private static final char NAME_VALUE_SEP_DELIM = '=';

    public static final Token ELEMENT_SEPARATOR = new Token( "ELEMENT_SEPARATOR", ELEMENT_SEPARATOR_DELIM );
    public static final Token SELECTOR_OPEN = new Token( "SELECTOR_OPEN", SELECTOR_OPEN_DELIM );
    public static final Token SELECTOR_CLOSE = new Token( "SELECTOR_CLOSE", SELECTOR_CLOSE_DELIM );
    public static final Token NAME_VALUE_SEP = new Token( "NAME_VALUE_SEPARATOR", NAME_VALUE_SEP_DELIM );
    /**
     * WORD and EOS start with empty lexemes, so EOS never adds to the parser's progress count.
     */
    public static final Token WORD = new Token( "WORD", "" );
    public static final Token EOS = new Token( "EOS", "" );

    private String extendedContentSpec;
    private StringTokenizer stringTokenizer;
}
