/*
 * Describes the QUANTITYTYPE data type, held as java.lang.Long, and rejects values whose string
 * form is longer than 32 characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class QUANTITYTYPE_DataType extends DataTypeBase
{
   static QUANTITYTYPE_DataType staticInstance = new QUANTITYTYPE_DataType();
   
   public QUANTITYTYPE_DataType()
   {
      super("QUANTITYTYPE", "java.lang.Long", "integer");
   }
   
   public static QUANTITYTYPE_DataType getInstance()
   {
      return (staticInstance);
   }
   
   
   
   public void validate(Object object, Node context)
   {
      // Validate if there is any restriction not honored.
      
      
      if (object.toString().length() > 32)
      {
         // For example, a value whose toString is 33 characters throws here, while one of 32
         // characters passes. A null object fails earlier with a NullPointerException.
         throw new DataValidationException("Too many characters", context);
      }
      
   }
}
