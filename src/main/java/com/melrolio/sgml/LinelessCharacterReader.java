/*
 * Serves a data source one character at a time through three equal-size buffers, previous, current
 * and next, kept in a LexicalContext. Setting the data source fills current and next. read() walks
 * current and, when it is used up, rotates the buffers: the old current becomes previous, next
 * becomes current, and the old previous array is refilled as next. A length of -1 marks the end of
 * data, and the kept previous and next text lets toString show characters on both sides of the
 * read position.
 */
package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.CharacterReader;
import com.melrolio.util.gpf.EOFException;
import com.melrolio.util.gpf.PrimordialLexicalContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

/**
 * A character reader that reads its data source through rotating buffers,
 * without regard to line boundaries.
 *
 */
public class LinelessCharacterReader extends CharacterReader
{
	public LinelessCharacterReader( )
	{
		// Allocates the three buffers. A size change must come before setDataSource, since
		// setBufferSize replaces the arrays without refilling them.
		setBufferSize( 80 );
	}

	/** Read a single character. */
	public char read( ) throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException
	{
		char c;

		// The cast requires the data source to be a Reader, which every setDataSource overload
		// stores.
		Reader dataSource = ( Reader )getDataSource( );
		if ( dataSource == null )
			throw new ParameterRequiredException( "DataSource" );
		if ( pushBackChar != '\0' ) {
			c = pushBackChar;
			pushBackChar = '\0';
		}
		else {
			if ( lexicalContext.currentBufferIndex >= lexicalContext.currentBufferLength ) {
				// Reader.read returns -1 at end of stream, and a count of 0 is mapped to -1 below,
				// so -1 here means no buffer is left and EOFException follows.
				if ( lexicalContext.nextBufferLength == -1 )
					throw new EOFException( );
				char[] oldPreviousBuffer = lexicalContext.previousBuffer;
				lexicalContext.previousBuffer = lexicalContext.currentBuffer;
				lexicalContext.previousBufferLength = lexicalContext.currentBufferLength;
				lexicalContext.currentBuffer = lexicalContext.nextBuffer;
				lexicalContext.currentBufferLength = lexicalContext.nextBufferLength;
				lexicalContext.currentBufferIndex = 0;
				// The old previous array is reused as the new next buffer and overwritten by the
				// read below.
				lexicalContext.nextBuffer = oldPreviousBuffer;
				try {
					lexicalContext.nextBufferLength = dataSource.read( lexicalContext.nextBuffer, 0, lexicalContext.bufferSize );
				}
				catch ( IOException e ) {
					throw new ForeignException( e );
				}
				if ( lexicalContext.nextBufferLength == 0 )
					lexicalContext.nextBufferLength = -1;
			}
			c = lexicalContext.currentBuffer[ lexicalContext.currentBufferIndex++ ];
		}
		return( c );
	}

	/** Push back a character. */
	public void unread( char c ) throws com.melrolio.util.gpf.ParseException, ConfigurationException
	{
		if ( getDataSource( ) == null )
			throw new ParameterRequiredException( "DataSource" );
		pushBackChar = c;
	}

	/** Set the DataSource. */
	public void setDataSource( InputStream dataSource ) throws ForeignException
	{
		setDataSource( new InputStreamReader( dataSource ));
	}

	/** Set the DataSource. */
	public void setDataSource( Reader dataSource ) throws ForeignException
	{
		if ( dataSource instanceof BufferedReader )
			setDataSource(( Object )dataSource );
		else
			setDataSource(( Object )new BufferedReader( dataSource ));
		initializeLexicalContext();
	}

	/** Set the DataSource. */
	public void setDataSource( StringReader dataSource ) throws ForeignException
	{
		// A StringReader is stored without a BufferedReader wrapper; overload resolution picks
		// this method for a StringReader argument.
		setDataSource(( Object )dataSource );
		initializeLexicalContext();
	}

	/** Get the buffer size. */
	public int getBufferSize( )
	{
	    return( lexicalContext.bufferSize );
	}

	/** Set the buffer size. */
	public void setBufferSize( int bufferSize )
	{
		lexicalContext.bufferSize = bufferSize;
		lexicalContext.previousBuffer = new char[ bufferSize ];
		lexicalContext.currentBuffer = new char[ bufferSize ];
		lexicalContext.nextBuffer = new char[ bufferSize ];
	}

	/** Get the lexical context. */
	public PrimordialLexicalContext getLexicalContext( )
	{
	    return( lexicalContext );
	}

	/** Create a new lexical context. */
	public PrimordialLexicalContext createLexicalContext( )
	{
		// The copy is a snapshot: its cloned arrays keep their text while this reader rotates and
		// refills its own buffers.
		LexicalContext newContext = new LexicalContext();
	    updateLexicalContext( newContext );
	    return( newContext );
	}

	/** Update an existing lexical context. */
	public void updateLexicalContext( PrimordialLexicalContext lexicalContext )
	{
	    (( LexicalContext )lexicalContext ).previousBuffer = this.lexicalContext.previousBuffer.clone();
	    (( LexicalContext )lexicalContext ).previousBufferLength = this.lexicalContext.previousBufferLength;
	    (( LexicalContext )lexicalContext ).currentBuffer = this.lexicalContext.currentBuffer.clone();
	    (( LexicalContext )lexicalContext ).currentBufferLength = this.lexicalContext.currentBufferLength;
	    (( LexicalContext )lexicalContext ).currentBufferIndex = this.lexicalContext.currentBufferIndex;
	    (( LexicalContext )lexicalContext ).nextBuffer = this.lexicalContext.nextBuffer.clone();
	    (( LexicalContext )lexicalContext ).nextBufferLength = this.lexicalContext.nextBufferLength;
	}

	private void initializeLexicalContext() throws ForeignException
	{
		Reader dataSource = ( Reader )getDataSource();

		lexicalContext.currentBufferIndex = 0;
		pushBackChar = '\0';
		try {
			lexicalContext.currentBufferLength = dataSource.read( lexicalContext.currentBuffer, 0, lexicalContext.bufferSize );
			if ( lexicalContext.currentBufferLength > 0 ) {
				lexicalContext.nextBufferLength = dataSource.read( lexicalContext.nextBuffer, 0, lexicalContext.bufferSize );
				if ( lexicalContext.nextBufferLength == 0 )
					lexicalContext.currentBufferLength = -1;
			}
			else {
					// An empty source sets both lengths to -1, so the first read() finds index 0
					// at or past length -1 and, with no next buffer, throws EOFException.
					lexicalContext.currentBufferLength = -1;
					lexicalContext.nextBufferLength = -1;
			}
		}
		catch ( IOException e ) {
			throw new ForeignException( e );
		}
	}

	private char pushBackChar = '\0';
	private LexicalContext lexicalContext = new LexicalContext( );

	private class LexicalContext implements PrimordialLexicalContext
	{
		int bufferSize = 80;

		/**
		 * Width of the context window that toString aims for, half of it before the read position.
		 */
		int windowSize = 80;

		char[] previousBuffer = null;
		int previousBufferLength = 0;

		char[] currentBuffer = null;
		int currentBufferLength = 0;
		int currentBufferIndex = 0;

		char[] nextBuffer = null;
		int nextBufferLength = 0;

		/**
		 * Return a String containing characters on either side of the current character, up to
		 * a total of windowSize characters with pointer to current character.  The rub:  at the
		 * beginning and end of the data source the numbers of characters available in the buffers
		 * will not meet expectations.  So we make a quick calculation first to size the string
		 * we return - because it might be less than windowSize characters.
		 */
		public String toString( )
		{
			StringBuffer window = new StringBuffer( );
			StringBuffer leadPointer = new StringBuffer( );

			int leading = windowSize / 2 - currentBufferIndex;
			if ( leading < 0 )
				leading = 0;
			// Worked case with 80-character buffers at index 60 of 80: leading is 0, the offset is
			// 40 and current is 20 + 40 = 60. So 20 following characters come from next, the
			// window starts at current[20], and the caret sits at column 40 over current[60].
			leading = Math.min( previousBufferLength, leading );
			// how many characters of the current buffer precede the current character in the window
			int currentCharacterOffset = Math.min( windowSize / 2, currentBufferIndex );
			int current = Math.min( windowSize, currentBufferLength - currentBufferIndex );
			current += currentCharacterOffset;
			int following = 0;
			if ( leading + current < windowSize ) {
				following = windowSize - ( leading + current );
				if ( following < 0 )
					following = 0;
				// A next length of -1 makes following negative, so the append below is skipped.
				following = Math.min( nextBufferLength, following );
			}
			if ( leading > 0 )
				window.append( previousBuffer, previousBufferLength - leading, leading );
			int windowOrigin;
			// In the first half of the buffer the window starts at current[0]. At index 10 of 80
			// with a full previous buffer, that gives 30 previous characters and all 80 current
			// ones, with the caret at column 40 over current[10].
			if ( currentBufferIndex < currentBufferLength / 2 )
				windowOrigin = 0;
			else
				windowOrigin = currentBufferLength - current;
			window.append( currentBuffer, windowOrigin, current );
			if ( following > 0 )
				window.append( nextBuffer, 0, following );
			for ( int i = 0; i < leading + currentCharacterOffset; i++ )
				leadPointer.append( ' ' );
			leadPointer.append( '^' );

			return( new StringBuffer( )
							.append( window )
							.append( System.getProperty( "line.separator" ))
							.append( leadPointer )
							.toString( ));
		}
	}
}
