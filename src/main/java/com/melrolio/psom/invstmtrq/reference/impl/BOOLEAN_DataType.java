/*
 * Validates values for a boolean data type whose only accepted texts are "N" and "Y"; one shared
 * instance is reachable through getInstance, and the accepted set is exposed read-only through
 * getEnumeration.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BOOLEAN_DataType extends DataTypeBase {

  static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
  
  Set enumSet = new HashSet();

  public BOOLEAN_DataType() {
    super("BOOLEAN","com.melrolio.ofx.types.BooleanType","boolean");
    enumSet.add("N");
    enumSet.add("Y");
  }
  
  public static BOOLEAN_DataType getInstance() {
    return staticInstance;
  }
  
  public void validate(Object value, Node node) {
  
    // The length check runs before the set lookup, so "YES" fails as too many characters rather
    // than as an invalid enumerated value; a null value passes both checks.
    if (value != null && value.toString().length() > 1) {
      throw new DataValidationException("Too many characters",node);
    }
    
    // handle enumeration checks;
    if (value != null) { 
      if (!enumSet.contains(value.toString()))
        throw new DataValidationException("Invalid enumerated value, "+value.toString(),node);
    }
  }
  
  public Set getEnumeration() {
    return Collections.unmodifiableSet(enumSet);
  }
  
  
}
