package com.melrolio.servlet.http;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * One HTTP request and its response, as a servlet or a filter hands them on to the code that
 * serves them. The servlet thread calls {@link #start()} before it hands the transaction on;
 * subclasses add what their transport needs.
 */
public class HttpServletTransaction
{
    public HttpServletTransaction(HttpServletRequest httpServletRequest,
                                  HttpServletResponse httpServletResponse)
    {
        this.httpServletRequest = httpServletRequest;
        this.httpServletResponse = httpServletResponse;
    }

    /**
     * Marks the beginning of the transaction; the base class has nothing to set up.
     */
    public void start()
    {
    }

    public HttpServletRequest getHttpServletRequest()
    {
        return httpServletRequest;
    }

    public HttpServletResponse getHttpServletResponse()
    {
        return httpServletResponse;
    }

    public ServletRequest getServletRequest()
    {
        return httpServletRequest;
    }

    public ServletResponse getServletResponse()
    {
        return httpServletResponse;
    }

    private final HttpServletRequest httpServletRequest;
    private final HttpServletResponse httpServletResponse;
}
