package com.melrolio.env;

import java.util.Map;

/**
 * This is the interface that must be implemented by any type of value
 * supported by the environment framework. A TypedValue has both a
 * natural string representation and an optional set of attributes.

 * @see            com.melrolio.env.Environment
 *
 * @see Type
 **/

public interface TypedValue {

  /**
   * Redeclared so each implementation defines its own form; TypedValueBase gives type name, value
   * string and an optional attributes suffix.
   */
  public String toString ();

  /**
   * Returns the human-friendly string representation of this TypedValue,
   * preceded by the indentation leader string and getBoundValueFieldLabel(),
   * and terminated by SystemUtils.getLineSeparator().

   * @param    indentationLeaderString if non-null, then this string is inserted
   *                                   immediately before the string returned by
   *                                   getBoundValueFieldLabel().
   *                                   If null, it is treated as an empty string.
   **/

  public String toDumpString (String indentationLeaderString);

  /**
   * Resolves the attribute settings of locallyBoundValue within environment and namingContext and
   * stores the results as this value's attributes.
   */
  public void bindAttributeValues
                (PropertySettingValue locallyBoundValue,
                 Environment          environment,
                 NamingContext        namingContext)
                 throws InvalidPropertyValueFormatRtException;

  /**
   * Sets this value from the string held by locallyBoundValue; TypedValueBase expands environment
   * tokens before parsing.
   */
  public void bindValue
                (PropertySettingValue locallyBoundValue,
                 Environment          environment)
                 throws InvalidPropertyValueFormatRtException;

  /**
   * Reverse of binding: turns this value and its attributes back into a PropertySettingValue.
   */
  public PropertySettingValue mapToPropertySettingValue ();

  /**
   * Returns the type which belongs to this TypedValue.

   * @return the type of this TypedValue
   **/

  public Type getType ();

  /**
   * Sets a value for the TypedValue from the specified string, by
   * interpreting the string according to the appropriate "human
   * friendly" string representation.

   * @param    valueString the string containing the value which should
   *                       be interpreted
   **/

  public void setValueFromString (String valueString)
  throws InvalidPropertyValueFormatRtException;

  /**
   * Returns the String representation of the "value" of the TypedValue.
   * If the TypedValue contains attributes, then only the value is returned,
   * not the attributes.

   * @return the String version of the value
   **/

  public String getValueAsString ();

  /**
   * Returns the map from attribute names to their TypedValues.

   * @return the attribute map, possibly null
   **/

  public Map getAttributeNameToTypedValueMap ();
}
