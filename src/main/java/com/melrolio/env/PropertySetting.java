package com.melrolio.env;

import com.melrolio.lang.Named;
import com.melrolio.lang.NamedObject;
import com.melrolio.lang.SystemUtils;

import java.io.Serializable;
import java.util.Collection;

/**
 * An object that represents the setting of a named property in
 * an environment.
 */
public class PropertySetting extends PropertySettingValue
                             implements Serializable, Named, Comparable
{

   /**
    * Equality, hash code and ordering go by this name only, not by type, value or attributes as in
    * PropertySettingValue.
    */
   private final NamedObject namedObject;

   /**
    * Creates a property setting having the specified property
    * name, type and property setting value object and having no
    * attributes.
    *
    * @param name The name of the property binding.
    * @param type The type of the property value.
    * @param valueObject The value object of the property setting.
    */
   public PropertySetting (String name,
                           Type   type,
                           Object valueObject)
   {
      this(name,type,valueObject,null);
   }

   /**
    * Creates a property setting having the specified property name,
    * type, property setting value object and attribute settings.
    *
    * @param name The name of the property binding.
    * @param type The type of the property value.
    * @param valueObject The value object of the property setting.
    * @param propertySettingAttributes The attribute settings of the
    *           property setting, or <b>null</b> if the property
    *           setting has no attributes.
    */
   public PropertySetting (String     name,
                           Type       type,
                           Object     valueObject,
                           Collection propertySettingAttributes)
   {
      super(type,valueObject,propertySettingAttributes);
      this.namedObject = new NamedObject(name,true);
   }

   public String toString () {
      return new StringBuffer().append(getName())
         .append(" = ").append(super.toString())
         .toString();
   }

   public String toDumpString (String lead) {
      if (lead == null) {
         lead = "";
      }
      String lineSeparator = SystemUtils.getLineSeparator();
      return new StringBuffer(lead)
         .append("name:          ").append(getName())
         .append(lineSeparator)
         .append(super.toDumpString(lead))
         .toString();
   }

   public boolean equals (Object other) {
      // Two settings with the same name and different values are equal, so a TreeSet of attributes
      // keeps only the first setting added per name. A null or non-PropertySetting argument is
      // never equal.
      return (other instanceof PropertySetting) && compareTo(other) == 0;
   }

   public int hashCode () {
      return namedObject.hashCode();
   }

   public int compareTo (Object other) {
      return namedObject.compareTo(((PropertySetting)other).namedObject);
   }

   /**
    * Obtains the name of the property.
    *
    * @return The name of the property.
    */
   public String getName() {
      return namedObject.getName();
   }

   /**
    * Changes the name of the property setting.
    *
    * @param name The new name for this property setting.
    */
   public void setName(String name) {
      // Renaming changes hashCode and ordering. Remove a setting held in a sorted or hashed
      // collection before renaming it and re-add it afterwards.
      namedObject.setName(name);
   }

}
