/*
 * Hands HttpServletTransaction objects from one thread to another through a single slot guarded by
 * this object's monitor. enqueue blocks while the slot is occupied and dequeue empties it. Each
 * side calls notifyAll after changing the slot so that a blocked thread on the other side checks
 * it again. At most one transaction is held at a time, so a second enqueue waits until the first
 * has been dequeued.
 */
package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.connection.ConnectionFactory;

class HttpServletTransactionCoordinator
    extends NamedObject
{
  //
  //--- Constructor
  //
  public HttpServletTransactionCoordinator(String name)
  {
    super(name);
  }
  //
  //--- End constructor
  //
  //
  //---
  //
  synchronized void enqueue(
                            HttpServletTransaction httpServletTransaction
                            ) throws InterruptedException
  {
    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace(new StringBuffer()
            .append("entering enqueue(")
            .append(Integer.toHexString(System.identityHashCode(httpServletTransaction)))
            .append("), httpServletTransaction=")
            .append(httpServletTransaction.toString())
            .toString());
    }

    // Waits while an earlier transaction is still unclaimed, so none is overwritten; the loop also
    // covers wakeups that leave the slot full.
    while (pendingHttpServletTransaction != null)
    {
      wait();
    }
    pendingHttpServletTransaction = httpServletTransaction;
    notifyAll();

    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace(new StringBuffer()
            .append("leaving enqueue(")
            .append(Integer.toHexString(System.identityHashCode(httpServletTransaction)))
            .append(")")
            .toString());
    }
  }
  //
  //---
  //
  synchronized HttpServletTransaction dequeue(long
                                              timeout) throws InterruptedException
  {
    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace("entering dequeue()");
    }

    // A timeout of -1 never waits and may return null, and 0 waits without limit. A positive value
    // bounds each wait only, and the loop keeps waiting after it expires, so with 0 or a positive
    // value the method returns only a non-null transaction.
    while (pendingHttpServletTransaction == null
           && timeout != -1)
    {
      if (timeout == 0)
      {
        wait();
      }
      else
      {
        wait(timeout);
      }
    }
    HttpServletTransaction httpServletTransaction = pendingHttpServletTransaction;
    pendingHttpServletTransaction = null;
    // Wakes any enqueue that is blocked until this slot is empty.
    notifyAll();

    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace(new StringBuffer()
            .append("leaving dequeue(), returning ")
            .append((httpServletTransaction == null)
                    ? "null"
                    : (new StringBuffer()
                       .append(Integer.toHexString(System.identityHashCode(httpServletTransaction)))
                       .append(", httpServletTransaction=")
                       .append(httpServletTransaction.toString())
                       .toString()))
            .toString());
    }

    return httpServletTransaction;
  }
  //
  //--- Private methods
  //
  //
  //---
  //
  private void trace(String trace)
  {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print("/");
    System.out.print(getName());
    System.out.print(": ");
    System.out.print(trace);
    System.out.println("]");
  }

  //
  //--- Instance variables
  //
  private HttpServletTransaction pendingHttpServletTransaction;
}
