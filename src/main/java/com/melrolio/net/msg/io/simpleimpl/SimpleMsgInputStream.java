/*
 * Reads one message per call from a header block followed by content. The header block is parsed
 * by HeaderFieldsInputStream, each header becomes a message property, and the content handler
 * group then reads the body from the same input stream. readNetMsg returns null when the stream is
 * closed, when no header block is read, or when the content handler group reports that no content
 * was read.
 */
package com.melrolio.net.msg.io.simpleimpl;

import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgInputStreamBase;
import com.melrolio.net.msg.io.NetMsgIoFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public class SimpleMsgInputStream extends NetMsgInputStreamBase implements NetMsgInputStream
{
    public SimpleMsgInputStream(NetMsgIoFactory factory, InputStream inputStream, ContentHandlerGroup contentHandlerGroup)
    {
        super(factory, inputStream, contentHandlerGroup);
    }

    public NetMsg readNetMsg() throws Exception
    {
        NetMsg netMsg = null;
        if (!getClosed())
        {
            // The message is created before the headers are read and is discarded if no headers
            // follow.
            netMsg = getNetMsgFactory().createNetMsg("simple message");
            HeaderFields headerFields = new HeaderFieldsInputStream(getInputStream()).readHeaders();
            if (headerFields == null)
            {
                netMsg = null;
            }
            else
            {
                Enumeration enumeration = headerFields.enumerateHeaders();
                while (enumeration.hasMoreElements())
                {
                    Header header = (Header)(enumeration.nextElement());
                    // Properties keep the header order; a repeated header name is passed to
                    // defineProperty again.
                    netMsg.defineProperty(header.getName(), header.getValue());
                }

                // The body is read from the stream position left after the header block, so
                // headers must be read first.
                if (!getContentHandlerGroup().readContent(netMsg, getInputStream()))
                {
                    netMsg = null;
                }
            }
        }
        return netMsg;
    }

    public void close() throws IOException
    {
        close(true);
    }

    public void close(boolean closeUnderlyingStreams) throws IOException
    {
        if (!getClosed())
        {
            // The null check lets a stream built without an input still be marked closed.
            if (closeUnderlyingStreams && getInputStream() != null)
            {
                getInputStream().close();
            }

            setClosed(true);
        }
    }

    protected NetMsgFactory getNetMsgFactory()
    {
        return getNetMsgIoFactory().getNetMsgFactory();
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
