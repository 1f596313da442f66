/*
 * Declares a string-based data type, reached through a shared static instance, that rejects any
 * value whose text form exceeds 10 characters and reports the node being checked.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TOKENTYPE_DataType extends DataTypeBase {
   static TOKENTYPE_DataType staticInstance = new TOKENTYPE_DataType();

   public TOKENTYPE_DataType() {
      super("TOKENTYPE", "java.lang.String", "string");
   }

   public static TOKENTYPE_DataType getInstance() {
      return staticInstance;
   }

   //Validate instance data
   public void validate(Object data, Node context) {
      // A 10-character value passes; an 11-character one throws.
      if (data.toString().length() > 10) {
         throw new DataValidationException("Too many characters", context);
      }
  
   }


}
