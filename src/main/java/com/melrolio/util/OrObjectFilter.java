package com.melrolio.util;

/**
 * An ObjectFilter that accepts an object iff at least one of its underlying object filters accepts it.
 */
public
class OrObjectFilter extends BinaryCompositeObjectFilter implements ObjectFilter
{
    public OrObjectFilter( ObjectFilter underlyingFilter1, ObjectFilter underlyingFilter2 )
    {
        super( underlyingFilter1, underlyingFilter2 );
    }


    /**
     * Filter method that either accepts or rejects the object.<br>
     * @param object object to test for acceptance
     * @return boolean describing whether it was accepted.
     */
    public boolean accept( Object object )
    {
        // Short-circuits: the second filter is not consulted when the first accepts, so its side
        // effects may not happen.
        return getUnderlyingFilter1().accept( object ) || getUnderlyingFilter2().accept( object );
    }
}
