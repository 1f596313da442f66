/*
 * Wraps one servlet request/response pair and decodes, from the path segments after the last
 * "params/" in its path info, a connection id, an integer serial number and a function word. The
 * proxy streams read these values to decide what to do with the transaction. A servlet thread can
 * block in waitForStreamIoCompletion until stream code calls signalDoneWithStreams. Both methods
 * synchronize on this object, whose monitor guards the doneWithStreams flag.
 */
package com.melrolio.net.connection.httpbsaimpl;

import java.io.InterruptedIOException;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpServletTransaction
extends com.melrolio.servlet.http.HttpServletTransaction
{
  //
  //--- Constructor
  //
  public HttpServletTransaction(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
  {
    super(httpServletRequest, httpServletResponse);

    //
    //--- the path information is parsed so that the connection id, request serial number, and function
    //--- are set appropriately
    //
    String pathInfo = getHttpServletRequest().getPathInfo();
    // Only the text from the last "params/" onward is used, so earlier segments may hold anything.
    // Example: path info "/x/params/abc/7/write" gives the tokens params, abc, 7 and write, that
    // is connection id "abc", serial number 7 and function "write".
    int index = pathInfo.lastIndexOf("params/");
    String params;
    if (index != -1)
    {
      params = pathInfo.substring(index);
    }
    else
    {
      //
      //--- if not contained in the path, the connectionId is left empty
      //
      params = "";
    }
    // Missing tokens fall back to "", 0 and "" in turn. A serial token that is not a decimal int
    // makes Integer.parseInt throw NumberFormatException out of the constructor.
    StringTokenizer parser = new StringTokenizer(params, "/");

    //
    //--- skip over "params" token
    //
    if (parser.hasMoreTokens())
    {
      parser.nextToken();
    }

    //
    //--- set connection id
    //
    setConnectionId((parser.hasMoreTokens())
      ? parser.nextToken()
      : "");
    //
    //--- set serial number
    //
    setSerialNumber(Integer.parseInt(((parser.hasMoreTokens())
      ? parser.nextToken()
      : "0")));
    //
    //--- set function (read, write, close, and so forth)
    //
    setFunction((parser.hasMoreTokens())
      ? parser.nextToken()
      : "");
  }
  //
  //--- End constructor
  //

  //
  // ---
  //
  public void commitContentType()
  {
    commitContentType("application/melrolio-net-http-proxy-connection");
  }
  //
  // ---
  //
  public void commitContentType(String contentType)
  {
    getHttpServletResponse().setContentType(contentType);
  }
  //
  // ---
  //
  public synchronized void signalDoneWithStreams()
  {
    // The flag is set before notifyAll so a waiter woken here sees it true and leaves its loop.
    // Nothing in this class sets it back to false, so any later wait returns at once.
    setDoneWithStreams(true);
    notifyAll();
  }
  //
  // ---
  //
  public synchronized void waitForStreamIoCompletion(
    long timeout
  ) throws InterruptedIOException
  {
    try
    {
      // The timeout bounds each single wait only: when it expires the flag is checked again and
      // the loop keeps waiting. The method therefore returns only after signalDoneWithStreams, and
      // a timeout of 0 waits without limit.
      while (getDoneWithStreams() == false)
      {
        wait(timeout);
      }
    }
    catch (InterruptedException e)
    {
      // Interruption is rethrown as InterruptedIOException, the only checked exception this method
      // declares.
      throw new InterruptedIOException(e.toString());
    }
  }
  //
  // ---
  //
  public String getConnectionId()
  {
    return connectionId;
  }
  //
  // ---
  //
  public int getSerialNumber()
  {
    return serialNumber;
  }
  //
  // ---
  //
  public String getFunction()
  {
    return function;
  }
  //
  // ---
  //
  public String toString()
  {
    // Produces, for example, "/connectionId=abc/serialNumber=7/function=write", which trace prints
    // right after the class name.
    return new StringBuffer()
      .append("/connectionId=")
      .append(getConnectionId())
      .append("/serialNumber=")
      .append(getSerialNumber())
      .append("/function=")
      .append(getFunction())
      .toString();
  }
  //
  // ---
  //
  protected void trace(String string)
  {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print(toString());
    System.out.print(": ");
    System.out.print(string);
    System.out.println("]");
  }

  //
  //---
  //
  protected boolean getDoneWithStreams()
  {
    return doneWithStreams;
  }
  //
  //---
  //
  private void setConnectionId(String connectionId)
  {
    this.connectionId = connectionId;
  }
  //
  //---
  //
  private void setSerialNumber(int serialNumber)
  {
    this.serialNumber = serialNumber;
  }
  //
  //---
  //
  private void setFunction(String function)
  {
    this.function = function;
  }
  //
  //---
  //
  private void setDoneWithStreams(boolean doneWithStreams)
  {
    this.doneWithStreams = doneWithStreams;
  }

  //
  //--- Instance variables
  //
  private String connectionId;

  private int serialNumber;

  private String function;

  private boolean doneWithStreams = false;
}
