package com.melrolio.env;

import java.io.Serializable;
import java.util.Collection;

/** Typed value wrapper for references to Java objects.
* Null references are represented as NULL.
*/
public class ObjectReferenceValue
 extends TypedValueBase implements TypedValue, Serializable
{
 //
 // public constructors
 //-------------------------------------------------------------------------
 /** Creates an initially null object reference value with no attributes. */
 public ObjectReferenceValue()
 {
 }

 /**  Creates an object reference value with no attributes. */
 public ObjectReferenceValue(final Object value)
 {
  setValue(value);
 }

 /** Creates an object reference value with specified attributes. */
 public ObjectReferenceValue(final Object value,final Collection attributes)
 {
  super(attributes);
  setValue(value);
 }

 /** Creates an object reference value with specified attributes. */
 public ObjectReferenceValue
 (
  final Object value,
  final AttributeNameAndTypedValue[] attributes
 )
 {
  super(attributes);
  setValue(value);
 }
 //
 // public methods overriding Object
 //-------------------------------------------------------------------------
 public boolean equals
 (
  final Object other
 )
 {
  // Only the wrapped references are compared; attributes take no part in equality.
  return (!(other instanceof ObjectReferenceValue) ? false :
   getValue() == null ? ((ObjectReferenceValue)other).getValue() == null :
   getValue().equals(((ObjectReferenceValue)other).getValue()));
 }

 public int hashCode()
 {
  // Matches equals: a null reference hashes to 0, and otherwise the wrapped object's hash is used.
  return getValue() == null ? 0 : getValue().hashCode();
 }

 public String toString()
 {
  // Shows the wrapped object's class name, not its contents, for example "objref
  // [java.lang.String]", or "objref [null]".
  return getType().getName()+
   " ["+(getValue() == null ? "null" : getValue().getClass().getName())+"]"+
   formatAttributesString();
 }
 //
 // public methods overriding TypedValueBase
 //-------------------------------------------------------------------------
 public void bindValue
 (
  final PropertySettingValue propertySettingValue,
  final Environment environment
 )
  throws InvalidPropertyValueFormatRtException
 {
  // The setting's value object is taken as is, with no type check.
  setValue(propertySettingValue.getValueObject());
 }

 public PropertySettingValue mapToPropertySettingValue()
 {
  return new PropertySettingValue
   (getType(),getValue(),mapAttributeNamesAndValuesToPropertySettings());
 }

 public Type getType()
 {
  return TYPE;
 }

 public void setValue(final Object value)
 {
  this.value = value;
 }

 public Object getValue()
 {
  return value;
 }

 public void setValueFromString(final String valueAsString)
  throws InvalidPropertyValueFormatRtException
 {
  // Always rejects the string, since an object reference has no string form here.
  throw new InvalidPropertyValueFormatRtException(this,valueAsString);
 }

 public String getValueAsString()
 {
  return null;
 }
 //
 // public static final constants
 //-------------------------------------------------------------------------
 /** Type corresponding to object references. */
 public static final Type TYPE =
  new Type
  (
   "objref",
   ObjectReferenceValue.objectReferenceValueClass == null ? (ObjectReferenceValue.objectReferenceValueClass = classForName("com.melrolio.env.ObjectReferenceValue")) :
   ObjectReferenceValue.objectReferenceValueClass
  );
  /**
   * Converts the checked exception into an Error for use in the TYPE initializer.
   * objectReferenceValueClass has no initializer, so the value assigned during TYPE's
   * initialization is not reset to null.
   */
  static Class classForName(final String className)
  {
   try
   {
    return Class.forName(className);
   }
   catch (final ClassNotFoundException cnfEx)
   {
    throw new NoClassDefFoundError(cnfEx.getMessage());
   }
  }
 /** Manifest constant for a null object reference. */
 public static final ObjectReferenceValue NULL =
  new ObjectReferenceValue(null);
 //
 // static variables
 //-------------------------------------------------------------------------
 // lazily resolved class object
 static Class objectReferenceValueClass;
 //
 // private variables
 //-------------------------------------------------------------------------
 private Object value;
}
