/*
 * Builds a syntax-error diagnostic for an extended content spec. The message gives the position,
 * then the offending line, then a caret line pointing at that position, each on its own line, and
 * ends with the cause's text or "???" when no cause is given.
 */
package com.melrolio.sgml;

import com.melrolio.util.automata.FiniteStateMachineException;

import java.text.MessageFormat;

class ExtendedContentSpecException extends FiniteStateMachineException
{
	public ExtendedContentSpecException( String line, int position )
	{
		this( line, position, ( Throwable )null );
	}
	
	public ExtendedContentSpecException( String line, int position, Throwable throwable )
	{
		super();
		
		// The values fill {0} to {6} in order; the three line separators put the line and the
		// caret line on lines of their own.
		Object arguments[] = { Integer.toString( position ),
							   System.getProperty( "line.separator" ),
							   line,
							   System.getProperty( "line.separator" ),
							   createCaratLine( line, position ),
							   System.getProperty( "line.separator" ),
							   ( throwable==null ) ? "???" : throwable.toString() };

		setDiagnostic( message.format( arguments ) );
	}
	
	private String createCaratLine( String line, int position )
	{
		StringBuffer caratLine = new StringBuffer();
		
		// Position counts from 1: for position 3 the loop writes two padding columns and the caret
		// lands in column 3. Tabs are kept as tabs so the caret stays aligned under tab-indented
		// text.
		for ( int i = 0; i < position - 1; i++ )
		{
			caratLine.append( line.charAt( i ) == (char)0x09 ? (char)0x09 : ' ' );
		}
		caratLine.append( '^' );
		return caratLine.toString();
	}

	private static MessageFormat message =
							new MessageFormat(
								"Syntax error at position {0} in {1}{2}{3}{4}{5} due to {6}." );
}
