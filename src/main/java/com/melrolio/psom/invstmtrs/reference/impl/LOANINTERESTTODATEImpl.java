/*
 * Holds one numeric amount as an element's text content, storing it as a Double and reading it
 * back as a primitive double. A text-only model group is built once when the class loads, and all
 * instances share it. Validation hands the node to ModelGroupValidator. Cloning builds a detached
 * copy, and the deep flag decides whether its attributes and data are copied or shared.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANINTERESTTODATE;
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
 * Compiled Data Element Class which processes element of type: LOANINTERESTTODATE.  Class structure is as follows:<br>
 * <ul>
 * <li> element: LOANINTERESTTODATE
 * <li> simpleType: AMOUNTTYPE
 * <li> processed as: element
 * </ul>
 */

public class LOANINTERESTTODATEImpl extends DataElement implements LOANINTERESTTODATE
{
   /**
    * Set once by the static block below, so it is ready before any instance is created.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
   }
   
   /**
    * A single text particle means the element carries character data and no child elements.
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
    * Returns NaN when no data has been set, so callers must test with Double.isNaN rather than ==.
    */
   public double getValue() {
      Object dataObj = getData();
      return (dataObj == null ? Double.NaN : ((Double )dataObj).doubleValue());
   }
   
   public LOANINTERESTTODATE setValue(double dataValue) {
      setData(new Double(dataValue));
      return this;
   }
   
   /**
    * Parses by the Double(String) rules, so "12.50" stores 12.5. Malformed or null input is
    * rethrown as DataValidationException naming this node.
    */
   public void setFromString(String stringValue) {
      try {
         setData(new Double(stringValue));
      }
      catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
   protected LOANINTERESTTODATEImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }

   /**
    * Checks only this node and passes no error handler. The recursive forms below pass true to
    * include descendants, and the handler forms pass the caller's handler in place of null.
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
    * Gives -1 unless a LocationAttribute is attached under that name. getColumnNumber repeats the
    * same lookup and fallback.
    */
   public int getLineNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getLineNumber() : -1;
   }
   
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getColumnNumber() : -1;
   }
   
   public LOANINTERESTTODATE cloneThis(boolean deep) throws CloneNotSupportedException {
      // A null parent leaves the copy detached from any tree until the caller attaches it.
      LOANINTERESTTODATEImpl clonedNode = new LOANINTERESTTODATEImpl(qName, null, factory);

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

      // Shallow clones, and data still held as a String, reuse the same reference. Deep clones of
      // other data parse a new Double from its text, so 250.0 goes to "250.0" and back to 250.0.
      // Null data is left unset on the copy.
      if (!deep || dataValue instanceof String) {
         clonedNode.setData(dataValue);
      }
      else if (dataValue != null) {
         try {
            clonedNode.setData(new Double(dataValue.toString()));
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
    * Swallows CloneNotSupportedException and returns null, so callers should check the result.
    * shallowClone does the same.
    */
   public LOANINTERESTTODATE deepClone() {
      try {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }

   public LOANINTERESTTODATE shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }
}
