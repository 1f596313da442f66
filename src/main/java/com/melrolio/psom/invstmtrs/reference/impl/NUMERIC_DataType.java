/*
 * Defines the NUMERIC data type for Double values; its validate rejects any value whose text form
 * is longer than 32 characters, and one shared instance serves all callers.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class NUMERIC_DataType	extends DataTypeBase
{
  public NUMERIC_DataType()		{	super("NUMERIC", "java.lang.Double", "decimal");	}

  public void validate(Object value, Node node)
  {
    // Exactly 32 characters passes; for example 1.0 gives "1.0", 3 characters. A null value fails
    // at toString.
    if (value.toString().length() > 32)
      throw new DataValidationException("Too many characters", node);
  }

  static NUMERIC_DataType	staticInstance = new NUMERIC_DataType();
  
  public static NUMERIC_DataType	getInstance()		{	return staticInstance;		}
}
