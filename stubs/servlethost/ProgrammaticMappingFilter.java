/*
 * Stands in for the part of the product's own servlet container that asks a
 * com.melrolio.servlet.ProgrammaticServletMapper which servlet serves a request (a generic container has no
 * such hook). The mapper class is named by the init parameter "mapper-class"; each request is forwarded to
 * the servlet the mapper returns, or goes on down the chain when it returns none.
 */
package servlethost;

import com.melrolio.servlet.ProgrammaticServletMapper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ProgrammaticMappingFilter implements Filter
{
    public void init(FilterConfig config) throws ServletException
    {
        try
        {
            mapper = (ProgrammaticServletMapper) Class.forName(config.getInitParameter("mapper-class")).newInstance();
        }
        catch (Exception e)
        {
            throw new ServletException(e);
        }
        mapper.init(config.getServletContext());
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        RequestDispatcher dispatcher = mapper.mapRequestToServlet(request);
        if (dispatcher == null)
        {
            chain.doFilter(request, response);
        }
        else
        {
            dispatcher.forward(request, response);
        }
    }

    public void destroy()
    {
        mapper.destroy();
    }

    private ProgrammaticServletMapper mapper;
}
