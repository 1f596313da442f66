/*
 * Checked exception for a port name that no registered port matches, carrying that name and
 * building its message from it on first request.
 */
package com.melrolio.net.connection.portutil;

public class NoSuchPortException extends Exception
{
  //============================================================================
  // public methods
  //============================================================================

  public String getPortName()
  {
    return (portName);
  }

  public String getMessage()
  {
    // The message is built once and then cached, so for the name abc every call returns: port
    // "abc" not found; a null name shows as "null".
    if (message == null)
    {
      message = new StringBuffer().append("port \"").append(getPortName())
                  .append("\" not found").toString();
    }

    return (message);
  }

  //============================================================================
  // constructors
  //============================================================================

  public NoSuchPortException(String portName)
  {
    this.portName = portName;
  }

  //============================================================================
  // private fields
  //============================================================================

  private final String portName;
  private String message;
}
