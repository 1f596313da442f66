/*
 * Models one RECPMTRS XML element as a typed node on top of the sdom2 composite element. A content
 * model shared by the whole class lists eight child names in a fixed order, and the constructor
 * appends one empty group per child in that same order. Getters read a value from an attribute or,
 * failing that, from a child data element; setters reuse or add data elements; child structures
 * are attached through setElementGroup. Parsing goes through marshal, which turns validation on by
 * default, while validation, XPath, source positions and cloning hand off to library helpers.
 * marshalInstance and main parse a file path or URL into a document and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.CURDEF;
import com.melrolio.psom.billpayrs.reference.EXTDPAYEE;
import com.melrolio.psom.billpayrs.reference.FINALAMT;
import com.melrolio.psom.billpayrs.reference.INITIALAMT;
import com.melrolio.psom.billpayrs.reference.PAYEELSTID;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.RECPMTRS;
import com.melrolio.psom.billpayrs.reference.RECSRVRTID;
import com.melrolio.psom.billpayrs.reference.RECURRINST;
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

public class RECPMTRSImpl extends CompositeElement implements RECPMTRS {

   /**
    * Shared by every instance; it is filled once by the static block when the class loads, so
    * getModelGroup returns this same object for all elements.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   // Builds the sequence content model of the RECPMTRS element.
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup group = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle gp = null;
      ElementGroup eltGp = null;
      Stack mgStack = new Stack();
      if (eltGp != null) {
         mgStack.push(eltGp);
      }
      List list = new LinkedList();
      QName qn1 = factory.getGlobalElementQName("RECSRVRTID");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn1, null, 1, 1);
      list.add(gp);
      QName qn2 = factory.getGlobalElementQName("PAYEELSTID");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn2, null, 1, 1);
      list.add(gp);
      QName qn3 = factory.getGlobalElementQName("CURDEF");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn3, null, 1, 1);
      list.add(gp);
      QName qn4 = factory.getGlobalElementQName("RECURRINST");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn4, null, 1, 1);
      list.add(gp);
      QName qn5 = factory.getGlobalElementQName("PMTINFO");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn5, null, 1, 1);
      list.add(gp);
      QName qn6 = factory.getGlobalElementQName("INITIALAMT");
      // Apart from the name, the last three particles differ from the first five only in passing 0
      // instead of 1 as the fourth argument.
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn6, null, 0, 1);
      list.add(gp);
      QName qn7 = factory.getGlobalElementQName("FINALAMT");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn7, null, 0, 1);
      list.add(gp);
      QName qn8 = factory.getGlobalElementQName("EXTDPAYEE");
      gp = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn8, null, 0, 1);
      list.add(gp);
      // The particle list order fixes the child order that validation checks, and it must match
      // the order of groups appended in the constructor.
      group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      List parentList = null;
      if (!mgStack.empty()) {
         parentList = (List)mgStack.pop();
      }
      if (parentList != null) {
         parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
      }
      modelGroup = group;
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Validation is forced only when the caller has not set the property, so an explicit "false" on
    * the input source is kept.
    */
   public void marshal(InputSource src) throws UnsupportedOperationException, IOException, ParseException {
      if (src.getProperty("validateOnParse") == null) {
         src.setProperty("validateOnParse", "true");
      }
      super.marshal(src);
   }

   /**
    * Looks for a child element by name first, then for an element group of that name that
    * implements the interface; anything else gives null.
    */
   public RECURRINST getRECURRINST() {
      RECURRINST elt = (RECURRINST)getElement("RECURRINST");
      if (elt != null) {
         return elt;
      }
      ElementGroup eltGrp = getElementGroup("RECURRINST");
      if ((eltGrp != null) && (eltGrp instanceof RECURRINST)) {
         return (RECURRINST)getElementGroup("RECURRINST");
      }
      else {
         return null;
      }
   }
   public PMTINFO getPMTINFO() {
      PMTINFO elt = (PMTINFO)getElement("PMTINFO");
      if (elt != null) {
         return elt;
      }
      ElementGroup eltGrp = getElementGroup("PMTINFO");
      if ((eltGrp != null) && (eltGrp instanceof PMTINFO)) {
         return (PMTINFO)getElementGroup("PMTINFO");
      }
      else {
         return null;
      }
   }
   public EXTDPAYEE getEXTDPAYEE() {
      EXTDPAYEE elt = (EXTDPAYEE)getElement("EXTDPAYEE");
      if (elt != null) {
         return elt;
      }
      ElementGroup eltGrp = getElementGroup("EXTDPAYEE");
      if ((eltGrp != null) && (eltGrp instanceof EXTDPAYEE)) {
         return (EXTDPAYEE)getElementGroup("EXTDPAYEE");
      }
      else {
         return null;
      }
   }

   /**
    * Which slot the child fills is left to setElementGroup, working from the element itself;
    * returning this lets set calls be chained.
    */
   public RECPMTRS setRECURRINST(RECURRINST elt) {
      setElementGroup(elt);
      return this;
   }
   public RECPMTRS setPMTINFO(PMTINFO elt) {
      setElementGroup(elt);
      return this;
   }
   public RECPMTRS setEXTDPAYEE(EXTDPAYEE elt) {
      setElementGroup(elt);
      return this;
   }

   /**
    * The new child is attached before it is returned, so the caller can fill it in place without a
    * separate set call.
    */
   public RECURRINST createRECURRINST() {
      RECURRINST e = (RECURRINST)factory.createElement("RECURRINST");
      setRECURRINST(e);
      return e;
   }
   public PMTINFO createPMTINFO() {
      PMTINFO e = (PMTINFO)factory.createElement("PMTINFO");
      setPMTINFO(e);
      return e;
   }
   public EXTDPAYEE createEXTDPAYEE() {
      EXTDPAYEE e = (EXTDPAYEE)factory.createElement("EXTDPAYEE");
      setEXTDPAYEE(e);
      return e;
   }

   /**
    * An attribute of this name takes precedence over a child element; when neither exists the
    * result is null, and stored data that is not a String makes the cast throw ClassCastException.
    */
   public String getRECSRVRTID() {
      String inst = null;
      Object attribute = null;
      attribute = getAttribute("RECSRVRTID");
      if (attribute == null) {
         Element elt = getElement("RECSRVRTID");
         if ((elt != null) && (elt instanceof Data)) {
            attribute = (Data)elt;
         }
      }
      if (attribute != null) {
         inst = (String)((Data)attribute).getData();
      }
      return inst;
   }

   public String getPAYEELSTID() {
      String inst = null;
      Object attribute = null;
      attribute = getAttribute("PAYEELSTID");
      if (attribute == null) {
         Element elt = getElement("PAYEELSTID");
         if ((elt != null) && (elt instanceof Data)) {
            attribute = (Data)elt;
         }
      }
      if (attribute != null) {
         inst = (String)((Data)attribute).getData();
      }
      return inst;
   }

   public String getCURDEF() {
      String inst = null;
      Object attribute = null;
      attribute = getAttribute("CURDEF");
      if (attribute == null) {
         Element elt = getElement("CURDEF");
         if ((elt != null) && (elt instanceof Data)) {
            attribute = (Data)elt;
         }
      }
      if (attribute != null) {
         inst = (String)((Data)attribute).getData();
      }
      return inst;
   }

   /**
    * Absence is reported as Double.NaN rather than null, so callers must test with Double.isNaN,
    * since NaN never equals itself.
    */
   public double getINITIALAMT() {
      Double inst = null;
      Object attribute = null;
      attribute = getAttribute("INITIALAMT");
      if (attribute == null) {
         Element elt = getElement("INITIALAMT");
         if ((elt != null) && (elt instanceof Data)) {
            attribute = (Data)elt;
         }
      }
      if (attribute != null) {
         inst = (Double)((Data)attribute).getData();
      }
      // Example: with no INITIALAMT attribute or child, inst stays null and the method returns
      // NaN; a stored 12.5 returns 12.5.
      double ret = (inst == null) ? Double.NaN : inst.doubleValue();
      return ret;
   }

   public double getFINALAMT() {
      Double inst = null;
      Object attribute = null;
      attribute = getAttribute("FINALAMT");
      if (attribute == null) {
         Element elt = getElement("FINALAMT");
         if ((elt != null) && (elt instanceof Data)) {
            attribute = (Data)elt;
         }
      }
      if (attribute != null) {
         inst = (Double)((Data)attribute).getData();
      }
      double ret = (inst == null) ? Double.NaN : inst.doubleValue();
      return ret;
   }

   /**
    * Unlike getRECSRVRTID, this skips attributes and returns the child element itself, or whatever
    * getElement gives when none exists; a child of another type makes the cast throw.
    */
   public RECSRVRTID getRECSRVRTIDElement() {
      return (RECSRVRTID)getElement("RECSRVRTID");
   }
   public PAYEELSTID getPAYEELSTIDElement() {
      return (PAYEELSTID)getElement("PAYEELSTID");
   }
   public CURDEF getCURDEFElement() {
      return (CURDEF)getElement("CURDEF");
   }
   public INITIALAMT getINITIALAMTElement() {
      return (INITIALAMT)getElement("INITIALAMT");
   }
   public FINALAMT getFINALAMTElement() {
      return (FINALAMT)getElement("FINALAMT");
   }

   /**
    * An existing data element is overwritten in place so no duplicate child is created; instanceof
    * is false for null, so a missing child, or one that is not a DataElement, leads to addElement.
    */
   public RECPMTRS setRECSRVRTID(String recsrvrtid) {
      Element elt = getElement("RECSRVRTID");
      DataElement e = null;
      if (elt instanceof DataElement) {
         e = (DataElement)elt;
      }
      if (e == null) {
         e = (DataElement)addElement("RECSRVRTID");
      }
      e.setData(recsrvrtid);
      return this;
   }

   public RECPMTRS setPAYEELSTID(String payeelstid) {
      Element elt = getElement("PAYEELSTID");
      DataElement e = null;
      if (elt instanceof DataElement) {
         e = (DataElement)elt;
      }
      if (e == null) {
         e = (DataElement)addElement("PAYEELSTID");
      }
      e.setData(payeelstid);
      return this;
   }

   public RECPMTRS setCURDEF(String curdef) {
      Element elt = getElement("CURDEF");
      DataElement e = null;
      if (elt instanceof DataElement) {
         e = (DataElement)elt;
      }
      if (e == null) {
         e = (DataElement)addElement("CURDEF");
      }
      e.setData(curdef);
      return this;
   }

   public RECPMTRS setINITIALAMT(double initialamt) {
      Element elt = getElement("INITIALAMT");
      DataElement e = null;
      if (elt instanceof DataElement) {
         e = (DataElement)elt;
      }
      if (e == null) {
         e = (DataElement)addElement("INITIALAMT");
      }
      // Boxing into Double matches the cast in getINITIALAMT; storing NaN makes the value read
      // back exactly as if it were absent.
      e.setData(new Double(initialamt));
      return this;
   }

   public RECPMTRS setFINALAMT(double finalamt) {
      Element elt = getElement("FINALAMT");
      DataElement e = null;
      if (elt instanceof DataElement) {
         e = (DataElement)elt;
      }
      if (e == null) {
         e = (DataElement)addElement("FINALAMT");
      }
      e.setData(new Double(finalamt));
      return this;
   }

   /**
    * The factory argument is cast to this package's Factory to get the target namespace, so a
    * factory of another class fails with ClassCastException here.
    */
   protected RECPMTRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      // One empty group per child is appended in the same order as the particles in
      // initModelGroup, so content positions line up with the content model.
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      ElementGroup eltGrp;
      eltGrp = factory.createElementGroup("RECSRVRTID", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("PAYEELSTID", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("CURDEF", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("RECURRINST", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("PMTINFO", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("INITIALAMT", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("FINALAMT", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
      eltGrp = factory.createElementGroup("EXTDPAYEE", 
         ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(eltGrp);
   }

   /**
    * Runs the expression with this element as the context node; a bad expression surfaces as
    * java.text.ParseException, not the sdom2 ParseException.
    */
   public NodeSet selectNodes(String path) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, path);
   }

   /**
    * Passing a null handler makes problems surface as ValidationException; the final flag chooses
    * between checking only this element and descending into its children.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * These handler variants declare no checked exception, so problems are reported through the
    * supplied handler.
    */
   public void validate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this, eh, false);
   }

   public void recursivelyValidate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this, eh, true);
   }

   /**
    * Reads the position from the library's own "location" attribute, which is present only as a
    * LocationAttribute; otherwise -1 is returned, for example for elements built in code.
    */
   public int getLineNumber() {
      int rc = -1;
      Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute)) {
         rc = ((LocationAttribute)attr).getLineNumber();
      }
      return rc;
   }

   public int getColumnNumber() {
      int rc = -1;
      Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute)) {
         rc = ((LocationAttribute)attr).getColumnNumber();
      }
      return rc;
   }

   // A shallow clone shares the attribute map and content group with this element.
   private RECPMTRS cloneThis(boolean deep) 
      throws CloneNotSupportedException {
      // The clone gets a null parent and its own freshly built empty groups before any content is
      // copied over.
      RECPMTRSImpl cln = new RECPMTRSImpl(qName, null, factory);
      if (deep) {
         // Each attribute is deep-copied so later edits to either element do not reach the other.
         for (Iterator it = getAttributeIterator(); 
            it.hasNext();) {
            Attribute attr = (Attribute)it.next();
            cln.setAttribute((Attribute)attr.cloneNode(true));
         }
         if (group != null) {
            // Replaces the clone's fresh group with a deep copy of this element's content.
            cln.group = (SAX2Aware)group.cloneNode(true);
         }
      }
      else {
         // Both elements then hold the same map and group, so changing attributes or children
         // through one shows up in the other.
         cln.attribMap = attribMap;
         cln.group = group;
      }
      return cln;
   }

   public Node cloneNode(boolean deep) 
      throws CloneNotSupportedException {
      return (Node)cloneThis(deep);
   }

   /**
    * Returns null instead of throwing when cloning is refused, so callers must check for null.
    */
   public RECPMTRS deepClone() {
      try {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException cnse) {
         return null;
      }
   }

   public RECPMTRS shallowClone() {
      try {
         return cloneThis(false);
      }
      catch(CloneNotSupportedException cnse) {
         return null;
      }
   }

   /**
    * A src that names an existing file is turned into a file URL string; anything else is passed
    * on unchanged as the system identifier.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String src) throws IOException, ParseException {
      Factory factory = Factory.getFactory();
      String srcString = null;
      File file = new File(src);
      if (file.exists()) {
         try {
            srcString = file.toURL().toString();
         } catch (java.net.MalformedURLException mue) {
            // Turns the URL failure into an IOException that includes the original path.
            throw new java.io.IOException("Unable to create " +
              "URL from file: " + src);
         }
      }
      else {
         srcString = src;
      }
      InputSource input = factory.createInputSource(srcString);
      // Validation is always on here, unlike marshal, which respects a value already set.
      input.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      // An empty RECPMTRS root is installed first so that parsing fills it instead of choosing the
      // root type.
      doc.setRoot((RECPMTRS)factory.createElement("RECPMTRS"));
      doc.marshal(input);
      return doc;
   }

   /**
    * Needs the source path or URL as the first argument and fails with
    * ArrayIndexOutOfBoundsException when none is given.
    */
   public static void main(String[] args) throws java.io.IOException, ParseException {
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = 
         new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }
}
