/*
 * Builds request URLs and POST-configured HTTP connections for a connection whose initiator
 * parameters hold a base URL, and classifies some I/O failures as ignorable. createUrl derives a
 * per-request URL from the base URL, the connection id, a serial number and an operation name.
 * createHttpUrlConnection opens that URL and wraps it in an HttpUrlConnectionProxy, which is set
 * up before it is handed back. Class references held in static fields are resolved lazily through
 * loadClass.
 */
package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.net.HttpUrlConnectionProxy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class HttpUrlSupport
{
    //--------------------------------------------------------------------
    // Class members
    //--------------------------------------------------------------------

    static URL createUrl(final Connection connection, final int serialNumber, final String associatedOperation)
        throws MalformedURLException
    {
        // The cast requires the connection's initiator parameters to be this package's
        // InitiatorConnectionParams; any other type fails with ClassCastException.
        final String baseUrl = ((InitiatorConnectionParams)connection.getInitiatorConnectionParams()).getUrl().toExternalForm();

        return new URL(
            baseUrl +
                (baseUrl.endsWith("/") ? "" : "/") +
                "params/" +
                connection.getConnectionId() + "/" +
                serialNumber + "/" +
                associatedOperation);
    }

    //--------------------------------------------------------------------
    // Visibility: package
    //--------------------------------------------------------------------

    static HttpURLConnection createHttpUrlConnection(final URL url, final boolean doInput, final boolean doOutput)
        throws IOException
    {
        // Create the HTTP URL connection object.
        final URLConnection urlConnection = url.openConnection();

        // Initialize the HTTP URL connection object.
        final HttpUrlConnectionProxy httpUrlConnection = new HttpUrlConnectionProxy(urlConnection);

        // All request options are set on the new proxy before it is returned, so callers get a
        // POST connection with caching and user interaction turned off.
        httpUrlConnection.setAllowUserInteraction(false);
        httpUrlConnection.setDoInput(doInput);
        httpUrlConnection.setDoOutput(doOutput);
        httpUrlConnection.setUseCaches(false);
        httpUrlConnection.setRequestMethod("POST");

        // Return the HTTP URL connection object.
        return httpUrlConnection;
    }

    //--------------------------------------------------------------------
    // Visibility: package
    //--------------------------------------------------------------------

    static boolean ioExceptionIsIgnorable(final IOException e)
    {
        // A null message counts as not ignorable; otherwise the test is a case-sensitive substring
        // search anywhere in the message.
        return (
            e.getMessage() != null &&
            e.getMessage().indexOf("document contained no data") != -1);
    }

    //--------------------------------------------------------------------
    // Visibility: private
    //--------------------------------------------------------------------

    private static void trace(final String msg)
    {
        System.out.print("[");
        // The Class object is looked up on the first call and kept in httpUrlSupportClass, so
        // later calls reuse it.
        System.out.print((httpUrlSupportClass == null ? (httpUrlSupportClass = loadClass("com.melrolio.net.connection.httpbsiimpl.HttpUrlSupport")) : httpUrlSupportClass).getName());
        System.out.print(": ");
        System.out.print(msg);
        System.out.println("]");
    }

    static Class loadClass(final String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (final ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, so this method
            // can be called from static field initializers, which cannot throw checked exceptions.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class httpUrlSupportClass;

  static Class securityClassCache;

  /**
   * securityClassCache is declared just above and is still null when this initializer runs, so
   * java.security.Security is loaded during class initialization; if it is missing,
   * NoClassDefFoundError is thrown.
   */
  public static final Class securityClass = (securityClassCache == null ? (securityClassCache = loadClass("java.security.Security")) : securityClassCache);
}
