/*
 * Models SECLISTRS as a data element holding one boolean value, typed by BOOLEAN_DataType and
 * modelled as text content only. The value is read and written as a BooleanType, or parsed from a
 * string through setFromString, which reports bad input as a DataValidationException. Cloning
 * either shares the attribute map and value or clones the attributes and rebuilds the value from
 * its string form.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.seclistrs.reference.SECLISTRS;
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

public class SECLISTRSImpl extends DataElement
            implements SECLISTRS
{
   /**
    * Assigned only by initModelGroup at class load and shared by every instance.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   public DataType getDataType()
   {
      return BOOLEAN_DataType.getInstance();
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      List currentList = null;
      List emptyList = null;
      Stack particleStack = new Stack();
      List newList = new LinkedList();
      currentList = newList;
      // text content only
      currentList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      com.melrolio.sdom2.reference.ModelGroup topModel = new com.melrolio.sdom2.reference.ModelGroup(currentList,
                                                                                               (byte) 0);
      modelGroup = topModel;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Returns the stored data as a BooleanType, the type that setValue and setFromString both
    * store.
    */
   public BooleanType getValue()
   {
      return (BooleanType) getData();
   }

   /**
    * Stores the value and returns this element so calls can be chained.
    */
   public SECLISTRS setValue(BooleanType d)
   {
      setData(d);
      return this;
   }

   public void setFromString(String s)
   {
      try
      {
         // The string is parsed by the BooleanType constructor. If that constructor throws,
         // setData is never reached and the old value stays. Any exception is rethrown as an
         // unchecked DataValidationException that carries the message and this element.
         setData(new BooleanType(s));
      }
      catch (Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }

   protected SECLISTRSImpl(QName qname, Element parentElement,
                 com.melrolio.sdom2.reference.Factory factory)
   {
      super(qname, parentElement, factory);
      Attribute attrib = null;
      Attribute reserveDataAttrib = null;
   }

   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, false);
   }

   public void recursivelyValidate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   public int getLineNumber()
   {
      Attribute attr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
         return ((LocationAttribute)attr).getLineNumber();
      else return -1;
   }

   public int getColumnNumber()
   {
      Attribute attr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
         return ((LocationAttribute)attr).getColumnNumber();
      else return -1;
   }

   public SECLISTRS cloneThis(boolean deep) throws CloneNotSupportedException
   {
      SECLISTRSImpl clone = new SECLISTRSImpl(qName, null, factory);
      if (deep)
      {
         // A deep copy clones each attribute, while a shallow one shares the attribute map object.
         Iterator contentIterator = getAttributeIterator();
         while (contentIterator.hasNext())
            clone.setAttribute((Attribute)((Attribute)contentIterator.next()).cloneNode(true));
      }
      else clone.attribMap = attribMap;
      // Shallow copies pass the same data object on, null included. A String value is also passed
      // on as is, since a String cannot change.
      if ((!deep) || (dataValue instanceof String))
      {
         clone.setData(dataValue);
      }
      else 
         // a deep copy rebuilds the value from its string form
         if (dataValue != null)
         {
            // A string form that the BooleanType constructor rejects is rethrown as
            // DataValidationException. A null value skips this block, so a deep copy of it gets no
            // setData call at all.
            try
            {
               clone.setData(new BooleanType(dataValue.toString()));
            }
            catch (Exception e)
            {
               throw new DataValidationException(e.toString(), this);
            }
         }
      return clone;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * Returns null instead of throwing when cloning is not supported; shallowClone behaves the
    * same.
    */
   public SECLISTRS deepClone()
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

   public SECLISTRS shallowClone()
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
