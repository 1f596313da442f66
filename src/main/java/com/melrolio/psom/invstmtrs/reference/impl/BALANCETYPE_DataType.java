package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * String data type limited to PERCENT, NUMBER and DOLLAR.
 */
public class BALANCETYPE_DataType extends DataTypeBase
{
 
  /**
   * Shared instance returned by getInstance. The constructor is public, so other instances can
   * still be created.
   */
  static BALANCETYPE_DataType staticInstance = new BALANCETYPE_DataType();
  
  Set enumSet = new HashSet();
  
  public BALANCETYPE_DataType()
   {
     // Specify full Java name of base class
     //e.g. String is java.lang.String
     super("BALANCETYPE", "java.lang.String", "string");
     // Add enumerated values to set
                enumSet.add("PERCENT");
                enumSet.add("NUMBER");
                enumSet.add("DOLLAR");
   }
  
public static BALANCETYPE_DataType getInstance()
  {
    return staticInstance;
  }
  
/**
 * Null passes both checks. The length check runs first, so an 8-character string is reported as
 * "Too many characters". Matching is case-sensitive, so "percent" fails.
 */
public void validate(Object data, Node node)
  {
    // Check the data is not too long
    if (data != null && data.toString().length() > 7)
      throw new DataValidationException("Too many characters", node);
    // Check data is within enumeration list
    if (data != null && !enumSet.contains(data.toString()))
      throw new DataValidationException("Invalid enumerated value" + 
              ", " + data.toString() , node);
  }

 // Method to get the Set of enumerated values
public Set getEnumeration()
  {
    // Read-only view; callers cannot change the allowed values.
    return Collections.unmodifiableSet(enumSet);
  }

}
