/*
 * Sends messages with Java object serialization over the wrapped output stream. The
 * ObjectOutputStream is created lazily on first use and, where the runtime offers
 * useProtocolVersion, is switched to serialization protocol version 1 before anything is written.
 * Each writeNetMsg call writes one object, resets the stream and flushes it, so each message
 * reaches the peer as soon as it is written. A private closed flag turns write, flush and close
 * into no-ops once the stream has been closed.
 */
package com.melrolio.net.msg.io.serobjimpl;

import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;
import com.melrolio.net.msg.io.NetMsgOutputStreamBase;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SerializedNetMsgOutputStream extends NetMsgOutputStreamBase implements NetMsgOutputStream
{
    public SerializedNetMsgOutputStream(NetMsgIoFactory factory, OutputStream outputStream, ContentHandlerGroup contentHandlerGroup)
    {
        super(factory, outputStream, contentHandlerGroup);
    }

    public void writeNetMsg(NetMsg netMsg) throws IOException
    {
        if (!getClosed())
        {
            getObjectOutputStream().writeObject(netMsg);
            // Clears the serialization handle table so a later write of the same object is sent in
            // full rather than as a back-reference, and the stream does not keep every written
            // message reachable.
            getObjectOutputStream().reset();
            flush();
        }
    }

    public void close() throws IOException
    {
        close(true);
    }

    public void close(boolean closeUnderlyingStream) throws IOException
    {
        if (!getClosed())
        {
            if (closeUnderlyingStream)
            {
                // If no message was written yet, this call first creates the object stream, so the
                // serialization stream header is written before the stream is closed.
                getObjectOutputStream().close();
            }
            else
            {
                // The underlying stream is left open for its owner, but buffered bytes are pushed
                // to it.
                flush();
            }

            setClosed(true);
        }
    }

    public void flush() throws IOException
    {
        if (!getClosed())
        {
            getObjectOutputStream().flush();
        }
    }

    protected ObjectOutputStream getObjectOutputStream() throws IOException
    {
        if (objectOutputStream == null)
        {
            // Constructing the ObjectOutputStream writes the serialization stream header to the
            // underlying stream at once.
            objectOutputStream = new ObjectOutputStream(getOutputStream());

            /* Select serialization protocol version 1 via reflection, if the platform offers useProtocolVersion(). */
            Method useProtocolVersionMethod = null;
            try
            {
                // The method is looked up by name with a single int parameter; if it is absent,
                // the lookup fails and the stream keeps its default protocol.
                useProtocolVersionMethod = objectOutputStream.getClass().getMethod("useProtocolVersion", getUseProtocolVersionFormalParamTypeArray());
            }
            catch (NoSuchMethodException nsme)
            {
            }
            if (useProtocolVersionMethod != null)
            {
                try
                {
                    useProtocolVersionMethod.invoke(objectOutputStream, getUseProtocolVersionActualParamArray());
                }
                catch (IllegalAccessException iae)
                {
                    throw new IOException(iae.toString());
                }
                catch (InvocationTargetException ite)
                {
                    // An IOException thrown inside useProtocolVersion is rethrown unchanged so
                    // callers see the real cause; any other failure is wrapped with its
                    // description.
                    if (ite.getTargetException() instanceof IOException)
                    {
                        throw (IOException)(ite.getTargetException());
                    }
                    else
                    {
                        throw new IOException(ite.toString());
                    }
                }
            }
        }

        return objectOutputStream;
    }

    private static Class[] getUseProtocolVersionFormalParamTypeArray()
    {
        return useProtocolVersionFormalParamTypeArray;
    }

    private static Object[] getUseProtocolVersionActualParamArray()
    {
        return useProtocolVersionActualParamArray;
    }

    private void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    private boolean getClosed()
    {
        return closed;
    }

    private ObjectOutputStream objectOutputStream;
    /**
     * Static and shared by all instances; describes the single int parameter of
     * useProtocolVersion.
     */
    private static final Class []   useProtocolVersionFormalParamTypeArray = { int.class };
    /**
     * Boxes PROTOCOL_VERSION_1 as the one argument passed on each reflective call.
     */
    private static final Object []  useProtocolVersionActualParamArray = { new Integer(ObjectStreamConstants.PROTOCOL_VERSION_1) };

    private boolean closed = false;
}
