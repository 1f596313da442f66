package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANTOTALPROJINTEREST;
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
 * Leaf data element whose value is a double held as a Double, typed by AMOUNTTYPE_DataType. Its
 * content is text only.
 */
public class LOANTOTALPROJINTERESTImpl extends DataElement implements LOANTOTALPROJINTEREST {

   private static ModelGroup modelGroup = null;

   static {
      // Runs once when the class loads, so every instance shares the single model group built
      // here.
      initModelGroup();
   }

   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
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
      // The only particle is a text particle, so this element takes text content and no child
      // elements.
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
    * Returns NaN when no data is set, so a stored NaN reads the same as no value. Data must be a
    * Double or null; any other type throws ClassCastException.
    */
   public double getValue() {
      Object data = getData();
      if (data == null) {
         return Double.NaN;
      } else {
         return ((Double)data).doubleValue();
      }
   }

   public LOANTOTALPROJINTEREST setValue(double value) {
      setData(new Double(value));
      return this;
   }

   /**
    * Parses with Double's String constructor, so "1234.50" stores 1234.5 and surrounding
    * whitespace is accepted. Null or unparseable text is rethrown as DataValidationException
    * naming this element.
    */
   public void setFromString(String value) {
      try {
         setData(new Double(value));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }

   protected LOANTOTALPROJINTERESTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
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
    * The clone always has a null parent. A shallow clone shares the same attribute map object, so
    * attribute changes on either node show in both.
    */
   public LOANTOTALPROJINTEREST cloneThis(boolean deep) throws CloneNotSupportedException {
      LOANTOTALPROJINTERESTImpl clone = new LOANTOTALPROJINTERESTImpl(this.qName, null, this.factory);
      if (!deep) {
         clone.attribMap = this.attribMap;
      } else {
         Iterator iter = this.getAttributeIterator();
         while (iter.hasNext()) {
            Attribute attr = (Attribute)iter.next();
            clone.setAttribute((Attribute)attr.cloneNode(true));
         }
      }
      // Shallow clones and String data pass the same reference on. A deep clone of other data
      // re-parses its toString text into a new Double, for example 12.5 becomes "12.5" and then a
      // new 12.5.
      if (!deep || this.dataValue instanceof String) {
         clone.setData(this.dataValue);
      } else {
         // With null data a deep clone leaves the data unset.
         if (this.dataValue != null) {
            try {
               clone.setData(new Double(this.dataValue.toString()));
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
   public LOANTOTALPROJINTEREST deepClone() {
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
   public LOANTOTALPROJINTEREST shallowClone() {
      try {
         return cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

}
