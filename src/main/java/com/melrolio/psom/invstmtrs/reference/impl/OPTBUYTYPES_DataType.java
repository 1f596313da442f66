/*
 * Defines the OPTBUYTYPES string type. A value passes only if it has at most 10 characters and is
 * BUYTOOPEN or BUYTOCLOSE, and null passes both checks. One shared instance is created at class
 * load and returned by getInstance.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OPTBUYTYPES_DataType extends com.melrolio.sdom2.reference.DataTypeBase
{
  static OPTBUYTYPES_DataType staticInstance = new OPTBUYTYPES_DataType();
  Set enumSet = new HashSet();

  public OPTBUYTYPES_DataType()
  {
    super("OPTBUYTYPES", "java.lang.String", "string");
    enumSet.add("BUYTOOPEN");
    enumSet.add("BUYTOCLOSE");
  }

  public static OPTBUYTYPES_DataType getInstance()
  {
    return staticInstance;
  }

  public void validate(Object value, Node node)
  {
    // BUYTOCLOSE is exactly 10 characters, the longest allowed, so an 11-character string fails
    // here before the enumeration check.
    if (value != null && value.toString().length() > 10)
    {
      throw new DataValidationException("Too many characters", node);
    }
    if (value != null && !enumSet.contains(value.toString()))
    {
      throw new DataValidationException("Invalid enumerated value, " + value.toString(), node);
    }
  }

  public Set getEnumeration()
  {
    return Collections.unmodifiableSet(enumSet);
  }
}
