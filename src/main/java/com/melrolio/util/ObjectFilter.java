package com.melrolio.util;

/**
 * This interface makes it possible to put together chains of filter objects to decide whether an object
 * should pass a set of tests before being accepted.
 */
public interface ObjectFilter
{
    /**
     * Filter method that either accepts or rejects the object.<br>
     * @param object object to test for acceptance
     * @return boolean indicating whether it passed.
     */
    public boolean accept( Object object );
}
