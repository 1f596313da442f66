/*
 * Keeps a process-wide table of named validation conditions and hands them out by name. Each
 * constructor that takes a diagnostic name registers the new instance in that table, and the
 * private constants below fill it during class initialization. fetchStatus returns shared
 * instances for parameterless statuses and fresh copies for parameterized or unknown ones, so
 * callers can attach positional arguments without altering the registered originals.
 */
package com.melrolio.sgml;

import com.melrolio.util.Condition;

import java.util.Enumeration;
import java.util.Hashtable;

public class ValidationStatus extends Condition
{
   //-------------------- exported class methods

   public static void main (String[] arguments)
   {
      // With arguments, prints the status fetched for each name, an unknown name printing a
      // NotFound copy; without, prints every registered status followed by a blank line, in
      // Hashtable order.
      if (arguments.length > 0)
      {
         for (int i=0; i<arguments.length; i++)
         {
            System.out.println (ValidationStatus.fetchStatus (arguments[i]));
         }
      }
      else
      {
         Enumeration e = hashtable.elements ();
         while (e.hasMoreElements ())
         {
            ValidationStatus vs = (ValidationStatus)(e.nextElement ());
            System.out.println (vs);
            System.out.println ();
         }
      }
   }

   //-------------------- exported

   public ValidationStatus ()
   {
   }

   public ValidationStatus (char severity, String diagnosticName, String explanation)
   {
      super (SeverityEnum.abbreviationToSeverity (severity), diagnosticName, explanation);
      // Registering under an existing name replaces the earlier entry; a null name makes
      // Hashtable.put throw NullPointerException.
      hashtable.put (diagnosticName, this);
   }

   public ValidationStatus (char severity, String diagnosticName, String sourceName, String explanation)
   {
      super (SeverityEnum.abbreviationToSeverity (severity), diagnosticName, explanation);
      setSourceName (sourceName);
      // A null name skips registration, leaving an unregistered instance.
      if (diagnosticName != null)
      {
         hashtable.put (diagnosticName, this);
      }
   }

   public static ValidationStatus fetchStatus (String diagnosticName)
   {
      ValidationStatus status = (ValidationStatus)(hashtable.get (diagnosticName));

      // Example: fetchStatus("Foo") with no such entry returns a NotFound copy whose argument {0}
      // is Foo; fetchStatus("Valid") returns the shared VALID; fetchStatus("ElementIncomplete")
      // returns a fresh copy because its parameter count is 2.
      if (status == null)
      {
         status= (ValidationStatus)(NOTFOUND.clone ());
         status.addPositionalArgument (diagnosticName);
      }
      else
      {
         // Parameterized statuses are copied so callers can add their own arguments
         if (status.getParameterCount () > 0)
         {
            status = (ValidationStatus) status.clone ();
         }
      }

      return status;
   }

   public Object clone ()
   {
      ValidationStatus clone = (ValidationStatus) super.clone ();
      // Sets the count on the copy explicitly rather than relying on Condition's clone to carry
      // it.
      clone.setParameterCount (getParameterCount ());
      return clone;
   }

   public int getParameterCount ()
   {
      return parameterCount;
   }

   //-------------------- protected

   protected ValidationStatus (char severity, String diagnosticName, int parameterCount, String explanation)
   {
      super (SeverityEnum.abbreviationToSeverity (severity), diagnosticName, explanation);
      setParameterCount (parameterCount);
      setSourceName ("com.melrolio.sgml");
      hashtable.put (diagnosticName, this);
   }

   protected void setParameterCount (int value)
   {
      parameterCount = value;
   }

   //-------------------- private

   private static Hashtable hashtable = new Hashtable ();
   private int parameterCount = 0;

   /**
    * The table is initialized above these constants, which matters because static initializers run
    * in textual order and each constant registers itself as it is built.
    */
   private static final ValidationStatus CUSTOM = new ValidationStatus ('W',
           "Custom",
           1,
           "Element \"{0}\" has a custom tag, sub-elements remain unvalidated");

   private static final ValidationStatus BAD_SUBELEMENT = new ValidationStatus ('E',
           "NotInContentModel",
           2,
           "Element \"{0}\" not in content model of containing element");

   private static final ValidationStatus BAD_BASE = new ValidationStatus ('E',
           "InvalidBaseElement",
           2,
           "Base element \"{0}\" of document instance does not match document type name \"{1}\" given by DTD");

   private static final ValidationStatus INCOMPLETE = new ValidationStatus ('E',
           "ElementIncomplete",
           2,
           "Element \"{0}\" incomplete, expecting: {1}");

   private static final ValidationStatus NOTFOUND = new ValidationStatus ('E',
           "NotFound",
           1,
           "Validation status \"{0}\" not found");

   private static final ValidationStatus REGEXP_ERROR = new ValidationStatus ('E',
           "RegExpError",
           1,
           "{0}");

   private static final ValidationStatus UNDECLARED = new ValidationStatus ('E',
           "ElementNotDeclared",
           1,
           "Element \"{0}\" not declared in given DTD");

   private static final ValidationStatus UNVALIDATED = new ValidationStatus ('W',
           "Unvalidated",
           0,
           "Element is unvalidated since last modification");

   private static final ValidationStatus VALID = new ValidationStatus ('I',
           "Valid",
           0,
           "Element is valid");
}
