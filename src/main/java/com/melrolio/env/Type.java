/*
 * Describes a kind of typed value by a name and the Java class that holds its values, and refuses
 * any class that does not implement TypedValue. The list, map and object-reference checks compare
 * by identity against each value class's own TYPE constant, so a separately built Type with the
 * same name does not match them.
 */
package com.melrolio.env;

import com.melrolio.lang.NamedObject;

public class Type
extends   NamedObject
{
  public Type (String name, Class valueClass)
  {
    super(name, true);
    // The name is already passed to the superclass before this check, and a class that does not
    // implement TypedValue ends construction with a ClassCastException.
    if (!typedValueClass.isAssignableFrom(valueClass))
      throw new ClassCastException
                   ("specified value class " + valueClass.getName() +
                    " does not implement interface "                +
                    typedValueClass.getName() + " as required");
    this.valueClass = valueClass;
  }

  public Class   getValueClass       ()                                                                          {return valueClass;} 
  public boolean getIsListType       ()                                                                          {return this == ListValue.TYPE;}
  public boolean getIsMapType        ()                                                                          {return this == MapValue.TYPE;}
  public boolean getIsObjectReferenceType ()                                                                     {return this == ObjectReferenceValue.TYPE;}

  private final Class valueClass;
  static        Class typedValueClass = loadClass("com.melrolio.env.TypedValue");

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so static field
   * initializers can call it without a try block.
   */
  static Class loadClass (String className)
  {
    Class cls;
    try {cls = Class.forName(className);}
    catch (ClassNotFoundException cnfex) {throw new NoClassDefFoundError(cnfex.getMessage());}
    return cls;
  }
}
