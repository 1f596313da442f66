/*
 * Unchecked form of IllegalAccessException, thrown by ClassUtils.newInstanceRtEx with the original
 * message.
 */
package com.melrolio.lang;

public class IllegalAccessRtException extends java.lang.RuntimeException
{
    public IllegalAccessRtException() {
    }
    
    public IllegalAccessRtException(String message) {
        super (message);
    }
}
