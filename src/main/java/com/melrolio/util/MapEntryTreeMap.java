package com.melrolio.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Subclass of TreeMap that accepts an array or collection of Map.Entry objects in its constructor.
 */
public class MapEntryTreeMap
    extends TreeMap
{
    /**
     * Constructor taking a collection of Map.Entry objects.
     * @param mapEntryCollection collection of Map.Entry objects
     */
    public MapEntryTreeMap( Collection mapEntryCollection )
    {
        // Uses natural key ordering, so every key must be mutually Comparable, or construction
        // throws ClassCastException. For duplicate keys, the last entry wins.
        super( new MapEntryMap( mapEntryCollection ) );
    }


    /**
     * Constructor taking an array of Map.Entry objects.
     * @param mapEntryArray array of Map.Entry objects
     */
    public MapEntryTreeMap( Map.Entry[] mapEntryArray )
    {
        this( Arrays.asList( mapEntryArray ) );
    }
}
