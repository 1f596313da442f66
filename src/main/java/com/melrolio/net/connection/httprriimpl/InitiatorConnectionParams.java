package com.melrolio.net.connection.httprriimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Connection parameters held as a URL. The url field and the connection string are kept in step in
 * both directions.
 */
public class InitiatorConnectionParams
  extends com.melrolio.net.connection.InitiatorConnectionParams
  implements Serializable {
  /**
   * <P>
   * Constructor.
   *
   */
  public InitiatorConnectionParams() {
  }

  /**
   * <P>
   * Constructs an <CODE>InitiatorConnectionParams</CODE> object
   * with a connection string.
   *
   * @param   connectionString       Connection string that contains all
   *                                 the information needed to establish a
   *                                 connection. Must contained a valid URL.
   *
   * @exception      InvalidConnectionStringException Thrown if the
   *                                 connection string is not a valid URL.
   *
   */
  public InitiatorConnectionParams(String connectionString)
  throws InvalidConnectionStringException {
    // do normal initialization
    super(connectionString);
  }

  /**
   * <P>
   * Returns a URL.
   *
   * @return                         Value of connection string as a URL.
   *
   */
  public URL getUrl() {
    return (url);
  }

  /**
   * <P>
   * Sets a URL.
   *
   * @param   url                    Object to which to set the connection string.
   *
   */
  public void setUrl(URL url) {
    this.url = url;
    // Every change to url rebuilds the connection string from it.
    mapFieldsToConnectionString();
  }

  /**
   * <P>
   * Derives the connection string from the fields in this class.
   * This method should be called from within any method that
   * changes any of the fields in this class.
   *
   */
  protected void mapFieldsToConnectionString() {
    // set the connection string
    connectionString = getUrl().toExternalForm();
  }

  /**
   * <P>
   * Derives the fields in this class from the connection string.
   * This method should be called when the connection string is
   * changed.
   *
   */
  protected void mapConnectionStringToFields()
  throws InvalidConnectionStringException {
    try {
      url = new URL(getConnectionString());
    }
    catch (MalformedURLException e) {
      // The offending connection string is carried in the new exception; the MalformedURLException
      // is not attached.
      throw new InvalidConnectionStringException(getConnectionString());
    }
  }

  /**
   * <P>
   * Loads a class.
   *
   * @param className                The fully-qualified class name.
   *
   * @return                         The loaded <CODE>Class</CODE> object.
   *
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked error, so this can be called from a static
      // initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The url is not serialized, so a deserialized object has a null url until it is set or derived
   * again.
   */
  private transient URL url;
  static Class securityClassCache;

  /**
   * securityClassCache has no initializer and is still null here, so loadClass runs during class
   * initialization and fills the cache.
   */
  public static final Class securityClass = securityClassCache == null ?
                                      securityClassCache = loadClass("java.security.Security") :
                                      securityClassCache;
}
