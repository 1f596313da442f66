/*
 * Models a numeric element with Double content, checked against a content model of a single text
 * particle built once when the class loads. getValue and setValue convert between a primitive
 * double and the stored Double, with NaN standing for missing data, and setFromString parses text
 * and turns any failure into a DataValidationException. Line and column come from a location
 * attribute when one is present, and cloneThis makes detached copies that either clone or share
 * the attributes.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MODELWND;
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

public class MODELWNDImpl extends DataElement implements MODELWND {

   /**
    * This block runs before the field declaration below. Because that declaration has no
    * initializer, it leaves the assigned group in place.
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

      // All instances validate against this single group object.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
   }
   public ModelGroup getModelGroup(){ return modelGroup; }

   public double getValue()
   {
      // getData must hold a Double or null; any other type makes this cast fail.
      Double dbl = (Double)getData();
      if (dbl==null) return Double.NaN;
      return dbl.doubleValue();
   }
   public MODELWND setValue(double value)
   {
      // setValue(Double.NaN) stores NaN, which getValue then returns just as it does for missing
      // data.
      setData(new Double(value));
      return this;
   }

   /**
    * set the data content of this node from a String.
    */
   public void setFromString(String str)
   {
      try {
         // Text such as "1e3" parses to 1000.0. Malformed or null text makes the Double
         // constructor throw, and that error is wrapped in a DataValidationException that names
         // this element.
         setData(new Double(str));
      }
      catch (Exception e)
      { throw new DataValidationException(e.toString(), this); }
   }
   protected MODELWNDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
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
      // The position getters default to -1 and only replace it when the location attribute is a
      // LocationAttribute.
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
   public MODELWND cloneThis(boolean deep) 
   throws CloneNotSupportedException
   {
      // The clone is built with a null parent and the same qName and factory as this element.
      MODELWNDImpl newObj = new MODELWNDImpl(qName, null, factory);
      // Deep mode clones each attribute through cloneNode(true). Shallow mode makes both elements
      // use one attribute map, so changes to it through either element affect both.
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
         // A String value is reused directly. Other non-null values are rebuilt as a Double from
         // their toString text, and a failure there becomes a DataValidationException. Null data
         // leads to no setData call.
         if (this.dataValue instanceof String) newObj.setData(this.dataValue);
         else if (this.dataValue != null)
         try {
            newObj.setData(new Double(this.dataValue.toString()));
         } catch (Exception e) 
         { throw new DataValidationException(e.toString(), this); }
      }
      else
      { newObj.setData(this.dataValue); }
      // Callers that need the concrete type can cast, because the object is always a MODELWNDImpl.
      return newObj;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException
  { return cloneThis(deep); }

  public MODELWND deepClone()
  {
     try 
     { return cloneThis(true); }
     catch (CloneNotSupportedException e)
     { return null; }
  }
  /**
   * Returns null instead of throwing when cloneThis raises CloneNotSupportedException.
   */
  public MODELWND shallowClone()
  {
     try 
     { return cloneThis(false); }
     catch (CloneNotSupportedException e)
     { return null; }
  }

}
