/*
 * Holds one date-time value as an element's text content, stored and returned as a DateTimeType
 * object. A text-only model group is built once at class load and shared by all instances.
 * Validation hands the node to ModelGroupValidator, and the line and column are read from an
 * attached location attribute when present. Cloning makes a detached copy whose attributes and
 * data are copied or shared according to the deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.LOANMATURITYDATE;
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
 * Compiled Data Element Class which processes element of type: LOANMATURITYDATE.  Class structure is as follows:<br>
 * <ul>
 * <li> element: LOANMATURITYDATE
 * <li> simpleType: DATETIME
 * <li> processed as: element
 * </ul>
 */

public class LOANMATURITYDATEImpl extends DataElement implements LOANMATURITYDATE
{
   /**
    * Filled once by the static block, before any instance exists.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   public DataType getDataType() {
      return DATETIME_DataType.getInstance();
   }
   
   /**
    * The one text particle permits character data only, with no child elements.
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
    * Returns null when nothing has been stored.
    */
   public DateTimeType getValue() {
      return (DateTimeType )getData();
   }
   
   public LOANMATURITYDATE setValue(DateTimeType dataValue) {
      setData(dataValue);
      return this;
   }
   
   /**
    * Whatever the DateTimeType constructor rejects, null included, is rethrown as
    * DataValidationException tied to this node.
    */
   public void setFromString(String stringValue) {
      try {
         setData(new DateTimeType(stringValue));
      }
      catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
   protected LOANMATURITYDATEImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }

   /**
    * Validates this node alone with no error handler. The recursive variants pass true to descend,
    * and the handler variants substitute the caller's handler for null.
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
    * Falls back to -1 when no LocationAttribute is attached; getColumnNumber follows the same
    * pattern.
    */
   public int getLineNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getLineNumber() : -1;
   }
   
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getColumnNumber() : -1;
   }
   
   public LOANMATURITYDATE cloneThis(boolean deep) throws CloneNotSupportedException {
      // The copy starts with a null parent, so it belongs to no tree.
      LOANMATURITYDATEImpl clonedNode = new LOANMATURITYDATEImpl(qName, null, factory);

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

      // Shallow clones and String data keep the same reference. A deep clone of a DateTimeType
      // builds a new one from its toString text, so the copy holds a separate object. If that text
      // does not parse, DataValidationException is raised.
      if (!deep || dataValue instanceof String) {
         clonedNode.setData(dataValue);
      }
      else if (dataValue != null) {
         try {
            clonedNode.setData(new DateTimeType(dataValue.toString()));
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
    * Returns null instead of propagating CloneNotSupportedException; shallowClone below behaves
    * the same way.
    */
   public LOANMATURITYDATE deepClone() {
      try {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }

   public LOANMATURITYDATE shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }
}
