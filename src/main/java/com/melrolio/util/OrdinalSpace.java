package com.melrolio.util;

import COM.objectspace.jgl.Array;

import com.melrolio.lang.NamedObject;

/**
 * Name space for instances that have an ordinal identity.
 */
public
class OrdinalSpace extends com.melrolio.lang.NamedObject
{
    /**
     * Constructs instance with the specified name.
     * @param name the name of the ordinal space
     */
    public OrdinalSpace( String name )
    {
        super( name );
    }


    /**
     * Fetches the object with the given ordinal.
     * @param ordinal Ordinal of the object to be fetched.
     * @exception IndexOutOfBoundsException thrown if ordinal is negative
     * or greater than or equal to the cardinality.
     */
    synchronized public Object fetchObject( int ordinal )
        throws IndexOutOfBoundsException
    {
        // Valid ordinals run from 0 to getCardinality() - 1.
        return ordinalArray.at( ordinal );
    }


    /**
     * Returns the cardinality of this ordinal space.
     * @return cardinality of this ordinal space, which is
     * the number of ordinals already consumed in this space.
     */
    synchronized public int getCardinality()
    {
        return nextOrdinal;
    }


    synchronized protected int generateNextOrdinal( Object obj )
    {
        // the object's index in the array equals the ordinal returned
        ordinalArray.add( obj );
        // Post-increment returns the current value: the first object gets 0 and the cardinality
        // becomes 1. Nothing is ever removed, so ordinals are never reused.
        return nextOrdinal++;
    }


    private int nextOrdinal = 0;

    Array ordinalArray = new Array();

}
