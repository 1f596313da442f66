package com.melrolio.util;

/**
 * This class represents a Java identifier that  mixes upper and lower case letters within the identifier.
 * This is useful for parsing Java identifiers into a sequence of words and putting sequences of words into the
 * same formatting scheme.
 */
public
class MixedCaseJavaIdentifier
{
    /**
     * Constructs an instance given a String representing the identifier and whether to set the first character
     * to upper case.
     * @param identifierText String representation of the identifier.
     * @param firstCharUpperCase Whether to set the first character upper case.
     */
    public MixedCaseJavaIdentifier( String identifierText, boolean firstCharUpperCase )
    {
        this.identifierAsString = reCaseFirstChar( identifierText, firstCharUpperCase );
        this.firstCharUpperCase = firstCharUpperCase;
    }


    /**
     * Constructs an instance given a ParsedIdentifier instance and whether to set the first character
     * to upper case.
     * @param parsedIdentifier The parsed identifier whose words make up this identifier.
     * @param firstCharUpperCase Whether to set the first character upper case.
     */
    public MixedCaseJavaIdentifier( ParsedIdentifier parsedIdentifier, boolean firstCharUpperCase )
    {
        // Capacity is the total letters plus one per gap between words; Math.max keeps it at 0 for
        // an empty list, where size() - 1 is -1. For ["get", "value"]: 8 + 1 = 9.
        StringBuffer identifier = new StringBuffer( Math.max( 0, parsedIdentifier.calcAggregateWordLength()
                                                        + 1 * (  parsedIdentifier.size() - 1 ) )
                                                  );
        for( int i = 0; i < parsedIdentifier.size(); i++ )
        {
            String token = (String) parsedIdentifier.elementAt( i );
            // Every word after the first is capitalised, and the first follows firstCharUpperCase,
            // so ["get", "value"] with false gives "getValue". An empty first word leaves the
            // buffer empty, so the next word is cased as the first.
            identifier.append( reCaseFirstChar( token, identifier.length() != 0 || firstCharUpperCase ) );
        }
        this.identifierAsString = identifier.toString();
        this.firstCharUpperCase = firstCharUpperCase;
    }


    /**
     * Returns a ParsedIdentifier for the parse of this instance's identifier string.
     */
    public ParsedIdentifier parse()
    {
        // Splits before an uppercase letter that follows a non-uppercase character, so runs of
        // capitals stay together: "parseXMLFile" gives "parse", "XMLFile". Digits and other
        // characters never split but do end a run, so "a1B" gives "a1", "B".
        ParsedIdentifier result = new ParsedIdentifier();
        StringBuffer word = new StringBuffer( identifierAsString.length() );
        boolean precededByLowerCase;
        boolean precededByUpperCase = false;
        for( int i = 0; i < identifierAsString.length(); i++ )
        {
            char nextChar = identifierAsString.charAt( i );
            if( Character.isUpperCase( nextChar ) )
            {
                if( !precededByUpperCase && word.length() > 0 )
                {
                    result.add( word.toString() );
                    word.setLength( 0 );
                }
                precededByLowerCase = false;
                precededByUpperCase = true;
            }
            else if( Character.isLowerCase( nextChar ) )
            {
                precededByLowerCase = true;
                precededByUpperCase = false;
            }
            else
            {
                precededByLowerCase = false;
                precededByUpperCase = false;
            }
            word.append( nextChar );

        }
        // Adds the trailing word; an empty identifier yields an empty list.
        if( word.length() > 0 )
        {
            result.add( word.toString() );
        }
        return result;
    }


    public String toString()
    {
        return identifierAsString;
    }


    /**
     * Sets the first character of the identifier to lower case, returning the result
     * @param in The string to convert to lower case.
     */
    public static String lowerCaseFirstChar( String in )
    {
        // An empty string, or one not starting with an uppercase letter, comes back unchanged:
        // "Foo" becomes "foo", "1a" stays "1a".
        boolean apply = in.length() != 0 && Character.isUpperCase( in.charAt( 0 ) );
        return apply
                ? new StringBuffer().append( new Character( Character.toLowerCase( in.charAt( 0 ) ) ).toString()
                                    ).append( in.substring( 1 ) ).toString()
                : in;
    }


    /**
     * Sets the first character of the identifier to upper case, returning the result
     * @param in The identifier to convert to upper case.
     */
    public static String upperCaseFirstChar( String in )
    {
        boolean apply = in.length() != 0 && Character.isLowerCase( in.charAt( 0 ) );
        return apply
                ? new StringBuffer().append( new Character( Character.toUpperCase( in.charAt( 0 ) ) ).toString()
                                    ).append( in.substring( 1 ) ).toString()
                : in;
    }


    /**
     * Sets the first character of the identifier to the specified case, returning the result
     * @param in The string to convert.
     * @param upperCase Whether to convert to upper case, false means lower case.
     */
    public static String reCaseFirstChar( String in, boolean upperCase )
    {
        return upperCase
                    ? upperCaseFirstChar( in )
                    : lowerCaseFirstChar( in );
    }


    public boolean getFirstCharUpperCase()
    {
        return firstCharUpperCase;
    }


    /**
     * Protected constructor for subclasses that set the identifier string themselves.
     * @param firstCharUpperCase whether the first character of this identifier will be upper case.
     */
    protected MixedCaseJavaIdentifier( boolean firstCharUpperCase )
    {
        // Leaves identifierAsString null; the subclass must set it before toString or parse is
        // used.
        this.firstCharUpperCase = firstCharUpperCase;
    }


    /**
     * The String representation of this identifier.
     */
    protected String identifierAsString;


    /**
     * Whether the first character of this identifier will be upper case.
     */
    protected final boolean firstCharUpperCase;
}
