package com.melrolio.util;

import java.util.Comparator;

/**
 * This class manages a collection of listeners, kept in the order given by an optional comparator.
 * Without a comparator, listeners are kept in the order in which they were added.
 */
public
class MulticastOrderedEventListenerMgr extends MulticastEventListenerMgr
{
    public synchronized void addListener( java.util.EventListener listener )
    {
        if( listenerOrderingComparator == null )
        {
            super.addListener( listener );
        }
        else
        {
            int size = listenerVector.size();
            int insertAt = size;
            for( int i = 0; i < size; i++ )
            {
                Object elementAt = listenerVector.elementAt( i );
                // Inserts before the first element that sorts strictly after the new listener, so
                // listeners that compare equal keep their addition order.
                if( listenerOrderingComparator.compare( listener, elementAt ) < 0 )
                {
                    insertAt = i;
                    break;
                }
            }
            listenerVector.insertElementAt( listener, insertAt );
        }
    }

    public synchronized void removeListener( java.util.EventListener listener )
    {
        super.removeListener( listener );
    }

    /**
     * Sets the comparator that orders the listeners, re-sorting the listeners already added.
     */
    public synchronized void setListenerOrderingComparator( Comparator newValue )
    {
        // Re-sorts only when a different comparator instance is given; passing the same instance
        // leaves the order as it is.
        if( newValue != listenerOrderingComparator )
        {
            if( newValue != null && listenerVector.size() > 0 )
            {
                // Sorting a copy leaves the vector untouched if the comparator throws, and the
                // comparator field is then unchanged too.
                Object[] elements = new Object[ listenerVector.size() ];
                listenerVector.copyInto( elements );
                java.util.Arrays.sort( elements, newValue );
                for( int i = 0; i < elements.length; i++ )
                {
                    listenerVector.setElementAt( elements[ i ], i );
                }
            }
        }

        listenerOrderingComparator = newValue;
    }

    /**
     * See corresponding setter comment.
     */
    public Comparator getListenerOrderingComparator()
    {
        return listenerOrderingComparator;
    }


    private Comparator listenerOrderingComparator;

}
