/*
 * Connection parameters whose connection string is a URL, kept in step with a parsed URL field in
 * both directions. setUrl rewrites the string from the URL, and mapConnectionStringToFields parses
 * the string back into the URL. The url field is transient, so Java serialization does not write
 * it.
 */
package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public class InitiatorConnectionParams extends com.melrolio.net.connection.InitiatorConnectionParams implements Serializable
{
    //--------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------

    public InitiatorConnectionParams()
    {
    }

    //--------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------

    public InitiatorConnectionParams(final String connectionString)
        throws InvalidConnectionStringException
    {
        super(connectionString);
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public URL getUrl()
    {
        return url;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void setUrl(final URL url)
    {
        this.url = url;
        // Mapping right after the assignment keeps the connection string equal to the URL's
        // external form; passing null makes the mapping throw NullPointerException after the field
        // has already been set.
        mapFieldsToConnectionString();
    }

    //--------------------------------------------------------------------
    // Visibility: protected
    //--------------------------------------------------------------------

    protected void mapFieldsToConnectionString()
    {
        this.connectionString = getUrl().toExternalForm();
    }

    //--------------------------------------------------------------------
    // Visibility: protected
    //--------------------------------------------------------------------

    protected void mapConnectionStringToFields()
        throws InvalidConnectionStringException
    {
        try
        {
            // Any string that java.net.URL rejects, such as one with no scheme or an unknown
            // protocol, is reported as InvalidConnectionStringException carrying only the
            // offending string; the MalformedURLException detail is dropped.
            this.url = new URL(getConnectionString());
        }
        catch (final MalformedURLException e)
        {
            throw new InvalidConnectionStringException(getConnectionString());
        }
    }

    //--------------------------------------------------------------------
    // Object state
    //--------------------------------------------------------------------

    private transient URL url;

  static Class securityClassCache;

  /**
   * Resolved during class initialization through the loadClass below, which turns a missing class
   * into NoClassDefFoundError.
   */
  public static final Class securityClass = (securityClassCache == null ? (securityClassCache = loadClass("java.security.Security")) : securityClassCache);

  static Class loadClass(final String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (final ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
