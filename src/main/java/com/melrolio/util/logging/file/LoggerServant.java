package com.melrolio.util.logging.file;

import com.melrolio.env.PropertyAccessor;
import com.melrolio.lang.NamedObject;
import com.melrolio.lang.SystemUtils;
import com.melrolio.util.Timestamp;
import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.FilterContext;

import java.io.IOException;
import java.util.ArrayList;

/**
 * All public operations are synchronized, so logging, retrieval and purge never run at the same
 * time on one servant.
 */
public class LoggerServant extends NamedObject
{
	// constructors
	public LoggerServant( String componentName )
	{
		setName( componentName );
		// The log directory is read once, here, so later changes to the property do not move an
		// existing servant's files.
		logFileGroup = new LogFileGroup( getEventLogFilesPath() );
		timestampIssuer = new Timestamp.TimestampIssuer();
	}
	/** no arg constructor */
	public LoggerServant()
	{
		this( "Logger servant implementation" );
	}

	public synchronized void logEvent( Event event )
	{
		// Events with a null message are dropped without being written.
		if ( event.getMessage() != null )
		{
			// clean up embedded "line return" characters
			event.setMessage( fixUpMessage( event.getMessage() ) );
			try
			{
				getLogFileGroup().logEvent( event );
			}
			catch ( IOException ioEx )
			{
				// Write failures go to standard error and are not passed back to the caller.
				ioEx.printStackTrace( System.err );
			}
		}
	}
	/** @param filterContext exerts event filter criteria on the retrieved events<br>
		@param pageSize zero indicates that all available events will be returned
	*/
	public synchronized Event[] retrieveEvents( FilterContext filterContext, int pageSize )
	{
		Event[] result = null;
		LoggedEventEnumeration enumeration = new LoggedEventEnumeration( getLogFileGroup() );
		
		// accumulate result logged event objects in array list
		ArrayList list = new ArrayList( Math.max( 0, (int)( pageSize * 1.333 ) ) );
		
		Event loggedEvent = null;

		// now, get some loggedEvent objects from the file
		loggedEvent = enumeration.retrieveFirstElement();
		// The page limit counts only events that passed the filter, so up to pageSize matches are
		// returned.
		while ( enumeration.elementIsValid() && ( pageSize <= 0 || list.size() < pageSize ) )
		{
			if ( filterContext.candidatePasses( loggedEvent ) )
				list.add( loggedEvent );
			loggedEvent = enumeration.retrieveNextElement();
		}
		enumeration.cleanup();

		// transfer accumulated result to array
		result = new Event[ list.size() ];
		list.toArray( result );
		
		return ( result );
	}

	/** removes all available loggedEvent entries from the event repository
		@exception IOException if purge failed
	*/
	public synchronized void purge() throws IOException
	{
		getLogFileGroup().purge();
	}

	/**
	 * Each \n, \r, \r\n or \n\r becomes one line separator, then trailing \r and \n characters are
	 * removed.
	 */
	private static String fixUpMessage( String message )
	{
		String lineSeparator = SystemUtils.getLineSeparator();
		StringBuffer result = new StringBuffer( message.length() );
		char thisChar;
		char nextChar;
		int ix = 0;
		while ( ix < message.length() )
		{
			thisChar = message.charAt( ix );
			if ( ( ix+1 ) < message.length() )
				nextChar = message.charAt( ix+1 );
			else
				nextChar = 0;

			// A mixed pair is one line break, and the extra ix++ skips its second character;
			// "\n\n" stays two breaks.
			if ( ( thisChar == '\n' && nextChar == '\r' ) || ( thisChar == '\r' && nextChar == '\n' ) )
			{
				result.append( lineSeparator );
				ix++;
			}
			else if ( thisChar == '\n' || thisChar == '\r' )
				result.append( lineSeparator );
			else
				result.append( thisChar );

			ix++;
		}

		// clean up "line returns" at end of string
		while ( result.length() > 0 )
		{
			thisChar = result.charAt( result.length()-1 );
			if ( thisChar == '\n' || thisChar == '\r' )
				result.setLength( result.length() - 1 );
			else
				break;
		}

		return ( result.toString() );
	}
	static String getEventLogFilesPath()
	{
		return (
			new PropertyAccessor( "urn:x-melrolio-com:nepal:logger:event-administrator:" ).
				fetchPropertyValue( "log-file-directory", "logs" )
		);
	}
	private LogFileGroup getLogFileGroup()
	{
		return ( logFileGroup );
	}
	private Timestamp.TimestampIssuer getTimestampIssuer()
	{
		return ( timestampIssuer );
	}
	private LogFileGroup logFileGroup = null;
	private Timestamp.TimestampIssuer timestampIssuer = null;
}
