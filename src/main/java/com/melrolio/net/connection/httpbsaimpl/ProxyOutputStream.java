/*
 * Presents the response bodies of a sequence of HTTP servlet transactions as one OutputStream for
 * a connection. Writes go to the response of the current transaction, which is taken from this
 * stream's own coordinator with an unbounded wait when none is held. flush closes that transaction
 * out when the running count is above 0, which releases any thread waiting on it; the next write
 * then takes a new one. A transaction whose function starts with "close", or a call to
 * handleCloseInputFromOtherEndpoint, marks the other endpoint closed. After that, writes throw
 * OtherEndpointClosedStreamException.
 */
package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.io.StreamClosedException;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.OtherEndpointClosedStreamException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public class ProxyOutputStream
    extends OutputStream
{

  //
  //--- Constructor
  //
  public ProxyOutputStream(Connection connection)
  {
    super();

    this.connection = connection;
  }
  //
  //--- End constructor
  //
  //
  //---
  //
  public void write(int byteToWrite) throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace(new StringBuffer()
            .append("entering write(")
            .append(Integer.toString(byteToWrite))
            .append(")")
            .toString());
    }

    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else if (getOtherEndpointClosed())
    {
      throw new OtherEndpointClosedStreamException();
    }
    else
    {
      // The transaction is taken before the check, so a write blocks until one is available. A
      // "close" function marks the other endpoint closed, releases the transaction, and fails this
      // write and every later one.
      if (getHttpServletTransaction()
          .getFunction()
          .startsWith("close"))
      {
        setOtherEndpointClosed(true);
        closeOutCurrentHttpServletTransaction();
        throw new OtherEndpointClosedStreamException();
      }
      //
      //--- write to servlet response's output stream
      //
      getHttpServletTransaction()
          .getServletResponse()
          .getOutputStream()
          .write(byteToWrite);

      // Adds to the count that flush checks and that only a "read" transaction resets.
      incrementBytesWrittenToServletResponse(1);
    }

    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace(new StringBuffer()
            .append("leaving write(")
            .append(Integer.toString(byteToWrite))
            .append(")")
            .toString());
    }
  }
  //
  //---
  //
  public void write(
                    byte[] buffer,
                    int offset,
                    int length) throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace(new StringBuffer()
            .append("entering write(byte[")
            .append(Integer.toString(buffer.length))
            .append("],")
            .append(Integer.toString(offset))
            .append(",")
            .append(Integer.toString(length))
            .append(")")
            .toString());
    }
    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else if (getOtherEndpointClosed())
    {
      throw new OtherEndpointClosedStreamException();
    }
    else
    {
      if (getHttpServletTransaction()
          .getFunction()
          .startsWith("close"))
      {
        setOtherEndpointClosed(true);
        closeOutCurrentHttpServletTransaction();
        throw new OtherEndpointClosedStreamException();
      }
      //
      //--- write to servlet response's output stream
      //
      getHttpServletTransaction()
          .getServletResponse()
          .getOutputStream()
          .write(buffer, offset, length);
      // Adds length as passed in, since OutputStream.write returns nothing to count.
      incrementBytesWrittenToServletResponse(length);
    }

    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace(new StringBuffer()
            .append("leaving write(byte[")
            .append(Integer.toString(buffer.length))
            .append("],")
            .append(Integer.toString(offset))
            .append(",")
            .append(Integer.toString(length))
            .append(")")
            .toString());
    }
  }
  //
  //---
  //
  public void flush() throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace("entering flush()");
    }

    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else
    {
      // Does not flush the servlet stream itself; it completes the current transaction, which
      // signals any thread waiting on it. With the count at 0, for example just after a "read"
      // transaction was taken, the transaction stays held so later writes still reach the same
      // response. The other-endpoint flag is not checked here.
      if (getBytesWrittenToServletResponse() > 0)
      {
        closeOutCurrentHttpServletTransaction();
      }
    }

    if (ConnectionFactory.traceOptionIsEnabled('O'))
    {
      trace("leaving flush()");
    }
  }
  //
  //---
  //
  public void close() throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('S'))
    {
      trace("entering close()");
    }

    if (!getClosed())
    {
      setClosed(true);

      // Releases the held transaction, then takes one already pending in the coordinator without
      // waiting (timeout -1) and releases it too. This leaves neither a thread waiting on that
      // transaction nor an enqueue blocked on the full slot. When nothing is pending, the second
      // close-out does nothing.
      closeOutCurrentHttpServletTransaction();
      getHttpServletTransactionNoWait();
      closeOutCurrentHttpServletTransaction();

      if (ConnectionFactory.traceOptionIsEnabled('S'))
      {
        trace("closed output stream");
      }
    }
    if (ConnectionFactory.traceOptionIsEnabled('S'))
    {
      trace("leaving close()");
    }
  }

  //
  //---
  //
  public boolean getClosed()
  {
    return closed;
  }
  //
  //---
  //
  public boolean getOtherEndpointClosed()
  {
    return otherEndpointClosed;
  }
  //
  //--- End public access methods
  //
  //
  //--- Non-public access methods
  //
  //
  //---
  //
  protected Connection getConnection()
  {
    return connection;
  }
  //
  //---
  //
  protected void setClosed(boolean closed)
  {
    // Each change to the closed state is reported to the connection, which is asked to remove
    // itself from its port if all its streams are closed.
    this.closed = closed;
    //
    //--- remove this connection from the port once all of its streams are closed
    //---
    getConnection()
        .removeConnectionFromPortIfAllStreamsClosed();
  }
  //
  //--- End non-public access methods
  //
  //
  //--- Package access methods
  //
  //
  //---
  //
  void handleCloseInputFromOtherEndpoint(HttpServletTransaction
                                         closeInputHttpServletTransaction)
  {
    setOtherEndpointClosed(true);
    // Signals done on the given transaction rather than on the held one, and traces 0 as its byte
    // count. The held transaction and the running count are left unchanged.
    closeOutHttpServletTransaction(closeInputHttpServletTransaction, 0);
  }
  //
  //---
  //
  HttpServletTransactionCoordinator getHttpServletTransactionCoordinator()
  {
    return httpServletTransactionCoordinator;
  }
  //
  //--- End package access methods
  //
  //
  //--- Private methods
  //
  //
  //---
  //
  private void closeOutCurrentHttpServletTransaction() throws IOException
  {
    if (httpServletTransaction != null)
    {
      // getHttpServletTransaction returns the held transaction here without dequeuing, because the
      // field is non-null.
      closeOutHttpServletTransaction(getHttpServletTransaction(),
                                     getBytesWrittenToServletResponse());

      setHttpServletTransaction(null);
    }
  }
  //
  //---
  //
  private void closeOutHttpServletTransaction(HttpServletTransaction
                                              closeOutHttpServletTransaction, long bytesWrittenToServletResponse)
  {
    // The byte count is used only for tracing; the signalDoneWithStreams call below is what
    // releases the transaction.
    if (ConnectionFactory.traceOptionIsEnabled('C'))
    {
      trace(new StringBuffer()
            .append("closing out current HTTP servlet transaction, ")
            .append(Long.toString(bytesWrittenToServletResponse))
            .append(" byte")
            .append(bytesWrittenToServletResponse == 1 ?
                    "" :
                    "s")
            .append(" written")
            .toString());
    }

    closeOutHttpServletTransaction.signalDoneWithStreams();
  }
  //
  //---
  //
  private void trace(String string)
  {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print("/connectionId=");
    System.out.print(getConnection().getConnectionId());
    System.out.print(": ");
    System.out.print(string);
    System.out.println("]");
  }
  //
  //---
  //
  private void incrementBytesWrittenToServletResponse(long bytesWritten)
  {
    bytesWrittenToServletResponse += bytesWritten;
  }
  //
  //---
  //
  private HttpServletTransaction getHttpServletTransaction() throws InterruptedIOException
  {
    return getHttpServletTransaction(0);
  }
  //
  //---
  //
  private HttpServletTransaction getHttpServletTransactionNoWait() throws InterruptedIOException
  {
    return getHttpServletTransaction(-1);
  }
  //
  //---
  //
  private HttpServletTransaction getHttpServletTransaction(
                                                           long timeout) throws InterruptedIOException
  {
    // Timeout 0 blocks until a transaction is enqueued, and -1 returns at once, leaving the field
    // null when nothing is pending. The running count restarts only on a "read" transaction, so it
    // keeps growing across other functions until then.
    if (httpServletTransaction == null)
    {
      try
      {
        HttpServletTransaction localHttpServletTransaction
        = 
        httpServletTransaction
        = 
        getHttpServletTransactionCoordinator()
            .dequeue(timeout);
        if (localHttpServletTransaction != null
            && (localHttpServletTransaction
                .getFunction()
                .equals("read")))
        {
          setBytesWrittenToServletResponse(0);
        }
      }
      catch (InterruptedException e)
      {
        throw new InterruptedIOException(e.toString());
      }
    }

    return httpServletTransaction;
  }
  //
  //---
  //
  private void setHttpServletTransaction(HttpServletTransaction httpServletTransaction)
  {
    this.httpServletTransaction = httpServletTransaction;
  }
  //
  //---
  //
  private void setOtherEndpointClosed(boolean otherEndpointClosed)
  {
    this.otherEndpointClosed = otherEndpointClosed;
    //
    //--- remove this connection from the port once all of its streams are closed
    //---
    getConnection()
        .removeConnectionFromPortIfAllStreamsClosed();
  }
  //
  //---
  //
  private long getBytesWrittenToServletResponse()
  {
    return bytesWrittenToServletResponse;
  }
  //
  //---
  //
  private void setBytesWrittenToServletResponse(long bytesWrittenToServletResponse)
  {
    this.bytesWrittenToServletResponse = bytesWrittenToServletResponse;
  }

  //
  //--- Private instance variables
  //
  private final HttpServletTransactionCoordinator httpServletTransactionCoordinator
      =
      new HttpServletTransactionCoordinator("proxyOutputStream");

  private final Connection connection;

  private HttpServletTransaction httpServletTransaction;

  private boolean closed = false;

  /**
   * Set by a "close" transaction or by handleCloseInputFromOtherEndpoint, and never cleared here.
   */
  private boolean otherEndpointClosed = false;

  /**
   * Bytes passed to write since the last "read" transaction was dequeued; flush acts only when
   * this is above 0.
   */
  private long bytesWrittenToServletResponse;
}
