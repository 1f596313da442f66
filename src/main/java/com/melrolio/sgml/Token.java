/*
 * Supplies one shared TokenId per SGML token kind, each created on the first call to its getter
 * and returned unchanged afterwards, so token kinds can be compared by identity. Markup-delimited
 * kinds carry their opening and closing strings, and character-data kinds are flagged so their
 * text can be treated as content. EOF and INVALID MARKUP have no markup and no flags.
 */
package com.melrolio.sgml;

public class Token extends com.melrolio.util.gpf.Token
{
   public static TokenId getEofId ()
   {
      if (eof == null)
      {
         eof = new TokenId ("EOF");
      }

      return eof;
   }

   public static TokenId getPcdataId ()
   {
      if (pcdata == null)
      {
         pcdata = new TokenId ("PCDATA", true);
      }

      return pcdata;
   }

   public static TokenId getBracketedPcdataId ()
   {
      if (bracketedPcdata == null)
      {
         bracketedPcdata = new TokenId ("BRACKETED PCDATA", true, true);
      }

      return bracketedPcdata;
   }

   public static TokenId getCdataSectionId ()
   {
      if (cdataSection == null)
      {
         // Uses the four-argument constructor, so isBracketed stays false; the bracketed variant
         // below has the same name CDATA and differs only in its open markup and bracketed flag.
         cdataSection = new TokenId ("CDATA", "<[ CDATA [", "]]>", true);
      }

      return cdataSection;
   }

   public static TokenId getBracketedCdataSectionId ()
   {
      if (bracketedCdataSection == null)
      {
         bracketedCdataSection = new TokenId ("CDATA", "<![ CDATA [", "]]>", true, true);
      }

      return bracketedCdataSection;
   }

   public static TokenId getStartTagId ()
   {
      if (startTag == null)
      {
         startTag = new TokenId ("START TAG", "<", ">", false);
      }

      return startTag;
   }

   public static TokenId getEndTagId ()
   {
      if (endTag == null)
      {
         endTag = new TokenId ("END TAG", "</", ">", false);
      }

      return endTag;
   }

   public static TokenId getCommentId ()
   {
      if (comment == null)
      {
         // Comments are flagged as character data, unlike start and end tags.
         comment = new TokenId ("COMMENT", "<!--", "-->", true);
      }

      return comment;
   }

   public static TokenId getWhiteSpaceId ()
   {
      if (whiteSpace == null)
      {
         whiteSpace = new TokenId ("WHITE SPACE", true);
      }

      return whiteSpace;
   }

   public static TokenId getInvalidMarkupId ()
   {
      if (invalidMarkup == null)
      {
         invalidMarkup = new TokenId ("INVALID MARKUP");
      }

      return invalidMarkup;
   }

   //-------------------- private

   private static TokenId eof = null;
   private static TokenId pcdata = null;
   private static TokenId bracketedPcdata = null;
   private static TokenId cdataSection = null;
   private static TokenId bracketedCdataSection = null;
   private static TokenId startTag = null;
   private static TokenId endTag = null;
   private static TokenId comment = null;
   private static TokenId whiteSpace = null;
   private static TokenId invalidMarkup = null;
}
