/*
 * Process-wide registry that hands out Port objects by name and counts how many holders are
 * attached to each. Every method that reads or changes the table is synchronized on the single
 * instance, so attach, detach and lookup never interleave. attach creates a missing port,
 * attachToExisting refuses with NoSuchPortException, and detach drops the port from the table once
 * its count reaches zero.
 */
package com.melrolio.net.connection.portutil;

import com.melrolio.lang.NamedObject;

import java.util.Hashtable;

public class PortMgr
{
  //============================================================================
  // public methods
  //============================================================================

  synchronized public Port attach(String portName)
  {
    Port port = findPort(portName);

    if (port == null)
    {
      port = new Port(portName, getPortNamesAreCaseSensitive());
      // The Port is both key and value; findPort looks it up with a plain NamedObject built from
      // the name, so lookup depends on NamedObject equality matching on name and case flag.
      getPortHashtable().put(port, port);
    }

    port.incrementAttachmentCount();

    return (port);
  }

  synchronized public Port attachToExisting(String portName)
    throws NoSuchPortException
  {
    Port port = findPort(portName);

    if (port == null)
      throw (new NoSuchPortException(portName));
    else
      port.incrementAttachmentCount();

    return (port);
  }

  synchronized public void detach(Port port)
  {
    port.decrementAttachmentCount();

    // Once removed, a later attach with the same name creates a fresh Port with its own connection
    // table and coordinator.
    if (port.getAttachmentCount() <= 0)
      getPortHashtable().remove(port);
  }

  synchronized public Port findPort(String portName)
  {
    return ((Port)getPortHashtable()
                  .get(new NamedObject(portName,
                                       getPortNamesAreCaseSensitive())));
  }

  public static PortMgr getInstance()
  {
    return (instance);
  }

  //============================================================================
  // private methods
  //============================================================================

  private PortMgr()
  {
  }

  private Hashtable getPortHashtable()
  {
    return (portHashtable);
  }

  private static boolean getPortNamesAreCaseSensitive()
  {
    // Fixed at true, so the names P1 and p1 refer to two different ports.
    return (true);
  }

  //============================================================================
  // private data members
  //============================================================================

  final private static PortMgr instance = new PortMgr();
  final private Hashtable portHashtable = new Hashtable();
}
