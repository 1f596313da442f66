/*
 * Binds a PMTINQTRNRS element whose content model is a sequence of two parts: a named
 * ResponseTranInfo group, itself the sequence TRNUID, STATUS, CLTCOOKIE, then a PMTINQRS element.
 * The static initializer builds this nested model once, using a stack of particle lists. The
 * constructor appends one slot each for ResponseTranInfo and PMTINQRS. createResponseTranInfo
 * relies on the createElementGroup override to get a ResponseTranInfoImpl instead of a plain slot;
 * parsing, validation, location lookup and cloning follow the same pattern as PMTINQRSImpl.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTINQRS;
import com.melrolio.psom.billpayrs.reference.PMTINQTRNRS;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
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

public class PMTINQTRNRSImpl extends CompositeElement
   implements PMTINQTRNRS {

   /**
    * Shared by all instances and set once by initModelGroup from the static initializer.
    */
   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   /**
    * For ResponseTranInfo with any type other than OCCURRENCE_SEQUENCE, builds a ResponseTranInfoImpl in this
    * element's namespace with no parent. Type OCCURRENCE_SEQUENCE, which the constructor uses, and every other
    * name go to the superclass.
    */
   public ElementGroup createElementGroup(String name, int type) {
      if (name.equals("ResponseTranInfo")) {
         if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // Uses this element's own namespace, whereas the constructor's slots use the factory's
            // target namespace. The two agree only when this element is in the target namespace.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new ResponseTranInfoImpl(qName, null, factory);
         }
      }
      return super.createElementGroup(name, type);
   }

   /**
    * Trace: the stack holds one empty outer list, and the inner list gets TRNUID 1,1, STATUS 1,1
    * and CLTCOOKIE 0,1, which become an inner sequence. After popping the outer list, the code
    * adds a particle named ResponseTranInfo wrapping that sequence, then PMTINQRS with 0,1, and
    * builds the outer sequence from them. The stack is then empty, so the second pop yields null,
    * no unnamed wrapper is added, and the outer sequence becomes modelGroup.
    */
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();

      QName qName = null;
      ModelGroup stepModel = null;
      Stack model = new Stack();
      // stepModel is always null, so only the list pushed below is on the stack.
      if (stepModel != null) {
         model.push(stepModel);
      }
      // particle list of the outer sequence, filled after the nested group is built
      model.push(new LinkedList());
      List particles = new LinkedList();
      qName = factory.getGlobalElementQName("TRNUID");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("STATUS");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
      qName = factory.getGlobalElementQName("CLTCOOKIE");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
      com.melrolio.sdom2.reference.ModelGroup sequenceModel = 
         new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
      List parentParticles = null;
      if (!model.empty()) {
         parentParticles = (List)model.pop();
      }
      // Set before the wrap so that the nested group's particle carries the ResponseTranInfo name,
      // unlike the unnamed wrapper considered further down.
      qName = factory.getGlobalElementQName("ResponseTranInfo");
      if (parentParticles != null) {
         parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, sequenceModel, 1, 1));
      }
      qName = factory.getGlobalElementQName("PMTINQRS");
      // No null check is needed here only because the pop returned the list pushed earlier.
      // Removing that push makes this line throw NullPointerException.
      parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
      sequenceModel = 
         new com.melrolio.sdom2.reference.ModelGroup(parentParticles, (byte)0);
      parentParticles = null;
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

   public void marshal(InputSource source)
      throws UnsupportedOperationException, IOException, ParseException {
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   /**
    * Tries a child element named ResponseTranInfo, then an element group of that name, returned
    * only if it implements ResponseTranInfo; otherwise it returns null. getPMTINQRS uses the same
    * two-step lookup.
    */
   public ResponseTranInfo getResponseTranInfo() {
      ResponseTranInfo child = null;
      child = (ResponseTranInfo)getElement("ResponseTranInfo");
      if (child != null) {
         return child;
      }
      ElementGroup elementGroup = getElementGroup("ResponseTranInfo");
      if (elementGroup != null && elementGroup instanceof ResponseTranInfo) {
         return (ResponseTranInfo)getElementGroup("ResponseTranInfo");
      }
      return null;
   }

   public PMTINQRS getPMTINQRS() {
      PMTINQRS child = null;
      child = (PMTINQRS)getElement("PMTINQRS");
      if (child != null) {
         return child;
      }
      ElementGroup elementGroup = getElementGroup("PMTINQRS");
      if (elementGroup != null && elementGroup instanceof PMTINQRS) {
         return (PMTINQRS)getElementGroup("PMTINQRS");
      }
      return null;
   }

   /**
    * Both setters hand placement to setElementGroup and return this for chaining.
    */
   public PMTINQTRNRS setResponseTranInfo(ResponseTranInfo value) {
      setElementGroup(value);
      return this;
   }

   public PMTINQTRNRS setPMTINQRS(PMTINQRS value) {
      setElementGroup(value);
      return this;
   }

      /**
       * Attaches the new group through setResponseTranInfo and returns it so the caller can fill
       * in its contents.
       */
      public ResponseTranInfo createResponseTranInfo() {
            // Passes UNKNOWN rather than OCCURRENCE_SEQUENCE, so the override above returns a ResponseTranInfoImpl.
            ResponseTranInfo rsponseTranInfo = (ResponseTranInfo)createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
            setResponseTranInfo(rsponseTranInfo);
            return rsponseTranInfo;
      }

      /**
       * Creates the child through the inherited factory, attaches it, and returns it.
       */
      public PMTINQRS createPMTINQRS() {
            PMTINQRS pMTINQRS = (PMTINQRS)factory.createElement("PMTINQRS");
            setPMTINQRS(pMTINQRS);
            return pMTINQRS;
      }


   /**
    * The slots come from the factory's three-argument createElementGroup with OCCURRENCE_SEQUENCE,
    * not from this class's override, and are appended in model order. The factory must be this
    * package's Factory, or the cast for the target namespace throws ClassCastException.
    */
   protected PMTINQTRNRSImpl(QName qName, Element parent,
      com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      ElementGroup node = null;
      node = factory.createElementGroup("ResponseTranInfo",
         ((com.melrolio.psom.billpayrs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(node);
      node = factory.createElementGroup("PMTINQRS",
         ((com.melrolio.psom.billpayrs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(node);
   }

   public NodeSet selectNodes(String xpathExpr)
      throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
   }

   /**
    * Only the overloads without a handler declare ValidationException. The boolean is true only in
    * the recursive forms.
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
    * Returns -1 when there is no LocationAttribute named location in the SDOM2 namespace;
    * getColumnNumber applies the same test.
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
    * The copy gets the same name and factory, no parent, and the two fresh slots from its
    * constructor. A deep copy clones each attribute and, when group is non-null, replaces the
    * slots with a deep copy of group. A shallow copy shares attribMap and group with this element.
    */
   private PMTINQTRNRS cloneThis(boolean deep)
      throws CloneNotSupportedException {
      PMTINQTRNRSImpl clone = new PMTINQTRNRSImpl(qName, null, factory);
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
    * Returns null rather than propagating CloneNotSupportedException; shallowClone behaves the
    * same way.
    */
   public PMTINQTRNRS deepClone() {
      try {
         return cloneThis(true);
      } catch (CloneNotSupportedException e) {
      }
      return null;
   }

   public PMTINQTRNRS shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
      }
      return null;
   }

   /**
    * A path to an existing file is converted to a file URL, and any other string is taken as the
    * system ID as-is. Validation is forced on, and a fresh PMTINQTRNRS root is installed before
    * doc.marshal reads the source.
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
      doc.setRoot((PMTINQTRNRS)factory.createElement("PMTINQTRNRS"));
      doc.marshal(s);
      return doc;
   }

   /**
    * Expects the instance path or system ID in args[0]. The parsed document goes to standard
    * output as formatted UTF-8.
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
