/*
 * Holds one element of a document tree whose text content is a Double typed by
 * AMOUNTTYPE_DataType. The static initializer builds a text-only model group that every instance
 * shares, and ModelGroupValidator checks the element against it in each validate method. Numbers
 * are stored by setValue or parsed by setFromString, and getValue returns NaN when nothing has
 * been stored. Copying is centralized in cloneThis, which cloneNode, deepClone and shallowClone
 * call with a fixed or passed-through deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MAXMATCHAMT;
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

public class MAXMATCHAMTImpl extends DataElement implements MAXMATCHAMT {

   /**
    * Shared by every instance; set once at class load and never replaced afterwards.
    */
   private static ModelGroup modelGroup = null;


   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
   }


   /**
    * Runs when the class is loaded, so the shared model group is ready before the first
    * validation.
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
      // With only a text particle in the list, the group accepts character data and rejects child
      // elements.
      ModelGroup = new com.melrolio.sdom2.reference.ModelGroup(List, (byte) 0);
      modelGroup = ModelGroup;

   }


   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   /**
    * A missing value comes back as NaN, which only Double.isNaN detects; anything stored other
    * than a Double or null fails the cast.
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
    * Boxes the number and returns this element, e.g. setValue(1500.0).getValue() yields 1500.0.
    */
   public MAXMATCHAMT setValue(double value) {
      Double valueObject = new Double(value);
      setData(valueObject);
      return this;
   }


   /**
    * The Double string constructor turns "1500.00" into 1500.0 and ignores surrounding blanks;
    * null or non-numeric text is caught and rethrown as DataValidationException with the original
    * exception text.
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


   protected MAXMATCHAMTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parentElement, factory);
   }


   /**
    * Calls without a handler; the recursive variant passes true as the third argument, and the
    * handler overloads pass their handler instead of null.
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
    * Takes the line from a "location" attribute in the SDOM2 namespace, giving -1 when it is
    * missing or not a LocationAttribute.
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
    * Same lookup as getLineNumber, returning the column or -1.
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
    * Creates a copy with the same qualified name and no parent. Deep mode adds a clone of each
    * attribute; shallow mode reuses this node's attribute map object, so the two nodes then share
    * attributes.
    */
   public MAXMATCHAMT cloneThis(boolean deep) throws CloneNotSupportedException {
      MAXMATCHAMTImpl newNode = new MAXMATCHAMTImpl(qName, null, factory);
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

      // In deep mode non-String data is re-parsed from its text into a new Double, e.g. 1500.0
      // becomes "1500.0" and then 1500.0 again; String data and shallow copies reuse the stored
      // object, and null data leaves a deep copy without setData.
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
               // A value whose text cannot be parsed ends the clone with DataValidationException.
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
    * Hides CloneNotSupportedException by returning null.
    */
   public MAXMATCHAMT deepClone() {
      try {
         return this.cloneThis(true);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }


   /**
    * Returns null on CloneNotSupportedException like deepClone, but the copy shares the attribute
    * map.
    */
   public MAXMATCHAMT shallowClone() {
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
 * Close of class MAXMATCHAMTImpl
 *
 */
