package com.melrolio.util.logging;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Date;

/**
 * An instance of this class formats events in XML and transmits them over an
 * established socket connection.
 */
public class XmlEventStream extends Thread implements EventStream
{

	//----------------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------------
	/**
	* This method is use to create an XmlEventStream from a Socket and starts
	* the thread that reads from it.
	*
	* @param pSocket - the connected socket.
	**/
	XmlEventStream(Socket pSocket) throws IOException
	{
		// The fields are assigned before start() so the reader thread sees them. Starting the
		// thread means construction begins absorbing input at once.
		inputStream = new BufferedInputStream(pSocket.getInputStream());
		outputStream = new BufferedOutputStream(pSocket.getOutputStream());
		socket = pSocket;

		// Start the thread
		start();
	}

	//----------------------------------------------------------------------
	// Private Attributes
	//----------------------------------------------------------------------
	/**
	* This attribute stores a reference to the InputStream of the socket.
	**/
	private InputStream inputStream;

	/**
	* This attribute stores a reference to the OutputStream that is used
	* by this object to pass events to NEPAL.
	**/
	private OutputStream outputStream;

	/**
	* This attribute stores the Socket representing the socket connection
	* with NEPAL.
	**/
	private Socket socket;

	/**
	* This attribute stores a boolean indicating whether or not the stream is
	* closed.
	**/
	private volatile boolean closed;


	//----------------------------------------------------------------------
	// Thread Methods
	//----------------------------------------------------------------------
	/**
	* This method is used as an entry point by the thread code.
	**/
	public void run()
	{
		// All incoming data absorbed until stream is closed
		try
		{
			// Incoming bytes are discarded. Reading only serves to detect end of stream, which
			// triggers a local close. An IOException also triggers a local close and ends the thread.
			while (inputStream.read() != -1) {}

			// The other side closed the connection
			close();
		}
		catch (IOException e)
		{
			if (!closed)
			{
				try { close(); } catch (IOException e2) {}
			}
		}
	}



	//----------------------------------------------------------------------
	// Public Methods
	//----------------------------------------------------------------------
	/**
	* This method passes an event to NEPAL.
    *
    * @param pEvent an Event that is to be passed to NEPAL.
	* @return a boolean value indicating whether the event was successfully
	* ingested.
	**/
	public synchronized boolean writeEvent(Event pEvent) throws IOException
	{
		// Make sure the stream is open
		if (!closed)
		{
			// Convert the event to a String
			String str = convertEventIntoXml(pEvent);

			// Write it out
			outputStream.write(str.getBytes());
			// Each event is flushed at once rather than left in the buffer.
			outputStream.flush();

			// This only ever returns true. Failures surface as IOException.
			return true;
		}
		else
		{
			// After close() sets closed, every write throws instead of writing.
			throw new IOException("This connection has been closed");
		}
	}
	
	/**
	* This method closes the connection to NEPAL.  This effectively invalidates
	* this XmlEventStream.
	**/
	public synchronized void close() throws IOException
	{
		try
		{
		// Write a message to NEPAL letting them know that we are closing the connection
		outputStream.write("<?xml version=\"1.0\"?>".getBytes());
		outputStream.write("<event>".getBytes());
		outputStream.write("<id>-1</id>".getBytes());
		outputStream.write("<source>NEPAL/Event Logging Service</source>".getBytes());
		// The date is written with Date.toString in the JVM's default time zone.
		outputStream.write(("<date>" + new Date().toString() + "</date>").getBytes());
		outputStream.write("<severity>SEVERE</severity>".getBytes());
		outputStream.write("<message>This event stream is now closed.</message>".getBytes());
		outputStream.write("</event>".getBytes());
        // Byte 12 is a form feed ('\f'). escape() doubles any form feed inside event text, so a
        // single one here cannot come from escaped event text.
        outputStream.write(12);
		outputStream.flush();
		}
		finally
		{
			// The flag is set even if a write or close throws.
			closed = true;

			try
			{
				// Close the streams
				inputStream.close();
				outputStream.close();
			}
			finally
			{
				// Close the socket
				socket.close();
			}
		}
	}

	/**
	* This method is used to determine if the connection to NEPAL is still open.
	* This is to be called prior to write events.
	*
	* @return a boolean indicating whether or not the stream is still open.
	* A value of <code>false</code> indicates that the stream is closed.
	**/
	public boolean isClosed()
	{
		return closed;
	}
	
	/**
	* This stream does not expose its underlying InputStream.
	*
	* @return always <code>null</code>.
	**/
	public InputStream getUnderlyingInputStream()
	{
		return null;
	}

	/**
	* This stream does not expose its underlying OutputStream.
	*
	* @return always <code>null</code>.
	**/
	public OutputStream getUnderlyingOutputStream()
	{
		return null;
	}

	/**
	* This stream has no user FilterContext.
	*
	* @return always <code>null</code>.
	**/
	public FilterContext getUsersFilterContext()
	{
		return null;
	}

	//----------------------------------------------------------------------
	// Private Static Methods
	//----------------------------------------------------------------------
	/**
	* This method takes a generic event and converts it into an XML
	* representation to be passed to NEPAL.
	**/
	private static String convertEventIntoXml(Event pEvent) throws IOException
	{
		StringBuffer sb = new StringBuffer();

		sb.append("<?xml version=\"1.0\"?>");
		sb.append("<event>");
		// escape() needs non-null input, so the id, message and severity string must not be null.
		// Only the source is optional and is left out when null.
		sb.append("<id>" + escape(pEvent.getId()) + "</id>");

		String source = pEvent.getSource();
		if(source != null ) {
			sb.append("<source>" + escape(source) + "</source>");
		}
		
		// The milliseconds are handed to Date as epoch milliseconds, and the result is rendered in
		// the default time zone.
		sb.append("<date>" + escape((new Date(pEvent.getTimestamp().
		                                       getMillisSinceBaseTime())).toString()) + "</date>");
		sb.append("<severity>" + escape(pEvent.getSeverity().toString()) + "</severity>");
		sb.append("<message>" + escape(pEvent.getMessage()) + "</message>");
		sb.append("</event>");
		// writeEvent encodes this text with the platform default charset.
		return sb.toString();
	}

	/**
	* This method escapes characters that need escaping for XML.
	* Form feed characters are doubled.
	**/
	private static String escape(String pStr)
	{
		StringBuffer sb = new StringBuffer();
		
		// A null string throws NullPointerException here.
		int len = pStr.length();
		
		for (int i = 0; i < len; i++)
		{
			char c = pStr.charAt(i);
			
			switch (c)
			{
				case '<':
					sb.append("&lt;");
					break;

				case '>':
					sb.append("&gt;");
					break;

				case '&':
					sb.append("&amp;");
					break;

				case '\"':
					sb.append("&quot;");
					break;
					
				case '\f':
					// For example, "a\fb" is written as "a\f\fb".
					sb.append('\f').append('\f');
					break;
					
				default:
					sb.append(c);
					break;
			}
		}
		
		return sb.toString();
	}
}
