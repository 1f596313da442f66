/*
 * Defines the status code type: a string of at most 6 characters that must be one of PEND, ACTIVE
 * or AVAIL. One shared instance is created at class load. validate checks length first, then
 * membership.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SVCSTATUSTYPE_DataType extends DataTypeBase {

  static SVCSTATUSTYPE_DataType staticInstance = new SVCSTATUSTYPE_DataType();
  /**
   * This is an instance field, so each constructed object fills its own set.
   */
  Set enumSet = new HashSet();

  public SVCSTATUSTYPE_DataType() {
    super("SVCSTATUSTYPE", "java.lang.String", "string");
    enumSet.add("PEND");
    enumSet.add("ACTIVE");
    enumSet.add("AVAIL");
  }

  public static SVCSTATUSTYPE_DataType getInstance() {
    return staticInstance;
  }

  public void validate(Object object, Node node) {
    // Null passes both checks. Example: "PENDING" has 7 characters and fails here, before the set
    // is consulted.
    if ((null!=object) && object.toString().length() > 6) {
      throw new DataValidationException("Too many characters", node);
    }
    // The HashSet match is case-sensitive, so "pend" fails with the invalid-value message.
    if ((null!=object) && !enumSet.contains(object.toString())) {
      throw new DataValidationException("Invalid enumerated value, " + object.toString(), node);
    }
  }

  public Set getEnumeration() {
    // Callers get a read-only view, and adding to it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(enumSet);
  }

}
