package com.melrolio.env;

import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.NamedObject;
import com.melrolio.util.TokenVariableReplacer;

/**
 * An object representing the binding between a property setting and
 * its typed, fully bound value.
 */
public class PropertyBinding extends NamedObject {

   /**
    * All fields are final. The value is bound once in the constructor and never rebound, so later
    * changes to the setting or the environment are not reflected.
    */
   private final PropertySetting propertySetting;
   private final Environment     environment;
   private final NamingContext   namingContext;
   private final TypedValue      value;

   /**
    * Creates a property binding for the specified property setting from
    * the given environment and naming context.
    *
    * @param propertySetting The property setting for which the property
    *           binding is to be created.
    * @param environment The environment to be used to expand token
    *           variables in the property value (if textual).
    * @param namingContext The naming context in which the property
    *           setting resides.
    * @throws InvalidPropertyValueFormatRtException If the property value
    *           does not conform to the format for the the property
    *           value type (if textual).
    * @throws PropertyExpansionDepthExceededRtException If the property
    *           value contains a token variable or expression group that
    *           cannot be expanded because the maximum nested expansion
    *           depth is exceeded.
    */
   public PropertyBinding (PropertySetting propertySetting,
                           Environment environment,
                           NamingContext namingContext)
   {
      // propertySetting must not be null. The binding takes the setting's full, prefixed name.
      super(propertySetting.getName(),true);
      this.propertySetting = propertySetting;
      this.environment     = environment;
      this.namingContext   = namingContext;
      // The concrete TypedValue class comes from the setting's type. That type therefore decides
      // the class of getValue() and whether the casts in PropertyAccessor's typed getters succeed.
      TypedValue value = (TypedValue)ClassUtils.newInstanceRtEx
         (propertySetting.getType().getValueClass());
      // Attribute values are bound before the value itself.
      try {
         value.bindAttributeValues(propertySetting,environment,namingContext);
         // Only the attribute binding receives the naming context. The value itself is bound
         // against the environment alone.
         value.bindValue(propertySetting,getEnvironment());
      }
      catch(TokenVariableReplacer.DepthExceededRtException ex)
      {
         // The depth exception from token replacement is rethrown with this property's name. Other
         // exceptions from binding pass through unchanged.
         throw new PropertyExpansionDepthExceededRtException(getName(),
                                                             ex.getDepth());
      }
      // Assigned last, so a constructor that throws leaves no partly bound binding behind.
      this.value           = value;
   }

   public String toString () {
      return new StringBuffer().append(getName())
         .append(" = ").append(getValue().toString())
         .toString();
   }

   public String toDumpString (String lead) {
      return new StringBuffer()
         .append(getPropertySetting().toDumpString(lead))
         .append(getValue().toDumpString(lead))
         .toString();
   }

   /**
    * Obtains the the property setting bound in the property binding.
    *
    * @return The property setting bound in the property binding.
    */
   public PropertySetting getPropertySetting () {
      return propertySetting;
   }

   /**
    * Obtains the the environment over which the property binding was
    * established.
    *
    * @return The environment over which the property binding was
    *           established.
    */
   public Environment getEnvironment () {
      return environment;
   }

   /**
    * Obtains the the naming context in which the property binding resides.
    *
    * @return The naming context in which the property binding resides.
    */
   public NamingContext getNamingContext () {
      return namingContext;
   }

   /**
    * Obtains the bound setting value of the property.
    *
    * @return The bound setting value of the property.
    */
   public TypedValue getValue () {
      return value;
   }

}
