/*
 * Validity flag that starts true; Validator only ever sets it to false on an error.
 */
package com.melrolio.sgml;

public class ValidationResult
{
   public void setIsValid (boolean isValid)
   {
      this.isValid = isValid;
   }

   public boolean getIsValid ()
   {
      return isValid;
   }

   //-------------------- private

   private boolean isValid = true;
}
