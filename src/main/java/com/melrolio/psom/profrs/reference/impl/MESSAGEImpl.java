/*
 * Models an element whose content is one String, built on DataElement with a content model of a
 * single text particle that is created once when the class loads. Reads and writes of the String
 * go through getData and setData, and the validate methods check the element against the shared
 * model group through ModelGroupValidator. cloneThis does all the copying, and the other clone
 * methods only wrap it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MESSAGE;
import com.melrolio.sdom2.Attribute;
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

public class MESSAGEImpl extends DataElement implements MESSAGE {

   /**
    * The static block comes before the field declaration. That order only works because the field
    * has no initializer: one would run after this block and overwrite the group built here.
    */
   static
   { initModelGroup(); }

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

      // Every MESSAGEImpl shares this one group, so getModelGroup returns the same object each
      // time.
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
   }
   public ModelGroup getModelGroup(){ return modelGroup; }

   public String getValue()
   {
      // If the stored data is non-null and not a String, the cast throws ClassCastException.
      String data = (String)getData();
      return data;
   }
   public MESSAGE setValue(String value)
   {
      setData(value);
      return this;
   }

   /**
    * set the data content of this node from a String.
    */
   public void setFromString(String str)
   {
      // new String(str) throws NullPointerException for a null argument, which is caught and
      // rethrown as a DataValidationException naming this element.
      try {
         setData(new String(str));
      }
      catch (Exception e)
      { throw new DataValidationException(e.toString(), this); }
   }
   protected MESSAGEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   { super(qName, parent, factory); }

   /**
    * These pass a null handler and false for recursion. The variants below pass the caller's
    * handler or true, and the handler versions declare no checked exception.
    */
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
      // Both position getters read the location attribute in the namespace built here. They return
      // -1 when that attribute is missing or is not a LocationAttribute.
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
   public MESSAGE cloneThis(boolean deep) 
   throws CloneNotSupportedException
   {
      // The copy starts with no parent, whatever this element's parent is.
      MESSAGEImpl newObj = new MESSAGEImpl(qName, null, factory);
      // A deep copy clones each attribute. The shallow branch assigns the same attribMap, so
      // adding or removing an attribute on either element changes the other as well.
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
         // Strings are immutable, so a String value is reused as is. Any other non-null value is
         // rebuilt from its toString text, and for null data setData is not called.
         if (this.dataValue instanceof String) newObj.setData(this.dataValue);
         else if (this.dataValue != null)
         try {
            newObj.setData(new String(this.dataValue.toString()));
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
   * Returns null instead of throwing when cloneThis raises CloneNotSupportedException.
   * shallowClone does the same.
   */
  public MESSAGE deepClone()
  {
     try 
     { return cloneThis(true); }
     catch (CloneNotSupportedException e)
     { return null; }
  }
  public MESSAGE shallowClone()
  {
     try 
     { return cloneThis(false); }
     catch (CloneNotSupportedException e)
     { return null; }
  }

}
