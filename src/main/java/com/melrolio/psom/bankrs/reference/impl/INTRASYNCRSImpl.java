package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.FromAccount;
import com.melrolio.psom.bankrs.reference.INTRASYNCRS;
import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.SyncResponse;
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

/**
 * Composite for INTRASYNCRS. Its content is a SyncResponse, then a FromAccount, then zero or more
 * INTRATRNRS. The model group returned by getModelGroup describes that content and is built once
 * for the whole class.
 */
public class INTRASYNCRSImpl
   extends CompositeElement
   implements INTRASYNCRS
{
   
   // model group
   private static ModelGroup modelGroup = null;
   
   
   /**
    * Static initializer to create the model group
    */
   static {
      // Static initialisers run in textual order, so this runs after the modelGroup field is set
      // to null. Moving the field declaration below this block would reset modelGroup to null
      // after it has been built.
      initModelGroup();
   }
   
      
   /**
    * Override parent element to handle special processing for elements
    * with content types of ELEMENT or ELEMENT_GROUP.
    */
   public ElementGroup createElementGroup(String name, int type) {
      
      // OCCURRENCE_SEQUENCE is the type the constructor passes to the factory for its placeholder groups. With
      // OCCURRENCE_SEQUENCE the call falls through to the superclass. Any other type, such as the UNKNOWN from
      // createSyncResponse, builds a typed SyncResponseImpl in this element's namespace.
      if (name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
         QName qname = factory.getQName(name, this.qName.getNamespace());
         return new SyncResponseImpl(qname, null, factory);
      }
      // Same rule for FromAccount. The new group has no parent until the set call that follows
      // attaches it.
      if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
         QName qname = factory.getQName(name, this.qName.getNamespace());
         return new FromAccountImpl(qname, null, factory);
      }
      // Other names, and these two names with OCCURRENCE_SEQUENCE, are left to the superclass.
      return super.createElementGroup(name, type);
   }
   
      
   /**
    * Internal method to initialize the model group.
    */
   private static void initModelGroup() {
      
      //
      // Create the model group structure
      //
      
      Factory factory = Factory.getFactory();
      
      // Particle references (either elements, attributes or selectors)
      com.melrolio.sdom2.reference.ModelGroup.Particle eref = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle aref = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle sref = null;
      
      // Stack to keep handles to model groups within the
      // model group structure.
      Stack stack = new Stack();
      
      // List of particles
      List plist;
      
      // Model group
      com.melrolio.sdom2.reference.ModelGroup mgroup;
      
      // Qualified name of an element
      QName qname;
      
      // Set to operate on based on group type
      List groupSet;
      
      // Push a reference to the model group onto the stack
      groupSet = null;
      // groupSet is null here, so nothing is pushed and the outer particle list below is the only
      // stack entry.
      if (groupSet != null) {
         stack.push(groupSet);
      }
      
      // Define a new particle set for the next group
      plist = new LinkedList();
      // The outer list is popped and refilled at each member step. It ends up holding
      // SyncResponse, FromAccount and INTRATRNRS, in that order.
      if (plist != null) {
         stack.push(plist);
      }
      
      // Create a sequence group: INTRASYNCRS
      
      // Create a sequence group: SyncResponse
      // Create a reference to the extant model group and append to the referring model group definition.
      plist = new LinkedList();
      
      // Create an element reference: TOKEN
      qname = factory.getGlobalElementQName("TOKEN");
      // Byte 0 particles have no nested group. The last two arguments are the bounds: TOKEN has 1
      // and 1, and LOSTSYNC below has 0 and 1.
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: LOSTSYNC
      qname = factory.getGlobalElementQName("LOSTSYNC");
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  0,
                                  1);
      plist.add(eref);
      
      // Create a model group from the particle set.
      mgroup = new com.melrolio.sdom2.reference.ModelGroup(plist, (byte) 0);
      
      // Set to operate on based on group type (sequence / choice)
      groupSet = null;
      // The inner TOKEN/LOSTSYNC group has just been built. The outer list is popped so the
      // SyncResponse reference can be appended to it.
      if (!stack.empty()) {
         groupSet = (List)stack.pop();
      }
      
      // Create an element reference: SyncResponse
      qname = factory.getGlobalElementQName("SyncResponse");
      eref = null;
      if (groupSet != null) {
         // Byte 1 particles carry a nested model group. This one holds the SyncResponse sequence
         // as its content.
         eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                     qname,
                                     mgroup,
                                     1,
                                     1);
         
         groupSet.add(eref);
         
      }
      // The outer list goes back on the stack so the FromAccount step can pop it. Without this
      // push that pop finds an empty stack, the FromAccount reference is skipped, and the
      // unguarded INTRATRNRS add below fails on a null list.
      if (groupSet != null) {
         stack.push(groupSet);
      }
      
      // Create a choice group: FromAccount
      // Create a reference to the extant model group and append to the referring model group definition.
      plist = new LinkedList();
      
      // Create an element reference: BANKACCTFROM
      qname = factory.getGlobalElementQName("BANKACCTFROM");
      // Per the choice comment above, FromAccount holds BANKACCTFROM or CCACCTFROM, each with
      // bounds 1 and 1 (group type 1 below).
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: CCACCTFROM
      qname = factory.getGlobalElementQName("CCACCTFROM");
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create a model group from the particle set.
      mgroup = new com.melrolio.sdom2.reference.ModelGroup(plist, (byte) 1);
      
      // Set to operate on based on group type (sequence / choice)
      groupSet = null;
      // This pop is not followed by a push, so the stack is empty after it and the outer list
      // lives only in groupSet.
      if (!stack.empty()) {
         groupSet = (List)stack.pop();
      }
      
      // Create an element reference: FromAccount
      qname = factory.getGlobalElementQName("FromAccount");
      eref = null;
      if (groupSet != null) {
         eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                     qname,
                                     mgroup,
                                     1,
                                     1);
         
         groupSet.add(eref);
         
      }
      
      // Create an element reference: INTRATRNRS
      qname = factory.getGlobalElementQName("INTRATRNRS");
      // Lower bound 0: a document may hold no INTRATRNRS. numberOfINTRATRNRS then returns 0.
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  0,
                                  -1);
      // Not null-guarded like the earlier adds. It relies on the pop above returning the outer
      // list, which the push after the SyncResponse step ensures.
      groupSet.add(eref);
      
      // Create a model group from the outer particle set.
      mgroup = new com.melrolio.sdom2.reference.ModelGroup(groupSet, (byte) 0);
      
      // Set to operate on based on group type (sequence / choice)
      groupSet = null;
      if (!stack.empty()) {
         groupSet = (List)stack.pop();
      }
      
      // Create and append a model group reference.
      if (groupSet != null) {
         sref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                              null,
                              mgroup,
                              1,
                              1);
         
         groupSet.add(sref);
         
      }
      
      // The outer sequence is shared by every instance and is assigned only here, during class
      // initialisation.
      modelGroup = mgroup;
      
   }
   
   
   /**
    * Gets the model group for this composite.
    */
   public ModelGroup getModelGroup() {
      return modelGroup;
   }
   
   
   /**
    * Override of marshal method.  Sets the validateOnParse property to
    * true if it has not already been set.
    */
   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
      // Only fills in a missing value, so a caller that set validateOnParse, even to "false",
      // keeps that setting.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }
   
   
   /**
    * Gets the SyncResponse element.
    *
    * @return A SyncResponse representing the element value,
    * <code>null</code> if no value has been set.
    */
   public SyncResponse getSyncResponse() {
      // An element held directly wins. The group lookup is consulted only when there is none.
      SyncResponse value = (SyncResponse)getElement("SyncResponse");
      if (value != null) {
         return value;
      }
      else {
         ElementGroup g = getElementGroup("SyncResponse");
         // Returns null when the group stored under this name does not implement SyncResponse, not
         // only when nothing is stored.
         if (g != null && g instanceof SyncResponse) {
            return (SyncResponse)getElementGroup("SyncResponse");
         }
         else {
            return null;
         }
      }
   }
   
   
   /**
    * Gets the FromAccount element.
    *
    * @return A FromAccount representing the element value,
    * <code>null</code> if no value has been set.
    */
   public FromAccount getFromAccount() {
      // Same lookup order as getSyncResponse: element first, then a group that implements
      // FromAccount, otherwise null.
      FromAccount value = (FromAccount)getElement("FromAccount");
      if (value != null) {
         return value;
      }
      else {
         ElementGroup g = getElementGroup("FromAccount");
         if (g != null && g instanceof FromAccount) {
            return (FromAccount)getElementGroup("FromAccount");
         }
         else {
            return null;
         }
      }
   }
   
   
   /**
    * Gets the number of INTRATRNRS elements.
    *
    * @return The number of INTRATRNRS elements.
    */
   public int numberOfINTRATRNRS() throws IndexOutOfBoundsException {
      // Iterate through 0 to n-1 elements.
      int numElements = 0;
      // Elements and groups are never mixed. The group iterator is used only when there is no
      // INTRATRNRS element at all.
      Iterator iter = getElementIterator("INTRATRNRS");
      if (!iter.hasNext()) {
         iter = getElementGroupIterator("INTRATRNRS");
      }
      Object object = null;
      // Every object is counted regardless of type. The count can therefore include entries that
      // getINTRATRNRS refuses, because it checks the type at the chosen index.
      while (iter.hasNext()) {
         object = iter.next();
         numElements++;
      }
   
      return numElements;
   }
   
   
   /**
    * Gets an instance of the INTRATRNRS element.
    *
    * @param index The occurrence of the INTRATRNRS element, starts at
    * zero.
    * @return A INTRATRNRS instance at the required occurrence.
    *
    * @throws IndexOutOfBoundsException if the index is out of range or the
    * occurrence is not an INTRATRNRS.
    */
   public INTRATRNRS getINTRATRNRS(int index) throws IndexOutOfBoundsException {
      // Negative indexes fail at once. ArrayIndexOutOfBoundsException is a subclass of the
      // declared IndexOutOfBoundsException.
      if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      
      // Iterate through 0 to n-1 elements.
      int numElements = 0;
      Iterator iter = getElementIterator("INTRATRNRS");
      if (!iter.hasNext()) {
         iter = getElementGroupIterator("INTRATRNRS");
      }
      Object object = null;
      while (iter.hasNext()) {
         object = iter.next();
         // Positions count every object, so a non-INTRATRNRS object at the requested index is not
         // skipped: it falls through to the exception below.
         if (index == numElements && object instanceof INTRATRNRS) {
            return (INTRATRNRS)object;
         }
         numElements++;
      }
      
      // Reached when the index is past the end. With 3 entries, index 3 throws here after the
      // loop.
      throw new ArrayIndexOutOfBoundsException(index);
   }
   
   
   /**
    * Gets an iterator over all instance of the INTRATRNRS element.
    *
    * @return An iterator over all INTRATRNRS elements.
    */
   public Iterator getINTRATRNRSIterator() {
      // Same source choice as numberOfINTRATRNRS, so counting, indexing and iterating all see one
      // sequence.
      Iterator iter = getElementIterator("INTRATRNRS");
      if (iter.hasNext()) {
         return iter;
      }
      else {
         return getElementGroupIterator("INTRATRNRS");
      }
   }
   
      
   /**
    * Sets the SyncResponse element.  Sets the
    * value of the SyncResponse element to the value supplied.
    *
    * @param syncResponse A SyncResponse to
    * set the element to.  The element should not already have a parent and must
    * implement the interface required for the member.
    *
    * @return A reference to this object.
    */
   public INTRASYNCRS setSyncResponse(SyncResponse syncResponse) {
      setElementGroup(syncResponse);
      return this;
   }
   
      
   /**
    * Sets the FromAccount element.  Sets the
    * value of the FromAccount element to the value supplied.
    *
    * @param fromAccount A FromAccount to
    * set the element to.  The element should not already have a parent and must
    * implement the interface required for the member.
    *
    * @return A reference to this object.
    */
   public INTRASYNCRS setFromAccount(FromAccount fromAccount) {
      setElementGroup(fromAccount);
      return this;
   }
   
      
   /**
    * Creates the SyncResponse element.  This method
    * creates a new instance of the SyncResponse element implied
    * elements.  This method will replace any existing data with the new value.
    *
    * @return A SyncResponse which is the new instance that was
    * set on this object.
    */
   public SyncResponse createSyncResponse() {
      // Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup build a SyncResponseImpl instead of
      // deferring to the superclass. The cast depends on that.
      SyncResponse newval = (SyncResponse)this.createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
      this.setSyncResponse(newval);
      return newval;
   }
   
      
   /**
    * Creates the FromAccount element.  This method
    * creates a new instance of the FromAccount element implied
    * elements.  This method will replace any existing data with the new value.
    *
    * @return A FromAccount which is the new instance that was
    * set on this object.
    */
   public FromAccount createFromAccount() {
      // UNKNOWN likewise yields a FromAccountImpl, which the cast requires.
      FromAccount newval = (FromAccount)this.createElementGroup("FromAccount", ElementGroup.UNKNOWN);
      this.setFromAccount(newval);
      return newval;
   }
   
   public INTRASYNCRS appendINTRATRNRS(INTRATRNRS e) {
      // The argument must also be a SAX2Aware. Otherwise the cast throws ClassCastException before
      // anything is appended.
      append((SAX2Aware)e);
      return this;
   }
   
   public INTRATRNRS appendINTRATRNRS() {
      // The factory picks the class. The cast assumes it returns an INTRATRNRS for this tag.
      INTRATRNRS e = (INTRATRNRS)factory.createElement("INTRATRNRS");
      append(e);
      return e;
   }
   
   /**
    * Creates the element and appends the placeholder groups for its members.
    */
   protected INTRASYNCRSImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qname, parent, factory, ElementGroup.ORDERED_SET);
         // Placeholders are created with OCCURRENCE_SEQUENCE in the target namespace, in the order of the model
         // group's sequence.
         append(factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
         append(factory.createElementGroup("FromAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
         append(factory.createElementGroup("INTRATRNRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }
   
   public NodeSet selectNodes(String xpath)
            throws java.text.ParseException
   {
      // This element is the context node. A malformed expression surfaces as
      // java.text.ParseException, not the sdom2 ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }
   
   
   /**
    * Validate this element subtree against the metadata associated with this element.
    * 
    * @exception ValidationException An instance where this subtree
    * fails to meet the requirements of the Schema.
    */
   public void validate() throws ValidationException {
      // false checks this element only. The recursive variants pass true to include the subtree.
      ModelGroupValidator.validateElement(this, null, false);
   }
   
   /**
    * Validate this element and the subtree rooted on this element against the metadata associated with this element.
    * 
    * @exception ValidationException An instance where this element does not pass validation.
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }
   
   /**
    * Validate this element against the metadata associated with this element.
    * Report validation exceptions to the to the error handler provided.  If there
    * is no error handler, throw the exception.
    * 
    * @param handler An error handler instance to forward validation errors to.
    */
   public void validate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, false);
   }
   
   /**
    * Validate this element and the subtree rooted on this element against the metadata associated with this element.
    * Report validation exceptions to the to the error handler provided.  If there
    * is no error handler, throw the exception.
    * 
    * @param handler An error handler instance to forward validation errors to.
    */
   public void recursivelyValidate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, true);
   }
         /**
          * Returns the line number for the element, or -1 if it has
          * no location attribute.
          */
         public int getLineNumber() {
            // Position comes from a "location" attribute in the SDOM2 namespace. -1 also covers an
            // attribute of that name that is not a LocationAttribute.
            Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if (a != null && a instanceof LocationAttribute) {
               return ((LocationAttribute)a).getLineNumber();
            }
            else {
               return -1;
            }
         }
      
         /**
          * Returns the column number for the element, or -1 if it has
          * no location attribute.
          */
         public int getColumnNumber() {
            Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if (a != null && a instanceof LocationAttribute) {
               return ((LocationAttribute)a).getColumnNumber();
            }
            else {
               return -1;
            }
         }
      /**
       * Clones this node.
       */
      private INTRASYNCRS cloneThis(boolean children) throws CloneNotSupportedException {
                        // The clone gets a null parent, so it starts detached. The constructor
                        // also gives it its own placeholder groups.
                        INTRASYNCRSImpl clonedNode = new INTRASYNCRSImpl(this.qName, null, this.factory);
         if (children) {
                                 // Deep copy: each attribute, and the content group when present,
                                 // is cloned with cloneNode(true) and set on the clone.
                                 Iterator iterator = this.getAttributeIterator();
                  while (iterator.hasNext()) {
                     Attribute origAttribute = (Attribute)iterator.next();
                     Attribute clonedAttribute = (Attribute)origAttribute.cloneNode(true);
                     clonedNode.setAttribute(clonedAttribute);
                  }
                                    if (group != null) {
                  clonedNode.group = (SAX2Aware)group.cloneNode(true);
               }
             
                  return clonedNode;
         }
         else {
                     // Shallow copy shares the attribute map and content group by reference, so
                     // changes made through either node show in both.
                     clonedNode.attribMap = this.attribMap;
                                    clonedNode.group = this.group;
             
                  return clonedNode;
         }
      }
      public Node cloneNode(boolean children) throws CloneNotSupportedException {
         return this.cloneThis(children);
      }
      public INTRASYNCRS deepClone() {
         // CloneNotSupportedException is swallowed here and in shallowClone, so callers must
         // handle a null result.
         try { return this.cloneThis(true); } catch (CloneNotSupportedException e) { return null;}
      }
      public INTRASYNCRS shallowClone() {
         try { return this.cloneThis(false); } catch (CloneNotSupportedException e) { return null;}
      }
   
   /**
    * Marshals an instance of this class from XML and creates Document with this object as the root element.
    *
    * @param uri The URI location or relative or absolute file path name of the xml file as a String.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String uri)
      throws IOException, ParseException
   {
      // Create a new instance of this object and set it as the root element.
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      // A path naming an existing file is turned into a file URL. Anything else is passed to the
      // factory unchanged.
      File f = new File(uri);
      java.net.URL url = null;
      if (f.exists()) {
         try {
            url = f.toURL();
            uri = url.toString();
         }
         catch (MalformedURLException myex) {
            throw new IOException("Unable to create URL from file: " + uri);
         }
      }
      InputSource source = factory.createInputSource(uri);
      // Validation is forced on here, unlike marshal, which keeps a value the caller already set.
      source.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      // The root comes from the factory, so its class is whatever the factory maps INTRASYNCRS to.
      doc.setRoot((INTRASYNCRS)factory.createElement("INTRASYNCRS"));
      doc.marshal(source);
      return doc;
   }
   
   
   /**
    * This is a convenience method to have this class executable to provide
    * functionality for the specific element this class provides.
    */
   public static void main(String[] args) throws IOException, ParseException {
      // Expects the path or URI as the first argument. With no arguments, args[0] throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      // Writes UTF-8 to standard output. The flush pushes out anything still buffered.
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
      System.out.flush();
   }
   
   
}
