package com.melrolio.net.msg.io.serobjimpl;

import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;

import java.io.InputStream;
import java.io.OutputStream;

/**
 *      Implementation of {@link NetMsgIoFactory} that supports transfer of network messages via object serialization.
 */
public class SerializedNetMsgIoFactory extends NetMsgIoFactory
{
    /**
     *      Create a network message input stream, using the specified stream as a source for input.
     *
     *      @param  inputStream             Source for input, from which a network message to be created will be read.
     *      @param  contentHandlerGroup     Content handler group describing the content handlers utilized by the input stream created.
     *                                      Optional.
     *
     *      @return Network message input stream utilizing the specified source for input.
     */
    public NetMsgInputStream createNetMsgInputStream(InputStream inputStream, ContentHandlerGroup contentHandlerGroup)
    {
        return new SerializedNetMsgInputStream(this, inputStream, contentHandlerGroup);
    }

    /**
     *      Create a network message output stream, using the specified stream as a target for output.
     *
     *      @param  outputStream            Target for output, to which network messages that are written will be directed.
     *      @param  contentHandlerGroup     Content handler group describing the content handlers utilized by the output stream created.
     *                                      Optional.
     *
     *      @return Network message output stream utilizing the specified target for output.
     */
    public NetMsgOutputStream createNetMsgOutputStream(OutputStream outputStream, ContentHandlerGroup contentHandlerGroup)
    {
        return new SerializedNetMsgOutputStream(this, outputStream, contentHandlerGroup);
    }

    public String toString()
    {
        return "Factory for network message I/O implementation using object serialization";
    }
}
