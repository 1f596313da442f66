/*
 * Holds one element of a document tree whose text content is kept as a String. A static
 * initializer builds a text-only model group that all instances share, and the validate methods
 * check the element against it through ModelGroupValidator. setValue stores the given string,
 * setFromString stores a new copy, and getValue returns whatever is stored. cloneThis does all
 * copying, with cloneNode, deepClone and shallowClone only choosing the deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.MEMO;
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
import java.util.Stack;

public class MEMOImpl extends DataElement implements MEMO {

   /**
    * Shared across instances; assigned once by the static initializer and returned by
    * getModelGroup.
    */
   private static ModelGroup modelGroup = null;

   /**
    * Runs at class load, so the group exists before any validation.
    */
   static
   {
      initModelGroup();
   }


   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle Particle = null;
      com.melrolio.sdom2.reference.ModelGroup ModelGroup;
      com.melrolio.sdom2.reference.ModelGroup.Particle Particle_0;
      Stack choiceStack;
      java.util.List List;
      choiceStack = new java.util.Stack();

      List = new java.util.LinkedList();

      // Content model holds text only
      Particle_0 = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      List.add(Particle_0);
      // The single text particle allows character content and no child elements.
      ModelGroup = new com.melrolio.sdom2.reference.ModelGroup(List, (byte) 0);
      modelGroup = ModelGroup;

   }


   public ModelGroup getModelGroup() {
      return modelGroup;
   }


   /**
    * The cast requires stored data to be a String or null; null is returned as is.
    */
   public String getValue() {
      return (String) getData();
   }


   /**
    * Stores the given reference without copying and returns this element for chaining.
    */
   public MEMO setValue(String value) {
      setData(value);
      return this;
   }


   /**
    * Copies the text into a new String; a null argument throws inside the try and is rethrown as
    * DataValidationException with the original exception text.
    */
   public void setFromString(String value) {
      try {
         String valueObject = new String(value);
         setData(valueObject);
      }

      catch (Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }


   protected MEMOImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parentElement, factory);
   }


   /**
    * The validate variants differ only in handler (null here) and in the third argument, true for
    * the recursive ones.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }


   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }


   public void validate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, false);
   }


   public void recursivelyValidate(ErrorHandler handler) {
      ModelGroupValidator.validateElement(this, handler, true);
   }


   /**
    * Line from the "location" attribute in the SDOM2 namespace, or -1 when it is missing or not a
    * LocationAttribute.
    */
   public int getLineNumber() {
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attribute != null) && (attribute instanceof LocationAttribute))
      {
         return ((LocationAttribute) attribute).getLineNumber();
      }
      return -1;
   }


   /**
    * Column counterpart of getLineNumber, -1 when unknown.
    */
   public int getColumnNumber() {
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attribute != null) && (attribute instanceof LocationAttribute))
      {
         return ((LocationAttribute) attribute).getColumnNumber();
      }
      return -1;
   }


   /**
    * The copy keeps this node's qualified name and has no parent. Deep mode clones each attribute;
    * shallow mode shares this node's attribute map, so attribute edits show on both nodes.
    */
   public MEMO cloneThis(boolean deep) throws CloneNotSupportedException {
      MEMOImpl newNode = new MEMOImpl(qName, null, factory);
      if (deep)
      {
         Iterator iterator = getAttributeIterator();
         while (iterator.hasNext())
         {
            Attribute attribute = (Attribute) iterator.next();
            Node newAttribStep1 = attribute.cloneNode(true);
            Attribute newAttribute = (Attribute) newAttribStep1;
            newNode.setAttribute(newAttribute);
         }
      }
      else
      {
         newNode.attribMap = attribMap;
      }

      // Deep mode turns non-String data into a new String of its text, e.g. a stored Integer 7
      // becomes "7"; String data and shallow copies reuse the same object, and null data leaves a
      // deep copy without setData.
      if ((deep) && !(dataValue instanceof String))
      {
         if (dataValue != null)
         {
            try {
               String dataTypeObject = new String(dataValue.toString());
               newNode.setData(dataTypeObject);
            }

            catch (Exception e)
            {
               throw new DataValidationException(e.toString(), this);
            }
         }
      }
      else
      {
         newNode.setData(dataValue);
      }
      return newNode;
   }


   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return this.cloneThis(deep);
   }


   /**
    * Returns null when cloneThis reports CloneNotSupportedException.
    */
   public MEMO deepClone() {
      try {
         return this.cloneThis(true);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }


   /**
    * Same null-on-failure handling, with the attribute map shared.
    */
   public MEMO shallowClone() {
      try {
         return this.cloneThis(false);
      }

      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }
}


/****************************************************************
 *
 * Close of class MEMOImpl
 *
 */
