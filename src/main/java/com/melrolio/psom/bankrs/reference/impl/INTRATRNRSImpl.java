package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.IntrabankResponse;
import com.melrolio.psom.bankrs.reference.ResponseTranInfo;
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
 * Composite for INTRATRNRS: a required ResponseTranInfo followed by an optional IntrabankResponse.
 * The model group describing this is built once for the whole class.
 */
public class INTRATRNRSImpl
   extends CompositeElement
   implements INTRATRNRS
{
   
   // model group
   private static ModelGroup modelGroup = null;
   
   
   /**
    * Static initializer to create the model group
    */
   static {
      // Runs after the modelGroup field is set to null, since static initialisers run in textual
      // order. Moving the field below this block would wipe the built group.
      initModelGroup();
   }
   
      
   /**
    * Override parent element to handle special processing for elements
    * with content types of ELEMENT or ELEMENT_GROUP.
    */
   public ElementGroup createElementGroup(String name, int type) {
      
      // OCCURRENCE_SEQUENCE, the type the constructor passes to the factory for placeholders, falls through to
      // the superclass. Other types, such as UNKNOWN from createResponseTranInfo, build a typed
      // ResponseTranInfoImpl.
      if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
         QName qname = factory.getQName(name, this.qName.getNamespace());
         return new ResponseTranInfoImpl(qname, null, factory);
      }
      // Same rule for IntrabankResponse. The new group has no parent until set.
      if (name.equals("IntrabankResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
         QName qname = factory.getQName(name, this.qName.getNamespace());
         return new IntrabankResponseImpl(qname, null, factory);
      }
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
      // groupSet is null here, so nothing is pushed and the outer list below is the only stack
      // entry.
      if (groupSet != null) {
         stack.push(groupSet);
      }
      
      // Define a new particle set for the next group
      plist = new LinkedList();
      // The outer list ends up holding ResponseTranInfo then IntrabankResponse.
      if (plist != null) {
         stack.push(plist);
      }
      
      // Create a sequence group: INTRATRNRS
      
      // Create a sequence group: ResponseTranInfo
      // Create a reference to the extant model group and append to the referring model group definition.
      plist = new LinkedList();
      
      // Create an element reference: TRNUID
      qname = factory.getGlobalElementQName("TRNUID");
      // Bounds are the last two arguments: TRNUID and STATUS have 1 and 1, CLTCOOKIE has 0 and 1,
      // in that order.
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: STATUS
      qname = factory.getGlobalElementQName("STATUS");
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: CLTCOOKIE
      qname = factory.getGlobalElementQName("CLTCOOKIE");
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
      // The inner ResponseTranInfo sequence is complete. The outer list is popped to receive the
      // reference to it.
      if (!stack.empty()) {
         groupSet = (List)stack.pop();
      }
      
      // Create an element reference: ResponseTranInfo
      qname = factory.getGlobalElementQName("ResponseTranInfo");
      eref = null;
      if (groupSet != null) {
         // Byte 1 particles carry the nested group as their content.
         eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                     qname,
                                     mgroup,
                                     1,
                                     1);
         
         groupSet.add(eref);
         
      }
      // Pushed back so the IntrabankResponse step can pop it. Without this the guarded add there
      // would silently drop the IntrabankResponse reference.
      if (groupSet != null) {
         stack.push(groupSet);
      }
      
      // Create a choice group: IntrabankResponse
      // Create a reference to the extant model group and append to the referring model group definition.
      plist = new LinkedList();
      
      // Create an element reference: INTRARS
      qname = factory.getGlobalElementQName("INTRARS");
      // Per the choice comment above: INTRARS, INTRAMODRS or INTRACANRS, each with bounds 1 and 1.
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: INTRAMODRS
      qname = factory.getGlobalElementQName("INTRAMODRS");
      eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                  qname,
                                  null,
                                  1,
                                  1);
      plist.add(eref);
      
      // Create an element reference: INTRACANRS
      qname = factory.getGlobalElementQName("INTRACANRS");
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
      // Popped without a later push, so the stack is empty afterwards.
      if (!stack.empty()) {
         groupSet = (List)stack.pop();
      }
      
      // Create an element reference: IntrabankResponse
      qname = factory.getGlobalElementQName("IntrabankResponse");
      eref = null;
      if (groupSet != null) {
         // Lower bound 0: IntrabankResponse may be absent, so getIntrabankResponse can return null
         // for a complete INTRATRNRS.
         eref = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                     qname,
                                     mgroup,
                                     0,
                                     1);
         
         groupSet.add(eref);
         
      }
      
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
      
      // Shared by all instances and assigned only during class initialisation.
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
      // Only a missing value is filled in. A caller's explicit setting, even "false", is kept.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }
   
   
   /**
    * Gets the ResponseTranInfo element.
    *
    * @return A ResponseTranInfo representing the element value,
    * <code>null</code> if no value has been set.
    */
   public ResponseTranInfo getResponseTranInfo() {
      // An element held directly wins. The group lookup runs only when there is none.
      ResponseTranInfo value = (ResponseTranInfo)getElement("ResponseTranInfo");
      if (value != null) {
         return value;
      }
      else {
         ElementGroup g = getElementGroup("ResponseTranInfo");
         // Null also results when the stored group does not implement ResponseTranInfo.
         if (g != null && g instanceof ResponseTranInfo) {
            return (ResponseTranInfo)getElementGroup("ResponseTranInfo");
         }
         else {
            return null;
         }
      }
   }
   
   
   /**
    * Gets the IntrabankResponse element.
    *
    * @return A IntrabankResponse representing the element value,
    * <code>null</code> if no value has been set.
    */
   public IntrabankResponse getIntrabankResponse() {
      // Same order: element, then a group implementing IntrabankResponse, otherwise null.
      IntrabankResponse value = (IntrabankResponse)getElement("IntrabankResponse");
      if (value != null) {
         return value;
      }
      else {
         ElementGroup g = getElementGroup("IntrabankResponse");
         if (g != null && g instanceof IntrabankResponse) {
            return (IntrabankResponse)getElementGroup("IntrabankResponse");
         }
         else {
            return null;
         }
      }
   }
   
   
      
   /**
    * Sets the ResponseTranInfo element.  Sets the
    * value of the ResponseTranInfo element to the value supplied.
    *
    * @param responseTranInfo A ResponseTranInfo to
    * set the element to.  The element should not already have a parent and must
    * implement the interface required for the member.
    *
    * @return A reference to this object.
    */
   public INTRATRNRS setResponseTranInfo(ResponseTranInfo responseTranInfo) {
      setElementGroup(responseTranInfo);
      return this;
   }
   
      
   /**
    * Sets the IntrabankResponse element.  Sets the
    * value of the IntrabankResponse element to the value supplied.
    *
    * @param intrabankResponse A IntrabankResponse to
    * set the element to.  The element should not already have a parent and must
    * implement the interface required for the member.
    *
    * @return A reference to this object.
    */
   public INTRATRNRS setIntrabankResponse(IntrabankResponse intrabankResponse) {
      setElementGroup(intrabankResponse);
      return this;
   }
   
      
   /**
    * Creates the ResponseTranInfo element.  This method
    * creates a new instance of the ResponseTranInfo element implied
    * elements.  This method will replace any existing data with the new value.
    *
    * @return A ResponseTranInfo which is the new instance that was
    * set on this object.
    */
   public ResponseTranInfo createResponseTranInfo() {
      // UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup build a ResponseTranInfoImpl. The cast depends
      // on it.
      ResponseTranInfo newval = (ResponseTranInfo)this.createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
      this.setResponseTranInfo(newval);
      return newval;
   }
   
      
   /**
    * Creates the IntrabankResponse element.  This method
    * creates a new instance of the IntrabankResponse element implied
    * elements.  This method will replace any existing data with the new value.
    *
    * @return A IntrabankResponse which is the new instance that was
    * set on this object.
    */
   public IntrabankResponse createIntrabankResponse() {
      // UNKNOWN likewise yields an IntrabankResponseImpl for the cast.
      IntrabankResponse newval = (IntrabankResponse)this.createElementGroup("IntrabankResponse", ElementGroup.UNKNOWN);
      this.setIntrabankResponse(newval);
      return newval;
   }
   
   /**
    * Creates the element and appends the placeholder groups for its members.
    */
   protected INTRATRNRSImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qname, parent, factory, ElementGroup.ORDERED_SET);
         // Placeholders are created with OCCURRENCE_SEQUENCE, in the order of the model group's sequence.
         append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
         append(factory.createElementGroup("IntrabankResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }
   
   public NodeSet selectNodes(String xpath)
            throws java.text.ParseException
   {
      // This element is the context node. Bad expressions raise java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }
   
   
   /**
    * Validate this element subtree against the metadata associated with this element.
    * 
    * @exception ValidationException An instance where this subtree
    * fails to meet the requirements of the Schema.
    */
   public void validate() throws ValidationException {
      // false checks this element only. The recursive variants pass true.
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
            // Read from a "location" attribute in the SDOM2 namespace. -1 also covers an attribute
            // of that name that is not a LocationAttribute.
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
      private INTRATRNRS cloneThis(boolean children) throws CloneNotSupportedException {
                        // The clone has a null parent and gets its own placeholder groups from the
                        // constructor.
                        INTRATRNRSImpl clonedNode = new INTRATRNRSImpl(this.qName, null, this.factory);
         if (children) {
                                 // Deep copy: attributes, and the content group when present, are
                                 // cloned with cloneNode(true).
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
                     // Shallow copy shares the attribute map and group by reference, so edits
                     // through either node show in both.
                     clonedNode.attribMap = this.attribMap;
                                    clonedNode.group = this.group;
             
                  return clonedNode;
         }
      }
      public Node cloneNode(boolean children) throws CloneNotSupportedException {
         return this.cloneThis(children);
      }
      public INTRATRNRS deepClone() {
         // CloneNotSupportedException is swallowed here and in shallowClone, so callers must
         // expect null.
         try { return this.cloneThis(true); } catch (CloneNotSupportedException e) { return null;}
      }
      public INTRATRNRS shallowClone() {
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
      // An existing file path becomes a file URL. Anything else goes to the factory unchanged.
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
      // Forced on, unlike marshal, which keeps a caller's value.
      source.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      doc.setRoot((INTRATRNRS)factory.createElement("INTRATRNRS"));
      doc.marshal(source);
      return doc;
   }
   
   
   /**
    * This is a convenience method to have this class executable to provide
    * functionality for the specific element this class provides.
    */
   public static void main(String[] args) throws IOException, ParseException {
      // Needs the path or URI as the first argument. Without one, args[0] throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      // UTF-8 on standard output. The flush pushes out anything still buffered.
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
      System.out.flush();
   }
   
   
}
