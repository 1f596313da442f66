/*
 * Describes a decimal value mapped to java.lang.Double, shared through a static instance, whose
 * validation limits the value's text length.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class AMOUNTTYPE_DataType
  extends DataTypeBase
{
  static AMOUNTTYPE_DataType staticInstance = new AMOUNTTYPE_DataType();
  
  public AMOUNTTYPE_DataType()
  {
    super("AMOUNTTYPE", "java.lang.Double", "decimal");
  }
  
  public static AMOUNTTYPE_DataType getInstance()
  {
    return staticInstance;
  }
  
  public void validate(Object paramObject, Node paramNode)
  {
    // A value whose toString has 33 or more characters is rejected, while exactly 32 passes; a
    // null value throws NullPointerException.
    if (paramObject.toString().length() > 32) {
      throw new DataValidationException("Too many characters", paramNode);
    }
  }
}
