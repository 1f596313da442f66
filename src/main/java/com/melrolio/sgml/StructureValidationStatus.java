/*
 * Defines a catalogue of structure validation conditions as constants of the nested Enum class.
 * Each constant is built through createValidationStatus, which stamps a fixed source name on it
 * and appends it to a lazily created Vector, so enumerate walks the constants in declaration
 * order. The explanation texts carry positional placeholders such as {0} and {1} for the caller to
 * fill. This registry is separate from the name table kept by ValidationStatus.
 */
package com.melrolio.sgml;

import com.melrolio.lang.NamedObjectEnum;
import com.melrolio.util.Condition;

import java.util.Enumeration;
import java.util.Vector;

public class StructureValidationStatus extends Condition
{
   public StructureValidationStatus ()
   {
   }

   public StructureValidationStatus (
      Condition.Severity severity,
      String diagnosticName,
      String explanation)
   {
      super (severity, diagnosticName, explanation);
   }

   /**
    * Converts the one-character severity abbreviation through SeverityEnum before delegating to
    * the Severity constructor.
    */
   public StructureValidationStatus (
      char severity,
      String diagnosticName,
      String explanation)
   {
      this (SeverityEnum.abbreviationToSeverity (severity),
            diagnosticName,
            explanation);
   }

   //-------------------- enumeration

   public static class Enum extends NamedObjectEnum
   {
      /**
       * Returns an Enumeration over the registry Vector, which after class initialization holds
       * the eight constants below in textual order, CUSTOM first and VALID last, plus any added
       * later through createValidationStatus.
       */
      public Enumeration enumerate ()
      {
         return getAll ().elements ();
      }

      // Element custom tag
      public static final StructureValidationStatus CUSTOM
         = createValidationStatus (SeverityEnum.INFORMATIONAL,
               "Custom",
               "Element has a custom tag name, sub-elements remain unvalidated ");

      // Element incomplete
      public static final StructureValidationStatus INCOMPLETE
         = createValidationStatus (SeverityEnum.ERROR,
               "ElementIncomplete",
               "Element incomplete, expecting: {0} ");

      // Element contains invalid sub-element
      public static final StructureValidationStatus BAD_SUBELEMENT
         = createValidationStatus (SeverityEnum.ERROR,
               "InvalidSubElement",
               "Element contains an invalid sub-element: \"{0}\" ");

      // Base element of document instance does not match document type name given by DTD
      public static final StructureValidationStatus BAD_BASE
         = createValidationStatus (SeverityEnum.ERROR,
               "InvalidBaseElement",
               "Base element \"{0}\" of document instance does not match document type name \"{1}\" given by DTD");

      // Regular expression error
      public static final StructureValidationStatus REGEXP_ERROR
         = createValidationStatus (SeverityEnum.ERROR,
               "RegExpError",
               " {0} ");

      // Element not declared in DTD
      public static final StructureValidationStatus UNDECLARED
         = createValidationStatus (SeverityEnum.ERROR,
               "ElementNotDeclared",
               "Element not declared in DTD \"{0}\" ");

      // Unvalidated content model
      public static final StructureValidationStatus UNVALIDATED
         = createValidationStatus (SeverityEnum.WARNING,
               "Unvalidated",
               "Element is unvalidated since last modification ");

      // Valid element
      public static final StructureValidationStatus VALID
         = createValidationStatus (SeverityEnum.INFORMATIONAL,
               "Valid",
               "Element is valid ");

      //-------------------- helpers

      protected static StructureValidationStatus createValidationStatus (
         Condition.Severity severity,
         String diagnosticName,
         String explanation)
      {
         StructureValidationStatus validationStatus = new StructureValidationStatus (
                                                                    severity,
                                                                    diagnosticName,
                                                                    explanation);
         // Every status created here gets this same source name, whatever its severity.
         validationStatus.setSourceName ("com.melrolio.ofx.ofxsgml.Validator");
         // Registration happens while each constant's initializer runs, so the Vector is filled
         // before any Enum instance exists to call enumerate.
         getAll ().addElement (validationStatus);
         return validationStatus;
      }

      private static synchronized Vector getAll ()
      {
         // Created on first use because each constant above calls this during its initializer,
         // before the declaration of all is reached in textual order; all has no initializer of
         // its own, so the entries added then are not wiped afterwards.
         if (all == null)
         {
            all = new Vector (4);
         }

         return all;
      }

      //-------------------- private to enumeration

      private static Vector all;
   }
}
