/*
 * Reads the acceptor settings (accept timeout, bind address, queue length and port) from a
 * property accessor once, in the constructor, with a default for each missing property. The
 * getters unwrap the stored value objects, and getBindAddress reports an empty address as null so
 * callers can tell that no bind address is set.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;

public class ConnectionAcceptorParams
{
  //============================================================================
  // public methods
  //============================================================================

  public int getAcceptConnectionTimeout()
  {
    return (acceptConnectionTimeout.getValue());
  }

  public String getBindAddress()
  {
    // Both null and the empty default give null; any other text is returned unchanged.
    return (((null == bindAddress.getValue()) ||
             (bindAddress.getValue().length() == 0)) ? null :
             bindAddress.getValue());
  }

  public int getMaxPendingConnections()
  {
    return (maxPendingConnections.getValue());
  }

  public int getPort()
  {
    return (port.getValue());
  }

  //============================================================================
  // constructors
  //============================================================================

  public ConnectionAcceptorParams(PropertyAccessor acceptorPropertyAccessor)
  {
    this.acceptorPropertyAccessor = acceptorPropertyAccessor;

    // The defaults are 0 for the accept timeout, an empty bind address, 50 pending connections and
    // port 17999.
    acceptConnectionTimeout =
      this.acceptorPropertyAccessor
        .fetchIntegerValue("accept-connection-timeout",
                           new IntegerValue(0));

    bindAddress =
      this.acceptorPropertyAccessor
        .fetchStringValue("bind-address",
                          new StringValue(""));

    // The value is passed to ServerSocket as the backlog only when a bind address is set.
    maxPendingConnections =
      this.acceptorPropertyAccessor
        .fetchIntegerValue("max-pending-connections",
                           new IntegerValue(50));

    port =
      this.acceptorPropertyAccessor
        .fetchIntegerValue("port",
                           new IntegerValue(17999));
  }

  //============================================================================
  // private data members
  //============================================================================

  private PropertyAccessor acceptorPropertyAccessor;
  private StringValue bindAddress;
  private IntegerValue maxPendingConnections;
  private IntegerValue port;
  private IntegerValue acceptConnectionTimeout;
}
