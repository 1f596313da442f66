package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;

import java.io.IOException;

/**
 * Document that validates while parsing unless the input source says otherwise.
 */
public class Document
   extends com.melrolio.sdom2.reference.Document
{
   protected Document(com.melrolio.sdom2.Factory factory)
   {
      super(factory);
   }

   protected Document(com.melrolio.sdom2.Factory factory, String namespace, String tag)
   {
      super(namespace, tag, factory);
   }

   /**
    * Override the marshal(InputSource) method from the Document base class so that the
    * document is, by default, validated as it is parsed.
    * If a user wishes NOT to do validation as the document is parsed, then the user
    * should set the "validateOnParse" property to false in the InputSource that
    * is passed in.
    */
   public void marshal(InputSource inputSource)
      throws UnsupportedOperationException, IOException, ParseException
   {
       //default is to validate on parse
       if (inputSource.getProperty("validateOnParse") == null)
       {
          // This is set only when the property is absent, so an explicit value such as "false" is
          // kept. It has to be set before super.marshal reads the source.
          inputSource.setProperty("validateOnParse", "true");
       }

       super.marshal(inputSource);
    }

   public void setRoot(Element root)
   {
      super.setRoot(root);
   }
}
