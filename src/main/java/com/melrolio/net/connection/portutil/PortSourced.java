/*
 * Gives each connection the ID under which a Port stores it.
 */
package com.melrolio.net.connection.portutil;

public interface PortSourced
{
  public String getConnectionId();
}
