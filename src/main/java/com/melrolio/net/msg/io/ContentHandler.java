package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *  Interface for classes capable of reading message content from a stream as well as
 * writing message content to a stream.
 * 
 * @see     ContentHandlerGroup
 */
public interface ContentHandler {
   /**
    *  If content can be written to a stream by this handler.
    * 
    * @param   netMsg               Defines object serving as "content".
    * @return  If content can be written.
    */
   boolean canWriteContentFor(NetMsg netMsg);

   /**
    *  Write content to stream associated with a specified message.
    * 
    * @param   netMsg               Defines message containing content to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  IOException          On I/O error.
    * @throws  Exception            On other error.
    */
   void writeContent(NetMsg netMsg, OutputStream outputStream) throws IOException, Exception;

   /**
    *  Get length of content, if known, or -1 if not known.
    * 
    * @param   netMsg               Defines network message.
    * @return  Computed or known length of content or -1 if not known.
    * @throws  IOException          On I/O error.
    * @throws  Exception            On other error.
    */
   int computeContentLength(NetMsg netMsg) throws IOException, Exception;

   /**
    *  If this handler can read content for the message.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @return  If content can be read.
    */
   boolean canReadContentFor(NetMsg netMsg);

   /**
    *  Read content from stream and store it on the message (see {@link NetMsg#setContent}).
    * 
    * @param   netMsg               Defines message in which to read content.
    * @param   inputStream          Specifies where to read the content.
    * @return  If content read.
    * @throws  IOException          On I/O error.
    * @throws  Exception            On other error.
    */
   boolean readContent(NetMsg netMsg, InputStream inputStream) throws IOException, Exception;
} /* interface ContentHandler */
