package com.melrolio.util;

import java.util.Vector;

/**
 * This class represents a list of words parsed from a variable or other identifier.
 * See the parse method of MixedCaseJavaIdentifier.
 */
public
class ParsedIdentifier extends Vector
{
    /**
     * Returns the aggregate word length, which is the sum of the lengths of all the words within this word list.
     */
    public int calcAggregateWordLength()
    {
        int wordLengthSum = 0;
        for( int i = 0; i < size(); i++ )
        {
            // Every element must be a String, or this cast throws ClassCastException. An empty
            // list sums to 0; ["get", "Value"] sums to 8.
            String token = (String) elementAt( i );
            wordLengthSum += token.length();
        }
        return wordLengthSum;
    }
}
