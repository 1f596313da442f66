/*
 * Validates an element tree depth-first, handing structural checks to an optional
 * ContentModelValidator and text checks to an optional CharacterDataValidator. Each checked
 * element gets the returned status recorded on it, and any ERROR severity clears the shared
 * ValidationResult flag. For a container, the content model validator sees an open event, then
 * each sub-element in turn, then a close event whose status becomes the container's. A per-element
 * error limit can end the scan of a container's sub-elements early.
 */
package com.melrolio.sgml;

import com.melrolio.util.Condition;

import java.util.Enumeration;

public class Validator
{
   //-------------------- exported

   public ValidationResult validateDocumentInstance (DocumentInstance documentInstance)
      throws ValidationException
   {
      // The base element must be a ContainerElement; the cast below fails otherwise.
      ValidationResult result = new ValidationResult ();

      // Get the base document element
      ContainerElement baseDocumentElement = (ContainerElement) documentInstance.getBaseDocumentElement ();

      // Test for the specialized ContentModelValidator
      ValidationStatus status = new ValidationStatus ();
      // Without a content model validator, whether the tree is walked depends on the severity a
      // default-constructed status carries.
      ContentModelValidator v = getContentModelValidator ();
      if (v != null)
      {
         v.reset ();
         // This tests the containing element against the valid base document element value
         status = v.validateBaseDocumentElement (baseDocumentElement.getTagName ());
         // Record the result
         baseDocumentElement.setValidationStatus (status);
         if (status.getSeverity () == Condition.SeverityEnum.ERROR)
         {
            result.setIsValid (false);
         }
      }

      // Recursively test element
      if (status.getSeverity () == Condition.SeverityEnum.INFORMATIONAL)
      {
         // Only an INFORMATIONAL base check leads to the walk, so a WARNING or ERROR on the base
         // element leaves the rest of the tree unvisited.
         validateElement (baseDocumentElement, result);
      }

      return result;
   }

   public ValidationResult validateElement (ContainerElement containerElement)
      throws ValidationException
   {
      // A content model validator must be set first, since reset is called on it directly.
      getContentModelValidator ().reset ();
      ValidationResult result = new ValidationResult ();
      validateElement (containerElement, result);
      return result;
   }

   public void setContentModelValidator (ContentModelValidator value)
   {
      contentModelValidator = value;
   }

   public ContentModelValidator getContentModelValidator ()
   {
      return contentModelValidator;
   }

   public void setCharacterDataValidator (CharacterDataValidator value)
   {
      characterDataValidator = value;
   }

   public CharacterDataValidator getCharacterDataValidator ()
   {
      return characterDataValidator;
   }

   public void setPerElementErrorLimit (int value)
   {
      // Clamps to at least one, so 0 or -5 become 1 and every scanned container visits at least
      // one sub-element if it has any.
      if (value < defaultPerElementErrorLimit)
      {
         value = defaultPerElementErrorLimit;
      }

      perElementErrorLimit = value;
   }

   public int getPerElementErrorLimit ()
   {
      return perElementErrorLimit;
   }

   //-------------------- private

   // Recursive depth-first scan of the element and its sub-elements.
   private void validateElement (Element element, ValidationResult result)
      throws ValidationException
   {
      ValidationStatus status = new ValidationStatus ();

      if (element instanceof ContainerElement)
      {
         ContainerElement containerElement = (ContainerElement) element;
         ContentModelValidator v = getContentModelValidator ();
         // With no content model validator a container gets no status recorded here and its
         // sub-elements are not visited.
         if (v != null)
         {
            status = v.handleOpenElement (containerElement.getTagName ());
            if (status.getSeverity () == Condition.SeverityEnum.INFORMATIONAL)
            {
               // Test each sub-element recursively
               int errorCount = 0;
               int errorLimit = getPerElementErrorLimit ();
               Enumeration elements = containerElement.elements ();
               // Counts only direct sub-elements whose own recorded status is ERROR; with limit 2
               // the scan stops right after the second such sub-element, and any left unvisited
               // keep their previous status.
               while (elements.hasMoreElements () && errorCount < errorLimit)
               {
                  Element e = (Element) elements.nextElement ();
                  validateElement (e, result);
                  if (e.getValidationStatus ().getSeverity () == Condition.SeverityEnum.ERROR)
                  {
                     ++errorCount;
                  }
               }

               // Test the containing element
               ValidationStatus finalStatus = v.handleCloseElement (containerElement.getTagName ());
               // Record the result
               element.setValidationStatus (finalStatus);
               if (finalStatus.getSeverity () == Condition.SeverityEnum.ERROR)
               {
                  result.setIsValid (false);
               }
            }
            else
            {
               // A non-INFORMATIONAL open result is recorded as is, the sub-elements are skipped
               // and no close event is sent for this element.
               element.setValidationStatus (status);
               if (status.getSeverity () == Condition.SeverityEnum.ERROR)
               {
                  result.setIsValid (false);
               }
            }
         }
      }
      else
      {
         // Any element that is not a ContainerElement is taken to be a TerminalElement.
         TerminalElement terminalElement = (TerminalElement) element;

         // Test for valid character content
         ContentModelValidator v = getContentModelValidator ();
         if (v != null)
         {
            status = v.handleCharacterData ();
            element.setValidationStatus (status);
            if (status.getSeverity () == Condition.SeverityEnum.ERROR)
            {
               result.setIsValid (false);
            }
         }

         // The character data validator runs only after an INFORMATIONAL content check, and its
         // status then replaces the one just recorded; without a content model validator the
         // default-constructed status decides.
         if (status.getSeverity () == Condition.SeverityEnum.INFORMATIONAL)
         {
            CharacterDataValidator cv = getCharacterDataValidator ();
            if (cv != null)
            {
               status = cv.validateCharacterData (terminalElement);
               element.setValidationStatus (status);
               if (status.getSeverity () == Condition.SeverityEnum.ERROR)
               {
                  result.setIsValid (false);
               }
            }
         }
      }
   }

   private static final int defaultPerElementErrorLimit = 1;

   private ContentModelValidator contentModelValidator;
   private CharacterDataValidator characterDataValidator;
   private int perElementErrorLimit = defaultPerElementErrorLimit;
}
