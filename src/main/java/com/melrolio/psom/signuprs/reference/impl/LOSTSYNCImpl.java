package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprs.reference.LOSTSYNC;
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

/**
 * Leaf data element whose value is a BooleanType, typed by BOOLEAN_DataType. Its content is text
 * only.
 */
public class LOSTSYNCImpl extends DataElement implements LOSTSYNC {

   private static ModelGroup modelGroup = null;

   static {
      // Runs once when the class loads, so every instance shares the single model group built
      // here.
      initModelGroup();
   }

   public DataType getDataType() {
      return BOOLEAN_DataType.getInstance();
   }

   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle prevParticle = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle headParticle = null;
      Stack stack = new Stack();
      List list = new LinkedList();
      particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      list.add(particle);
      // A single text particle means text content only and no child elements.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
   }

   /**
    * Get the model group for this element.
    * @return the model group for this element.
    */
   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   /**
    * Returns null when no data is set. Data that is not a BooleanType, such as raw String data,
    * throws ClassCastException.
    */
   public BooleanType getValue() {
      return (BooleanType)getData();
   }

   public LOSTSYNC setValue(BooleanType value) {
      setData(value);
      return this;
   }

   /**
    * Any exception from the BooleanType constructor is rethrown as DataValidationException naming
    * this element.
    */
   public void setFromString(String value) {
      try {
         setData(new BooleanType(value));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }

   protected LOSTSYNCImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory);
   }

   /**
    * Validate this element against its model group.
    * Throws a ValidationException if there's a problem.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Recursively validate this element and its subelements
    * against their model groups. Throws a ValidationException
    * if there's a problem in this or any subelement.
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Validate this element against its model group,
    * reporting problems to the given ErrorHandler.
    */
   public void validate(ErrorHandler h) {
      ModelGroupValidator.validateElement(this, h, false);
   }

   /**
    * Recursively validate this element and its subelements
    * against their model groups, reporting problems to the
    * given ErrorHandler.
    */
   public void recursivelyValidate(ErrorHandler h) {
      ModelGroupValidator.validateElement(this, h, true);
   }

   /**
    * Returns -1 unless a LocationAttribute named "location" exists in the SDOM2 namespace.
    */
   public int getLineNumber() {
      Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib == null || !(attrib instanceof LocationAttribute)) {
         return -1;
      } else {
         return ((LocationAttribute)attrib).getLineNumber();
      }
   }

   public int getColumnNumber() {
      Attribute attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib == null || !(attrib instanceof LocationAttribute)) {
         return -1;
      } else {
         return ((LocationAttribute)attrib).getColumnNumber();
      }
   }

   /**
    * The clone always has a null parent. A shallow clone shares the same attribute map object with
    * this node.
    */
   public LOSTSYNC cloneThis(boolean deep) throws CloneNotSupportedException {
      LOSTSYNCImpl clone = new LOSTSYNCImpl(this.qName, null, this.factory);
      if (!deep) {
         clone.attribMap = this.attribMap;
      } else {
         Iterator iter = this.getAttributeIterator();
         while (iter.hasNext()) {
            Attribute attr = (Attribute)iter.next();
            clone.setAttribute((Attribute)attr.cloneNode(true));
         }
      }
      // A deep clone of non-String data rebuilds a BooleanType from its toString text. That text
      // must therefore be accepted by the String constructor, or DataValidationException is
      // thrown.
      if (!deep || this.dataValue instanceof String) {
         clone.setData(this.dataValue);
      } else {
         if (this.dataValue != null) {
            try {
               clone.setData(new BooleanType(this.dataValue.toString()));
            } catch (Exception e) {
               throw new DataValidationException(e.toString(), this);
            }
         }
      }
      return clone;
   }

   /**
    * Returns a clone of this node, deep or shallow as requested.
    * The parent of this element in the clone is null.
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }

   /**
    * Returns a deep clone of this node. That is, the attributes are
    * cloned and the data value is copied. The parent of this element
    * in the clone is null.
    */
   public LOSTSYNC deepClone() {
      // Returns null rather than throwing if cloning is not supported.
      try {
         return cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Returns a shallow clone of this node. That is, the clone shares
    * this node's attribute map and data value. The parent of this
    * element in the clone is null.
    */
   public LOSTSYNC shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

}
