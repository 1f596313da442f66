package com.melrolio.net.msg.io;

import java.io.InputStream;

/**
 *  Utility methods available to a class for creating message input streams from a factory.
 * 
 * @see     com.melrolio.net.msg.NetMsg
 */
public abstract class NetMsgInputStreamBase {
   /**
    *  Return I/O factory used to create this reader.
    * 
    * @return  Factory used to create this reader.
    */
   public NetMsgIoFactory getNetMsgIoFactory() {
      return netMsgIoFactory;
   }

   /**
    *  Return input stream from factory.
    * 
    * @return  Input stream to this reader.
    */
   protected InputStream getInputStream() {
      return inputStream;
   }

   /**
    *  Return content handlers from factory.
    * 
    * @return  Content handlers for this reader.
    */
   protected ContentHandlerGroup getContentHandlerGroup() {
      return contentHandlerGroup;
   }

   /**
    *  Create reader with specified parameters (see description of associated properties).
    * 
    * @param   netMsgIoFactory      Returned by {@link #getNetMsgIoFactory}.
    * @param   inputStream          Returned by {@link #getInputStream}.
    * @param   contentHandlerGroup  Returned by {@link #getContentHandlerGroup}; an empty group if null.
    */
   public NetMsgInputStreamBase(NetMsgIoFactory netMsgIoFactory, InputStream inputStream, ContentHandlerGroup contentHandlerGroup) {
      this.netMsgIoFactory = netMsgIoFactory;
      this.inputStream = inputStream;
      this.contentHandlerGroup = contentHandlerGroup != null ? contentHandlerGroup
       : new ContentHandlerGroup();
   }

   private final NetMsgIoFactory netMsgIoFactory;
   private final InputStream inputStream;
   private final ContentHandlerGroup contentHandlerGroup;
} /* class NetMsgInputStreamBase */
