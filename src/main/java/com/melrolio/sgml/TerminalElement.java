/*
 * Leaf of the element tree holding one character-data string, exposed both as that string and as a
 * one-item enumeration. Changing the text or the containing element resets the validation status
 * to the registered Unvalidated status, and cloning passes through the same reset.
 */
package com.melrolio.sgml;

import java.util.Enumeration;

public class TerminalElement extends Element
{
   public TerminalElement ()
   {
   }

   public TerminalElement (String content)
   {
      this.content = content;
   }

   /**
    * A new enumeration per call, so each caller gets its own single pass.
    */
   public Enumeration getContent ()
   {
      return new TerminalElementEnumeration (content);
   }

   public Enumeration elements ()
   {
      return new TerminalElementEnumeration (content);
   }

   public void setContent (String value)
   {
      setCharacterData (value);
   }

   public String getCharacterData ()
   {
      return content;
   }

   public void setCharacterData (String data)
   {
      content = data;
      // Unvalidated has no parameters, so fetchStatus hands back the shared registered instance.
      setValidationStatus (ValidationStatus.fetchStatus ("Unvalidated"));
   }

   public String getTagName ()
   {
      return "";
   }

   public void setContainingElement (ContainerElement element)
   {
      containingElement = element;
      setValidationStatus (ValidationStatus.fetchStatus ("Unvalidated"));
   }

   public ContainerElement getContainingElement ()
   {
      return containingElement;
   }

   //-------------------- from Element

   public boolean contentIsCharacterData ()
   {
      return true;
   }

   public Object getId ()
   {
      return null;
   }

   public Object clone ()
      throws CloneNotSupportedException
   {
      TerminalElement clone = (TerminalElement) super.clone ();
      // Going through setCharacterData marks the copy unvalidated.
      clone.setCharacterData (getCharacterData ());
      return clone;
   }

   //-------------------- private

   private ContainerElement containingElement = null;
   protected String content;
}
