/*
 * Represents a credit-card statement response as a composite node whose children follow a fixed
 * order: CURDEF, CCACCTFROM, an optional BANKTRANLIST, LEDGERBAL, then optional AVAILBAL, BALLIST
 * and MKTGINFO. A static initializer builds one ModelGroup that describes that order, and all
 * instances share it. Each constructor appends one empty element group per child in the same
 * order, so the getters, setters and validators work against matching slots. Structured children
 * are read and written through the inherited element and element-group lookups, while CURDEF and
 * MKTGINFO are exposed as plain strings backed by data elements. Parsing goes through marshal or
 * the static marshalInstance, both of which set validateOnParse. Cloning either copies or shares
 * the attribute map and child group.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.AVAILBAL;
import com.melrolio.psom.creditcardrs.reference.BALLIST;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CURDEF;
import com.melrolio.psom.creditcardrs.reference.LEDGERBAL;
import com.melrolio.psom.creditcardrs.reference.MKTGINFO;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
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
import java.util.List;
import java.util.Stack;

public class CCSTMTRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements CCSTMTRS
{

   /**
    * Built once by the static block and returned as-is by getModelGroup, so every instance sees
    * the same object and a change to it would show in all of them.
    */
   private static ModelGroup modelGroup = null;

   /**
    * Runs at class load, so the model group exists before any constructor or getModelGroup call
    * needs it.
    */
   static
   {
      initModelGroup ();
   };

   /**
    * Builds the particle list in schema order; each element particle names a global element by
    * QName, passes no nested group, and ends with the bounds 1,1 for required children or 0,1 for
    * optional ones.
    */
   private static void initModelGroup ()
   {
      Factory factory = Factory.getFactory();
      List tmpList = null;
      Object sdomConst = null;
      Stack cList = new Stack ();
      // sdomConst is null, so nothing is pushed and the stack stays empty through the rest of this
      // method.
      if (sdomConst != null)
         cList.push (sdomConst);
      QName qName;
      List seqParts = new java.util.LinkedList ();
      // This particle order matches the order of the groups the constructor appends.
      qName = factory.getGlobalElementQName ("CURDEF");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("CCACCTFROM");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("BANKTRANLIST");
      // BANKTRANLIST is the first optional child, with lower bound 0 and upper bound 1; AVAILBAL,
      // BALLIST and MKTGINFO below use the same pair.
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      qName = factory.getGlobalElementQName ("LEDGERBAL");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              1,
                              1));
      qName = factory.getGlobalElementQName ("AVAILBAL");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      qName = factory.getGlobalElementQName ("BALLIST");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      qName = factory.getGlobalElementQName ("MKTGINFO");
      seqParts.add (new com.melrolio.sdom2.reference.ModelGroup.Particle (
                              (byte) 0, 
                              qName,
                              null,
                              0,
                              1));
      // Combines the seven particles into one group that keeps their listed order.
      com.melrolio.sdom2.reference.ModelGroup seqGroup = new com.melrolio.sdom2.reference.ModelGroup (
                              seqParts, (byte) 0);
      // With the stack empty, tmpList ends up null and no wrapping particle is added.
      if (!cList.empty()) {
                  tmpList = (List)cList.pop();
               }
               else tmpList = null;
      if (tmpList != null)
            tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                              (byte) 1, 
                              null,
                              seqGroup,
                              1,
                              1));
      // seqGroup itself becomes the model group because there was no outer list to nest it in.
      modelGroup = seqGroup;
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
   public CCACCTFROM getCCACCTFROM ()
   {
      // Looks first for a single child element by name and, if there is none, falls back to the
      // element-group slot, returning it only when it implements CCACCTFROM and null otherwise.
      // The other four structured getters follow the same two steps.
      CCACCTFROM element = (CCACCTFROM) super.getElement ("CCACCTFROM");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("CCACCTFROM");
      if ((elemGroup != null) && (elemGroup instanceof CCACCTFROM))
         return (CCACCTFROM) super.getElementGroup ("CCACCTFROM");
      return null;
   }

   // INHERIT Javadocs
   public BANKTRANLIST getBANKTRANLIST ()
   {
      BANKTRANLIST element = (BANKTRANLIST) super.getElement ("BANKTRANLIST");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("BANKTRANLIST");
      if ((elemGroup != null) && (elemGroup instanceof BANKTRANLIST))
         return (BANKTRANLIST) super.getElementGroup ("BANKTRANLIST");
      return null;
   }

   // INHERIT Javadocs
   public LEDGERBAL getLEDGERBAL ()
   {
      LEDGERBAL element = (LEDGERBAL) super.getElement ("LEDGERBAL");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("LEDGERBAL");
      if ((elemGroup != null) && (elemGroup instanceof LEDGERBAL))
         return (LEDGERBAL) super.getElementGroup ("LEDGERBAL");
      return null;
   }

   // INHERIT Javadocs
   public AVAILBAL getAVAILBAL ()
   {
      AVAILBAL element = (AVAILBAL) super.getElement ("AVAILBAL");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("AVAILBAL");
      if ((elemGroup != null) && (elemGroup instanceof AVAILBAL))
         return (AVAILBAL) super.getElementGroup ("AVAILBAL");
      return null;
   }

   // INHERIT Javadocs
   public BALLIST getBALLIST ()
   {
      BALLIST element = (BALLIST) super.getElement ("BALLIST");
      if (element != null)
         return element;
      ElementGroup elemGroup = super.getElementGroup ("BALLIST");
      if ((elemGroup != null) && (elemGroup instanceof BALLIST))
         return (BALLIST) super.getElementGroup ("BALLIST");
      return null;
   }

   // INHERIT Javadocs
   public CCSTMTRS setCCACCTFROM (CCACCTFROM elem)
   {
      // Hands the element to the inherited group setter and returns this so calls can be chained,
      // for example setCCACCTFROM(a).setLEDGERBAL(b); the other four setters work the same way.
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCSTMTRS setBANKTRANLIST (BANKTRANLIST elem)
   {
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCSTMTRS setLEDGERBAL (LEDGERBAL elem)
   {
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCSTMTRS setAVAILBAL (AVAILBAL elem)
   {
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCSTMTRS setBALLIST (BALLIST elem)
   {
      super.setElementGroup (elem);
      return this;
   }

   // INHERIT Javadocs
   public CCACCTFROM createCCACCTFROM ()
   {
      // Creates the child through the inherited factory and attaches it at once, so the returned
      // element is already part of this statement. The create methods below follow the same steps.
      CCACCTFROM elem = (CCACCTFROM) factory.createElement ("CCACCTFROM");
      setCCACCTFROM (elem);
      return elem;
   }

   // INHERIT Javadocs
   public BANKTRANLIST createBANKTRANLIST ()
   {
      BANKTRANLIST elem = (BANKTRANLIST) factory.createElement ("BANKTRANLIST");
      setBANKTRANLIST (elem);
      return elem;
   }

   // INHERIT Javadocs
   public LEDGERBAL createLEDGERBAL ()
   {
      LEDGERBAL elem = (LEDGERBAL) factory.createElement ("LEDGERBAL");
      setLEDGERBAL (elem);
      return elem;
   }

   // INHERIT Javadocs
   public AVAILBAL createAVAILBAL ()
   {
      AVAILBAL elem = (AVAILBAL) factory.createElement ("AVAILBAL");
      setAVAILBAL (elem);
      return elem;
   }

   // INHERIT Javadocs
   public BALLIST createBALLIST ()
   {
      BALLIST elem = (BALLIST) factory.createElement ("BALLIST");
      setBALLIST (elem);
      return elem;
   }

   // INHERIT Javadocs
   public String getCURDEF ()
   {
      String value = null;
      com.melrolio.sdom2.Data elem = null;
      // Checks for an attribute named CURDEF before the child element, so an attribute takes
      // precedence when both exist. The result is null when neither lookup yields a Data node.
      Object obj = super.getAttribute ("CURDEF");
      if (obj == null)
      {
         obj = super.getElement ("CURDEF");
         if ((obj != null) && (obj instanceof com.melrolio.sdom2.Data))
            elem = (com.melrolio.sdom2.Data) obj;
      }
      else
         elem = (com.melrolio.sdom2.Data) obj;
      // Casts the stored data to String, so the value held by the Data node has to be a String.
      if (elem != null)
         value = (String) elem.getData ();
      else
         value = null;
      return value;
   }

   public String getMKTGINFO ()
   {
      String value = null;
      com.melrolio.sdom2.Data elem = null;
      // Uses the same lookup as getCURDEF: the attribute first, then the child element, and null
      // when neither is found.
      Object obj = super.getAttribute ("MKTGINFO");
      if (obj == null)
      {
         obj = super.getElement ("MKTGINFO");
         if ((obj != null) && (obj instanceof com.melrolio.sdom2.Data))
            elem = (com.melrolio.sdom2.Data) obj;
      }
      else
         elem = (com.melrolio.sdom2.Data) obj;
      if (elem != null)
         value = (String) elem.getData ();
      else
         value = null;
      return value;
   }

   public CURDEF getCURDEFElement ()
   {
      // Unlike getCURDEF, this skips the attribute lookup and returns the child node itself rather
      // than its text.
      CURDEF element = (CURDEF) super.getElement ("CURDEF");
      return element;
   }

   public MKTGINFO getMKTGINFOElement ()
   {
      MKTGINFO element = (MKTGINFO) super.getElement ("MKTGINFO");
      return element;
   }

   public CCSTMTRS setCURDEF (String value)
   {
      // Reuses an existing CURDEF data element when one is present and adds a new one otherwise,
      // so a later call updates the element an earlier call created.
      Object obj = super.getElement ("CURDEF");
      DataElement elem = null;
      if (obj instanceof DataElement)
         elem = (DataElement) obj;
      if (elem == null)
         elem = (DataElement) super.addElement ("CURDEF");
      elem.setData (value);
      return this;
   }

   public CCSTMTRS setMKTGINFO (String value)
   {
      // Follows the same reuse-or-add steps as setCURDEF, applied to MKTGINFO.
      Object obj = super.getElement ("MKTGINFO");
      DataElement elem = null;
      if (obj instanceof DataElement)
         elem = (DataElement) obj;
      if (elem == null)
         elem = (DataElement) super.addElement ("MKTGINFO");
      elem.setData (value);
      return this;
   }

   protected CCSTMTRSImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory f )
   {
      // Appends one group per child in model-group order, each in the target namespace of this
      // package's Factory. The cast of f to that Factory is needed to reach getTargetNamespace.
      super( qName, parent, f, ElementGroup.ORDERED_SET );
      append (f.createElementGroup ("CURDEF", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("CCACCTFROM", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("BANKTRANLIST", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("LEDGERBAL", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("AVAILBAL", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("BALLIST", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append (f.createElementGroup ("MKTGINFO", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   // INHERIT Javadocs
   public com.melrolio.xpath.NodeSet selectNodes (String xpathExpr) throws java.text.ParseException
   {
      // Delegates to the shared XPath evaluator with this element as the context node.
      return Factory.getXPathEvaluator().selectNodes (this, xpathExpr);
   }

   // INHERIT Javadocs
   public void validate () throws com.melrolio.sdom2.ValidationException
   {
      // The boolean is false in the validate variants and true in the recursivelyValidate
      // variants. Only the variants with a null handler declare ValidationException.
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
      // Reads the location attribute in the SDOM2 namespace and returns -1 when that attribute is
      // missing or is not a LocationAttribute; getColumnNumber below follows the same rule.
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

   private CCSTMTRS cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The clone is built with a null parent, so it starts detached from this element's tree.
      CCSTMTRSImpl myClone = new CCSTMTRSImpl(qName,null,factory);
      if (deep)
      {
         // Deep: every attribute and the child group are copied with cloneNode(true).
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
         // Shallow: the clone takes the same attribute map and child group objects, so changes
         // made through either element show in both.
         myClone.attribMap = this.attribMap;
         myClone.group = this.group;
      }
      return myClone;
   }

   public Node cloneNode (boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   public CCSTMTRS deepClone ()
   {
      // Returns null instead of throwing when cloning fails; shallowClone does the same.
      try {
      return cloneThis(true);
      } catch (CloneNotSupportedException e) {return null;}
   }

   public CCSTMTRS shallowClone ()
   {
      try {
      return cloneThis(false);
      } catch (CloneNotSupportedException e) {return null;}
   }

   public static com.melrolio.sdom2.Document marshalInstance (String fileOrURL) throws java.io.IOException, ParseException
   {
      com.melrolio.sdom2.Factory f = Factory.getFactory();
      // A string that names an existing file is turned into that file's URL; any other string is
      // used unchanged as the document id.
      File file = new File(fileOrURL);
      String documentId = fileOrURL;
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
      // Forces validation on parse, whereas the instance marshal only supplies a default.
      is.setProperty ("validateOnParse", "true");
      com.melrolio.sdom2.Document sDoc = f.createDocument();
      // Sets a CCSTMTRS root before marshalling, so the parsed content fills that element.
      sDoc.setRoot ((CCSTMTRS)f.createElement("CCSTMTRS"));
      sDoc.marshal(is);
      return sDoc;
   }


   public static void main (String args[]) throws java.io.IOException, ParseException
   {
      // Takes the document path or URL from the first argument and writes the parsed result to
      // standard output as formatted UTF-8 XML.
      com.melrolio.sdom2.Document sDoc = marshalInstance(args[0]);
      java.io.OutputStream os = System.out;
      new OutputStreamFormattedXMLWriter(os,"UTF-8").writeDocument (sDoc);
      // Flushes without closing, so System.out stays open.
      os.flush();
   }

}
