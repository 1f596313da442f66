package com.melrolio.net.msg.io.serobjimpl;

import com.melrolio.lang.ClassNotFoundRtException;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgInputStreamBase;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgObjectInputStream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

public class SerializedNetMsgInputStream extends NetMsgInputStreamBase implements NetMsgInputStream
{
    public SerializedNetMsgInputStream(NetMsgIoFactory factory, InputStream inputStream, ContentHandlerGroup contentHandlerGroup)
    {
        super(factory, inputStream, contentHandlerGroup);
    }

    public NetMsg readNetMsg() throws IOException
    {
        NetMsg netMsg = null;
        try
        {
            netMsg = (NetMsg)(getObjectInputStream().readObject());
        }
        catch (EOFException eof)
        {
            /* No action -- will return null, so that caller can differentiate between no additional messages and I/O error. */
        }
        catch (StreamCorruptedException sce)
        {
            /* Only a missing stream header caused by end of stream is treated as the end of the messages; anything else is rethrown. */
            if (sce.getMessage() == null || sce.getMessage().indexOf("EOFException") == -1 || sce.getMessage().indexOf("header") == -1)
            {
                throw sce;
            }

            /* No action -- will return null, so that caller can differentiate between no additional messages (in particular, the absence of any messages) and error (in this case, at the beginning of the stream). */
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new ClassNotFoundRtException(cnfe.getMessage());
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
            if (closeUnderlyingStreams && objectInputStream != null)
            {
                objectInputStream.close();
            }
            else if (closeUnderlyingStreams)
            {
                getInputStream().close();
            }

            setClosed(true);
        }
    }

    protected ObjectInputStream getObjectInputStream() throws IOException
    {
        if (objectInputStream == null)
        {
            objectInputStream = new NetMsgObjectInputStream(getInputStream());
        }

        return objectInputStream;
    }

    private void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    private boolean getClosed()
    {
        return closed;
    }

    private ObjectInputStream objectInputStream;
    private boolean closed = false;
}
