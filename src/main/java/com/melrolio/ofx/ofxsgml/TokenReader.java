/*
 * Splits a character stream into OFX SGML tokens (start and end tags, character data, white space,
 * comments, CDATA sections, invalid markup and end of file) with a state machine that reads one
 * character at a time. Each read resets the scratch buffer, pulls characters from the character
 * reader until a token is complete, then copies the buffered characters into the one Token object
 * this reader owns and returns it. A '<' that ends pcdata or a reference is handed back to the
 * character reader, so the next call starts on it. The IgnoreWhiteSpace, TrimWhiteSpace,
 * IgnoreComments and IgnoreCrLf flags decide which tokens are returned and how their text is
 * cleaned, and can be set directly or through Properties.
 */
package com.melrolio.ofx.ofxsgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.EOFException;
import com.melrolio.util.gpf.PrimordialCharacterReader;
import com.melrolio.util.gpf.PrimordialToken;

import java.util.BitSet;
import java.util.Hashtable;
import java.util.Properties;

public class TokenReader extends com.melrolio.sgml.TokenReader
{
   /**
    * Builds the character classes the state machine tests against and the table of the three named
    * references it expands.
    */
   public TokenReader()
   {
	  int i;
      BitSet alphaChars = new BitSet();
      BitSet numericChars = new BitSet();
      BitSet symbolicNameChars = new BitSet();

      // Tag names consist of letters, digits and '.', '_' or '-';
      // the first character must be a letter or '_'.

      for (i = 'A'; i <= 'Z'; i++)
      {
         alphaChars.set(i);
      }
      for (i = 'a' ; i <= 'z'; i++)
      {
         alphaChars.set(i);
      }
      for (i = '0'; i <= '9'; i++)
      {
         numericChars.set(i);
      }
      symbolicNameChars.set('.');
      symbolicNameChars.set('_');
      symbolicNameChars.set('-');

      initialNameChars.set('_');
      initialNameChars.or(alphaChars);
      nameChars.or(alphaChars);
      nameChars.or(numericChars);
      nameChars.or(symbolicNameChars);

      // White space here decides whether a pcdata run counts as all white space and ends a
      // reference name; it is kept apart from crLfChars.
      whiteSpaceChars.set(' ');
      whiteSpaceChars.set('\t');
      whiteSpaceChars.set('\n');
      whiteSpaceChars.set('\r');
	  
	  // Line break characters, skipped when IgnoreCrLf is set
	  
	  crLfChars.set('\n');
	  crLfChars.set('\r');
	  
	  // Standard content references
	  
	  generalParameters.put("amp", "&");
	  generalParameters.put("gt", ">");
	  generalParameters.put("lt", "<");
   }
   
   /**
    * Adds this reader's four flags, as Boolean values under TokenReader# keys, to the Properties
    * obtained from the character reader; throws ParameterRequiredException when no character
    * reader is set.
    */
   public Properties getProperties()
    throws ConfigurationException, ForeignException
   {
	  PrimordialCharacterReader charReader = getCharacterReader();
	  if (charReader == null)
	  {
		throw new ParameterRequiredException("CharacterReader");
	  }

	  Properties p = charReader.getProperties();
	  p.put("TokenReader#IgnoreWhiteSpace", new Boolean(getIgnoreWhiteSpace()));
	  p.put("TokenReader#IgnoreComments", new Boolean(getIgnoreComments()));
	  p.put("TokenReader#IgnoreCrLf", new Boolean(getIgnoreCrLf()));
	  p.put("TokenReader#TrimWhiteSpace", new Boolean(getTrimWhiteSpace()));
	  return p;
   }
  
   /**
    * The superclass applies its settings first, then Configurator applies the four TokenReader#
    * keys, looking for setters that take a java.lang.Boolean, which the Boolean overloads below
    * provide; ClassNotFoundException is wrapped to fit the declared throws.
    */
   public void setProperties(Properties p)
    throws ForeignException, ConfigurationException
   {
	  super.setProperties(p);
	  
	  try
	  {
	     Configurator.setPropertyByObject(this, p, "TokenReader#IgnoreWhiteSpace", new Class[] {Class.forName("java.lang.Boolean")});
	     Configurator.setPropertyByObject(this, p, "TokenReader#TrimWhiteSpace", new Class[] {Class.forName("java.lang.Boolean")});
	     Configurator.setPropertyByObject(this, p, "TokenReader#IgnoreComments", new Class[] {Class.forName("java.lang.Boolean")});
	     Configurator.setPropertyByObject(this, p, "TokenReader#IgnoreCrLf", new Class[] {Class.forName("java.lang.Boolean")});
	  }
	  catch(ClassNotFoundException e)
	  {
		throw new ForeignException(e);
	  }
	}
 
   /**
    * Reads from the configured character reader, failing with ParameterRequiredException when none
    * is set.
    */
   public PrimordialToken read()
    throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException
   {
	  PrimordialCharacterReader charReader = getCharacterReader();
	  if (charReader == null)
	  {
		throw new ParameterRequiredException("CharacterReader");
	  }

      return read(charReader);
   }

   /**
    * Returns the next token, and it is always the same Token instance overwritten on each call, so
    * callers must copy what they need before reading again. At end of input, END_OF_FILE comes
    * only from the START state or after white-space-only pcdata; any other partly read token
    * throws UnexpectedEofException.
    */
   public PrimordialToken read(PrimordialCharacterReader charReader)
    throws ForeignException, ConfigurationException, com.melrolio.util.gpf.ParseException
   {
	  // Clears the buffer and state before scanning; ignored comments and ignored white space call
	  // reset() again inside the loop to start over on the next token.
	  reset();
	  
	  char ch;
	  
	  loop:
	  for (;;)
	  {
	     // After unread() no characters are consumed, and the previous token comes back with its
	     // old type and lexeme, because the lexeme is not rebuilt below.
	     if (tokenPushedBack == true) 
	     {
		    break;
		 }
	  
	     try
		 {
		    // With IgnoreCrLf set, CR and LF are dropped here, so they never end a reference name
		    // or count as pcdata white space.
		    do
		    {
		       ch = charReader.read();
		    }
		    while(ignoreCrLf && crLfChars.get(ch));
		 }
		 catch (EOFException e)
		 {
			switch(currentState)
			{
			   case State.START:
			   {
		          // Each token type pairs with the id set beside it.
		          currentToken.setTokenType(Token.Type.END_OF_FILE);
		          currentToken.setId(getEofId());
				  break;
			   }
			   case State.CONSUME_PCDATA:
			   {
				  // Trailing white-space-only pcdata is returned as WHITE_SPACE, or replaced by
				  // END_OF_FILE when white space is ignored; pcdata holding other characters never
				  // got its closing '<' and is an error.
				  if (pcdataIsAllWhiteSpace == true)
				  {
					 if (ignoreWhiteSpace == true) 
					 {
		                currentToken.setTokenType(Token.Type.END_OF_FILE);
	                    currentToken.setId(getEofId());
					 } else
					 {
			            currentToken.setTokenType(Token.Type.WHITE_SPACE);
		                currentToken.setId(getWhiteSpaceId());
					 }
				  }
				  else
				  {
					 throw new UnexpectedEofException(currentToken);
				  }
				  break;
			   }
			   default:
			   {
				  throw new UnexpectedEofException(currentToken);
			   }
			}
			// Leaves the read loop with the end-of-file or white-space token just set.
			break;
	     }
		  
	     switch (currentState)
	     {
	        case State.START:
	        {
		       switch (ch)
		       {
		          case SpecialChar.OPEN_MARKUP:
			      {
			         currentState = State.MARKUP_DETECTED;
			         break;
				  }
		          // '&' opens a pcdata token that starts with a reference; the name collects in
		          // currentGeneralParameter, not in the buffer.
		          case SpecialChar.OPEN_GENERAL_PARAMETER:
			      {
			         currentToken.setTokenType(Token.Type.PCDATA);
		             currentToken.setId(getPcdataId());
			         currentState = State.CONSUME_GENERAL_PARAMETER;
			         break;
				  }
		          default:
			      {
			         currentToken.setTokenType(Token.Type.PCDATA);
		             currentToken.setId(getPcdataId());
				     currentState = State.CONSUME_PCDATA;
				     // The first character sets the all-white-space flag; later pcdata characters
				     // can only clear it.
				     if (whiteSpaceChars.get(ch) == true)
				     {
				        pcdataIsAllWhiteSpace = true;
				     }
				     else
				     {
				        pcdataIsAllWhiteSpace = false;
				     }
				     // Substitute spaces for newlines in pcdata
				     if (ch == SpecialChar.NEWLINE) ch = SpecialChar.SPACE;
				     stashCharInToken(ch);
			         break;
		          }
		       }
			   break;
		    }
                case State.MARKUP_DETECTED:
                {
                       switch (ch)
                       {
                          // '<!' leads either to a comment ('<!--') or to a marked section
                          // ('<![').
                          case SpecialChar.NON_TAG:
                         {
                                currentState = State.CHECK_FOR_CDATA_OR_COMMENT;
                                break;
                         }
                          case SpecialChar.END_TAG:
                         {
                                currentToken.setTokenType(Token.Type.END_TAG);
                                currentToken.setId(getEndTagId());
                                currentState = State.END_TAG_DETECTED;
                                break;
                         }
                          default:
                         {
                                // A start tag name must begin with a letter or '_'; anything else
                                // makes the whole construct invalid markup.
                                if (initialNameChars.get(ch) == true)
                                {
                                   currentToken.setTokenType(Token.Type.START_TAG);
                                   currentToken.setId(getStartTagId());
                                   currentState = State.CONSUME_VALID_TAG;

                                   stashCharInToken(ch);
                                   break;
                                }
                                else
                                {
                                   handleInvalidMarkup();
                                   break;
                                }
                         }
                       }             // switch (ch)
                	break;
                }
           // Start and end tags both land here: name characters are buffered until '>', which ends
           // the token and is not stored. Tags take no attributes, so a space inside a tag, as in
           // '<OFX >', turns the token into INVALID_MARKUP.
           case State.CONSUME_VALID_TAG:
              {
                switch(ch)
            {
               case SpecialChar.CLOSE_MARKUP :
               {
                  break loop;
               }
               default :
               {
                  if (nameChars.get(ch) == true)
                  {
                     stashCharInToken(ch);
                  }
                  else
                  {
                     // Characters already buffered stay in the lexeme and the offending one is
                     // dropped; for example, '<A B>' gives invalid markup with the lexeme 'AB'.
                     handleInvalidMarkup();
                  }
                  break;
               }
            }
            break;            
              }
      case State.END_TAG_DETECTED:
         {
               // After '</', the first name character follows the same rule as for a start tag,
               // and scanning then continues in CONSUME_VALID_TAG.
               if (initialNameChars.get(ch) == true)
            {
               stashCharInToken(ch);
               currentState = State.CONSUME_VALID_TAG;
               break;
            }
            else
            {
               handleInvalidMarkup();
               break;
            }
         }
      case State.CHECK_FOR_CDATA_OR_COMMENT:
         {
            switch (ch)
            {
               case SpecialChar.COMMENT :
               {
                  currentState = State.CHECK_FOR_COMMENT_START;
                  break;
               }
               // delimSeqIndex is zeroed here because the white space and the 'C' that follow
               // leave it untouched until the keyword check.
               case SpecialChar.CDATA_START :
               {
                  currentState = State.CONSUME_PRE_CDATA_WS;
                  delimSeqIndex = 0;
                  break;
               }
               default :
               {
                  handleInvalidMarkup();
                  break;
               }
            }
            break;
         }
      // White space may sit between '[' and the keyword, as in '<![ CDATA['; the 'C' is checked
      // here and 'DATA' in CHECK_FOR_CDATA_START.
      case State.CONSUME_PRE_CDATA_WS:
         {
            switch (ch)
            {
               case SpecialChar.FIRST_CHAR_CDATA_KEYWORD :
               {
                  currentState = State.CHECK_FOR_CDATA_START;
                  break;
               }
               default :
               {
                  if (whiteSpaceChars.get(ch)) break;
                  handleInvalidMarkup();
                  break;
               }
            }
            break;
         }
      case State.CHECK_FOR_COMMENT_START:
         {
            // A second '-' completes '<!--'; neither dash is stored.
            if (ch == SpecialChar.COMMENT)
            {
               currentToken.setTokenType(Token.Type.COMMENT);
               currentToken.setId(getCommentId());
               currentState = State.CONSUME_COMMENT;
            }
            else
            {
               handleInvalidMarkup();
            }
            break;
         }
      case State.CONSUME_COMMENT:
         {
            // A '-' may begin the '-->' closer, so it is held back instead of stored.
            if (ch == SpecialChar.COMMENT)
            {
               currentState = State.CHECK_FOR_COMMENT_END;
               delimSeqIndex = 0;
            }
            else
            {
               stashCharInToken(ch);
            }            
            break;
         }
      case State.CHECK_FOR_COMMENT_END:
         {
            // delimSeqIndex counts the dashes held back and is post-incremented even on a
            // mismatch, which the branches below rely on. Trace for the text 'a--->': the first
            // '-' enters this state and the second matches COMMENT_END[0]. The third '-' fails
            // against '>' and takes the '-' branch, storing one dash and restarting at index 1.
            // Then '>' completes the closer, leaving the lexeme 'a-'.
            if (ch == DelimSeq.COMMENT_END[delimSeqIndex++])
            {
               if (delimSeqIndex == DelimSeq.COMMENT_END.length)
               {
                  // An ignored comment is thrown away and scanning starts over for the next token
                  // within the same call.
                  if (ignoreComments) 
                  {
			     	 reset();
                  }
			      else
			      {
				     break loop;
			      }
               }
            }
            else if (ch == SpecialChar.COMMENT)
            {
               stashCharInToken(SpecialChar.COMMENT);
               delimSeqIndex = 1;
            }
            else
            {
               // Not a closer: the held-back dashes are restored before the current character, so
               // 'a-b' stores one '-' and 'a--b' stores two.
               currentState = State.CONSUME_COMMENT;
               for (int i = 0; i < delimSeqIndex; i++)
               {
                  stashCharInToken(SpecialChar.COMMENT);
               }
               stashCharInToken(ch);
            }
            break;
         }
      case State.CHECK_FOR_CDATA_START:
         {
               // Matches 'D', 'A', 'T', 'A' one per character after the 'C'; any mismatch makes
               // the section invalid markup.
               if (ch == DelimSeq.CDATA_START[delimSeqIndex++])
            {
               if (delimSeqIndex == DelimSeq.CDATA_START.length)
               {
                  // The keyword is complete; white space may come before the second '['.
                  currentState = State.CONSUME_POST_CDATA_WS;
                  currentToken.setTokenType(Token.Type.CDATA_SECTION);
                  currentToken.setId(getCdataSectionId());
               }
            }
            else
            {
               handleInvalidMarkup();
            }
            break;
         }
      case State.CONSUME_POST_CDATA_WS:
         {
            switch (ch)
            {
               case SpecialChar.CDATA_START :
               {
                  currentState = State.CONSUME_CDATA;
                  break;
               }
               default :
               {
                  if (whiteSpaceChars.get(ch)) break;
                  handleInvalidMarkup();
                  break;
               }
            }
            break;
         }
      case State.CONSUME_CDATA:
         {
            // ']' may begin the ']]>' closer and is held back, as '-' is in comments.
            if (ch == SpecialChar.CDATA_END)
            {
               currentState = State.CHECK_FOR_CDATA_END;
               delimSeqIndex = 0;
            }
            else
            {
               stashCharInToken(ch);
            }
            break;
         }
      case State.CHECK_FOR_CDATA_END:
         {
               // Uses the same held-back counting as CHECK_FOR_COMMENT_END, with ']' in place of
               // '-'; for example, 'x]]]>' gives the lexeme 'x]'.
               if (ch == DelimSeq.CDATA_END[delimSeqIndex++])
               {
                  if ((delimSeqIndex == DelimSeq.CDATA_END.length) && (delimSeqIndex == DelimSeq.COMMENT_END.length))
                  {
			         break loop;
                  }
               }
            else if (ch == SpecialChar.CDATA_END)
            {
               stashCharInToken(SpecialChar.CDATA_END);
               delimSeqIndex = 1;
            }
            else
            {
			   currentState = State.CONSUME_CDATA;
               for (int i = 0; i < delimSeqIndex; i++)
               {
                  stashCharInToken(SpecialChar.CDATA_END);
               }
               stashCharInToken(ch);
            }
            break;
         }
      case State.CONSUME_INVALID_MARKUP:
         {
			// Everything up to the next '>' belongs to the invalid markup token, with no nesting
			// or quoting.
			if (ch == SpecialChar.CLOSE_MARKUP)
			{
		      break loop;
	   	    }
		    else
		    {
               stashCharInToken(ch);
			}
            break;
         }
	  case State.CONSUME_GENERAL_PARAMETER:
	     {
	    	// The end of the general parameter is indicated
	    	// by ';', '<' or white space
	    	
	    	if ((ch == SpecialChar.CLOSE_GENERAL_PARAMETER)||(ch == SpecialChar.OPEN_MARKUP)||(whiteSpaceChars.get(ch) == true))
	    	{
	    		String replacement;
	    		
	    		// Lookup uses the exact name. "&amp;" gives "&", "&lt x" gives "< x", and "&foo;"
	    		// stays "&foo;".
	    		replacement = (String) generalParameters.get(currentGeneralParameter.toString());
	    		
	    		if (replacement == null)
	    		{
	    			// We didn't find a match, so we'll treat the general parameter
	    			// reference as plain pcdata.
		    		stashCharInToken(SpecialChar.OPEN_GENERAL_PARAMETER);
	    	    	for (int i = 0; i < currentGeneralParameter.length(); i ++)
	    	    	{
	    	    		stashCharInToken(currentGeneralParameter.charAt(i));
	    	    	}
	    	    	// In this branch the terminator is kept as text, except '<', which is handed
	    	    	// back so that CONSUME_PCDATA ends the token on it.
	    	    	if (ch == SpecialChar.OPEN_MARKUP)
	    	    	{
	    	    		charReader.unread(ch);
	    	    	}
	    	    	else
	    	    	{
	    	    		stashCharInToken(ch);
	    	    	}
		    		
		    	    pcdataIsAllWhiteSpace = false;
	    		}
	    		else
	    		{
	    			// We found a match so we'll append
	    			// the contents of its replacement.
	    			// We will NOT mark it as
	    			// white space so it doesn't just disappear.
	    			
	    		    pcdataIsAllWhiteSpace = false;
    	    		for (int i = 0; i < replacement.length(); i ++)
    	    		{
    	    			stashCharInToken(replacement.charAt(i));
    	    		}
    	    		
	    	    	// When a match is found, the ';' is consumed, a white-space terminator is
	    	    	// stored after the replacement exactly as read (a newline is not turned into a
	    	    	// space), and '<' is handed back as above.
	    	    	if (ch == SpecialChar.OPEN_MARKUP)
	    	    	{
	    	    		charReader.unread(ch);
	    	    	}
  	    		    
	    	    	if (whiteSpaceChars.get(ch) == true)
    				{
    					stashCharInToken(ch);
    				}
	    		}

	    	    // Only a terminator starts a fresh name buffer; the pcdata token then continues
	    	    // after the reference.
	    	    currentGeneralParameter = new StringBuffer();
	    	    currentState = State.CONSUME_PCDATA;
	    	}
	    	else
	    	{
	    	    // Any other character extends the reference name, even one outside nameChars.
	    	    currentGeneralParameter.append(String.valueOf(ch));
	    	}
	    	
	        break;
	     }
      case State.CONSUME_PCDATA:
         {
			    switch (ch)
			    {
			    	case SpecialChar.OPEN_GENERAL_PARAMETER:
					{
				    	currentState = State.CONSUME_GENERAL_PARAMETER;
					    break;
					}
			    	case SpecialChar.OPEN_MARKUP:
					{
				    	// The '<' belongs to the next token, so it is pushed back before this
				    	// pcdata token ends.
				    	charReader.unread(ch);

				    	if (pcdataIsAllWhiteSpace == true)
				    	{
					       if (ignoreWhiteSpace == true)
					       {
						      // Ignored white space is dropped and the loop restarts in START,
						      // where the pushed-back '<' is read again.
						      reset();
						      continue;
					       } else
					       {
					          currentToken.setTokenType(Token.Type.WHITE_SPACE);
					          currentToken.setId(getWhiteSpaceId());
				    	   }
				    	}
    				    break loop;
					}
			    	default:
					{
						if (pcdataIsAllWhiteSpace && !whiteSpaceChars.get(ch))
						{
					    	pcdataIsAllWhiteSpace = false;
						}
					    // Substitute spaces for newlines in pcdata
    				    if (ch == SpecialChar.NEWLINE) ch = SpecialChar.SPACE;
    				    stashCharInToken(ch);
    					break;
					}
			    }
			    
			    break;
            }
         default :
         {
            // Reached for a state value that has no case above.
            throw new InvalidStateException(currentToken, currentState);
         }
      }
	  }
	  currentState = State.START;

      // A pushed-back token keeps its old lexeme; otherwise the lexeme comes from the buffer.
      // TrimWhiteSpace trims only PCDATA, so WHITE_SPACE tokens keep their spaces.
      if (tokenPushedBack == true)
      {
 		tokenPushedBack = false;
      }
      else
	  if (trimWhiteSpace && (currentToken.getTokenType() == Token.Type.PCDATA))
	  {
		currentToken.setLexeme(new String(charBuffer, 0, charBufferIndex).trim());
      }
      else
      {
        currentToken.setLexeme(new String(charBuffer, 0, charBufferIndex));
      }
      return currentToken;
   }

   /**
    * The argument is ignored and only a flag is set; the next read returns the token this reader
    * produced last.
    */
   public void unread(PrimordialToken token)
   {
      tokenPushedBack = true;
   }

   public boolean getIgnoreWhiteSpace()
   {
      return ignoreWhiteSpace;
   }

   public void setIgnoreWhiteSpace(boolean ignoreWhiteSpace)
   {
      this.ignoreWhiteSpace = ignoreWhiteSpace;
   }
   
   /**
    * This Boolean overload matches the signature setProperties asks Configurator for; a null
    * argument fails on booleanValue().
    */
   public void setIgnoreWhiteSpace(Boolean param)
   {
	   setIgnoreWhiteSpace(param.booleanValue());
   }
   
   public	boolean getTrimWhiteSpace()
   {
	   return trimWhiteSpace;
   }

   public void setTrimWhiteSpace(boolean trimWhiteSpace)
   {
      this.trimWhiteSpace = trimWhiteSpace;
   }
   
   public void setTrimWhiteSpace(Boolean param)
   {
	   setTrimWhiteSpace(param.booleanValue());
   }

   public boolean getIgnoreComments()
   {
      return ignoreComments;
   }

   public void setIgnoreComments(boolean ignoreComments)
   {
      this.ignoreComments = ignoreComments;
   }

   public void setIgnoreComments(Boolean param)
   {
	   setIgnoreComments(param.booleanValue());
   }

   public boolean getIgnoreCrLf()
   {
      return ignoreCrLf;
   }

   public void setIgnoreCrLf(boolean ignoreCrLf)
   {
      this.ignoreCrLf = ignoreCrLf;
   }

   public void setIgnoreCrLf(Boolean param)
   {
	   setIgnoreCrLf(param.booleanValue());
   }

   /**
    * Also gives the shared token a lexical context from the new reader, which reset() later
    * updates through updateLexicalContext before each token.
    */
   public void setCharacterReader(PrimordialCharacterReader charReader)
   {
	   super.setCharacterReader(charReader);
	   currentToken.setLexicalContext(charReader.createLexicalContext());
   }
   
   /**
    * Reports the runtime class of the token that read returns.
    */
   public Class getTokenClass()
   {
      return currentToken.getClass();
   }

   /**
    * Goes back to START and empties the buffer without shrinking it, leaving the token's type, id
    * and lexeme to be overwritten later; it also passes the token's lexical context to the
    * character reader to update.
    */
   private void reset()
   {
	  PrimordialCharacterReader charReader = getCharacterReader();
		
	  currentState = State.START;
	  charBufferIndex = 0;
	  charReader.updateLexicalContext(currentToken.getLexicalContext());
   }

   /**
    * The character that triggered this is not stored; CONSUME_INVALID_MARKUP collects the rest up
    * to '>'.
    */
   private void handleInvalidMarkup()
   {
      currentToken.setTokenType(Token.Type.INVALID_MARKUP);
      currentToken.setId(getInvalidMarkupId());
      currentState = State.CONSUME_INVALID_MARKUP;
   }

   /**
    * Appends one character and doubles the buffer when it is full; for example, the 2049th
    * character grows the initial 2048 chars to 4096, keeping what was already stored.
    */
   private void stashCharInToken(char ch)
   {
      if (charBufferIndex >= charBuffer.length)
      {
	 char[] newCharBuffer = new char[charBuffer.length * 2];
	 for (int i = 0; i < charBuffer.length; i++)
	 {
	    newCharBuffer[i] = charBuffer[i];
	 }
	 charBuffer = newCharBuffer;
      }
      charBuffer[charBufferIndex++] = ch;
   }

   /**
    * int constants for currentState; they only need to be distinct for the switch.
    */
   private static class State
   {
      public final static int START = 0;
      public final static int MARKUP_DETECTED = 1;
      public final static int CHECK_FOR_CDATA_OR_COMMENT = 2;
      public final static int CHECK_FOR_COMMENT_START = 3;
      public final static int CONSUME_COMMENT = 4;
      public final static int CHECK_FOR_COMMENT_END = 5;
      public final static int END_TAG_DETECTED = 6;
      public final static int CHECK_FOR_CDATA_START = 7;
      public final static int CONSUME_CDATA = 8;
      public final static int CHECK_FOR_CDATA_END = 9;
      public final static int CONSUME_VALID_TAG = 10;
      public final static int CONSUME_INVALID_MARKUP = 11;
      public final static int CONSUME_PCDATA = 12;
      public final static int CONSUME_GENERAL_PARAMETER = 13;
      public final static int ACCEPT = 14;
      public final static int CONSUME_PRE_CDATA_WS = 15;
      public final static int CONSUME_POST_CDATA_WS = 16;
   }

   private static class SpecialChar
   {
      public final static char OPEN_MARKUP = '<';
      public final static char CLOSE_MARKUP = '>';
      public final static char END_TAG = '/';
      public final static char NON_TAG = '!';
      public final static char OPEN_GENERAL_PARAMETER = '&';
      public final static char CLOSE_GENERAL_PARAMETER = ';';
      public final static char COMMENT = '-';
      public final static char CDATA_START = '[';
      public final static char CDATA_END = ']';
      public final static char FIRST_CHAR_CDATA_KEYWORD = 'C';
      public final static char SPACE = ' ';
      public final static char TAB = '\t';
      public final static char NEWLINE = '\n';
      public final static char RETURN = '\r';
   }

   /**
    * The characters expected after the first delimiter character has been seen: COMMENT_END after
    * a '-', CDATA_START after 'C', CDATA_END after ']'.
    */
   private static class DelimSeq
   {
      public final static char[] COMMENT_END = new char[]
      {
         SpecialChar.COMMENT, SpecialChar.CLOSE_MARKUP
      };
      public final static char[] CDATA_START = new char[] 
      {
          'D', 'A', 'T', 'A'
      };
      public final static char[] CDATA_END = new char[]
      {
         SpecialChar.CDATA_END, SpecialChar.CLOSE_MARKUP
      };
   }

   /**
    * Carries the scan position between characters within one read; each read starts it from START.
    */
   private int currentState = State.START;
   private boolean ignoreWhiteSpace = false;
   private boolean trimWhiteSpace = false;
   private boolean ignoreComments = false;
   private boolean ignoreCrLf = false;
   /**
    * Lexeme of the token being read; only indices below charBufferIndex are valid.
    */
   private char[] charBuffer = new char[2048];
   private int charBufferIndex = 0;
   /**
    * The single token instance returned by every read.
    */
   private Token currentToken = new Token();
   private boolean tokenPushedBack = false;
   /**
    * True while every pcdata character so far is white space; it decides between WHITE_SPACE and
    * PCDATA.
    */
   private boolean pcdataIsAllWhiteSpace = false;
   /**
    * Position within the DelimSeq array currently being matched.
    */
   private int delimSeqIndex = 0;
   private BitSet nameChars = new BitSet();
   private BitSet initialNameChars = new BitSet();
   private BitSet whiteSpaceChars = new BitSet();
   private BitSet crLfChars = new BitSet();
   /**
    * Keys are matched exactly as written, so "&AMP;" stays literal text.
    */
   private Hashtable generalParameters = new Hashtable();
   /**
    * Name of the reference being read, without the '&' or the terminator.
    */
   private StringBuffer currentGeneralParameter = new StringBuffer();
}
