package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.Header;

/**
 * <P>
 * Represents the components common to requests and responses.
 *
 */
public abstract class Document {
  /**
   * <P>
   * Contructs a default <CODE>Document</CODE>.
   *
   */
  public Document() {
    // Entity headers are created here and general headers at field initialization, so neither set
    // is null unless a setter passes null.
    entityHeaders = new EntityHeaders();
  }

  /**
   * <P>
   * Returns the HTTP version of this HTTP document.
   *
   * @return                         See above.
   *
   */
  public String getVersion() {
    return (version);
  }

  /**
   * <P>
   * Returns the general HTTP headers of this HTTP document.
   *
   * @return                         See above.
   *
   */
  public MessageHeaders getMessageHeaders() {
    return (generalHeaders);
  }

  /**
   * <P>
   * Returns the optional entity HTTP headers.
   *
   * @return                         See above.
   *
   */
  public EntityHeaders getEntityHeaders() {
    return (entityHeaders);
  }

  /**
   * <P>
   * Sets the HTTP version of this HTTP document.
   *
   * @param version                  See above.
   *
   */
  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * <P>
   * Sets the general HTTP headers of this HTTP document.
   *
   * @param generalHeaders           See above.
   *
   */
  public void setMessageHeaders(MessageHeaders generalHeaders) {
    // Replaces the whole set of general headers.
    this.generalHeaders = generalHeaders;
  }

  /**
   * <P>
   * Sets the entity HTTP headers.
   *
   * @param entityHeaders            See above.
   *
   */
  public void setEntityHeaders(EntityHeaders entityHeaders) {
    this.entityHeaders = entityHeaders;
  }

  /**
   * <P>
   * Adds an HTTP header.
   *
   * @param header                   See above.
   *
   */
  public void addHeader(Header header) {
    // Headers are routed by name: message headers go to the general set, all others to the entity
    // set.
    if (MessageHeaders.isMessageHeader(header.getName()))
      generalHeaders.addHeader(header);
    else
      getEntityHeaders().addHeader(header);
  }

  private MessageHeaders generalHeaders = new MessageHeaders();
  private EntityHeaders entityHeaders;
  /**
   * The default version is "1.1".
   */
  private String version = "1.1";
}
