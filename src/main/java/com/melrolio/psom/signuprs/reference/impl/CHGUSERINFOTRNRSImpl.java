/*
 * Models a CHGUSERINFOTRNRS element whose content is a required ResponseTranInfo group followed by
 * an optional CHGUSERINFORS element. A static initializer builds the content model once for all
 * instances, and the constructor seeds two placeholder groups in that order. Getters try a child
 * element first and fall back to an element group of the same name, while set methods return this
 * and create methods return the new child after installing it. marshalInstance parses a file or
 * URL into a document rooted at this element, and main prints it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CHGUSERINFORS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOTRNRS;
import com.melrolio.psom.signuprs.reference.ResponseTranInfo;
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

public class CHGUSERINFOTRNRSImpl extends CompositeElement implements CHGUSERINFOTRNRS {
   /**
    * One model for every instance, assigned once during class loading and returned as is by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   public ElementGroup createElementGroup(String name, int type) {
      // Only a "ResponseTranInfo" request whose type is not OCCURRENCE_SEQUENCE gets the typed
      // ResponseTranInfoImpl; type OCCURRENCE_SEQUENCE and other names go to the superclass.
      return name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE ? new ResponseTranInfoImpl(this.factory.getQName(name, this.qName.getNamespace()), (Element)null, this.factory) : super.createElementGroup(name, type);
   }

   // Builds the content model: (ResponseTranInfo(TRNUID, STATUS, CLTCOOKIE?), CHGUSERINFORS?)
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      Object unused = null;
      Object unusedOther = null;
      Object parent = null;
      // Only the outer particle list is pushed (parent is null), so the first pop gives it back
      // once the ResponseTranInfo sequence is done.
      Stack stack = new Stack();
      if (parent != null) {
         stack.push(parent);
      }

      List list = new LinkedList();
      if (list != null) {
         stack.push(list);
      }

      // ResponseTranInfo content in order: TRNUID and STATUS exactly once each (min 1, max 1),
      // CLTCOOKIE at most once (min 0, max 1).
      List tranInfoList = new LinkedList();
      QName trnuidName = factory.getGlobalElementQName("TRNUID");
      tranInfoList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, trnuidName, null, 1, 1));
      QName statusName = factory.getGlobalElementQName("STATUS");
      tranInfoList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, statusName, null, 1, 1));
      QName cltCookieName = factory.getGlobalElementQName("CLTCOOKIE");
      tranInfoList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, cltCookieName, null, 0, 1));
      com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(tranInfoList, (byte)0);
      list = null;
      if (!stack.empty()) {
         list = (List)stack.pop();
      }

      // The inner group becomes a kind-1 particle named ResponseTranInfo that occurs exactly once,
      // placed first in the outer list.
      QName tranInfoName = factory.getGlobalElementQName("ResponseTranInfo");
      if (list != null) {
         list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, tranInfoName, group, 1, 1));
      }

      QName rsName = factory.getGlobalElementQName("CHGUSERINFORS");
      // Min 0 and max 1 give the "?" of the model: at most one CHGUSERINFORS, after
      // ResponseTranInfo.
      list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, rsName, null, 0, 1));
      // group is reassigned to the outer sequence, which is what modelGroup ends up holding.
      group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
      List parentList = null;
      if (!stack.empty()) {
         parentList = (List)stack.pop();
      }

      if (parentList != null) {
         parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, group, 1, 1));
      }

      modelGroup = group;
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
      // Sets validation on only when the caller left validateOnParse unset; an explicit value,
      // "false" included, is kept.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }

      super.marshal(source);
   }

   public ResponseTranInfo getResponseTranInfo() {
      // Child element first; otherwise the ResponseTranInfo group is returned only if it
      // implements ResponseTranInfo, else null.
      ResponseTranInfo element = (ResponseTranInfo)this.getElement("ResponseTranInfo");
      if (element != null) {
         return element;
      } else {
         ElementGroup elementGroup = this.getElementGroup("ResponseTranInfo");
         return elementGroup != null && elementGroup instanceof ResponseTranInfo ? (ResponseTranInfo)this.getElementGroup("ResponseTranInfo") : null;
      }
   }

   public CHGUSERINFORS getCHGUSERINFORS() {
      // Same lookup for CHGUSERINFORS: an element if present, then a group of the right type,
      // otherwise null.
      CHGUSERINFORS element = (CHGUSERINFORS)this.getElement("CHGUSERINFORS");
      if (element != null) {
         return element;
      } else {
         ElementGroup elementGroup = this.getElementGroup("CHGUSERINFORS");
         return elementGroup != null && elementGroup instanceof CHGUSERINFORS ? (CHGUSERINFORS)this.getElementGroup("CHGUSERINFORS") : null;
      }
   }

   public CHGUSERINFOTRNRS setResponseTranInfo(ResponseTranInfo info) {
      this.setElementGroup(info);
      return this;
   }

   public CHGUSERINFOTRNRS setCHGUSERINFORS(CHGUSERINFORS chguserinfors) {
      this.setElementGroup(chguserinfors);
      return this;
   }

   public ResponseTranInfo createResponseTranInfo() {
      // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so the override builds a ResponseTranInfoImpl,
      // which is installed before being returned.
      ResponseTranInfo info = (ResponseTranInfo)this.createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
      this.setResponseTranInfo(info);
      return info;
   }

   public CHGUSERINFORS createCHGUSERINFORS() {
      // Unlike ResponseTranInfo, this child is made as an element by the factory from its name,
      // then installed through setCHGUSERINFORS.
      CHGUSERINFORS chguserinfors = (CHGUSERINFORS)this.factory.createElement("CHGUSERINFORS");
      this.setCHGUSERINFORS(chguserinfors);
      return chguserinfors;
   }

   protected CHGUSERINFOTRNRSImpl(QName name, Element element, com.melrolio.sdom2.reference.Factory factory) {
      // Starts as an ORDERED_SET with OCCURRENCE_SEQUENCE placeholders for ResponseTranInfo then
      // CHGUSERINFORS, matching model order. The factory must be this package's Factory, or the
      // target-namespace casts throw ClassCastException.
      super(name, element, factory, ElementGroup.ORDERED_SET);
      this.append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("CHGUSERINFORS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      Object unused = null;
      Object unusedOther = null;
   }

   public NodeSet selectNodes(String expression) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, expression);
   }

   public void validate() throws ValidationException {
      // false checks only this element against the model; the recursive variants pass true, and
      // the handler overloads pass their ErrorHandler instead of null.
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

   public int getLineNumber() {
      // Line and column come from a LocationAttribute named "location" in the SDOM2 namespace; -1
      // when it is missing or of another type.
      Attribute attribute = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return attribute != null && attribute instanceof LocationAttribute ? ((LocationAttribute)attribute).getLineNumber() : -1;
   }

   public int getColumnNumber() {
      Attribute attribute = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return attribute != null && attribute instanceof LocationAttribute ? ((LocationAttribute)attribute).getColumnNumber() : -1;
   }

   private CHGUSERINFOTRNRS cloneThis(boolean deep) throws CloneNotSupportedException {
      // The constructor gives the copy fresh placeholder groups. Deep mode clones every attribute
      // and, if this group is set, a deep clone of it; shallow mode shares attribMap and group, so
      // both elements see the same children and attributes.
      CHGUSERINFOTRNRSImpl impl = new CHGUSERINFOTRNRSImpl(this.qName, (Element)null, this.factory);
      if (deep) {
         Iterator attributeIterator = this.getAttributeIterator();

         while(attributeIterator.hasNext()) {
            Attribute attribute = (Attribute)attributeIterator.next();
            impl.setAttribute((Attribute)attribute.cloneNode(true));
         }

         if (this.group != null) {
            impl.group = (SAX2Aware)this.group.cloneNode(true);
         }
      } else {
         impl.attribMap = this.attribMap;
         impl.group = this.group;
      }

      return impl;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return this.cloneThis(deep);
   }

   public CHGUSERINFOTRNRS deepClone() {
      // Returns null instead of propagating CloneNotSupportedException.
      try {
         return this.cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public CHGUSERINFOTRNRS shallowClone() {
      try {
         return this.cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      // A path naming an existing file becomes a file URL; a non-existent path is passed through
      // as the location. Validation is set unconditionally, and the empty CHGUSERINFOTRNRS root is
      // filled by document.marshal.
      File file = new File(path);
      String location = null;
      if (file.exists()) {
         try {
            location = file.toURL().toString();
         } catch (MalformedURLException e) {
            throw new IOException("Unable to create URL from file: " + path);
         }
      } else {
         location = path;
      }

      InputSource source = factory.createInputSource(location);
      source.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document document = factory.createDocument();
      document.setRoot((CHGUSERINFOTRNRS)factory.createElement("CHGUSERINFOTRNRS"));
      document.marshal(source);
      return document;
   }

   public static void main(String[] args) throws IOException, ParseException {
      // args[0] is the file path or URL, and a missing argument throws
      // ArrayIndexOutOfBoundsException. Output is formatted UTF-8 XML on standard output.
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(document);
      System.out.flush();
   }
}
