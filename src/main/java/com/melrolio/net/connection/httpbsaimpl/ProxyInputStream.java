/*
 * Presents the request bodies of a sequence of HTTP servlet transactions as one InputStream for a
 * connection. read, skip and available work on the current transaction, which
 * getHttpServletTransaction takes from this stream's own coordinator when none is held, blocking
 * until one arrives. When a request body ends, the transaction is closed out, which signals any
 * thread waiting on it. The stream then takes the next transaction, unless nothing has been
 * counted since the last "write" transaction, in which case end-of-stream is reported. A
 * transaction whose function starts with "close" marks the other endpoint closed; after that,
 * reads return end-of-stream.
 */
package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.io.StreamClosedException;
import com.melrolio.net.connection.ConnectionFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class ProxyInputStream
    extends InputStream
{
  //
  //--- Constructor
  //
  public ProxyInputStream(Connection connection)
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
  public int read() throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace("entering read()");
    }

    int byteRead;
    // A closed stream throws. Once the other endpoint has closed, reads report end-of-stream
    // without touching any transaction.
    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else if (getOtherEndpointClosed())
    {
      byteRead = -1;
    }
    else
    {
      // Each pass uses the current transaction, dequeuing and blocking for a new one when none is
      // held. The loop runs again only after a request body ended with bytes already counted.
      for (;;)
      {
        // A "close" function ends this transaction and the whole input side: the other-endpoint
        // flag makes every later read return -1.
        if (getHttpServletTransaction().getFunction().startsWith("close"))
        {
          if (ConnectionFactory.traceOptionIsEnabled('I'))
          {
            trace("read a close command");
          }

          closeOutCurrentHttpServletTransaction();
          setOtherEndpointClosed(true);
          byteRead = -1;
        }
        else
        {
          byteRead = getHttpServletTransaction()
              .getServletRequest()
              .getInputStream()
              .read();
          if (ConnectionFactory.traceOptionIsEnabled('I'))
          {
            trace(new StringBuffer()
                  .append("read ")
                  .append((byteRead == -1)
                          ? "end-of-stream"
                          : "1 byte")
                  .append(" from servlet request's input stream")
                  .toString());
          }
          //
          //--- the end of the current request closes out its transaction
          //
          if (byteRead == -1)
          {
            // Signals done on the finished transaction and clears it, so the next call to
            // getHttpServletTransaction dequeues a fresh one.
            closeOutCurrentHttpServletTransaction();
          }
          //
          //--- when data has already been read, go on to the next transaction instead of
          //--- reporting end-of-stream
          //
          if (byteRead == -1
              && getBytesReadFromServletRequest() != 0)
          {
            // Reached when a body ended while bytes were counted since the last "write"
            // transaction reset the counter: instead of returning -1 the loop takes the next
            // transaction. Example: after 5 bytes from one write request, the end of its body
            // leads to blocking for the next transaction. Only a body end with a count of 0
            // returns -1.
            closeOutCurrentHttpServletTransaction();
            continue;
          }
        }
        break;
      }
      //
      //---
      //
      if (byteRead != -1)
      {
        // Counts each data byte. At the next end of a request body, this count decides between
        // going on and reporting end-of-stream.
        incrementBytesReadFromServletRequest(1);
      }
    }

    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("leaving read(), returning ")
            .append(Integer.toString(byteRead))
            .toString());
    }

    return byteRead;
  }
  //
  //---
  //
  public int read(byte[] buffer,
                  int offset,
                  int length) throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("entering read(byte[")
            .append(Integer.toString(buffer.length))
            .append("],")
            .append(Integer.toString(offset))
            .append(",")
            .append(Integer.toString(length))
            .append(")")
            .toString());
    }

    int bytesRead;
    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else if (getOtherEndpointClosed())
    {
      bytesRead = -1;
    }
    else
    {
      bytesRead = 0;
      int bytesReadDuringIteration = 0;
      // Clamps the request to the space left in the array: buffer length 10, offset 2 and length
      // 20 give 8. A result of 0 or less skips the loop and returns 0.
      int bufferSize = Math.min(length, buffer.length - offset);
      int index = offset;
      if (bufferSize > 0)
      {
        for (;;)
        {
          // Handles "close" as read() does: the other endpoint is marked closed and -1 is
          // returned.
          if (getHttpServletTransaction().getFunction().startsWith("close"))
          {
            if (ConnectionFactory.traceOptionIsEnabled('I'))
            {
              trace("read a close command");
            }

            closeOutCurrentHttpServletTransaction();
            setOtherEndpointClosed(true);
            bytesRead = -1;
            break;
          }
          //
          //--- read from servlet request's input stream
          //
          bytesReadDuringIteration = getHttpServletTransaction()
              .getServletRequest()
              .getInputStream()
              .read(buffer, index, bufferSize);
          if (ConnectionFactory.traceOptionIsEnabled('I'))
          {
            trace(new StringBuffer()
                  .append("read ")
                  .append((bytesReadDuringIteration == -1)
                          ? "end-of-stream"
                          : (Integer.toString(bytesReadDuringIteration)
                             + " byte"
                             + (bytesReadDuringIteration == 1 ?
                                "" :
                                "s")))
                  .append(" from servlet request's input stream")
                  .toString());
          }
          //
          //--- the end of the current request closes out its transaction
          //
          if (bytesReadDuringIteration == -1)
          {
            // End of this request body: the transaction is released, and the test below decides
            // whether to move on to the next one.
            closeOutCurrentHttpServletTransaction();
          }
          else
          {
            // Bytes from this request are added to both this call's total and the running count.
            // index and bufferSize move past them so that a further pass appends after them.
            bytesRead += bytesReadDuringIteration;
            incrementBytesReadFromServletRequest(bytesReadDuringIteration);
            //
            //--- reset to read next set of bytes
            //
            index += bytesReadDuringIteration;
            bufferSize -= bytesReadDuringIteration;
          }
          //
          //--- stop once the buffer is full or bytes were read; otherwise go on to the next
          //--- transaction only if data has already been read from the servlet request
          //
          if (bufferSize <= 0
              || (bytesReadDuringIteration > 0
                  || getBytesReadFromServletRequest() == 0))
          {
            // The loop ends when the buffer is full, when bytes were read, or when the running
            // count is 0. It repeats only after a pass returned -1 or 0 while bytes were counted
            // since the last "write" transaction, so at most one pass adds data.
            break;
          }
        }
        if (bytesReadDuringIteration == -1
            && bytesRead <= 0)
        {
          // End-of-stream is returned only when the last pass hit the end of a body and this call
          // placed nothing in the buffer.
          bytesRead = -1;
        }
      }
    }

    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("leaving read(byte[")
            .append(Integer.toString(buffer.length))
            .append("],")
            .append(Integer.toString(offset))
            .append(",")
            .append(Integer.toString(length))
            .append("), returning ")
            .append(Integer.toString(bytesRead))
            .toString());
    }
    return bytesRead;
  }
  //
  //---
  //
  public long skip(long bytesToSkip) throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("entering skip(")
            .append(Long.toString(bytesToSkip))
            .append(")")
            .toString());
    }

    if (getClosed())
    {
      throw new StreamClosedException();
    }
    // Skipping moves across transactions as read does: a pass that skips 0 bytes is taken as the
    // end of the current body and closes out that transaction. Example: skip(100) with 60 bytes
    // left in the body skips 60 and leaves 40. Because the count is non-zero it goes on; the next
    // skip of 0 releases that transaction and the loop blocks for the next one.
    long bytesLeftToSkip = bytesToSkip;
    while ((bytesLeftToSkip > 0)
           && !getOtherEndpointClosed())
    {
      if (getHttpServletTransaction().getFunction().startsWith("close"))
      {
        if (ConnectionFactory.traceOptionIsEnabled('I'))
        {
          trace("read a close command");
        }

        closeOutCurrentHttpServletTransaction();
        setOtherEndpointClosed(true);

        break;
      }
      long bytesSkippedCurrentPass = getHttpServletTransaction()
          .getServletRequest()
          .getInputStream()
          .skip(bytesLeftToSkip);
      if (ConnectionFactory.traceOptionIsEnabled('I'))
      {
        trace(new StringBuffer()
              .append("skipped ")
              .append(Long.toString(bytesSkippedCurrentPass))
              .append(" from servlet request's input stream")
              .toString());
      }

      if (bytesSkippedCurrentPass == 0)
      {
        closeOutCurrentHttpServletTransaction();
      }
      incrementBytesReadFromServletRequest(bytesSkippedCurrentPass);
      bytesLeftToSkip -= bytesSkippedCurrentPass;
      //
      //--- keep skipping only while bytes are left and data has already been read from the
      //--- servlet request
      //
      if ((bytesLeftToSkip > 0)
          && getBytesReadFromServletRequest() != 0)
      {
      }
      else
      {
        break;
      }
    }

    // A request of 0 or less never enters the loop, so this gives 0.
    long bytesSkipped = bytesToSkip - bytesLeftToSkip;
    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("leaving skip(")
            .append(Long.toString(bytesToSkip))
            .append("), returning ")
            .append(Long.toString(bytesSkipped))
            .toString());
    }

    return bytesSkipped;
  }
  //
  //---
  //
  public int available() throws IOException
  {
    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace("entering available()");
    }

    int bytesAvailable;
    if (getClosed())
    {
      throw new StreamClosedException();
    }
    else if (getOtherEndpointClosed())
    {
      bytesAvailable = 0;
    }
    else
    {
      // Reads the field directly rather than through getHttpServletTransaction, so available never
      // dequeues or blocks and reports 0 while no transaction is held.
      bytesAvailable = ((httpServletTransaction == null)
                        ? 0
                        : getHttpServletTransaction()
                        .getServletRequest()
                        .getInputStream()
                        .available());
    }

    if (ConnectionFactory.traceOptionIsEnabled('I'))
    {
      trace(new StringBuffer()
            .append("leaving available(), returning ")
            .append(Integer.toString(bytesAvailable))
            .toString());
    }

    return bytesAvailable;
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

    // Repeated closes do nothing. Closing out the held transaction releases a thread waiting on
    // it. A transaction still pending in the coordinator is not dequeued.
    if (!getClosed())
    {
      setClosed(true);

      closeOutCurrentHttpServletTransaction();

      if (ConnectionFactory.traceOptionIsEnabled('S'))
      {
        trace("closed input stream");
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
  protected boolean getClosed()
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
  HttpServletTransactionCoordinator getHttpServletTransactionCoordinator()
  {
    return httpServletTransactionCoordinator;
  }
  //
  //--- End package access methods
  //
  //--- Private methods
  //
  //
  //---
  //
  private void closeOutCurrentHttpServletTransaction() throws IOException
  {
    // Does nothing when no transaction is held, so callers may invoke it whether or not one was
    // taken.
    if (httpServletTransaction != null)
    {
      if (ConnectionFactory.traceOptionIsEnabled('C'))
      {
        trace(new StringBuffer()
              .append("closing out current HTTP servlet transaction, ")
              .append(Long.toString(getBytesReadFromServletRequest()))
              .append(" byte")
              .append(getBytesReadFromServletRequest() == 1 ? "" : "s")
              .append(" read")
              .toString());
      }

      // signalDoneWithStreams wakes any thread blocked in waitForStreamIoCompletion on this
      // transaction. The field is then cleared so the next access dequeues another.
      getHttpServletTransaction().signalDoneWithStreams();

      setHttpServletTransaction(null);
    }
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
  private void incrementBytesReadFromServletRequest(long bytesRead)
  {
    bytesReadFromServletRequest += bytesRead;
  }
  //
  //---
  //
  private HttpServletTransaction getHttpServletTransaction() throws InterruptedIOException
  {
    // Lazily takes the next transaction, waiting without limit (timeout 0), so every stream method
    // that reaches this can block until one is enqueued. dequeue(0) never returns null.
    if (httpServletTransaction == null)
    {
      try
      {
        HttpServletTransaction localHttpServletTransaction
        = 
        httpServletTransaction
        = 
        getHttpServletTransactionCoordinator()
            .dequeue(0);
        // The running byte count restarts only when a "write" transaction is taken. Other
        // functions carry the previous count forward, which changes the end-of-stream decisions in
        // read and skip.
        if (localHttpServletTransaction
            .getFunction()
            .equals("write"))
        {
          setBytesReadFromServletRequest(0);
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
  private long getBytesReadFromServletRequest()
  {
    return bytesReadFromServletRequest;
  }
  //
  //---
  //
  private void setBytesReadFromServletRequest(long bytesReadFromServletRequest)
  {
    this.bytesReadFromServletRequest = bytesReadFromServletRequest;
  }

  //
  //--- Private instance variables
  //
  private final HttpServletTransactionCoordinator httpServletTransactionCoordinator
      =
      new HttpServletTransactionCoordinator("proxyInputStream");

  private final Connection connection;

  /**
   * The transaction whose request body is being read; null between transactions.
   */
  private HttpServletTransaction httpServletTransaction;

  private boolean closed = false;

  /**
   * Set once a "close" transaction is seen and never cleared in this class.
   */
  private boolean otherEndpointClosed = false;

  /**
   * Bytes read or skipped since the last "write" transaction was dequeued. When a body ends while
   * this is 0, read reports end-of-stream and skip stops.
   */
  private long bytesReadFromServletRequest;
}
