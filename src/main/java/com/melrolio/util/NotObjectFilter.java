package com.melrolio.util;

/**
 * An ObjectFilter that accepts an object if and only if its underlying ObjectFilter does not.
 */
public
class NotObjectFilter extends UnaryCompositeObjectFilter implements ObjectFilter
{
    /**
     * Constructor taking its underlying ObjectFilter.
     * @param underlyingFilter The underlying ObjectFilter.
     */
    public NotObjectFilter( ObjectFilter underlyingFilter )
    {
        super( underlyingFilter );
    }

    /**
     * Filter implementation that accepts an object iff it is not accepted by the underlying ObjectFilter.
     * @param candidate object to test for acceptance
     * @return boolean indicating whether it passed.
     */
    public boolean accept( Object candidate )
    {
        // Inverts whatever the underlying filter returns, so wrapping twice accepts exactly what
        // the original filter accepts.
        return !getUnderlyingFilter().accept( candidate );
    }
}
