/*
 * Validates date-time values by length alone, rejecting any value whose text form is longer than
 * 32 characters.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class DATETIME_DataType extends DataTypeBase {

  static DATETIME_DataType staticInstance = new DATETIME_DataType();

  public DATETIME_DataType() {
    super("DATETIME","com.melrolio.ofx.types.DateTimeType","dateTime");
  }
  
  public static DATETIME_DataType getInstance() {
    return staticInstance;
  }
  
  public void validate(Object value, Node node) {
  
    // A 32-character text passes and 33 characters throws; the content of the text is not checked
    // here.
    if (value.toString().length() > 32) {
      throw new DataValidationException("Too many characters",node);
    }
    
  }
  
  
}
