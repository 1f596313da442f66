package com.melrolio.util.logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A DataReader is a Runnable agent spawned to input event data
 * from a client and forward the received data to an EventForwarder.
 * 
 * The data source for a DataReader is system- and media-specific; client implementations
 * of DataReader may access and read data from sources such as files, sockets, serial ports,
 * and the like.
 * 
 * Many DataReaders may share one EventForwarder.
 *
 * @see GenericEvent
 * @see EventForwarder
 */
public interface DataReader extends Runnable {

    /**
     * Returns the EventForwarder to which this DataReader forwards its events.
     * 
     * @return	EventForwarder used by this DataReader
     */
    public EventForwarder getEventForwarder();
    
    /**
     * Retrieves a String that describes the DataReader.
     * 
     * @return	String describing the DataReader
     */
    public String getDescription() ;

    /**
     * Retrieves a reference to the InputStream that this DataReader
     * reads in order to generate Events.
     * 
     * @return	InputStream that the DataReader uses to generate Events.
     */
    public InputStream getEventInputStream();

    /**
     * Retrieves the OutputStream used by the DataReader for outgoing messages back to the client.
     * 
     * @return	OutputStream used by this DataReader
     */
    public OutputStream getEventOutputStream();

    /**
     * Sets the InputStream used by the DataReader for retrieving events.
     * 
     * @param	in	Reference to InputStream from which the DataReader will read incoming events
     * @see #getEventInputStream()
     * @see #getEventOutputStream()
     * @see #setEventOutputStream(OutputStream)
     */
    public void setEventInputStream(InputStream in);

    /**
     * Sets the OutputStream to be used by the DataReader for outbound communication.
     * 
     * @param	out	OutputStream to be used by this DataReader for outbound communication
     * @see #getEventOutputStream()
     * @see #getEventInputStream()
     * @see #setEventInputStream(InputStream)
     */
    public void setEventOutputStream(OutputStream out);
    
    /**
     * Shuts down the DataReader.
     * In most cases, this method should cause the DataReader both to
     * stop reading input data and to return from its {@link #run()} method.
     * 
     * @see #run()
     */
    public void close() throws IOException;
    
}
