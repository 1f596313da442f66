/*
 * Builds a pager-connection factory from a semicolon-separated parameter string. It parses the
 * string, instantiates the connection manager class named by the "connectionManager" parameter,
 * optionally attaches an error listener class, and then initializes and starts the manager. The
 * factory hands that one started manager to every initiator and acceptor it creates.
 */
package com.melrolio.net.connection.pagerimpl;

import com.melrolio.lang.ClassUtils;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

public class PagerConnectionFactory
    extends ConnectionFactory
{

  ConnectionManager connectionManager;

  public static ConnectionFactory createInstance(String parameterString)
  {
    Parameters parms = null;
    ConnectionManager connectionManager;
    try
    {
      parms = new Parameters(parameterString);
    }
    catch (Exception e)
    {
      // A malformed parameter string yields null rather than an exception, so callers must check
      // the result.
      return null;
    }
    connectionManager = (ConnectionManager) ClassUtils.newInstanceRtEx(
        ClassUtils.forNameRtEx(parms.get("connectionManager")));
    // The error listener is optional, and when it is named it is set before initialize and start
    // are called.
    if (parms.get("ErrListener") != null)
    {
      ErrListener errListener = (ErrListener) ClassUtils.newInstanceRtEx(
          ClassUtils.forNameRtEx(parms.get("ErrListener")));
      connectionManager.setErrListener(errListener);
    }
    try {

      // initialize receives the full parsed Parameters, and start runs after it; an IOException
      // from either is reported through the manager's printErr and turns into a null result.
      connectionManager.initialize(parms);
      connectionManager.start();

    }
    catch(IOException ioe) {
      connectionManager.printErr(ioe.toString());
      return null;
    }

    return new PagerConnectionFactory(connectionManager);
  }
  private PagerConnectionFactory()
  {
  }

  public PagerConnectionFactory(ConnectionManager connectionManager)
  {
    this.connectionManager = connectionManager;
  }

  public com.melrolio.net.connection.ConnectionInitiator createConnectionInitiator(
      ConnectionInitiatorConfig cic) throws InvalidConnectionStringException
  {
    return new com.melrolio.net.connection.pagerimpl.ConnectionInitiator(this,
        cic, connectionManager);
  }

  public com.melrolio.net.connection.ConnectionAcceptor createConnectionAcceptor(
      ConnectionAcceptorConfig cac) throws InvalidConnectionStringException
  {
    return new com.melrolio.net.connection.pagerimpl.ConnectionAcceptor(this,
        cac, connectionManager);
  }

  public String toString()
  {
    return "Factory for connection RIM-pager-based implementation objects";
  }

  public String getInitiatorConnectionStringHelp()
  {
    return "(unused)";
  }

  public String getAcceptorConnectionStringHelp()
  {
    // Acceptors share the initiator's help text.
    return getInitiatorConnectionStringHelp();
  }
}
