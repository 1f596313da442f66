/*
 * Supplies the shared behaviour of typed values: display formatting, binding from property
 * settings, and conversion back to a PropertySettingValue. Subclasses supply getType,
 * getValueAsString and setValueFromString. Attributes live in a name-to-TypedValue map that stays
 * null unless a constructor gets a non-empty collection or array, or bindAttributeValues replaces
 * it. Formatting and conversion both walk that map and treat null and empty alike.
 */
package com.melrolio.env;

import com.melrolio.lang.SystemUtils;
import com.melrolio.util.MapEntryTreeMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class is the abstract base class for any type of value
 * supported by the environment framework. A TypedValue has both a
 * natural string representation and an optional set of attributes.
 *

 * @see            com.melrolio.env.Environment
 *
 **/

public abstract class TypedValueBase
implements           TypedValue

{
  public TypedValueBase ()
  {
  }

  /**
   * A null or empty collection leaves the map null rather than empty, so callers of
   * getAttributeNameToTypedValueMap must allow for null.
   */
  public TypedValueBase (Collection attributes)
  {
    if ((attributes != null) && (attributes.size() > 0))
      attributeNameToTypedValueMap = new MapEntryTreeMap (attributes);
  }

  public TypedValueBase (AttributeNameAndTypedValue[] attributes)
  {
    if ((attributes != null) && (attributes.length > 0))
      attributeNameToTypedValueMap =
        new MapEntryTreeMap (Arrays.asList(attributes));
  }

  /**
   * The result is the type name, one space, getValueAsString, then the attribute text; with no
   * attributes that text is empty, so nothing trails the value.
   */
  public String toString ()
  {
    return getType().getName() + " " + getValueAsString() + formatAttributesString();
  }

  public String toDumpString (String indentationLeaderString)
  {
    return
      (indentationLeaderString == null? "" : indentationLeaderString)
      +
      getBoundValueFieldLabel()
      +
      toString()
      +
      SystemUtils.getLineSeparator();
  }

  public void bindAttributeValues
                (PropertySettingValue locallyBoundValue,
                 Environment          environment,
                 NamingContext        namingContext)
                 throws InvalidPropertyValueFormatRtException
  {
    // The map is reset first, so binding with no attribute settings drops any attributes from a
    // constructor or an earlier bind.
    this.attributeNameToTypedValueMap = Collections.EMPTY_MAP;

    // If this type of TypedValue supports and includes attributes, then bind them also
    Set attributePropertySettingSet =
      locallyBoundValue.getAttributePropertySettingsForRead();
    if (attributePropertySettingSet.size() > 0)
    {
      Iterator propertySettingIterator = attributePropertySettingSet.iterator();
      // Attributes collect into a fresh TreeMap that is stored only after the loop, so if a
      // PropertyBinding throws partway, the field keeps the empty map set above.
      Map attributeNameToTypedValueMap = new TreeMap();
      while (propertySettingIterator.hasNext())
      {
        PropertySetting attributeProperty =
          (PropertySetting) propertySettingIterator.next();
        // Each attribute gets its own PropertyBinding against the same environment and naming
        // context, and the bound TypedValue is stored under the setting's name.
        PropertyBinding attributeBinding =
          new PropertyBinding (attributeProperty, environment, namingContext);
        attributeNameToTypedValueMap.put
          (attributeProperty.getName(), attributeBinding.getValue());
      }  // while (propertySettingIterator.hasNext())
      this.attributeNameToTypedValueMap = attributeNameToTypedValueMap;
    }  // if (attributePropertySettingSet.size() > 0)
  }

  public void bindValue
                (PropertySettingValue locallyBoundValue,
                 Environment          environment)
                 throws InvalidPropertyValueFormatRtException
  {
    // Tokens are replaced before parsing, so the subclass's setValueFromString only ever sees the
    // expanded string.
    setValueFromString(environment.getTokenVariableReplacer().replaceTokens(locallyBoundValue.getStringValue()));
  }

  public PropertySettingValue mapToPropertySettingValue ()
  {
    // Attributes are converted recursively, and the collection is null when there are none.
    return
      new PropertySettingValue
            (
              getType(),
              getValueAsString(),
              mapAttributeNamesAndValuesToPropertySettings()
            );
  }

  /**
   * Returns the map from attribute names to their TypedValues.

   * @return the attribute map, or null if no attributes were set
   **/

  public Map getAttributeNameToTypedValueMap () {return attributeNameToTypedValueMap;}

  /**
   * Entries are joined by ", " with no leading separator; for example, attributes a and b give "
   * attributes [a = X, b = Y]", where X and Y are each attribute's own toString.
   */
  protected String formatAttributesString()
  {
    String attributesString = "";
    if
     ((getAttributeNameToTypedValueMap() != null) &&
      (getAttributeNameToTypedValueMap().size()) > 0)
    {
      StringBuffer buffer = new StringBuffer(128);
      buffer.append(" attributes [");
      boolean writtenEarlierAttribute = false;
      Iterator attributeIterator =
        getAttributeNameToTypedValueMap().entrySet().iterator();
      while (attributeIterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) attributeIterator.next();
        String attributeName = (String) entry.getKey();
        TypedValue attributeValue = (TypedValue) entry.getValue();
        if (writtenEarlierAttribute)
          buffer.append(", ");
        else
          writtenEarlierAttribute = true;
        buffer.append(attributeName).append(" = ").append(attributeValue.toString());
      }  // while (attributeIterator.hasNext())
      buffer.append(']');
      attributesString = buffer.toString();
    }  // If there is at least one attribute
    return attributesString;
  }

  protected Collection mapAttributeNamesAndValuesToPropertySettings()
  {
    Collection propertySettingCollection = null;
    if ((getAttributeNameToTypedValueMap() != null) &&
        (getAttributeNameToTypedValueMap().size() > 0))
    {
      // Each attribute value becomes a PropertySettingValue first, and its type, value object and
      // nested attribute settings are then copied into a named PropertySetting, so nested
      // attributes carry through.
      propertySettingCollection = new LinkedList();
      Iterator attributeNameIterator =
        getAttributeNameToTypedValueMap().entrySet().iterator();
      while (attributeNameIterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) attributeNameIterator.next();
        String attributeName = (String) entry.getKey();
        PropertySettingValue attributeValue =
          ((TypedValue) entry.getValue()).mapToPropertySettingValue();
        propertySettingCollection.add
          (new PropertySetting
                (
                  attributeName,
                  attributeValue.getType(),
                  attributeValue.getValueObject(),
                  attributeValue.getAttributePropertySettingsForRead()
                )
          );
      }  // while (attributeNameIterator.hasNext())
    }  // if there is at least one attribute
    return propertySettingCollection;
  }

  /**
   * A padded label that toDumpString places before each value.
   */
  static protected String getBoundValueFieldLabel () {return "bound value:   ";}

  protected Map attributeNameToTypedValueMap;
}
