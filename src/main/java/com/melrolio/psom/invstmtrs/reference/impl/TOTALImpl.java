package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TOTAL;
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

public class TOTALImpl extends DataElement  implements TOTAL {

   /**
    * Values are checked by AMOUNTTYPE_DataType.
    */
   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
   }

   /**
    * Built once when the class loads and shared by every instance.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   //Definition for the model group member
   private static void initModelGroup() {
      Factory factory = Factory.getFactory();

      Stack groupStack = new Stack();
      List modelGroupChildren = new LinkedList();

      //Particle 0 is of type TEXT
      modelGroupChildren.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupChildren,
         (byte) 0);
   }

   /**
    * Get the model group of this class.
    * @return the model group of this class.
    */
   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   ////////////////////////////////////////////////////////////////////////////
   //Definition for TOTAL
   ////////////////////////////////////////////////////////////////////////////
   /**
    * Get the data value of this element as a double
    */
   public double getValue() {
      Object decVal = getData();
      // No data yields NaN rather than 0, so callers test with Double.isNaN. Any data that is not
      // a Double throws ClassCastException.
      return (decVal == null)? Double.NaN : ((Double) decVal).doubleValue();
   }
   /**
    * Set the data value of this element as a double
    */
   public TOTAL setValue(double val) {
      // Stored boxed as a Double, which is the type getValue casts back to.
      setData(new Double(val));
      return this;
   }

   /**
    * Parse a String and enter its value into the element's data field.
    */
   public void setFromString(String str) {
      try {
      // Parsed as by Double.valueOf, so "12.50" stores 12.5. Text such as "abc", or a null str,
      // fails and is rethrown as DataValidationException.
      setData(new Double(str));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }





   /*
    * Creates the element with the given name, parent and factory.
    */
   protected TOTALImpl(QName qn, Element parent, com.melrolio.sdom2.reference.Factory factory) {
      super(qn, parent, factory);
   }

   /**
    * Validate this element (non recursive) using the model group definition.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }
   /**
    * Recursively validate this element and all its children.
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }
   /**
    * Validate this element (non recursive) using the model group definition.
    */
   public void validate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this, eh, false);
   }

   /**
    * Recursively validate this element and all its children.
    */
   public void recursivelyValidate(ErrorHandler eh) {
      ModelGroupValidator.validateElement(this, eh, true);
   }

   
   public int getLineNumber() {
     // The position comes from the "location" attribute in the SDOM2 namespace; -1 means the
     // attribute is absent or is not a LocationAttribute.
     Attribute loc = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
     if (loc != null && loc instanceof LocationAttribute) return ((LocationAttribute) loc).getLineNumber();
     return -1;
   }
   public int getColumnNumber() {
     // Same lookup as getLineNumber; -1 when no position is recorded.
     Attribute loc = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
     if (loc != null && loc instanceof LocationAttribute) return ((LocationAttribute) loc).getColumnNumber();
     return -1;
   }
   
   public TOTAL cloneThis(boolean deep) throws CloneNotSupportedException {
      // The clone has no parent, so it starts detached from any tree.
      TOTALImpl me = new TOTALImpl(qName, null, factory);
      // A deep clone copies each attribute. A shallow clone shares the same attribute map, so
      // changes to the attributes of either element show in both.
      if (deep) {
         Attribute oneAttribute;
         Iterator attribIter = getAttributeIterator();
         while (attribIter.hasNext()) {
            oneAttribute = (Attribute) attribIter.next();
            me.setAttribute((Attribute) oneAttribute.cloneNode(true));
         }
      } else me.attribMap = attribMap;
      
      
      // Shallow clones share the data reference. Deep clones keep String data as an unparsed
      // String, and rebuild a Double from its text form: 12.5 becomes "12.5" and parses back to
      // 12.5. Null data leaves the clone's data unset.
      if (!deep || dataValue instanceof String) {
         me.setData(dataValue);
      } else if (dataValue != null) {
         try {
         me.setData(new Double(dataValue.toString()));
         } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
         }
      }
      
      
      return me;
   }
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }
   /**
    * Returns null instead of throwing when cloning is refused.
    */
   public TOTAL deepClone() {
      TOTAL clone = null;
      try {
         clone = cloneThis(true);
      } catch (CloneNotSupportedException e) {
         clone = null;
      }
      return clone;
   }
   /**
    * Same null-on-failure rule as deepClone, using cloneThis(false).
    */
   public TOTAL shallowClone() {
      TOTAL clone = null;
      try {
         clone = cloneThis(false);
      } catch (CloneNotSupportedException e) {
         clone = null;
      }
      return clone;
   }

}
