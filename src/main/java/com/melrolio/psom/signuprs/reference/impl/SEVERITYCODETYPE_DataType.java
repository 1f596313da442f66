/*
 * Defines a string data type named SEVERITYCODETYPE whose valid values are INFO, ERROR and WARN,
 * checked against a length limit and then an enumeration.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SEVERITYCODETYPE_DataType extends DataTypeBase
{

  /**
   * Shared instance returned by getInstance; the public constructor still lets callers build
   * separate instances, each with its own set.
   */
  static SEVERITYCODETYPE_DataType staticInstance = new SEVERITYCODETYPE_DataType();

  Set enumSet = new HashSet();

  // Use getInstance() method instead
  public SEVERITYCODETYPE_DataType()
  {
    super("SEVERITYCODETYPE", "java.lang.String", "string");

    enumSet.add("INFO");
    enumSet.add("ERROR");
    enumSet.add("WARN");
  }

  public static SEVERITYCODETYPE_DataType getInstance()
  {
    return staticInstance;
  }

  public void validate(Object dataValue, Node node)
  {

    // A value longer than five characters is rejected before the enumeration is checked; for
    // example "WARNING" has seven characters and fails here.
    if(dataValue != null && dataValue.toString().length() > 5)
    {
      throw new DataValidationException("Too many characters", node);
    }

    // The match is exact and case-sensitive, so "warn" passes the length test but fails here; a
    // null value passes both checks.
    if(dataValue != null)
    {
      if(!enumSet.contains(dataValue.toString()))
      {
        throw new DataValidationException("Invalid enumerated value, " + dataValue.toString(), node);
      }
    }
  }

  /**
   * Callers get a read-only view of the live set, not a copy.
   */
  public Set getEnumeration()
  {
    return Collections.unmodifiableSet(enumSet);
  }

}
