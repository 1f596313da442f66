package com.melrolio.net.connection.httprriimpl;

import com.melrolio.net.HttpUrlConnectionProxy;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.security.Security;

/** An extended HTTP URL connection. Provides internal support for the HTTP receive
  * request/ initiate response connection implementation. */
class ExtendedHttpUrlConnection extends HttpUrlConnectionProxy {

  /** Configures the wrapped connection for a POST request. */
  public ExtendedHttpUrlConnection(URLConnection urlConnection) {
    super(urlConnection);
    // The method must be set to POST, with input, output and no caching, before the connection is
    // used.
    setAllowUserInteraction(false);
    setDoInput(true);
    setDoOutput(true);
    setUseCaches(false);
    try { setRequestMethod("POST"); } catch (ProtocolException e) { }
  }

  /** Returns a human-readable description of this object. */
  public String toString() {
    return new StringBuffer().append("connection to URL ").append(getURL().toExternalForm()).toString();
  }

  /** Returns the HTTP response code returned by the server, retrying at most once
    * and falling back to 400 when both attempts fail.
    */
  public int getResponseCode() {
    // The first result is cached, including the fallback, and later calls never retry.
    if (!responseCodeRetrieved) {
      responseCodeRetrieved = true;
      try {
        responseCode = super.getResponseCode();
      } catch (IOException e) {
        try {
          responseCode = super.getResponseCode();
        } catch (IOException e2) {
          // After two failures the code is 400, which is at least 300, so HttpInputStream reports
          // it as an error.
          responseCode = 400;
        }
      }
    }
    return responseCode;
  }

  /** Returns the HTTP response message returned by the server, retrying at most once
    * and falling back to "Bad Request" when both attempts fail.
    */
  public String getResponseMessage() {
    if (!responseMessageRetrieved) {
      responseMessageRetrieved = true;
      try {
        responseMessage = super.getResponseMessage();
      } catch (IOException e) {
        try {
          responseMessage = super.getResponseMessage();
        } catch (IOException e2) {
          // The cached fallback pairs with the 400 code above.
          responseMessage = "Bad Request";
        }
      }
    }
    return responseMessage;
  }

  /* Workers. */

  /** Predicate indicating whether the specified IOException is ignorable. */
  static boolean ioExceptionIsIgnorable(IOException ioException) {
    // An exception with a null message is never ignorable.
    return ioException.getMessage() != null && ioException.getMessage().indexOf("document contained no data") != -1;
  }

  /* Count access. */

  void incrementBytesRead(long inc) { bytesRead += inc; }
  /**
   * Read counts include the synthesized header bytes served by HttpInputStream, not only body
   * bytes.
   */
  long getBytesRead() { return bytesRead; }
  void setBytesRead(long bytesRead) { this.bytesRead = bytesRead; }

  void incrementBytesWritten(long inc) { bytesWritten += inc; }
  long getBytesWritten() { return bytesWritten; }
  void setBytesWritten(long bytesWritten) { this.bytesWritten = bytesWritten; }

  /* Accessor fields. */

  /** Reference to the java.security.Security class. */
  public static final Class securityClass = Security.class;

  /* Backing fields. */

  private boolean responseCodeRetrieved = false;
  private boolean responseMessageRetrieved = false;
  /**
   * Holds -1 until the first successful or fallback retrieval.
   */
  private int responseCode = -1;
  private String responseMessage;

  private long bytesRead;
  private long bytesWritten;

  /* Utils. */

  private static void trace(String msg) {
    System.out.print("[");
    System.out.print(ExtendedHttpUrlConnection.class.getName());
    System.out.print(": ");
    System.out.print(msg);
    System.out.println("]");
  }
}
