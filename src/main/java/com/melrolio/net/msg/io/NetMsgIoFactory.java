package com.melrolio.net.msg.io;

import com.melrolio.lang.ClassUtils;
import com.melrolio.net.msg.NetMsgFactory;

import java.io.InputStream;
import java.io.OutputStream;

/**
 *  Factory for network message input/output stream classes.
 * 
 * @see     NetMsgFactory
 */
public abstract class NetMsgIoFactory {
   /**
    *  Create I/O factory of specified class name and of specified message factory type.
    * 
    * @param   factoryCfgVal        Optional class name; the default factory class is used if null.
    * @param   netMsgFactory        Defines type of message factory desired.
    */
   public static NetMsgIoFactory createInstance(String factoryCfgVal, NetMsgFactory netMsgFactory) {
      final String factoryClassName = factoryCfgVal != null ? factoryCfgVal : getDefaultFactoryClassName();

      final Class factoryClass = ClassUtils.forNameRtEx(factoryClassName);
      final NetMsgIoFactory netMsgIoFactory = (NetMsgIoFactory) ClassUtils.newInstanceRtEx(factoryClass);

      netMsgIoFactory.setNetMsgFactory(netMsgFactory);
      return netMsgIoFactory;
   } /* createInstance */

   /**
    *  Return name of the factory class used when none is specified.
    */
   private static String getDefaultFactoryClassName() {
      return defaultFactoryClassName;
   }
   /**
    *  Create a message reader on the given stream.
    */
   public abstract NetMsgInputStream createNetMsgInputStream(InputStream inputStream, ContentHandlerGroup contentHandlerGroup);

   /**
    *  Create a message writer on the given stream.
    */
   public abstract NetMsgOutputStream createNetMsgOutputStream(OutputStream outputStream, ContentHandlerGroup contentHandlerGroup);

   public String toString() {
      return "Factory for network message I/O objects";
   }

   /**
    *  Return message factory used by this I/O factory.
    * 
    * @return  Message factory used by this I/O factory.
    */
   public NetMsgFactory getNetMsgFactory() {
      return netMsgFactory;
   }
   /**
    *  Set message factory used by this I/O factory.
    * 
    * @param   netMsgFactory        Message factory used by this I/O factory to set.
    */
   private void setNetMsgFactory(NetMsgFactory netMsgFactory) {
      this.netMsgFactory = netMsgFactory;
   }

   /**
    *  Factory class used when none is specified.
    */
   private static final String defaultFactoryClassName;
   static {
      defaultFactoryClassName = "com.melrolio.net.msg.io.mimeimpl.MimeMessageIoFactory";
   }

   private NetMsgFactory netMsgFactory;

   static public class Com {
      public NetMsgIoFactory createInstance(String factoryCfgVal, NetMsgFactory netMsgFactory) {
         return NetMsgIoFactory.createInstance(factoryCfgVal, netMsgFactory);
      }
   } /* class Com*/
} /* class NetMsgIoFactory */
