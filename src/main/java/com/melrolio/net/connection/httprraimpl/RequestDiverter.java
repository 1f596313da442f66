/*
 * Maps every servlet request to the servlet registered under the name httprr-bridge, without
 * looking at the request itself.
 */
package com.melrolio.net.connection.httprraimpl;

import com.melrolio.servlet.ProgrammaticServletMapper;
import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.EventLoggingService;
import com.melrolio.util.logging.GenericEvent;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
    <P>Maps incoming servlet requests to the servlet named
    {@code httprr-bridge}.
*/
public class RequestDiverter implements ProgrammaticServletMapper
{
    public void init(ServletContext context) {        
        // Must run before mapRequestToServlet, which reads this context.
        this.servletContext = context;
    }
    
    public void destroy() {
    }
    
    public RequestDispatcher mapRequestToServlet(ServletRequest request) {
        ServletContext sc = this.servletContext;
        // getNamedDispatcher returns null when no servlet of that name is registered, and that
        // null is passed on to the caller.
        return sc.getNamedDispatcher("httprr-bridge");
    }

    // private methods
    
    private void logString(String logMessage, Event.Severity s) {
        EventLoggingService.getDefaultInstance().logEvent(new GenericEvent
            (null, null, s, logMessage,
            this.getClass().getName(), "Request Diverter Exception"));
    }
        
    // private members
    
    private ServletContext servletContext;
}
