package com.melrolio.env;

/**
 * Describes an exception thrown when a property setting cannot be
 * stashed because the naming context stack for the property accessor's
 * environment is empty.
 */
public class PropertySettingNotStashedRtException extends RuntimeException {

   private final PropertySetting propertySetting;
   /**
    * Built lazily from the setting's toString, which gives its name, type name and value, and then
    * cached.
    */
   private String message;

   /**
    * Creates a PropertySettingNotStashedRtException exception with the
    * specified property setting.
    *
    * @param propertySetting The property setting that was not stashed.
    */
   public PropertySettingNotStashedRtException (PropertySetting propertySetting) {
      this.propertySetting = propertySetting;
   }

   /**
    * Obtains the property setting that was not stashed.
    *
    * @return The property setting that was not stashed.
    */
   public PropertySetting getPropertySetting () {
      return propertySetting;
   }

   /**
    * Overridden to provide a message describing the specific
    * circumstances resulting in the exception.
    *
    * @return A text message that property setting and circumstances
    *           resulting in the exception.
    */
   public synchronized String getMessage () {
      if (message == null) {
         message = new StringBuffer("property setting ")
            .append(propertySetting.toString())
            .append(" not stashed")
            .toString();
      }
      return message;
   }
}
