package com.melrolio.lang;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * The ThreadLocal class provides a mechanism to store per-thread data within an object residing in heap memory
 */
public class ThreadLocal
{
	/**
	 * Gets the per-thread data for the calling thread associated with this object.
	 * If the object's value has not yet been set in the calling thread, then if not overridden in subclasses the function
	 * returns null. If overridden in a subclass the calling thread's entry will be set to the result of calling the initialize()
	 * function in the subclass, and this result will be returned.
	 * @return The per-thread data for the calling thread associated with this object.
	 */
	public Object get()
	{
		// get the value associated with this object for the current running thread
		Object value = getVariableHashtable().get(getOurThreadKey());
		// Null means this thread has no entry yet. A stored null comes back as nullObject, so
		// initialize is not called again.
		if (value == null)
		{
			value = initialize();
			set(value);
		}

		// The sentinel is turned back into null before it is returned.
		return (value == nullObject) ? null : value;
	}


	/**
	 * Sets the per-thread data for the calling thread associated with this object.
	 * @param value The new value to associate with the calling thread for this object.
	 */
	public void set(Object value)
	{
		// Hashtable cannot hold null values, which is why nullObject stands in for null.
		Hashtable table = getVariableHashtable();
		Object key = getOurThreadKey();
		synchronized (table)
		{
			if (!table.containsKey(key))
				removeDeadThreads(table);
			table.put(key, (value != null) ? value : nullObject);
		}
	}

	private static void removeDeadThreads(Hashtable table)
	{
		for (Iterator it = table.keySet().iterator(); it.hasNext(); )
		{
			if (!((Thread) it.next()).isAlive())
				it.remove();
		}
	}


	/**
	 * Overridable method which gets called once per thread when get() is called in a thread that hasn't yet set() a value
	 * in it.
	 * @return The value to associate with the calling thread.
	 */
	protected Object initialize()
	{
		return null;
	}


	////////////////////////////////////////////////////////////////
	// Private Instantiation Helpers
	////////////////////////////////////////////////////////////////

	// the current thread is the key under which variable values are stored
	private static Object getOurThreadKey()
	{
		// Entries are keyed by the Thread object. Entries of threads that have ended are dropped
		// when a new thread adds its entry.
		return Thread.currentThread();
	}

	private Hashtable getVariableHashtable()
	{
		return variableHashtable;
	}

	private static Object getNullObject()
	{
		return nullObject;
	}

	private final Hashtable variableHashtable = new Hashtable();

	private static final Object nullObject = new Object();
}
