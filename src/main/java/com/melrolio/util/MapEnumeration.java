package com.melrolio.util;

import java.util.Enumeration;

/**
 * This class applies an ObjectMap to each object of its underlying enumeration, and returns the object returned by
 * the mapping.
 */
public class MapEnumeration
    implements Enumeration
{
    private Enumeration getEnumeration()
    {
        return enumeration;
    }


    private ObjectMap getMap()
    {
        return map;
    }


    /**
     * Constructor taking the enumeration whose elements will be mapped.
     * @param unmapped Enumeration whose elements will have the map applied.
     * @param map The mapping applied to each element.
     */
    public MapEnumeration( Enumeration unmapped, ObjectMap map )
    {

        // Neither argument is copied; the wrapped enumeration advances together with this one.
        enumeration = unmapped;
        this.map = map;
    }


    public boolean hasMoreElements()
    {
        return getEnumeration().hasMoreElements();
    }


    /**
     * Gets the next element of the enumeration, applies the mapping to it, and returns the mapping
     * result.
     * @return object returned by the mapping.
     */
    public Object nextElement()
    {
        // The map runs once per call, when the element is fetched and not in advance.
        // hasMoreElements never invokes it, so a null map fails only here.
        return getMap().map( getEnumeration().nextElement() );
    }


    private final Enumeration enumeration;
    private final ObjectMap map;
}
