/*
 * Binds the PRESACCTINFO element to a typed object whose content is an ordered PRESACCTFROM,
 * SVCSTATUS and REASON. A static model group describing that sequence is built once when the class
 * loads and is shared by every instance. Each constructor appends one element group per child in
 * the same order, and the accessors read or fill those children. Validation hands the instance to
 * ModelGroupValidator. marshalInstance parses a file path or URL into a document whose root is a
 * fresh PRESACCTINFO, and main prints the result as formatted XML.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.PRESACCTFROM;
import com.melrolio.psom.signuprs.reference.PRESACCTINFO;
import com.melrolio.psom.signuprs.reference.REASON;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PRESACCTINFOImpl extends CompositeElement implements PRESACCTINFO {

   /**
    * Assigned only by initModelGroup during static initialisation, so every instance returns this
    * same object from getModelGroup.
    */
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   private static void initModelGroup() {
      // The package factory turns each global element name into the QName that its particle
      // carries.
      com.melrolio.sdom2.reference.Factory factory = com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();

      List currentList = null;

      //List group stack
      Stack groupStack = new Stack();

      if (currentList != null) {
         groupStack.push(currentList);
      }

      //Root list
      currentList = new LinkedList();

      com.melrolio.sdom2.reference.ModelGroup.Particle elementParticle;
      com.melrolio.sdom2.reference.ModelGroup.Particle groupParticle;

      //Particle for element PRESACCTFROM
      elementParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 0,
          factory.getGlobalElementQName("PRESACCTFROM"),
          null,
          1,
          1);
      // Particles are added in the order PRESACCTFROM, SVCSTATUS, REASON, which is the same order
      // the constructor appends the element groups.
      currentList.add(elementParticle);

      //Particle for element SVCSTATUS
      elementParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 0,
          factory.getGlobalElementQName("SVCSTATUS"),
          null,
          1,
          1);
      currentList.add(elementParticle);

      //Particle for element REASON
      elementParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 0,
          factory.getGlobalElementQName("REASON"),
          null,
          0,
          1);
      // This particle differs from the other two only in its fourth constructor argument, which is
      // 0 here instead of 1.
      currentList.add(elementParticle);

      // The finished root list is wrapped as the class-wide model group; the list is not used
      // after this line.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 0);

      currentList = null;

      if (!groupStack.empty()) {
         currentList = (List) groupStack.pop();
      }

      //Particle for modelGroup
      groupParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 1,
          null,
          modelGroup,
          1,
          1);
      if (currentList != null) {
         currentList.add(groupParticle);
      }
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * The property is set only when it is absent, so a caller's explicit setting, including
    * "false", is passed to the superclass parse unchanged.
    */
   public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
      if (in.getProperty("validateOnParse") == null) {
         in.setProperty("validateOnParse", "true");
      }
      super.marshal(in);
   }

   //PRESACCTFROM accessors begin here.

   public PRESACCTFROM getPRESACCTFROM() {
      Element elem;

      // A child stored directly as an element is returned first; otherwise the element group of
      // that name is returned, but only if it implements PRESACCTFROM, and null otherwise.
      elem = getElement("PRESACCTFROM");
      if (elem != null) {

         // Elem was explicitly set as an element

         return (PRESACCTFROM) elem;
      } else {

         // Check element group

         ElementGroup elemGroup = getElementGroup("PRESACCTFROM");

         if ( (elemGroup != null) && (elemGroup instanceof PRESACCTFROM)) {
            return (PRESACCTFROM) getElementGroup("PRESACCTFROM");
         } else {
            return null;
         }
      }
   }

   public PRESACCTINFO setPRESACCTFROM(PRESACCTFROM newValue) {

      // The value is stored as an element group rather than added as a child element, and this
      // object is returned so that setters can be chained.
      setElementGroup(newValue);

      return this;
   }

   public PRESACCTFROM createPRESACCTFROM() {
      // The new instance is attached before it is returned, so the caller fills in an element that
      // is already in place.
      PRESACCTFROM elem = (PRESACCTFROM) factory.createElement("PRESACCTFROM");

      setPRESACCTFROM(elem);

      return elem;
   }

   //SVCSTATUS accessors begin here.

   public String getSVCSTATUS() {

      Object attr = null;
      Element elem = null;
      String data = null;

      // An attribute named SVCSTATUS takes precedence over a child element. A child counts only if
      // it implements Data, and its data is cast to String, so null comes back when neither source
      // exists.
      attr = getAttribute("SVCSTATUS");
      if (attr == null) {
         elem = getElement("SVCSTATUS");
         if( elem != null && elem instanceof Data) {
            attr = elem;
         } else {
            attr = null;
         }
      }
      if (attr != null) {
         data = (String) ( (Data) attr).getData();
      } else {
         data = null;
      }
      return data;
   }

   public String getREASON() {

      Object attr = null;
      Element elem = null;
      String data = null;

      // The lookup is the same as in getSVCSTATUS: an attribute first, then a Data child, and null
      // if there is neither.
      attr = getAttribute("REASON");
      if (attr == null) {
         elem = getElement("REASON");
         if( elem != null && elem instanceof Data) {
            attr = elem;
         } else {
            attr = null;
         }
      }
      if (attr != null) {
         data = (String) ( (Data) attr).getData();
      } else {
         data = null;
      }
      return data;
   }

   public SVCSTATUS getSVCSTATUSElement() {
      // The result is a plain cast, so a missing child gives null and a child of another type
      // throws ClassCastException.
      return (SVCSTATUS) getElement("SVCSTATUS");
   }

   public REASON getREASONElement() {
      return (REASON) getElement("REASON");
   }

   public PRESACCTINFO setSVCSTATUS(String newValue) {
      Element elem = null;

      // An existing DataElement child is reused. Otherwise a child is created through addElement
      // and the value, which may be null, is set on it.
      elem = getElement("SVCSTATUS");
      DataElement dElem = null;
      if( elem instanceof DataElement) {
         dElem = (DataElement)elem;
      }
      if( dElem == null) {
         dElem = (DataElement)addElement("SVCSTATUS");
      }
      dElem.setData(newValue);
      return this;
   }

   public PRESACCTINFO setREASON(String newValue) {
      Element elem = null;

      // The find-or-add steps are the same as in setSVCSTATUS, applied to REASON.
      elem = getElement("REASON");
      DataElement dElem = null;
      if( elem instanceof DataElement) {
         dElem = (DataElement)elem;
      }
      if( dElem == null) {
         dElem = (DataElement)addElement("REASON");
      }
      dElem.setData(newValue);
      return this;
   }

   /**
    * The factory must be the package Factory, because the target namespace is read through a cast.
    * The three groups are appended in schema order into an ORDERED_SET container.
    */
   protected PRESACCTINFOImpl(QName qn, Element e, com.melrolio.sdom2.reference.Factory factory) {
      super(qn, e, factory, ElementGroup.ORDERED_SET);
      append(factory.createElementGroup("PRESACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("SVCSTATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("REASON", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   public NodeSet selectNodes(String xpath) throws java.text.ParseException {
      return com.melrolio.psom.signuprs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   public void validate() throws ValidationException {
     // The four validate methods differ only in the error handler they pass (none or the caller's)
     // and in the flag that the recursive forms set to true.
     ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException {
     ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler eh) {
     ModelGroupValidator.validateElement(this, eh, false);
   }

   public void recursivelyValidate(ErrorHandler eh) {
     ModelGroupValidator.validateElement(this, eh, true);
   }

   public int getLineNumber() {
      // Line and column come from a LocationAttribute named "location" in the SDOM2 namespace, and
      // -1 is returned when no such attribute is present.
      Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attr != null && attr instanceof LocationAttribute) {
         return ((LocationAttribute)attr).getLineNumber();
      }
      else {
         return -1;
      }
   }

   public int getColumnNumber() {
      Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attr != null && attr instanceof LocationAttribute) {
         return ((LocationAttribute)attr).getColumnNumber();
      }
      else {
         return -1;
      }
   }

   private PRESACCTINFO cloneThis(boolean deep) throws CloneNotSupportedException {
      // The clone keeps the same qName and factory, and null is passed as its second constructor
      // argument.
      PRESACCTINFOImpl clone = new PRESACCTINFOImpl(qName, null, factory);
      if (deep) {
         Iterator iter = getAttributeIterator();
         while (iter.hasNext()) {
            // The deep branch copies each attribute and the child group with cloneNode(true), so
            // later edits to the clone leave the original unchanged.
            clone.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
         }
         if (group != null) {
            clone.group = (SAX2Aware)group.cloneNode(true);
         }
         return clone;
      }
      else {
         // The shallow branch shares the attribute map and child group objects with the original,
         // so a change made through either object shows in both.
         clone.attribMap = attribMap;
         clone.group = group;
         return clone;
      }
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }

   public PRESACCTINFO deepClone() {
      try {
         // CloneNotSupportedException is turned into a null return, and the same applies in
         // shallowClone.
         return cloneThis(true);
      }
      catch (CloneNotSupportedException ex) {
         return null;
      }
   }

   public PRESACCTINFO shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException ex) {
         return null;
      }
   }

    public static com.melrolio.sdom2.Document marshalInstance(String sourceDocumentPath) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();

        File file = new File(sourceDocumentPath);
        String sourceDocumentURL = null;

        // A path that exists on disk is turned into a file URL; any other string is handed on
        // unchanged as a URL.
        if (file.exists()) {
           try {
              sourceDocumentURL = file.toURL().toString();
           } catch (MalformedURLException e) {
              throw new IOException("Unable to create URL from file: " + sourceDocumentPath);
           }
        } else {
           sourceDocumentURL = sourceDocumentPath;
        }

        InputSource source = factory.createInputSource(sourceDocumentURL);
        // Validation is always forced on here, whereas marshal only supplies it as a default.
        source.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        PRESACCTINFO root = (PRESACCTINFO)factory.createElement("PRESACCTINFO");

        // The root is created and installed before parsing, so that parsing populates a
        // PRESACCTINFO object.
        document.setRoot(root);

        document.marshal(source);

        return document;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // args[0] must be present. The parsed document is written to standard output as UTF-8
        // formatted XML, and the stream is flushed before main returns.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter formatter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        formatter.writeDocument(document);
        System.out.flush();
    }
}
