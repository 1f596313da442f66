package com.melrolio.net.msg.io;

import com.melrolio.net.ContentType;
import com.melrolio.net.msg.NetMsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 *  A <code>{@link ContentHandler}</code> to handle plain <code>{@link Serializable}</code>
 * content (i.e. <code>{@link NetMsg}.getContent() instanceof Serializable</code> returns
 * <code>true</code>).
 * 
 * @see     NetMsg
 * @see     ContentHandler
 * @see     ContentHandlerBase
 * @see     ContentHandlerGroup
 */
public class SerializableContentHandler extends ContentHandlerBase implements ContentHandler {
   public boolean canWriteContentFor(NetMsg netMsg) {
      boolean canWrite = false;

      final Object content = netMsg.getContent();
      if (content instanceof Serializable) {
         canWrite = true;
      }

      return canWrite;
   }

   /**
    *  Write bytes from a serialized object to an output stream associated with a specified network
    * message.
    * 
    * @param   netMsg               Defines message containing object to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  IOException          On I/O error.
    */
   public void writeContent(NetMsg netMsg, final OutputStream outputStream) throws IOException, Exception {
      final Object content = netMsg.getContent();
      final ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
      objectOutputStream.writeObject(content);
      objectOutputStream.flush();
   } /* writeContent */

   /**
    *  Returns true only if the content type declares a serialized java object whose "class"
    * parameter names a class that can be loaded.
    * 
    * @param   netMsg               Defines network message.
    * @return  If the content can be read.
    */
   public boolean canReadContentFor(NetMsg netMsg) {
      boolean canRead = false;

      /*----------------------------------------------------------------------------------------
       * Must declare content type and that content type must have a class parameter that
       * specifies a valid Java class that we can use the class loader to check for.
       *----------------------------------------------------------------------------------------
       */
      final String contentTypeName = netMsg.getContentTypeName();
      if (contentTypeName.toLowerCase().startsWith(SOS_START)) {
         final ContentType contentType = netMsg.getContentType();
         final String serializedObjClassName = contentType.retrieveParameterValue(SOS_CLASS_PARM);

         try {
            Class.forName(serializedObjClassName);
            canRead = true;
         } catch (ClassNotFoundException ex) {
            // nothing to do, canRead is already false
         }
      } /* if ContentType indicates serialized object */

      return canRead;
   } /* canReadContentFor */

   /**
    *  Read serialized object from stream into memory.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @param   inputStream          Specifies where to read the content.
    * @throws  IOException          On I/O error.
    */
   public boolean readContent(NetMsg netMsg, final InputStream inputStream) throws IOException, Exception {
      boolean haveObject = false;

      final ObjectInputStream objectInputStream = new NetMsgObjectInputStream(inputStream);
      final Object object = objectInputStream.readObject();
      haveObject = object != null;

      if (haveObject) {
         netMsg.setContent(object);
      }

      final boolean readOK = haveObject;
      return readOK;
   } /* readContent */

   private static final String SOS_START = "application/x-java-serialized-object";
   private static final String SOS_CLASS_PARM = "class";
} /* class SerializableContentHandler */
