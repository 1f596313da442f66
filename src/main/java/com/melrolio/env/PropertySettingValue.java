package com.melrolio.env;

import com.melrolio.lang.StringUtils;
import com.melrolio.lang.SystemUtils;
import com.melrolio.util.TypeCheckedLinkedList;
import com.melrolio.util.TypeCheckedTreeMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A class that represents the type and value object of a property
 * value.
 * <p>
 * Values for <b>list</b> and <b>map</b> types are stored as type
 * checked lists and maps of PropertySettingValue objects, or as given
 * when they are text.  Values for
 * the <b>object reference</b> type are stored as an Object reference.
 */
public class PropertySettingValue implements Serializable, Comparable {

   /**
    * Always set through setType and setValueObject, so list and map values other than text stay
    * wrapped in type-checked containers.
    */
   private Type type;
   private Object valueObject;
   /**
    * Null until attributes are needed. getAttributePropertySettingsForRead reads it without
    * creating it.
    */
   private Set attributePropertySettings;

   /**
    * Creates a property setting value having the specified type
    * and value object and having no attributes.
    *
    * @param type The type of the property setting value.
    * @param valueObject The value object of the property setting value.
    */
   public PropertySettingValue (Type   type,
                                Object valueObject)
   {
      this(type,valueObject,null);
   }

   /**
    * Creates a property setting value having the specified type
    * and value object and having the specified property setting value
    * attributes.
    *
    * @param type The type of the property setting value.
    * @param valueObject The value object of the property setting value.
    * @param propertySettingAttributes The attribute settings of the
    *          property setting value, or <b>null</b> if the property setting
    *          value has no attributes.
    */
   public PropertySettingValue (Type       type,
                                Object     valueObject,
                                Collection propertySettingAttributes)
   {
      // Null is accepted for every type, and the last clause accepts a String for every type as
      // well. Only non-String objects are checked: a list needs a Collection, a map needs a Map,
      // and an object reference takes any object. For example, MapValue.TYPE with a List throws,
      // while ListValue.TYPE with "a b" does not.
      if (valueObject != null
          &&
          !(   (type == StringValue.TYPE
                && (valueObject instanceof String) )
               ||
               (type == ListValue.TYPE
                && (valueObject instanceof Collection) )
               ||
               (type == MapValue.TYPE
                && (valueObject instanceof Map) )
               ||
               (type == ObjectReferenceValue.TYPE
                && (valueObject instanceof Object) )
               ||
               (valueObject instanceof String)  )
         )
      {
         throw new IllegalArgumentException
            (new StringBuffer("value object's type ")
             .append(valueObject.getClass().getName())
             .append(" is not consistent with specified type ")
             .append(type.getName())
             .toString());
      }
      // Order matters. setType resets the value object when the type changes, so setting the value
      // first would lose it.
      setType(type);
      setValueObject(valueObject);
      // The caller's collection is copied into a TreeSet. Its elements must therefore be mutually
      // comparable, and settings with equal names collapse into one.
      this.attributePropertySettings = 
         (propertySettingAttributes == null)? null :
         new TreeSet(propertySettingAttributes);
   }


   /**
    * Attributes are not compared. An argument that is not a PropertySettingValue is never equal.
    */
   public boolean equals (Object other) {
      boolean isEqual = false;
      if (other instanceof PropertySettingValue) {
         PropertySettingValue otherValue = (PropertySettingValue)other;
         isEqual = (this.getType().equals(otherValue.getType()) &&
                    this.getValueObject().equals(otherValue.getValueObject()));
      }
      return isEqual;
   }

   public int hashCode () {
      // Uses the same type and value object as equals and leaves attributes out, which keeps it
      // consistent with equals.
      return (getType().hashCode() ^ getValueObject().hashCode());
   }

   /**
    * Orders by type first, then by value object, which must implement Comparable.
    */
   public int compareTo (Object other) {
      int result = 0;
      PropertySettingValue otherValue = (PropertySettingValue)other;
      if (result == 0) {
         result = getType().compareTo(otherValue.getType());
      }
      if (result == 0) {
         result = ((Comparable)getValueObject()).compareTo(otherValue.getValueObject());
      }
      return(result);
   }

   public String toString () {
      return formatValue();
   }

   public String toDumpString (String lead) {
      if (lead == null) {
         lead = "";
      }
      return new StringBuffer(lead).append("unbound value: ")
         .append(formatValue()).append(SystemUtils.getLineSeparator())
         .toString();
   }

   /**
    * Changes the type of the property value.  If the type is
    * changed, the property value is reset to null.
    *
    * @param type The new type of the property value.
    */
   public void setType(Type type) {
      // Types are compared by identity. Setting the same type again keeps the value, while a new
      // type drops it, to an empty container for list and map types.
      if (type != this.type) {
         this.type = type;
         setValueObject(null);
      }
   }

   /**
    * Obtains the type of the property value.
    *
    * @return The type of the property value.
    */
   public Type getType() {
      return type;
   }

   /**
    * Changes the unbound value object of the property.
    *
    * @param valueObject The The new value object for the property.
    */
   public void setValueObject(Object valueObject) {
      // When there is no type yet, or the value object is text, the value object is stored
      // unchanged.
      if (this.getType() != null && !(valueObject instanceof String)) {
         if (this.getType().getIsListType() ) {
            // A list value is held in a new TypeCheckedLinkedList whose elements must be
            // PropertySettingValue. Null yields an empty one, so a list type never holds a null
            // value.
            valueObject = (valueObject == null)?
               new TypeCheckedLinkedList
               (propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass) :
               new TypeCheckedLinkedList
               (propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass, 
                (Collection)valueObject);
         }
         else if (this.getType().getIsMapType() ) {
            // Map keys and values must both be PropertySettingValue. Null yields an empty map, so
            // a map type never holds a null value.
            valueObject = (valueObject == null)?
               new TypeCheckedTreeMap
               (propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass,
                propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass) :
               new TypeCheckedTreeMap
               (propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass,
                propertySettingValueClass == null? 
                (propertySettingValueClass = classForName("com.melrolio.env.PropertySettingValue"))
                : propertySettingValueClass,
                (Map)valueObject);
         }
      }
      this.valueObject = valueObject;
   }

   /**
    * Returns the value object of the property setting value.
    *
    * @return The value object of the property setting value.
    */
   public Object getValueObject() {
      return(valueObject);
   }

   /**
    * Returns the <b>string</b> value of the property.
    *
    * @return The <b>string</b> value of the property.
    */
   public String getStringValue () {
      // Throws ClassCastException unless the value object is a String. These getters do not check
      // the type.
      return (String)getValueObject();
   }

   /**
    * Returns the <b>list</b> value of the property.
    *
    * @return The <b>list</b> value of the property.
    */
   public List getListValue () {
      return (List)getValueObject();
   }

   /**
    * Returns the <b>map</b> value of the property.
    *
    * @return The <b>map</b> value of the property.
    */
   public Map getMapValue () {
      return (Map)getValueObject();
   }

   /**
    * Obtains the set of attributes of the property setting value,
    * creating an empty set if none exists yet.
    *
    * @return A reference to the set of attributes.
    */
   public Set getAttributePropertySettings() {
      // Creates and keeps an empty set, so callers can add attributes to the returned set.
      if (attributePropertySettings == null) {
         attributePropertySettings = new TreeSet();
      }
      return attributePropertySettings;
   }

   /**
    * Obtains the set of attributes of the property setting value for
    * reading.
    *
    * @return The set of attributes, or an empty set if there are none.
    */
   public Set getAttributePropertySettingsForRead() {
      // Never creates the set. When there are no attributes it returns the shared empty set, which
      // rejects additions; otherwise it returns the live set.
      return (attributePropertySettings == null)?
         Collections.EMPTY_SET : attributePropertySettings;
   }


   /**
    * Produces "<type name> <value>", followed by " attributes [...]" when there are attributes.
    */
   private String formatValue () {
      StringBuffer buf = new StringBuffer(64);
      buf.append(getType().getName())
         .append(' ');
      if (getType().getIsObjectReferenceType()) {
         formatObjectReferenceValue(buf);
      }
      else if (getType().getIsListType() && !(getValueObject() instanceof String)) {
         formatListValue(buf);
      }
      else if (getType().getIsMapType() && !(getValueObject() instanceof String)) {
         formatMapValue(buf);
      }
      else {
         formatStringValue(buf);
      }
      formatAttributes(buf);
      return buf.toString();
   }

   private void formatObjectReferenceValue
   (StringBuffer buf)
   {
      buf.append("[object reference]");
   }

   private void formatListValue
   (StringBuffer buf)
   {
      // An empty list gives "{ }", and two elements give "{ a, b }", using each element's own
      // toString.
      buf.append('{');
      boolean appendSeparator = false;
      for (Iterator iter = getListValue().iterator();
           iter.hasNext(); )
      {
         if (appendSeparator) {
            buf.append(',');
         }
         appendSeparator = true;
         PropertySettingValue value = (PropertySettingValue)iter.next();
         buf.append(' ').append(value.toString());
      }
      buf.append(" }");
   }

   private void formatMapValue
   (StringBuffer buf)
   {
      // Formats as "{ k1 --> v1, k2 --> v2 }" in the map's iteration order.
      buf.append('{');
      boolean appendSeparator = false;
      for (Iterator iter = getMapValue().entrySet().iterator();
           iter.hasNext(); )
      {
         Map.Entry entry = (Map.Entry)iter.next();
         PropertySettingValue key   = (PropertySettingValue)entry.getKey();
         PropertySettingValue value = (PropertySettingValue)entry.getValue();
         if (appendSeparator) {
            buf.append(',');
         }
         appendSeparator = true;
         buf.append(' ').append(key.toString())
            .append(" --> ").append(value.toString());
      }
      buf.append(" }");
   }

   private void formatStringValue
   (StringBuffer buf)
   {
      // A null value is appended unquoted as "null", which keeps it distinct from the quoted text
      // "null".
      buf.append((getStringValue() == null)?
                 getStringValue() :
                 StringUtils.quoteAsStringLiteral(getStringValue()));
   }

   private void formatAttributes
   (StringBuffer buf)
   {
      boolean appendSeparator = false;
      for (Iterator iter = getAttributePropertySettingsForRead().iterator();
           iter.hasNext(); )
      {
         // Attributes appear as " attributes [a, b]". With none, nothing is added.
         if (!appendSeparator) {
            buf.append(" attributes [");
            appendSeparator = true;
         }
         else {
            buf.append(", ");
         }
         // Attribute elements must be PropertySetting, not plain PropertySettingValue.
         buf.append(((PropertySetting)iter.next()).toString());
      }
      if (appendSeparator) {
         buf.append(']');
      }
   }

   static Class classForName (String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
         // The checked exception becomes an Error, so callers need no throws clause. It occurs
         // only when the class cannot be loaded.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Declared without an initializer, so nothing resets it. It is filled on first use by
    * setValueObject and reused afterwards.
    */
   static Class propertySettingValueClass;
}
