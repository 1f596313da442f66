/*
 * Wraps a text-only element whose content is one string held as the node's data. A static model
 * group made of a single text particle is built once at class load, and the validator checks this
 * node against it, either alone or recursively. getValue and setValue read and write the data
 * directly, while setFromString reports any failure as a DataValidationException. cloneThis makes
 * a parentless copy that either copies or shares the attributes, and cloneNode, deepClone and
 * shallowClone all route through it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INV401KSOURCEImpl extends DataElement implements INV401KSOURCE  
{

   //--------------------------------------------------
   //----- element character model group
   //--------------------------------------------------
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = (Factory.getFactory());
      List lst = null;
      Particle text = null;
      Stack stk = new Stack();

      lst = new LinkedList();

      // The list holds only a text particle, so the content model admits character data and no
      // child particles.
      text = Particle.createTextParticle();
      lst.add(text);


      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(lst, (byte) 0);
   }

   /**
    * Return the character model group found in this DataElement.
    */
   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   //--------------------------------------------------
   //----- value property of type string
   //--------------------------------------------------
   public String getValue()
   {
      // The stored data is cast back to String, so this throws ClassCastException if some other
      // type was stored through setData.
      return (java.lang.String) getData();
   }

   public INV401KSOURCE setValue(String value)
   {
      setData(value);
      return this;
   }


   /**
    * Get this Type from an object graph.  Perform any necessary validation.
    */
   public void setFromString(String str) 
   {
      try {
         setData(new java.lang.String(str));
      } catch (Exception e) {
	 // Any exception from setData is rethrown as a DataValidationException carrying the original
	 // exception's text and this node.
	 throw new DataValidationException(e.toString(), this);
      }
   }


   // protected Constructor.  Package access so that Factory can access.
   protected INV401KSOURCEImpl(QName qName,
      com.melrolio.sdom2.Element parent,
      com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parent, factory);
   }


   public void validate() throws ValidationException {
      // Passes no error handler and false; recursivelyValidate differs only by passing true.
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errHandler) {
      // The handler variants pass errHandler instead of null and declare no ValidationException.
      ModelGroupValidator.validateElement(this, errHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errHandler) {

      ModelGroupValidator.validateElement(this, errHandler, true);
   }


   //--------------------------------------------------
   //----- location utility methods
   //--------------------------------------------------
   public int getLineNumber(){
      // Looks up the "location" attribute in the SDOM2 namespace; a position comes back only when
      // that attribute is a LocationAttribute, and -1 means no position is known.
      Attribute locAttr = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr != null && locAttr instanceof LocationAttribute){
         return ((LocationAttribute)locAttr).getLineNumber();
      }
      return -1;              
   }

   public int getColumnNumber(){
      Attribute locAttr = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr != null && locAttr instanceof LocationAttribute){
         return ((LocationAttribute)locAttr).getColumnNumber();
      }
      return -1;              
   }



   /**
    * Clone an INV401KSOURCE
    * @param isDeep if true, the attributes and the data value are copied;
    * otherwise they are shared with this node.
    * @return the duplicate node.
    */
   public INV401KSOURCE cloneThis(boolean isDeep) throws CloneNotSupportedException
   {
      // The copy is built with a null parent, so it starts detached from this node's tree.
      INV401KSOURCEImpl clone = new INV401KSOURCEImpl(qName, null, factory);
      if(isDeep)
      {
         Iterator it = getAttributeIterator();
         while(it.hasNext())
         {
           Attribute origAttr = (Attribute)it.next();
           Attribute cloneAttr = (Attribute) origAttr.cloneNode(true);
           clone.setAttribute(cloneAttr);
         }
      } else
      {
         // A shallow copy shares the attribute map itself, so adding or removing an attribute on
         // either node changes both.
         clone.attribMap = attribMap;
      }

      
      // Strings are immutable, so deep and shallow copies both share a String value. Any other
      // non-null value is rebuilt as a new String from its toString(), so it becomes a String in
      // the deep copy. Null data in the deep branch leaves the clone's data unset.
      if (isDeep && !(dataValue instanceof java.lang.String)){
         // create a new instance
         try {
            if (dataValue != null) clone.setData(new java.lang.String(dataValue.toString()));
         } catch(Exception e) {
            throw new DataValidationException(e.toString(), this);
         }
      }
      else {
         // copy reference
         clone.setData(dataValue);
      }

      return clone;
   }

   public Node cloneNode(boolean isDeep) throws CloneNotSupportedException
   {
      return this.cloneThis(isDeep);
   }

   public INV401KSOURCE deepClone()
    {    
       try{
           return this.cloneThis(true);
       } catch(CloneNotSupportedException e){
           // A CloneNotSupportedException becomes a null result, so callers of deepClone and
           // shallowClone must check for null.
           return null;
       }
    }
  
    public INV401KSOURCE shallowClone()
     {    
        try{
            return this.cloneThis(false);
        } catch(CloneNotSupportedException e){
            return null;
        }
     }



  
}
