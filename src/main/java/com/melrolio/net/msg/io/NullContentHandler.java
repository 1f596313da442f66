package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *  A <code>{@link ContentHandler}</code> to handle cases of message objects without content
 * (i.e. <code>{@link NetMsg}.getContent()</code> returns null).
 * 
 * @see     NetMsg
 * @see     ContentHandler
 * @see     ContentHandlerBase
 * @see     ContentHandlerGroup
 */
public class NullContentHandler extends ContentHandlerBase implements ContentHandler {
   /**
    *  Return shared <code>{@link ContentHandler}</code> instance capable of handling
    * messages lacking content.
    */
   public static ContentHandler getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public boolean canWriteContentFor(NetMsg netMsg) {
      final boolean canWrite = netMsg.getContent() == null;

      return canWrite;
   }

   /**
    *  Does nothing, there is no content to write.
    * 
    * @param   netMsg               Defines message containing content to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  IOException          On I/O error.
    */
   public void writeContent(final NetMsg netMsg, final OutputStream outputStream) throws IOException {
      // nothing to write
   } /* writeContent */

   /**
    *  Always returns "0" since there will be zero bytes written.
    * 
    * @param   netMsg               Defines network message.
    * @return  Length per description of {@link ContentHandler#computeContentLength}.
    */
   public int computeContentLength(final NetMsg netMsg) {
      return 0;
   } /* computeContentLength */

   public boolean canReadContentFor(final NetMsg netMsg) {
      return false;
   } /* canReadContentFor */

   public boolean readContent(final NetMsg netMsg, final InputStream inputStream) throws IOException {
      return false;
   } /* readContent */

   private final static ContentHandler DEFAULT_INSTANCE = new NullContentHandler();
} /* class NullContentHandler */
