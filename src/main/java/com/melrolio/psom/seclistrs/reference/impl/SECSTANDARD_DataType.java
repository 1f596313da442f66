/*
 * Defines the string data type for SECSTANDARD values, which allows at most ten characters and
 * only the value CUSIP. A shared instance comes from getInstance.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SECSTANDARD_DataType extends DataTypeBase
{
  static SECSTANDARD_DataType staticInstance = new SECSTANDARD_DataType();
  Set enumSet = new HashSet();

  public SECSTANDARD_DataType()
  {
    super( "SECSTANDARD", "java.lang.String", "string" );
    enumSet.add("CUSIP");
  }
  public static SECSTANDARD_DataType getInstance()
  {
    return staticInstance;
  }
  public void validate(Object dataValue, Node node)
  {
    // Length is checked before membership, so an eleven-character string reports too many
    // characters. Null passes both checks, and non-string values are judged by their toString
    // form.
    if( dataValue != null && dataValue.toString().length() > 10 )
    {
      throw new DataValidationException("Too many characters", node);
    }
    if (dataValue != null && !enumSet.contains(dataValue.toString()) )
    {
      throw new DataValidationException("Invalid enumerated value, " + dataValue.toString(),
                                        node);
    }
  }
  public Set getEnumeration()
  {
    return Collections.unmodifiableSet(enumSet);
  }
}
