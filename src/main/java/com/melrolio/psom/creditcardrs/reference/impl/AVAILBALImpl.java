package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.creditcardrs.reference.AVAILBAL;
import com.melrolio.psom.creditcardrs.reference.BALAMT;
import com.melrolio.psom.creditcardrs.reference.DTASOF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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

/**
 * <p/>
 * Reference Composite Element class that is used as the default implementation
 * class for the {@link AVAILBAL AVAILBAL} interface.
 * </p>
 */
public class AVAILBALImpl extends CompositeElement implements AVAILBAL {
   /**
    * Shared by every instance and built once by the static initializer below, so getModelGroup
    * returns the same object for all AVAILBAL elements.
    */
   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   /**
    * Builds the content model: a group of two element particles, BALAMT then DTASOF, each created
    * with the bounds 1 and 1.
    */
   private static void initModelGroup() {
      Factory targetFactory = Factory.getFactory();

      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      QName qName1 = null;
      com.melrolio.sdom2.reference.ModelGroup mg0 = null;

      Stack stack = new Stack();
      if (mg0 != null) stack.push(mg0);

      List particleList = new LinkedList();

      // Particles are kept in list order, so BALAMT is placed ahead of DTASOF. The constructor
      // appends its element groups in the same order.
      qName1 = targetFactory.getGlobalElementQName("BALAMT");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName1, null, 1, 1);
      particleList.add(particle);

      qName1 = targetFactory.getGlobalElementQName("DTASOF");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName1, null, 1, 1);
      particleList.add(particle);

      mg0 = new com.melrolio.sdom2.reference.ModelGroup(particleList,
              (byte) 0);

      List parentList = null;
      if (!stack.empty()) parentList = (List) stack.pop();
      if (parentList != null) {
         parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                 (byte) 1, null, mg0, 1, 1));
      }

      modelGroup = mg0;
   }

   /**
    * Returns the model group for this element. The model group can be used to
    * get cached information about this element's children without the overhead
    * of actually examining the children.
    *
    * @return the model group for this element
    */
   public ModelGroup getModelGroup() {
      return this.modelGroup;
   }

   /**
    * Marshals itself or one of its subclasses from a SAX input source,
    * validating it by default.
    *
    * @param source The SAX input source from which to marshal.
    */
   public void marshal(InputSource source)
           throws UnsupportedOperationException,
           IOException, ParseException {
      // Validation is turned on only when the caller left the property unset. An explicit value
      // such as "false" is kept.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   /*=============*/
   /* getBALAMT() */
   /*=============*/
   public double getBALAMT() {
      Object a = null;
      Object data = null;

      // An attribute named BALAMT takes precedence. The child element is consulted only when no
      // such attribute exists, and only if it is a Data node.
      a = getAttribute("BALAMT");
      if (a == null) {
         Element e = getElement("BALAMT");
         if (e != null && e instanceof Data) {
            a = (Data) e;
         }
      }
      if (a != null) data = ((Data) a).getData();

      // An absent value yields NaN instead of 0, so callers must test with Double.isNaN. Stored
      // data of any type other than Double throws ClassCastException.
      return data == null ? Double.NaN : ((Double) data).doubleValue();
   }

   /*=============*/
   /* getDTASOF() */
   /*=============*/
   public DateTimeType getDTASOF() {
      DateTimeType t = null;
      Object a = null;
      Object data = null;

      // Uses the same lookup order as getBALAMT. Returns null when neither an attribute nor a Data
      // child holds a value.
      a = getAttribute("DTASOF");
      if (a == null) {
         Element e = getElement("DTASOF");
         if (e != null && e instanceof Data) {
            a = (Data) e;
         }
      }
      if (a != null) data = ((Data) a).getData();

      return (DateTimeType) data;
   }

   /*=================*/
   /* getBALAMTElement() */
   /*=================*/
   public BALAMT getBALAMTElement() {
      // Returns null when the child is absent. A child of another type throws ClassCastException.
      return (BALAMT) getElement("BALAMT");
   }

   /*=================*/
   /* getDTASOFElement() */
   /*=================*/
   public DTASOF getDTASOFElement() {
      return (DTASOF) getElement("DTASOF");
   }

   /*=============*/
   /* setBALAMT() */
   /*=============*/
   public AVAILBAL setBALAMT(double val) {
      Element e = getElement("BALAMT");
      DataElement de = null;
      // An existing DataElement child is reused, so repeated calls overwrite its value. A new
      // child is added only when none is found or the one found is not a DataElement.
      if (e instanceof DataElement) de = (DataElement) e;

      if (de == null) de = (DataElement) addElement("BALAMT");
      // Any double is stored, including NaN, which getBALAMT then reports the same way as a
      // missing value.
      de.setData(new Double(val));
      return this;
   }

   /*=============*/
   /* setDTASOF() */
   /*=============*/
   public AVAILBAL setDTASOF(DateTimeType val) {
      Element e = getElement("DTASOF");
      DataElement de = null;
      if (e instanceof DataElement) de = (DataElement) e;

      if (de == null) de = (DataElement) addElement("DTASOF");
      // A null argument is stored as is, after which getDTASOF returns null as if the value were
      // absent.
      de.setData(val);
      return this;
   }

   protected AVAILBALImpl(QName qName, Element parent,
                           com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

      // Child groups are appended in the same order as the particles in initModelGroup. Keep the
      // two in step when adding children.
      append(factory.createElementGroup("BALAMT",
              ((Factory) factory).getTargetNamespace(),
              com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("DTASOF",
              ((Factory) factory).getTargetNamespace(),
              com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

      QName attrName = null;
      Attribute attr = null;
   }

   /**
    * Selects all descendant nodes that match the given XPath expression,
    * relative to this instance node.
    *
    * @param xPath The XPath expression to evaluate with this node as context.
    * @return A newly created node set containing the evaluated nodes.
    * @throws java.text.ParseException if the path is malformed
    */
   public NodeSet selectNodes(String xPath)
           throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xPath);
   }

   /**
    * Performs immediate-children validation on the content of this element,
    * throwing an exception when the first error is found.   This method does
    * not validate the subtree under the element.  It simply verifies that this
    * element satisfies its model group specification.
    *
    * @throws com.melrolio.sdom2.ValidationException if the element's model group is
    *                                               violated
    */
   public void validate() throws ValidationException {
      // A null error handler makes the validator throw on the first error. The last argument
      // selects recursive (true) or immediate-children (false) checking.
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Performs recursive validation on the content of this element,
    * throwing an exception when the first error is found.  This method
    * validates the subtree under this element according to the schema.
    *
    * @throws com.melrolio.sdom2.ValidationException if the element's model group is
    *                                               violated
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Performs immediate-children validation on the content of this element,
    * reporting any errors to the specified error handler object.  This method
    * does not validate the subtree under the element.  It simply verifies that
    * this element satisfies its model group specification.
    *
    * @param errorHandler the error handler object to report errors to
    */
   public void validate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   /**
    * Performs recursive validation on the content of this element,
    * reporting any errors to the specified error handler object. This method
    * validates the subtree under this element according to the schema.
    *
    * @param errorHandler the error handler object to report errors to
    */
   public void recursivelyValidate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns the line number in the serialized XML where this node occurred, if
    * this information is available.
    *
    * @return the line number of the serialized XML where this node occurred, or
    *         -1 if no location information is available
    */
   public int getLineNumber() {
      // Position is read from the "location" attribute in the SDOM2 namespace. An attribute of
      // that name that is not a LocationAttribute also gives -1.
      Attribute locAttr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr == null || !(locAttr instanceof LocationAttribute))
         return -1;
      return ((LocationAttribute) locAttr).getLineNumber();
   }

   /**
    * Returns the column number in the serialized XML where this node occurred,
    * if this information is available.
    *
    * @return the column number of the serialized XML where this node occurred,
    *         or -1 if no location information is available
    */
   public int getColumnNumber() {
      Attribute locAttr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr == null || !(locAttr instanceof LocationAttribute))
         return -1;
      return ((LocationAttribute) locAttr).getColumnNumber();
   }

   /**
    * The clone starts detached, with a null parent. A deep clone copies each attribute and the
    * child group. A shallow clone shares the attribute map and child group by reference, so later
    * changes through either element show in both.
    */
   private AVAILBAL cloneThis(boolean isDeep)
           throws CloneNotSupportedException {
      AVAILBALImpl clone = new AVAILBALImpl(this.qName, null,
              this.factory);

      // deep cloning
      if (isDeep) {
         // add attributes into clone
         Iterator i = this.getAttributeIterator();
         while (i.hasNext()) {
            Attribute a = (Attribute) i.next();
            a = (Attribute) a.cloneNode(true);
            clone.setAttribute(a);
         }

         // deep-clone the child group
         if (this.group != null) {
            // Here isDeep is always true, so the whole child subtree is copied.
            clone.group = (SAX2Aware) this.group.cloneNode(isDeep);
         }
         return clone;
      }

      // attribute map only
      clone.attribMap = this.attribMap;

      // group only
      clone.group = this.group;
      return clone;
   }

   /**
    * Creates and returns a copy of this element.
    *
    * @param deep a flag indicating whether to clone the entire tree (true) or
    *             just the element itself and its attribute nodes (false)
    * @return the newly cloned element
    * @throws CloneNotSupportedException if one of the descendant nodes cannot
    *                                    be cloned
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return this.cloneThis(deep);
   }

   /**
    * Creates and returns a deep copy of this element, i.e., a copy of this
    * node and all its descendant nodes.
    *
    * @return the newly cloned element and all its descendants
    */
   public AVAILBAL deepClone() {
      try {
         return this.cloneThis(true);
      } catch (CloneNotSupportedException e) {
         // Callers receive null rather than an exception when cloning fails.
         return null;
      }
   }

   /**
    * Creates and returns a shallow copy of this element, sharing the
    * attribute map and child group with this element.
    *
    * @return the newly cloned element
    */
   public AVAILBAL shallowClone() {
      try {
         return this.cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Parses a XML instance file and returns the document tree for inspection
    * and manipulation.  The parser is validating by default.
    *
    * @param filename the file name or URL of the XML document
    * @return the document tree of the instance
    * @throws IOException               if the instance cannot be parsed
    * @throws ParseException            if the instance cannot be parsed
    */
   public static com.melrolio.sdom2.Document marshalInstance(String filename)
           throws IOException, ParseException {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();

      File f = new File(filename);
      String name = null;
      // An existing local file is turned into a file URL. Any other string is passed on unchanged,
      // to be resolved by the input source.
      if (f.exists()) {
         try {
            name = f.toURL().toString();
         } catch (MalformedURLException ex) {
            // wrap it in an IOException
            throw new IOException("Unable to create URL from file: "
                    + filename);
         }
      } else {
         name = filename;
      }
      com.melrolio.sdom2.InputSource source = factory.createInputSource(name);
      // Validation is forced on here, unlike marshal, which keeps a caller's setting.
      source.setProperty("validateOnParse", "true");

      com.melrolio.sdom2.Document doc = factory.createDocument();
      // The root is preset to an AVAILBAL element so the parse fills that type. The cast fails if
      // the factory builds another class for this name.
      doc.setRoot((AVAILBAL) factory.createElement("AVAILBAL"));
      doc.marshal(source);
      return doc;
   }

   /**
    * The main() method allows testing whether the parser can successfully
    * parse this document or not.  It parses a file named by the first argument
    * of the command line and serializes the parsed tree to the standard
    * output stream using a formatted XML writer.
    * @param args the command line arguments
    * @throws IOException               when the specified instance cannot be parsed
    * @throws ParseException            when the specified instance cannot be parsed
    */
   public static void main(String[] args)
           throws IOException, ParseException {
      // Requires one argument. With none, args[0] throws ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }
}
