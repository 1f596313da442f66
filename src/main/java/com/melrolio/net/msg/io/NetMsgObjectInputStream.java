package com.melrolio.net.msg.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 *  An <code>{@link ObjectInputStream}</code> that resolves only the classes that network messages
 * and their serialized content are made of: the reference message classes, strings, boxed
 * primitives, <code>Hashtable</code>, <code>Properties</code>, <code>Vector</code> and arrays of
 * primitives. Any other class is refused with an <code>{@link InvalidClassException}</code>.
 * 
 * @see     SerializableContentHandler
 * @see     com.melrolio.net.msg.io.serobjimpl.SerializedNetMsgInputStream
 */
public class NetMsgObjectInputStream extends ObjectInputStream {
   public NetMsgObjectInputStream(InputStream inputStream) throws IOException {
      super(inputStream);
   }

   protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
      if (!ALLOWED_CLASS_NAMES.contains(desc.getName())) {
         throw new InvalidClassException(desc.getName(), "not allowed in a network message");
      }

      return super.resolveClass(desc);
   } /* resolveClass */

   private static final Set ALLOWED_CLASS_NAMES = new HashSet(Arrays.asList(new String[] {
    "com.melrolio.lang.NamedObject",
    "com.melrolio.net.msg.NetMsgBase",
    "com.melrolio.net.msg.refimpl.Message",
    "com.melrolio.net.msg.refimpl.Message$PropertyDef",
    "java.lang.String",
    "java.lang.Boolean",
    "java.lang.Character",
    "java.lang.Number",
    "java.lang.Byte",
    "java.lang.Short",
    "java.lang.Integer",
    "java.lang.Long",
    "java.lang.Float",
    "java.lang.Double",
    "java.util.Hashtable",
    "java.util.Properties",
    "java.util.Vector",
    "[Ljava.lang.Object;",
    "[Z", "[B", "[C", "[S", "[I", "[J", "[F", "[D",
   }));
} /* class NetMsgObjectInputStream */
