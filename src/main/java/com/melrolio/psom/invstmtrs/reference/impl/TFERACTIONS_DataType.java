package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * DataType for TFERACTIONS.
 */
public class TFERACTIONS_DataType extends DataTypeBase
{
  /**
   * The shared instance returned by getInstance. The constructor is public, so other instances can
   * still be created.
   */
  static TFERACTIONS_DataType staticInstance = new TFERACTIONS_DataType();

  Set enumSet = new HashSet();


  public TFERACTIONS_DataType()
  {
    super("TFERACTIONS",
          "java.lang.String",
          "string");


  // String values from <enumeration>
    enumSet.add("OUT");
    enumSet.add("IN");
  }

  public static TFERACTIONS_DataType getInstance()
  {
      return staticInstance;
  }


  /**
   * Throws DataValidationException if the value is too long
   * or is not one of the enumerated values.
   *
   * @param value The value being validated
   * @param node  The node to which this DataType is applied
   *
   */
  public void validate(Object value, Node node)
  {
      // A null value counts as length 0 and skips the enumeration check, so null passes
      // validation.
      int length = value == null ? 0 : value.toString().length();

    // Check length
    if(length > 9)
     throw new DataValidationException("Too many characters", node);

    // Check enumeration
    if((value != null) && !enumSet.contains(value.toString()))
    {
      // Matching is exact and case-sensitive: "IN" passes and "in" fails. A 10-character value
      // fails the length check first, with "Too many characters".
      throw new DataValidationException("Invalid enumerated value, " +
                                        value.toString(),
                                        node);
    }
  }

  /**
   * Returns a Set of possible enumerated String values from &lt;enumeration&gt;
   * tags for this subtype.  It will return an empty Set if there are none.
   *
   * @return the set of possible String values
   */
  public Set getEnumeration(){return Collections.unmodifiableSet(enumSet);}
}
