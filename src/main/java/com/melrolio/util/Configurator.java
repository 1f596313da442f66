package com.melrolio.util;

import com.melrolio.lang.ForeignException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Utility class for configuring objects from properties.
 *
 */
public class Configurator
{
  /**
   * Gets the properties of the target object or, if the object is not
   * configurable, creates a properties object, and
   * adds a property named <i>key</i> whose value is the target object.
   *
   * @param target the object whose properties are to be obtained
   * @param key the name of the property to contain the object itself
   * @see #setPropertyByClass(Object, Properties, String, Class[])
   * @see #setPropertyByClass(Object, Properties, String, Class[], Object)
   */
  public static Properties getProperties(Object target, String key)
    throws ForeignException, ConfigurationException
  {
    Class configurableInterface;
    Properties props = null;
    try
    {
      configurableInterface = Class.forName("com.melrolio.util.Configurable");
    }
    catch (ClassNotFoundException e)
    {
      throw new ForeignException(e);
    }
    if (configurableInterface.isInstance(target))
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("Object of ")
          .append(target.getClass())
          .append("is configurable.  Getting its properties.")
          .toString());
      props = ((Configurable)target).getProperties();
    }
    else
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("Object of ")
          .append(target.getClass())
          .append("is NOT configurable.  Creating properties object")
          .toString());
      props = new Properties();
    }
    // Stored even in the Properties a configurable target returns; any existing entry under key is
    // replaced.
    props.put(key, target);
    return props;
  }

  /**
   * This is like calling
   * {@link #setPropertyByClass(Object, Properties, String, Class[], Object)} with
   * a value of null for <i>defaultObject</i>.
   */
  public static void setPropertyByClass(Object object, Properties props, String name, Class[] paramTypeList)
    throws ForeignException, ConfigurationException
  {
    setPropertyByClass(object, props, name, paramTypeList, null);
  }

  /**
   * Looks up the property <i>name</i>Class, whose value is a class name or
   * a Class. An instance of that class is created, configured with the
   * properties and passed to the object's set<i>name</i> setter.
   *
   * <p>If the property is not found, <i>defaultObject</i> (if not null) is
   * configured and passed to the setter instead.
   */
  public static void setPropertyByClass(Object object, Properties props, String name,
    Class[] paramTypeList, Object defaultObject)
    throws ForeignException, ConfigurationException
  {
    // E.g. name "Logger" looks up "LoggerClass".
    String classPropertyName = new StringBuffer().append(name).append("Class").toString();
    if (isVerbose())
      Verbose.displayMessage(new StringBuffer().append("about to look up '").append(classPropertyName).append("'").toString());
    Object classValue = props.get(classPropertyName);
    if (classValue != null)
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("'").append(classPropertyName).append("' found: ").append(classValue).toString());
      Class classOfValue;
      // A String is loaded as a class name and a Class is used directly; any other value throws.
      if (classValue instanceof String)
      {
        // create a Class as specified and configure it into the property
        try
        {
          classOfValue = Class.forName((String)classValue);
        }
        catch (ClassNotFoundException e)
        {
          throw new ForeignException(e);
        }
      }
      else if (classValue instanceof Class)
      {
        classOfValue = (Class)classValue;
      }
      else
        throw new InvalidClassSpecificationException(classPropertyName, classValue);
      // validate that there is a setter taking this value
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("validating '").append(classPropertyName).append("'...").toString());
      Class paramClass = null;
      // The first listed type assignable from the class is chosen and decides which setter
      // overload is used, so list more specific types first.
      for (int i = 0; i < paramTypeList.length; ++i)
      {
        // using paramTypeList[i].isInstance(classValue) does not work
        if (paramTypeList[i].isAssignableFrom(classOfValue))
        {
          paramClass = paramTypeList[i];
          break;
        }
      }
      if (paramClass == null)
      {
        throw new NoSuchSetterException(name, object.getClass(), classOfValue, paramTypeList);
      }
      else
      {
        if (isVerbose())
          Verbose.displayMessage(new StringBuffer().append("'").append(classPropertyName).append("' is valid. Parameter class is ").append(paramClass).toString());
      }
      // create an instance and configure it into the property
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("attempting to create new instance of ").append(classOfValue).toString());
      Object propertyValue;
      try
      {
        // The class needs an accessible no-argument constructor.
        propertyValue = classOfValue.newInstance();
      }
      catch (InstantiationException e)
      {
        throw new ForeignException(e);
      }
      catch (IllegalAccessException e)
      {
        throw new ForeignException(e);
      }
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("Instance of ").append(classOfValue).append(" created. ").append("About to configure.").toString());
      configure(object, propertyValue, paramClass, props, name);
    }
    else
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("'").append(classPropertyName).append("' not found").toString());
      if (defaultObject != null)
      {
        if (isVerbose())
          Verbose.displayMessage("will configure defaultObject");
        // Passed with the first listed type without checking defaultObject against it;
        // paramTypeList must be non-empty.
        configure(object, defaultObject, paramTypeList[0], props, name);
      }
      else
        if (isVerbose())
          Verbose.displayMessage("no action taken");
    }
    if (isVerbose())
      Verbose.displayMessage("Leaving setPropertyByClass()");
  }

  /**
   * Similar to setPropertyByClass() but assumes the Class of the specified
   * object whose value is the value specified by name is implied by the type of
   * the object referenced by the specified value.
   */
  public static void setPropertyByObject(Object object, Properties props, String name,
    Class[] paramTypeList)
    throws ForeignException, ConfigurationException
  {
    // E.g. "LoggerObject"; its value is an existing instance, used as is rather than created.
    String objectPropertyName = new StringBuffer().append(name).append("Object").toString();
    if (isVerbose())
      Verbose.displayMessage(new StringBuffer().append("about to look up '").append(objectPropertyName).append("'").toString());
    Object propertyValue = props.get(objectPropertyName);
    if (propertyValue != null)
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("'").append(objectPropertyName).append("' found object of class: ").append(propertyValue.getClass()).toString());
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("validating that ").append(object.getClass()).append(" has a setter taking an object of class ").append(propertyValue.getClass()).toString());
      Class paramClass = null;
      for (int i = 0; i < paramTypeList.length; ++i)
        if (paramTypeList[i].isInstance(propertyValue))
        {
          paramClass = paramTypeList[i];
          break;
        }
      if (paramClass == null)
        throw new NoSuchSetterException(name, object.getClass(), propertyValue.getClass(), paramTypeList);

      configure(object, propertyValue, paramClass, props, name);
    }
    else
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer().append("'").append(objectPropertyName).append("' not found").toString());
    }
    if (isVerbose())
      Verbose.displayMessage("Leaving setPropertyByObject()");
  }

  /**
   * The value receives the whole props before the setter sees it, so the setter gets an already
   * configured object. getMethod finds only a public set<name> whose parameter type is exactly
   * paramClass.
   */
  private static void configure(final Object object, final Object propertyValue,
    Class paramClass, Properties props, String name)
    throws ForeignException, ConfigurationException
  {
    Object paramValue = propertyValue;
    if (propertyValue instanceof Configurable)
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("invoking setProperties(java.util.Properties) for object of ")
          .append(propertyValue.getClass())
          .toString());
      ((Configurable)propertyValue).setProperties(props);
    }
    else
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("object of ")
          .append(propertyValue.getClass())
          .append(" is not Configurable; will not invoke setProperties()")
          .toString());
    }
    Method method = null;
    try
    {
      // only the part after the last '#' names the setter
      int hashIndex;
      if ((hashIndex = name.lastIndexOf('#')) != -1)
        name = name.substring(hashIndex + 1, name.length());
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("Getting method: set")
          .append(name)
          .append("(")
          .append(paramClass.toString())
          .append(") in ")
          .append(object.getClass())
          .toString());
      method = object.getClass().getMethod(new StringBuffer().append("set").append(name).toString(), new Class[] {paramClass});
    }
    catch (NoSuchMethodException e)
    {
      throw new ForeignException(e);
    }
    catch (SecurityException e)
    {
      throw new ForeignException(e);
    }
    try
    {
      if (isVerbose())
        Verbose.displayMessage(new StringBuffer()
          .append("Invoking method: ")
          .append(method.toString())
          .append(" with object of ")
          .append(propertyValue.getClass())
          .toString());
      method.invoke(object, new Object[] {paramValue});
    }
    catch (IllegalAccessException e)
    {
      throw new ForeignException(e);
    }
    catch (IllegalArgumentException e)
    {
      throw new ForeignException(e);
    }
    catch (InvocationTargetException e)
    {
      // Prints the setter's own exception, as the wrapper keeps only the
      // InvocationTargetException.
      e.getTargetException().printStackTrace(System.err);
      throw new ForeignException(e);
    }
    if (isVerbose())
      Verbose.displayMessage("Leaving configure()");
  }

  public static void setVerbose(boolean setting)
  {
    verbose = setting;
  }

  public static boolean isVerbose()
  {
    return verbose;
  }

  /**
   * One static flag controls logging for every caller.
   */
  private static boolean verbose = false;
}
