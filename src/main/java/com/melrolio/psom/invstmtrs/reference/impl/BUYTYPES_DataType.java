/*
 * Defines the string type for BUYTYPE values, which allows only the enumerated strings and at most
 * ten characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Simple type DataType.
 */
public class BUYTYPES_DataType extends DataTypeBase {
  /**
   * The single shared instance returned by getInstance, which BUYTYPEImpl reports as its data
   * type.
   */
  static BUYTYPES_DataType staticInstance = new BUYTYPES_DataType();
  Set enumSet = new HashSet();

  /** Creates a new instance of BUYTYPES_DataType */
  public BUYTYPES_DataType() {
    super("BUYTYPES", "java.lang.String", "string");
    // Enumeration values
    enumSet.add("BUY");
    enumSet.add("BUYTOCOVER");
  }

  public static BUYTYPES_DataType getInstance() {
    return staticInstance;
  }

  /**
   * Checks the length and enumeration facets.
   */
  public void validate(Object value, Node node)
  {
    // A null value passes both checks. "BUY" and "BUYTOCOVER" (exactly ten characters) pass.
    // "SELL" fails the enumeration check, and "BUYTOCOVERS", at eleven characters, fails the
    // length check first.
    if (value != null && value.toString().length() > 10)
      throw new DataValidationException("Too many characters", node);
    if (value != null)
    {
      if (!enumSet.contains(value.toString()))
      {
          throw new DataValidationException(
                      "Invalid enumerated value, " + value.toString(), node);
      }
    }
  }

  public Set getEnumeration()
  {
    // Callers get a read-only view, so they cannot change the allowed set.
    return Collections.unmodifiableSet(this.enumSet);
  }

};
