/*
 * Diverts HTTP POST requests away from the servlet filter chain into the Connection pipeline,
 * while every other request, and any non-HTTP one, goes down the chain unchanged. init fixes the
 * fallback port name once, and doFilter builds one TransactionProcessor per POST, whose base class
 * takes the port name from the path info after the last "port/" or else uses that fallback.
 * execute attaches to the named port through the shared PortMgr and queues a new Connection that
 * carries the transaction. It then blocks the request thread until the transaction is signalled
 * done with its streams, and finally detaches from the port.
 */
package com.melrolio.net.connection.httprraimpl;

import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.StringUtils;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.NoSuchPortException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortMgr;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
    <P>Servlet filter that will detect HTTP POSTs and will filter them out of
    the normal servlet request-processing pipeline and route them into the
    generalized {@link Connection} request processing pipeline.
*/
public class HttpPostDiverter implements Filter
{
    public void init(FilterConfig config) throws ServletException {
        // The init parameter is optional; when it is absent the built-in port name is used, so the
        // filter still starts without any configuration.
        String value = config.getInitParameter("default-port-name");
        if (value == null)
        {
            value = HttpPostDiverter.STANDARD_DEFAULT_LISTENING_PORT;
        }
        setDefaultPortName(value);
        
        // Logs the chosen port name in quoted form, so an empty or blank name stays visible in the
        // servlet log.
        StringBuffer message = new StringBuffer();
        message.append(getFilterInfo());
        message.append(" has been successfully initialized; using default ");
        message.append("connection port ");
        message.append(StringUtils.quoteAsStringLiteral(getDefaultPortName()));
        message.append(".");
        config.getServletContext().log(message.toString());
    }
    
    public void destroy() {
    }
    
    public void doFilter(ServletRequest request,
                         ServletResponse response,
                         FilterChain chain)
        throws ServletException, IOException {
        // jump out of block if not applicable
        
        if (!(request instanceof HttpServletRequest &&
            (response instanceof HttpServletResponse)))
        {
            // pass non-HTTP requests through unchanged
            chain.doFilter(request, response);
            return;
        }
        
        // assert that request and response are HTTP objects
        
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        // The method name is compared case-sensitively, so only "POST" is diverted; for example
        // "post" falls through to the chain.
        if (!httpRequest.getMethod().equals("POST"))
        {
            // let the rest of the chain process the request
            chain.doFilter(httpRequest, httpResponse);
            return;
        }
        
        // assert that the request is an HTTP POST method
    
        TransactionProcessor transactionProcessor = 
            new TransactionProcessor(this, httpRequest, httpResponse, getDefaultPortName());
        transactionProcessor.start();
        try
        {
            // For a POST the chain is never invoked, so the response comes entirely through the
            // Connection; finish runs even if execute throws.
            transactionProcessor.execute();
        }
        finally
        {
            // clean up resources
        
            transactionProcessor.finish(); 
        }
    }

    // public methods
    
    public String getFilterInfo() {
        return this.getClass().getName() + " HTTP POST diverter filter";
    }
    
    // private methods
    
    private static PortMgr getPortMgr() {
        return portMgr;
    }
    
    private void setDefaultPortName(String value) {
        this.defaultPortName = value;
    }
    
    private String  getDefaultPortName() {
        return this.defaultPortName;
    }
    
    private static String getOurPackageName() {
        return ourPackageName;
    }
    
    /**
     * Per-request transaction that ties one servlet request and response to one Connection queued
     * on a port.
     */
    private static class TransactionProcessor extends HttpServletTransaction
    {
        public void execute() throws IOException
        {
            getHttpServletRequest().getScheme();
            getHttpServletRequest().getRemoteAddr();
            Port port = null;
            try
            {
                // If attachToExisting throws, port stays null, and the finally block skips the
                // detach.
                port = getPortMgr().attachToExisting(getPortName()); 
                port.enqueueNewConnection(new Connection(port, this));
                // A wait time of zero reaches Object.wait(0), which has no timeout, so the request
                // thread blocks until signalDoneWithStreams is called; an interrupt surfaces as
                // InterruptedIOException.
                this.waitForStreamIoCompletion(0);
            }
            catch (InvalidConnectionStringException e)
            {
                // Wrapped because execute declares only IOException, which doFilter passes on to
                // the container.
                throw new IOException(e.toString());
            }
            catch (NoSuchPortException e)
            {
                // An unknown port name becomes a 404 response carrying the exception message,
                // instead of an exception.
                super.getHttpServletResponse().sendError
                    (HttpServletResponse.SC_NOT_FOUND, e.getMessage());
                return;
            }
            finally
            {
                // clean up port attachment
                
                if (port != null)
                {
                    getPortMgr().detach(port);
                }
            }
        }
        
        /**
         * Does nothing; doFilter calls it in a finally block after every execute.
         */
        public void finish() throws IOException
        {
        }
        
        // private constructor
        
        private TransactionProcessor(HttpPostDiverter diverter,
                                     HttpServletRequest httpServletRequest,
                                     HttpServletResponse httpServletResponse,
                                     String defaultPortName)
        {
            super(httpServletRequest, httpServletResponse, defaultPortName);
            this.diverter = diverter;
        }
        
        // private members
        
        private final HttpPostDiverter diverter;
    }
    
    private void trace(String message) {
        System.out.print("[");
        System.out.print(getClass().getName());
        System.out.print(": ");
        System.out.print(message);
        System.out.println("]");
    }
    
    // private members
    
    private static final PortMgr portMgr = PortMgr.getInstance();
    /**
     * Set once in init and read by every doFilter call; it is null until init has run.
     */
    private String defaultPortName;
    
    // private constants
    
    private static final String ourPackageName =
        ClassUtils.getPackageName(HttpPostDiverter.class);
    private static final String STANDARD_DEFAULT_LISTENING_PORT = 
        "nepal";
}
