package com.melrolio.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

/**
 * The MultiComparator maintains a list of comparators in decreasing priority order. When comparing
 * objects, it consults each comparator in turn until one of them finds the objects unequal.
 */
public class MultiComparator extends ArrayList implements Comparator
{
    /**
     * Creates an empty MultiComparator.
     */
    public MultiComparator()
    {
        super();
    }


    /**
     * Creates a MultiComparator from an array of comparators.
     * @param comparatorArray An array of comparators, the components of the array are expected to be in decreasing priority order.
     */
    public MultiComparator( Comparator[] comparatorArray)
    {
        // Copies the array, so later changes to the array do not affect this comparator.
        super( Arrays.asList( comparatorArray ) );
    }


    /**
     * Creates a MultiComparator from a collection of comparators.  The collection's add method must add new objects to the end of the collection.
     * @param comparatorCollection A collection of comparators.
     */
    public MultiComparator( Collection comparatorCollection )
    {
        super( comparatorCollection );
    }



    /**
     * Compares two objects and returns a negative value, zero or a positive value if the first object is
     * respectively less than, equal to or greater than the second.
     * @param object1   The first object.
     * @param object2   The second object.
     * @return          the result of the first comparator that finds the objects unequal, or 0.
     */
    public int compare(Object object1, Object object2)
    {
        int compareValue = 0;
        // The loop body is empty. The update runs the next comparator and advances, and the
        // condition stops at the first non-zero result. With no comparators the result is 0.
        for( int i = 0
            ; compareValue == 0 && i < size()
            ; compareValue = ((Comparator) get( i )).compare( object1, object2 ), i++ )
        {
        }
        return compareValue;
    }


    /**
     * Determines whether two instances are equal.  Nothing more than super.equals if the passed object is a MultiComparator instance.
     * @param object          The object to which you want to compare this MultiComparator.
     * @return boolean         Indicates whether the two objects are equal
     */
    public boolean equals( Object object )
    {
        // Two instances are equal when both hold equal comparators in the same order; the
        // inherited ArrayList hashCode stays consistent with this.
        return object != null && object instanceof MultiComparator && super.equals( object );
    }
}
