/*
 * Represents a composite element whose content is an INVSELL child followed by a SELLTYPE child,
 * each kept in its own element group that the constructor appends in that order. A static
 * initializer builds the matching sequence model group once, and validation passes this element
 * with that group to ModelGroupValidator. Getters look children up by name, falling back to the
 * element group or to an attribute, while setters create missing children. marshal and the static
 * marshalInstance parse XML into this structure with validation on by default, and main prints a
 * parsed file back out.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.SELLSTOCK;
import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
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

public class SELLSTOCKImpl extends CompositeElement implements SELLSTOCK {
   

   //////////////////// Model Group ////////////////////

   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      List list = null;
      List sub = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle child = null;
      com.melrolio.sdom2.reference.ModelGroup groupVar = null;
      Stack stack = new Stack();
      groupVar = null;

      
      list = new LinkedList();
      
      // Both particles carry the bounds 1 and 1 and are listed in document order, INVSELL before
      // SELLTYPE; the finished group is what getModelGroup returns to every instance.
      child = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("INVSELL"), null, 1, 1);
      
      list.add(child);
      
      child = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("SELLTYPE"), null, 1, 1);
      
      list.add(child);
      
      groupVar = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      List parentGroup = null;
      if (!stack.empty()) parentGroup = (List)stack.pop();
      
      if (parentGroup != null) parentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, groupVar, 1, 1));
      modelGroup = groupVar;
      groupVar = null;
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   
   //////////////////// Elements ////////////////////

   public INVSELL getINVSELL() {
      // Checks the element map first; if nothing is there, returns the INVSELL element group when
      // that group itself implements INVSELL, and null otherwise.
      INVSELL el = (INVSELL)getElement("INVSELL");
      if (el != null) return el;
      // not in element map, try group
      ElementGroup eg = getElementGroup("INVSELL");
      if (eg != null && eg instanceof INVSELL) {
         return (INVSELL)getElementGroup("INVSELL");
      }
      else {
         return null;
      }
   }
   
   public SELLSTOCK setINVSELL(INVSELL ps) {
      // The given element is installed as the element group of its name rather than added beside
      // one; returns this for chaining.
      setElementGroup(ps);
      return this;
   }
   
   public INVSELL createINVSELL() {
      // The factory-made element is attached through setINVSELL before it is returned, so the
      // caller fills in a child already placed here.
      INVSELL ret = (INVSELL)factory.createElement("INVSELL");
      setINVSELL(ret);
      return ret;
   }
   



   public String getSELLTYPE() {
      Data child = null;
      String ret = null;
      // An attribute named SELLTYPE takes precedence; a SELLTYPE child is used only when no such
      // attribute exists and only if it is a Data node, and the result is null when neither is
      // found.
      Object attr = getAttribute("SELLTYPE");
      if (attr == null) {
         Element el = getElement("SELLTYPE");
         if (el instanceof Data) {
            attr = (Data)el;
         }
      }
      if (attr != null) {
         ret = (String)((Data)attr).getData();
      }
      else {
         ret = null;
      }
      return ret;
   }
   
   public SELLTYPE getSELLTYPEElement() {
      return (SELLTYPE)getElement("SELLTYPE");
   }
   
   public SELLSTOCK setSELLTYPE(String val) {
      DataElement data = null;
      // An existing SELLTYPE child is reused when it is a DataElement; otherwise addElement
      // creates one, so repeated calls update one child instead of adding more.
      Element el = getElement("SELLTYPE");
      if (el instanceof DataElement) {
         data = (DataElement)el;
      }
      
      
      // create the element if it is not there yet
      if (data == null) {
         data = (DataElement)addElement("SELLTYPE");
      }
      
      data.setData(val);
      return this;
   }
   
   

   //////////////////// Constructors ////////////////////

   protected SELLSTOCKImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory creator) { 
      // Content is an ordered set, and the two groups are appended in the same order as the model
      // group's particles, each in the factory's target namespace.
      super(qname, parent, creator, ElementGroup.ORDERED_SET);


      
      
      append(creator.createElementGroup("INVSELL", ((Factory)creator).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      append(creator.createElementGroup("SELLTYPE", ((Factory)creator).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }



    public NodeSet selectNodes(String expression) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the evaluator
        // reached through Factory.
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }


   
   //////////////////// Validation ////////////////////
   
   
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
    * Retrieves the line number where this element occured.
    */
   public int getLineNumber() {
      // Returns -1 unless a LocationAttribute is stored under the name location in the SDOM2
      // namespace.
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib != null && attrib instanceof LocationAttribute) {
         return ((LocationAttribute)attrib).getLineNumber();
      }
      return -1;
   }

   /**
    * Retrieves the column number where this element occured.
    */
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib != null && attrib instanceof LocationAttribute) {
         return ((LocationAttribute)attrib).getColumnNumber();
      }
      return -1;
   }
   
   //////////////////// Marshalling ////////////////////

   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
      // Validation on parse is switched on only when the caller left the property unset, so an
      // explicit "false" is kept.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }


   
   //////////////////// Cloning ////////////////////

   private SELLSTOCK cloneThis(boolean deep) throws CloneNotSupportedException {
      // The copy starts with no parent; the deep branch returns early after cloning attributes and
      // the child group, so the lines after it run only for shallow copies.
      SELLSTOCKImpl node = new SELLSTOCKImpl(qName, null, factory);
      if (deep == true) {
         //clone basics
         for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
            com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true);
            node.setAttribute(attr);
         }

         //clone children
         if (group != null) {
            node.group = (SAX2Aware)group.cloneNode(true);
         }
         return node;
      }
      // A shallow copy shares the attribute map and child group with this element, so edits to
      // either node's attributes or children show in both.
      node.attribMap = attribMap;
      node.group = group;
      return node;
   }

   /**
    * Clones this object. 
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }
      
   /**
    * Clones this object. 
    * @return null if cloning is not supported.
    */
   public SELLSTOCK deepClone() {
      try {
         return this.cloneThis(true);
      }
      catch (CloneNotSupportedException _nex) {
         // The public wrappers return null instead of throwing when cloneThis refuses.
         return null;
      }
   }
      
   /**
    * Clones this object. 
    * @return null if cloning is not supported.
    */
   public SELLSTOCK shallowClone() {
      try {
         return this.cloneThis(false);
      }
      catch (CloneNotSupportedException _nex) {
         return null;
      }
   }

   
   
     
     public static com.melrolio.sdom2.Document marshalInstance(String file) throws IOException, ParseException {
     	   com.melrolio.sdom2.Factory f = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
     	
           File fileObj = new File(file);
           String name = file;
           // An existing local path is turned into a URL string; otherwise the argument goes to
           // createInputSource unchanged, so it may already be a URL.
           if (fileObj.exists()) {
              try {
                 name = fileObj.toURL().toString();
              }
              catch (MalformedURLException _ex) {
                 throw new java.io.IOException("Unable to create URL from file: " + file);
              }
           }

           InputSource source = f.createInputSource(name);
           // Validation is always on here, and the document gets a fresh SELLSTOCK root before
           // marshal so parsing fills that root.
           source.setProperty("validateOnParse", "true");
           com.melrolio.sdom2.Document doc = f.createDocument();
           doc.setRoot((SELLSTOCK)f.createElement("SELLSTOCK"));
           doc.marshal(source);
           return doc;
     }
     
     public static void main(String[] args) throws IOException, ParseException {
     	
          // args[0] must name the file or URL to parse; the parsed document is written to standard
          // output as formatted UTF-8 XML.
          com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

           OutputStreamFormattedXMLWriter xw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
           xw.writeDocument(doc);
	       System.out.flush();
     }
    
}
