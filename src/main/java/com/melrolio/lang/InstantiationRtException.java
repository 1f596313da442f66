/*
 * Unchecked form of InstantiationException, thrown by ClassUtils.newInstanceRtEx with the original
 * message.
 */
package com.melrolio.lang;

public class InstantiationRtException extends java.lang.RuntimeException
{
    public InstantiationRtException() {
    }
    
    public InstantiationRtException(String message) {
        super (message);
    }
}
