package com.melrolio.util;

import com.melrolio.lang.NamedObject;

/**
 * This class is ancestor of all objects which achieve an ordinal identity when they are instantiated.
 */
public class Ordinal extends com.melrolio.lang.NamedObject
{
    /**
     * Generates the next ordinal in the given ordinal space and uses it as the name of this instance.
     */
    protected Ordinal( OrdinalSpace ordinalSpace )
    {
        // Registers this instance before any subclass constructor runs. The name is the decimal
        // ordinal, so the first instance in a space is named "0".
        this.ordinal = ordinalSpace.generateNextOrdinal( this );
        this.setName( Integer.toString( ordinal ) );
    }

    /**
     * Returns the ordinal of this instance.
     */
    public int getOrdinal()
    {
        return ordinal;
    }


    private int ordinal;


    protected OrdinalSpace ordinalSpace = null;

}
