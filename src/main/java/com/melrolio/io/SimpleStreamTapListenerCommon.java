package com.melrolio.io;

import java.io.PrintWriter;

/**
* <code>SimpleStreamTapListenerCommon</code> provides an abstract base class
* for stream listener implementations that print basic status messages.
*
* @see #modifyOptions
*/
public abstract class SimpleStreamTapListenerCommon
{
    /**
    * Creates a <code>SimpleStreamTapListenerCommon</code> instance with the
    * given set of options.
    *
    * @param printWriter the print writer to which status messages should be
    *                    written
    * @param options the initial status option modifications to make (see the
    *                <code>modifyOptions()</code> method for documentation); a
    *                value of <code>null</code> will enable all but the
    *                full/detailed information options
    */
    public SimpleStreamTapListenerCommon( PrintWriter printWriter, String options)
    {
        this.printWriter = printWriter;

        // Field initializers have already set before, after and full detail, so "*" only needs to
        // switch tracing on. This call reaches the subclass modifyOption before the subclass's own
        // fields are initialized.
        modifyOptions( options != null? options : "*");
    }

    /**
    * Modifies the messages enabled via this tap listener.
    *
    * @param options the string of status information enable/disable flags
    *                (each character of this string enables or disables a flag)
    */
    public void modifyOptions( String options)
    {
        // The mode starts as on in every call. For example, "-W+F" turns writes off and flushes
        // on, and a later call with "N" turns news on.
        boolean enabled = true;

        // A null string throws NullPointerException here.
        for (int optionIndex = 0; optionIndex < options.length(); optionIndex++)
        {
            char option = options.charAt( optionIndex);

            switch (option)
            {
                // Mode flags.

                case '+' :

                    enabled = true;

                    break;

                case '-' :

                    enabled = false;

                    break;

                // Flag settings.

                case '{' :

                    setEnableBefore( enabled);

                    break;

                case '}' :

                    setEnableAfter( enabled);

                    break;

                case '#' :

                    setEnableFullDetail( enabled);

                    break;

                // Trace state settings.

                case '*' :

                    setTraceNews( enabled);
                    setTraceCloses( enabled);

                    // '*' is also passed on so the subclass can switch its own trace flags.
                    modifyOption( option, enabled);

                    break;

                case 'N' :
                case 'n' :

                    setTraceNews( enabled);

                    break;

                case 'C' :
                case 'c' :

                    setTraceCloses( enabled);

                    break;

                // Handle other "options".

                default :

                    // Any character not handled above, known or not, goes to the subclass, which
                    // decides whether it means anything.
                    modifyOption( option, enabled);

                    break;
            }
        }
    }

    /**
    * Returns the print writer used by this simple stream tap listener.
    */
    public PrintWriter getPrintWriter()
    {
        return printWriter;
    }

    /**
    * Sets whether messages are printed before operations occur via this tap
    * listener.
    *
    * @param enableBefore {@code true} if (the existence of) before messages
    *                     should be printed before operations occur, or
    *                     {@code false} if before messages should not be
    *                     printed before operations occur
    */
    public void setEnableBefore( boolean enableBefore)
    {
        this.enableBefore = enableBefore;
    }

    /**
    * Gets whether messages are printed before operations occur via this tap
    * listener.
    *
    * @return {@code true} if before messages are printed before operations
    *         occur, or {@code false} if before messages are not printed
    *         before operations occur
    */
    public boolean getEnableBefore()
    {
        return enableBefore;
    }

    /**
    * Sets whether messages are printed after operations occur via this tap
    * listener.
    *
    * @param enableAfter {@code true} if (the existence of) after messages
    *                    should be printed after operations occur, or
    *                    {@code false} if after messages should not be printed
    *                    after operations occur
    */
    public void setEnableAfter( boolean enableAfter)
    {
        this.enableAfter = enableAfter;
    }

    /**
    * Gets whether messages are printed after operations occur via this tap
    * listener.
    *
    * @return {@code true} if after messages are printed after operations
    *         occur, or {@code false} if after messages are not printed after
    *         operations occur
    */
    public boolean getEnableAfter()
    {
        return enableAfter;
    }

    /**
    * Sets whether full information is traced via this tap listener.
    *
    * @param enableFullDetail {@code true} if full information should be
    *                         traced, or {@code false} if only summary
    *                         information should be shown
    */
    public void setEnableFullDetail( boolean enableFullDetail)
    {
        this.enableFullDetail = enableFullDetail;
    }

    /**
    * Gets whether full information is traced via this tap listener.
    *
    * @return {@code true} if full information should be traced, or
    *         {@code false} if only summary information should be shown
    */
    public boolean getEnableFullDetail()
    {
        return enableFullDetail;
    }

    /**
    * Sets whether new instances are traced via this tap listener.
    *
    * @param traceNews {@code true} if new instances should be traced, or
    *                  {@code false} if the new instances should not be traced
    */
    public void setTraceNews( boolean traceNews)
    {
        this.traceNews = traceNews;
    }

    /**
    * Gets whether new instances are traced via this tap listener.
    *
    * @return {@code true} if new instances are traced, or {@code false} if
    *         the new instances are not traced
    */
    public boolean getTraceNews()
    {
        return traceNews;
    }

    /**
    * Sets whether closes are traced via this tap listener.
    *
    * @param traceCloses {@code true} if closes should be traced, or
    *                    {@code false} if the closes should not be traced
    */
    public void setTraceCloses( boolean traceCloses)
    {
        this.traceCloses = traceCloses;
    }

    /**
    * Gets whether closes are traced via this tap listener.
    *
    * @return {@code true} if closes are traced, or {@code false} if the
    *         closes are not traced
    */
    public boolean getTraceCloses()
    {
        return traceCloses;
    }

    /**
    * Modifies the given message enabled option if the option is valid.
    *
    * @param option  the option to be modified
    * @param enabled the modification setting to apply to the option
    */
    protected abstract void modifyOption( char option, boolean enabled);

    /**
    * Formats a byte array for output.
    *
    * @param bytes the byte array as an array of bytes
    *
    * @return a string representation {@code "{a,b,c,...}"} of the byte
    *         array
    */
    protected static String formatByteArray( byte[] bytes)
    {
        // This is only an initial capacity of 5n + 1 characters, e.g. 16 for three bytes.
        // StringBuffer grows past it when needed, as for an empty array, which gets capacity 1 but
        // yields "{}".
        StringBuffer buffer = new StringBuffer( 1 + bytes.length * 5 - 1 + 1 );
            // Allow five characters per byte value (e.g., "-128,"), minus
            // the trailing redundant comma, plus surrounding braces.

        buffer.append( '{');

        for (int byteIndex = 0; byteIndex < bytes.length; byteIndex++)
        {
            // A comma goes before every element but the first, so there is no trailing comma.
            if (byteIndex != 0)
            {
                buffer.append( ',');
            }

            // Values print signed, from -128 to 127.
            buffer.append( Byte.toString( bytes[byteIndex]));
        }

        buffer.append( '}');

        return buffer.toString();
    }

    /**
    * Formats the "return information" associated with a particular trace
    * event for output.
    *
    * @param exception the exception if any occurred while doing the traced
    *                  event, or {@code null} if no exception occurred
    *
    * @return empty string if {@code exception} is {@code null}, or the
    *         exception information if {@code exception} is not {@code null}
    */
    protected static String formatReturnInfo( Exception exception)
    {
        // The empty string lets callers append the result without a check.
        return exception == null? "" : formatExceptionInfo( exception);
    }

    /**
    * Formats the "return information" associated with a particular trace
    * event for output.
    *
    * @param exception   the exception if any occurred while doing the traced
    *                    event, or {@code null} if no exception occurred
    * @param returnValue the return value if no exception occurred while doing
    *                    the traced event
    *
    * @return if {@code exception} is {@code null}, then the return value
    *         information; otherwise, the exception information
    */
    protected static String formatReturnInfo( Exception exception, int returnValue)
    {
        // Example: no exception and 5 gives ", returning 5".
        return exception == null?
            ", returning " + Integer.toString( returnValue) :
            formatExceptionInfo( exception);
    }

    /**
    * Formats the "return information" associated with a particular trace
    * event for output.
    *
    * @param exception   the exception if any occurred while doing the traced
    *                    event, or {@code null} if no exception occurred
    * @param returnValue the return value if no exception occurred while doing
    *                    the traced event
    *
    * @return if {@code exception} is {@code null}, then the return value
    *         information; otherwise, the exception information
    */
    protected static String formatReturnInfo( Exception exception, long returnValue)
    {
        return exception == null?
            ", returning " + Long.toString( returnValue) :
            formatExceptionInfo( exception);
    }

    /**
    * Formats the exception information associated with a particular trace
    * event for output.
    *
    * @param exception the exception that occurred
    *
    * @return the exception information for output
    */
    private static String formatExceptionInfo( Exception exception)
    {
        // The leading ", " matches the other formatters, so results join straight into a message.
        return ", it threw exception " + exception.toString();
    }

    /**
     * Fixed for the life of the listener.
     */
    private final PrintWriter printWriter;

    private boolean enableBefore = true;
    private boolean enableAfter = true;
    private boolean enableFullDetail = false;

    /**
     * Both stay false until the constructor applies its options string.
     */
    private boolean traceNews;
    private boolean traceCloses;
}
