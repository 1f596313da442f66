package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.io.EmptyInputStream;
import com.melrolio.io.JoinedInputStream;
import com.melrolio.io.RangedInputStream;
import com.melrolio.io.StreamClosedException;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.xport.Transactioned;
import com.melrolio.net.xport.http.HttpRequest;
import com.melrolio.util.UniqueId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class HttpInputStream extends InputStream implements HttpRequest {
//*****************************************************************************
//  Constants
//*****************************************************************************

        //States of the line parser in readLine()
  private final int CONSUMING_CHARS         = 0,
                    EXPECTING_CR            = 1,
                    EXPECTING_LF            = 2,
                    DONE                    = 3;

//*****************************************************************************
//  Fields
//*****************************************************************************

        //Flag indicates whether this input stream is closed. The stream
        //starts closed and is opened by the initialize() method.
    private boolean                         closed = true;

    private final                           Connection connection;

        //All of the data in the request, including header, is read from
        //this stream.
    private JoinedInputStream               consumableInputStream;

        //The HTTP method of the request
    private String                          method = "";

        //A flag indicating whether there is a request available
    private boolean                         requestAvailable = false;

        //Complete requested URI
    private String                          requestUri = "/";

        //The buffer holding the start-line
    private ByteArrayOutputStream           startLineBaos = new ByteArrayOutputStream();

        //Later set to the byte array of the start line including the
        //termination characters (LF, CRLF, CR, etc) that terminated it.
    private byte[]                          startLineBytes = null;

        //The buffer holding the header
    private ByteArrayOutputStream           headerBaos = new ByteArrayOutputStream();

        //Later set to the byte array of the header including the
        //termination characters (LF, CRLF, CR, etc) that terminated it.
    private byte[]                          headerBytes = null;

        //The underlying stream the data is parsed from
    private PushbackInputStream             underlyingInputStream;

        //All the headers
    private HashMap                         headers = new HashMap();

//*****************************************************************************
//  Constructors
//*****************************************************************************
    public HttpInputStream(InputStream inputStream, Connection connection)
      {
        this.connection = connection;

        underlyingInputStream = new PushbackInputStream(inputStream);
      }

//*****************************************************************************
//  Methods
//*****************************************************************************


//
// initialize() MUST be called at some point in time after construction.  It
// initializes the object to parse and process the headers.
//
      boolean initialize() throws IOException
      {
      int length = 0;
      String rawContentLength;

          //Parse the start line that terminates with the first CR, LF or CRLF
        requestAvailable = readStartLine(startLineBaos);

          //If a start line was read, then read in the header next
        if (requestAvailable)
          {
            if (connection instanceof Transactioned)
              connection.setTransactionId(new UniqueId().toString());

              //Check if HTTP version "0.9"
            if (!connection.getHttpVersion().
                equalsIgnoreCase("HTTP/0.9"))
              {
                  //Read headers that end with two CRs, CRLFs or LFs, ie a blank
                  //line
                headers = readHeaders(headerBaos);

                  //Find the content length; if not supplied for a POST, assume
                  //everything in the stream belongs to this request.
                rawContentLength = (String) headers.get("content-length");
                if (rawContentLength != null)
                  length = parseContentLength(rawContentLength);
                else if (getMethod().equals("POST"))
                  length = Integer.MAX_VALUE;

                headerBytes = headerBaos.toByteArray();

                consumableInputStream =
                    new JoinedInputStream(
                        new InputStream[]
                          {new ByteArrayInputStream(headerBytes),
                           new RangedInputStream(underlyingInputStream, 0L, length)});

                setClosed(false);
              }
              //No headers: This is a HTTP version 0.9 request
            else
              {
                consumableInputStream =
                    new JoinedInputStream(
                        new InputStream[]
                          {EmptyInputStream.getInstance()});

                setClosed(false);
              }
          }

        return requestAvailable;
      }

      public int read() throws IOException
      {
      int returnValue;

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("entering read()");

        if (getClosed())
          throw new StreamClosedException();


        returnValue = consumableInputStream.read();

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("read " + (returnValue == -1 ? "end-of-stream" :
              "1 byte"));

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("leaving read(), returning " + Integer.toString(returnValue));

        return returnValue;
      }

      public int read(byte[] b, int off, int len) throws IOException
      {
      int returnValue;

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("entering read(byte[" + Integer.toString(b.length) + "],"
              + Integer.toString(off) + ","
              + Integer.toString(len) + ")");

        if (getClosed())
          throw new StreamClosedException();


        returnValue = consumableInputStream.read(b, off, len);

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("read " + (returnValue == -1 ? "end-of-stream" :
                                               Integer.toString(returnValue)
                                                   + " byte"
                                                   + (returnValue == 1 ? "" : "s")));

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("leaving read(byte[" + Integer.toString(b.length) + "],"
              + Integer.toString(off) + ","
              + Integer.toString(len) + "), returning "
              + Integer.toString(returnValue));

        return returnValue;
      }

      public long skip(long n) throws IOException
      {
        long                    skipped;
        long                    totalSkipped;

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("entering skip(" + Long.toString(n) + ")");

        if (getClosed())
          throw new StreamClosedException();


        skipped = consumableInputStream.skip(n);

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("skipped " + Long.toString(skipped));

        totalSkipped = skipped;

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("leaving skip(" + Long.toString(n) 
              + "), returning " + Long.toString(totalSkipped));

        return totalSkipped;
      }

      public int available() throws IOException
      {
      int returnValue;

        if (getClosed())
          throw new StreamClosedException();

        returnValue = consumableInputStream.available();

        if (ConnectionFactory.traceOptionIsEnabled('I'))
          trace("returning " + Integer.toString(returnValue)
              + " from available()");

        return returnValue;
      }

      public void close() throws IOException
      {
      RuntimeException rte = null;

        if (ConnectionFactory.traceOptionIsEnabled('S'))
          trace("entering close()");

        if (!getClosed())
          setClosed(true);

        if (ConnectionFactory.traceOptionIsEnabled('S'))
          trace("leaving close()");

        if (rte != null)
          throw rte;
      }

    public boolean getClosed()
      {return closed;}

    public byte[] getStartLineBytes()
    {
      if (startLineBytes == null)
        startLineBytes = startLineBaos.toByteArray();

      return startLineBytes;
    }

//
// Returns a HashMap containing all headers as strings.
//
    public HashMap getHeaders()
    {
        if (!headers.isEmpty())
            return headers;
        else
            return new HashMap();
    }

//
// Looks up a header value by its lowercased name.
//
    public String getHeaderValue(String key)
      {return (String)headers.get(key.toLowerCase());}

//
// Returns a byte array representation of the header, preserving the original
// input from the client.
//
    public byte[] getHeaderBytes()
    {
        if (headerBytes == null)
          headerBytes = headerBaos.toByteArray();

        return headerBytes;
    }

    public String getMethod()
      {return method;}

    public String getRequestUri()
      {return requestUri;}

    protected Connection getConnection()
      {return connection;}

    protected void setClosed(boolean b)
      {closed = b;}

    private int findIndexOfFirstNonWs(String s)
      {
      int     retval = -1;

          //Iterate through the string until we find a non-whitespace
        for (int i = 0; i < s.length(); i++)
          {
            char        c;

            c = s.charAt(i);
            if (c == ' ' || c == '\t')
              continue;
            else
              {
                  //Found a non-whitespace character
                retval = i;
                break;
              }
          }

        return retval;
      }

    private int findIndexOfLastNonWs(String s)
      {
      int     retval = -1;

          //Iterate backwards through the string until we find a non-whitespace
        for (int i = s.length() - 1; i >= 0; i--)
          {
            char        c;

            c = s.charAt(i);
            if (c == ' ' || c == '\t')
              continue;
            else
              {
                  //Found a non-whitespace character
                retval = i;
                break;
              }
          }

        return retval;
      }

//
// Reads the header lines up to the blank line, joining continuation lines,
// and returns them keyed by lowercased header name.  Lines without a colon
// are reported to the connection's listeners and ignored.
//
    private HashMap readHeaders(ByteArrayOutputStream header)
        throws IOException
      {
      HashMap                 headers = new HashMap();
      StringBuffer            headerData;
      StringBuffer            moreHeaderData;

      ArrayList               unparsableLines = null;

          //Read the headers
        headerData = readLine(header);
        while (headerData.length() > 0)
          {
              //Reads continued data.
            moreHeaderData = readLine(header);
            while (moreHeaderData.length() > 0
                && (moreHeaderData.charAt(0) == ' '
                    || moreHeaderData.charAt(0) == '\t'))
              {
                headerData.append(' ').append(moreHeaderData.toString().trim());
                moreHeaderData = readLine(header);
              }

            String tmpStr = headerData.toString();


              //Now process header data
            int indexOfColon;         //Index of the colon

              indexOfColon = tmpStr.indexOf(":");
              if (indexOfColon == -1)
              {
                  //Doesn't contain a colon
                if (unparsableLines == null)
                  unparsableLines = new ArrayList();

                unparsableLines.add(tmpStr);
              }
            else
              {
              String key;
              String val;

                  //Contains a colon
                key = tmpStr.substring(0,indexOfColon);

                val = trimSurroundingLws(tmpStr, indexOfColon);

                headers.put(key.toLowerCase(),val);
              }

                //Continue with the next line already read
              headerData = moreHeaderData;
          }

          //If requested headers were unparsable, log message
        if (unparsableLines != null)
          {
          HttpProtocolException   hpe;
          HttpProtocolExceptionEvent hpee;
          String                  eMessage;

            eMessage = "The following headers are unparseable and will be ignored:";
            for (int i = 0; i < unparsableLines.size(); i++)
              eMessage = eMessage + "\n   " + unparsableLines.get(i);

            hpe = new HttpProtocolException(connection.getHttpTransaction(),
                                            eMessage);

            hpee = new HttpProtocolExceptionEvent(connection,hpe,Level.WARNING);

            try {connection.notifyConnectionEventListeners(hpee);}
            catch (Exception e)
              {
                throw new IOException(
                    "HttpInputStream encountered a problem in logging bad"
                    + " headers. The exception found:\n" + e.getMessage());
              }
          }

          return headers;
      }

    private StringBuffer readLine(ByteArrayOutputStream header) throws IOException
      {
      int                     data;
      StringBuffer            buffer = new StringBuffer();
      int                     state = CONSUMING_CHARS;

          //Read the first character.
        data = underlyingInputStream.read();
        if (data == -1)
          return buffer;

        while (state != DONE)
          {
              //The stream must not end before the line terminator.
            if (data == -1)
              throw new EOFException(
                  "Unexpected end-of-stream encountered while reading start-line and headers.  A total of " + buffer.length() + " bytes have been read since the previous line terminator prior to this exception.  Those characters are: \"" + buffer.toString() + "\"");

            switch (state)
              {
                case CONSUMING_CHARS:
                  if (data == 13) //Detected Carriage-Return
                      state = EXPECTING_LF;
                    else
                      if (data == 10) //Detected Line-Feed
                        state = DONE;
                      else //Other chars
                        buffer.append((char)data);
                      
                    header.write(data);

                      //Read the next byte here, so outside of switch the
                      //final state is checked.
                    if (state != DONE)
                      data = underlyingInputStream.read();
                    break;

                case EXPECTING_CR:
                  if (data == 13)
                    {
                        //Have LF CR seq, consume the CR
                      header.write(data);
                    }
                  else
                    underlyingInputStream.unread(data);

                  state = DONE;
                  break;

                case EXPECTING_LF:
                  if (data == 10)
                    {
                        //Have CR LF seq, consume the LF
                      header.write(data);
                    }
                  else
                    underlyingInputStream.unread(data);

                  state = DONE;
                  break;
                }
          }

        return buffer;
      }

    private boolean readStartLine(ByteArrayOutputStream output)
        throws IOException
      {
      StringBuffer            requestLine;
      boolean                 requestPresent = false;

          //Request line is of form:
          //   <method> <request-uri> HTTP-Version CRLF
          //Likely; one, two or three tokens may be present
        requestLine = readLine(output);
        while (requestLine.length() == 0 && output.size() > 0)
          {
            output.reset();
            requestLine = readLine(output);
          }

          //If length of requestLine is zero, then the pipe was closed
        if (requestLine.length() == 0)
          return requestPresent;

        StringTokenizer tk = new StringTokenizer(requestLine.toString());

          //Used to assure only three tokens max parsed; per request line spec
        int countTokens = 0;
        String[]              requestLineTokens = new String[3];

          //Get all tokens and throw away any beyond first three
        while (tk.hasMoreTokens() && countTokens < 3)
          requestLineTokens[countTokens++] = tk.nextToken();

        String tmpStr;
          //First token is the HTTP-method
        if (countTokens > 0)
          {
            method = requestLineTokens[0];
            requestPresent = true;
          }

          //Second token is the request URI
        if (countTokens > 2)
          {
            requestUri = requestLineTokens[1];
            connection.setHttpVersion(requestLineTokens[2]);
          }
        else
          {
              //Case where only two tokens given in request line
            if (countTokens == 2)
              {
                tmpStr = (String)requestLineTokens[1].subSequence(0,
                                       requestLineTokens[1].indexOf("/") + 1);

                  //Determine if just HTTP-Version or request-uri in
                  //second token
                if (requestLineTokens[1].indexOf("/") != 0
                    && (tmpStr.equalsIgnoreCase("HTTP/")
                        || tmpStr.equalsIgnoreCase("HTTPS/")))
                  {
                    connection.setHttpVersion(requestLineTokens[1]);
                  }
                else
                  requestUri = requestLineTokens[1];
              }
          }

        return (requestPresent);
      }

    private int parseContentLength(String rawContentLength) throws IOException
      {
      int length;

        try {length = Integer.parseInt(rawContentLength);}
        catch (NumberFormatException nfe)
          {throw new IOException("Invalid Content-Length header value");}

        if (length < 0)
          throw new IOException("Invalid Content-Length header value");

        return length;
      }

    private void trace(String message)
      {
        System.out.print("[");
        System.out.print(getClass().getName());
        System.out.print(": ");
        System.out.print(message);
        System.out.println("]");
      }

    private String trimSurroundingLws(String str, int indexOfColon)
      {
      int     valueStart,
              valueFinish;
      String  retval = "";

          //Compute the start of the value string
        if ((indexOfColon + 1) < str.length())
          {
          String                  rawStr;

              //The value is everything after the colon
            rawStr = str.substring(indexOfColon + 1);

            valueStart = findIndexOfFirstNonWs(rawStr);
              //Compute the end of the value string
            if (valueStart != -1)
              {
                  //Done here as a string with content implies a non-WS
                  //value is there.
                valueFinish = findIndexOfLastNonWs(rawStr);

                retval = rawStr.substring(valueStart, valueFinish + 1);
              }
          }

        return retval;
      }
              
}
