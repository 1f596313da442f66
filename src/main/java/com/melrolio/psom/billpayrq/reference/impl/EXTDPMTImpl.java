/*
 * Typed element node whose content, in model order, is an EXTDPMTFOR, an EXTDPMTCHK and an
 * ExtendedPaymentDescription group. The constructor appends a default group for each of the three,
 * and createElementGroup swaps in the typed ExtendedPaymentDescriptionImpl when asked for that
 * name with any type but OCCURRENCE_SEQUENCE. String values are read from a same-named attribute
 * first and then from a child data element, but are written only as child elements. A static model
 * group built at class load drives validation, and marshal, marshalInstance and main parse and
 * print instances the way EXTDPMTINVImpl does.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.EXTDPMT;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class EXTDPMTImpl extends com.melrolio.sdom2.reference.CompositeElement implements EXTDPMT {
   /**
    * Filled once by the static initializer and shared by all instances through getModelGroup.
    */
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
      // Type OCCURRENCE_SEQUENCE, which the constructor uses for its default groups, falls through to the
      // superclass. Any other type, including the UNKNOWN from createExtendedPaymentDescription, gets
      // the typed implementation with no parent.
      if (name.equals("ExtendedPaymentDescription") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
         // The typed group is named in this element's own namespace and created without a parent.
         // Attaching it is left to the caller, as createExtendedPaymentDescription does through
         // setExtendedPaymentDescription.
         com.melrolio.sdom2.QName qName = factory.getQName(name,this.qName.getNamespace());
         return new com.melrolio.psom.billpayrq.reference.impl.ExtendedPaymentDescriptionImpl(qName, null, factory);
      }
      return super.createElementGroup(name,type);
   }
   static {
      initModelGroup();
   }

   /**
    * Nests three groups using a stack of particle lists, so pushes must come before the matching
    * pops, and lists come back in reverse order. The outer list gets EXTDPMTFOR and EXTDPMTCHK,
    * each (0, 1), and is pushed. An empty middle list is then pushed on top of it. The innermost
    * group holds EXTDPMTDSC (1, 1) and EXTDPMTINV (0, 1).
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
      qName = factory.getGlobalElementQName("EXTDPMTFOR");
      _tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
         qName, null, 0, 1));
      qName = factory.getGlobalElementQName("EXTDPMTCHK");
      _tmpList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
         qName, null, 0, 1));
      if (_tmpList != null)
      {
         stack.push(_tmpList);
      }
      _tmpList = new LinkedList();
      if (_tmpList != null)
      {
         stack.push(_tmpList);
      }
      {
        List _tmpList0 = new LinkedList();
        qName0 = factory.getGlobalElementQName("EXTDPMTDSC");
        _tmpList0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
           qName0, null, 1, 1));
        qName0 = factory.getGlobalElementQName("EXTDPMTINV");
        _tmpList0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
           qName0, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup _mg = new com.melrolio.sdom2.reference.ModelGroup(_tmpList0,
           (byte) 0);
        List _tmpList1 = null;
        if (!stack.empty()) {
            // Pops the middle list. It gets a kind-1 PaymentDescription particle wrapping the
            // innermost group, then EXTDPMTINV (1, 1), and becomes a compositor-1 group.
            _tmpList1 = (List) stack.pop();
        } else {
            _tmpList1 = null;
        }
        {
          com.melrolio.sdom2.QName qName2 = factory.getGlobalElementQName("PaymentDescription");
          if (_tmpList1 != null) {
            _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
              qName2, _mg, 1, 1));
          }
          qName0 = factory.getGlobalElementQName("EXTDPMTINV");
          _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
             qName0, null, 1, 1));
          _mg = new com.melrolio.sdom2.reference.ModelGroup(_tmpList1,
             (byte) 1);
          _tmpList1 = null;
          if (!stack.empty()) {
              // Pops the outer list. It gets a kind-1 ExtendedPaymentDescription particle wrapping
              // the middle group and becomes the compositor-0 group.
              _tmpList1 = (List) stack.pop();
          } else {
              _tmpList1 = null;
          }
          {
            com.melrolio.sdom2.QName qName3 = factory.getGlobalElementQName("ExtendedPaymentDescription");
            if (_tmpList1 != null) {
              _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                qName3, _mg, 1, 1));
            }
            _mg = new com.melrolio.sdom2.reference.ModelGroup(_tmpList1,
               (byte) 0);
            _tmpList1 = null;
            if (!stack.empty()) {
                _tmpList1 = (List) stack.pop();
            } else {
                _tmpList1 = null;
            }
          }
          if (_tmpList1 != null) {
            _tmpList1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
              null, _mg, 1, 1));
          }
          // The last pop found the stack empty, so no wrapping particle was added and the outer
          // group is stored as the top level.
          modelGroup = _mg;
        }
      }
   }

   public com.melrolio.sdom2.ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Keeps a validateOnParse value the caller already set, even "false", and sets "true" only when
    * there is none.
    */
   public void marshal(com.melrolio.sdom2.InputSource inputSource) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException {
      Object property = inputSource.getProperty("validateOnParse");
      if (property == null)
      {
         inputSource.setProperty("validateOnParse","true");
      }
      super.marshal(inputSource);
   }


   // ---- ExtendedPaymentDescription ----
   public com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription getExtendedPaymentDescription() {
     // A direct child element of this name wins and is cast without a type check. Otherwise the
     // element group is returned only if it implements the interface; failing both, the result is
     // null.
     Object obj1 = getElement("ExtendedPaymentDescription");
     if (obj1 != null) {
         return (com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription) obj1;
     }
     obj1 = getElementGroup("ExtendedPaymentDescription");
     if (obj1 != null && obj1 instanceof com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription) {
         return (com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription) getElementGroup("ExtendedPaymentDescription");
     }
     return null;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMT setExtendedPaymentDescription(com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription extendedPaymentDescription) {
      setElementGroup((com.melrolio.sdom2.ElementGroup) extendedPaymentDescription);
      return this;
   }
   /**
    * UNKNOWN steers createElementGroup into its typed branch; the new group then replaces the
    * current one through setExtendedPaymentDescription and is returned.
    */
   public com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription createExtendedPaymentDescription() {
     com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription extendedPaymentDescription =
      (com.melrolio.psom.billpayrq.reference.ExtendedPaymentDescription) createElementGroup("ExtendedPaymentDescription",com.melrolio.sdom2.ElementGroup.UNKNOWN);
     setExtendedPaymentDescription(extendedPaymentDescription);
     return extendedPaymentDescription;
   }

   // ---- EXTDPMTFOR ----
   public String getEXTDPMTFOR() {
      Object obj = null;
      Object obj0 = null;
      Data data = null;
      {
         // An attribute of the same name is looked up first and cast straight to Data. A child
         // element is consulted only when no such attribute exists, and only if it is Data.
         Data data0 = (Data) getAttribute("EXTDPMTFOR");
         if (data0 != null){
            data = data0;
         }
      }
      if (data == null) {
         Object obj1 = getElement("EXTDPMTFOR");
         if (obj1 != null && obj1 instanceof Data){
            data = (Data) obj1;
         }
      }
      if (data != null){
         obj0 = data.getData();
      }
      // The result is null when neither source exists; a data value that is not a String makes
      // this cast throw ClassCastException.
      return (String) obj0;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMT setEXTDPMTFOR(String value) {
      // Reuses an existing DataElement child or adds one. Only the element is written, so a
      // same-named attribute, which the getter reads first, keeps its value.
      Object obj1 = getElement("EXTDPMTFOR");
      DataElement dataElement = null;
      if (obj1 instanceof DataElement) {
         dataElement = (DataElement) obj1;
      }
      if (dataElement == null) {
         dataElement = (DataElement) addElement("EXTDPMTFOR");
      }
      dataElement.setData(value);
      return this;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMTFOR getEXTDPMTFORElement() {
      // Returns the child element itself, or null when there is none.
      return (com.melrolio.psom.billpayrq.reference.EXTDPMTFOR) getElement("EXTDPMTFOR");
   }

   // ---- EXTDPMTCHK ----
   public String getEXTDPMTCHK() {
      Object obj = null;
      Object obj0 = null;
      Data data = null;
      {
         // Same attribute-then-element order as getEXTDPMTFOR.
         Data data0 = (Data) getAttribute("EXTDPMTCHK");
         if (data0 != null){
            data = data0;
         }
      }
      if (data == null) {
         Object obj1 = getElement("EXTDPMTCHK");
         if (obj1 != null && obj1 instanceof Data){
            data = (Data) obj1;
         }
      }
      if (data != null){
         obj0 = data.getData();
      }
      return (String) obj0;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMT setEXTDPMTCHK(String value) {
      // Same reuse-or-add rule as setEXTDPMTFOR, writing only the child element.
      Object obj1 = getElement("EXTDPMTCHK");
      DataElement dataElement = null;
      if (obj1 instanceof DataElement) {
         dataElement = (DataElement) obj1;
      }
      if (dataElement == null) {
         dataElement = (DataElement) addElement("EXTDPMTCHK");
      }
      dataElement.setData(value);
      return this;
   }
   public com.melrolio.psom.billpayrq.reference.EXTDPMTCHK getEXTDPMTCHKElement() {
      return (com.melrolio.psom.billpayrq.reference.EXTDPMTCHK) getElement("EXTDPMTCHK");
   }

   protected EXTDPMTImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
      // The default groups below need getTargetNamespace, so the factory must be this package's
      // Factory or the casts throw ClassCastException.
      super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
      com.melrolio.sdom2.QName globalElementQName = null;
            // Default groups are appended in model order: EXTDPMTFOR, EXTDPMTCHK,
            // ExtendedPaymentDescription. Type OCCURRENCE_SEQUENCE keeps them out of the typed branch of
            // createElementGroup.
            append(factory.createElementGroup("EXTDPMTFOR", ((com.melrolio.psom.billpayrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
            append(factory.createElementGroup("EXTDPMTCHK", ((com.melrolio.psom.billpayrq.reference.impl.Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("ExtendedPaymentDescription",((com.melrolio.psom.billpayrq.reference.impl.Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
   }
   public com.melrolio.xpath.NodeSet selectNodes(String xPathExpression) throws java.text.ParseException {
      // Evaluates with this element as the context node; a malformed expression surfaces as
      // java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
   }


   public void validate() throws com.melrolio.sdom2.ValidationException {
      // false limits the check to this element, while recursivelyValidate passes true to descend.
      // The handler-less forms declare ValidationException; the handler forms declare none.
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

   private com.melrolio.psom.billpayrq.reference.EXTDPMT cloneThis(boolean deep) throws CloneNotSupportedException{
      // The copy goes through the constructor, which appends the default groups, before the group
      // field is set below. A deep copy clones attributes and a non-null group.
      EXTDPMTImpl cloneObject = new EXTDPMTImpl(qName, null, factory);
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

   public com.melrolio.psom.billpayrq.reference.EXTDPMT deepClone() {
      com.melrolio.psom.billpayrq.reference.EXTDPMT retval = null;
      try {
         // A CloneNotSupportedException is swallowed and null is returned, here and in
         // shallowClone.
         retval = cloneThis(true);
      } catch (CloneNotSupportedException e) {
      }

      return retval;
   }

   public com.melrolio.psom.billpayrq.reference.EXTDPMT shallowClone() {
      com.melrolio.psom.billpayrq.reference.EXTDPMT retval = null;
      try {
         retval = cloneThis(false);
      } catch (CloneNotSupportedException e) {
      }

      return retval;
   }

   /**
    * An existing local path becomes a file URL; any other string goes to createInputSource as
    * given. The root is an EXTDPMT created by the factory.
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
       retDoc.setRoot((com.melrolio.psom.billpayrq.reference.EXTDPMT) factory.createElement("EXTDPMT"));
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
