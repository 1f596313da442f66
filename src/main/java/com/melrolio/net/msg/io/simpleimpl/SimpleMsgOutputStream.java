/*
 * Writes each message as an RFC 822 style header block built from its properties, then a blank
 * line, then the content. A content handler is chosen per message, both to supply a Content-Length
 * header when the message has none and to write the body. After closing, write and flush do
 * nothing.
 */
package com.melrolio.net.msg.io.simpleimpl;

import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.io.ContentHandler;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;
import com.melrolio.net.msg.io.NetMsgOutputStreamBase;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

public class SimpleMsgOutputStream extends NetMsgOutputStreamBase implements NetMsgOutputStream
{
    public SimpleMsgOutputStream(NetMsgIoFactory factory, OutputStream outputStream, ContentHandlerGroup contentHandlerGroup)
    {
        super(factory, outputStream, contentHandlerGroup);
    }

    public void writeNetMsg(NetMsg netMsg) throws Exception
    {
        if (!getClosed())
        {
            // The handler is chosen before the headers are built because it also computes the
            // content length used for them.
            ContentHandler contentHandler = getContentHandlerGroup().findContentHandlerToWrite(netMsg);

            boolean contentLengthDefined = false;
            HeaderFields headerFields = new HeaderFields();
            Enumeration enumeration = netMsg.enumeratePropertyNames();
            while (enumeration.hasMoreElements())
            {
                String propertyName = (String)(enumeration.nextElement());
                String propertyValue = netMsg.retrievePropertyValue(propertyName);
                headerFields.addHeader(new Header(propertyName, propertyValue));

                // The name comparison ignores case, so a property named "content-length" or
                // "CONTENT-LENGTH" also stops a second length header from being added.
                if (propertyName.toLowerCase().equals("content-length"))
                {
                    contentLengthDefined = true;
                }
            }
            if (!contentLengthDefined)
            {
                int contentLength = contentHandler.computeContentLength(netMsg);
                // A negative result means the length is unknown, and no header is added; for
                // example, a result of 120 adds "Content-Length: 120".
                if (contentLength >= 0)
                {
                    headerFields.addHeader(new Header("Content-Length", Integer.toString(contentLength)));
                }
            }

            // A new header writer wraps the same stream for each message; it is flushed after the
            // blank line so the header bytes come before the body that the handler writes
            // directly.
            HeaderFieldsOutputStream headerFieldsOutputStream = new HeaderFieldsOutputStream(getOutputStream());
            headerFieldsOutputStream.writeHeaders(headerFields);
            headerFieldsOutputStream.writeNewLine();
            headerFieldsOutputStream.flush();

            contentHandler.writeContent(netMsg, getOutputStream());
            // Flushing after each message sends it in full without waiting for the next write.
            flush();
        }
    }

    public void close() throws IOException
    {
        close(true);
    }

    public void close(boolean closeUnderlyingStreams) throws IOException
    {
        if (!getClosed())
        {
            if (closeUnderlyingStreams && getOutputStream() != null)
            {
                getOutputStream().close();
            }
            else
            {
                // The underlying stream stays open for its owner and is only flushed.
                flush();
            }

            setClosed(true);
        }
    }

    public void flush() throws IOException
    {
        if (!getClosed())
        {
            getOutputStream().flush();
        }
    }

    private void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    private boolean getClosed()
    {
        return closed;
    }

    private boolean closed = false;
}
