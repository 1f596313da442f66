package com.melrolio.net.connection.httprriimpl;

import java.io.IOException;

/**
 * <P>
 * Exception that carries a response code and message from an HTTP server.
 *
 */
public class HttpResponseException extends IOException {
  /**
   * <P>
   * Constructs an <CODE>HttpResponseException<CODE> object with a
   * response code and a message.
   *
   * @param responseCode             HTTP response code.
   *
   * @param message                  HTTP response message.
   *
   */
  public HttpResponseException(int responseCode, String message) {
    super(message);
    // The code is stored as given, with no range check.
    this.httpResponseCode = responseCode;
  }

  /**
   * <P>
   * Returns the HTTP response code.
   *
   * @return                         See above.
   *
   */
  public int getHttpResponseCode() {
    return (this.httpResponseCode);
  }

  /**
   * <P>
   * Returns the HTTP response message.
   *
   * @return                         See above.
   *
   */
  public String getHttpResponseMessage() {
    // The message was passed to the IOException constructor, so this and getMessage return the
    // same value.
    return (getMessage());
  }

  /**
   * <P>
   * HTTP response code.
   *
   */
  private final int httpResponseCode;
}
