package com.melrolio.util;

/**
 * This interface is implemented by any object that has message setters and getters.
 */
public
interface Messaged
{
    /**
     * The message is a short description of the problem... meant to have the right set of abstractions
     * for presentation to the user.
     */
    public String getMessage();


    /**
     * See corresponding getter comment.
     */
    public void setMessage( String newValue );
}
