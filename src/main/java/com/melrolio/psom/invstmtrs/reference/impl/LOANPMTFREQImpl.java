/*
 * Holds a payment-frequency code as an element's text content, stored and returned as a String.
 * Its data type restricts the value to a fixed set of codes. A text-only model group is created at
 * class load and shared. Validation goes through ModelGroupValidator, and cloning makes a detached
 * node that copies or shares attributes and data per the deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANPMTFREQ;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Compiled Data Element Class which processes element of type: LOANPMTFREQ.  Class structure is as follows:<br>
 * <ul>
 * <li> element: LOANPMTFREQ
 * <li> simpleType: LOANPMTFREQTYPE
 * <li> processed as: element
 * </ul>
 */

public class LOANPMTFREQImpl extends DataElement implements LOANPMTFREQ
{
   /**
    * Assigned once in the static block and returned to every instance.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   public DataType getDataType() {
      return LOANPMTFREQTYPE_DataType.getInstance();
   }
   
   /**
    * The model has just a text particle, so no child elements are allowed.
    */
   private static void initModelGroup() {
      Factory.getFactory();
      new Stack();
      List particleList = new LinkedList();
      particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
   }
   
   public ModelGroup getModelGroup() {
      return modelGroup;
   }
   
   /**
    * Returns null when no code has been set.
    */
   public String getValue() {
      return (String )getData();
   }
   
   public LOANPMTFREQ setValue(String dataValue) {
      setData(dataValue);
      return this;
   }
   
   /**
    * The String constructor copies the text, and null input throws NullPointerException, which is
    * rethrown as DataValidationException.
    */
   public void setFromString(String stringValue) {
      try {
         setData(new String(stringValue));
      }
      catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
   protected LOANPMTFREQImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }

   /**
    * Checks this node alone with no handler; the recursive and handler overloads change only those
    * two arguments.
    */
   public void validate() throws com.melrolio.sdom2.ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }
   
   public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(com.melrolio.sdom2.ErrorHandler errHandler) {
      ModelGroupValidator.validateElement(this, errHandler, false);
   }
   
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errHandler) {
      ModelGroupValidator.validateElement(this, errHandler, true);
   }

   /**
    * -1 means no LocationAttribute is attached; the column getter works the same way.
    */
   public int getLineNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getLineNumber() : -1;
   }
   
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getColumnNumber() : -1;
   }
   
   public LOANPMTFREQ cloneThis(boolean deep) throws CloneNotSupportedException {
      // A null parent leaves the clone outside any tree.
      LOANPMTFREQImpl clonedNode = new LOANPMTFREQImpl(qName, null, factory);

      if (deep) {
         Iterator atrIt = getAttributeIterator();
         while (atrIt.hasNext()) {
            Attribute attrib = (Attribute )atrIt.next();
            clonedNode.setAttribute((Attribute ) attrib.cloneNode(true));
         }
      }
      else {
         // shallow clones share the attribute map
         clonedNode.attribMap = attribMap;
      }

      // Because stored data here is normally a String, deep and shallow clones alike usually share
      // the same String reference. The new String path runs only for non-null, non-String data.
      if (!deep || dataValue instanceof String) {
         clonedNode.setData(dataValue);
      }
      else if (dataValue != null) {
         try {
            clonedNode.setData(new String(dataValue.toString()));
         }
         catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
         }
      }

      return clonedNode;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }

   /**
    * Gives null instead of throwing CloneNotSupportedException; shallowClone does likewise.
    */
   public LOANPMTFREQ deepClone() {
      try {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }

   public LOANPMTFREQ shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }
}
