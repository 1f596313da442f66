package com.melrolio.net.connection.httprraimpl;

import java.io.InterruptedIOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
    <P>Servlet transaction used when launching a {@code
    {@link com.melrolio.net.connection.Connection}} through an HTTP
    request object. It determines the port name from the request path info
    and lets callers wait until stream I/O is done.
*/
public class HttpServletTransaction extends com.melrolio.servlet.http.HttpServletTransaction
{
    
    // public constructor
    
    public HttpServletTransaction(HttpServletRequest httpServletRequest,
                                  HttpServletResponse httpServletResponse,
                                  String defaultPortName)
    {
        super(httpServletRequest, httpServletResponse);
        
        // look for a port name embedded in the servlet path info
        
        int portPartIndex = -1;
        String thePathInfo = getHttpServletRequest().getPathInfo();
        if (thePathInfo != null)
        {
            // The port name is whatever follows the last "port/". For example, "/a/port/b/port/x"
            // yields "x", and "/port/" yields an empty name rather than the default.
            portPartIndex = thePathInfo.lastIndexOf(getPortPartKeyword());
        }
        if (portPartIndex != -1)
        {
            // extract the string following the keyword, which is the port name
             
             int portNameIndex = portPartIndex + getPortPartKeyword().length();
             this.portName = thePathInfo.substring(portNameIndex);
        }
        else
        {
            // Without path info, or without the keyword, the filter's default port name is used.
            this.portName = defaultPortName;
        }
        
        // assign unique transaction identification information

        ++transactionSerialNumber;
        // Ids come from a static counter shared by all transactions, starting at 1.
        this.transactionId = Long.toString(transactionSerialNumber);
    }
    
    // public methods
    
    public synchronized void signalDoneWithStreams() {
        // The flag is set under the same monitor before notifyAll, so a waiter cannot miss the
        // signal.
        setDoneWithStreams(true);
        this.notifyAll();
    }
    
    public synchronized void waitForStreamIoCompletion(long waitTimeMs) throws InterruptedIOException {
        try
        {
            // The flag is rechecked after every wakeup or timeout, so a nonzero waitTimeMs never
            // ends the wait early. Only a signal or an interrupt, reported as
            // InterruptedIOException, ends it.
            while (!getDoneWithStreams())
            {
                this.wait(waitTimeMs);
            }
        }
        catch (InterruptedException ex)
        {
            throw new InterruptedIOException(ex.toString());
        }
    }
    
    public String getPortName() {
        return this.portName;
    }
    
    public String getTransactionId() {
        return this.transactionId;
    }
    
    // overrides of superclass methods
    
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("transaction ");
        stringBuffer.append(getTransactionId());    
        return stringBuffer.toString();
    }

    // protected methods
    
    protected void trace(String message) {
        System.out.print("[");
        System.out.print(getClass().getName());
        System.out.print(toString());
        System.out.print(": ");
        System.out.print(message);
        System.out.println("]");
    }
    
    protected boolean getDoneWithStreams() {
        return this.doneWithStreams;
    }
    
    // private methods
    
    private static String getPortPartKeyword() {
        return HttpServletTransaction.portPartKeyword;
    }
    
    private void setDoneWithStreams(boolean value) {
        this.doneWithStreams = value;
    }
    
    // private members
    
    private final String portName;
    private static long transactionSerialNumber = 0;
    private String transactionId;
    private boolean doneWithStreams = false;
    
    // private constants
    
    private static final String portPartKeyword = "port/";
}
