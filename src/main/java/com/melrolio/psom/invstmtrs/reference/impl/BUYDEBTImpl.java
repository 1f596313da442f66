/*
 * Builds and reads a BUYDEBT element whose content is one INVBUY child followed by an optional
 * ACCRDINT number. It sits on the library's CompositeElement. A static initializer builds one
 * ModelGroup that every instance shares, and the validate methods check an instance against it
 * through ModelGroupValidator. Typed getters and setters find children by name in the element
 * groups the constructor appends. marshalInstance and main load an XML file or URL into a document
 * rooted at a new BUYDEBT and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCRDINT;
import com.melrolio.psom.invstmtrs.reference.BUYDEBT;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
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

public class BUYDEBTImpl extends CompositeElement implements BUYDEBT {
   /**
    * Class-wide content model, filled once when the class loads and returned to every instance by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   /**
    * Collects particles in content order, INVBUY with bounds 1 and 1 and ACCRDINT with 0 and 1,
    * and wraps them in one ModelGroup. The local modelGroup hides the static field, so the field
    * is written only by the final assignment.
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
      qName = factory.getGlobalElementQName("ACCRDINT");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
      // The particles are listed in the same order as the constructor appends its element groups.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

      List tmpParticles = null;

      if (!modelGroups.empty()) tmpParticles = (List) modelGroups.pop();
      if (tmpParticles != null) {
         tmpParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
      }
      BUYDEBTImpl.modelGroup = modelGroup;
   }

   public ModelGroup getModelGroup() {
      return this.modelGroup;
   }

   /**
    * Turns validation on only when the caller left validateOnParse unset, so a value the caller
    * set on the source is kept.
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
    * Tries a direct child element first. If there is none, it falls back to the INVBUY element
    * group, returned only when that group itself implements INVBUY, and otherwise returns null.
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

   /**
    * Stores the value as the INVBUY group and returns this so setter calls can be chained.
    */
   public BUYDEBT setINVBUY(INVBUY value) {
      setElementGroup(value);
      return this;
   }

   public INVBUY createINVBUY() {
      INVBUY value = (INVBUY)factory.createElement("INVBUY");
      setINVBUY(value);
      return value;
   }

   /**
    * Checks for an ACCRDINT attribute first, then for a child element that is Data. It returns NaN
    * when neither exists or the data is null, so callers should test with Double.isNaN. Stored
    * data must be a Double, or the cast throws.
    */
   public double getACCRDINT() {
      Object attribute = null;
      Double value = null;
      CharSequence sequence = null;
      attribute = getAttribute("ACCRDINT");
      if (attribute == null) {
         Element element = getElement("ACCRDINT");
         if (element != null && element instanceof Data) {
            attribute = (Data)element;
         }
      }
      if (attribute != null) {
         value = (Double)((Data)attribute).getData();
      }
      return (value == null ? Double.NaN : value.doubleValue());
   }

   public ACCRDINT getACCRDINTElement() {
      return (ACCRDINT)getElement("ACCRDINT");
   }

   /**
    * Reuses an existing ACCRDINT data element and adds one only when none is found, so repeated
    * calls overwrite a single value. The double is boxed into the Double type that getACCRDINT
    * casts back to.
    */
   public BUYDEBT setACCRDINT(double value) {
      Element element = getElement("ACCRDINT");
      DataElement dataElement = null;
      if (element instanceof DataElement) dataElement = (DataElement)element;
      if (dataElement == null) dataElement = (DataElement)addElement("ACCRDINT");
      dataElement.setData(new Double(value));
      return this;
   }

   /**
    * Uses ORDERED_SET and appends one occurrence-sequence group per child name, INVBUY then
    * ACCRDINT, in the target namespace of the factory cast to this package's Factory.
    */
   protected BUYDEBTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      append(factory.createElementGroup("INVBUY", ((Factory)factory)
            .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("ACCRDINT", ((Factory)factory)
            .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   public NodeSet selectNodes(String xpath) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   /**
    * The last argument selects depth: false checks only this element, true also descends into its
    * children. The no-argument overloads pass a null handler and declare ValidationException.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, false);
   }

   public void recursivelyValidate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   /**
    * Reads the location attribute in the library's own namespace. It returns -1 when that
    * attribute is missing or is not a LocationAttribute.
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
    * The copy always gets a null parent. A recursive copy clones each attribute and the group,
    * while a shallow copy shares the same attribute map and group object, so later edits through
    * either copy show in both.
    */
   private BUYDEBT cloneThis(boolean recursively) throws CloneNotSupportedException {
      BUYDEBTImpl result = new BUYDEBTImpl(this.qName, null, this.factory);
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
    * Returns null instead of throwing when cloning is refused, and shallowClone does the same for
    * the sharing copy.
    */
   public BUYDEBT deepClone() {
      try {
         return cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public BUYDEBT shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * A path to an existing file becomes a file URL, and any other string goes to the parser
    * unchanged. Validation is forced on, and the empty BUYDEBT root is set before marshal so the
    * parse fills that element.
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
      // Create a BUYDEBT element to be the root element
      BUYDEBT element = (BUYDEBT)factory.createElement("BUYDEBT");
      // Set the root element
      document.setRoot(element);
      // Marshal the document from the XML instance
      document.marshal(source);
      return document;
   }

   /**
    * Needs the location in args[0]; with no argument the array access throws before anything is
    * read.
    */
   public static void main(String[] args) throws java.io.IOException, ParseException {
      // Marshal the document from a file with the location given on the command line
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      // Write the document to STDOUT
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      // Writes formatted UTF-8 XML to standard output, which is flushed afterwards.
      writer.writeDocument(document);
      // Flush STDOUT
      System.out.flush();
   }
}
