package com.melrolio.env;

import com.melrolio.lang.StringUtils;

import java.io.Serializable;
import java.util.Collection;

/**
 * An object representing a fully bound string property
 * value.
 */
public class StringValue extends TypedValueBase
                         implements TypedValue, Serializable, Comparable
{

   /**
    * Creates an empty string bound value object.
    *
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String)
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String, java.util.Collection)
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String,
    *           AttributeNameAndTypedValue[])
    */
   public StringValue () {
      setValue("");
   }

   /**
    * Creates a string bound value object having the specified text.
    *
    * @param value The text of the string value.
    *
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String, java.util.Collection)
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String,
    *           AttributeNameAndTypedValue[])
    */
   public StringValue (String value) {
      // A null value becomes "", so the text is never null.
      setValue(value);
   }

   /**
    * Creates a string value having the specified text and attributes.
    *
    * @param value The text of the string value.
    * @param attributes The attributes of the string value.
    *
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String)
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String,
    *           AttributeNameAndTypedValue[])
    */
   public StringValue (String value, Collection attributes) {
      super(attributes);
      setValue(value);
   }

   /**
    * Creates a string value having the specified text and attributes.
    *
    * @param value The text of the string value.
    * @param attributeValues The attribute names and values of the
    *           string value.
    *
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String)
    * @see com.melrolio.env.StringValue#StringValue(java.lang.String,java.util.Collection)
    */
   public StringValue (String value,
                       AttributeNameAndTypedValue[] attributeValues)
   {
      super(attributeValues);
      setValue(value);
   }

   public boolean equals (Object other) {
      // Compares text only and ignores attributes. A non-StringValue argument is
      // never equal.
      return (other instanceof StringValue
              && getValue().equals(((StringValue)other).getValue()));
   }

   public int hashCode () {
      return getValue().hashCode();
   }

   public int compareTo (Object other) {
      // Text-only ordering, so values that differ only in attributes compare as 0, consistent with
      // equals.
      return getValue().compareTo(((StringValue)other).getValue());
   }

   public String toString () {
      // Built once and cached until setValue clears it.
      if (toStringValue == null) {
         StringBuffer buf = new StringBuffer(64);
         buf.append(getType().getName())
            .append(" ")
            .append(StringUtils.quoteAsStringLiteral(getValue()))
            .append(formatAttributesString());
         toStringValue = buf.toString();
      }
      return toStringValue;
   }

   public Type getType() {
      return TYPE;
   }

   /**
    * Changes the text of the string value.
    *
    * @param value The new string value text.
    */
   public void setValue(String value) {
      // Never null, so equals, hashCode and compareTo need no null checks and getValueAsString
      // never returns null.
      this.value = (value == null) ? "" : value;
      // Cleared so the next toString reflects the new text.
      this.toStringValue = null;
   }

   /**
    * Obtains the text of the string value.
    *
    * @return The text of the string value.
    */
   public String getValue() {
      return this.value;
   }

   public void setValueFromString (String value) {
      setValue(value);
   }

   public String getValueAsString () {
      return getValue();
   }

   /**
    * The type of property setting and bound value represented by the
    * StringValue class.
    */
   public static final Type TYPE =
      new Type("string",
               StringValue.stringValueClass == null ?
               (StringValue.stringValueClass = classForName("com.melrolio.env.StringValue")):
               StringValue.stringValueClass);

   static Class classForName (String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
   
   /**
    * A string value holding the empty string.
    */
   public static final StringValue EMPTY = new StringValue("");

   private String value;
   /**
    * Volatile so a cache filled or cleared on one thread is seen by other threads.
    */
   private volatile String toStringValue;
   
   /**
    * Declared without an initializer, so the Class stored while TYPE is built during class
    * initialization is not reset afterwards.
    */
   static Class stringValueClass;
}
