/*
 * A named rendezvous point where one side hands over a new connection and another side takes it,
 * plus a table of live connections keyed by connection ID and a count of attachments. Handover
 * goes through a single-slot coordinator: enqueueNewConnection blocks while a connection is still
 * waiting, and dequeueNewConnection blocks until one arrives or the accept timeout runs out. Waits
 * that are interrupted or time out reach callers as InterruptedIOException. The attachment count
 * is changed only through package-access methods. Tracing to standard output is switched on by the
 * 'C' trace option of ConnectionFactory.
 */
package com.melrolio.net.connection.portutil;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.connection.ConnectionFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Hashtable;

public class Port extends NamedObject
{
  //============================================================================
  // public methods
  //============================================================================

  public void enqueueNewConnection(PortSourced connection)
    throws InterruptedIOException
  {
    // Blocks until the coordinator's slot is empty, so each enqueued connection must be taken by a
    // dequeue before the next producer can continue.
    try
    {
      getConnectionCoordinator().enqueue(connection);
    }
    catch (InterruptedException e)
    {
      throw (new InterruptedIOException(e.toString()));
    }
  }

  public PortSourced dequeueNewConnection()
    throws IOException
  {
    Object obj = null;

    try
    {
      // The int timeout is widened to long; 0 means wait indefinitely, and a timeout surfaces here
      // as an InterruptedException and leaves as an InterruptedIOException.
      return (getConnectionCoordinator()
                .dequeue(getAcceptConnectionTimeout()));
    }
    catch (InterruptedException e)
    {
      throw (new InterruptedIOException(e.toString()));
    }
  }

  public PortSourced findConnection(String connectionId)
  {
    // Returns null when no connection is registered under the ID.
    return ((PortSourced)getConnectionHashtable().get(connectionId));
  }

  public void addConnection(PortSourced connection)
  {
    // A second connection with the same ID replaces the first, and a null ID makes the Hashtable
    // throw NullPointerException.
    getConnectionHashtable().put(connection.getConnectionId(), connection);

    if (ConnectionFactory.traceOptionIsEnabled('C'))
      trace("added connection with ID "+connection.getConnectionId());
  }

  public void removeConnection(PortSourced connection)
  {
    getConnectionHashtable().remove(connection.getConnectionId());

    if (ConnectionFactory.traceOptionIsEnabled('C'))
      trace("removed connection with ID "+connection.getConnectionId());
  }

  public void activate()
  {
    if (ConnectionFactory.traceOptionIsEnabled('C'))
      trace("activated");
  }

  public void deactivate()
  {
    if (ConnectionFactory.traceOptionIsEnabled('C'))
      trace("deactivated");
  }

  public int getAttachmentCount()
  {
    return (attachmentCount);
  }

  public int getAcceptConnectionTimeout()
  {
    return (acceptConnectionTimeout);
  }

  public void setAcceptConnectionTimeout(int acceptConnectionTimeout)
    throws IOException
  {
    // Negative values become 0, which dequeue treats as waiting with no time limit.
    if (acceptConnectionTimeout < 0)
      acceptConnectionTimeout = 0;

    this.acceptConnectionTimeout = acceptConnectionTimeout;
  }

  //============================================================================
  // package-access methods
  //============================================================================

  Port(String portName,
       boolean portNamesAreCaseSensitive)
  {
    super(portName, portNamesAreCaseSensitive);
  }

  void incrementAttachmentCount()
  {
    // This count is not synchronized here; the callers in PortMgr hold the PortMgr lock while
    // changing it.
    ++attachmentCount;

    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace("incremented attachment acount, now "+
            Integer.toString(attachmentCount));
    }
  }

  void decrementAttachmentCount()
  {
    --attachmentCount;

    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace("decremented attachment acount, now "+
            Integer.toString(attachmentCount));
    }
  }

  //============================================================================
  // private methods
  //============================================================================

  private Hashtable getConnectionHashtable()
  {
    return (connectionHashtable);
  }

  private ConnectionCoordinator getConnectionCoordinator()
  {
    return (connectionCoordinator);
  }

  private void trace(String message)
  {
    // Printed piece by piece, giving for example
    // [com.melrolio.net.connection.portutil.Port/portName=p1: activated].
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print("/portName=");
    System.out.print(getName());
    System.out.print(": ");
    System.out.print(message);
    System.out.println("]");
  }

  //============================================================================
  // ConnectionCoordinator private class
  //============================================================================

  private static class ConnectionCoordinator
  {
    //==========================================================================
    // private methods
    //==========================================================================
  
    private synchronized void enqueue(PortSourced connection)
      throws InterruptedException
    {
      if (ConnectionFactory.traceOptionIsEnabled('C'))
      {
        trace(new StringBuffer().append("entering enqueue(Connection=")
                .append(connection.toString()).append(")")
                .toString());
      }
  
      // Loops rather than testing once, because notifyAll wakes every waiter and another producer
      // may fill the slot first.
      while (pendingPortSourced != null)
        wait();
  
      pendingPortSourced = connection;
      // Wakes consumers blocked in dequeue; it also wakes other producers, which go back to
      // waiting because the slot is full again.
      notifyAll();
  
      if (ConnectionFactory.traceOptionIsEnabled('C'))
      {
        trace(new StringBuffer().append("leaving enqueue(Connection=")
                .append(connection.toString()).append(")")
                .toString());
      }
    }
  
    private synchronized PortSourced dequeue(long thisTimeout)
      throws InterruptedException
    {
      if (ConnectionFactory.traceOptionIsEnabled('C'))
      {
        trace("entering dequeue()");
      }
    
      // With a non-zero timeout, the whole wait lasts at most thisTimeout milliseconds; after that
      // an InterruptedException is thrown.
      long deadline = System.currentTimeMillis() + thisTimeout;
      // The loop covers early wakeups: with a 5000 ms timeout, a wakeup at 3000 ms with no
      // connection leaves 2000 ms remaining and waits again, while one at 5000 ms or later throws.
      while (pendingPortSourced == null)
      {
        if (thisTimeout == 0)
          wait();
        else
        {
          long remaining = deadline - System.currentTimeMillis();
          if (remaining <= 0)
            throw (new InterruptedException("accept connection timed out"));
          wait(remaining);
        }
      }
    
      PortSourced returnedPortSourced;
    
      returnedPortSourced = pendingPortSourced;
    
      // Emptying the slot and notifying lets a producer blocked in enqueue store its connection.
      pendingPortSourced = null;
    
      notifyAll();
    
      if (ConnectionFactory.traceOptionIsEnabled('C'))
      {
        trace(new StringBuffer().append("leaving dequeue(), returning Connection=")
                .append(returnedPortSourced.toString()).toString());
      }
    
      return (returnedPortSourced);
    }
  
    private void trace(String message)
    {
      System.out.print("[");
      System.out.print(getClass().getName());
      System.out.print(": ");
      System.out.print(message);
      System.out.println("]");
    }
  
    //==========================================================================
    // private data members
    //==========================================================================
  
    private volatile PortSourced pendingPortSourced;
  }

  //============================================================================
  // private data members
  //============================================================================

  private final Hashtable connectionHashtable = new Hashtable();
  private int attachmentCount = 0;
  /**
   * Each Port has its own coordinator, so handovers on different ports never block each other.
   */
  private final ConnectionCoordinator connectionCoordinator =
    new ConnectionCoordinator();
  /**
   * Starts at 0, so dequeue waits without a limit until a timeout is set.
   */
  private int acceptConnectionTimeout = 0;
}
