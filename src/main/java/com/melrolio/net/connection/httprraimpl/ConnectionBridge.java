package com.melrolio.net.connection.httprraimpl;

import com.melrolio.lang.ClassUtils;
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

//========================================================================
//|--------------------------< Class ConnectionBridge >--------------------------|
//========================================================================
public class ConnectionBridge extends HttpServlet
{
  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public void init(final ServletConfig servletConfig)
    throws ServletException
  {
    // Let the superclass do its initialization.
    super.init(servletConfig);

    // Initialize the default port name.
    final String defDefaultPortName = "nepal";
    // The init parameter "default-port-name" overrides the built-in default.
    final String initDefaultPortName = getInitParameter("default-port-name");

    // Only a missing parameter falls back to the default; an empty string is kept as the port
    // name.
    setDefaultPortName(initDefaultPortName != null ? initDefaultPortName : defDefaultPortName);

    // Indicate that initialization was successfully done.
    log(getServletInfo() + " has been successfully initialized; using default connection port \"" + getDefaultPortName() + "\".");
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String getServletInfo()
  {
    // Used as a prefix in the initialization log message.
    return getClass().getName() + " connection bridge";
  }

  //--------------------------------------------------------------------
  // Visibility: protected
  //--------------------------------------------------------------------

  protected void doPost(final HttpServletRequest request, final HttpServletResponse response)
    throws ServletException,
           IOException
  {
    // Perform the same functionality as doGet().
    doGet(request, response);
  }

  //--------------------------------------------------------------------
  // Visibility: protected
  //--------------------------------------------------------------------

  protected void doGet(final HttpServletRequest request, final HttpServletResponse response)
    throws ServletException,
           IOException
  {
    // Create a transaction object to handle the request and response.
    final TransactionProcessor transactionProcessor = new TransactionProcessor(this, request, response, getDefaultPortName());

    // Start the transaction.
    transactionProcessor.start();

    // finish() runs even when execute() throws.
    try
    {
      // Let the transaction processor execute its functionality.
      transactionProcessor.execute();
    }
    finally
    {
      // Finish the transaction.
      transactionProcessor.finish();
    }
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private void setDefaultPortName(final String defaultPortName)
  {
    // The value is set once in init() and then only read by request threads.
    this.defaultPortName = defaultPortName;
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private String getDefaultPortName()
  {
    return defaultPortName;
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private void trace(final String msg)
  {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print(": ");
    System.out.print(msg);
    System.out.println("]");
  }

  //--------------------------------------------------------------------
  // Visibility: private class
  //--------------------------------------------------------------------

  private static PortMgr getPortMgr()
  {
    // Return the port manager.
    return portMgr;
  }

  //--------------------------------------------------------------------
  // Visibility: private class
  //--------------------------------------------------------------------

  private static String getOurPackageName()
  {
    // Return the name of this servlet's package.
    return ourPackageName;
  }

  //--------------------------------------------------------------------
  // Class state
  //--------------------------------------------------------------------

  // Port manager to be used by all instances of this connection bridge HttpServlet.
  private static final PortMgr portMgr = PortMgr.getInstance();

  // The name of the default port to which connections will be relayed.
  private String defaultPortName;

  // The name of this servlet's package.
  private static final String ourPackageName = ClassUtils.getPackageName(ConnectionBridge.connectionBridgeClass == null ? (ConnectionBridge.connectionBridgeClass = loadClass("com.melrolio.net.connection.httprraimpl.ConnectionBridge")) : ConnectionBridge.connectionBridgeClass);

  //========================================================================
  //|---------------------< Class ConnectionBridge.TransactionProcessor >--------------------|
  //========================================================================

  private static class TransactionProcessor extends HttpServletTransaction
  {
    //--------------------------------------------------------------------
    // Constructor.
    //--------------------------------------------------------------------

    private TransactionProcessor(final ConnectionBridge connectionBridge, final HttpServletRequest httpServletRequest, final HttpServletResponse httpServletResponse, final String defaultPort)
    {
      // The default port name goes to the transaction, which resolves the port name for this
      // request.
      super(httpServletRequest, httpServletResponse, defaultPort);

      // Save our ConnectionBridge servlet.
      this.bridge = connectionBridge;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void execute()
      throws IOException
    {
      // Perform a very superficial parameter set check.
      getHttpServletRequest().getScheme();
      getHttpServletRequest().getRemoteAddr();

      // Create and relay the connection to the local port
      // indicated by the connection initiator.
      Port port = null;
      try
      {
        // attachToExisting() only finds a port; it never creates one. An unknown name throws
        // NoSuchPortException. The port is attached before the Connection is built, so the finally
        // block detaches it even if construction throws.
        port = getPortMgr().attachToExisting(getPortName());
        // The accepting side picks up this connection through
        // ConnectionAcceptor.acceptConnection(). This servlet thread is released when
        // Connection.disconnect() calls signalDoneWithStreams().
        port.enqueueNewConnection(new Connection(port, this));

        // Wait for stream I/O to complete.
        waitForStreamIoCompletion(0L);
      }
      catch (InvalidConnectionStringException icse)
      {
        // Only the toString() text of the cause is kept.
        throw new IOException(icse.toString());
      }
      catch (NoSuchPortException nspe)
      {
        // Return the exception message to the connection initiator,
        // with an HTTP code of 404 (not found).
        super.getHttpServletResponse().sendError(HttpServletResponse.SC_NOT_FOUND, nspe.getMessage());
      }
      finally
      {
        // Detach from the port, if attached.
        if (port != null)
        {
          // This balances the attach above. port stays null when the attach failed, so nothing is
          // detached then.
          getPortMgr().detach(port);
        }
      }
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void finish()
      throws IOException
    {
    }

    //--------------------------------------------------------------------
    // Object state
    //--------------------------------------------------------------------

    private final ConnectionBridge bridge;
  }

  /**
   * A missing class becomes an Error, not a checked exception.
   */
  static Class loadClass(final String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (final ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * This is filled on first use by the ourPackageName initializer. A static field with no
   * initializer starts as null, so the order of declaration does not matter.
   */
  static Class connectionBridgeClass;
}
