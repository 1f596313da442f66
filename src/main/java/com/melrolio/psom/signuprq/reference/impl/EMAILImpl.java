package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.EMAIL;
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
 * Element whose content is text only, holding a String value. The content model is built once,
 * when the class loads, and is shared.
 */
public class EMAILImpl
   extends DataElement
   implements EMAIL
{

//&static fields
   private static ModelGroup modelGroup = null;
   static
   {
      initModelGroup();
   }
//&end static fields


   //the content model of this element is text only
   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      QName childName = null;
      EMAIL  childElement = null;
      ModelGroup childGroup = null;

      Stack stack = new Stack();
      List list = new LinkedList();
      // The single text particle makes the content text only, so no child elements are accepted.
      list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   public String getValue()
   {
      // Returns null when no data has been set; throws ClassCastException if the stored data is
      // not a String.
      return  (String)getData();
   }

   public EMAIL setValue(String dataValue)
   {
      setData(dataValue);
      return this;
   }


   /**
    * A null sval makes the String constructor throw NullPointerException. That exception is
    * rethrown as a DataValidationException carrying this element.
    */
   public void setFromString(String sval)
   {
      try
      {
         setData(new String(sval));
      }
      catch (Exception ex)
      {
         //must be a DataValidationException as we are implementing setFromString
         throw new DataValidationException(ex.toString(), this);
      }
   }

//&constructors
   /**
    * creates a new EMAILImpl 
    * @param qName the name of the element
    * @param parent the element's parent, or null
    * @param factory the factory to be used to construct elements and attributes
    */
   protected EMAILImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parent, factory);
   }

//&end constructors

//&validation
 public void validate() throws ValidationException
   {
      // The false flag checks only this element; recursivelyValidate passes true. The ErrorHandler
      // variants declare no ValidationException.
      ModelGroupValidator.validateElement(this, null, false);
   } //end validate()

 public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

 public void validate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   } //end validate()

 public void recursivelyValidate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

//&xy-locator
   public int getLineNumber()
   {
      // Returns -1 when the SDOM2 "location" attribute is absent or is not a LocationAttribute.
      Attribute attr =  getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
      {
         return ((LocationAttribute)attr).getLineNumber();
      }
      return  -1;
   }

   public int getColumnNumber()
   {
      Attribute attr =  getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
      {
         return ((LocationAttribute)attr).getColumnNumber();
      }
      return  -1;
   }

//&cloning
   /**
    * creates a copy of this EMAILImpl element
    * @param deep if true, the attributes and the data are cloned, otherwise they are shared
    * @return a copy of this element
    * @throws CloneNotSupportedException if an object cannot be cloned
    */
   public EMAIL cloneThis(boolean deep) throws CloneNotSupportedException

  {
     //create an empty element with the same name
     EMAILImpl newClone = new EMAILImpl(qName, null, factory);

     // The clone has no parent. In a shallow copy the attribute map is shared, so attribute
     // changes show in both elements.
     if(deep)
     {
        Iterator iter = getAttributeIterator();
        while(iter.hasNext()){
           Attribute attribute = (Attribute)((Attribute)iter.next()).cloneNode(true);
           newClone.setAttribute(attribute);
        }
     }
     else
     {
        newClone.attribMap = attribMap;
     }
     //clone the character data
     if( deep && !(dataValue instanceof String) )
     {
        if (dataValue != null)
        {
           try
           {
              // Reached only for non-String data, which is stored in the clone in its string form.
              newClone.setData( new String( dataValue.toString() ) );
           }
           catch (Exception ex)
           {
              //must be a DataValidationException as we are implementing setFromString
              throw new DataValidationException(ex.toString(), this);
           }
        }
     }
     else
     {
        newClone.setData( dataValue );
     }
     return newClone;
  } //end cloneThis()


   /**
    * creates a copy of this element
    * @param deep if true, a deep copy is made, otherwise a shallow one
    * @return a copy of this element
    * @throws CloneNotSupportedException if an object cannot be cloned
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * creates a deep clone of this EMAILImpl element
    * @return an exact copy of this element, or null if it cannot be cloned
    */
   public EMAIL deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException ex)
      {
         return null;
      }
   }

   /**
    * creates a copy of this EMAILImpl element
    * @return a shallow copy of this element, or null if it cannot be cloned
    */
   public EMAIL shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException ex)
      {
         return null;
      }
   }

//&end cloning

}
