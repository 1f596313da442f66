package com.melrolio.servlet;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Chooses, in code rather than by URL pattern, the servlet that serves a request. The host
 * calls {@link #init(ServletContext)} once, then {@link #mapRequestToServlet(ServletRequest)}
 * for each request and forwards the request to the dispatcher returned, and finally
 * {@link #destroy()}.
 */
public interface ProgrammaticServletMapper
{
    public void init(ServletContext context);

    public void destroy();

    /**
     * @return the dispatcher of the servlet that is to serve the request, or <b>null</b> if
     *         this mapper has none for it.
     */
    public RequestDispatcher mapRequestToServlet(ServletRequest request);
}
