/*
 * Declares one check that says, as a boolean, whether a TerminalElement's content is acceptable.
 */
package com.melrolio.sgml;

public interface ContentValidator
{
	public boolean validateContent( TerminalElement terminalElement );
}
