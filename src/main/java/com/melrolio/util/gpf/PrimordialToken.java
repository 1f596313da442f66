package com.melrolio.util.gpf;

/*
 * This interface specifies the operations that must
 * be supported on all objects implementing it.
 */
public interface PrimordialToken
{
   /**
    * An Object, so a token kind may be identified by any type.
    */
   Object getId();
   void setId (Object id);

   String getLexeme();
   void setLexeme (String lexeme);

   PrimordialLexicalContext getLexicalContext();
   void setLexicalContext (PrimordialLexicalContext lexicalContext);
}
