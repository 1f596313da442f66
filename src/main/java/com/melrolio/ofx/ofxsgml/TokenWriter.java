/*
 * Writes tokens to a BufferedWriter data sink, optionally laying out OFX SGML one element per line
 * with nested indentation. Each write chooses line breaks and indentation from the current token
 * id and the id of the last non-comment token, kept in previousTokenId. The Indentation helper
 * tracks depth, going up on start tags and down after end tags. When OmitEndTagOnPcdata is set, an
 * end tag that directly follows character data is dropped unless that data is bracketed, and
 * reset() restores the initial layout state.
 */
package com.melrolio.ofx.ofxsgml;

import com.melrolio.lang.ForeignException;
import com.melrolio.sgml.TokenId;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;
import com.melrolio.util.gpf.PrimordialToken;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Properties;

public class TokenWriter extends com.melrolio.util.gpf.TokenWriter
{
   public void setProperties(Properties p)
    throws ForeignException, ConfigurationException
   {
      super.setProperties(p);      
      
	  try
	  {
	     Configurator.setPropertyByObject(this, p, "TokenWriter#HumanReadable", new Class[] {Class.forName("java.lang.Boolean")});
	     Configurator.setPropertyByObject(this, p, "TokenWriter#OmitEndTagOnPcdata", new Class[] {Class.forName("java.lang.Boolean")});
	  }
	  catch(ClassNotFoundException e)
	  {
		throw new ForeignException(e);
	  }
   }

   /**
    * Also replaces any indent string set through setIndentString with three spaces.
    */
   public void	reset()
   {
      ofxFirstTime = true;
      previousTokenId = null;
      indentation = new Indentation("   ");
   }

   /**
    * The sink is cast to BufferedWriter, so it must be one, and ids are compared by identity with
    * the shared start and end tag ids. Trace for <OFX><A>x</A></OFX>: OFX is written flush, and A
    * follows a start tag, so it gets a newline, one indent level, then A; x follows. </A> is
    * written only if x's id is bracketed, then comes a newline and a return to level zero. </OFX>
    * follows an end tag, so it gets the current indentation, then a newline.
    */
   public void write(PrimordialToken token)
    throws ForeignException, ConfigurationException
   {
	  BufferedWriter out = (BufferedWriter) getDataSink();
  	  if (out == null)
  	  {
  	     throw new ParameterRequiredException("DataSink");
  	  }
  	  
	  com.melrolio.sgml.TokenId tokenId = (TokenId)token.getId();

      try
      {
         if (tokenId == startTagId && humanReadable)
		 {
	    	// The first start tag gets no newline or indentation and does not raise the level.
	    	if (ofxFirstTime)
	    	{
			   ofxFirstTime = false;
	    	}
	    	else
			{
			   if (previousTokenId == startTagId) out.newLine();
			   indentation.promote();
			   out.write(indentation.toString());
			}
		  }
		  else if (tokenId == endTagId && humanReadable && previousTokenId == endTagId)
		  {
			 out.write(indentation.toString());
		  }
		  
		  if (tokenId == endTagId)
		  {
			 if (omitEndTagOnPcdata && previousTokenId.isCharacterData())
    		 {
    		    if (previousTokenId.isBracketed()) out.write(token.toString());
    		 }
    		 else
    		 {
    		    out.write(token.toString());
    		 }
		  }
		  else
		  {
		     out.write(token.toString());
		  }
		  
		  // Every end tag gets a newline and a demotion, including one left out above, so depth
		  // stays matched to start tags.
		  if (tokenId == endTagId && humanReadable)
		  {
			 out.newLine();
			 indentation.demote();
		  }
      }
      catch (IOException e)
      {
		 throw new ForeignException(e);
      }
      
      // Comments are not remembered, so layout after a comment follows the token before it.
      if (tokenId != Token.getCommentId())
      {
         previousTokenId = tokenId;
      }
   }

   /**
    * Replaces the depth tracker, so any indentation already built up is lost.
    */
   public void setIndentString(String indentString)
   {
      indentation = new Indentation(indentString);
   }

   public boolean getOmitEndTagOnPcdata()
   {
      return omitEndTagOnPcdata;
   }

   public void setOmitEndTagOnPcdata(boolean omitEndTagOnPcdata)
   {
      this.omitEndTagOnPcdata = omitEndTagOnPcdata;
   }
   
   public void setOmitEndTagOnPcdata(Boolean param)
   {
	   omitEndTagOnPcdata = param.booleanValue();
   }

   public boolean	getHumanReadable()
   {
	   return humanReadable;
   }
   
   
   public void setHumanReadable(boolean humanReadable)
   {
      this.humanReadable = humanReadable;
   }
   
   public void setHumanReadable(Boolean param)
   {
	   humanReadable = param.booleanValue();
   }

   private class Indentation
   {
      Indentation(String indentChars)
      {
	 this.indentChars = indentChars;
      }

      public void promote()
      {
	  indentation.append(indentChars);
      }

      public void demote()
      {
	 // Keeps the level from going below zero when end tags outnumber promotions.
	 if (indentation.length() >= indentChars.length())
	 {
	    indentation.setLength(indentation.length() - indentChars.length());
	 }
      }

      public String toString()
      {
		 return indentation.toString();
      }

      private StringBuffer indentation = new StringBuffer();
      private String indentChars;
   }

   private boolean ofxFirstTime = true;
   private TokenId	previousTokenId = null;
   private Indentation indentation = new Indentation("   ");
   /**
    * Looked up once per writer and compared by reference in write.
    */
   private Object	startTagId = Token.getStartTagId();
   private Object	endTagId = Token.getEndTagId();
   private boolean omitEndTagOnPcdata = true;
   private boolean humanReadable = true;
}
