package com.melrolio.io;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
* <code>SimpleOutputStreamTapListener</code> is an <code>OutputStream</code>
* tap listener that prints basic status messages to a print stream or writer.
*
* <p>The status message flags may be modified via the constructor or the
* <code>modifyOptions()</code> method with a string of zero or more of the
* following characters (which are case-insensitive):</p>
*
* <ul>
* <li><code>N</code> - <code>setTraceNews()</code></li>
* <li><code>W</code> - <code>setTraceWrites()</code></li>
* <li><code>F</code> - <code>setTraceFlushes()</code></li>
* <li><code>C</code> - <code>setTraceCloses()</code></li>
*
* <li><code>{</code> - <code>setEnableBefore()</code></li>
* <li><code>}</code> - <code>setEnableAfter()</code></li>
* <li><code>#</code> - <code>setEnableFullDetail()</code></li>
*
* <li><code>*</code> - all of the <code>N</code>, <code>W</code>,
*                       <code>F</code>, and <code>C</code> flags</li>
*
* <li><code>+</code> - following flags are turned on (the default)</li>
* <li><code>-</code> - following flags are turned off</li>
* </ul>
*/
public class SimpleOutputStreamTapListener extends SimpleStreamTapListenerCommon
                                           implements TappedOutputStream.TapListener
{
    /**
    * Creates a simple <code>OutputStream</code> tap listener with a default
    * set of options.
    *
    * @param printStream the print stream to which status messages should be
    *                    written
    */
    public SimpleOutputStreamTapListener( PrintStream printStream)
    {
        // With null options the base constructor applies "*": all trace flags on, before and after
        // messages on, full detail off.
        this( printStream, null);
    }

    /**
    * Creates a simple <code>OutputStream</code> tap listener with the given
    * set of options.
    *
    * @param printStream the print stream to which status messages should be
    *                    written
    * @param options the initial status option modifications to make (see the
    *                <code>modifyOptions()</code> method for documentation); a
    *                value of <code>null</code> will enable all but the
    *                full/detailed information options
    */
    public SimpleOutputStreamTapListener( PrintStream printStream, String options)
    {
        // Autoflush is on, so each println of a status message reaches the print stream at once.
        this( new PrintWriter( printStream, true), options);
    }

    /**
    * Creates a simple <code>OutputStream</code> tap listener with a default
    * set of options.
    *
    * @param printWriter the print writer to which status messages should be
    *                    written
    */
    public SimpleOutputStreamTapListener( PrintWriter printWriter)
    {
        this( printWriter, null);
    }

    /**
    * Creates a simple <code>OutputStream</code> tap listener with the given
    * set of options.
    *
    * @param printWriter the print writer to which status messages should be
    *                    written
    * @param options the initial status option modifications to make (see the
    *                <code>modifyOptions()</code> method for documentation); a
    *                value of <code>null</code> will enable all but the
    *                full/detailed information options
    */
    public SimpleOutputStreamTapListener( PrintWriter printWriter, String options)
    {
        // The base constructor calls modifyOption on this object before this class's fields are
        // initialized; see the note on traceWrites.
        super( printWriter, options);
    }

    /**
     * Processes an <code>OutputStream</code> "new" tap event.
     *
     * @param tapEvent the tap event that occurred.
     */
    public void handleNew( TappedOutputStream.TapEvent tapEvent)
    {
        // Each handler checks its trace flag first, then picks the before or after message by
        // getAfter(). With both enable flags off, nothing prints even while tracing.
        if (getTraceNews())
        {
            TappedOutputStream tappedOutputStream = tapEvent.getTappedOutputStream();

            if (!tapEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    // Before messages carry no exception info, since the operation has not run
                    // yet.
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering new, underlying output stream is of type "
                            + tappedOutputStream.getUnderlyingOutputStream().getClass().getName()
                            + "]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  new, underlying output stream is of type "
                            + tappedOutputStream.getUnderlyingOutputStream().getClass().getName()
                            + "]"
                    );
                }
            }
        }
    }

    /**
     * Processes an <code>OutputStream</code> "write byte" tap event.
     *
     * @param writeByteEvent the write byte event that occurred.
     */
    public void handleWrite( TappedOutputStream.WriteByteEvent writeByteEvent)
    {
        if (getTraceWrites())
        {
            TappedOutputStream tappedOutputStream = writeByteEvent.getTappedOutputStream();

            if (!writeByteEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    // The byte is printed as the int value the event holds.
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering write("
                            + Integer.toString( writeByteEvent.getByte())
                            + ")]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    // formatReturnInfo adds nothing when no exception was thrown, so a normal
                    // return ends at ")]".
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  write("
                            + Integer.toString( writeByteEvent.getByte()) + ")"
                            + formatReturnInfo( writeByteEvent.getException())
                            + "]"
                    );
                }
            }
        }
    }


    /**
     * Processes an <code>OutputStream</code> "write byte array" tap event.
     *
     * @param writeByteArrayEvent the write byte array event that occurred.
     */
    public void handleWrite( TappedOutputStream.WriteByteArrayEvent writeByteArrayEvent)
    {
        if (getTraceWrites())
        {
            TappedOutputStream tappedOutputStream = writeByteArrayEvent.getTappedOutputStream();

            if (!writeByteArrayEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    // Full detail prints every element, e.g. "{1,-2,3}"; otherwise only the
                    // length, e.g. "byte[3]".
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering write("
                            + (getEnableFullDetail()?
                                formatByteArray( writeByteArrayEvent.getByteArray()) :
                                "byte["
                                      + Integer.toString( writeByteArrayEvent.getByteArray().length)
                                      + "]")
                            + ")]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  write("
                            + (getEnableFullDetail()?
                                formatByteArray( writeByteArrayEvent.getByteArray()) :
                                "byte["
                                      + Integer.toString( writeByteArrayEvent.getByteArray().length)
                                      + "]")
                            + ")"
                            + formatReturnInfo( writeByteArrayEvent.getException())
                            + "]"
                    );
                }
            }
        }
    }


    /**
     * Processes an <code>OutputStream</code> "write byte array range" tap
     * event.
     *
     * @param writeByteArrayRangeEvent the write byte array range event that
     *                                 occurred.
     */
    public void handleWrite( TappedOutputStream.WriteByteArrayRangeEvent writeByteArrayRangeEvent)
    {
        if (getTraceWrites())
        {
            TappedOutputStream tappedOutputStream = writeByteArrayRangeEvent.getTappedOutputStream();

            if (!writeByteArrayRangeEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    // Even with full detail the whole array is printed, not just the slice; offset
                    // and length follow as plain numbers. Example: a 10-byte array with offset 2
                    // and length 4 prints "byte[10], 2, 4".
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering write("
                            + (getEnableFullDetail()?
                                formatByteArray( writeByteArrayRangeEvent.getByteArray()) :
                                "byte["
                                      + Integer.toString( writeByteArrayRangeEvent.getByteArray().length)
                                      + "]")
                            + ", " + Integer.toString( writeByteArrayRangeEvent.getOffset())
                            + ", "  + Integer.toString( writeByteArrayRangeEvent.getLength())
                            + ")]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  write("
                            + (getEnableFullDetail()?
                                formatByteArray( writeByteArrayRangeEvent.getByteArray()) :
                                "byte["
                                      + Integer.toString( writeByteArrayRangeEvent.getByteArray().length)
                                      + "]")
                            + ", " + Integer.toString( writeByteArrayRangeEvent.getOffset())
                            + ", "  + Integer.toString( writeByteArrayRangeEvent.getLength())
                            + ")" + formatReturnInfo( writeByteArrayRangeEvent.getException())
                            + "]"
                    );
                }
            }
        }
    }


    /**
     * Processes an <code>OutputStream</code> "flush" tap event.
     *
     * @param tapEvent the tap event that occurred.
     */
    public void handleFlush( TappedOutputStream.TapEvent tapEvent)
    {
        if (getTraceFlushes())
        {
            TappedOutputStream tappedOutputStream = tapEvent.getTappedOutputStream();

            if (!tapEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering flush()]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  flush()" + formatReturnInfo( tapEvent.getException())
                            + "]"
                    );
                }
            }
        }
    }

    /**
     * Processes an <code>OutputStream</code> "close" tap event.
     *
     * @param tapEvent the tap event that occurred.
     */
    public void handleClose( TappedOutputStream.TapEvent tapEvent)
    {
        if (getTraceCloses())
        {
            TappedOutputStream tappedOutputStream = tapEvent.getTappedOutputStream();

            if (!tapEvent.getAfter())
            {
                if (getEnableBefore())
                {
                    // The count is read from the stream as it stands before the close runs.
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": entering close()" + formatBytesWrittenCount( tappedOutputStream.getByteCount())
                            + "]"
                    );
                }
            }
            else
            {
                if (getEnableAfter())
                {
                    // Any exception text comes before the byte count.
                    getPrintWriter().println
                    (
                        "[" + tappedOutputStream.getName()
                            + ": leaving  close()" + formatReturnInfo( tapEvent.getException())
                            + formatBytesWrittenCount( tappedOutputStream.getByteCount())
                            + "]"
                    );
                }
            }
        }
    }

    /**
    * Modifies the messages enabled via this tap listener.
    *
    * @param options the string of status information enable/disable flags
    *                (each character of this string enables or disables a flag)
    */
    public void modifyOptions( String options)
    {
        // Unlike the constructors, a null string is not replaced here; calling length() on it
        // throws NullPointerException.
        super.modifyOptions( options);
    }

    /**
    * Sets whether writes are traced via this tap listener.
    *
    * @param traceWrites {@code true} if writes should be traced, or
    *                    {@code false} if the writes should not be traced
    */
    public void setTraceWrites( boolean traceWrites)
    {
        this.traceWrites = traceWrites;
    }

    /**
    * Gets whether writes are traced via this tap listener.
    *
    * @return {@code true} if writes are traced, or {@code false} if the
    *         writes are not traced
    */
    public boolean getTraceWrites()
    {
        return traceWrites;
    }

    /**
    * Sets whether flushes are traced via this tap listener.
    *
    * @param traceFlushes {@code true} if flushes should be traced, or
    *                     {@code false} if the flushes should not be traced
    */
    public void setTraceFlushes( boolean traceFlushes)
    {
        this.traceFlushes = traceFlushes;
    }

    /**
    * Gets whether flushes are traced via this tap listener.
    *
    * @return {@code true} if flushes are traced, or {@code false} if the
    *         flushes are not traced
    */
    public boolean getTraceFlushes()
    {
        return traceFlushes;
    }

    /**
    * Modifies the given message enabled option if the option is valid.
    *
    * @param option  the option to be modified
    * @param enabled the modification setting to apply to the option
    */
    protected void modifyOption( char option, boolean enabled)
    {
        // Only '*', 'W' and 'F' have an effect here. Any other character passed on by the base
        // class is ignored, since there is no default case.
        switch (option)
        {
            // Trace state settings.

            case '*' :

                // For '*' the base class has already set the new and close flags; this adds the
                // write and flush flags.
                setTraceWrites( enabled);
                setTraceFlushes( enabled);

                break;

            // Flag settings.

            case 'W' :
            case 'w' :

                setTraceWrites( enabled);

                break;

            case 'F' :
            case 'f' :

                setTraceFlushes( enabled);

                break;
        }
    }

    /**
    * Formats the number of bytes written information associated with a
    * particular tap event for output.
    *
    * @param byteCount the byte count
    *
    * @return {@code ", 123 bytes written"} or similar
    */
    private static String formatBytesWrittenCount( long byteCount)
    {
        // Example: 1 gives ", 1 byte written"; 0 gives ", 0 bytes written".
        return ", " + Long.toString( byteCount)
                      + " byte" + (byteCount == 1L? "" : "s") + " written";
    }

    /**
     * These fields must have no initializers. They are set through modifyOption while the base
     * constructor runs, and an initializer would run afterwards and overwrite those values.
     */
    private boolean traceWrites;
    private boolean traceFlushes;
}
