/*
 * Stores a single date-time as the text content of an element, kept as a DateTimeType and handed
 * back unchanged by getValue. All instances share one text-only model group, created when the
 * class loads. Validation delegates to ModelGroupValidator, and position lookups read an optional
 * location attribute. Cloning produces an unattached node, and the deep flag selects between
 * copying and sharing its attributes and data.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.LOANNEXTPMTDATE;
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
 * Compiled Data Element Class which processes element of type: LOANNEXTPMTDATE.  Class structure is as follows:<br>
 * <ul>
 * <li> element: LOANNEXTPMTDATE
 * <li> simpleType: DATETIME
 * <li> processed as: element
 * </ul>
 */

public class LOANNEXTPMTDATEImpl extends DataElement implements LOANNEXTPMTDATE
{
   /**
    * Initialised by the static block, so it is never null once the class is loaded.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   public DataType getDataType() {
      return DATETIME_DataType.getInstance();
   }
   
   /**
    * Only a text particle is listed, so the element may hold character data but no child elements.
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
    * Gives null if no value was ever set.
    */
   public DateTimeType getValue() {
      return (DateTimeType )getData();
   }
   
   public LOANNEXTPMTDATE setValue(DateTimeType dataValue) {
      setData(dataValue);
      return this;
   }
   
   /**
    * Any exception from the DateTimeType constructor, including one for null input, becomes a
    * DataValidationException on this node.
    */
   public void setFromString(String stringValue) {
      try {
         setData(new DateTimeType(stringValue));
      }
      catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
   protected LOANNEXTPMTDATEImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }

   /**
    * Passes false so only this node is checked, and null because no handler is supplied. The other
    * three forms vary just those two arguments.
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
    * Returns -1 when the location attribute is absent or not a LocationAttribute; the column
    * getter mirrors this.
    */
   public int getLineNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getLineNumber() : -1;
   }
   
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getColumnNumber() : -1;
   }
   
   public LOANNEXTPMTDATE cloneThis(boolean deep) throws CloneNotSupportedException {
      // Built with a null parent, so the clone is not part of any tree.
      LOANNEXTPMTDATEImpl clonedNode = new LOANNEXTPMTDATEImpl(qName, null, factory);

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

      // Shallow copies and String data share the reference. A deep copy of other data rebuilds a
      // DateTimeType from its text form, giving an independent object. Null data leaves the copy
      // empty.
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
    * Turns CloneNotSupportedException into a null result, so the return value needs a null check;
    * shallowClone likewise.
    */
   public LOANNEXTPMTDATE deepClone() {
      try {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }

   public LOANNEXTPMTDATE shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }
}
