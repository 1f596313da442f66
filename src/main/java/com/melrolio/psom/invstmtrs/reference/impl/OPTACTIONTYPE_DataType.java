/*
 * Defines the OPTACTIONTYPE string type. A value passes only if it has at most 8 characters and is
 * one of EXERCISE, EXPIRE or ASSIGN, and null passes both checks. One shared instance is created
 * at class load and returned by getInstance.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OPTACTIONTYPE_DataType extends com.melrolio.sdom2.reference.DataTypeBase
{
  static OPTACTIONTYPE_DataType staticInstance = new OPTACTIONTYPE_DataType();
  Set enumSet = new HashSet();

  public OPTACTIONTYPE_DataType()
  {
    super("OPTACTIONTYPE", "java.lang.String", "string");
    enumSet.add("EXERCISE");
    enumSet.add("EXPIRE");
    enumSet.add("ASSIGN");
  }

  public static OPTACTIONTYPE_DataType getInstance()
  {
    return staticInstance;
  }

  public void validate(Object value, Node node)
  {
    // The length check runs first, so "EXERCISED" (9 characters) fails as too long rather than as
    // unknown.
    if (value != null && value.toString().length() > 8)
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
