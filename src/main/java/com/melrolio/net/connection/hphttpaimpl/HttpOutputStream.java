/*
 * Wraps a connection's output stream and writes the HTTP status line and headers lazily, just
 * before the first body byte or at close, so callers can set the status and headers until then.
 * The status code and HTTP version live on the Connection, while headers are gathered in a
 * per-stream map. The prolog is written at most once, tracked by prologDone. Status text comes
 * from static tables filled once on first use and shared by all instances.
 */
package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.net.xport.http.HttpResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HttpOutputStream extends OutputStream implements HttpResponse 
{
  /**
   * Holds the status code and HTTP version that writeProlog reads.
   */
  private Connection            connection;

  /**
   * The stream that receives the prolog and the body bytes.
   */
  private OutputStream          outputStream;

//*****************************************************************************
//  Constructors
//*****************************************************************************
      public HttpOutputStream(OutputStream outputStream, Connection connection)
        {
          this.connection = connection;

          this.outputStream = outputStream;
        }

//*****************************************************************************
//  Methods
//*****************************************************************************
      public void close() throws IOException
        {
          // Ensures even an empty response gets its status line and headers before the stream
          // closes.
          if (!prologDone)
            writeProlog();

          outputStream.close();
        }

      public void flush() throws IOException
        {
          outputStream.flush();
        }

      /**
       * Writes one byte, writing the status line and headers first if they
       * have not been written yet.
       */
      public void write(int val) throws IOException
        {
          // If writeProlog throws, prologDone stays false, so the next write tries the prolog
          // again.
          if (!prologDone)
            writeProlog();

          outputStream.write(val);
        }
    
      /**
       * Writes part of a byte array, writing the status line and headers
       * first if they have not been written yet.
       */
      public void write(byte[] byteArray, int offset, int length)
          throws IOException
        {
          if (!prologDone)
            writeProlog();

          outputStream.write(byteArray, offset, length);
        }

      public void write(byte[] byteArray) throws IOException
        {
          // Delegates so the prolog check happens in one place; a null array throws
          // NullPointerException here.
          write(byteArray, 0, byteArray.length);
        }
    
      /**
       * Delegates to the connection, so it only reaches the client if called before the first
       * write or close sends the prolog.
       */
      public void setStatusCode(int responseCode)
        {connection.setStatusCode(responseCode);}

      public int getStatusCode()
        {return connection.getStatusCode();}

      /**
       * Sets a header to the given date formatted in GMT.
       *
       * @param    key        the header name
       * @param    dateVal    the date in milliseconds
       */
      public void setDateHeader(String key, long dateVal)
        {
          Date                    dateObj;
          TimeZone                gmt;

          dateObj = new Date(dateVal);
          // The pattern's "zz" then prints the zone name GMT, as HTTP date headers expect.
          gmt = TimeZone.getTimeZone("GMT");
          // The formatter is static and SimpleDateFormat is not thread-safe, so setting the zone
          // and formatting must happen together under its lock.
          synchronized (ietfDateFormat)
            {
              ietfDateFormat.setTimeZone(gmt);
              setHeaderValue(key, ietfDateFormat.format(dateObj));
            }
        }
  
      String getStatusString()
        {return getStatusString(getStatusCode());}

      /**
       * Replaces the whole header map, dropping any values set on the previous map.
       */
      void setHeaderHashMap(HashMap headerHashMap)
        {this.headerHashMap = headerHashMap;}

      /**
       * A repeated key overwrites its earlier value, so each header name appears at most once.
       */
      void setHeaderValue(String key, String value)
        {headerHashMap.put(key, value);}

    private void writeHeader(String key, String value) throws IOException
      {
      StringBuffer o;
      byte[]       outBytes;

        // Builds "key: value" followed by CRLF.
        o = new StringBuffer(key);

        o.append(": ");
        o.append(value);
        o.append("\r\n");

        // Characters outside US-ASCII are replaced by '?' during encoding.
        outBytes = o.toString().getBytes("US-ASCII");

        outputStream.write(outBytes);
      }
  
    private void writeProlog() throws IOException
      {
      Iterator                i;

      // The comparison ignores case, so "http/0.9" also skips the prolog; those responses carry
      // only the body.
      if (!connection.getHttpVersion().equalsIgnoreCase("HTTP/0.9"))
        {
          // Headers go out in HashMap iteration order, which is unspecified. Each value is cast to
          // String, so a non-String value throws ClassCastException.
          i = headerHashMap.entrySet().iterator();
  
          // getStatusString includes the code, so version "HTTP/1.1" and status 404 give "HTTP/1.1
          // 404 Not Found".
          writeStatusLine(new StringBuffer()
              .append(connection.getHttpVersion())
              .append(" ").append(getStatusString()).toString());
  
          while (i.hasNext())
            {
            Map.Entry                 me;
  
              me = (Map.Entry)i.next();
              writeHeader((String)me.getKey(), (String)me.getValue());
            }
  
          // Flushes the underlying stream so the headers are sent before any body bytes arrive.
          flush();
        }
  
        // Set for both branches, so HTTP/0.9 connections never check the version again.
        prologDone = true;
      }

      private void writeStatusLine(String status) throws IOException
        {
          byte[] outBytes = new StringBuffer().append(status).append("\r\n")
              .toString().getBytes("US-ASCII");

          outputStream.write(outBytes);
        }

      /**
       * Return the text description for a Status Code.</p>
       * <p>
       *
       * @param    statusCode    The status code that we want a text description for
       *
       * @return   a text description for the status code, or
       *            "<i>statusCode</i> Unknown Status" if there is no known status
       *            text for that status code
       *********************************************************************** <p> */
      private String getStatusString(int statusCode)
        {
        String                  returnValue;

          // The tables are filled once and then shared by every instance.
          if (!scArrayListsInitialized)
            initializeScArrayLists();

        returnValue = null;
        try
          {
            // Each range indexes its own table by offset: 404 reads index 4 of sc400ArrayList,
            // giving "404 Not Found". 418 asks for index 18, which is past the end, so the
            // exception below is caught.
            if (statusCode > 99 && statusCode < 200)
              returnValue = (String)sc100ArrayList.get(statusCode - 100);
            else if (statusCode > 199 && statusCode < 300)
              returnValue = (String)sc200ArrayList.get(statusCode - 200);
            else if (statusCode > 299 && statusCode < 400)
              returnValue = (String)sc300ArrayList.get(statusCode - 300);
            else if (statusCode > 399 && statusCode < 500)
              returnValue = (String)sc400ArrayList.get(statusCode - 400);
            else if (statusCode > 499 && statusCode < 600)
              returnValue = (String)sc500ArrayList.get(statusCode - 500);
          }
        catch (IndexOutOfBoundsException ioobe)
          {
              //The requested status code is not defined in this class yet;
              //the unknown status string is returned below.
          }

        // Covers codes beyond a table's end and codes outside 100 to 599; for example 99 gives "99
        // Unknown Status".
        if (returnValue == null)
          returnValue = new StringBuffer()
              .append(Integer.toString(statusCode))
              .append(" Unknown Status").toString();

        return returnValue;
        }


      private static synchronized void initializeScArrayLists()
        {

        // Checked again under the class lock so two threads that both saw false do not fill the
        // tables twice.
        if (!scArrayListsInitialized)
          {
          //1xx
          initializeSc100();

          //2xx
          initializeSc200();

          //3xx
          initializeSc300();

          //4xx
          initializeSc400();

          //5xx
          initializeSc500();

          // Set only after all five tables are filled.
          scArrayListsInitialized = true;
          }
        }

      private static void initializeSc100()
        {
          // Index i holds the text for code 100 + i; the other tables follow the same rule for
          // their hundreds.
          sc100ArrayList = new ArrayList(2);
  
          // Fill arraylist with new strings
          sc100ArrayList.add(0, "100 Continue");
          sc100ArrayList.add(1, "101 Switching Protocols");
        }

      private static void initializeSc200()
        {
          sc200ArrayList = new ArrayList(7);
  
          // Fill arraylist with new strings
          sc200ArrayList.add(0, "200 OK");
          sc200ArrayList.add(1, "201 Created");
          sc200ArrayList.add(2, "202 Accepted");
          sc200ArrayList.add(3, "203 Non-Authoritative Information");
          sc200ArrayList.add(4, "204 No Content");
          sc200ArrayList.add(5, "205 Reset Content");
          sc200ArrayList.add(6, "206 Partial Content");
        }

      private static void initializeSc300()
        {
          sc300ArrayList = new ArrayList(8);
  
          // Fill arraylist with new strings
          sc300ArrayList.add(0, "300 Multiple Choices");
          sc300ArrayList.add(1, "301 Moved Permanently");
          sc300ArrayList.add(2, "302 Moved Temporarily");
          sc300ArrayList.add(3, "303 See Other");
          sc300ArrayList.add(4, "304 Not Modified");
          sc300ArrayList.add(5, "305 Use Proxy");
          sc300ArrayList.add(6, "306 (unused)");
          // Index 7 is code 307, so 308 and above fall past the end and get the unknown text.
          sc300ArrayList.add(7, "307 Temporary Redirect");
        }

      private static void initializeSc400()
        {
          sc400ArrayList = new ArrayList(18);
  
          // Fill arraylist with new strings
          sc400ArrayList.add( 0, "400 Bad Request");
          sc400ArrayList.add( 1, "401 Unauthorized");
          sc400ArrayList.add( 2, "402 Payment Required");
          sc400ArrayList.add( 3, "403 Forbidden");
          sc400ArrayList.add( 4, "404 Not Found");
          sc400ArrayList.add( 5, "405 Method Not Allowed");
          sc400ArrayList.add( 6, "406 Not Acceptable");
          sc400ArrayList.add( 7, "407 Proxy Authentication Required");
          sc400ArrayList.add( 8, "408 Request Timeout");
          sc400ArrayList.add( 9, "409 Conflict");
          sc400ArrayList.add(10, "410 Gone");
          sc400ArrayList.add(11, "411 Length Required");
          sc400ArrayList.add(12, "412 Precondition Failed");
          sc400ArrayList.add(13, "413 Request Entity Too Large");
          sc400ArrayList.add(14, "414 Request-URI Too Long");
          sc400ArrayList.add(15, "415 Unsupported Media Type");
          sc400ArrayList.add(16, "416 Requested Range Not Satisfiable");
          // Index 17 is code 417; higher 4xx codes are unknown.
          sc400ArrayList.add(17, "417 Expectation Failed");
        }

      private static void initializeSc500()
        {
          sc500ArrayList = new ArrayList(6);
  
          // Fill arraylist with new strings
          sc500ArrayList.add(0, "500 Internal Server Error");
          sc500ArrayList.add(1, "501 Not Implemented");
          sc500ArrayList.add(2, "502 Bad Gateway");
          sc500ArrayList.add(3, "503 Service Unavailable");
          sc500ArrayList.add(4, "504 Gateway Timeout");
          // Index 5 is code 505; 506 to 599 are unknown.
          sc500ArrayList.add(5, "505 HTTP Version Not Supported");
        }

//*****************************************************************************
//  Fields
//*****************************************************************************

      private boolean                           prologDone            = false;

        /**Date formatter for the date format used in HTTP headers.*/
      private static SimpleDateFormat           ietfDateFormat        = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zz", Locale.US);

      private static ArrayList                  sc100ArrayList;
      private static ArrayList                  sc200ArrayList;
      private static ArrayList                  sc300ArrayList;
      private static ArrayList                  sc400ArrayList;
      private static ArrayList                  sc500ArrayList;

      private static boolean                    scArrayListsInitialized = false;

      /**<P>Headers and their values are put in this collection as Strings.</P>*/
      private HashMap                           headerHashMap = new HashMap(8);
}
