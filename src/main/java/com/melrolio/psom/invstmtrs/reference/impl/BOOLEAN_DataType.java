/*
 * Checks single-character flag values against the enumeration N and Y, and shares one instance
 * built at class load.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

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
    super("BOOLEAN", "com.melrolio.ofx.types.BooleanType", "boolean");
    enumSet.add("N");
    enumSet.add("Y");
  }

  public static BOOLEAN_DataType getInstance() {
    return staticInstance;
  }

  public void validate(Object value, Node node) {
    // Length is checked first, so "YES" fails as too many characters and "X" fails as an invalid
    // enumerated value. Null passes.
    if (value != null && value.toString().length() > 1) {
      throw new DataValidationException("Too many characters", node);
    }
    if (value == null || enumSet.contains(value.toString())) {
      return;
    }
    throw new DataValidationException("Invalid enumerated value, " + value.toString(), node);
  }

  public Set getEnumeration() {
    // Callers get a view that rejects changes.
    return Collections.unmodifiableSet(enumSet);
  }
}
