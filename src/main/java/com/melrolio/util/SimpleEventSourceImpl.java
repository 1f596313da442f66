package com.melrolio.util;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;

/**
 * This is a base class that can be used to 
 * facilitate the implementation of classes
 * that act as sources of <code>SimpleEvent</code>
 * instances.
 *
 * @see SimpleEvent
 * @see SimpleEventListener
 * @see SimpleEventSource
 */
public class SimpleEventSourceImpl extends MulticastEventListenerMgr implements SimpleEventSource
{
	/**
	 * Pure delegation to MulticastEventListenerMgr, so that this class satisfies
	 * SimpleEventSource.
	 */
	public void addListener(SimpleEventListener listener)
	{
		super.addListener(listener);
	}
	
	public void removeListener(SimpleEventListener listener)
	{
		super.removeListener(listener);
	}
	
	public Enumeration enumerateListeners()
	{
		return super.enumerateListeners();
	}
	
	/**
	 * Send the specified event to all registered <code>SimpleEventListener</code>
	 * instances.
	 *
	 * @param evnt the event to send
	 */
	public void signalEvent(EventObject evnt)
	{
		SimpleEventListener listener;
		
		// Listeners run one after another on the signalling thread. An exception from one stops
		// delivery to the rest, and changing listenerVector from inside handleEvent makes the
		// iterator throw ConcurrentModificationException.
		for (Iterator it = listenerVector.iterator(); it.hasNext(); )
		{
			listener = (SimpleEventListener)it.next();
			listener.handleEvent(evnt);
		}
	}
}
