package com.melrolio.net.msg.io;

import java.io.OutputStream;

/**
 *  Utility methods available to a class for creating message output streams from a factory.
 * 
 * @see     com.melrolio.net.msg.NetMsg
 */
public abstract class NetMsgOutputStreamBase {
   /**
    *  Return I/O factory used to create this writer.
    * 
    * @return  Factory used to create this writer.
    */
   public NetMsgIoFactory getNetMsgIoFactory() {
      return netMsgIoFactory;
   }

   /**
    *  Return output stream from factory.
    * 
    * @return  Output stream to this writer.
    */
   protected OutputStream getOutputStream() {
      return outputStream;
   }

   /**
    *  Return content handlers from factory.
    * 
    * @return  Content handlers for this writer.
    */
   protected ContentHandlerGroup getContentHandlerGroup() {
      return contentHandlerGroup;
   }

   /**
    *  Create writer with specified parameters (see description of associated properties).
    * 
    * @param   netMsgIoFactory      Returned by {@link #getNetMsgIoFactory}.
    * @param   outputStream         Returned by {@link #getOutputStream}.
    * @param   contentHandlerGroup  Returned by {@link #getContentHandlerGroup}; an empty group if null.
    */
   public NetMsgOutputStreamBase(NetMsgIoFactory netMsgIoFactory, OutputStream outputStream, ContentHandlerGroup contentHandlerGroup) {
      this.netMsgIoFactory = netMsgIoFactory;
      this.outputStream = outputStream;
      this.contentHandlerGroup = contentHandlerGroup != null ? contentHandlerGroup
       : new ContentHandlerGroup();
   }

   private final NetMsgIoFactory netMsgIoFactory;
   private final OutputStream outputStream;
   private final ContentHandlerGroup contentHandlerGroup;
} /* class NetMsgOutputStreamBase */
