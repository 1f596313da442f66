package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TOKEN;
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
 * Element whose content is a single text particle; its value is held as a String.
 */
public class TOKENImpl extends DataElement  implements TOKEN {

   /**
    * Values are checked by TOKENTYPE_DataType, which rejects more than 10 characters.
    */
   public DataType getDataType() {
      return TOKENTYPE_DataType.getInstance();
   }

   /**
    * Built once when the class loads and shared by every instance; getModelGroup always returns
    * this same object.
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
   //Definition for TOKEN
   ////////////////////////////////////////////////////////////////////////////
   /**
    * Get the data value of this element as a String
    */
   public String getValue() {
      // Returns null when no data is set; throws ClassCastException if the data field holds
      // anything other than a String.
      return (String) getData();
   }
   /**
    * Set the data value of this element as a String
    */
   public TOKEN setValue(String val) {
      setData(val);
      return this;
   }

   /**
    * Parse a String and enter its value into the element's data field.
    */
   public void setFromString(String str) {
      try {
      // A null str fails here with NullPointerException. That, like a length failure from setData,
      // reaches the caller as DataValidationException.
      setData(new String(str));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }





   /*
    * Creates the element with the given name, parent and factory.
    */
   protected TOKENImpl(QName qn, Element parent, com.melrolio.sdom2.reference.Factory factory) {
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
   
   public TOKEN cloneThis(boolean deep) throws CloneNotSupportedException {
      // The clone has no parent, so it starts detached from any tree.
      TOKENImpl me = new TOKENImpl(qName, null, factory);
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
      
      
      // Shallow clones and String data share the same reference. Deep clones turn other data into
      // a String through toString. Null data leaves the clone's data unset.
      if (!deep || dataValue instanceof String) {
         me.setData(dataValue);
      } else if (dataValue != null) {
         try {
         me.setData(new String(dataValue.toString()));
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
   public TOKEN deepClone() {
      TOKEN clone = null;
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
   public TOKEN shallowClone() {
      TOKEN clone = null;
      try {
         clone = cloneThis(false);
      } catch (CloneNotSupportedException e) {
         clone = null;
      }
      return clone;
   }

}
