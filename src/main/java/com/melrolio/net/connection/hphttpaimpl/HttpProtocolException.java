/*
 * Exception for an HTTP protocol problem, tied to the HttpTransaction it arose in; its getters
 * read method, URI, version, headers and status code from that transaction on each call instead of
 * keeping copies. HttpInputStream.readHeaders builds one whose message lists unparsable header
 * lines, then wraps it in an HttpProtocolExceptionEvent for the connection's listeners.
 */
package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.connection.ConnectionException;
import com.melrolio.util.Timestamp;

import java.util.Date;
import java.util.HashMap;

public class HttpProtocolException extends ConnectionException {
  private HttpTransaction           transaction;

//*****************************************************************************
//  Constructors
//*****************************************************************************
    public HttpProtocolException(HttpTransaction transaction)
      {
        // The message is read from the transaction, so a null transaction fails here with a
        // NullPointerException; the timestamp records construction time.
        super(transaction.getErrorMessage(), new Timestamp(new Date()));

        this.transaction = transaction;
      }

    public HttpProtocolException(HttpTransaction transaction,
                                 String errorMessage)
      {
        // This constructor never reads the transaction, so null is accepted here, but the getters
        // that delegate to it would then throw.
        super(errorMessage, new Timestamp(new Date()));

        this.transaction = transaction;
      }

//*****************************************************************************
//  Methods
//*****************************************************************************

    public final HashMap getRequestHeaders()
      {return transaction.getHeaderHashMap();}

    public final String getHttpVersion()
      {return transaction.getHttpVersion();}

    public String getHttpMethod()
      {return transaction.getMethod();}

    public final HttpTransaction getHttpTransaction()
      {return transaction;}

    public final int getResponseStatusCode()
      {return transaction.getStatusCode();}

    public final String getRequestUri()
      {return transaction.getRequestUri();}

    /**
     * Swaps the transaction that every later getter call reads from.
     */
    public void setHttpTransaction(HttpTransaction httpTransaction)
      {this.transaction = httpTransaction;}
}
