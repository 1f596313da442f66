/*
 * Models a numeric element that stores its content as a Double, with a content model of one text
 * particle shared by all instances. getDataType reports the numeric type, setValue and
 * setFromString store a Double, and getValue unboxes it and maps missing data to NaN. Validation
 * goes through ModelGroupValidator, and copying goes through cloneThis, which either clones the
 * attributes or shares the attribute map with the source.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MIN;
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

public class MINImpl extends DataElement implements MIN {

   /**
    * The field below has no initializer, so the value assigned by this block, which runs first,
    * survives class loading.
    */
   static
   { initModelGroup(); }

   public DataType getDataType()
   {  return NUMERIC_DataType.getInstance();  }

   private static ModelGroup modelGroup;

   private static void initModelGroup()
   {
      Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle particle;
      Stack stack = null;
      List particles;

      stack = new Stack();
      particles = new LinkedList();

      particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      particles.add(particle);

      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
   }
   public ModelGroup getModelGroup(){ return modelGroup; }

   /**
    * Returns NaN when no data is set, so an unset value and a stored NaN look the same to callers.
    */
   public double getValue()
   {
      // The cast expects a Double; data of another non-null type throws ClassCastException here.
      Double dbl = (Double)getData();
      if (dbl==null) return Double.NaN;
      return dbl.doubleValue();
   }
   public MIN setValue(double value)
   {
      setData(new Double(value));
      return this;
   }

   /**
    * set the data content of this node from a String.
    */
   public void setFromString(String str)
   {
      try {
         // Parsing follows Double's String constructor. For example, "2.5" stores 2.5, while "abc"
         // throws NumberFormatException and null throws NullPointerException, and both are
         // rethrown as DataValidationException.
         setData(new Double(str));
      }
      catch (Exception e)
      { throw new DataValidationException(e.toString(), this); }
   }
   protected MINImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   { super(qName, parent, factory); }

   public void validate() throws ValidationException
   { ModelGroupValidator.validateElement(this, null, false); }

   public void recursivelyValidate() throws ValidationException
   { ModelGroupValidator.validateElement(this, null, true); }

   public void validate(ErrorHandler handler) 
   { ModelGroupValidator.validateElement(this, handler, false); }

   public void recursivelyValidate(ErrorHandler handler) 
   { ModelGroupValidator.validateElement(this, handler, true); }

   public int getLineNumber()
   {
      int retVal = -1;
      // Uses the location attribute from the namespace created in this call; the result is -1
      // unless that attribute is a LocationAttribute.
      Attribute loc = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (loc instanceof LocationAttribute) retVal = ((LocationAttribute)loc).getLineNumber();
      return retVal;
   }
   public int getColumnNumber()
   {
      int retVal = -1;
      Attribute loc = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (loc instanceof LocationAttribute) retVal = ((LocationAttribute)loc).getColumnNumber();
      return retVal;
   }
   public MIN cloneThis(boolean deep) 
   throws CloneNotSupportedException
   {
      // The new element has no parent, even when this one is attached to a tree.
      MINImpl newObj = new MINImpl(qName, null, factory);
      // When deep is false, the attribute map object itself is shared, so attribute changes made
      // on either element are seen by both.
      if (deep)
      {
         Iterator it = getAttributeIterator();
         while (it.hasNext())
         {
            newObj.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
         }
      }
      else
      { newObj.attribMap = this.attribMap; //make attribMap -- shared!
      }

      if (deep)
      {
         // String data is copied by reference. Other non-null data is reparsed from its text; for
         // example, Double 4.0 becomes "4.0" and then a new Double 4.0. A parse failure is
         // rethrown as DataValidationException naming the source element.
         if (this.dataValue instanceof String) newObj.setData(this.dataValue);
         else if (this.dataValue != null)
         try {
            newObj.setData(new Double(this.dataValue.toString()));
         } catch (Exception e) 
         { throw new DataValidationException(e.toString(), this); }
      }
      else
      { newObj.setData(this.dataValue); }
      return newObj;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException
  { return cloneThis(deep); }

  /**
   * Hides CloneNotSupportedException by returning null, so callers must check the result.
   */
  public MIN deepClone()
  {
     try 
     { return cloneThis(true); }
     catch (CloneNotSupportedException e)
     { return null; }
  }
  public MIN shallowClone()
  {
     try 
     { return cloneThis(false); }
     catch (CloneNotSupportedException e)
     { return null; }
  }

}
