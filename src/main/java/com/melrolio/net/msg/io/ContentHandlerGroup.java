package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 *  A group of one or more instances of classes implementing the <code>{@link
 * ContentHandler}</code> interface and which can be configured to read message content from a
 * stream into a <code>{@link NetMsg}</code> object as well as write message content to a stream
 * from a <code>{@link NetMsg}</code> object.
 * 
 * @see     NetMsg
 * @see     ContentHandler
 */
public class ContentHandlerGroup extends Vector {
   /**
    *  Return the shared group of default handlers, consulted when no handler of a group applies.
    */
   private static ContentHandlerGroup getDefaultContentHandlerGroup() {
      return defaultContentHandlerGroup;
   }

   /**
    *  Create an empty group.
    */
   public ContentHandlerGroup() {
   }
   /**
    *  Create a group holding the given handlers.
    * 
    * @param   contentHandlers      Defines one or more content handler instances to add.
    */
   public ContentHandlerGroup(ContentHandler[] contentHandlers) {
      setContentHandlers(contentHandlers);
   }

   /**
    *  Add an array of handlers.
    * 
    * @param   objArray             An array of {@link ContentHandler}'s.
    */
   public void addElements(Object[] objArray) {
      for (int index = 0; index < objArray.length; ++index) {
         addElement(objArray[index]);
      }
   }
   /**
    *  Remove an array of handlers.
    * 
    * @param   objArray             An array of {@link ContentHandler}'s.
    */
   public void removeElements(Object[] objArray) {
      for (int index = 0; index < objArray.length; ++index) {
         removeElement(objArray[index]);
      }
   }

   /**
    *  Use content handler to read data from the stream associated with a given message.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @param   inputStream          Specifies where to read the content.
    * @return  Result of the content handler's read.
    * @throws  ContentHandlerNotFoundException  No handler found for content type of the message.
    * @throws  Exception            On other error.
    */
   public boolean readContent(NetMsg netMsg, final InputStream inputStream) throws Exception {
      final ContentHandler contentHandler = findContentHandlerToRead(netMsg);
      final boolean completeRead = contentHandler.readContent(netMsg, inputStream);
      return completeRead;
   } // readContent

   /**
    *  Returns an <code>{@link ContentHandler}</code> instance capable of reading the
    * content of this message, searching this group first and then the default handlers.
    * 
    * @param   netMsg               Defines message in which to read content.
    * @throws  ContentHandlerNotFoundException
    *                               No handler found for content type of the message.
    * @return  {@link ContentHandler} instance capable of handling the content.
    */
   public ContentHandler findContentHandlerToRead(NetMsg netMsg) throws ContentHandlerNotFoundException {
      ContentHandler contentHandler = null;

      final int iCount = size();
      for (int iIndex = 0; iIndex < iCount; ++iIndex) {
         final ContentHandler elemContentHandler = (ContentHandler) elementAt(iIndex);
         if (elemContentHandler.canReadContentFor(netMsg)) {
            contentHandler = elemContentHandler;
            break;
         }
      } // for iIndex

      final ContentHandlerGroup defaultContentHandlerGroup = getDefaultContentHandlerGroup();

      int iDefaultIndex = 0;
      while (contentHandler == null && iDefaultIndex < defaultContentHandlerGroup.size()) {
         final ContentHandler elemContentHandler = (ContentHandler) defaultContentHandlerGroup.elementAt(iDefaultIndex);
         if (elemContentHandler.canReadContentFor(netMsg)) {
            contentHandler = elemContentHandler;
         }

         ++iDefaultIndex;
      } // while iDefaultIndex

      if (contentHandler == null) {
         throw new ContentHandlerNotFoundException(netMsg);
      }

      return contentHandler;
   } // findContentHandlerToRead

   /**
    *  Extract data from raw "neutral" (byte array) content of a message.
    * 
    * @param   netMsg               Defines message containing neutral content to extract.
    * @throws  ContentHandlerNotFoundException
    *                               No handler found for content type of the message.
    * @throws  Exception            On other error.
    */
   public void mapFromNeutralContent(NetMsg netMsg) throws Exception {
      final ByteArrayInputStream inputStream = new ByteArrayInputStream((byte[]) netMsg.getContent());

      readContent(netMsg, inputStream);
   } // mapFromNeutralContent

   /**
    *  Use content handler to write data to the stream associated with a given message.
    * 
    * @param   netMsg               Defines message containing content to write.
    * @param   outputStream         Specifies where to write the content.
    * @throws  ContentHandlerNotFoundException
    *                               No handler found for content type of the message.
    * @throws  Exception            On other error.
    */
   public void writeContent(NetMsg netMsg, final OutputStream outputStream) throws Exception {
      final ContentHandler contentHandler = findContentHandlerToWrite(netMsg);

      contentHandler.writeContent(netMsg, outputStream);
   } // writeContent

   /**
    *  Returns an <code>{@link ContentHandler}</code> instance capable of writing the
    * content of this message, searching this group first and then the default handlers.
    * 
    * @param   netMsg               Defines message in which to write content.
    * @throws  ContentHandlerNotFoundException
    *                               No handler found for content type of the message.
    * @return  {@link ContentHandler} instance capable of handling the content.
    */
   public ContentHandler findContentHandlerToWrite(NetMsg netMsg) throws ContentHandlerNotFoundException {
      ContentHandler contentHandler = null;

      if (netMsg.getContent() == null) { // no content
         contentHandler = NullContentHandler.getDefaultInstance();
      }

      int iIndex = 0;
      while (contentHandler == null && iIndex < size()) {
         final ContentHandler elemContentHandler = (ContentHandler) elementAt(iIndex);
         if (elemContentHandler.canWriteContentFor(netMsg)) {
            contentHandler = elemContentHandler;
         }

         ++iIndex;
      } // while iIndex

      if (contentHandler == null) {
         final ContentHandlerGroup defaultGroup = getDefaultContentHandlerGroup();
         int iDefaultIndex = 0;

         while (contentHandler == null && iDefaultIndex < defaultGroup.size()) {
            final ContentHandler elemContentHandler = (ContentHandler) defaultGroup.elementAt(iDefaultIndex);
            if (elemContentHandler.canWriteContentFor(netMsg)) {
               contentHandler = elemContentHandler;
            }

            ++iDefaultIndex;
         } // while iDefaultIndex
      } // if handler not found locally

      if (contentHandler == null) {
         throw new ContentHandlerNotFoundException(netMsg);
      }

      return contentHandler;
   } // findContentHandlerToWrite

   /**
    *  Replace the content of a message with its raw "neutral" (byte array) form.
    * 
    * @param   netMsg               Defines message whose content to map.
    * @throws  ContentHandlerNotFoundException
    *                               No handler found for content type of the message.
    * @throws  Exception            On other error.
    */
   public void mapToNeutralContent(NetMsg netMsg) throws Exception {
      final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      writeContent(netMsg, outputStream);

      netMsg.setContent(outputStream.toByteArray());
   } // mapToNeutralContent

   /**
    *  Return the handlers of this group as an array.
    * 
    * @return  An array of all of the {@link ContentHandler} currently in this collection.
    */
   public ContentHandler[] getContentHandlers() {
      final ContentHandler[] contentHandlers = new ContentHandler[size()];
      copyInto(contentHandlers);
      return contentHandlers;
   }
   /**
    *  Replace the handlers of this group with the given ones.
    * 
    * @param   contentHandlers      Defines one or more content handlers to set.
    */
   public void setContentHandlers(ContentHandler[] contentHandlers) {
      setSize(0); // empty vector
      addElements(contentHandlers);
   }

   /**
    *  Default handlers, consulted after the handlers of a group.
    */
   private static final ContentHandlerGroup defaultContentHandlerGroup =
    new ContentHandlerGroup(new ContentHandler[] {
     new ByteArrayContentHandler(),
    });
} /* class ContentHandlerGroup */
