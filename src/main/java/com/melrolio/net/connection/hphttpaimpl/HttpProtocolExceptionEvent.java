/*
 * Connection event that carries an HttpProtocolException to listeners together with a severity
 * Level. Its timestamp and message are copied from the exception once, at construction. Its HTTP
 * getters pass through the exception to the transaction on every call. HttpInputStream reports
 * unparsable headers with Level.WARNING.
 */
package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.connection.ConnectionEvent;
import com.melrolio.net.connection.ConnectionEventSource;

import java.util.HashMap;
import java.util.logging.Level;

public class HttpProtocolExceptionEvent extends ConnectionEvent {
  private HttpProtocolException         httpProtocolException;

//*****************************************************************************
//  Constructors
//*****************************************************************************
    public HttpProtocolExceptionEvent(ConnectionEventSource source,
            HttpProtocolException httpProtocolException, Level eventType)
      {
        // Because these are read only once, a later setHttpTransaction on the exception leaves the
        // event's message and timestamp unchanged, although the delegating getters will follow the
        // new transaction.
        super(source, httpProtocolException.getTimestamp(),
              httpProtocolException.getMessage(), eventType);

        this.httpProtocolException = httpProtocolException;
      }

//*****************************************************************************
//  Methods
//*****************************************************************************
    public final String getHttpMethod()
      {return httpProtocolException.getHttpMethod();}

    public final HttpProtocolException getHttpProtocolException()
      {return httpProtocolException;}

    public final String getHttpVersion()
      {return httpProtocolException.getHttpVersion();}

    public final HashMap getRequestHeaders()
      {return httpProtocolException.getRequestHeaders();}

    public final String getRequestUri()
      {return httpProtocolException.getRequestUri();}

    public final int getResponseStatusCode()
      {return httpProtocolException.getResponseStatusCode();}
}
