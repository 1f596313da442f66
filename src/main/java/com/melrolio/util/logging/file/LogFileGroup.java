package com.melrolio.util.logging.file;

import COM.objectspace.jgl.BinaryPredicate;

import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.io.SimpleFileSpecFilter;
import com.melrolio.util.logging.Event;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Manages one directory of log files. New events go to the current file, which rotates by event
 * count or, if a time cycle is configured, at a daily hour.
 */
class
LogFileGroup
{


    /**
        Returns a string representation of this log file group.  The string has
        the path where the files of this group reside.
        
        @return  String version of this log file group object
    */

    public String toString()
    {
        return "log file group " + getEventLogFilesPath();
    }



    /**
        This method deletes all the files in this log file group.
        
        @exception IOException If there is problems deleting any of the files
    */

    public void
    purge()
        throws IOException
    {
        // The current file is closed before deletion so its open writer does not hold the file.
        if ( currentLogFile != null )
        {
            currentLogFile.close();
            currentLogFile.delete();
        }

        currentLogFile = null;

        // Simply delete all LogFiles in the current folder

        // Now delete all the files
        File[] files = 
        (new File(getEventLogFilesPath())).listFiles(
            new FilenameFilter() {
                public boolean accept(File parentDir,  String baseName)
                {
                    // As of JDK 1.1, there is no method to find files based on a
                    // wildcard pattern, so this is the best we can do
                    
                    if ( baseName.startsWith(LogFile.getFileNamePrefix()) &&
                                                               baseName.endsWith(LogFile.getFileNameSuffix()) )
                    {
                        return true;
                    }
                    
                    return false;
                }
            }
        );

        // Can return null
        if ( files == null )
            return;

        // A null listing, for example when the directory does not exist, returns early. Individual
        // delete failures are ignored.
        for ( int i = 0;  i < files.length;  i++ )
            files[i].delete();
    }


    protected void
    finalize()
        throws Throwable
    {
        // Make sure that we don't try to write to the old file

        if ( getCurrentLogFile() != null )
            getCurrentLogFile().close();

        super.finalize();
    }


    LogFileGroup(String absolutePath)
    {
        PropertyAccessor accessor = new PropertyAccessor("urn:x-melrolio-com:nepal:logger:event-administrator:");

        // First see if we are using time rotation
        String timeRotationHour = accessor.fetchPropertyValue("log-file-time-cycle", (String)null);
        
        // The mere presence of log-file-time-cycle selects time rotation. An unparsable value
        // falls back to hour 0 with the rotation time set to now.
        if ( timeRotationHour != null )
        {
            usingTimeRotation = true;
            
            try
            {
                this.timeRotationHour = Integer.parseInt(timeRotationHour);
                
                // Generate rotation date
                generateRotationDate();
            }
            catch (Exception e)
            {
                // Use default values instead
                this.timeRotationHour = 0;
                this.rotationDateTime = new Date();
            }
        }

        // Zero, the default, means files are never deleted by count.
        maxLogFiles = accessor.fetchIntegerValue("max-log-files", new IntegerValue(0)).getValue();

        fnc = new FileNameComparator();
        
        // File names are appended directly to this path, so it must end with a separator.
        if ( ! absolutePath.endsWith(File.separator) )
            absolutePath = absolutePath + File.separator;
        
        // All files for this group are kept in the same directory
        setEventLogFilesPath(absolutePath);

        // The current log file is picked as the most recent file in the
        // log file group.  If there are no files in the group, a new
        // log file is created as the current log file, once an event
        // is logged.  This makes for less annoying empty files around.

        // Initialize the current log file

        LogFile[] allFiles = retrieveAllLogFiles();

        if ( allFiles.length > 0 )
        {
            // Reading the newest file restores its event count. Closing drops the reader, but the
            // writer has not been attempted yet, so appends still reach that file.
            try
            {
                // Load the events to set the event count of the log file
                allFiles[0].loadLoggedEvents();

                // Close the file - as this loaded it for reading
                
                allFiles[0].close();
                setCurrentLogFile(allFiles[0]);
            }
            catch (IOException e)
            {
                e.printStackTrace(System.err);
            }
        }
    }   
    
    
    void
    logEvent(Event event)
        throws IOException
    {
        if ( ! usingTimeRotation )
        {
            // A new file is started when there is none or the count has reached capacity, 100 by
            // default. Trimming runs after the switch so the new file counts toward max-log-files.
            if ( getCurrentLogFile() == null || getCurrentLogFile().getEventCount() >= getMaximumEventsPerFile() )
            {
                switchToNewLogFile();
                getCurrentLogFile().appendLoggedEvents( new Event[] { event } );
                trimLogFileGroup();
            }
            else
            {
                getCurrentLogFile().appendLoggedEvents( new Event[] { event } );
            }
        }
        else
        {
            // An event exactly at the rotation time stays in the current file. The new file is
            // named after the rotation time, not the event's time.
            if ( getCurrentLogFile() == null || eventPastRotationDateTime(event) )
            {
                rotateToNewLogFile();
                getCurrentLogFile().appendLoggedEvents( new Event[] { event } );
                trimLogFileGroup();
            }
            else
            {
                getCurrentLogFile().appendLoggedEvents( new Event[] { event } );
            }
        }
    }


    // Called whenever we need to retrieve events from the group

    LogFile[] retrieveAllLogFiles()
    {
        // Current file is del'ed as appropriate

        return trimLogFileGroup();
    }


    LogFile
    getCurrentLogFile()
    {
        return currentLogFile;
    }


    String
    getEventLogFilesPath()
    {
        return eventLogFilesPath;
    }


    private void switchToNewLogFile()
    {
        // Close the current log file - this happens before we create a new
        // log file, or the FileWriter for the old file will be lost and we
        // may have problems closing it later

        if (getCurrentLogFile() != null)
            getCurrentLogFile().close();

        // Now create a new file
        setCurrentLogFile(createNewLogFile());
    }
    
    
    private void rotateToNewLogFile()
    {
        // Close the current log file - this happens before we create a new
        // log file, or the FileWriter for the old file will be lost and we
        // may have problems closing it later

        if (getCurrentLogFile() != null)
            getCurrentLogFile().close();

        // Now create a new file
        setCurrentLogFile(createNewLogFile(rotationDateTime));
        
        // Generate next rotation date
        generateRotationDate();
    }


    private LogFile
    createNewLogFile()
    {
        return new LogFile(getEventLogFilesPath() + LogFile.generateNewFileName());
    }
    
    
    private LogFile
    createNewLogFile(Date date)
    {
        return new LogFile(getEventLogFilesPath() + LogFile.generateNewFileName(date));
    }


    private void setEventLogFilesPath(String eventLogFilesPath)
    {
        this.eventLogFilesPath = eventLogFilesPath;
    }


    private void setCurrentLogFile(LogFile value)
    {
        currentLogFile = value;
    }


    private static int
    getMaximumEventsPerFile()
    {
        // Read on every call. A non-numeric value throws NumberFormatException out of logEvent.
        return Integer.parseInt((new PropertyAccessor("urn:x-melrolio-com:nepal:logger:event-administrator:")).fetchPropertyValue("log-file-capacity", "100"));
    }
    
    // We use this to determine when to rotate
    private void
    generateRotationDate()
    {
        // Picks the latest occurrence of the configured hour at or before now, or the following
        // occurrence if that one is already the current rotation point. With hour 2, 13:30
        // gives 02:00 today and 01:15 gives 02:00 the previous day.
        Calendar cal = new GregorianCalendar();
        
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        
        // If the hour is less than the rotation hour then rotate day as well
        // (set one day previous so the next rolling point is on the day of this date
        if ( timeRotationHour > hour ) 
            cal.add(Calendar.DAY_OF_MONTH,  -1);

        // The rotation point is at the configured hour
        
        cal.set(Calendar.HOUR_OF_DAY,  timeRotationHour);
        cal.set(Calendar.MINUTE,  0);
        cal.set(Calendar.SECOND,  0);
        cal.set(Calendar.MILLISECOND,  0);
        
        if ( rotationDateTime != null && ! cal.getTime().after(rotationDateTime) )
            cal.add(Calendar.DAY_OF_MONTH,  1);
        
        this.rotationDateTime = cal.getTime();
    }
    
    
    // We use this to determine whether the supplied event is past the date of
    // the last rotation point
    private boolean
    eventPastRotationDateTime(Event event)
    {
        return event.getTimestamp().getMillisSinceBaseTime() > rotationDateTime.getTime();
    }


    // Trim the directory by deleting old log files
    private LogFile[]
    trimLogFileGroup()
    {
        // Get a list of all logged files, create LogFile
        // objects from the list.

        String[] filenames =
        (
            new File(getEventLogFilesPath())
        ).list
        (
            new SimpleFileSpecFilter
            (
                LogFile.getFileNamePrefix(),
                LogFile.getFileNameSuffix(),
                false
            )
        );
        
        // Can return null
        
        if ( filenames == null )
            filenames = new String[0];

        // These names share the prefix and suffix, so the descending sort below orders them by
        // their timestamp characters.
        LogFile[] logFiles = new LogFile[ filenames.length ];

        for ( int i = 0; i < filenames.length; i++ )
            logFiles[i] = new LogFile(getEventLogFilesPath() + filenames[i]);
            
        // Now sort by descending file name, most recent log file first

        Arrays.sort(logFiles, fnc);

        // Keeps the first maxLogFiles, newest first, and deletes the rest. With 5 files and a
        // limit of 3, two are deleted and 3 are returned; with a limit of 10, all 5 are returned.
        if (maxLogFiles > 0)
        {
            // Only do this if maxLogFiles is greater than 0
            
            for ( int i = maxLogFiles; i < logFiles.length; i++ )
                logFiles[i].delete();

            // We have to do this, as we've delete'ed all the old "files" above, causing
            // nasty FileNotFound exceptions
    
            int resultLength = maxLogFiles > logFiles.length ? logFiles.length : maxLogFiles;
    
            // Only kept files are returned, so callers never get a file deleted above.
            LogFile[] resultArray = new LogFile[resultLength];
    
            System.arraycopy(logFiles, 0, resultArray, 0, resultLength);
            
            return resultArray;
        }

        return logFiles;
    }

    private static final LogFileStartTimestampComparator logFileStartTimestampComparator = new LogFileStartTimestampComparator();

    private static LogFileStartTimestampComparator
    getLogFileStartTimestampComparator()
    {
        return logFileStartTimestampComparator;
    }
    
    private static class
    LogFileStartTimestampComparator
    implements
        BinaryPredicate
    {
        public boolean
        execute(Object obj1, Object obj2)
        {
            LogFile logFile1 = (LogFile) obj1;
            LogFile logFile2 = (LogFile) obj2;
            
            return (logFile1.getStartTimestampString().compareTo(logFile2.getStartTimestampString()) >= 0);
        }
    }
    
    private static class
    FileNameComparator
    implements
        Comparator
    {
        public int
        compare(Object o1,  Object o2)
        {
            File file1 = (File)o1;
            File file2 = (File)o2;
            
            String name1 = file1.getName();
            String name2 = file2.getName();

            // Reversed natural order of base names, giving descending order.
            return name2.compareTo(name1);
        }
        

        // We never can really equal anything
        public boolean
        equals(Object obj)
        {
            return false;
        }
    }


   private String eventLogFilesPath;
   private LogFile currentLogFile;
   private boolean usingTimeRotation;
   private int timeRotationHour; // Hour of rotation
   private Date rotationDateTime; // Only used with time rotation
   private int maxLogFiles;
   private FileNameComparator fnc;

}
