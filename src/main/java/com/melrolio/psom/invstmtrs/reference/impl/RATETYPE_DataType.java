/*
 * Describes the RATETYPE data type, held as java.lang.Double, and rejects values whose string form
 * is longer than 32 characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class RATETYPE_DataType extends DataTypeBase
{
   static RATETYPE_DataType staticInstance = new RATETYPE_DataType();
   
   public RATETYPE_DataType()
   {
      super("RATETYPE", "java.lang.Double", "decimal");
   }
   
   public static RATETYPE_DataType getInstance()
   {
      return (staticInstance);
   }
   
   
   
   public void validate(Object object, Node context)
   {
      // Validate if there is any restriction not honored.
      
      
      if (object.toString().length() > 32)
      {
         // For example, the Double 0.05 prints as 0.05, which is four characters, and passes. Only
         // a string form over 32 characters reaches this throw.
         throw new DataValidationException("Too many characters", context);
      }
      
   }
}
