package com.melrolio.util;

import java.util.Enumeration;
import java.util.EventObject;

/**
 * This class simply captures the nature of any source of
 * <code>SimpleEvent</code> instances.  In addition to providing
 * the requisite notification mechanism (<code>signalEvent(EventObject)</code>),
 * event source classes must supply a list manager for keeping
 * track of which <code>SimpleEventListener</code> instances have
 * registered with a source to receive notification.
 *
 * @see SimpleEvent
 * @see SimpleEventListener
 */
public interface SimpleEventSource {
	/**
	 * Signal events to be received by <code>SimpleEventListener</code>
	 * instances.
	 *
	 * @param evt the event to send
	 * @see SimpleEventListener
	 */
	public void signalEvent(EventObject evt);
	
	/**
	 * Add an event listener.
	 */ 
	public void addListener(SimpleEventListener listener);

	/**
	 * Remove an event listener.
	 */
	public void removeListener(SimpleEventListener listener);	

	/**
	 * Enumerate all listeners.
	 */
	public Enumeration enumerateListeners();
}
