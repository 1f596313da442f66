/*
 * Serves a data source one character at a time, pulling whole lines through a LineNumberReader and
 * handing out '\n' where each line break was. The current line, its length and the read index live
 * in a LexicalContext, which read() advances. unread() holds one character, which the next read()
 * returns first. The context's toString shows the line number, the line and a caret under the last
 * character read, for error messages.
 */
package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.CharacterReader;
import com.melrolio.util.gpf.EOFException;
import com.melrolio.util.gpf.PrimordialLexicalContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;

/**
 * A character reader that uses a LineNumberReader. Since this Reader
 * operates on a line-by-line basis, an end-of-line ('\n') is returned
 * before each line except the first.
 *
 */
public class LineBasedCharacterReader extends CharacterReader
{
		public LineBasedCharacterReader()
		{
		}

		/** Read a single character. */
		public char read() throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException
		{
			char c;
			// The cast means any data source must be a LineNumberReader; the setDataSource
			// overloads wrap other readers and streams in one.
			LineNumberReader dataSource = ( LineNumberReader )getDataSource( );
			if ( dataSource == null )
				throw new ParameterRequiredException( "DataSource" );
			// '\0' marks an empty push-back slot, and a second unread before a read overwrites the
			// first.
			if ( pushBackChar != '\0' ) {
				c = pushBackChar;
				pushBackChar = '\0';
			}
			else if ( lexicalContext.currentLineIndex >= lexicalContext.currentLineLength ) {
				try {
					lexicalContext.currentLine = dataSource.readLine( );
				}
				catch ( IOException e ) {
					throw new ForeignException( e );
				}
				if ( lexicalContext.currentLine == null )
					throw new EOFException( );
				lexicalContext.currentLineLength = lexicalContext.currentLine.length( );
				lexicalContext.currentLineIndex = 0;
				// Only the first line skips its leading '\n'; if that line is empty, read recurses
				// to the next one. So "\n\nab" yields '\n', '\n', 'a', 'b', with only the first
				// empty line dropped. After a '\n' the index stays 0, so the next call returns the
				// line's first character.
				if ( beginningOfFile ) {
					beginningOfFile = false;
					if ( lexicalContext.currentLineLength == 0 )
						return( read( ));
					c = lexicalContext.currentLine.charAt( lexicalContext.currentLineIndex++ );
				}
				else
					c = '\n';
			}
			else
				c = lexicalContext.currentLine.charAt( lexicalContext.currentLineIndex++ );
			return( c );
		}

		/** Push back a character. */
		public void unread( char c ) throws com.melrolio.util.gpf.ParseException, ConfigurationException
		{
			if ( getDataSource( ) == null )
				throw new ParameterRequiredException( "DataSource" );
			pushBackChar = c;
		}

		/** Get the lexical context. */
		public PrimordialLexicalContext getLexicalContext( )
		{
			return( lexicalContext );
		}

		/** Create a new lexical context. */
		public PrimordialLexicalContext createLexicalContext( )
		{
			return( new LexicalContext( ));
		}

		/** Update an existing lexical context. */
		public void updateLexicalContext( PrimordialLexicalContext lexicalContext )
		{
			// A given context is overwritten with this reader's line state unless it is the
			// reader's own context; createLexicalContext returns a blank one.
			if ( lexicalContext != this.lexicalContext ) {
				(( LexicalContext )lexicalContext).currentLine = this.lexicalContext.currentLine;
				(( LexicalContext )lexicalContext).currentLineLength = this.lexicalContext.currentLineLength;
				(( LexicalContext )lexicalContext).currentLineIndex = this.lexicalContext.currentLineIndex;
			}
		}

		/**
		 * Set the DataSource.
		 */
		public void setDataSource( InputStream dataSource )
		{
			// The stream is decoded with the platform default charset by InputStreamReader.
			setDataSource( new LineNumberReader( new InputStreamReader( dataSource )));
		}

		/**
		 * Set the DataSource.
		 */
		public void setDataSource( Reader dataSource )
		{
			if( dataSource instanceof LineNumberReader )
				setDataSource(( Object )dataSource );
			else
				setDataSource(( Object )new LineNumberReader( dataSource ));
		}

	private boolean beginningOfFile = true;
	private char pushBackChar = '\0';
	private LexicalContext lexicalContext = new LexicalContext( );

	private class LexicalContext implements PrimordialLexicalContext
	{
		String currentLine = null;
		int currentLineLength = 0;
		int currentLineIndex = 0;

		/**
		 * Return a String containing the string "LineNumber: Line" and a line
		 * separator, followed by the index into the Line marked by a caret symbol.
		 */
		public String toString( )
		{
			String lineNo = new StringBuffer( ).append( (( LineNumberReader )getDataSource( )).getLineNumber())
																				 .append( ": " ).toString( );
			StringBuffer leadPointer = new StringBuffer( );
			for( int i = 0; i < lineNo.length( ); i++ )
				leadPointer.append( ' ' );
			for( int i = 0; i < currentLineIndex - 1; i++ ) {
				if( currentLine.charAt( i ) == '\t' )
					leadPointer.append( '\t' );
				else
					leadPointer.append( ' ' );
			}
			leadPointer.append( '^' );

			return( new StringBuffer( )
							.append( lineNo )
							.append( currentLine )
							.append( System.getProperty( "line.separator" ))
							.append( leadPointer ).toString( )
							);
		}
	}
}
