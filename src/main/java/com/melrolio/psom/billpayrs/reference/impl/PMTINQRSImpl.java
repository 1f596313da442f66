/*
 * Binds a PMTINQRS element whose content model is the sequence SRVRTID, PMTPRCSTS, CHECKNUM. A
 * static initializer builds that model once into a shared field, which getModelGroup returns for
 * validation. The constructor appends one slot per child in the same order, so the typed accessors
 * can find children by name. marshal, marshalInstance and main parse input with validation on by
 * default, and main prints the parsed document.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.CHECKNUM;
import com.melrolio.psom.billpayrs.reference.PMTINQRS;
import com.melrolio.psom.billpayrs.reference.PMTPRCSTS;
import com.melrolio.psom.billpayrs.reference.SRVRTID;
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

public class PMTINQRSImpl extends CompositeElement
   implements PMTINQRS {

   /**
    * Shared by all instances and assigned only by initModelGroup, which runs once from the static
    * initializer.
    */
   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   /**
    * Each particle takes its child's global QName from the package Factory. The last two Particle
    * arguments are 1,1 for SRVRTID and PMTPRCSTS and 0,1 for CHECKNUM.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();

      QName qName = null;
      ModelGroup stepModel = null;
      Stack model = new Stack();
      // stepModel is always null here, so the stack stays empty and parentParticles below stays
      // null. The flat sequence itself therefore becomes the model.
      if (stepModel != null) {
         model.push(stepModel);
      }
      List particles = new LinkedList();
      qName = factory.getGlobalElementQName("SRVRTID");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("PMTPRCSTS");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("CHECKNUM");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
      com.melrolio.sdom2.reference.ModelGroup sequenceModel = 
         new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
      List parentParticles = null;
      if (!model.empty()) {
         parentParticles = (List)model.pop();
      }
      if (parentParticles != null) {
         parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, sequenceModel, 1, 1));
      }
      modelGroup = sequenceModel;
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Sets validateOnParse only when it is unset, so a value the caller already put on the source
    * wins.
    */
   public void marshal(InputSource source)
      throws UnsupportedOperationException, IOException, ParseException {
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   /**
    * Tries a child element named PMTPRCSTS first, then an element group of that name, kept only if
    * it implements PMTPRCSTS; otherwise it returns null.
    */
   public PMTPRCSTS getPMTPRCSTS() {
      PMTPRCSTS child = null;
      child = (PMTPRCSTS)getElement("PMTPRCSTS");
      if (child != null) {
         return child;
      }
      ElementGroup elementGroup = getElementGroup("PMTPRCSTS");
      if (elementGroup != null && elementGroup instanceof PMTPRCSTS) {
         return (PMTPRCSTS)getElementGroup("PMTPRCSTS");
      }
      return null;
   }

   public PMTINQRS setPMTPRCSTS(PMTPRCSTS value) {
      setElementGroup(value);
      return this;
   }

      /**
       * Builds the child with the inherited factory field, attaches it, and returns it for the
       * caller to fill.
       */
      public PMTPRCSTS createPMTPRCSTS() {
            PMTPRCSTS pMTPRCSTS = (PMTPRCSTS)factory.createElement("PMTPRCSTS");
            setPMTPRCSTS(pMTPRCSTS);
            return pMTPRCSTS;
      }

   /**
    * Takes the value from an attribute named SRVRTID, or else from a child element implementing
    * Data. The data is cast to String, and null means neither exists.
    */
   public String getSRVRTID() {
      Object attribute = null;
      String value = null;
      Element child = null;
      attribute = getAttribute("SRVRTID");
      if (attribute == null) {
         child = getElement("SRVRTID");
         if (child != null && child instanceof Data) {
            attribute = (Data)child;
         }
      }
      if (attribute != null) {
         value = (String)((Data)attribute).getData();
      }
      return value;
   }

   /**
    * Same lookup as getSRVRTID; a null result is normal here, since CHECKNUM's lower bound is 0.
    */
   public String getCHECKNUM() {
      Object attribute = null;
      String value = null;
      Element child = null;
      attribute = getAttribute("CHECKNUM");
      if (attribute == null) {
         child = getElement("CHECKNUM");
         if (child != null && child instanceof Data) {
            attribute = (Data)child;
         }
      }
      if (attribute != null) {
         value = (String)((Data)attribute).getData();
      }
      return value;
   }

   public SRVRTID getSRVRTIDElement() {
      return (SRVRTID)getElement("SRVRTID");
   }

   public CHECKNUM getCHECKNUMElement() {
      return (CHECKNUM)getElement("CHECKNUM");
   }

   /**
    * Reuses an existing DataElement child and calls addElement only when there is none. Once the
    * child exists, later calls overwrite its data rather than add another.
    */
   public PMTINQRS setSRVRTID(String value) {
      Element element = getElement("SRVRTID");
      DataElement dataElement = null;
      if (element instanceof DataElement) {
         dataElement = (DataElement)element;
      }
      if (dataElement == null) {
         dataElement = (DataElement)addElement("SRVRTID");
      }
      dataElement.setData(value);
      return this;
   }

   public PMTINQRS setCHECKNUM(String value) {
      Element element = getElement("CHECKNUM");
      DataElement dataElement = null;
      if (element instanceof DataElement) {
         dataElement = (DataElement)element;
      }
      if (dataElement == null) {
         dataElement = (DataElement)addElement("CHECKNUM");
      }
      dataElement.setData(value);
      return this;
   }

   /**
    * Appends the three OCCURRENCE_SEQUENCE slots in model order. The factory is cast to this
    * package's Factory to read the target namespace, so any other Factory type throws
    * ClassCastException.
    */
   protected PMTINQRSImpl(QName qName, Element parent,
      com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      ElementGroup node = null;
      node = factory.createElementGroup("SRVRTID",
         ((com.melrolio.psom.billpayrs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(node);
      node = factory.createElementGroup("PMTPRCSTS",
         ((com.melrolio.psom.billpayrs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(node);
      node = factory.createElementGroup("CHECKNUM",
         ((com.melrolio.psom.billpayrs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(node);
   }

   public NodeSet selectNodes(String xpathExpr)
      throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
   }

   /**
    * The validate overloads differ only in the handler, null here, and the flag, which is false
    * here and true in recursivelyValidate. Only the overloads without a handler declare
    * ValidationException.
    */
   public void validate()
      throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate()
      throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns -1 when the SDOM2 location attribute is absent or is not a LocationAttribute;
    * getColumnNumber follows the same rule.
    */
   public int getLineNumber() {
      Attribute attribute = getAttribute("location",
         factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attribute != null && attribute instanceof LocationAttribute) {
         return ((LocationAttribute)attribute).getLineNumber();
      }
      return -1;
   }

   public int getColumnNumber() {
      Attribute attribute = getAttribute("location",
         factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attribute != null && attribute instanceof LocationAttribute) {
         return ((LocationAttribute)attribute).getColumnNumber();
      }
      return -1;
   }

   /**
    * The new instance has the same name and factory but no parent, and its constructor gives it
    * fresh empty slots. A deep copy clones each attribute one by one, and a non-null group
    * replaces those slots with a deep copy. A shallow copy shares attribMap and group, so edits
    * made through either element show in both.
    */
   private PMTINQRS cloneThis(boolean deep)
      throws CloneNotSupportedException {
      PMTINQRSImpl clone = new PMTINQRSImpl(qName, null, factory);
      if (deep) {
         Iterator iterator = getAttributeIterator();
         while (iterator.hasNext()) {
            Attribute sAttribute = (Attribute)iterator.next();
            Attribute tAttribute = (Attribute)sAttribute.cloneNode(true);
            clone.setAttribute(tAttribute);
         }
         if (group != null) {
            clone.group = (SAX2Aware)group.cloneNode(true);
         }
         return clone;
      }
      clone.attribMap = attribMap;
      clone.group = group;
      return clone;
   }

   public Node cloneNode(boolean deep)
      throws CloneNotSupportedException {
      return cloneThis(deep);
   }

   /**
    * Swallows CloneNotSupportedException and returns null, as shallowClone does.
    */
   public PMTINQRS deepClone() {
      try {
         return cloneThis(true);
      } catch (CloneNotSupportedException e) {
      }
      return null;
   }

   public PMTINQRS shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
      }
      return null;
   }

   /**
    * A path to an existing file becomes a file URL; any other string is used unchanged as the
    * system ID. Validation is forced on, and a fresh PMTINQRS from the factory is set as root
    * before doc.marshal reads the source.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String instanceFileName)
      throws IOException, ParseException {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      File instanceFile = new File(instanceFileName);
      String instanceSystemID = null;
      if (instanceFile.exists()) {
         try {
            instanceSystemID = instanceFile.toURL().toString();
         } catch (MalformedURLException e) {
            throw new IOException(
               "Unable to create URL from file: " + instanceFileName);
         }
      } else {
         instanceSystemID = instanceFileName;
      }
      InputSource s = factory.createInputSource(instanceSystemID);
      s.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      doc.setRoot((PMTINQRS)factory.createElement("PMTINQRS"));
      doc.marshal(s);
      return doc;
   }

   /**
    * Requires args[0], or else it throws ArrayIndexOutOfBoundsException. The parsed document is
    * written to standard output as formatted UTF-8.
    */
   public static void main(String[] args)
      throws IOException, ParseException {
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer =
         new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }

}
