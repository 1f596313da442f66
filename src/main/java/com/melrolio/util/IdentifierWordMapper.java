package com.melrolio.util;

/**
 * ExactCaseJavaIdentifier.parse treats any returned object other than the argument as a match.
 */
public interface IdentifierWordMapper
{
/**
 *	Maps a single word to another word.
 *
 *	@param	word	The word to map.
 *	@return	The mapped word.
 */
public String mapWord(String word);
}
