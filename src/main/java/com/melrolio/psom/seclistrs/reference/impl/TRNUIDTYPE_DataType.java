package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * String-backed data type named TRNUIDTYPE. Its only check is a length limit.
 */
public class TRNUIDTYPE_DataType extends DataTypeBase
{

  /**
   * The shared instance returned by getInstance. The public constructor still allows other
   * instances.
   */
  static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();

  /**
   * The default constructor.
   */
  public TRNUIDTYPE_DataType()
  {
    super("TRNUIDTYPE", "java.lang.String", "string");
  }

  /**
   * Returns the shared instance of this class.
   * 
   * @return a reference to an instance of this class.
   */
  public static TRNUIDTYPE_DataType getInstance()
  {
    return staticInstance;
  }

  /**
   * Validate the data against the data type.
   * 
   * @param data
   *          The data to be validated.
   * @param node
   *          The node to which the data is attached.
   * @exception DataValidationException
   *              Is thrown when data validation fails.
   */
  public void validate(Object data, Node node)
  {
    // Length is taken from toString, so 36 characters pass and 37 fail. Null data throws
    // NullPointerException here rather than DataValidationException.
    if (data.toString().length() > 36)
    {
      throw new DataValidationException("Too many characters", node);
    }
  }
}
