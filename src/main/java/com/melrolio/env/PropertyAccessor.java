package com.melrolio.env;

import com.melrolio.util.FilterIterator;
import com.melrolio.util.MapIterator;
import com.melrolio.util.ObjectFilter;
import com.melrolio.util.ObjectMap;
import com.melrolio.util.SequenceIterator;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A view on an application environment that restricts access to
 * properties whose names match the accessor's property name prefix (if
 * any).  A property accessor with no property name prefix provides
 * unrestricted access to an environment.
 *
 * @see com.melrolio.env.Environment
 * @see com.melrolio.env.PropertySetting
 */
public class PropertyAccessor {

   /**
    * Fixed at construction. A null argument is resolved to the current thread's environment once,
    * so a later change of the thread environment does not affect this accessor.
    */
   private final Environment environment;
   /**
    * Never null. The empty string means no prefix, so every "no prefix" test checks length() == 0.
    */
   private final String namePrefix;
   /**
    * Created on first use by getPropertySettingFilter and reused by every iterator this accessor
    * creates.
    */
   private ObjectFilter    propertySettingFilter;

   /**
    * Creates a property accessor over the current active environment for
    * the current thread that has no name prefix.
    */
   public PropertyAccessor () {
      // The cast selects the String constructor. A bare null would match both the String and the
      // Environment overloads and would not compile.
      this((String)null);
   }

   /**
    * Creates a property accessor over the current active environment for
    * the current thread having the specified name prefix.
    *
    * @param namePrefix The text with which to prefix all property names, or
    *           <b>null</b> if none is to be used.
    */
   public PropertyAccessor (String namePrefix) {
      // The cast selects the (Environment, String) constructor over the (PropertyAccessor, String)
      // one, since both accept a null first argument.
      this((Environment)null, namePrefix);
   }

   /**
    * Creates a property accessor over the specified environment that has
    * no name prefix.
    *
    * @param environment The environment over which the property accessor
    *           is to be created, or <b>null</b> if the current active
    *           environment for the current thread is  to be used.
    */
   public PropertyAccessor (Environment environment) {
      this(environment,(String)null);
   }

   /**
    * Creates a property accessor over the specified environment having
    * the specified name prefix.
    *
    * @param environment The environment over which the property accessor
    *           is to be created, or <b>null</b> if the current active
    *           environment for the current thread is  to be used.
    * @param namePrefix The text with which to prefix all property names,
    *           or <b>null</b> if none is to be prepended.
    */
   public PropertyAccessor (Environment environment, String namePrefix) {
      // The thread's environment is looked up here, not on each fetch. An accessor created on one
      // thread keeps that thread's environment when it is used on another.
      this.environment = (environment != null)?
         environment : Environment.getCurrentThreadEnvironment();
      // Storing "" instead of null lets addPrefix, toString and the filter call length() and
      // startsWith() without null checks.
      this.namePrefix  = (namePrefix  != null)? namePrefix  : "";
   }

   /**
    * Creates a property accessor over the environment of the specified
    * property accessor with the the specified name prefix.  The
    * specified name prefix is concatenated onto any existing name prefix
    * of the specified property accessor.
    *
    * @param propertyAccessor The property accessor from which the
    *           environment is to be inherited.
    * @param namePrefix The text with which to prefix all property names
    *           in the new property accessor, or <b>null</b> if none is
    *           to be used.
    */
   public PropertyAccessor (PropertyAccessor propertyAccessor, String namePrefix)
   {
      // propertyAccessor must not be null, because its environment is read before delegation. The
      // new accessor shares that environment, and the delegate chains the prefixes.
      this(propertyAccessor, propertyAccessor.getEnvironment(), namePrefix);
   }

   /**
    * Creates a property accessor over the specified environment having
    * a name prefix inherited from the specified property accessor.
    * If a name prefix is also specific, it is concatenated onto the
    * inherited prefix.
    *
    * @param propertyAccessor The property accessor from which the name
    *           prefix is be inherited.
    * @param environment The environment over which the property accessor
    *           is to be created, or <b>null</b> if the current active
    *           environment for the current thread is to be used.
    * @param namePrefix The text with which to prefix all property names
    *           in the new property accessor, or <b>null</b> if none is
    *           to be used.
    */
   public PropertyAccessor (PropertyAccessor propertyAccessor,
                            Environment      environment,
                            String           namePrefix)
   {
      // A null environment falls back to the current thread's environment, not to the environment
      // of propertyAccessor.
      this.environment = (environment != null)?
         environment : Environment.getCurrentThreadEnvironment();
      // Prefixes are joined with no separator, so "db." followed by "pool." gives "db.pool.". A
      // null namePrefix keeps the inherited prefix unchanged. propertyAccessor must not be null.
      this.namePrefix  = new StringBuffer(propertyAccessor.getNamePrefix())
         .append((namePrefix != null)? namePrefix : "").toString();
   }


   /**
    * Returns the binding for the property having the specified name in
    * the first naming context of the property accessor's environment
    * that defines it, <b>null</b> if no binding with the specified name
    * has been created.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    */
   public PropertyBinding fetchBinding (String propertyName)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // Stays null when no naming context holds the name or when there is no environment.
      PropertyBinding propertyBinding = null;
      // The environment is null only if the thread had none when the accessor was created. In that
      // case every name is reported as not bound.
      if (getEnvironment() != null) {
         // Callers pass unprefixed names, and the prefix is applied exactly once, here.
         String name = addPrefix(propertyName);
         // Naming contexts are searched in list order, so a setting in an earlier context hides a
         // same-named setting in every later one.
         Iterator namingContextIter =
            getEnvironment().getNamingContextList().iterator();
         NamingContext namingContext;
         while (namingContextIter.hasNext()) {
            namingContext  = (NamingContext)namingContextIter.next();
            PropertySetting propertySetting =
               namingContext.fetchPropertySetting(name);
            if (propertySetting != null) {
               // Building the binding binds the value at once, so format and expansion-depth
               // exceptions come from this call rather than from later use of the value. Settings
               // in later contexts are never bound.
               propertyBinding = new PropertyBinding
                  (propertySetting, getEnvironment(), namingContext);
               break;
            }
         }
      }
      return(propertyBinding);
   }

   /**
    * Returns the fully bound value of the property having the
    * specified name in the active naming context of the property
    * accessor's environment, the specified default value if no property
    * having the specified name is bound, or <b>null</b> if no property
    * having the specified name is bound and <b>null</b> was specified
    * for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchTypedValue(String)
    */
   public TypedValue fetchTypedValue (String propertyName,
                                      TypedValue defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      PropertyBinding propertyBinding = fetchBinding(propertyName);
      // The default is returned as given, without binding or expansion, and it is not checked
      // against the property's type.
      return (propertyBinding == null)? defaultValue :
         propertyBinding.getValue();
   }

   /**
    * Returns the fully bound value of the property having the specified
    * name in the active naming context of the property accessor's
    * environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchTypedValue(String,
    *           TypedValue)
    */
   public TypedValue fetchTypedValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      PropertyBinding propertyBinding = fetchBinding(propertyName);
      if (propertyBinding == null) {
         // The exception reports the prefixed name, which is the name stored in the naming
         // contexts.
         throw new MissingRequiredPropertyException(addPrefix(propertyName));
      }
      return propertyBinding.getValue();
   }

   /**
    * Returns the setting of the property having the specified name in
    * the active naming context of the property accessor's environment,
    * or <b>null</b> if no property having the specified name is bound.
    *
    * @param propertyName The name of the property whose setting is to be
    *           returned.
    * @return The specified environment property setting in the active
    *           naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    */
   public PropertySetting fetchSetting (String propertyName) 
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      PropertyBinding propertyBinding = fetchBinding(propertyName);
      return (propertyBinding == null)? null :
         propertyBinding.getPropertySetting();
   }          

   /**
    * Returns the fully bound value of the <b>boolean</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b> was
    * specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchBooleanValue(String)
    */
   public BooleanValue fetchBooleanValue (String propertyName,
                                          BooleanValue  defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // The cast throws ClassCastException when the setting's type binds to a value class other
      // than BooleanValue, for example a string property. The other typed getters behave the same
      // way for their own classes.
      return (BooleanValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>boolean</b> property
    * having the specified name in the active naming context of the
    * property accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchBooleanValue(String,
    *           BooleanValue)
    */
   public BooleanValue fetchBooleanValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // Unlike the form with a default, a missing property throws MissingRequiredPropertyException
      // here instead of returning null.
      return (BooleanValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the file name property having the
    * specified name in the active naming context of the property
    * accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b> was
    * specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchFileNameValue(String)
    */
   public FileNameValue fetchFileNameValue (String propertyName,
                                            FileNameValue  defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (FileNameValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the file name property having the
    * specified name in the active naming context of the property
    * accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchFileNameValue(String,
    *           FileNameValue)
    */
   public FileNameValue fetchFileNameValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // A missing property throws before the cast is reached, so the cast only ever sees bound
      // values.
      return (FileNameValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>integer</b> property
    * having the specified name in the active naming context of the
    * property accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b> was
    * specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchIntegerValue(String)
    */
   public IntegerValue fetchIntegerValue (String propertyName,
                                          IntegerValue  defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (IntegerValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>integer</b> property
    * having the specified name in the active naming context of the
    * property accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchIntegerValue(String,
    *           IntegerValue)
    */
   public IntegerValue fetchIntegerValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (IntegerValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>list</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b> was
    * specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchListValue(String)
    */
   public ListValue fetchListValue (String propertyName,
                                    ListValue  defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (ListValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>list</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the active
    *           naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchListValue(String,
    *           ListValue)
    */
   public ListValue fetchListValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (ListValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>map</b> property having the
    * specified name in the active naming context of the property
    * accessor's environment, the specified default if no property having
    * the specified name is bound, or <b>null</b> if no property having
    * the specified name is bound and <b>null</b> was specified for the
    * default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchMapValue(String)
    */
   public MapValue fetchMapValue (String propertyName,
                                  MapValue  defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (MapValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>map</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchMapValue(String,
    *           MapValue)
    */
   public MapValue fetchMapValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (MapValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>object reference</b>
    * property having the specified name in the active naming context of
    * the property accessor's environment, the specified default value
    * if no property having the specified name is bound, or
    * <b>null</b> if no property having the specified name is bound and
    * <b>null</b> was specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchObjectReferenceValue(String)
    */
   public ObjectReferenceValue fetchObjectReferenceValue
   (String               propertyName,
    ObjectReferenceValue defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (ObjectReferenceValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>object reference</b>
    * property having the specified name in the active naming context of
    * the property accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchObjectReferenceValue(String, ObjectReferenceValue)
    */
   public ObjectReferenceValue fetchObjectReferenceValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (ObjectReferenceValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>string</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b>
    * was specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchStringValue(String)
    */
   public StringValue fetchStringValue (String     propertyName,
                                        StringValue defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // Returns the whole StringValue, including its attributes. fetchPropertyValue returns only
      // its text.
      return (StringValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>string</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @see com.melrolio.env.PropertyAccessor#fetchStringValue(String,StringValue)
    */
   public StringValue fetchStringValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (StringValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound value of the <b>URL</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment, the specified default value if no
    * property having the specified name is bound, or <b>null</b> if no
    * property having the specified name is bound and <b>null</b> was
    * specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The fully bound value of the specified environment
    *           property in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchUrlValue(String)
    */
   public UrlValue fetchUrlValue (String   propertyName,
                                  UrlValue defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (UrlValue)fetchTypedValue(propertyName,defaultValue);
   }

   /**
    * Returns the fully bound value of the <b>URL</b> property having
    * the specified name in the active naming context of the property
    * accessor's environment.
    *
    * @param propertyName The name of the property whose value is to be
    *           returned.
    * @return The fully bound value of the specified property in the
    *           active naming context.
    * @throws MissingRequiredPropertyException If no property having the
    *           specified name is bound in the active naming context.
    * @throws InvalidPropertyValueFormatRtException If the type part of
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchUrlValue(String, UrlValue)
    */
   public UrlValue fetchUrlValue (String propertyName)
      throws MissingRequiredPropertyException,
             InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      return (UrlValue)fetchTypedValue(propertyName);
   }

   /**
    * Returns the fully bound string value without its type prefix (if 
    * any) of the property having the specified name in 
    * active naming context of the property accessor's environment, or 
    * <b>null</b> if no text is bound for the specified property name.
    *
    * @param propertyName The name of the property whose value is to be 
    *           returned.
    * @return The string value of the property having the specified name
    *           in the active naming context, or <b>null</b> if no text
    *           is bound for the specified property name.
    * @throws InvalidPropertyValueFormatRtException If the type part of 
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchPropertyValue(String,String)
    */
   public String fetchPropertyValue (String propertyName)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // Passes a null default, so a missing property yields null rather than an empty string.
      return fetchPropertyValue(propertyName,(String)null);
   }

   /**
    * Returns the fully bound string value without its type prefix (if
    * any) of the property having the specified name in
    * active naming context of the property accessor's environment, the
    * specified default value if no property having the specified name is
    * bound, or <b>null</b> if no property having the specified name is
    * bound and <b>null</b> was specified for the default value.
    *
    * @param propertyName The name of the property whose value is to be 
    *           returned.
    * @param defaultValue The value to be returned if no property having
    *           the specified name is found, or <b>null</b> if no
    *           default value is defined.
    * @return The value of the property having the specified name in the
    *           active naming context, the specified default value if no
    *           property having the specified name is bound, or <b>null</b>
    *           if no property having the specified name is bound and
    *           <b>null</b> was specified for the default value.
    * @throws InvalidPropertyValueFormatRtException If the type part of 
    *           the property value is not valid.
    * @throws PropertyExpansionDepthExceededRtException If a maximum
    *           recursion depth limit is exceeded while expanding token
    *           variables in the textual representation of the value.
    * @see com.melrolio.env.PropertyAccessor#fetchStringValue(String,StringValue)
    * @see com.melrolio.env.PropertyAccessor#fetchPropertyValue(String)
    */
   public String fetchPropertyValue (String propertyName,
                                     String defaultValue)
      throws InvalidPropertyValueFormatRtException,
             PropertyExpansionDepthExceededRtException
   {
      // A non-null default is wrapped in a StringValue so it follows the same path as a bound
      // value. A null default stays null and does not become a StringValue, which would turn null
      // text into "".
      TypedValue typedValue = fetchTypedValue
      (propertyName, (defaultValue == null)? null : new StringValue(defaultValue));
      // getValueAsString gives the text without the type name. When the property is missing, it is
      // applied to the default as well.
      return (typedValue == null)? null : typedValue.getValueAsString();
   }

   /**
    * Parses the specified string to obtain a <b>boolean</b> value.
    *
    * @param string The string to be parsed for the <b>boolean</b> value.
    * @return <b>true</b> if the trimmed string starts with one of the
    *           characters t, T, y or Y.
    * @see com.melrolio.env.PropertyAccessor#parseArrayParamValue(String)
    */
   public static boolean parseBooleanParamValue (String string)
   {
      // string must not be null. Surrounding whitespace is ignored: " yes" gives true, while ""
      // and "   " give false.
      string = string.trim();
      // Only the first character counts: "Tuesday" and "Y" give true, while "1", "on" and "no"
      // give false.
      return (string.length() > 0 && "tTyY".indexOf(string.charAt(0)) != -1);
   }

   /**
    * Parses the specified string to obtain an array of <b>String</b> values.
    *
    * @param string The string to be parsed for a list of <b>String</b>
    *           values.
    * @return The parsed <b>String</b> values.
    * @see com.melrolio.env.PropertyAccessor#parseArrayParamValue(String,String)
    */
   public static String[] parseArrayParamValue (String string)
   {
      return parseArrayParamValue(string,null);
   }

   /**
    * Parses the specified string to obtain an array of <b>String</b> values.
    *
    * @param string The string to be parsed for a list of <b>String</b>
    *           values.
    * @param delimiters String of the delimiters to be recognized in the
    *           string being parsed, or <b>null</b> if space, tab, line
    *           feed and carriage return are recognized as delimiters.
    * @return The parsed <b>String</b> values.
    * @see com.melrolio.env.PropertyAccessor#parseArrayParamValue(String)
    */
   public static String[] parseArrayParamValue (String string,
                                                String delimiters)
   {
      // An empty delimiter string is kept as given, which makes a non-empty input a single token.
      if (delimiters == null) {
         delimiters = " \t\n\r";
      }
      Vector threadNameList = new Vector();
      // string must not be null. StringTokenizer never yields empty tokens: with "," as the
      // delimiter, "a,,b," gives {"a", "b"}, and an empty or all-delimiter string gives a
      // zero-length array.
      StringTokenizer tokenizer = new StringTokenizer(string,delimiters);
      while (tokenizer.hasMoreTokens()) {
         threadNameList.addElement(tokenizer.nextToken());
      }
      // Sized to the token count so copyInto fills it completely, keeping token order.
      String[] threadNameArray = new String[ threadNameList.size() ];
      threadNameList.copyInto(threadNameArray);
      return(threadNameArray);
   }

   /**
    * Adds the specified property setting to the first found naming 
    * context in the environment naming context stack.  The name prefix
    * of the property accessor is not added to the property setting name.
    *
    * @param propertySetting The property setting for the property to
    *           be added to the naming context stack.
    * @throws PropertySettingNotStashedRtException If no naming context is
    *           currently active on the stack and the property value has
    *           not been stashed.
    * @see com.melrolio.env.PropertyAccessor#stashTypedValue(String,TypedValue)
    * @see com.melrolio.env.PropertyAccessor#stashPropertyValue(String,String)
    */
   public void stashPropertySetting (PropertySetting propertySetting)
   {
      // The setting goes only into the first naming context of the list. That is the context
      // fetchBinding searches first, so the setting hides same-named settings in later contexts.
      boolean propertyWasStashed = false;
      Iterator namingContextIter =
         getEnvironment().getNamingContextList().iterator();
      // An empty naming context list is the only case in which nothing is stashed.
      if (namingContextIter.hasNext()) {
         ((NamingContext)namingContextIter.next()).stashPropertySetting(propertySetting);
         propertyWasStashed = true;
      }
      if (!propertyWasStashed) {
         throw new PropertySettingNotStashedRtException(propertySetting);
      }
   }

   /**
    * Converts the specified property setting value to a property setting
    * and adds the property setting to the first found naming context in 
    * the environment naming context stack.
    *
    * @param propertyName The name of the property whose value is to be 
    *           stashed.
    * @param typedValue The the property setting value to be stashed.
    * @throws PropertySettingNotStashedRtException If no naming context is
    *           currently active on the stack and the property value has
    *           not been stashed.
    * @see com.melrolio.env.PropertyAccessor#stashPropertyValue(String,String)
    * @see com.melrolio.env.PropertyAccessor#stashPropertySetting(PropertySetting)
    */
   public void stashTypedValue (String     propertyName,
                                TypedValue typedValue)
   {
      // typedValue must not be null. Its type, value object and attributes are taken over into a
      // new setting.
      PropertySettingValue propertySettingValue =
         typedValue.mapToPropertySettingValue();      
      // Unlike stashPropertySetting, this path prefixes the name: prefix "db." and name "url"
      // stash "db.url". The PropertySettingValue constructor copies the attributes into a TreeSet.
      stashPropertySetting(new PropertySetting
                           (addPrefix(propertyName),
                            propertySettingValue.getType(),
                            propertySettingValue.getValueObject(),
                            propertySettingValue.getAttributePropertySettingsForRead()));
   }

   /**
    * Creates a <b>string</b> property setting having the the specified
    * property name and property value and stashes it in the first found
    * naming context in the environment naming context stack.
    *
    * @param propertyName The name of the property to be added to
    *           the active naming context.
    * @param propertyValue The value for the property to be bound.
    * @throws PropertySettingNotStashedRtException If no naming context is
    *           currently active on the stack and the property value has
    *           not been stashed.
    * @see com.melrolio.env.PropertyAccessor#stashTypedValue(String,TypedValue)
    * @see com.melrolio.env.PropertyAccessor#stashPropertySetting(PropertySetting)
    */
   public void stashPropertyValue (String propertyName,
                                   String propertyValue)
   {
      // A null propertyValue is stashed as the empty string, because StringValue stores null text
      // as "".
      stashTypedValue(propertyName,new StringValue(propertyValue));
   }

   /**
    * Removes the setting for the property having the specified name
    * from the first naming context in the environment naming context
    * stack in which the named property is found.
    *
    * @param propertyName The name of the property whose setting is to
    *           be removed, without the property name prefix.
    * @see com.melrolio.env.NamingContext#deletePropertySetting(String)
    */
   public void deleteProperty (String propertyName)
   {
      // The setting is located through fetchBinding, which binds its value. A value that fails to
      // bind throws here, and nothing is deleted.
      PropertyBinding binding = fetchBinding(propertyName);
      if(binding != null) {
         // binding.getName() already carries the prefix, so it is not prefixed again. Only the
         // first matching context loses the setting, and a same-named setting in a later context
         // becomes visible afterwards.
         binding.getNamingContext().deletePropertySetting(binding.getName());
      }
   }

   /**
    * Creates and returns an iterator over the property bindings of all
    * naming contexts in the environment of the property accessor whose
    * property names start with the property name prefix of the accessor.
    *
    * @return An iterator over the property bindings accessible through
    *           the property accessor.
    */
   public Iterator createPropertyBindingIterator () {
      // Built lazily: bindings are created, and their values bound, only as the iterator advances,
      // so binding exceptions come from next(). Unlike fetchBinding, this also returns shadowed
      // settings from later contexts.
      return new SequenceIterator(
         new MapIterator(getEnvironment().getNamingContextList().listIterator(),
            new ObjectMap(){
               public Object map(Object namingContextObject) {
                  // Declared final so the inner ObjectMap can capture it as the naming context of
                  // each binding.
                  final NamingContext namingContext = (NamingContext)namingContextObject;
                  return new MapIterator(createFilteredPropertySettingIterator(namingContext),
                     new ObjectMap() {
                     public Object map(Object propertySettingObject) {
                        return new PropertyBinding((PropertySetting)propertySettingObject,
                                                   getEnvironment(),
                                                   namingContext);
                     }
                  });
               }
            }));
   }

   /**
    * Reads like "property accessor with name prefix db." or "property accessor with no name
    * prefix".
    */
   public String toString () {
      return new StringBuffer("property accessor with ")
         .append((getNamePrefix().length() == 0)? "no name prefix" :
                 new StringBuffer("name prefix ")
                 .append(getNamePrefix())
                 .toString()).toString();
   }

   /**
    * Returns the specified name with the property name prefix of the 
    * property accessor prepended or the specified name if no property 
    * name prefix is being used.
    *
    * @param name The name to which the property name prefix is to be 
    *           prepended.
    * @return The specified name with the property name prefix of the 
    *           property accessor prepended or the specified name if no 
    *           property name prefix is being used.
    * @see com.melrolio.env.PropertyAccessor#removePrefix(String)
    */
   public String addPrefix (String name) {
      // The name is not checked. With prefix "db." a null name becomes "db.null", and with no
      // prefix null is returned as is.
      return (getNamePrefix().length() == 0)? name :
         new StringBuffer(getNamePrefix()).append(name).toString();
   }

   /**
    * Returns the prefixed property name with the property name prefix of 
    * the property accessor stripped off the beginning of the string or 
    * returns the given name if no property name prefix is being used.
    *
    * @param name The name from which the property name prefix is to be 
    *           stripped.
    * @return The specified name with the property name prefix of the 
    *           property accessor stripped off the beginning of the 
    *           string or the specified name if no property name prefix is 
    *           being used.  If the given name is shorter than the prefix 
    *           a StringIndexOutOfBoundsException is thrown.
    * @see com.melrolio.env.PropertyAccessor#addPrefix(String)
    */
   public String removePrefix (String name) {
      // Only the prefix length is used and the text is not compared: with prefix "db." both
      // "db.url" and "xy.url" give "url". name must not be null.
      return name.substring(getNamePrefix().length());
   }

   /**
    * Returns the environment of the property accessor.
    *
    * @return The environment of the property accessor.
    */
   public Environment getEnvironment () {
      return environment;
   }

   /**
    * Returns the property name prefix of the property accessor.
    *
    * @return The property name prefix of the property accessor.
    */
   public String getNamePrefix () {
      return namePrefix;
   }

   /**
    * Settings whose names do not start with the prefix are skipped. Order is that of the naming
    * context's own iterator.
    */
   private Iterator createFilteredPropertySettingIterator (NamingContext namingContext) {
      return new FilterIterator(namingContext.createPropertySettingIterator(),
                                getPropertySettingFilter());
   }

   /**
    * Caching the filter is sound because it reads only the final name prefix.
    */
   private ObjectFilter getPropertySettingFilter () {
      if (propertySettingFilter == null) {
         propertySettingFilter = new ObjectFilter() {
               public boolean accept (Object object) {
                  // startsWith("") is true, so with no prefix every setting passes.
                  return ((PropertySetting)object).getName().startsWith(getNamePrefix());
               }
         };
      }
      return(propertySettingFilter);
   }
}
