/*
 * Adapts the event administrator interface to one LoggerServant created with each instance.
 * Adding, retrieving and purging events are forwarded to it, while deletion by filter is refused.
 */
package com.melrolio.util.logging.file;

import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.EventAdministrator;
import com.melrolio.util.logging.FilterContext;

/**
    Implementation of {@link EventAdministrator} that logs all events to a
    file
*/

public class
FileBasedEventAdministrator
implements
    EventAdministrator
{

    public void
    purgeEvents()
        throws com.melrolio.util.logging.UnsupportedOperationException
    {
        // Exceptions from the servant's purge are caught and dropped, so a failed purge still
        // returns normally.
        try
        {
            logger.purge();
        }
        catch (Exception e)
        {
            // Should do something here.
        }
    }
    
    
    public void
    deleteEvents(FilterContext filter)
        throws com.melrolio.util.logging.UnsupportedOperationException
    {
        // Always throws, matching supportsEventDeletion returning false.
        throw new com.melrolio.util.logging.UnsupportedOperationException("Deletion of events not supported by this implementation");
    }


    public void
    addEvent(Event event)
    {
        logger.logEvent(event);
    }



    public void
    addEvents(Event[] events)
    {
        // Events are logged one at a time in array order; a null array throws
        // NullPointerException.
        for ( int i = 0;  i < events.length;  i++ )
            logger.logEvent(events[i]);
    }

    
    
    public Event[]
    retrieveEvents(FilterContext filter,  int maxToReturn)
        throws com.melrolio.util.logging.UnsupportedOperationException
    {
        return logger.retrieveEvents(filter,  maxToReturn);
    }


    public boolean
    supportsEventRetrieval()
    {
        return true;
    }



    public boolean
    supportsEventDeletion()
    {
        return false;
    }



    /**
     * All operations of this administrator share this one servant.
     */
    private LoggerServant logger = new LoggerServant("Event Logger Servant");

}
