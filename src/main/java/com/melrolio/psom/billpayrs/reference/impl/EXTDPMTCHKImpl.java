/*
 * Holds one text-only element whose value is a String. The content model, built once when the
 * class loads, has a single text particle, and getValue and setValue read and write the base
 * class's data. setFromString wraps any failure in DataValidationException. cloneThis, which
 * cloneNode, deepClone and shallowClone all reach, copies attributes and data into a new
 * parentless node.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.EXTDPMTCHK;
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

public class EXTDPMTCHKImpl extends DataElement implements EXTDPMTCHK
{

   /**
    * Shared by every instance and assigned once by initModelGroup during class initialisation.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      com.melrolio.sdom2.reference.ModelGroup modelGroup1 = null;
      Stack modelGroupStack = new Stack();
      List modelGroupList = new LinkedList();
      // The model is a single text particle, so the element holds character data and no child
      // elements.
      particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      modelGroupList.add(particle);
      modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(modelGroupList, (byte) 0);
      modelGroup = modelGroup1;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   public String getValue()
   {
      // The stored data is cast to String; a value of any other type raises ClassCastException.
      return (String)getData();
   }

   public EXTDPMTCHK setValue(String value)
   {
      // Returns this so that setters can be chained.
      setData(value);
      return this;
   }

   public void setFromString(String data)
   {
      try
      {
         // new String(data) throws NullPointerException for null input, which is rethrown as a
         // DataValidationException tied to this element.
         setData(new String(data));
      }
      catch(Exception e)
      {
         throw new DataValidationException(e.toString(),this);
      }
   }

   protected EXTDPMTCHKImpl(QName qname, Element parentElement,
                            com.melrolio.sdom2.reference.Factory factory)
   {
      super(qname, parentElement, factory);
   }

   public void validate() throws ValidationException
   {
      // Only the handler and the final flag differ among the validate methods: null or the
      // caller's handler, and false here versus true in recursivelyValidate.
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errHandler)
   {
      ModelGroupValidator.validateElement(this, errHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errHandler)
   {
      ModelGroupValidator.validateElement(this, errHandler, true);
   }

   public int getLineNumber()
   {
      // Reads the location attribute in the SDOM2 namespace; -1 is returned when it is missing or
      // not a LocationAttribute.
      Attribute locimpl =
         getAttribute("location",
                                         factory.createNamespace("",
         "http://www.melrolio.com/2002/SDOM2"));
      if (locimpl != null && locimpl instanceof LocationAttribute)
         return((LocationAttribute)locimpl).getLineNumber();
      return -1;
   }

   public int getColumnNumber()
   {
      Attribute locimpl =
         getAttribute("location",
                                         factory.createNamespace("",
         "http://www.melrolio.com/2002/SDOM2"));
      if (locimpl != null && locimpl instanceof LocationAttribute)
         return((LocationAttribute)locimpl).getColumnNumber();
      return -1;
   }

   public EXTDPMTCHK cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The new node has no parent; attributes are cloned one by one on a deep clone, and the
      // whole map is shared on a shallow one.
      EXTDPMTCHKImpl newNode = new EXTDPMTCHKImpl(qName, null, factory);
      if (deep)
      {
         for (Iterator attributes = getAttributeIterator(); attributes.hasNext();)
         {
            Attribute the_attr = (Attribute)((Attribute)attributes.next()).
               cloneNode(true);
            newNode.setAttribute(the_attr);
         }
      }
      else
      {
         newNode.attribMap = attribMap;
      }
      // On a deep clone a non-String value is copied through toString into a new String, so an
      // Integer 42 becomes "42", and a null value leaves the copy's data unset. In every other
      // case, including each shallow clone, the same value reference is stored.
      if (deep && !(dataValue instanceof String))
      {
         if (dataValue != null)
            try {newNode.setData(new String(dataValue.toString()));}
            catch(Exception e) {throw new DataValidationException(e.toString(),this);}
      }
      else
         newNode.setData(dataValue);
      return newNode;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   public EXTDPMTCHK deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         // A clone failure is reported as a null result rather than as an exception.
         return null;
      }
   }

   public EXTDPMTCHK shallowClone()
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
