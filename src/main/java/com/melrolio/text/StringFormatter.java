package com.melrolio.text;

/**
 * Text layout helpers.
 */
public class StringFormatter
{
    /**
     * Breaks text into lines of at most width characters, breaking at spaces, and ends every line
     * with "\n". Line breaks already in the text are kept; a word longer than width gets a line of
     * its own. For example "01 AB 02" with width 5 gives "01 AB\n02\n".
     */
    public static String wrap( String text, int width )
    {
        StringBuffer result = new StringBuffer( text.length() + text.length() / Math.max( 1, width ) + 1 );
        String[] paragraphs = text.split( "\n", -1 );
        for ( int p = 0; p < paragraphs.length; p++ )
        {
            // A final "\n" in the text leaves an empty last piece, which adds no extra line.
            if ( p == paragraphs.length - 1 && paragraphs[ p ].length() == 0 && p > 0 )
            {
                break;
            }
            StringBuffer line = new StringBuffer( width );
            String[] words = paragraphs[ p ].split( " " );
            for ( int w = 0; w < words.length; w++ )
            {
                if ( words[ w ].length() == 0 )
                {
                    continue;
                }
                if ( line.length() > 0 && line.length() + 1 + words[ w ].length() > width )
                {
                    result.append( line ).append( '\n' );
                    line.setLength( 0 );
                }
                if ( line.length() > 0 )
                {
                    line.append( ' ' );
                }
                line.append( words[ w ] );
            }
            result.append( line ).append( '\n' );
        }
        return result.toString();
    }
}
