package com.melrolio.util;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

/**
 * This class manages a collection of listeners, kept in the order in which they were added.
 */
public
class MulticastEventListenerMgr
{
    /**
     * Adds an EventListener to the end of this collection of EventListeners.
     * @param listener - EventListener to add.
     */
    public void addListener(EventListener listener)
    {
        // Duplicates are kept; removeListener removes only the first occurrence.
        listenerVector.addElement(listener);
    }

    /**
     * Removes an EventListener from this collection of EventListeners.
     * @param listener - EventListener to remove.
     */
    public void removeListener(EventListener listener)
    {
        listenerVector.removeElement(listener);
    }

    /**
     * Returns an enumeration over a snapshot of the current listeners.
     */
    public Enumeration enumerateListeners()
    {
        // Enumerates a copy, so listeners can be added or removed during dispatch without
        // affecting this enumeration.
        return ((Vector) listenerVector.clone()).elements();
    }


    protected final Vector listenerVector = new Vector();

}
