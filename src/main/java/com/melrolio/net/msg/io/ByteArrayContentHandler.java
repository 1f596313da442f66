package com.melrolio.net.msg.io;

import com.melrolio.io.StreamUtils;
import com.melrolio.net.msg.NetMsg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *  A <code>{@link ContentHandler}</code> to handle plain <code>byte</code> content
 * (i.e. an array of bytes with <code>{@link NetMsg}.getContent()</code> returning a
 * <code>byte[]</code> object).
 * 
 * @see     NetMsg
 * @see     ContentHandler
 * @see     ContentHandlerBase
 * @see     ContentHandlerGroup
 */
public class ByteArrayContentHandler extends ContentHandlerBase implements ContentHandler {
   public boolean canWriteContentFor(NetMsg netMsg) {
      final Object content = netMsg.getContent();
      final Class contentType = content == null ? null : content.getClass();
      final boolean canWrite =
       content != null && contentType.isArray() && contentType.getComponentType() == Byte.TYPE;
      return canWrite;
   } /* canWriteContentFor */

   /**
    *  Write bytes from a byte buffer to an output stream associated with a specified network message.
    * 
    * @param   netMsg               Defines message containing byte buffer to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  IOException          On I/O error.
    */
   public void writeContent(NetMsg netMsg, final OutputStream outputStream) throws IOException {
      outputStream.write((byte[]) netMsg.getContent());
   } /* writeContent */

   /**
    *  Compute and return the length of the content.
    * 
    * @param   netMsg               Defines network message.
    * @return  Length per description of {@link ContentHandler#computeContentLength}.
    */
   public int computeContentLength(NetMsg netMsg) {
      final int contentLength = ((byte[]) netMsg.getContent()).length;
      return contentLength;
   } /* computeContentLength */

   /**
    *  Always returns true, indicating that this byte array handler can read any content.
    * 
    * @param   netMsg               Defines network message.
    * @return  Always true.
    */
   public boolean canReadContentFor(NetMsg netMsg) {
      final boolean canRead = true;
      return canRead;
   } /* canReadContentFor */

   /**
    *  Read content from stream into memory, presuming if Content-length header is not present that
    * all of stream content belongs to this network messsage.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @param   inputStream          Specifies where to read the content.
    * @throws  IOException          On I/O error.
    */
   public boolean readContent(NetMsg netMsg, final InputStream inputStream) throws IOException {
      final int contentLength = netMsg.getContentLength();
      boolean haveBytes = false;

      if (contentLength > 0) {
         final byte[] byteArray = new byte[contentLength];

         int iRead;
         int nTotalRead = 0;
         for (int nToRead = contentLength; nToRead > 0; nToRead -= iRead) {
            iRead = inputStream.read(byteArray, nTotalRead, nToRead);
            if (iRead == -1) {
               break; // end of stream
            } else {
               nTotalRead += iRead;
            }
         } /* for nToRead > 0 */

         haveBytes = nTotalRead == contentLength;
         if (haveBytes) {
            netMsg.setContent(byteArray);
         }
      } /* if Content-Length header specified */
      else if (contentLength == 0) {
         netMsg.setContent(emptyByteArray);
         haveBytes = true;
      } else {
         /*----------------------------------------------------------------------------------------
          * Don't have a content length with which to judge. Copy all of the stream's content.
          *----------------------------------------------------------------------------------------
          */
         final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(4096);
         final int availBlockSize = 1024;
         StreamUtils.copy(inputStream, outputStream, availBlockSize);
         haveBytes = outputStream.size() != 0;
         if (haveBytes) {
            netMsg.setContent(outputStream.toByteArray());
         }
      } /* else if Content-Length header not present */

      final boolean readOK = haveBytes;
      return readOK;
   } /* readContent */

   private static final byte[] emptyByteArray = new byte[0];
} /* class ByteArrayContentHandler */
