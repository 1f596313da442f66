package com.melrolio.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of HashMap that accepts an array or collection of Map.Entry objects in its constructor.
 */
public class MapEntryHashMap
    extends HashMap
{
    /**
     * Constructor taking a collection of Map.Entry objects.
     * @param mapEntryCollection collection of Map.Entry objects
     */
    public MapEntryHashMap( Collection mapEntryCollection )
    {
        // The entries are copied once, here, so later changes to the collection do not show. For
        // duplicate keys, the last entry in iteration order wins.
        super( new MapEntryMap( mapEntryCollection ) );
    }


    /**
     * Constructor taking an array of Map.Entry objects.
     * @param mapEntryArray array of Map.Entry objects
     */
    public MapEntryHashMap( Map.Entry[] mapEntryArray )
    {
        this( Arrays.asList( mapEntryArray ) );
    }
}
