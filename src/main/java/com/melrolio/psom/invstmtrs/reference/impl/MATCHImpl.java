/*
 * Holds one element of a document tree whose text content is stored as a Double and typed by
 * AMOUNTTYPE_DataType. A static initializer builds one text-only model group that every instance
 * shares, and the ModelGroupValidator calls check the element against it. Values go in through
 * setValue or setFromString and come out through getValue, which turns missing data into NaN. All
 * copying happens in cloneThis; cloneNode, deepClone and shallowClone only choose the deep flag
 * and handle its checked exception.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MATCH;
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

public class MATCHImpl extends DataElement implements MATCH {

   /**
    * Shared by every instance; assigned once by the static initializer and afterwards only read by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;


   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
   }


   /**
    * Runs at class load, so the model group exists before any instance can be validated.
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
      // The list holds exactly one text particle, so the group admits character content and no
      // child elements.
      ModelGroup = new com.melrolio.sdom2.reference.ModelGroup(List, (byte) 0);
      modelGroup = ModelGroup;

   }


   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   /**
    * Missing data gives NaN, and NaN never equals itself, so callers must test with Double.isNaN;
    * stored data that is neither a Double nor null fails the cast.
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
    * Returns this element so calls can be chained, e.g. setValue(2.5).getValue() yields 2.5.
    */
   public MATCH setValue(double value) {
      Double valueObject = new Double(value);
      setData(valueObject);
      return this;
   }


   /**
    * Parses with the Double string constructor, so "12.50" stores 12.5 and surrounding blanks are
    * ignored; null or "abc" throws inside the try and is rethrown as DataValidationException
    * carrying the original exception text.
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


   protected MATCHImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parentElement, factory);
   }


   /**
    * The four validate variants differ only in the handler (null here) and the third argument,
    * true for the recursive ones.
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
    * Reads the position from a "location" attribute in the SDOM2 namespace; -1 means the attribute
    * is missing or is not a LocationAttribute.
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
    * Same lookup as getLineNumber but returns the column, again -1 when unknown.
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
    * Builds a copy with the same qualified name and no parent. Deep mode clones each attribute,
    * while shallow mode makes the copy share this node's attribute map, so attribute changes on
    * either node show on both.
    */
   public MATCH cloneThis(boolean deep) throws CloneNotSupportedException {
      MATCHImpl newNode = new MATCHImpl(qName, null, factory);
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

      // Deep copies rebuild non-String data through its text, e.g. Double 3.25 becomes "3.25" and
      // then a new Double 3.25; String data and shallow copies reuse the same object, and deep
      // copies of null data never call setData.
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
    * Returns null instead of throwing when cloneThis reports CloneNotSupportedException.
    */
   public MATCH deepClone() {
      try {
         return this.cloneThis(true);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }


   /**
    * Same null-on-failure handling as deepClone, but the copy shares the attribute map.
    */
   public MATCH shallowClone() {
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
 * Close of class MATCHImpl
 *
 */
