package com.melrolio.util.logging.file;

import com.melrolio.env.PropertyAccessor;
import com.melrolio.io.StreamUtils;
import com.melrolio.lang.StringUtils;
import com.melrolio.lang.SystemUtils;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;
import com.melrolio.rco2.DefaultRcoManager;
import com.melrolio.rco2.RcoContext;
import com.melrolio.util.DateTime;
import com.melrolio.util.Timestamp;
import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.GenericEvent;
import com.melrolio.util.logging.TransactionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * A log file is named prefix + 14-character timestamp + suffix. Its reader and writer open lazily,
 * and each gets only one attempt.
 */
class
LogFile
extends File
{


    /**
        Generates a hashCode for this file object.  The hash is based on
        the start timestamp of this file.
        
        @return  Hash code for this file
    */

    public int hashCode()
    {
        // Equality and hash use only the start timestamp taken from the name, so two files in
        // different directories with the same timestamp are equal.
        return getStartTimestampString().hashCode();
    }


   /**
        Determines whether this log file is equal to the specified object.
        The other object must be a log file object.
        
        @return  true  If the two objects are describing files that start
                                off with the same timestamp
   */

   public boolean equals(Object obj)
   {
        boolean result = false;

        if ( obj instanceof LogFile )
            result = ((LogFile) obj).getStartTimestampString().equals(getStartTimestampString());

        return result;
    }
    
    
    /**
        Returns the string version of this log file object.
        
        @return  String version of this log file object
    */

    public String toString()
    {
        return "log file " + getAbsolutePath();
    }




    protected void
    finalize()
        throws Throwable
    {
        // Releases any open reader or writer when the object is collected without an explicit
        // close.
        close();
        super.finalize();
    }



    LogFile(String absolutePath)
    {
        super(absolutePath);
        
        // The base name must contain the configured suffix. If it does not, the end index passed
        // to substring is -1 and the constructor throws.
        setStartTimestampString(extractStartTimestampString());
    }


    // This generates a unique log file name, based on the field values
    // that go to make up a file name:  the name prefix, and the name
    // suffix; the current date and time are used to fill out the unique
    // portion of the name.
    
    static String
    generateNewFileName()
    {
        // Names differ only in these 14 characters. A second file generated while they are
        // unchanged gets the same path, and because the writer opens in append mode its events go
        // into the existing file.
        return getFileNamePrefix() + DateTime.getCurrDateTime().substring(0,  14) + getFileNameSuffix();
    }
    
    
    // This generates a unique log file name, based on the field values
    // that go to make up a file name:  the name prefix, and the name
    // suffix; the supplied date and time are used to fill out the unique
    // portion of the name.
    
    static String
    generateNewFileName(Date date)
    {
        // Unlike the no-argument version, the supplied date is first shifted by the local zone and
        // daylight offsets.
        String timestampString = createLocalDateTimeString(DateTime.getDateTime(date));
        return getFileNamePrefix() + timestampString.substring(0,  14) + getFileNameSuffix();
    }


    void
    open()
    {
        // Nothing to do; the file is opened lazily when first read or written.
    }



     /**
      * Each stream is closed in its own try block, so a failure on one does not stop the others.
      * The try-once flags are not reset, so a stream closed here is not reopened by its getter.
      */
     void
     close()
     {
        if ( logFileBufferedReader != null )
        {
            try
            {
                logFileBufferedReader.close();
            }
            catch (Exception e)
            {
            }

            finally
            {
                logFileBufferedReader = null;
            }
        }

        if ( logFileFileReader != null )
        {
            try
            {
                logFileFileReader.close();
            }
            catch (Exception e)
            {
            }

            finally
            {
                logFileFileReader = null;
            }
        }

        if ( logFileBufferedWriter != null )
        {
            try
            {
                logFileBufferedWriter.close();
            }
            catch (Exception e)
            {
            }

            finally
            {
                logFileBufferedWriter = null;
            }
        }

        if ( logFileFileWriter != null )
        {
            try
            {
                logFileFileWriter.close();
            }
            catch (Exception e)
            {
            }

            finally
            {
                logFileFileWriter = null;
            }
        }
    }


    synchronized void
    appendLoggedEvents(Event[] events)
        throws IOException
    {
        // If the writer could not be created, nothing is written and the event count is unchanged.
        if ( getLogFileBufferedWriter() != null )
        {
            for ( int i = 0;  i < events.length;  i++ )
            {
                getLogFileBufferedWriter().write(convertEventToString(events[i]));
            }

            // The flush happens before the count is raised, so the count only covers events handed
            // to the file.
            getLogFileBufferedWriter().flush();

            // Increase event counter (event count is used to determine
            // when to open a new log file)

            setEventCount(getEventCount() + events.length);
        }
    }


    /**
     * Reads from the reader's current position, and that reader is opened only once and never
     * rewound. Only the first call on an object sees the file; later calls return an empty array
     * and reset the count to zero.
     */
    synchronized Event[]
    loadLoggedEvents()
        throws IOException
    {
        Vector events = new Vector();

        // Check to see whether or not we have the log file open for reading.
        // If not, then exit.

        if ( getLogFileBufferedReader() != null )
        {
            // Now we need to get all the events from the log file, starting
            // at the beginning

            StringBuffer eventEntryBuffer = new StringBuffer(1024);

            String line = null;
            String lastLine = null;
            String _sep = sep;
            long  time = -1;
            boolean prevLineWasBlank = false;
            
             while ( true )
             {
                    line = getLogFileBufferedReader().readLine();

                    // An introducer line, or end of file, ends the entry buffered so far. When
                    // that buffer is non-empty and the line is an introducer, it is passed to
                    // parseMillisFromEpoch. A NumberFormatException from that call leaves this
                    // method.
                    if ( line == null || line.startsWith(getIntroducerString()) )
                    {
                        prevLineWasBlank = false;
  
                        // Now convert this entry buffer to a String that we can parse to find
                        // out what kind of event we've got to handle.


                        String eventEntry = eventEntryBuffer.toString();

                        // Empty at the first introducer, because nothing has been buffered yet.
                        if ( eventEntry.length() != 0 )
                        {
                            // Only entries spanning more than one line are parsed

                            int i = eventEntry.indexOf(_sep);

                            // Keep this for later reference

                            lastLine = line;

                            // And now for some deep serious parsing.
                            if ( line != null && line.startsWith(getIntroducerString()) )
                                time = parseMillisFromEpoch(line);

                            // Lines are joined with \r\n or the platform separator. Where that
                            // separator is \n or \r\n, any entry of two or more lines matches
                            // here; single-line entries are dropped.
                            if ( i != -1 )
                            {
                                new EventFieldParser(eventEntry); // Dead code
                                HeaderFieldsInputStream stream = new HeaderFieldsInputStream(new ByteArrayInputStream(eventEntry.getBytes()));
                                
                                HeaderFields fields = stream.readHeaders();

                                Event event = null;
                                
                                // A Transaction-ID header selects TransactionEvent. An empty value
                                // leaves the transaction id unset.
                                if ( fields.findHeader("Transaction-ID") != null )
                                {
                                    event = new TransactionEvent();
                                    
                                    String transId = fields.findHeader("Transaction-ID").getValue();
                                    
                                    if ( transId != null && ! transId.equals("") )
                                        ((TransactionEvent) event).stashParam("transactionId",  fields.findHeader("Transaction-ID").getValue());
                                }
                                else
                                {
                                    event = new GenericEvent();
                                }

                                events.addElement(event);
                                
                                try
                                {
                                    // A missing or unparsable Timestamp header leaves the event's
                                    // default timestamp.
                                    event.setTimestamp(Timestamp.valueOf(fields.findHeader("Timestamp").getValue()));
                                }
                                catch (Exception e)
                                {
                                    // Ignore
                                }
                                
                                // The id, Severity and title headers must be present. findHeader
                                // returns null for an absent header, as the checks around here
                                // rely on, and getValue would then throw.
                                event.setId(fields.findHeader("id").getValue());
                                event.setSeverity(Event.StateEnum.findSeverityByName(fields.findHeader("Severity").getValue()));
                                event.setTitle(fields.findHeader("title").getValue());
                                
                                if ( fields.findHeader("Host-Name") != null )
                                    event.setHostname(fields.findHeader("Host-Name").getValue());
                                
                                // Whatever follows the header block in the stream becomes the
                                // message, decoded with the platform default charset.
                                ByteArrayOutputStream message = new ByteArrayOutputStream();
                                
                                StreamUtils.copy(stream,  message,  1024);
                                message.close();
                                stream.close();
                                
                                event.setMessage(new String(message.toByteArray()));
                                
                                // Source is optional
                                
                                Header srcHdr = fields.findHeader("Source");
                                
                                if ( srcHdr != null )
                                    event.setSource(srcHdr.getValue());
                            }

                        }

                        if ( line == null )
                            break;

                        eventEntryBuffer.setLength(0);
                    }


                    // Add a new line seperator if this is not the first line

                    if ( eventEntryBuffer.length() > 0 )
                    {
                        // Once a blank line has been seen, it stays set until the next introducer.
                        // Every later line of the entry is joined with the platform separator
                        // instead of \r\n.
                        if (prevLineWasBlank)
                            eventEntryBuffer.append(_sep);
                        else
                            eventEntryBuffer.append("\r\n");
                    }
                        

                    if ( line != null && line.equals("") )
                        prevLineWasBlank = true;

                    // Now add this line to the buffer, this is the whole line, trimed for indentation

                    if ( !line.startsWith(getIntroducerString()) )
                        eventEntryBuffer.append(line.substring(Math.min(line.length(), getIndentationSpacing().length())));
                }
        }

        // At this point, we have the entire contents of the file loaded.  Simply
        // convert the contents of the "events" Vector into an Array.

        Event[] outputEvents = new Event[events.size()];

        // The events are copied into the Array in reverse order.

        for ( int i = 0,  j = events.size() - 1;  i < events.size();  i++,  j-- )
            outputEvents[j] = (Event) events.elementAt(i);

        // The file is appended oldest first, so the reversed array holds the newest event first.
        // The count is the number of parsed entries, and later appends add to it toward the file's
        // capacity.
        setEventCount(outputEvents.length);

        return outputEvents;
    }



    String
    getStartTimestampString()
    {
        return startTimestampString;
    }



    int
    getEventCount()
    {
        return eventCount;
    }


    
    /**
     * Looked up on every call, not cached. If the logger RCO cannot be resolved, the error is
     * printed and the unscoped accessor's value or the default is used.
     */
    static String
    getFileNamePrefix()
    {
        PropertyAccessor accessor = new PropertyAccessor();
        
        try
        {
            // Here's some more hard coded config dependent stuff
            DefaultRcoManager mgr = DefaultRcoManager.getGlobalRcoManager();
            RcoContext rcoContext = mgr.recursivelyGetRco("logger").getRcoContext();
            accessor = new PropertyAccessor(rcoContext.getEnvironment(),  "urn:x-melrolio-com:nepal:logger:event-administrator:");
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
        }
        
        return accessor.fetchPropertyValue("log-file-prefix",  "NEPAL-EventLog-"); 
    }

    
    
    static String
    getFileNameSuffix()
    {
        // Unlike the prefix, the suffix is read without the logger RCO environment.
        return new PropertyAccessor("urn:x-melrolio-com:nepal:logger:event-administrator:").fetchPropertyValue("log-file-suffix",  ".log"); 
    }


    BufferedReader
    getLogFileBufferedReader()
    {
        if ( logFileBufferedReader == null && getLogFileFileReader() != null )
            logFileBufferedReader = new BufferedReader(getLogFileFileReader());

        return logFileBufferedReader;
    }




    BufferedWriter
    getLogFileBufferedWriter()
    {
        if ( logFileBufferedWriter == null && getLogFileFileWriter() != null )
            logFileBufferedWriter = new BufferedWriter(getLogFileFileWriter());

        return logFileBufferedWriter;
    }




    // The configured file name prefix and suffix are used to extract the
    // timestamp string from the file name.

    private String
    extractStartTimestampString()
    {
        // Uses the base name, so a directory path that happens to contain the prefix does not
        // affect the result.
        String fileName = getName();

        return fileName.substring(
            fileName.indexOf(getFileNamePrefix()) + getFileNamePrefix().length(),
            fileName.indexOf(getFileNameSuffix()));
    }





    private void
    setStartTimestampString(String value)
    {
        startTimestampString = value;
    }



    private void
    setEventCount(int value)
    {
        eventCount = value;
    }


    private boolean
    getTryToOpenFile()
    {
        return tryToOpenFile;
    }



    private void
    setTryToOpenFile(boolean value)
    {
        tryToOpenFile = value;
    }



    private FileReader
    getLogFileFileReader()
    {
        // Only one open attempt is made. If it fails, this and later calls return null, which
        // readers treat as an empty file.
        if ( logFileFileReader == null && getTryToOpenFile() )
        {
            try
            {
                logFileFileReader = new FileReader(this);
            }
            catch (IOException ioex)
            {
            }

            // Always try this only once, if we fail, don't keep banging our
            // heads against a brick wall

            setTryToOpenFile(false);
        }

        return logFileFileReader;
    }


    private boolean
    getTryToCreateFile()
    {
        return tryToCreateFile;
    }



    private void
    setTryToCreateFile(boolean value)
    {
        tryToCreateFile = value;
    }



    private FileWriter
    getLogFileFileWriter()
    {
        // Only one create attempt is made. getParent must not be null; LogFileGroup always
        // supplies a directory prefix.
        if ( logFileFileWriter == null && getTryToCreateFile() )
        {
            try
            {
                // Create any subdirs
                (new File(getParent())).mkdirs();

                // Append mode keeps events already in the file, for example after a restart.
                logFileFileWriter = new FileWriter(getPath(), true);
            }
            catch (IOException ioex)
            {
            }

            // Always try this only once, if we fail, don't keep banging our
            // heads against a brick wall

            setTryToCreateFile(false);
        }

        return logFileFileWriter;
    }


    // Static methods;
    public static String getIntroducerString()
    {
        return introducerString;
    }

    /**
     * For 1000 this gives "{1000;1}", the form parseMillisFromEpoch reads back.
     */
    public static String getTimestampString(long timestamp)
    {
        StringBuffer sb = new StringBuffer(40);
        sb.append('{').append(timestamp);
        sb.append(';').append("1");
        sb.append('}');
        return sb.toString();
    }

    /**
     * The optional clock time comes first and is formatted with the default locale's date-time
     * style.
     */
    public static synchronized String getTimestampString(long timestamp, boolean clockTime)
    {
        // Need to append an optional "date-time" value
        return
                (clockTime ?
                dateTimeFormat.format(new Date(timestamp)) + " " + getTimestampString(timestamp) :
                getTimestampString(timestamp));
    }


    public static String
    convertEventToString(Event event)
    {
        // The introducer line ends with the platform separator, while header lines use \r\n.
        // readLine accepts both.
        String sep = System.getProperty("line.separator");
        StringBuffer eventString = new StringBuffer();

        eventString.append("Event logged at ");

        // Append event timestamp

        eventString.append
        (
            event.getTimestamp().toString() + ":"
        );

        eventString.append(sep);


        // Append the actual event body
        eventString.append
        (
            StringUtils.indent
            (
                getEventString(event), "  "
            )
        );

        eventString.append(sep);

        return eventString.toString();
    }



    // This is what generate the biggest part of the actual log entry.  Here's
    // a fine example of coupling!!!  We've got some if statements embedded in
    // here representing the knowledge of exceptional event consumers!

    private static String getEventString(Event event)
    {
        // Writes a header block, one "Name: value" per line, then a blank line, then the message.
        // loadLoggedEvents reads these headers back by name and takes everything after the blank
        // line as the message.
        StringBuffer eventBuffer = new StringBuffer();

        eventBuffer.append("ID: " + event.getId() + "\r\n");
        eventBuffer.append("Title: " + event.getTitle() + "\r\n");
        eventBuffer.append("Severity: " + event.getSeverity().getName() + "\r\n");
        eventBuffer.append("Timestamp: " + event.getTimestamp().toString() + "\r\n");
        eventBuffer.append("Date-Time: " + new Date(event.getTimestamp().getMillisSinceBaseTime()) + "\r\n");
        
        String source = event.getSource();
        
        // Source is written only when non-null and non-empty, and Transaction-ID only for a
        // TransactionEvent with an id. Host-Name is always written.
        if ( source != null && ! source.equals("") )
            eventBuffer.append("Source: " + source + "\r\n");
        
        if ( event instanceof TransactionEvent )
        {
            TransactionEvent xce = (TransactionEvent) event;
            
            if ( xce.getTransactionId() != null )
                eventBuffer.append("Transaction-ID: " + xce.getTransactionId() + "\r\n");
        }
        
        eventBuffer.append("Host-Name: " + event.getHostname() + "\r\n");

        eventBuffer.append("\r\n");

        // Now assume it's a string
        eventBuffer.append(event.getMessage());

        return eventBuffer.toString();
    }


    // Use user local time to make the timestamp

    private static String
    createLocalDateTimeString(String baseTimestamp)
    {
          // The offsets are those of the default time zone at the supplied date. For example,
          // one hour of zone offset plus one hour of daylight offset
          // adds 7,200,000 ms.
          Date startDate = DateTime.parseDateTime(baseTimestamp);
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(startDate);
          int timeZoneOffset = calendar.get(Calendar.DST_OFFSET);
          timeZoneOffset += calendar.get(Calendar.ZONE_OFFSET);

          startDate.setTime(startDate.getTime() + timeZoneOffset);

          return DateTime.getDateTime(startDate);
     }



     /**
      * The last '{' is used, so text before it is ignored. "x {1000;1}" and "{1000}" both give
      * 1000. "{1000;x}", a missing '}', or a ';' after the '}' throws. The part after ';' must be
      * an integer but is not returned.
      */
     public static long parseMillisFromEpoch(String timestampString) throws NumberFormatException
     {
           int i = timestampString.lastIndexOf('{');
           if(i == -1)
           {
               throw new NumberFormatException("Wrong format for a timestamp:  " + timestampString);
           }
           else
           {
               int n = timestampString.indexOf(';', i);
               int k = timestampString.indexOf('}', i);

               if(k == -1 || n > k)
                   throw new NumberFormatException("Wrong format for a timestamp:  " + timestampString);

               long l = Long.parseLong(timestampString.substring(i + 1, n != -1 ? n : k));
               int j = n != -1 ? Integer.parseInt(timestampString.substring(n + 1, k)) : 0;

               return l;
           }
       }
       
       
       public static String
       getIndentationString()
       {
           return indentation;
       }
       
       
       /**
        * Equals the two-space indent used by convertEventToString. loadLoggedEvents strips this many
        * characters from each entry line, or all of a shorter (blank) line.
        */
       public static String
       getIndentationSpacing()
       {
           return indentation;
       }
       

       // For parsing the event back from the log file into the in memory
       // event.
       private class
       EventFieldParser
        {
            private EventFieldParser(String data)
            {
                setEventString(data);
            }
            
            
            /**
             * If the remaining text starts with parseString, this returns the rest of that line
             * plus any following blank or indented lines, with indentation stripped, and consumes
             * them. Otherwise it returns null and consumes nothing. "Title: A" + sep + "ID: 1"
             * with "Title: " gives "A" and leaves "ID: 1".
             */
            private String
            parseField(String parseString)
            {
                String tempStr = null;

                // This is almost a deadcode method
                
                int parseStrLen = parseString.length();
                String _sep = SystemUtils.getLineSeparator();
                int sepLen = _sep.length();

                if ( getEventString().startsWith(parseString) )
                {
                    StringBuffer resultBuffer = new StringBuffer();

                    // Search out a line break

                    int i = getEventString().indexOf(_sep);

                    if ( i == -1 )
                    {
                        // No more text
                        resultBuffer.append(getEventString().substring(parseStrLen));
                        setEventString("");
                    }
                    else
                    {
                        resultBuffer.append(getEventString().substring(parseStrLen, i));
                        setEventString(i + sepLen < getEventString().length() ?
                        				getEventString().substring(i + sepLen) : "");
                    }

                    // Now check for multi-line
                    while ( true )
                    {
                        if ( getEventString().startsWith(_sep) )
                        {
                            // Have a blank line, just add the line break to the output buffer
                            resultBuffer.append(_sep);
                            setEventString(getEventString().substring(sepLen));
                        }
                        else if ( getEventString().startsWith(LogFile.getIndentationSpacing()) )
                        {
                            // Just remove the indentation and add this to the output buffer,
                            // don't forget the line break


                            int indentionLen = LogFile.getIndentationSpacing().length();
                            i = getEventString().indexOf(_sep);

                            if ( i == -1 )
                            {
                                // No more text
                                resultBuffer.append(getEventString().substring(indentionLen));
                                setEventString("");
                            }
                            else
                            {
                                // A continuation line keeps its trailing separator in the result.
                                resultBuffer.append(getEventString().substring(indentionLen, i + sepLen));
                                setEventString(getEventString().substring(i + sepLen));
                            }
                        }
                        else
                        {
                            // All done here
                            break;
                        }
                    }

                    // We've got our value, return it
                    tempStr = resultBuffer.toString();
                }

                return tempStr;
            }



            private String
            getEventString()
            {
                return eventString;
            }



            private void
            setEventString(String value)
            {
                eventString = value;
            }

            private String eventString;
        }

     
        
    private boolean tryToOpenFile = true;
    private boolean tryToCreateFile = true;

    private String startTimestampString;
    private int eventCount;

    private FileReader logFileFileReader;
    private BufferedReader logFileBufferedReader;

    private FileWriter logFileFileWriter;
    private BufferedWriter logFileBufferedWriter;

    private EventFieldParser eventParser;

    private static String indentation = "  ";
    private static String sep = System.getProperty("line.separator");
    /**
     * Must match the text convertEventToString writes first; entries are split on it.
     */
    private static String introducerString = "Event logged at ";
    private static DateFormat dateTimeFormat = DateFormat.getDateTimeInstance();
}
