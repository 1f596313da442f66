package com.melrolio.lang;

/**
 * Within com.melrolio.lang this name hides java.lang.Exception. toString returns the diagnostic,
 * which is null until set, and the previous exception is not the standard cause.
 */
public class Exception extends java.lang.Exception {

    public String toString() {
        return diagnostic;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public String getDiagnostic() {
        return diagnostic;
    }

    public void setPreviousException(Throwable previousException) {
        this.previousException = previousException;
    }

    public Throwable getPreviousException() {
        return previousException;
    }

    private String      diagnostic;
    private Throwable   previousException;

}
