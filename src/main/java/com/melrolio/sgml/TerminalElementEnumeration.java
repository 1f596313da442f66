/*
 * Enumeration that yields the string it was built with once; hasMoreElements turns false after the
 * first nextElement, and a null string still counts as one element.
 */
package com.melrolio.sgml;

import java.util.Enumeration;

class TerminalElementEnumeration implements Enumeration
{
   public TerminalElementEnumeration (String content)
   {
      this.content = content;
   }

   //-------------------- from Enumeration

   public boolean hasMoreElements ()
   {
      return moreElements;
   }

   public Object nextElement ()
   {
      moreElements = false;
      return content;
   }

   //-------------------- private

   private String content = null;
   private boolean moreElements = true;
}
