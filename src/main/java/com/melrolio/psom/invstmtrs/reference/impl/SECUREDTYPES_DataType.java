/*
 * Checks string values for the SECUREDTYPES type against the set COVERED and NAKED: null passes,
 * and a value over 10 characters or not in the set raises DataValidationException. getInstance
 * returns one instance built when the class loads.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SECUREDTYPES_DataType extends DataTypeBase
{
  static SECUREDTYPES_DataType staticInstance = new SECUREDTYPES_DataType();
  Set enumSet = new HashSet();

  public SECUREDTYPES_DataType()
  {
    super( "SECUREDTYPES", "java.lang.String", "string" );
    enumSet.add("COVERED");
    enumSet.add("NAKED");
  }
  public static SECUREDTYPES_DataType getInstance()
  {
    return staticInstance;
  }
  public void validate(Object dataValue, Node node)
  {
    if( dataValue != null && dataValue.toString().length() > 10 )
    {
      throw new DataValidationException("Too many characters", node);
    }
    // Matching uses toString and exact string equality, so "covered" fails while "COVERED" passes.
    if (dataValue != null && !enumSet.contains(dataValue.toString()) )
    {
      throw new DataValidationException("Invalid enumerated value, " + dataValue.toString(),
                                        node);
    }
  }
  /**
   * The returned view is read-only, so callers can list allowed values but not add to them.
   */
  public Set getEnumeration()
  {
    return Collections.unmodifiableSet(enumSet);
  }
}
