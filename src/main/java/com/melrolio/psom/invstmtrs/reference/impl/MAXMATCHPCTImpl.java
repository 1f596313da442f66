/*
 * Holds one element of a document tree whose text content is a Double typed by RATETYPE_DataType.
 * A single text-only model group, built in a static initializer, is shared by all instances and
 * used by ModelGroupValidator when any validate method runs. Values are written with setValue or
 * parsed with setFromString and read with getValue, where no stored data reads as NaN. cloneThis
 * performs every copy, and the remaining clone methods only choose the deep flag and handle the
 * checked exception.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MAXMATCHPCT;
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

public class MAXMATCHPCTImpl extends DataElement implements MAXMATCHPCT {

   /**
    * One instance for the whole class, created by the static initializer and returned unchanged by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;


   public DataType getDataType() {
      return RATETYPE_DataType.getInstance();
   }


   /**
    * Executed at class load, so validation never sees the group's initial null.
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
      // Exactly one text particle is listed, so only character content fits this element.
      ModelGroup = new com.melrolio.sdom2.reference.ModelGroup(List, (byte) 0);
      modelGroup = ModelGroup;

   }


   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   /**
    * Absent data is reported as NaN, testable only with Double.isNaN; the cast expects a Double or
    * null in storage.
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
    * Returns this element so calls chain, e.g. setValue(0.06) then getValue() gives 0.06.
    */
   public MAXMATCHPCT setValue(double value) {
      Double valueObject = new Double(value);
      setData(valueObject);
      return this;
   }


   /**
    * "0.06" parses to 0.06 and surrounding blanks are ignored; null or unparsable text is caught
    * and rethrown as DataValidationException with the original exception text.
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


   protected MAXMATCHPCTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parentElement, factory);
   }


   /**
    * Uses no handler; each variant differs only in its handler and in the recursion flag passed as
    * the third argument.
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
    * Reads the line from the "location" attribute in the SDOM2 namespace, with -1 when that
    * attribute is absent or not a LocationAttribute.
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
    * Column counterpart of getLineNumber, with -1 for unknown.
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
    * The new node keeps this node's qualified name and has no parent. Deep mode clones each
    * attribute separately; shallow mode points the copy at this node's own attribute map, so edits
    * to either node's attributes affect both.
    */
   public MAXMATCHPCT cloneThis(boolean deep) throws CloneNotSupportedException {
      MAXMATCHPCTImpl newNode = new MAXMATCHPCTImpl(qName, null, factory);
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

      // Deep mode parses non-String data again from its text, e.g. 0.06 becomes "0.06" and then a
      // new Double 0.06; String data and shallow copies pass on the same object, and null data
      // means a deep copy gets no setData call.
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
               // Unparsable value text aborts the clone with DataValidationException.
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
    * Returns null rather than propagating CloneNotSupportedException.
    */
   public MAXMATCHPCT deepClone() {
      try {
         return this.cloneThis(true);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }


   /**
    * Null on failure like deepClone, with the attribute map shared.
    */
   public MAXMATCHPCT shallowClone() {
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
 * Close of class MAXMATCHPCTImpl
 *
 */
