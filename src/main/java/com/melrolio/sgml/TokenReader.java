/*
 * Base class for token readers that exposes the SGML token kinds from Token as plain Objects. Each
 * static getter caches the TokenId on its first call; because Token already returns one shared
 * instance per kind, the cached value is the same object Token hands out, so identity comparison
 * against these ids holds. Only the unbracketed kinds are exposed here. Property configuration is
 * passed straight to the parent reader.
 */
package com.melrolio.sgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;

import java.util.Properties;

public abstract class TokenReader extends com.melrolio.util.gpf.TokenReader 
{
   //-------------------- exported

   public void setProperties (Properties properties)
      throws ForeignException, ConfigurationException
   {
      // Adds nothing to the parent's handling; its exceptions propagate unchanged.
      super.setProperties (properties);
   }

   //-------------------- class methods

   public static Object getEofId ()
   {
      if (eof == null)
      {
         eof = Token.getEofId ();
      }

      return eof;
   }

   public static Object getPcdataId ()
   {
      if (pcdata == null)
      {
         pcdata = Token.getPcdataId ();
      }

      return pcdata;
   }

   public static Object getCdataSectionId ()
   {
      // Returns the unbracketed CDATA kind, whose open markup is "<[ CDATA [".
      if (cdataSection == null)
      {
         cdataSection = Token.getCdataSectionId ();
      }

      return cdataSection;
   }

   public static Object getStartTagId ()
   {
      if (startTag == null)
      {
         startTag = Token.getStartTagId ();
      }

      return startTag;
   }

   public static Object getEndTagId ()
   {
      if (endTag == null)
      {
         endTag = Token.getEndTagId ();
      }

      return endTag;
   }

   public static Object getCommentId ()
   {
      if (comment == null)
      {
         comment = Token.getCommentId ();
      }

      return comment;
   }

   public static Object getWhiteSpaceId ()
   {
      if (whiteSpace == null)
      {
         whiteSpace = Token.getWhiteSpaceId ();
      }

      return whiteSpace;
   }

   public static Object getInvalidMarkupId ()
   {
      if (invalidMarkup == null)
      {
         invalidMarkup = Token.getInvalidMarkupId ();
      }

      return invalidMarkup;
   }

   //-------------------- private

   private static Object eof = null;
   private static Object pcdata = null;
   private static Object cdataSection = null;
   private static Object startTag = null;
   private static Object endTag = null;
   private static Object comment = null;
   private static Object whiteSpace = null;
   private static Object invalidMarkup = null;
}
