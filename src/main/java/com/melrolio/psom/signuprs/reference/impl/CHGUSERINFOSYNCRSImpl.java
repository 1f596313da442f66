/*
 * Models a CHGUSERINFOSYNCRS element in an sdom2 tree. Its content is one SyncResponse group
 * followed by any number of CHGUSERINFOTRNRS elements. The content model is built once in a static
 * initializer and shared by every instance, and the constructor seeds the children with two
 * placeholder groups in model order. Accessors first look for a matching child element and fall
 * back to the matching element group; validation, XPath selection and cloning all work on that
 * child structure. marshalInstance parses a file or URL into a document with this element as root,
 * and main prints the result.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CHGUSERINFOSYNCRS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOTRNRS;
import com.melrolio.psom.signuprs.reference.SyncResponse;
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

public class CHGUSERINFOSYNCRSImpl extends CompositeElement implements CHGUSERINFOSYNCRS {
   /**
    * Shared by all instances and assigned only by initModelGroup; getModelGroup hands out this
    * same object, so any change to it is seen by every CHGUSERINFOSYNCRS.
    */
   private static ModelGroup modelGroup = null;

   static {
      // Runs once at class load, so the model exists before any constructor or getModelGroup call.
      initModelGroup();
   }

   public ElementGroup createElementGroup(String name, int type) {
      // Only a "SyncResponse" request whose type is not OCCURRENCE_SEQUENCE gets the typed SyncResponseImpl, built
      // with this element's namespace; type OCCURRENCE_SEQUENCE and every other name go to the superclass.
      return name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE ? new SyncResponseImpl(this.factory.getQName(name, this.qName.getNamespace()), (Element)null, this.factory) : super.createElementGroup(name, type);
   }

   // Builds the content model: (SyncResponse(TOKEN, LOSTSYNC?), CHGUSERINFOTRNRS*)
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      Object unused = null;
      Object unusedOther = null;
      Object parent = null;
      // The stack holds the outer particle list while the nested SyncResponse sequence is
      // assembled; parent is null, so the list pushed below is the only entry and the first pop
      // returns it.
      Stack stack = new Stack();
      if (parent != null) {
         stack.push(parent);
      }

      List list = new LinkedList();
      if (list != null) {
         stack.push(list);
      }

      // Inner sequence of SyncResponse: TOKEN must occur exactly once (min 1, max 1) and LOSTSYNC
      // at most once (min 0, max 1).
      List syncResponseList = new LinkedList();
      QName tokenName = factory.getGlobalElementQName("TOKEN");
      syncResponseList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, tokenName, null, 1, 1));
      QName lostSyncName = factory.getGlobalElementQName("LOSTSYNC");
      syncResponseList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, lostSyncName, null, 0, 1));
      com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(syncResponseList, (byte)0);
      list = null;
      if (!stack.empty()) {
         list = (List)stack.pop();
      }

      // The finished inner group is wrapped in a kind-1 particle named SyncResponse that occurs
      // exactly once, so the model requires one SyncResponse before any transaction.
      QName syncResponseName = factory.getGlobalElementQName("SyncResponse");
      if (list != null) {
         list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, syncResponseName, group, 1, 1));
      }

      QName trnrsName = factory.getGlobalElementQName("CHGUSERINFOTRNRS");
      // Min 0 and max -1 give the "*" of the model: zero or more CHGUSERINFOTRNRS after
      // SyncResponse.
      list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, trnrsName, null, 0, -1));
      // From here group is the outer sequence; the inner TOKEN/LOSTSYNC group stays reachable only
      // through the SyncResponse particle.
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
      // Validation is only a default: a caller that already set validateOnParse, even to "false",
      // keeps its value.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }

      super.marshal(source);
   }

   public SyncResponse getSyncResponse() {
      // Tries a SyncResponse child element first; failing that, it accepts the element group of
      // that name only if it implements SyncResponse, so a group of another type yields null.
      SyncResponse element = (SyncResponse)this.getElement("SyncResponse");
      if (element != null) {
         return element;
      } else {
         ElementGroup elementGroup = this.getElementGroup("SyncResponse");
         return elementGroup != null && elementGroup instanceof SyncResponse ? (SyncResponse)this.getElementGroup("SyncResponse") : null;
      }
   }

   public int numberOfCHGUSERINFOTRNRS() throws IndexOutOfBoundsException {
      // Counts one source only: the element iterator, or the group iterator when there are no
      // elements at all.
      Iterator iterator = this.getElementIterator("CHGUSERINFOTRNRS");
      if (!iterator.hasNext()) {
         iterator = this.getElementGroupIterator("CHGUSERINFOTRNRS");
      }

      int count = 0;
      Object unused = null;

      while(iterator.hasNext()) {
         iterator.next();
         ++count;
      }

      return count;
   }

   public CHGUSERINFOTRNRS getCHGUSERINFOTRNRS(int index) throws IndexOutOfBoundsException {
      // Negative indexes fail at once. Otherwise it walks the same source as
      // numberOfCHGUSERINFOTRNRS, counting every item; an item at the index that is not a
      // CHGUSERINFOTRNRS is passed over, so the walk ends in the exception. Example: with two
      // items, index 1 returns the second and index 2 throws ArrayIndexOutOfBoundsException(2).
      if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(index);
      } else {
         Iterator iterator = this.getElementIterator("CHGUSERINFOTRNRS");
         if (!iterator.hasNext()) {
            iterator = this.getElementGroupIterator("CHGUSERINFOTRNRS");
         }

         int current = 0;
         Object unused = null;

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (current == index && item instanceof CHGUSERINFOTRNRS) {
               return (CHGUSERINFOTRNRS)item;
            }

            ++current;
         }

         throw new ArrayIndexOutOfBoundsException(index);
      }
   }

   public Iterator getCHGUSERINFOTRNRSIterator() {
      // Picks the same source as the count and the indexed getter, so all three see the same
      // items.
      Iterator iterator = this.getElementIterator("CHGUSERINFOTRNRS");
      return (iterator.hasNext() ? iterator : this.getElementGroupIterator("CHGUSERINFOTRNRS"));
   }

   public CHGUSERINFOSYNCRS setSyncResponse(SyncResponse response) {
      this.setElementGroup(response);
      return this;
   }

   public SyncResponse createSyncResponse() {
      // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup returns a SyncResponseImpl here.
      SyncResponse response = (SyncResponse)this.createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
      // The new group is handed to setSyncResponse before it is returned, so the caller fills in a
      // group this element already holds.
      this.setSyncResponse(response);
      return response;
   }

   public CHGUSERINFOSYNCRS appendCHGUSERINFOTRNRS(CHGUSERINFOTRNRS chguserinfotrnrs) {
      // The argument must also be a SAX2Aware node, or the cast throws ClassCastException before
      // anything is appended.
      this.append((SAX2Aware)chguserinfotrnrs);
      return this;
   }

   public CHGUSERINFOTRNRS appendCHGUSERINFOTRNRS() {
      // The factory builds the child by element name; the cast assumes it maps "CHGUSERINFOTRNRS"
      // to an implementation of that interface.
      CHGUSERINFOTRNRS chguserinfotrnrs = (CHGUSERINFOTRNRS)this.factory.createElement("CHGUSERINFOTRNRS");
      this.append(chguserinfotrnrs);
      return chguserinfotrnrs;
   }

   protected CHGUSERINFOSYNCRSImpl(QName name, Element element, com.melrolio.sdom2.reference.Factory factory) {
      // Starts as an ORDERED_SET and appends OCCURRENCE_SEQUENCE placeholders in model order,
      // SyncResponse then CHGUSERINFOTRNRS, through the factory rather than the createElementGroup
      // override. The factory must be this package's Factory, or the casts for the target
      // namespace throw ClassCastException.
      super(name, element, factory, ElementGroup.ORDERED_SET);
      this.append(factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("CHGUSERINFOTRNRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      Object unused = null;
      Object unusedOther = null;
   }

   public NodeSet selectNodes(String expression) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this, expression);
   }

   public void validate() throws ValidationException {
      // The boolean is false for checking this element alone and true for the recursive variants;
      // the handler overloads pass the ErrorHandler where these pass null.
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
      // Position comes from a "location" attribute in the SDOM2 namespace; -1 means none is
      // present or it is not a LocationAttribute.
      Attribute attribute = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return attribute != null && attribute instanceof LocationAttribute ? ((LocationAttribute)attribute).getLineNumber() : -1;
   }

   public int getColumnNumber() {
      Attribute attribute = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return attribute != null && attribute instanceof LocationAttribute ? ((LocationAttribute)attribute).getColumnNumber() : -1;
   }

   private CHGUSERINFOSYNCRS cloneThis(boolean deep) throws CloneNotSupportedException {
      // The copy comes from the constructor, so it starts with its own placeholder groups. A deep
      // copy clones each attribute and, when this group is not null, replaces the copy's group
      // with a deep clone; a shallow copy shares the attribute map and group objects, so edits
      // through either element show in both.
      CHGUSERINFOSYNCRSImpl impl = new CHGUSERINFOSYNCRSImpl(this.qName, (Element)null, this.factory);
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

   public CHGUSERINFOSYNCRS deepClone() {
      // CloneNotSupportedException becomes a null result, so callers check for null instead of
      // catching.
      try {
         return this.cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public CHGUSERINFOSYNCRS shallowClone() {
      try {
         return this.cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      // An existing file path is turned into a file URL string; anything else, such as a URL, is
      // used as the location unchanged. Validation is forced on, and an empty CHGUSERINFOSYNCRS
      // root is set before document.marshal fills it from the source.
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
      document.setRoot((CHGUSERINFOSYNCRS)factory.createElement("CHGUSERINFOSYNCRS"));
      document.marshal(source);
      return document;
   }

   public static void main(String[] args) throws IOException, ParseException {
      // Needs one argument, the path or URL; with none, args[0] throws
      // ArrayIndexOutOfBoundsException. The parsed document is written as formatted UTF-8 XML to
      // standard output.
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(document);
      System.out.flush();
   }
}
