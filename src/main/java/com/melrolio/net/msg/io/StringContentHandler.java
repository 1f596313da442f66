package com.melrolio.net.msg.io;

import com.melrolio.io.StreamUtils;
import com.melrolio.net.ContentType;
import com.melrolio.net.msg.NetMsg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 *  A <code>{@link ContentHandler}</code> to handle plain <code>{@link String}</code> content
 * (i.e. <code>{@link NetMsg}.getContent()</code> returning a <code>{@link String}</code> object).
 * 
 * @see     NetMsg
 * @see     ContentHandler
 * @see     ContentHandlerBase
 * @see     ContentHandlerGroup
 */
public class StringContentHandler extends ContentHandlerBase implements ContentHandler {
   /**
    *  Set handler to use default character set encoding (ISO-8859-1).
    */
   public StringContentHandler() {
      this(null);
   }
   /**
    *  Set handler to use default character set encoding (ISO-8859-1) when a specified encoding name
    * is null.
    * 
    * @param   javaCharacterEncodingName  Java Character Set Encoding name.
    */
   public StringContentHandler(String javaCharacterEncodingName) {
      setJavaCharacterEncodingName(javaCharacterEncodingName);
   }

   public boolean canWriteContentFor(NetMsg netMsg) {
      final Object content = netMsg.getContent();
      final boolean canWrite = content instanceof String;
      return canWrite;
   } /* canWriteContentFor */

   /**
    *  Write the bytes of the string content to an output stream associated with a specified network
    * message.
    * 
    * @param   netMsg               Defines message containing string to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  IOException          On I/O error.
    */
   public void writeContent(NetMsg netMsg, final OutputStream outputStream) throws IOException, Exception {
      final byte[] byteArray = cvtContentToBytes(netMsg);
      outputStream.write(byteArray);
   } /* writeContent */

   /**
    *  Compute and return the length of the bytes equivalent of the byterized content.
    * 
    * @param   netMsg               Defines network message.
    * @return  Length per description of {@link ContentHandler#computeContentLength}.
    */
   public int computeContentLength(NetMsg netMsg) throws IOException {
      final byte[] byteArray = cvtContentToBytes(netMsg);
      final int contentLength = byteArray.length;
      return contentLength;
   } /* computeContentLength */

   /**
    *  Returns true only if the ContentType of this netMsg specifies top-level content-type of "text"
    * or "application" type but of subtype that ends with "+xml".
    * 
    * @param   netMsg               Defines network message.
    * @return  If the content can be read.
    */
   public boolean canReadContentFor(NetMsg netMsg) {
      boolean canRead = false;

      final ContentType contentType = netMsg.getContentType();
      final String contentTypeString = contentType.getType().toLowerCase();
      final String contentSubtypeString = contentType.getSubtype().toLowerCase();

      if (contentTypeString.equals("text")) {
         canRead = true;
      } else if (contentTypeString.equals("application") && contentSubtypeString.endsWith("+xml")) {
         canRead = true;
      }

      return canRead;
   } /* canReadContentFor */

   /**
    *  Read all of the stream content into memory as a string.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @param   inputStream          Specifies where to read the content.
    * @throws  IOException          On I/O error.
    */
   public boolean readContent(NetMsg netMsg, final InputStream inputStream) throws IOException, Exception {
      boolean haveBytes = false;

      /*----------------------------------------------------------------------------------------
       * Don't have a content length with which to judge. Copy all of the stream's content.
       *----------------------------------------------------------------------------------------
       */
      final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      final int availBlockSize = 1024;
      StreamUtils.copy(inputStream, outputStream, availBlockSize);
      outputStream.close();
      haveBytes = outputStream.size() != 0;
      if (haveBytes) {
         final byte[] byteArray = outputStream.toByteArray();
         final String stringContent = new String(byteArray, getJavaCharacterEncodingName());
         netMsg.setContent(stringContent);
      }

      final boolean readOK = haveBytes;
      return readOK;
   } /* readContent */

   /**
    *  Change character set encoding used to convert between strings and bytes.
    * 
    * @param   javaCharacterEncodingName  New encoding to set. If null, use default.
    */
   public void setJavaCharacterEncodingName(String javaCharacterEncodingName) {
      final String mimeCharsetName = javaCharacterEncodingName;
      this.javaCharacterEncodingName = mimeCharsetName == null ? "ISO-8859-1" : mimeCharsetName;
   }
   /**
    *  Return Java Character encoding used on I/O to/from content.
    */
   public String getJavaCharacterEncodingName() {
      return javaCharacterEncodingName;
   }

   /**
    *  Cvt "String"-content to byte[] content using java character set encoding name.
    * 
    * @param   netMsg               Defines network message.
    */
   private byte[] cvtContentToBytes(NetMsg netMsg) throws UnsupportedEncodingException {
      final String stringContent = (String) netMsg.getContent();
      final byte[] byteArray = stringContent.getBytes(getJavaCharacterEncodingName());
      return byteArray;
   }

   private String javaCharacterEncodingName;
} /* class StringContentHandler */
