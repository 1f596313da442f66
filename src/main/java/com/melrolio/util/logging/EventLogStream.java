package com.melrolio.util.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream which logs the text data written to it as Events.
 * 
 * <br>All text data arriving at the OutputStream is buffered 
 * and placed in the message of an Event when the stream is flushed.</br>
 * 
 * Any operation on a closed stream throws an IOException.
 *
 * @see EventLoggingService
 */
public class EventLogStream extends OutputStream {

    /**
     * Constructs a new EventLogStream with a null EventLoggingService
     * instance and a default Severity of <code>Severity.INFO</code>.
     * 
     * @see #setSeverity(Event.Severity)
     */
    public EventLogStream() {
        // Leaves logger null; nothing here sets it later, so only flushes of empty or
        // separator-only text complete.
        super();
    }

    /**
     * Constructs a new EventLogStream with the input EventLoggingService
     * instance and a default Severity of <code>Severity.INFO</code>.
     * 
     * @param logger	EventLoggingService to use with this OutputStream
     * @see #setSeverity(Event.Severity)
     * @throws Exception 
     */
    public EventLogStream(EventLoggingService logger) throws Exception {
        super();
        setEventLoggingService(logger);
    }


    /**
     * Takes the input value from the int, and writes the
     * associated text to the log data.
     * 
     * @param	b	Integer to be converted to String for logging
     * @throws	IOException when stream operation is attempted after close()
     * @see #write(String)
     */
    public void write(int b) throws IOException {
        // Bytes are held until the next write(String) or flush(), then decoded together
        // with the platform default charset.
        checkClosed();
        synchronized (messageBuffer) {
            pendingBytes.write(b);
        }
    } // end write(int)

    /**
     * Creates a String containing the textual representation of the subset
     * of bytes in the input byte[].
     * The textual representation is captured and placed in
     * the log data.
     * 
     * @param	bytes	byte array data to convert to String and to log.
     * @param	offset	byte offset at which the subset of bytes should be logged
     * @param	length	length, starting from the offset,
     * 	of the sub-array of bytes to be logged as a String
     * @throws	IOException when stream operation is attempted after close()
     * @see String#String(byte[], int, int)
     * @see #write(String)
     */
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Decoded before the closed check, so a bad offset or length throws
        // IndexOutOfBoundsException even on a closed stream.
        String bytesValue = new String(bytes, offset, length);
        write(bytesValue);
    } // end write(byte[], int, int)

    /**
     * Appends the String to the internal log data buffer.
     * The buffered data is logged when {@link #flush()} or {@link #close()} is called.
     *
     * @param	s	String to be logged
     * @throws	IOException when stream operation is attempted after close()
     * @see #close()
     * @see #write(int)
     * @see #flush()
     */
    public void write(String s) throws IOException {
    	
        // Writing to a closed stream throws before anything is buffered.
        checkClosed();
        
        // messageBuffer is final, so it serves as a fixed lock shared with flush() and close().
        synchronized (messageBuffer) {
            drainPendingBytes();
            messageBuffer.append(s);
        }
            
    } // end write(String)

    /**
     * Logs the buffered data as an Event, unless it is empty or only a line
     * separator, and clears the internal log data buffer.
     * <br>If the OutputStream is closed, an IOException
     * will be thrown.</br> 
     */
    public void flush() throws IOException {
    	
        checkClosed();
        
        synchronized (messageBuffer) {
            drainPendingBytes();
            // Text that is exactly the line separator is dropped; other text keeps its separators,
            // e.g. "abc" + sep is logged whole.
            if (messageBuffer.length() > 0
            		&& messageBuffer.toString().equals(sep) == false) {
            	Event e = new GenericEvent();
            	// The timestamp marks the flush, not when the text was written.
            	e.setTimestamp(Event.TimestampManager.createTimestamp());
            	e.setSeverity(getSeverity());
            	e.setTitle(getTitle());
            	e.setMessage(messageBuffer.toString());
            	logger.logEvent(e);
            }
            // Reached only if logEvent returns normally; if it throws, the text stays buffered.
            clearMessageBuffer();
        }
    }

    
    /**
     * Closes the OutputStream, forcing immediate flushing of
     * the current log data, if any.
     * Once called, future attempts to write data will result in
     * an IOException being thrown.
     */
    public void close() throws IOException {
        // A second close() skips the flush.
        if (getClosed() == false) {
            synchronized (messageBuffer) {
                // Re-entering the same monitor in flush() is allowed since Java monitors are
                // reentrant.
                flush();
            }
        }
        // Not reached if flush() throws, so the stream stays open and the text stays buffered.
        setClosed(true);
    }

    /**
     * Returns this EventLogStream's internal reference to the
     * wrapped EventLoggingService instance, or <code>null</code> if none was set.
     *
     * @return      The EventLoggingService instance used by this EventLogStream.
     */
    public EventLoggingService getEventLoggingService() {
        return logger;
    }
    
    /**
     * Returns the Severity to be applied to Events captured and logged by this EventLogStream.
     * 
     * @return	Severity used in the OutputStream in Event creation and logging
     */
    public Event.Severity getSeverity() {
        return severity;
    }
    
    /**
     * Sets the severity to be applied to Events captured and logged by this EventLogStream.
     * 
     * @param	severity	severity to apply to incoming messages
     */
    public void setSeverity(Event.Severity severity) {
        this.severity = severity;
    }

    /**
     * Returns the title to be applied to Events captured and logged by this EventLogStream.
     * 
     * @return	String used in the OutputStream in Event creation and logging
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * Sets the title to be applied to Events captured and logged by this EventLogStream.
     * 
     * @param	title	title to apply to incoming messages
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Exceptions thrown during finalization are ignored by the JVM, so a failing flush here goes
     * unnoticed.
     */
    protected void finalize() throws Throwable {
        // Log any buffered data before destruction.
        close();
        
        super.finalize();
    }
    
    /**
     * Verifies that this stream has not been closed.
     * 
     * @throws	IOException if the stream has been closed.
     */
    private void checkClosed() throws IOException {
        if (getClosed()) {
            throw new IOException("Attempt to perform I/O on closed EventLogStream");
        }
    }
    
    /**
     * Resets the internal message buffer so new messages can be appended.
     */
    private void clearMessageBuffer() {
        getMessageBuffer().setLength(0);
    }

    /**
     * Decodes bytes held from write(int) into the message buffer.
     */
    private void drainPendingBytes() {
        if (pendingBytes.size() > 0) {
            messageBuffer.append(pendingBytes.toString());
            pendingBytes.reset();
        }
    }


    /**
     * Sets this EventLogStream's internal reference to the
     * wrapped EventLoggingService instance.
     *
     * @param	logger	EventLoggingService for this class to use
     */
    private void setEventLoggingService(EventLoggingService logger) { 
        this.logger = logger;
    }


    /**
     * Flag indicating whether this class has been closed.
     */
    private boolean getClosed() {
        return closed;
    }
    
    private void setClosed(boolean closed) {
        this.closed = closed;
    }
    private boolean closed = false ;

    /**
     * String buffer used to hold current log data.
     */
    private StringBuffer getMessageBuffer() {
        return messageBuffer;
    }
    private final StringBuffer messageBuffer = new StringBuffer();
    private final ByteArrayOutputStream pendingBytes = new ByteArrayOutputStream();
    
    /**
     * Internal EventLoggingService used to forward
     * captured data in a log event stream.
     */
    private EventLoggingService logger;
    
    private Event.Severity severity = Event.StateEnum.INFO;
    private String title ="PrintStream output";
    /**
     * Read once per instance at construction.
     */
    private String sep = System.getProperty("line.separator");
}
