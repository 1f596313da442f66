/*
 * Builds and reads a BUYMF element whose content is a required INVBUY child, a required BUYTYPE
 * string and an optional RELFITID string, on the library's CompositeElement. One static ModelGroup
 * describing that order is built at class load, shared by every instance, and used by the
 * ModelGroupValidator calls. The constructor appends a named element group per child, and the
 * typed accessors look children up by those names. The string getters fall back from attribute to
 * child Data element. The static marshalInstance parses a file or URL into a new document whose
 * root is a BUYMF, and main prints that document.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYMF;
import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.psom.invstmtrs.reference.RELFITID;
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

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BUYMFImpl extends CompositeElement implements BUYMF {
   /**
    * Shared content model assigned by the static initializer and handed out unchanged by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   /**
    * Lists INVBUY with bounds 1 and 1, BUYTYPE with 1 and 1 and RELFITID with 0 and 1, in the same
    * order the constructor appends groups. The local modelGroup hides the static field, which is
    * set only by the last statement.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      List particles = null;
      com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
      QName qName = null;
      Stack modelGroups = new Stack();
      if (modelGroup != null) modelGroups.push(modelGroup);
      particles = new LinkedList();
      qName = factory.getGlobalElementQName("INVBUY");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("BUYTYPE");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("RELFITID");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

      List tmpParticles = null;

      if (!modelGroups.empty()) tmpParticles = (List) modelGroups.pop();
      if (tmpParticles != null) {
         tmpParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
      }
      BUYMFImpl.modelGroup = modelGroup;
   }

   /**
    * Reached through this, but the field is static, so all BUYMF instances see the same object.
    */
   public ModelGroup getModelGroup() {
      return this.modelGroup;
   }

   /**
    * Forces validateOnParse to "true" only when the source carries no value for it, then lets the
    * base class parse.
    */
   public void marshal(InputSource source) throws UnsupportedOperationException, java.io.IOException,
         ParseException {
      // Validate by default
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   /**
    * A child element named INVBUY wins. Otherwise the INVBUY element group is returned if it
    * implements INVBUY, and null if not.
    */
   public INVBUY getINVBUY() {
      INVBUY element = (INVBUY)getElement("INVBUY");
      if (element != null) return element;
      else {
         final ElementGroup group = getElementGroup("INVBUY");
         if ((group != null) && (group instanceof INVBUY)) {
            return (INVBUY)getElementGroup("INVBUY");
         } else return null;
      }
   }

   public BUYMF setINVBUY(INVBUY value) {
      setElementGroup(value);
      return this;
   }

   /**
    * The new INVBUY is attached before it is returned, so callers fill it in place.
    */
   public INVBUY createINVBUY() {
      INVBUY value = (INVBUY)factory.createElement("INVBUY");
      setINVBUY(value);
      return value;
   }

   /**
    * Takes the value from a BUYTYPE attribute if present, else from a BUYTYPE child that is Data.
    * It returns null when neither exists; the data is cast to String without conversion.
    */
   public String getBUYTYPE() {
      Object attribute = null;
      String value = null;
      CharSequence sequence = null;
      attribute = getAttribute("BUYTYPE");
      if (attribute == null) {
         Element element = getElement("BUYTYPE");
         if (element != null && element instanceof Data) {
            attribute = (Data)element;
         }
      }
      if (attribute != null) {
         value = (String)((Data)attribute).getData();
      }
      return value;
   }

   /**
    * Same lookup as getBUYTYPE for RELFITID. Because RELFITID is optional, a null result is the
    * normal case for an element that has none.
    */
   public String getRELFITID() {
      Object attribute = null;
      String value = null;
      CharSequence sequence = null;
      attribute = getAttribute("RELFITID");
      if (attribute == null) {
         Element element = getElement("RELFITID");
         if (element != null && element instanceof Data) {
            attribute = (Data)element;
         }
      }
      if (attribute != null) {
         value = (String)((Data)attribute).getData();
      }
      return value;
   }

   /**
    * Returns the raw child element rather than its value; it is null when no BUYTYPE child exists.
    */
   public BUYTYPE getBUYTYPEElement() {
      return (BUYTYPE)getElement("BUYTYPE");
   }

   public RELFITID getRELFITIDElement() {
      return (RELFITID)getElement("RELFITID");
   }

   /**
    * Finds an existing BUYTYPE data element and adds one only when none is found, so calling it
    * twice replaces the first value rather than adding a second child.
    */
   public BUYMF setBUYTYPE(String value) {
      Element element = getElement("BUYTYPE");
      DataElement dataElement = null;
      if (element instanceof DataElement) dataElement = (DataElement)element;
      if (dataElement == null) dataElement = (DataElement)addElement("BUYTYPE");
      dataElement.setData(value);
      return this;
   }

   /**
    * Same reuse-or-add rule as setBUYTYPE, applied to the RELFITID child.
    */
   public BUYMF setRELFITID(String value) {
      Element element = getElement("RELFITID");
      DataElement dataElement = null;
      if (element instanceof DataElement) dataElement = (DataElement)element;
      if (dataElement == null) dataElement = (DataElement)addElement("RELFITID");
      dataElement.setData(value);
      return this;
   }

   /**
    * Declares ORDERED_SET content and appends one occurrence-sequence group each for INVBUY,
    * BUYTYPE and RELFITID in the target namespace of the factory, which must be this package's
    * Factory for the cast to succeed.
    */
   protected BUYMFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      append(factory.createElementGroup("INVBUY", ((Factory)factory)
            .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("BUYTYPE", ((Factory)factory)
            .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("RELFITID", ((Factory)factory)
            .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   /**
    * Evaluates the xpath with this element as the context node.
    */
   public NodeSet selectNodes(String xpath) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   /**
    * false validates only this element; recursivelyValidate passes true to walk its descendants
    * too.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Handler overloads declare no checked exception and give the handler to the validator.
    */
   public void validate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, false);
   }

   public void recursivelyValidate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   /**
    * Looks up the location attribute in the library namespace and returns -1 unless it exists and
    * is a LocationAttribute; getColumnNumber follows the same rule.
    */
   public int getLineNumber() {
      // Get the line number from the location attribute
      Attribute loc = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
      if (loc != null) {
         if (loc instanceof LocationAttribute) return ((LocationAttribute)loc).getLineNumber();
      }
      return -1;
   }

   public int getColumnNumber() {
      // Get the column number from the location attribute
      Attribute loc = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
      if (loc != null) {
         if (loc instanceof LocationAttribute) return ((LocationAttribute)loc).getColumnNumber();
      }
      return -1;
   }

   /**
    * Starts from a fresh BUYMF with no parent. With recursively set, each attribute and the group
    * are cloned. Without it, the attribute map and group are shared by reference, so the two
    * elements stay linked.
    */
   private BUYMF cloneThis(boolean recursively) throws CloneNotSupportedException {
      BUYMFImpl result = new BUYMFImpl(this.qName, null, this.factory);
      if (recursively) {
         Iterator iterator = getAttributeIterator();
         while (iterator.hasNext()) {
            Attribute attribute = (Attribute)iterator.next();
            result.setAttribute((Attribute)attribute.cloneNode(true));
         }

         // Clone the model group
         if (this.group != null) result.group = (SAX2Aware)group.cloneNode(true);
      } else {
         // Copy the attribute map
         result.attribMap = this.attribMap;
         // Copy a reference to the model group
         result.group = this.group;
      }
      return result;
   }

   public Node cloneNode(boolean recursively) throws CloneNotSupportedException {
      return cloneThis(recursively);
   }

   /**
    * Converts a refused clone into a null result; shallowClone below does the same.
    */
   public BUYMF deepClone() {
      try {
         return cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public BUYMF shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Checks the string against the file system first. An existing file becomes a file URL, and
    * anything else is handed to createInputSource as given. Validation is always on, and the BUYMF
    * root is set before marshal so parsing fills it.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String url) throws java.io.IOException,
         ParseException {
      // Get a factory
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      // Get a file object
      java.io.File xmlFile = new java.io.File(url);
      String fileURL = null;
      // If a file exists at the location, convert its path to a URL
      boolean exists = xmlFile.exists();
      if (exists) {
         try {
            fileURL = xmlFile.toURL().toString();
         } catch (java.net.MalformedURLException malformedURLException) {
            // A path that exists but cannot form a URL is reported as an IOException carrying the
            // original string.
            throw new java.io.IOException("Unable to create URL from file: " + url);
         }
      } else {
         // Treat as a URL
         fileURL = url;
      }
      // Create an InputSource for the XML instance document
      InputSource source = factory.createInputSource(fileURL);
      // Validate on parse
      source.setProperty("validateOnParse", "true");
      // Create an empty document
      com.melrolio.sdom2.Document document = factory.createDocument();
      // Create a BUYMF element to be the root element
      BUYMF element = (BUYMF)factory.createElement("BUYMF");
      // Set the root element
      document.setRoot(element);
      // Marshal the document from the XML instance
      document.marshal(source);
      return document;
   }

   /**
    * args[0] must hold the file or URL; the parsed document is printed as formatted UTF-8 XML to
    * standard output, then flushed.
    */
   public static void main(String[] args) throws java.io.IOException, ParseException {
      // Marshal the document from a file with the location given on the command line
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      // Write the document to STDOUT
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(document);
      // Flush STDOUT
      System.out.flush();
   }
}
