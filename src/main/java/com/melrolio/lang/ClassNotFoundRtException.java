/*
 * Unchecked wrapper for a class-loading failure that may hold the throwable raised while loading.
 * When it holds one, all three printStackTrace forms print that throwable's trace in place of this
 * one's, and getException returns it.
 */
package com.melrolio.lang;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ClassNotFoundRtException extends java.lang.RuntimeException
{
    public ClassNotFoundRtException() {
        this.classLoadThrowable = null;
    }
    
    public ClassNotFoundRtException(String message) {
        super(message);
        this.classLoadThrowable = null;
    }

    public ClassNotFoundRtException(String message,
            Throwable classLoadThrowable) {
        super(message);
        this.classLoadThrowable = classLoadThrowable;
    }
    
    public void printStackTrace() {
        if (getClassLoadThrowable() != null)
            getClassLoadThrowable().printStackTrace();
        else
            super.printStackTrace();
    }
    
    public void printStackTrace(PrintStream printStream) {
        if (getClassLoadThrowable() != null)
            getClassLoadThrowable().printStackTrace(printStream);
        else
            super.printStackTrace(printStream);
    }

    public void printStackTrace(PrintWriter printWriter) {
        if (getClassLoadThrowable() != null)
            getClassLoadThrowable().printStackTrace(printWriter);
        else
            super.printStackTrace(printWriter);
    }
    
    public Throwable getException() {
        return getClassLoadThrowable();
    }

    private Throwable getClassLoadThrowable() {
        return classLoadThrowable;
    }
    
    /**
     * Package-visible and final; null when built by the first two constructors.
     */
    final Throwable classLoadThrowable;
}
