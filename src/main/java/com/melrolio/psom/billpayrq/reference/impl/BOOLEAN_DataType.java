/*
 * Validates values against the one-character enumeration N and Y, and exposes one shared instance
 * through getInstance.
 */
package com.melrolio.psom.billpayrq.reference.impl;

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

  /**
   * Checks the length first and then membership; a null value passes both checks. For example,
   * "YES" fails on length, "X" fails on enumeration, and "Y" passes.
   */
  public void validate(Object value, Node node) {
    if (value != null && value.toString().length() > 1) {
      throw new DataValidationException("Too many characters", node);
    }
    if (value != null && !enumSet.contains(value.toString())) {
      throw new DataValidationException("Invalid enumerated value, " + value.toString(), node);
    }
  }

  /**
   * Returns a read-only view, so callers cannot change the accepted values.
   */
  public Set getEnumeration() {
    return Collections.unmodifiableSet(enumSet);
  }
}
