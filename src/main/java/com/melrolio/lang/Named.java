/*
 * Interface for objects that report a name through getName.
 */
package com.melrolio.lang;

public interface Named {
    
    public String getName();

}
