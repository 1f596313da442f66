package com.melrolio.util.gpf;

/*
 * The basic token: an id naming the kind of token, the lexeme (the
 * characters read) and the lexical context it was read in.
 */
public class Token implements PrimordialToken
{
   public Token ()
   {
   }

   public Object getId ()
   {
      return id;
   }

   public void setId (Object id)
   {
      this.id = id;
   }

   public String getLexeme ()
   {
      return lexeme;
   }

   public void setLexeme (String lexeme)
   {
      this.lexeme = lexeme;
   }

   public PrimordialLexicalContext getLexicalContext ()
   {
      return lexicalContext;
   }

   public void setLexicalContext (PrimordialLexicalContext lexicalContext)
   {
      this.lexicalContext = lexicalContext;
   }

   /**
    * The lexeme, as read.
    */
   public String toString ()
   {
      return lexeme;
   }

   private Object id = null;
   private String lexeme = null;
   private PrimordialLexicalContext lexicalContext = null;
}
