package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BANKID;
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

/**
 * This class provides the implementation for the com.melrolio.psom.signuprq.reference.BANKID class.
 */
public class BANKIDImpl extends DataElement implements BANKID
{

   private static ModelGroup modelGroup = null;

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory.getFactory();
      new Stack();
      List group = new LinkedList();
      com.melrolio.sdom2.reference.ModelGroup mg = null;
      group.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      mg = new com.melrolio.sdom2.reference.ModelGroup(group, (byte) 0);
      modelGroup = mg;
   }

   

   /**
    * Get the value of this element.This element is a leaf, or data containing element.
    */
   public String getValue()
   {
      return (String)getData();
   }

   /**
    * Set the value of thie element. This element is leaf, or a data containing element
    */
   public BANKID setValue(String newValue)
   {
      setData(newValue);
      return this;
   }

   /**
    * Implements a String to local type conversion if needed
    */
   public void setFromString(String newValue)
   {
      try
      {
         setData(new String(newValue));
      }
      catch (Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }

   /**
    * Constructs an object implementing the doc model to be wrapped by this object
    */
   protected BANKIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parent, factory);
   }

   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this, eh, false);
   }

   public void recursivelyValidate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this, eh, true);
   }

   //Get the line number of the start of this element.
   public int getLineNumber()
   {
      final String SDOM2NS = "http://www.melrolio.com/2002/SDOM2";
      final String RQNM = "location";
      Attribute a = getAttribute(RQNM, factory.createNamespace("", SDOM2NS));
      if (a != null && a instanceof LocationAttribute)
      {
         return ((LocationAttribute)a).getLineNumber();
      }
      else
      {
         return -1;
      }
   }

   //Get the column number of the start of this element.
   public int getColumnNumber()
   {
      final String SDOM2NS = "http://www.melrolio.com/2002/SDOM2";
      final String RQNM = "location";
      Attribute a = getAttribute(RQNM, factory.createNamespace("", SDOM2NS));
      if (a != null && a instanceof LocationAttribute)
      {
         return ((LocationAttribute)a).getColumnNumber();
      }
      else
      {
         return -1;
      }
   }

   public BANKID cloneThis(boolean deep)
      throws CloneNotSupportedException
   {
      BANKIDImpl cloned = 
         new BANKIDImpl(qName, null, factory);
      if (deep)
      {
         Iterator e = getAttributeIterator();
         while (e.hasNext())
         {
            Attribute a = (Attribute)e.next();
            cloned.setAttribute((Attribute)a.cloneNode(true));
         }
      }
      else
      {
         cloned.attribMap = this.attribMap;
      }
      if (deep && !(this.dataValue instanceof String))
      {
         if (this.dataValue != null)
         {
            try
            {
               cloned.setData(new String(this.dataValue.toString()));
            }
            catch (Exception e)
            {
               throw new DataValidationException(e.toString(), this);
            }
         }
      }
      else
      {
         cloned.setData(this.dataValue);
      }
      return cloned;
   }

   public Node cloneNode(boolean deep)
      throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * Clone this object, and provide a return value conformant back to 
    * the declared return type for the cloned object. This implementation
    * behaves in a manner consistent with the noted behaviour of the 
    * <code>clone()</code> method
    * @see java.lang.Object#clone()
    * @return    a clone of this instance.
    */
   public BANKID deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }

   /**
    * Clone this object, and provide a return value conformant back to 
    * the declared return type for the cloned object. This implementation
    * behaves in a manner consistent with the noted behaviour of the 
    * <code>clone()</code> method
    * @see java.lang.Object#clone()
    * @return    a clone of this instance.
    */
   public BANKID shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }

}
