package com.melrolio.net.connection.httprraimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.io.JoinedInputStream;
import com.melrolio.io.RangedInputStream;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.AcceptedConnectionBase;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortSourced;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;
import com.melrolio.net.xport.SslSecured;
import com.melrolio.net.xport.Transactioned;
import com.melrolio.net.xport.http.HttpRequest;
import com.melrolio.net.xport.http.HttpResponse;
import com.melrolio.net.xport.socket.SocketConnectionTransportOperations;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.net.ssl.SSLSession;
import javax.servlet.http.HttpServletRequest;

//========================================================================
//|--------------------------< Class Connection >--------------------------|
//========================================================================
public class Connection extends AcceptedConnectionBase
                        implements SocketConnectionTransportOperations,
                                   SslSecured,
                                   Transactioned,
                                   AcceptedConnection,
                                   PortSourced,
                                   IoExceptionMapper
{
  //--------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------

  public Connection(final Port port, final HttpServletTransaction httpServletTransaction)
    throws InvalidConnectionStringException,
           IOException
  {
    // The request is rebuilt as a header block followed by optional content, so that readers of
    // the "in" stream see a raw HTTP message. getContentLength() returns -1 when the length is
    // unknown.
    final HttpServletRequest httpServletRequest = httpServletTransaction.getHttpServletRequest();
    final int contentLength = httpServletRequest.getContentLength();

    // Save the port.
    this.port = port;

    // Save the HttpServlet transaction.
    this.httpServletTransaction = httpServletTransaction;

    // Create acceptor connection parameters.
    setAcceptorConnectionParams(new AcceptorConnectionParams(port.getName()));

    // Create joined input stream for the "in" stream
    // to accumulate the initial HTTP headers and
    // any (optional) content that followed them.
    final JoinedInputStream joinedInputStream = new JoinedInputStream();

    // The comparison is case-sensitive. Every method other than "POST" takes the query-string
    // path, including PUT.
    if (httpServletRequest.getMethod().equals("POST"))
    {
      // The method is POST.
      // Get the content type.
      final String contentType = httpServletRequest.getContentType();

      // This is an exact match, so a type with a parameter, such as
      // "application/x-www-form-urlencoded; charset=UTF-8", goes to the pass-through branch. Form
      // parameters are read through getParameterNames(), which under the Servlet API consumes the
      // body, so the body is re-encoded rather than copied. Query-string parameters are merged
      // into that set as well.
      if (contentType != null && "application/x-www-form-urlencoded".equals(contentType))
      {
        // The content type is application/x-www-form-urlencoded.
        // Encode the form parameters as content for the "in" stream.
        final byte[] formDataBytes = convertFormDataToContent();
        // The headers will include the length of the encoded form
        // parameters, which follow as content for the "in" stream.
        joinedInputStream.addInputStream(createHeaderByteArrayInputStream(new Header[] {
                                                                            new Header("Content-Length", Integer.toString(formDataBytes.length)),
                                                                          }));
        // The body bytes must follow the header block, which ends with a blank line.
        joinedInputStream.addInputStream(new ByteArrayInputStream(formDataBytes));
      }
      else
      {
        // The content type is not application/x-www-form-urlencoded.
        // Pass through the original headers (the optional content length
        // header will be passed through).
        joinedInputStream.addInputStream(createHeaderByteArrayInputStream(null));

        // Pass through the original content.
        joinedInputStream.addInputStream(new RangedInputStream(httpServletRequest.getInputStream(),
                                                               0L,
                                                               (contentLength == -1 ? Long.MAX_VALUE : (long) contentLength)));
      }
    }
    else
    {
      // The method is not POST.
      // Convert the query string to content for the "in" stream.
      final byte[] queryStringBytes = convertQueryStringToContent();

      // A null or empty query string yields zero bytes here, and then no body stream is added.
      if (queryStringBytes.length > 0)
      {
        // The query string contains query parameter data.
        // The headers will include the query data as content
        // for the "in" stream.
        joinedInputStream.addInputStream(createHeaderByteArrayInputStream(new Header[] {
                                                                            new Header("Content-Length", Integer.toString(queryStringBytes.length)),
                                                                            new Header("Content-Type", "application/x-www-form-urlencoded"),
                                                                          }));
        // The query string is passed raw, still percent-encoded, as if it were a form body.
        joinedInputStream.addInputStream(new ByteArrayInputStream(queryStringBytes));
      }
      else
      {
        // The query string does not contain query parameter data.
        // Pass through the original headers (the optional content length
        // header will be replaced with one indicating no content data).
        joinedInputStream.addInputStream(createHeaderByteArrayInputStream(new Header[] {
                                                                            new Header("Content-Length", Integer.toString(queryStringBytes.length)),
                                                                          }));
      }
    }

    // Create the "in" stream.
    setConnectionInputStream(new ConnectionInputStream(this, joinedInputStream));

    // Create the "out" stream.
    final HttpOutputStream httpOutputStream = new HttpOutputStream(this);
    httpOutputStream.setUnderlyingOutputStreamObtainable(httpOutputStream);
    // The wrapper's underlying stream must be an HttpOutputStream;
    // ConnectionOutputStream.getHttpOutputStream() casts to it.
    setConnectionOutputStream(new ConnectionOutputStream(this, httpOutputStream));
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public void disconnect()
    throws IOException
  {
    // The flag is set before anything else, so a second call does nothing, even if the first one
    // threw.
    if (! getDisconnected())
    {
      // Disconnect has not yet been done.
      // Set flag.
      setDisconnected(true);

      // Close the "out" stream.
      Exception pendingException = null;
      // Both streams are closed even if the first close fails. Only the first exception is kept;
      // later ones are dropped.
      try
      {
        getConnectionOutputStream().close();
      }
      catch (Exception e)
      {
        if (pendingException == null)
        {
          pendingException = e;
        }
      }

      try
      {
        // Close the "in" stream.
        getConnectionInputStream().close();
      }
      catch (Exception e)
      {
        if (pendingException == null)
        {
          pendingException = e;
        }
      }

      // Signal that the streams have been "closed",
      // to release the HttpServlet thread handling
      // this connection.
      getHttpServletTransaction().signalDoneWithStreams();

      // If an exception occurred.
      if (pendingException != null)
      {
        // Throw the exception.
        if (pendingException instanceof IOException)
        {
          // Throw the IOException.
          throw (IOException) pendingException;
        }
        else if (pendingException instanceof RuntimeException)
        {
          // Throw the RuntimeException.
          throw (RuntimeException) pendingException;
        }
        else
        {
          // Throw the Exception, after encapsulating it in an IOException.
          throw new IOException(pendingException.toString());
        }
      }
    }
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public IOException mapIoException(final IOException ioException)
  {
    // Only lost-connection failures are replaced; all others are returned unchanged. The
    // replacement carries only the original's toString() text, not its stack trace.
    IOException ioException2 = ioException;

    // If the cause of the I/O exception was a lost connection.
    if (SocketUtils.ioExceptionIndicatesLostConnection(ioException2))
    {
      // Create a connection lost exception to indicate the same.
      ioException2 = new ConnectionLostException(ioException2.toString());
    }

    // Return the mapped I/O exception.
    return ioException2;
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String toString()
  {
    // A connection's string form is its transaction id.
    return getConnectionId();
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public void setReadTimeout(final int readTimeout)
    throws IOException
  {
    // Note that no actual socket-level operation is performed here
    // to set an I/O read timeout.
    super.setReadTimeout(readTimeout);
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public Port getPort()
  {
    return port;
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public SSLSession getSslSession()
  {
    // The value is null when the container did not set this attribute, for example on a plain HTTP
    // request.
    return (SSLSession) getHttpServletTransaction().getHttpServletRequest().getAttribute("javax.net.ssl.session");
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public int getLocalPortNumber()
  {
    return getHttpServletTransaction().getHttpServletRequest().getServerPort();
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String getRemoteIpAddress()
  {
    return getHttpServletTransaction().getHttpServletRequest().getRemoteAddr();
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String getRemoteHostName()
  {
    // Under the Servlet API this may return the IP address when the name is not resolved.
    return getHttpServletTransaction().getHttpServletRequest().getRemoteHost();
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String getTransactionId()
  {
    // Read from a request attribute and null if it is absent. This is a separate source from
    // getConnectionId(), which asks the transaction object.
    return (String) getHttpServletTransaction().getHttpServletRequest().getAttribute("com.melrolio.httpd.transactionId");
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public String getConnectionId()
  {
    return getHttpServletTransaction().getTransactionId();
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private byte[] convertFormDataToContent()
    throws IOException
  {
    // Create a byte array output stream to hold the content data.
    final ByteArrayOutputStream contentDataOutputStream = new ByteArrayOutputStream();

    // Create an output stream writer to write directly to the byte array content.
    final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(contentDataOutputStream, "US-ASCII");

    // Begin with the query parameter encoding separator not required.
    boolean needEncodingSeparator = false;

    // Copy the query parameter data to the content area of the byte array,
    // encoding after the "name=value" template into the content area where it is.
    final HttpServletRequest httpServletRequest = getHttpServletTransaction().getHttpServletRequest();

    // For each query parameter.
    for (final Enumeration parameterNames = httpServletRequest.getParameterNames(); parameterNames.hasMoreElements(); )
    {
      // Parameters come out in the container's enumeration order, and each value of a multi-valued
      // name is written as its own pair: "k=1&k=2".
      final String parameterName = (String) parameterNames.nextElement();
      final String parameterValues[] = httpServletRequest.getParameterValues(parameterName);

      for (int i = 0; i < parameterValues.length; i++)
      {
        if (needEncodingSeparator)
        {
          // The '&' goes only between pairs, never before the first or after the last.
          outputStreamWriter.write('&');
        }
        else
        {
          needEncodingSeparator = true;
        }

        // URLEncoder output is pure ASCII, so the US-ASCII writer loses nothing. Example: name "a
        // b", value "x&y" gives "a+b=x%26y".
        outputStreamWriter.write(URLEncoder.encode(parameterName, "UTF-8"));
        outputStreamWriter.write('=');
        outputStreamWriter.write(URLEncoder.encode(parameterValues[i], "UTF-8"));
      }
    }

    // Without this flush the writer may still hold buffered characters, and the array would be
    // short.
    outputStreamWriter.flush();

    // No parameters gives an empty array, and the header then says "Content-Length: 0".
    return contentDataOutputStream.toByteArray();
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private byte[] convertQueryStringToContent()
  {
    // Obtain the query string (it may be null).
    String queryString = getHttpServletTransaction().getHttpServletRequest().getQueryString();

    if (queryString == null)
    {
      // A missing query string is treated as empty, giving a zero-length body.
      queryString = "";
    }

    // Return the encoded query string.
    byte queryStringBytes[];

    try
    {
      // Convert the query string to a byte array.
      queryStringBytes = queryString.getBytes("US-ASCII");
    }
    catch (final UnsupportedEncodingException uee)
    {
      // Every Java platform must support US-ASCII, so this platform-charset branch is not expected
      // to run.
      queryStringBytes = queryString.getBytes();
    }

    return queryStringBytes;
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private ByteArrayInputStream createHeaderByteArrayInputStream(Header fixedHeaders[])
    throws IOException
  {
    // Create an empty header fields set.
    // Header field values to be added, by pass-through or replacement
    // of original values, to this empty header fields set.
    final HeaderFields headerFields = new HeaderFields();

    // For each header line.
    for (final Enumeration headerNames = getHttpServletTransaction().getHttpServletRequest().getHeaderNames(); headerNames.hasMoreElements(); )
    {
      // Get the next header.
      String headerName = (String) headerNames.nextElement();
      // For a header sent several times, getHeader() returns only the first value, so later values
      // are not carried over.
      String headerValue = getHttpServletTransaction().getHttpServletRequest().getHeader(headerName);

      // Save it.
      headerFields.addHeader(new Header(headerName, headerValue));
    }

    // If caller provided its own headers.
    if (fixedHeaders != null)
    {
      // Add caller's headers to the header set,
      // displacing any original values for that header.
      for (int i = 0; i < fixedHeaders.length; i++)
      {
        // The remove comes first so that a fixed header replaces the original instead of sitting
        // beside it.
        headerFields.remove(fixedHeaders[i].getName());
        headerFields.addHeader(fixedHeaders[i]);
      }
    }

    // Serialize the header fields to text in a byte array.
    final ByteArrayOutputStream headerFieldsByteArrayOutputStream = new ByteArrayOutputStream(1024);
    final HeaderFieldsOutputStream headerFieldsOutputStream = new HeaderFieldsOutputStream(headerFieldsByteArrayOutputStream);

    headerFieldsOutputStream.writeHeaders(headerFields);
    // The blank line ends the header block; any body stream added after it reads as content.
    headerFieldsOutputStream.writeNewLine();
    // Closing flushes the header writer before the bytes are taken out.
    headerFieldsOutputStream.close();

    // Return the HTTP header fields in a ByteArrayInputStream.
    return new ByteArrayInputStream(headerFieldsByteArrayOutputStream.toByteArray());
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private void trace(final String msg)
  {
    System.out.print("[");
    System.out.print(getClass().getName());
    System.out.print(": ");
    System.out.print(msg);
    System.out.println("]");
  }

  //--------------------------------------------------------------------
  // Visibility: public
  //--------------------------------------------------------------------

  public HttpServletTransaction getHttpServletTransaction()
  {
    return httpServletTransaction;
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private boolean getDisconnected()
  {
    return disconnected;
  }

  //--------------------------------------------------------------------
  // Visibility: private
  //--------------------------------------------------------------------

  private void setDisconnected(final boolean disconnected)
  {
    this.disconnected = disconnected;
  }

  //--------------------------------------------------------------------
  // Object state
  //--------------------------------------------------------------------

  // Port to which this connection belongs.
  private Port port;

  // HttpServlet transaction.
  private HttpServletTransaction httpServletTransaction;

  // An indication of whether disconnection has been done.
  private boolean disconnected = false;

  //========================================================================
  //|----------------------< Class Connection.ConnectionInputStream >----------------------|
  //========================================================================

  public static class ConnectionInputStream extends com.melrolio.net.connection.ConnectionInputStream
                                            implements HttpRequest
  {
    //------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------

    ConnectionInputStream(final Connection connection, final InputStream baseInputStream)
    {
      super(baseInputStream, connection);

      // Save a reference to the connection.
      this.connection = connection;
    }

    //------------------------------------------------------------------
    // Visibility: public
    //------------------------------------------------------------------

    public byte[] getStartLineBytes()
    {
      // These are bytes captured by the container; the value is null if the attribute was not set.
      return (byte[]) this.connection.getHttpServletTransaction().getHttpServletRequest().getAttribute("com.melrolio.httpd.startLineBytes");
    }

    //------------------------------------------------------------------
    // Visibility: public
    //------------------------------------------------------------------

    public byte[] getHeaderBytes()
    {
      // The value is null if the container did not set this attribute.
      return (byte[]) this.connection.getHttpServletTransaction().getHttpServletRequest().getAttribute("com.melrolio.httpd.headerBytes");
    }

    //------------------------------------------------------------------
    // Object state
    //------------------------------------------------------------------

    private final Connection connection;
  }

  //========================================================================
  //|------------< Class Connection.ConnectionOutputStream >-----------|
  //========================================================================

  public static class ConnectionOutputStream extends com.melrolio.net.connection.ConnectionOutputStream
                                             implements HttpResponse
  {
    //------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------

    ConnectionOutputStream(final Connection connection, final OutputStream baseOutputStream)
    {
      super(baseOutputStream, connection);

      // Save a reference to the connection.
      this.connection = connection;
    }

    //------------------------------------------------------------------
    // Visibility: public
    //------------------------------------------------------------------

    public void setStatusCode(final int statusCode)
    {
      getHttpOutputStream().setStatusCode(statusCode);
    }

    //------------------------------------------------------------------
    // Visibility: public
    //------------------------------------------------------------------

    public int getStatusCode()
    {
      return getHttpOutputStream().getStatusCode();
    }

    //------------------------------------------------------------------
    // Visibility: public
    //------------------------------------------------------------------

    public void setResponseCode(final int responseCode)
    {
      // This is an alias for setStatusCode(); the two share one value.
      setStatusCode(responseCode);
    }

    //------------------------------------------------------------------
    // Visibility: private
    //------------------------------------------------------------------

    private HttpOutputStream getHttpOutputStream()
    {
      // The cast holds because the Connection constructor always wraps an HttpOutputStream.
      return (HttpOutputStream) getUnderlyingOutputStream();
    }

    //------------------------------------------------------------------
    // Object state
    //------------------------------------------------------------------

    private final Connection connection;
  }
}
