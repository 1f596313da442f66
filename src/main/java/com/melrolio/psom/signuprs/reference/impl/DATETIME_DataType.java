/*
 * Date-time data type, shared through one static instance, whose only check is on length.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class DATETIME_DataType extends DataTypeBase
{
  static DATETIME_DataType staticInstance = new DATETIME_DataType(  );
  
  public static DATETIME_DataType getInstance(  ) {
    return staticInstance;
  }
  
  public DATETIME_DataType ()
  {
    super ("DATETIME", "com.melrolio.ofx.types.DateTimeType", "dateTime");
  }
  
  public void validate(Object data, Node node)
  {
    // Rejects a value whose string form is longer than 32 characters; for example, 33 characters
    // throws a DataValidationException for the node.
    if (data.toString().length() > 32)
      throw new DataValidationException("Too many characters", node);
  }
  
}
