/*
 * Defines a string data type that accepts a value of at most 12 characters taken from a fixed
 * two-entry enumeration, and shares one static instance of it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OPTSELLTYPES_DataType extends DataTypeBase {
  
  /**
   * The single instance returned by getInstance.
   */
  static OPTSELLTYPES_DataType staticInstance = new OPTSELLTYPES_DataType();
  
  Set enumSet;
  
  public OPTSELLTYPES_DataType() {
    super("OPTSELLTYPES", "java.lang.String", "string");
    enumSet = new HashSet();
    enumSet.add("SELLTOOPEN");enumSet.add("SELLTOCLOSE");

  }    

  public static OPTSELLTYPES_DataType getInstance() {
    return staticInstance;
  }
  
  public void validate(Object value, Node valueNode) {
    // Length is checked first, so a 13-character value fails with "Too many characters" before the
    // enumeration is consulted. "SELLTOCLOSE" has 11 characters and passes both checks.
    if ((value != null) && value.toString().length() > 12) {
      throw new DataValidationException("Too many characters", valueNode);
    }
    // A null value is accepted.
    if ((value != null) && !enumSet.contains(value.toString())) {
      throw new DataValidationException("Invalid enumerated value, " + value.toString(), valueNode);
    }
  }   
  
  public Set getEnumeration() {
    // Callers get a read-only view, so the set cannot be changed through it.
    return Collections.unmodifiableSet(enumSet);
  }
  
}
