/*
 * Describes the DATETIME data type, whose values map to a date-time type class, and validates them
 * only by length: a value whose string form exceeds 32 characters is rejected, while content and
 * format are not checked here.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * <p>Title: Data Type for DATETIME</p>
 * <p>Description: Set of DataTypes</p>
 * 
 */
public class DATETIME_DataType extends DataTypeBase {
  static DATETIME_DataType staticInstance = new DATETIME_DataType();
  public DATETIME_DataType(){
    super("DATETIME", "com.melrolio.ofx.types.DateTimeType", "dateTime");
  }

  public static DATETIME_DataType getInstance(){
    return staticInstance;
  }

  public void validate(Object dataToValidate, Node node) {
    if(dataToValidate.toString().length()>32){
      throw new DataValidationException("Too many characters", node);
    }
  }

}
