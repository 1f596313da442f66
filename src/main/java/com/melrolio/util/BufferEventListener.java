package com.melrolio.util;

import java.util.EventObject;
import java.util.LinkedList;
import java.util.List;

/**
 * An event listener that keeps a buffer of events that are of the interest of
 * the listener. Internally, a linked list is used to store the accepted event
 * objects.
 */
public class BufferEventListener implements SimpleEventListener {

	/**
	 * Creates an event listener with a buffer of unlimited size.
	 */
	public BufferEventListener() {
		this(Integer.MAX_VALUE);
	}

	/**
	 * Creates an event listener with a buffer of the specified size.
	 * 
	 * @param bufSize
	 *            maximum buffer size
	 */
	public BufferEventListener(int bufSize) {
		maxSize = bufSize;
	}

	public void handleEvent(EventObject event) {
		// if the buffer is full, remove the first event object
		if (buffer.size() >= maxSize) {
			buffer.removeFirst();
		}
		buffer.add(event);
	}

	/**
	 * Returns the live buffer, not a copy, so later events show up in it.
	 */
	public List getEventObjectIterator() {
		return buffer;
	}

	private LinkedList buffer = new LinkedList();
	private int maxSize;
}
