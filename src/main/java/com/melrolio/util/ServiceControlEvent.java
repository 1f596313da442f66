/*
 * Defines service control events, each carrying a Type. The predefined types register themselves
 * in a shared Vector as they are created, and TypeEnum.enumerate lists them in creation order.
 */
package com.melrolio.util;

import com.melrolio.lang.NamedObject;
import com.melrolio.lang.NamedObjectEnum;

import java.util.Enumeration;
import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ServiceControlEvent.java ////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class ServiceControlEvent implements Cloneable
{
   public ServiceControlEvent() {}
   public ServiceControlEvent(Type type) { setType(type); }

   /**
    * Shallow copy, so the copy shares the same Type object. If cloning fails, null is returned.
    */
   public Object clone()
   {
      Object copy = null;
      try { copy = super.clone(); }
      catch (Exception ignoredException) {}
      return copy;
   }

   public Type getType()
   {
      return type;
   }

   public void setType(Type type)
   {
      this.type = type;
   }
   	
   
   private Type type;

   //---------------------------------------------------------------------------------------------
   public static class Type extends NamedObject
   {
      public Type(String typeName)
      {
         super(typeName);
      }
   }
   
   //---------------------------------------------------------------------------------------------
   public static class TypeEnum extends NamedObjectEnum
   {
      /**
       * Although an instance method, it lists the shared static registry.
       */
      public Enumeration enumerate()
      {
         return getAll().elements();
      }
      
      /**
       * Static initializers run in declaration order, so enumerate yields pause, resume, stop,
       * interrupted.
       */
      public static final Type PAUSE = createType("pause");
      public static final Type RESUME = createType("resume");
      public static final Type STOP = createType("stop");
      public static final Type INTERRUPTED = createType("interrupted");
      
      /**
       * Protected, so subclasses can add types to the same registry.
       */
      protected static Type createType(String name)
      {
         Type type = new Type(name);
         getAll().addElement(type);
         return type;
      }
      
      private static Vector getAll()
      {
         if (all == null)
            all = new Vector(4);
         return all;
      }
      
      /**
       * Left without an initializer; an explicit = null would run after the constants above and
       * wipe the registry they filled.
       */
      private static Vector all;
   }
}
