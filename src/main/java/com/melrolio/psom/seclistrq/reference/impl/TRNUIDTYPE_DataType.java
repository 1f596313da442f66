package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/*
 * This class in a generated implementation of
 * {@link com.melrolio.sdom2.DataType DataType}. It allows data
 * validation to be implemented.
 *
 */
public class TRNUIDTYPE_DataType extends DataTypeBase {
  /**
   * getInstance always returns this shared instance, but the public constructor still allows
   * others.
   */
  static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();

  public TRNUIDTYPE_DataType() {
    super(
      "TRNUIDTYPE",
      "java.lang.String",
      "string");
  }

  public static TRNUIDTYPE_DataType getInstance() {
    return staticInstance;
  }

  public void validate(Object o, Node node) {
    // Up to 36 characters pass and 37 throw. A null value fails with NullPointerException.
    if (o.toString().length() > 36)
      throw new DataValidationException("Too many characters", node);
  }
}
