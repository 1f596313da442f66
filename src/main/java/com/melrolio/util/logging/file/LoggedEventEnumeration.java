package com.melrolio.util.logging.file;

import com.melrolio.util.logging.Event;

import java.io.IOException;

/** enumeration of logged events */
class LoggedEventEnumeration
{
	public String toString()
	{
		return ( "logged event enumeration " + getLogFileGroup().getEventLogFilesPath() );
	}

	/**
	 * If the caller never ran cleanup, any log files still open are closed here; cleanup nulls
	 * each slot it closes, so running it twice closes nothing twice.
	 */
	protected void finalize() throws Throwable
	{
		cleanup();
		super.finalize();
	}
	LoggedEventEnumeration( LogFileGroup logFileGroup )
	{
		setLogFileGroup( logFileGroup );
	}
	/** implements protocol method for Enumeration */
	Event retrieveFirstElement()
	{
		// now, deal with the first element of the enumeration
		setLogFileIndex( 0 );
		// Rewinding to the first file and first event lets this start over on an enumeration that
		// was already walked.
		setLoggedEventIndex( 0 );
		moveToNextLoggedEvent();
		return ( getLoggedEvent() );
	}
	/** implements protocol method for Enumeration */
	Event retrieveNextElement()
	{
		moveToNextLoggedEvent();
		return ( getLoggedEvent() );
	}
	/** implements protocol method for Enumeration */
	boolean elementIsValid()
	{
		// A null current event is the end of the enumeration, reached once every log file has been
		// read through.
		return ( loggedEvent != null );
	}

	/**
	 * Each closed file's slot is set to null, so a later call, such as the one from finalize,
	 * skips it.
	 */
	void cleanup()
	{
		if ( getLogFiles() != null )
			for ( int ix = 0; ix < getLogFiles().length ; ix++ )
			{
				if ( getLogFiles()[ ix ] != null )
				{
					getLogFiles()[ ix ].close();
					getLogFiles()[ ix ] = null;
				}
			}
	}

	/** return the value of logFileGroup */
	LogFileGroup getLogFileGroup()
	{
		return ( logFileGroup );
	}
	private void loadLoggedEvents()
	{
		// The file is read only when the file index has moved or nothing is loaded yet, so events
		// from one file come from a single load.
		if ( getLogFileIndex() != getLoadedLogFileIndex() || getLoadedLoggedEvents() == null )
		{
			setLoadedLogFileIndex( getLogFileIndex() );
			try
			{
				setLoadedLoggedEvents( getLogFiles()[ getLoadedLogFileIndex() ].loadLoggedEvents() );
			}
			catch ( IOException ioEx )
			{
				// A file that cannot be read counts as having no events, so iteration moves on to
				// the next file instead of failing.
				setLoadedLoggedEvents( new Event[0] ) ;
			}
		}
	}
	/**
	 * The file index always advances and the event index resets; false is returned only if the
	 * index was already past the last file.
	 */
	private boolean moveToNextLogFile()
	{
		boolean moved = true;
		if ( getLogFileIndex() >= getLogFiles().length )
			moved = false;
		setLogFileIndex( getLogFileIndex()+1 );

		setLoggedEventIndex( 0 );

		return ( moved );
	}
	private void moveToNextLoggedEvent()
	{
		setLoggedEvent( null );

		// Keeps moving through files until an event is found or the files run out, so empty and
		// unreadable files are skipped.
		while( getLoggedEvent() == null && getLogFileIndex() < getLogFiles().length )
		{
			loadLoggedEvents();

			if ( getLoggedEventIndex() < getLoadedLoggedEvents().length )
			{
				setLoggedEvent( getLoadedLoggedEvents()[ getLoggedEventIndex() ] );
				setLoggedEventIndex( getLoggedEventIndex() + 1 );
			}
			else
			{
				if ( ! moveToNextLogFile() )
					break;
			}
		}
	}

	/** set the value of logFileGroup */
	private void setLogFileGroup( LogFileGroup logFileGroup )
	{
		this.logFileGroup = logFileGroup;
	}
	/** return the value of logFiles */
	private LogFile[] getLogFiles()
	{
		// The file list is fetched from the group on first use and kept for the life of this
		// enumeration.
		if ( logFiles == null )
		{
			logFiles = getLogFileGroup().retrieveAllLogFiles();
		}
		return ( logFiles );
	}
	/** set the value of logFiles */
	private void setLogFiles( LogFile[] logFiles )
	{
		this.logFiles = logFiles;
	}
	/** return the value of loggedEvent */
	private Event getLoggedEvent()
	{
		return ( loggedEvent );
	}
	/** set the value of loggedEvent */
	private void setLoggedEvent( Event loggedEvent )
	{
		this.loggedEvent = loggedEvent;
	}
	/** return the value of logFileIndex */
	private int getLogFileIndex()
	{
		return ( logFileIndex );
	}
	/** set the value of logFileIndex */
	private void setLogFileIndex( int logFileIndex )
	{
		this.logFileIndex = logFileIndex;
	}
	/** return the value of loggedEventIndex */
	private int getLoggedEventIndex()
	{
		return ( loggedEventIndex );
	}
	/** set the value of loggedEventIndex */
	private void setLoggedEventIndex( int loggedEventIndex )
	{
		this.loggedEventIndex = loggedEventIndex;
	}
	/** return the value of loadedLoggedEvents */
	private Event[] getLoadedLoggedEvents()
	{
		return ( loadedLoggedEvents );
	}
	/** set the value of loadedLoggedEvents */
	private void setLoadedLoggedEvents( Event[] loadedLoggedEvents )
	{
		this.loadedLoggedEvents = loadedLoggedEvents;
	}
	/** return the value of loadedLogFileIndex */
	private int getLoadedLogFileIndex()
	{
		return ( loadedLogFileIndex );
	}
	/** set the value of loadedLogFileIndex */
	private void setLoadedLogFileIndex( int loadedLogFileIndex )
	{
		this.loadedLogFileIndex = loadedLogFileIndex;
	}

	private LogFileGroup logFileGroup;
	private LogFile[] logFiles = null;
	private Event loggedEvent;
	private int logFileIndex;
	private int loggedEventIndex;
	private Event[] loadedLoggedEvents;
	private int loadedLogFileIndex;
}
