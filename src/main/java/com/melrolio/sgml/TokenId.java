/*
 * Describes one token kind by name, opening and closing markup, and character-data and bracketed
 * flags, all fixed at construction since the class has no setters. The shorter constructors
 * default both markup strings to empty and the flags to false, and toString yields just the name.
 */
package com.melrolio.sgml;

public class TokenId
{
   public TokenId (String name)
   {
      this (name, "", "", false);
   }

   public TokenId (String name, boolean isCharacterData)
   {
      this (name, "", "", isCharacterData);
   }

   public TokenId (String name, boolean isCharacterData, boolean isBracketed)
   {
      this (name, "", "", isCharacterData, isBracketed);
   }

   public TokenId (String name, String openMarkup, String closeMarkup, boolean isCharacterData, boolean isBracketed)
   {
      this.name = name;
      this.openMarkup = openMarkup;
      this.closeMarkup = closeMarkup;
      this.isCharacterData = isCharacterData;
      this.isBracketed = isBracketed;
   }

   /**
    * Leaves isBracketed at its field default of false.
    */
   public TokenId (String name, String openMarkup, String closeMarkup, boolean isCharacterData)
   {
      this.name = name;
      this.openMarkup = openMarkup;
      this.closeMarkup = closeMarkup;
      this.isCharacterData = isCharacterData;
   }

   public String getCloseMarkup ()
   {
      return closeMarkup;
   }

   /**
    * Delegates to isCharacterData, giving a bean-style getter with the same result.
    */
   public boolean getIsCharacterData ()
   {
      return isCharacterData ();
   }

   public boolean isCharacterData ()
   {
      return isCharacterData;
   }

   public boolean isBracketed ()
   {
      return isBracketed;
   }

   public String getOpenMarkup ()
   {
      return openMarkup;
   }

   public String toString ()
   {
      return name;
   }

   //-------------------- private

   private String name;
   private boolean isCharacterData = false;
   private boolean isBracketed = false;
   private String openMarkup;
   private String closeMarkup;
}
