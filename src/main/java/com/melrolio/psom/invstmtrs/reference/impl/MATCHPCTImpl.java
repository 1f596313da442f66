/*
 * Holds one element of a document tree whose text content is stored as a Double and typed by
 * RATETYPE_DataType. One text-only model group is built when the class loads and shared by every
 * instance; the validate methods hand the element to ModelGroupValidator, which checks it against
 * that group. setValue and setFromString store the number, and getValue reads it back, giving NaN
 * when nothing is stored. cloneThis does all copying, and the other clone methods only pick the
 * deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MATCHPCT;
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
import java.util.Stack;

public class MATCHPCTImpl extends DataElement implements MATCHPCT {

   /**
    * Built once in the static initializer and shared by all instances; getModelGroup returns this
    * same object.
    */
   private static ModelGroup modelGroup = null;


   public DataType getDataType() {
      return RATETYPE_DataType.getInstance();
   }


   /**
    * Class loading runs this before any instance exists, so getModelGroup never returns the
    * initial null.
    */
   static
   {
      initModelGroup();
   }


   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle Particle = null;
      com.melrolio.sdom2.reference.ModelGroup ModelGroup;
      com.melrolio.sdom2.reference.ModelGroup.Particle Particle_0;
      Stack choiceStack;
      java.util.List List;
      choiceStack = new java.util.Stack();

      List = new java.util.LinkedList();

      // Content model holds text only
      Particle_0 = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      List.add(Particle_0);
      // A single text particle in the list means only character content is valid, with no child
      // elements.
      ModelGroup = new com.melrolio.sdom2.reference.ModelGroup(List, (byte) 0);
      modelGroup = ModelGroup;

   }


   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   /**
    * NaN stands for no data, so compare with Double.isNaN; the cast requires stored data to be a
    * Double or null.
    */
   public double getValue() {
      Double value = (Double) getData();
      if (value == null)
      {
         return Double.NaN;
      }
      else
      {
         return value.doubleValue();
      }
   }


   /**
    * Returns this element for chaining, e.g. setValue(0.05) followed by getValue() gives 0.05.
    */
   public MATCHPCT setValue(double value) {
      Double valueObject = new Double(value);
      setData(valueObject);
      return this;
   }


   /**
    * "0.25" becomes 0.25 and surrounding blanks are ignored; null or non-numeric text throws
    * inside the try and surfaces as DataValidationException with the original exception text.
    */
   public void setFromString(String value) {
      try {
         Double valueObject = new Double(value);
         setData(valueObject);
      }

      catch (Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }


   protected MATCHPCTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parentElement, factory);
   }


   /**
    * Passes no handler; the recursive variants differ only by passing true as the third argument.
    */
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
    * Returns -1 when the "location" attribute in the SDOM2 namespace is missing or is not a
    * LocationAttribute.
    */
   public int getLineNumber() {
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attribute != null) && (attribute instanceof LocationAttribute))
      {
         return ((LocationAttribute) attribute).getLineNumber();
      }
      return -1;
   }


   /**
    * Mirrors getLineNumber with the column position, using -1 for unknown.
    */
   public int getColumnNumber() {
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attribute != null) && (attribute instanceof LocationAttribute))
      {
         return ((LocationAttribute) attribute).getColumnNumber();
      }
      return -1;
   }


   /**
    * The copy has this node's qualified name and no parent. Deep mode clones every attribute into
    * it; shallow mode assigns the same attribute map, so later attribute edits affect both nodes.
    */
   public MATCHPCT cloneThis(boolean deep) throws CloneNotSupportedException {
      MATCHPCTImpl newNode = new MATCHPCTImpl(qName, null, factory);
      if (deep)
      {
         Iterator iterator = getAttributeIterator();
         while (iterator.hasNext())
         {
            Attribute attribute = (Attribute) iterator.next();
            Node newAttribStep1 = attribute.cloneNode(true);
            Attribute newAttribute = (Attribute) newAttribStep1;
            newNode.setAttribute(newAttribute);
         }
      }
      else
      {
         newNode.attribMap = attribMap;
      }

      // Deep copies turn non-String data into a fresh Double parsed from its text, e.g. 0.075
      // becomes "0.075" and then a new Double; String data and shallow copies pass the same object
      // to setData, and null data is skipped when deep.
      if ((deep) && !(dataValue instanceof String))
      {
         if (dataValue != null)
         {
            try {
               Double dataTypeObject = new Double(dataValue.toString());
               newNode.setData(dataTypeObject);
            }

            catch (Exception e)
            {
               // Data whose text does not parse as a number aborts the clone with
               // DataValidationException.
               throw new DataValidationException(e.toString(), this);
            }
         }
      }
      else
      {
         newNode.setData(dataValue);
      }
      return newNode;
   }


   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return this.cloneThis(deep);
   }


   /**
    * CloneNotSupportedException from cloneThis is turned into a null return.
    */
   public MATCHPCT deepClone() {
      try {
         return this.cloneThis(true);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }


   /**
    * Same null-on-failure handling as deepClone, with the attribute map shared.
    */
   public MATCHPCT shallowClone() {
      try {
         return this.cloneThis(false);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }
}


/****************************************************************
 *
 * Close of class MATCHPCTImpl
 *
 */
