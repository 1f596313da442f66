package com.melrolio.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a collection of Map.Entry objects.  This class and its subclasses make for a convenient
 * way to use Map clients to act as an interface to a collection of Map.Entry objects.
 */
class MapEntryMap
    extends AbstractMap
{
    /**
     * Constructor taking a collection of Map.Entry objects.
     * @param mapEntryCollection A collection of Map.Entry objects.
     */
    public MapEntryMap( Collection mapEntryCollection )
    {
        entrySet = new EntrySet( mapEntryCollection );
    }


    /**
     * Constructor taking an array of Map.Entry objects.
     * @param mapEntryArray An array of Map.Entry objects.
     */
    public MapEntryMap( Map.Entry[] mapEntryArray )
    {
        this( Arrays.asList( mapEntryArray ) );
    }


    /**
     * This is a live view with no copy. Changes to the underlying collection show here, and
     * duplicate keys are not merged, so size counts every entry.
     */
    public Set entrySet()
    {
        return entrySet;
    }


    /**
     * Set of entries backed by the underlying collection of Map.Entry objects.
     */
    private static class EntrySet
        extends AbstractSet
    {
        private EntrySet( Collection mapEntryCollection )
        {
            this.mapEntryCollection = mapEntryCollection;
        }


        /**
         * Removal through this iterator works only if the underlying collection's iterator
         * supports it; an Arrays.asList list does not.
         */
        public Iterator iterator()
        {
            return mapEntryCollection.iterator();
        }


        public int size()
        {
            return mapEntryCollection.size();
        }


        private final Collection mapEntryCollection;
    }


    private final Set entrySet;
}
