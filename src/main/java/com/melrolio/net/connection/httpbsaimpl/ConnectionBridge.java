package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.NoSuchPortException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortMgr;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Server side of the httpbs transport (the "httpbs.servlet" that httpbsiimpl posts to). Each
 * request, with path info <code>.../params/&lt;connectionId&gt;/&lt;serial&gt;/&lt;function&gt;</code>,
 * becomes an {@link HttpServletTransaction} that is handed to the connection of that id on this
 * servlet's port (init parameter <code>default-port-name</code>, default "nepal"). "connect"
 * creates the connection and queues it for the port's acceptor. The servlet thread waits until
 * the connection's streams are done with the transaction.
 */
public class ConnectionBridge extends HttpServlet
{
  public void init(final ServletConfig servletConfig)
    throws ServletException
  {
    super.init(servletConfig);

    final String initDefaultPortName = getInitParameter("default-port-name");
    portName = (initDefaultPortName != null ? initDefaultPortName : "nepal");
  }

  protected void doPost(final HttpServletRequest request, final HttpServletResponse response)
    throws ServletException,
           IOException
  {
    final HttpServletTransaction transaction = new HttpServletTransaction(request, response);
    transaction.start();
    transaction.commitContentType();

    Port port = null;
    try
    {
      port = PortMgr.getInstance().attachToExisting(portName);
      final String function = transaction.getFunction();
      if (function.equals("connect"))
      {
        port.enqueueNewConnection(new Connection(transaction.getConnectionId(), port));
        return;
      }

      final Connection connection = (Connection) port.findConnection(transaction.getConnectionId());
      if (connection == null)
      {
        // The connection has already left the port once all its streams were closed.
        if (!function.equals("disconnect"))
        {
          response.sendError(HttpServletResponse.SC_NOT_FOUND, "no connection " + transaction.getConnectionId());
        }
        return;
      }

      if (function.equals("read"))
      {
        connection.handleReadHttpServletTransaction(transaction);
      }
      else if (function.equals("write"))
      {
        connection.handleWriteHttpServletTransaction(transaction);
      }
      else if (function.equals("closeInput"))
      {
        connection.handleCloseInputHttpServletTransaction(transaction);
      }
      else if (function.equals("closeOutput"))
      {
        connection.handleCloseOutputHttpServletTransaction(transaction);
      }
      else
      {
        return;
      }
      transaction.waitForStreamIoCompletion(0L);
    }
    catch (InvalidConnectionStringException icse)
    {
      throw new IOException(icse.toString());
    }
    catch (NoSuchPortException nspe)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, nspe.getMessage());
    }
    finally
    {
      if (port != null)
      {
        PortMgr.getInstance().detach(port);
      }
    }
  }

  private String portName;
}
