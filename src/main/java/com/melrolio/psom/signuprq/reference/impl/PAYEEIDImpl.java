/*
 * Holds one string value as a text-only element in a schema-driven element tree. A static
 * initializer builds a single content model, shared by all instances, that the validators read
 * through getModelGroup. Values enter through setValue or through setFromString, which turns
 * failures into DataValidationException. Source positions come from a location attribute in the
 * SDOM2 namespace. The cloneNode, deepClone and shallowClone methods all delegate to cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.PAYEEID;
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

public class PAYEEIDImpl
   extends DataElement
   implements PAYEEID
{


   /**
    * Shared by every instance; assigned once by the static initializer when the class loads.
    */
   private static ModelGroup modelGroup = null;

   static
   {
       initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.ElementGroup newElementGroup = null;
      Element newElement           = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;

      List l = new LinkedList();
      Stack s = new Stack();
      QName qName = null;
      s.push(l);

      // A single text particle means the element carries character data and no child elements.
      l.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(l,(byte) 0);
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   public String getValue()
   {
      return (String)getData();
   }

   public PAYEEID setValue( String value )
   {
      setData(value);
      return this;
   }

   /**
    * A null argument makes the String constructor throw NullPointerException, which is rethrown as
    * a DataValidationException naming this element; any exception from setData is handled the same
    * way.
    */
   public void setFromString(String s)
   {
      try
      {
         setData(new String(s));
      }
      catch( Exception ex )
      {
         throw new DataValidationException(ex.toString(),this);
      }
   }

   protected PAYEEIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)

   {
      super(qName,parent,factory);
   }

   public void validate()
   throws ValidationException
   {
      // With no error handler, problems come back as the declared ValidationException; the false
      // flag is the only difference from recursivelyValidate, which passes true.
      ModelGroupValidator.validateElement(this,null,false);
   }

   public void recursivelyValidate()
   throws ValidationException
   {
      ModelGroupValidator.validateElement(this,null,true);
   }

   public void validate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this,errorHandler,false);
   }

   public void recursivelyValidate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this,errorHandler,true);
   }

   public int getLineNumber()
   {
      Attribute a = getAttribute("location",
                                 factory.createNamespace("",
                                 "http://www.melrolio.com/2002/SDOM2")
                                 );
      // Returns -1 when the location attribute is absent or is some Attribute other than a
      // LocationAttribute.
      if (a==null || !(a instanceof LocationAttribute))
      {
         return -1;
      }
      return ((LocationAttribute)a).getLineNumber();
   }

   public int getColumnNumber()
   {
      Attribute a = getAttribute("location",
                                 factory.createNamespace("",
                                 "http://www.melrolio.com/2002/SDOM2")
                                 );
      if (a==null || !(a instanceof LocationAttribute))
      {
         return -1;
      }
      return ((LocationAttribute)a).getColumnNumber();
   }

   public PAYEEID  cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The copy gets a null parent, so it is detached from the tree until it is attached
      // elsewhere.
      PAYEEIDImpl clone = new PAYEEIDImpl(qName,null,factory);
      if ( deep )
      {
         Iterator iterator = getAttributeIterator();
         while (iterator.hasNext())
         {
            clone.setAttribute((Attribute)(((Attribute)iterator.next()).cloneNode(true)));
         }
      }
      else
      {
         // A shallow copy shares the same attribute map object, so attributes set or removed on
         // either element show up on both.
         clone.attribMap = attribMap;
      }
      // A deep copy turns non-String data into a new String through toString. String data, and all
      // data in shallow copies, is shared by reference. Null data in the deep branch leaves the
      // clone's data unset.
      if ( deep && !(dataValue instanceof String))
      {
         if (dataValue!=null) {try {clone.setData(new String(dataValue.toString()));} catch ( Exception e) {throw new DataValidationException(e.toString(),this);}}
      }
      else
      {
         clone.setData(dataValue);
      }
      return clone;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   public PAYEEID deepClone()
   {
      // CloneNotSupportedException is swallowed here, so callers get null on failure and must
      // check for it.
      try{return cloneThis(true );} catch (CloneNotSupportedException cnse) {return null;}
   }

   public PAYEEID shallowClone()
   {
      try{return cloneThis(false);} catch (CloneNotSupportedException cnse) {return null;}
   }
}
