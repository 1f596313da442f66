/*
 * Describes the NUMERIC type, carried as java.lang.Double, and rejects values whose text form
 * exceeds 32 characters.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class NUMERIC_DataType extends DataTypeBase {
   static NUMERIC_DataType staticInstance = new NUMERIC_DataType();

   public NUMERIC_DataType() {
      super("NUMERIC", "java.lang.Double", "decimal");
   }

   public static NUMERIC_DataType getInstance() {
      return staticInstance;
   }

   /**
    * The value must be non-null because its toString text is measured; for example, Double 1.5
    * gives "1.5", length 3, and passes.
    */
   public void validate(Object value, Node node) {
      if (value.toString().length() > 32) {
         throw new DataValidationException("Too many characters", node);
      }
   }
}
