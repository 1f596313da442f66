/*
 * Represents a leaf element carrying one string value, with a content model made of a single text
 * particle that is built once at class load and shared. The value is stored as the DataElement
 * base's data and read or written through getValue, setValue and setFromString. Validation goes
 * through ModelGroupValidator, and line and column numbers come from a location attribute. Clones
 * either copy or share the attributes and the value.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BROKERID;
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

public class BROKERIDImpl extends DataElement
                             implements BROKERID 
{

    /**
     * One content model for every instance, set by the static initializer.
     */
    private static ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        com.melrolio.sdom2.reference.ModelGroup group;
          
        // Only the lookup runs; the returned factory is not kept.
        Factory.getFactory();
      
        java.util.List list = new java.util.LinkedList();
  
        list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
        
        modelGroup = group;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
   

   
   /**
    * Assumes the stored data is a String; any other type set through the base class fails the
    * cast.
    */
   public String getValue()
   {
      return (String)getData();
   }
   
   /**
    * Sets the value without checks, null included, and returns this for chaining.
    */
   public BROKERID setValue(String dataValue)
   {
      setData(dataValue);
      return this;
   }

    /**
     * Makes a new String from the argument. A null argument triggers NullPointerException inside
     * the constructor, which is caught and rethrown as a DataValidationException for this element.
     */
    public void setFromString(String value)
    {
    
      try
      {
        setData(new String(value));
      }
      catch(Exception e){
        throw new DataValidationException(e.toString(), this);
        }
        
   }

   
   /**
    * Clones call this with a null parent and the original's name and factory.
    */
   protected BROKERIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory f)
   {
      super(qName, parent, f);
      
   }

   
   /**
    * All four validate methods call ModelGroupValidator; they vary only in the handler passed
    * (null or the caller's) and the recursive flag.
    */
   public void validate()
       throws ValidationException
   {
         //Call the ModelGroup validator
         ModelGroupValidator.validateElement(this, null, false);
  
   
   }

   public void recursivelyValidate()
       throws ValidationException
   {
         //Call the ModelGroup validator
         ModelGroupValidator.validateElement(this, null, true);
  
      
   }

   public void validate(ErrorHandler errorHandler)
   {
      //Call the ModelGroup validator
      ModelGroupValidator.validateElement(this, errorHandler, false);

    
   }

   public void recursivelyValidate(ErrorHandler errorHandler)
   {
      //Call the ModelGroup validator
      ModelGroupValidator.validateElement(this, errorHandler, true);

  
   }

   /**
    * Yields -1 when no LocationAttribute exists in the fixed namespace; getColumnNumber below does
    * the same lookup for the column.
    */
   public int getLineNumber()
   {
      int lineNumber = -1;
      
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

      if (attribute != null && attribute instanceof LocationAttribute)
         lineNumber = ((LocationAttribute) attribute).getLineNumber();

      return lineNumber;
   }

   public int getColumnNumber()
   {
      int columnNumber = -1;
      
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

      if (attribute != null && attribute instanceof LocationAttribute)
         columnNumber = ((LocationAttribute) attribute).getColumnNumber();

      return columnNumber;
   }
   
   /**
    * Deep mode clones attributes one by one; shallow mode shares the attribute map, so attribute
    * edits on either object affect both.
    */
   public BROKERID cloneThis(boolean deep)
      throws CloneNotSupportedException
   {
      BROKERIDImpl newObj = new BROKERIDImpl(qName, null, factory);

      if (deep)
      {
         //clone attributes
         Iterator it = getAttributeIterator();
         while (it.hasNext())
         {
             Attribute att = (Attribute) it.next();
             newObj.setAttribute((Attribute)att.cloneNode(true));
         }

      }
      else
      {
         //shallow - reference the same attribute map;
         newObj.attribMap = attribMap;
      }

      // Conversion happens only for a deep clone of a non-null, non-String value, through
      // toString; for example, a Long 7 becomes "7". A null value leaves the copy unset. Strings,
      // and all shallow clones, reuse the same reference.
      if (deep && !(dataValue instanceof String))
      {
         if (dataValue != null)
         {
            try
            {
                newObj.setData(new String(dataValue.toString()));
            }
            catch (Exception e)
            {
                throw new DataValidationException(e.toString(), this);
            }
         }
         
      }
      else
      {
         newObj.setData(dataValue);
      }

      return newObj;
   }

   public Node cloneNode(boolean deep)
       throws CloneNotSupportedException
   {      
      return cloneThis(deep);
   }
      
   /**
    * Failure to clone yields null, not an exception; shallowClone behaves the same.
    */
   public BROKERID deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }
   
   public BROKERID shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }

}
