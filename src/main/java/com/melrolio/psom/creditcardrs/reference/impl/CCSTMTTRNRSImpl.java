/*
 * Represents a credit-card statement transaction response: a composite element holding a
 * ResponseTranInfo group (TRNUID, STATUS and an optional CLTCOOKIE) followed by an optional
 * CCSTMTRS statement. A static initializer builds a two-level ModelGroup that all instances share,
 * and the constructor appends one group slot per child in the same order. The createElementGroup
 * override lets createResponseTranInfo obtain a typed ResponseTranInfoImpl, while the constructor
 * still receives generic groups. Parsing, validation, location lookup and cloning use the same
 * steps as CCSTMTRSImpl.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class CCSTMTTRNRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements CCSTMTTRNRS
{

   /**
    * Built once at class load and shared by every instance through getModelGroup.
    */
   private static ModelGroup modelGroup = null;

   // INHERIT Javadocs
   public ElementGroup createElementGroup (String name, int type)
   {
      // The constructor passes OCCURRENCE_SEQUENCE and so gets the generic group from super. Any other type, such
      // as the UNKNOWN from createResponseTranInfo, yields a ResponseTranInfoImpl with no parent, in
      // this element's namespace.
      if (type != ElementGroup.OCCURRENCE_SEQUENCE)
      {
         if (name.equals("ResponseTranInfo"))
         {
            QName qName = factory.getQName(name,super.qName.getNamespace());
            return new ResponseTranInfoImpl(qName,null,factory);
         }
      }
      return super.createElementGroup (name,type);
   }

   static
   {
      initModelGroup ();
   };

   /**
    * Uses the stack to nest groups: particle1 is pushed as the outer list, the inner sequence is
    * built separately, and particle1 is then popped to receive it.
    */
   private static void initModelGroup ()
   {
      Factory factory = Factory.getFactory();
      List tmpList = null;
      Object sdomConst = null;
      Stack cList = new Stack ();
      if (sdomConst != null)
         cList.push (sdomConst);
      QName qName;
      LinkedList particle1 = new LinkedList();
            // Pushing particle1 is what makes the later pop return a list. The unguarded add for
            // CCSTMTRS depends on it, because tmpList would otherwise be null there.
            if (particle1 != null) cList.push(particle1);
      List seqParts = new java.util.LinkedList ();
      // Inner sequence: TRNUID and STATUS carry bounds 1,1 and CLTCOOKIE carries 0,1.
      qName = factory.getGlobalElementQName ("TRNUID");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("STATUS");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("CLTCOOKIE");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      com.melrolio.sdom2.reference.ModelGroup seqGroup = new com.melrolio.sdom2.reference.ModelGroup (
                              seqParts, (byte) 0);
      // The pop returns particle1, which so far holds nothing.
      if (!cList.empty()) {
                  tmpList = (List)cList.pop();
               }
               else tmpList = null;
      // Unlike the element particles, this byte-1 particle carries both the ResponseTranInfo QName
      // and the nested seqGroup, which ties the inner sequence to that name.
      qName = factory.getGlobalElementQName ("ResponseTranInfo");
      if (tmpList != null)
            tmpList.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 1, 
                              qName,
                              seqGroup,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("CCSTMTRS");
      // CCSTMTRS follows as an element particle with bounds 0,1.
      tmpList.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      // particle1, which now holds two particles, becomes the outer sequence.
      com.melrolio.sdom2.reference.ModelGroup outerGroup = new com.melrolio.sdom2.reference.ModelGroup (
                              tmpList, (byte) 0);
      // The stack is empty again, so tmpList becomes null and outerGroup is stored without further
      // wrapping.
      if (!cList.empty()) {
                  tmpList = (List)cList.pop();
               }
               else tmpList = null;
      if (tmpList != null)
            tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                              (byte) 1, 
                              null,
                              outerGroup,
                              1,
                              1));
      modelGroup = outerGroup;
   }

   public com.melrolio.sdom2.ModelGroup getModelGroup ()
   {
      return modelGroup;
   }

   // INHERIT Javadocs
   public void marshal (InputSource is) throws UnsupportedOperationException, IOException, ParseException
   {
      // Sets validateOnParse only when the caller left it unset, so an explicit value from the
      // caller is kept.
      if (is.getProperty ("validateOnParse") == null)
         is.setProperty ("validateOnParse", "true");
      super.marshal (is);
   }

   // INHERIT Javadocs
   public ResponseTranInfo getResponseTranInfo ()
   {
      // Tries a direct child element first, then the group slot, returning the slot only when it
      // implements ResponseTranInfo and null otherwise. That slot is where createResponseTranInfo
      // places its result. getCCSTMTRS follows the same steps.
      ResponseTranInfo element = (ResponseTranInfo) super.getElement ("ResponseTranInfo");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("ResponseTranInfo");
      if ((elemGroup != null) && (elemGroup instanceof ResponseTranInfo))
         return (ResponseTranInfo) super.getElementGroup ("ResponseTranInfo");
      return null;
   }

   // INHERIT Javadocs
   public CCSTMTRS getCCSTMTRS ()
   {
      CCSTMTRS element = (CCSTMTRS) super.getElement ("CCSTMTRS");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("CCSTMTRS");
      if ((elemGroup != null) && (elemGroup instanceof CCSTMTRS))
         return (CCSTMTRS) super.getElementGroup ("CCSTMTRS");
      return null;
   }

   // INHERIT Javadocs
   public CCSTMTTRNRS setResponseTranInfo (ResponseTranInfo elem)
   {
      // Stores the value through the inherited group setter and returns this for chaining;
      // setCCSTMTRS does the same.
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCSTMTTRNRS setCCSTMTRS (CCSTMTRS elem)
   {
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public ResponseTranInfo createResponseTranInfo ()
   {
      // Passes UNKNOWN so that the createElementGroup override builds a ResponseTranInfoImpl instead of
      // a generic group.
      ElementGroup elemGroup = createElementGroup ("ResponseTranInfo", ElementGroup.UNKNOWN);
      ResponseTranInfo elem = (ResponseTranInfo) elemGroup;
      setResponseTranInfo (elem);
      return elem;
   }

   // INHERIT Javadocs
   public CCSTMTRS createCCSTMTRS ()
   {
      // CCSTMTRS is an element rather than a group here, so it comes from the factory, unlike
      // ResponseTranInfo.
      CCSTMTRS elem = (CCSTMTRS) factory.createElement ("CCSTMTRS");
      setCCSTMTRS (elem);
      return elem;
   }

   protected CCSTMTTRNRSImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory f )
   {
      // Two slots in model-group order. The OCCURRENCE_SEQUENCE type keeps the createElementGroup
      // override out of this path.
      super( qName, parent, f, ElementGroup.ORDERED_SET );
      append (f.createElementGroup ("ResponseTranInfo", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("CCSTMTRS", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   // INHERIT Javadocs
   public com.melrolio.xpath.NodeSet selectNodes (String xpathExpr) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes (this, xpathExpr);
   }

   // INHERIT Javadocs
   public void validate () throws com.melrolio.sdom2.ValidationException
   {
      // The boolean is false in the validate variants and true in the recursivelyValidate
      // variants; only the null-handler variants declare ValidationException.
      ModelGroupValidator.validateElement (this, null, false);
   }

   // INHERIT Javadocs
   public void recursivelyValidate () throws com.melrolio.sdom2.ValidationException
   {
      ModelGroupValidator.validateElement (this, null, true);
   }

   // INHERIT Javadocs
   public void validate (com.melrolio.sdom2.ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement (this, errorHandler, false);
   }

   // INHERIT Javadocs
   public void recursivelyValidate (com.melrolio.sdom2.ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement (this, errorHandler, true);
   }

   // INHERIT Javadocs
   public int getLineNumber ()
   {
      // Returns -1 when the SDOM2 location attribute is missing or is not a LocationAttribute;
      // getColumnNumber uses the same test.
      Attribute a = super.getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (a != null && a instanceof LocationAttribute)
         return ((LocationAttribute) a).getLineNumber();
      return -1;
   }

   // INHERIT Javadocs
   public int getColumnNumber ()
   {
      Attribute a = super.getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (a != null && a instanceof LocationAttribute)
         return ((LocationAttribute) a).getColumnNumber();
      return -1;
   }

   private CCSTMTTRNRS cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The clone is built with a null parent, so it starts detached from this element's tree.
      CCSTMTTRNRSImpl myClone = new CCSTMTTRNRSImpl(qName,null,factory);
      if (deep)
      {
         // Deep: each attribute and the child group are copied with cloneNode(true).
         Iterator attribs = this.getAttributeIterator();
         while (attribs.hasNext())
         {
            Attribute a = (Attribute)attribs.next();
            myClone.setAttribute((Attribute)a.cloneNode(true));
         }
         if (this.group != null)
         {
            myClone.group = (SAX2Aware)this.group.cloneNode(true);
         }
      }
      else
      {
         // Shallow: the clone shares this element's attribute map and child group objects, so
         // changes made through either element show in both.
         myClone.attribMap = this.attribMap;
         myClone.group = this.group;
      }
      return myClone;
   }

   public Node cloneNode (boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   public CCSTMTTRNRS deepClone ()
   {
      // Returns null instead of throwing when cloning fails, as shallowClone does.
      try {
      return cloneThis(true);
      } catch (CloneNotSupportedException e) {return null;}
   }

   public CCSTMTTRNRS shallowClone ()
   {
      try {
      return cloneThis(false);
      } catch (CloneNotSupportedException e) {return null;}
   }

   public static com.melrolio.sdom2.Document marshalInstance (String fileOrURL) throws java.io.IOException, ParseException
   {
      com.melrolio.sdom2.Factory f = Factory.getFactory();
      File file = new File(fileOrURL);
      String documentId = fileOrURL;
      // An existing file path is turned into its file URL; any other string is passed on unchanged
      // as the document id.
      if (file.exists())
      {
         try
         {
            documentId = file.toURL().toString();
         }
         catch (java.net.MalformedURLException mue)
         {
            throw new java.io.IOException("Unable to create URL from file: "+fileOrURL);
         }
      }
      InputSource is = f.createInputSource(documentId);
      // Forces validation, and sets a CCSTMTTRNRS root before marshal so that the parsed content
      // fills it.
      is.setProperty ("validateOnParse", "true");
      com.melrolio.sdom2.Document sDoc = f.createDocument();
      sDoc.setRoot ((CCSTMTTRNRS)f.createElement("CCSTMTTRNRS"));
      sDoc.marshal(is);
      return sDoc;
   }


   public static void main (String args[]) throws java.io.IOException, ParseException
   {
      // Takes the path or URL from the first argument, writes the document as formatted UTF-8 XML,
      // and flushes System.out without closing it.
      com.melrolio.sdom2.Document sDoc = marshalInstance(args[0]);
      java.io.OutputStream os = System.out;
      new OutputStreamFormattedXMLWriter(os,"UTF-8").writeDocument (sDoc);
      os.flush();
   }

}
