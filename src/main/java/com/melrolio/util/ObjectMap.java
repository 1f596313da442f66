package com.melrolio.util;

/**
 * MapIterator and MapEnumeration apply this to each element as it is fetched.
 */
public interface ObjectMap
{
    /**
     * Maps one object to another, probably by invoking a method on the starting object,
     * but in any case, somehow.
     * @param object Object to be mapped.
     */
    public Object map( Object object );
}
