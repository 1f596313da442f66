/*
 * Holds a leaf element whose only content is one String, checked against the shared SELLTYPES data
 * type that getDataType returns. A static initializer builds a single-text-particle model group
 * once per class load, and each validate method passes this element to ModelGroupValidator,
 * recursively or not. Position lookups read a location attribute, and every clone method goes
 * through cloneThis, with the public wrappers returning null when cloning is refused.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SELLTYPEImpl extends DataElement implements com.melrolio.psom.invstmtrs.reference.SELLTYPE {

   public DataType getDataType() {
      return com.melrolio.psom.invstmtrs.reference.impl.SELLTYPES_DataType.getInstance();
   }


   //////////////////// Model Group ////////////////////

   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   /**
    * With only a text particle in the list, valid content is character data and no child elements;
    * every instance shares the resulting static group.
    */
   private static void initModelGroup() {
      Factory factory = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
      List list = null;
      List sub = null;
      com.melrolio.sdom2.ModelGroup groupVar = null;
      Stack stack = new Stack();
      groupVar = null;

      
      list = new LinkedList();
      
      list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      
      groupVar = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      modelGroup = groupVar;
      groupVar = null;
   }

   public com.melrolio.sdom2.ModelGroup getModelGroup() {
      return modelGroup;
   }

   
   //////////////////// Data Methods ////////////////////
   
   public String getValue() {
      return (String)getData();
   }
   
   /**
    * Returns this element so calls can be chained.
    */
   public SELLTYPE setValue(String value) {
      setData(value);
      return this;
   }
   
   


   /**
    * A failure while storing the copied text becomes a DataValidationException naming this element
    * and carrying the cause's text.
    */
   public void setFromString(String val) {
      try {
         setData(new java.lang.String(val));
      }
      catch (Exception _ex) {
         throw new DataValidationException(_ex.toString(), this);
      }
   }

   
   //////////////////// Constructors ////////////////////


   protected SELLTYPEImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory creator) {
      super(qname, parent, creator);
   }
   
   
   //////////////////// Validation ////////////////////

      
   public void validate() throws ValidationException {
      // Passing false validates this element alone, true in the recursive variants also descends;
      // with a null handler errors are thrown as ValidationException.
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
      // Reads the location attribute in the SDOM2 namespace and yields -1 when it is missing or of
      // another attribute type.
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
   
   
   //////////////////// Cloning ////////////////////

   public SELLTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
      // The new node reuses this element's name and factory and starts without a parent.
      SELLTYPEImpl node = new SELLTYPEImpl(qName, null, factory);
      if (deep == true) {
         //clone basics
         for (Iterator iter = getAttributeIterator(); iter.hasNext(); ) {
            com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true);
            node.setAttribute(attr);
         }

      }
      else {
         // In a shallow copy both nodes share one attribute map, so attribute changes on either
         // show on both.
         node.attribMap = attribMap;
      }
      

      //clone data
      if ((deep == true) && (dataValue instanceof String) != true) {
         if (dataValue != null) {
            try {
               node.setData(new String(dataValue.toString()));
            }
            catch (Exception _ex) {
               throw new DataValidationException(_ex.toString(), this);
            }
         }
      }
      else {
         node.setData(dataValue);
      }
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
   public SELLTYPE deepClone() {
      try {
         return this.cloneThis(true);
      }
      catch (CloneNotSupportedException _nex) {
         return null;
      }
   }
      
   /**
    * Clones this object. 
    * @return null if cloning is not supported.
    */
   public SELLTYPE shallowClone() {
      try {
         return this.cloneThis(false);
      }
      catch (CloneNotSupportedException _nex) {
         return null;
      }
   }

   
}
