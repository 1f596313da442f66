/*
 * Defines the AMOUNTTYPE data type, mapped to java.lang.Double and decimal, with one shared
 * instance. It rejects values whose text is longer than 32 characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class AMOUNTTYPE_DataType extends DataTypeBase {
  static AMOUNTTYPE_DataType staticInstance = new AMOUNTTYPE_DataType();

  public AMOUNTTYPE_DataType() {
    super("AMOUNTTYPE", "java.lang.Double", "decimal");
  }

  public static AMOUNTTYPE_DataType getInstance() {
    return staticInstance;
  }
  public void validate(Object o, Node n) {
    if ((o.toString().length() > 32)) {
      throw new DataValidationException(
          "Too many characters",
          n);
    }
  }
}
