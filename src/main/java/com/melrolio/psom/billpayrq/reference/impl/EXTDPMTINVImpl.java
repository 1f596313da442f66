/*
 * Typed element node whose content is a run of INVOICE children, checked against a static
 * ModelGroup that is built once when the class loads and returned by getModelGroup. Each INVOICE
 * accessor reads the direct-element iterator and falls back to the element-group iterator when the
 * first is empty, so counting, indexing and iteration all see the same items. marshal turns on
 * validateOnParse unless the caller already set it, and marshalInstance with main wraps parsing
 * into a load-and-print path. Cloning gives a parentless copy that either copies or shares
 * attributes and content.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.EXTDPMTINV;
import com.melrolio.psom.billpayrq.reference.INVOICE;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class EXTDPMTINVImpl extends com.melrolio.sdom2.reference.CompositeElement implements EXTDPMTINV {
   /**
    * Filled by the static initializer and shared by all instances through getModelGroup.
    */
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   /**
    * Builds one group with compositor 0 holding a single kind-0 particle for the global INVOICE
    * element, with the numbers (1, -1). In this package kind-0 particles name an element directly,
    * while kind-1 particles wrap a nested ModelGroup.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.QName qName = null;
      com.melrolio.sdom2.QName qName0 = null;
      com.melrolio.sdom2.QName qName1 = null;
      Stack stack = new Stack();
      if (qName1 != null) {
         stack.push(qName1);
      }
      List _tmpList = new LinkedList();
      qName = factory.getGlobalElementQName("INVOICE");
      _tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
         qName, null, 1, -1));
      com.melrolio.sdom2.reference.ModelGroup _modelGroup = new com.melrolio.sdom2.reference.ModelGroup(_tmpList,
         (byte) 0);
      // Nothing was pushed, so _tmpList becomes null, no wrapping particle is added, and the group
      // built above is stored as the top level.
      if (!stack.empty()) {
         _tmpList = (List) stack.pop();
      } else {
         _tmpList = null;
      }
      if (_tmpList != null) {
         _tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
            null, _modelGroup, 1, 1));
      }
      modelGroup = _modelGroup;
   }

   public com.melrolio.sdom2.ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Sets the property only when the source has none, so a value the caller set, even "false", is
    * kept.
    */
   public void marshal(com.melrolio.sdom2.InputSource inputSource) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException {
      Object property = inputSource.getProperty("validateOnParse");
      if (property == null)
      {
         inputSource.setProperty("validateOnParse","true");
      }
      super.marshal(inputSource);
   }


   // ---- INVOICE ----
   public int numberOfINVOICE() throws IndexOutOfBoundsException {
      // Counts by walking the iterator to its end, so the result is 0 when both sources are empty.
      Iterator iter = getElementIterator("INVOICE");
      if (!iter.hasNext()) {
         iter = getElementGroupIterator("INVOICE");
      }
      int i = 0;
      Element element = null;
      while (iter.hasNext()) {
         iter.next();
         ++i;
      }
      return i ;
   }
   public INVOICE getINVOICE(int index) throws IndexOutOfBoundsException {
      if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
      Iterator iter = getElementIterator("INVOICE");
      if (!iter.hasNext()) {
         iter = getElementGroupIterator("INVOICE");
      }
      int i = 0;
      Object obj = null;
      while (iter.hasNext()) {
         Object o = iter.next();
         // The counter advances past every item, so an item at the requested position that is not
         // an INVOICE is skipped and the walk ends by throwing. Example: with three INVOICE
         // children, index 1 returns the second and index 3 runs off the end and throws.
         if (i == index && o instanceof INVOICE){
            obj = o;
            break;
         }
         ++i;
      }
      if (obj == null) throw new ArrayIndexOutOfBoundsException(index);
      return (INVOICE) obj;
   }
   public Iterator getINVOICEIterator() {
      // The returned iterator may come from either source and is empty when neither has items.
      Iterator iter = getElementIterator("INVOICE");
      if (!iter.hasNext()) {
         iter = getElementGroupIterator("INVOICE");
      }
      return iter;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMTINV appendINVOICE(com.melrolio.psom.billpayrq.reference.INVOICE inVOICE) {
      // Returns this for chaining; the argument must be a SAX2Aware node for the cast to succeed.
      append((com.melrolio.sdom2.reference.SAX2Aware) inVOICE);
      return this;
   }
   public com.melrolio.psom.billpayrq.reference.INVOICE appendINVOICE() {
     // Built through the factory held by this element, and unlike the other overload it returns
     // the new child.
     com.melrolio.psom.billpayrq.reference.INVOICE inVOICE = (com.melrolio.psom.billpayrq.reference.INVOICE) factory.createElement("INVOICE");
     append(inVOICE);
     return inVOICE;
   }

   protected EXTDPMTINVImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
      com.melrolio.sdom2.QName globalElementQName = null;
   }
   public com.melrolio.xpath.NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
   }


   public void validate() throws com.melrolio.sdom2.ValidationException {
      // The third argument picks recursion into descendants: false here, true in
      // recursivelyValidate. The handler-less forms declare ValidationException; the handler forms
      // declare none.
      ModelGroupValidator.validateElement(this,null,false);
   }

   public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
      ModelGroupValidator.validateElement(this,null,true);
   }

   public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this,errorHandler,false);
   }

   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this,errorHandler,true);
   }

   public int getLineNumber() {
      // Looks up the attribute named location in the SDOM2 namespace; -1 means it is absent or is
      // not a LocationAttribute.
      com.melrolio.sdom2.Attribute tmpAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (tmpAttr != null && tmpAttr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
         return ((com.melrolio.sdom2.reference.LocationAttribute) tmpAttr).getLineNumber();
      }
      return -1;
   }

   public int getColumnNumber() {
      // Same lookup as getLineNumber, giving the column or -1.
      com.melrolio.sdom2.Attribute tmpAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (tmpAttr != null && tmpAttr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
         return ((com.melrolio.sdom2.reference.LocationAttribute) tmpAttr).getColumnNumber();
      }
      return -1;
   }

   private com.melrolio.psom.billpayrq.reference.EXTDPMTINV cloneThis(boolean deep) throws CloneNotSupportedException{
      EXTDPMTINVImpl cloneObject = new EXTDPMTINVImpl(qName, null, factory);
      // A deep copy clones each attribute and the content group. When the group is null, the copy
      // keeps what its constructor gave it.
      if (deep) {
         Iterator it = getAttributeIterator();
         while (it.hasNext())
         {
            cloneObject.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)it.next()).cloneNode(true));
         }
         if (group != null)
         {
            cloneObject.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
         }
      }
      else
      {
         // A shallow copy shares the attribute map and group objects, so changes made through
         // either node show in both.
         cloneObject.attribMap = attribMap;
         cloneObject.group = group;
      }
      return cloneObject;
   }

   public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException{
      return cloneThis(deep);
   }

   public com.melrolio.psom.billpayrq.reference.EXTDPMTINV deepClone() {
      com.melrolio.psom.billpayrq.reference.EXTDPMTINV retval = null;
      // A CloneNotSupportedException is swallowed and null is returned instead.
      try {
         retval = cloneThis(true);
      } catch (CloneNotSupportedException e) {
      }

      return retval;
   }

   public com.melrolio.psom.billpayrq.reference.EXTDPMTINV shallowClone() {
      com.melrolio.psom.billpayrq.reference.EXTDPMTINV retval = null;
      try {
         retval = cloneThis(false);
      } catch (CloneNotSupportedException e) {
      }

      return retval;
   }

   /**
    * An existing local path is turned into a file URL; any other string is passed to
    * createInputSource as given. A failed URL conversion is rethrown as IOException.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, com.melrolio.sdom2.ParseException {
       com.melrolio.sdom2.Factory factory = Factory.getFactory();
       File f = new File(fileName);
       com.melrolio.sdom2.InputSource is = null;
       if (f.exists()) {
           String uriPath = null;
           try {
               uriPath = f.toURL().toString();
           } catch (MalformedURLException e) {
               throw new IOException("Unable to create URL from file: " + fileName);
           }
           is = factory.createInputSource(uriPath);
       } else {
           is = factory.createInputSource(fileName);
       }
       // Forced to true, unlike marshal, which keeps a value that is already set.
       is.setProperty("validateOnParse","true");
       com.melrolio.sdom2.Document retDoc = factory.createDocument();
       retDoc.setRoot((com.melrolio.psom.billpayrq.reference.EXTDPMTINV) factory.createElement("EXTDPMTINV"));
       retDoc.marshal(is);
       return retDoc;
  }

  public static void main(String[] args) throws IOException, com.melrolio.sdom2.ParseException {
      // Needs a path or URI as the first argument; with none, args[0] throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out,"UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
  }
}
