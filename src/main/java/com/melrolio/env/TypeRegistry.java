/*
 * Holds one shared map from type name to Type, built once from the eight built-in value types; as
 * a TreeMap it keeps names sorted, and a repeated name keeps the later Type.
 */
package com.melrolio.env;

import java.util.TreeMap;

public class TypeRegistry
extends   TreeMap
{
  public static TypeRegistry getInstance ()
  {
    return instance;
  }

  private TypeRegistry (Type[] types)
  {
    for (int i=0; i<types.length; i++)
      put(types[i].getName(), types[i]);
  }

  private static final TypeRegistry instance =
    new TypeRegistry
      (new Type[] {
        BooleanValue.TYPE,
        FileNameValue.TYPE,
        IntegerValue.TYPE,
        ListValue.TYPE,
        MapValue.TYPE,
        ObjectReferenceValue.TYPE,
        StringValue.TYPE,
        UrlValue.TYPE
      });
}
