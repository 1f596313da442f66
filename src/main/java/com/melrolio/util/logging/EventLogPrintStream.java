package com.melrolio.util.logging;

/**
 * A PrintStream whose output is captured by an internal EventLogStream
 * and logged as Events through an EventLoggingService.
 *
 * @see     EventLogStream
 * @see EventLoggingService
 */
public class EventLogPrintStream extends PrintStreamAdapter {


    /**
     * Constructs a new EventLogPrintStream with a new EventLoggingService
     * instance and a default Severity of <code>Severity.INFO</code>,
     * pending further change by calling
     * <code>setSeverity(Severity severity)</code>.
     * 
     * @throws	Exception
     * 
     * @see #setSeverity(Event.Severity)
     */
    public EventLogPrintStream() throws Exception {
        // Creates its own EventLoggingService rather than using the default instance.
        super(new EventLogStream(new EventLoggingService()));
    }

    /**
     * Constructs a new EventLogPrintStream with the specified EventLoggingService
     * instance and a default Severity of <code>Severity.INFO</code>,
     * pending further change by calling
     * <code>setSeverity(Severity severity)</code>.
     * 
     * @param logger	EventLoggingService to use with this PrintStream instance
     * @throws	Exception
     * @see #setSeverity(Event.Severity)
     */
    public EventLogPrintStream(EventLoggingService logger) throws Exception {
        // Severity INFO and the title come from EventLogStream's field defaults.
        super(new EventLogStream(logger));
    }

    
    /**
     * Returns the default EventLogPrintStream, which logs through the
     * default EventLoggingService.
     * This method creates the default EventLogPrintStream if necessary.
     * 
     * @return	EventLogPrintStream used as the default EventLogPrintStream
     * @throws	Exception
     * @see EventLoggingService#getDefaultInstance()
     */
    static public synchronized EventLogPrintStream getDefault() throws Exception {
        // Synchronized on the class, so concurrent first calls create only one default.
        if (getDefaultEventLogPrintStream() == null) {
            setDefaultEventLogPrintStream( new EventLogPrintStream(EventLoggingService.getDefaultInstance()) ) ;
        }
        // Returns the same instance on every later call.
        return getDefaultEventLogPrintStream() ;
    }
    
    /**
     * Returns the EventLoggingService instance used by the internal EventLogStream.
     *
     * @return      The EventLoggingService instance used by this stream.
     */
    public EventLoggingService getEventLoggingService() {
        return getEventLogStream().getEventLoggingService();
    }

    /**
     * Returns the Severity to be applied to Events captured and logged by this EventLogPrintStream.
     * 
     * @return	Severity used in Event capture and logging
     */
    public Event.Severity getSeverity() {
        return getEventLogStream().getSeverity();
    }
    
    /**
     * Sets the Severity to be applied to Events captured and logged by this EventLogPrintStream.
     * 
     * @param	severity	Severity to apply to incoming messages.
     */
    public void setSeverity(Event.Severity severity) {
        // Applied when the buffered text is flushed, so text written before this call but flushed
        // after it gets the new severity.
        getEventLogStream().setSeverity(severity);
    }
    
    /**
     * Returns the title to be applied to Events captured and logged by this EventLogPrintStream.
     * 
     * @return	String used in Event capture and logging
     */
    public String getTitle() {
        return getEventLogStream().getTitle();
    }
    
    /**
     * Sets the title to be applied to Events captured and logged.
     * 
     * @param	title	Event title to apply to incoming messages (Events).
     */
    public void setTitle(String title) {
        // Like the severity, the title is read at flush time, not at write time.
        getEventLogStream().setTitle(title);
    }

    
    /**
     * Returns the static, reusable, default EventLogPrintStream instance.
     * 
     * @return	reference to the static default instance
     */
    static private EventLogPrintStream getDefaultEventLogPrintStream() {
        return defaultEventLogPrintStream;
    }
    
    /**
     * Sets the static, reusable, default EventLogPrintStream instance.
     * 
     * @param	newPrintStream	New default EventLogPrintStream maintained as a class-level singleton by this class
     */
    static private void setDefaultEventLogPrintStream(
    	EventLogPrintStream newPrintStream) {
        // Only getDefault() calls this, and only while the field is still null.
        EventLogPrintStream.defaultEventLogPrintStream = newPrintStream;
    }
    
    /**
     * Static reusable default EventLogPrintStream, created on first use.
     */
    static private EventLogPrintStream defaultEventLogPrintStream = null;


}
