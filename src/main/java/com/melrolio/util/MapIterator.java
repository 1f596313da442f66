package com.melrolio.util;

import java.util.Iterator;

/**
 * This class applies an ObjectMap to each object of its underlying iterator, and returns the object returned by
 * the mapping.
 */
public class MapIterator
    implements Iterator
{
    private Iterator getIterator()
    {
        return iterator;
    }


    private ObjectMap getMap()
    {
        return map;
    }


    /**
     * Constructor taking the iterator whose elements will be mapped.
     * @param unmapped Iterator whose elements will have the map applied.
     * @param map The mapping applied to each element.
     */
    public MapIterator( Iterator unmapped, ObjectMap map )
    {

        iterator = unmapped;
        this.map = map;
    }


    public boolean hasNext()
    {
        return getIterator().hasNext();
    }


    /**
     * Removes the current element from the underlying iterator.
     */
    public void remove()
    {
        // Removes the underlying element last returned by the wrapped iterator, not the mapped
        // object; whether that works depends on the wrapped iterator.
        getIterator().remove();
    }


    /**
     * Gets the next element of the iterator, applies the mapping to it, and returns the mapping
     * result.
     * @return object returned by the mapping.
     */
    public Object next()
    {
        // Mapping happens when the element is fetched, once per call; hasNext never invokes the
        // map.
        return getMap().map( getIterator().next() );
    }


    private final Iterator iterator;
    private final ObjectMap map;
}
