/*
 * Exception carrying a diagnostic string and an integer code.
 */
package com.melrolio.sgml;

public class ValidationException extends com.melrolio.lang.Exception
{
   public ValidationException ()
   {
   }

   public ValidationException (String diagnostic, int code)
   {
      this.diagnostic = diagnostic;
      this.code = code;
   }

   /**
    * Formats as diagnostic, colon, code, e.g. "Bad:3"; after the default constructor it gives
    * "null:0" because StringBuffer appends a null string as null.
    */
   public String toString ()
   {
      return new StringBuffer ().append (diagnostic)
                                .append (":")
                                .append (code)
                                .toString ();
   }

   public void setDiagnostic (String diagnostic)
   {
      this.diagnostic = diagnostic;
   }

   public int getCode ()
   {
      return code;
   }

   public String getDiagnostic ()
   {
      return diagnostic;
   }

   //-------------------- private

   private int code = 0;
   private String diagnostic;
}
