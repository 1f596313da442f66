/*
 * Presents the JVM's system properties as a naming context by holding the Properties table that
 * System.getProperties returns, so every read, write and delete acts on properties shared by the
 * whole process. Each setting comes back as a string-typed PropertySetting. Writes and successful
 * deletes update the last-modified time kept by NamingContextBase, and iteration runs over a
 * sorted copy of the keys.
 */
package com.melrolio.env.syspropimpl;

import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextBase;
import com.melrolio.env.NamingContextFactory;
import com.melrolio.env.PropertySetting;
import com.melrolio.env.StringValue;
import com.melrolio.util.MapIterator;
import com.melrolio.util.ObjectMap;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * This class represents a view of the Java system properties as a
 * naming context.  The stash and delete methods update the lastModifiedTime.
 *
 * @see com.melrolio.env.NamingContext
 * @see com.melrolio.env.NamingContextFactory
 * @see com.melrolio.env.Environment
 **/

public class NamingContext
extends   NamingContextBase
implements com.melrolio.env.NamingContext
{
  public NamingContext
          (
            String               name,
            String               createdByNamingContextFactoryTypeName,
            String               initializationString,
            NamingContextFactory instantiatingFactory
          )
  throws InvalidInitStringException
  {
    // Wraps the init string in NamingContextParams, whose parsing reads no fields from it.
    this
      (
        name,
        createdByNamingContextFactoryTypeName,
        new NamingContextParams(initializationString),
        instantiatingFactory
      );
  }


  public NamingContext
          (
            String
            name,
            String               createdByNamingContextFactoryTypeName,
            NamingContextParams  namingContextParams,
            NamingContextFactory instantiatingFactory
          )
  {
    super(name, createdByNamingContextFactoryTypeName, instantiatingFactory);
    setNamingContextParams(namingContextParams);
    propertySettingHashtable = System.getProperties();
  }

  // Methods implementing interface NamingContext:

  public void stashPropertySetting (PropertySetting propertySetting)
  {
    // Only the string form is stored, and the type and attributes are dropped, so a later fetch
    // returns the setting typed as a string.
    getPropertySettingHashtable()
      .put
        (
          propertySetting.getName(),
          propertySetting.getStringValue()
        );
    updateLastModifiedTime();
  }

  public PropertySetting fetchPropertySetting (String propertySettingName)
  {
    // An unknown name gives null rather than an exception.
    String stringValue = (String) getPropertySettingHashtable().get(propertySettingName);
    PropertySetting propertySetting = null;
    if (stringValue != null)
      propertySetting =
        new PropertySetting (propertySettingName, StringValue.TYPE, stringValue);
    return propertySetting;
  }

  public void deletePropertySetting (String propertySettingName)
  {
    // The modified time changes only when a key was actually present.
    if (getPropertySettingHashtable().remove(propertySettingName) != null)
      updateLastModifiedTime();
  }

  public Iterator createPropertySettingIterator ()
  {
    // Keys are copied into a TreeMap, so iteration is sorted and unaffected by later insertions,
    // while each value is read from the live table as its key is mapped.
    return
      new MapIterator
        (
          new TreeMap(getPropertySettingHashtable()).keySet().iterator(),
          new ObjectMap()
          {
            public Object map (Object propertySettingName)
            {
              String name = (String) propertySettingName;
              String stringValue =
                (String) NamingContext.this.getPropertySettingHashtable().get(name);
              return new PropertySetting (name, StringValue.TYPE, stringValue);
            }
          }
        );
  }

  // Private methods:

  private Hashtable getPropertySettingHashtable () {return propertySettingHashtable;}

  // Private fields:

  private final Hashtable propertySettingHashtable;
}
