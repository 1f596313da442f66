/*
 * Represents one monetary amount as an element's text, stored as a Double and returned as a
 * primitive double. The static block builds one text-only model group that every instance returns.
 * Validation is delegated to ModelGroupValidator. The line and column come from an optional
 * location attribute. Cloning yields a detached node and either copies or shares attributes and
 * data depending on the deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANPMTAMT;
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
 * Compiled Data Element Class which processes element of type: LOANPMTAMT.  Class structure is as follows:<br>
 * <ul>
 * <li> element: LOANPMTAMT
 * <li> simpleType: AMOUNTTYPE
 * <li> processed as: element
 * </ul>
 */

public class LOANPMTAMTImpl extends DataElement implements LOANPMTAMT
{
   /**
    * Shared by every instance and assigned exactly once during class initialisation.
    */
   private static ModelGroup modelGroup = null;
   static {
      initModelGroup();
   }

   public DataType getDataType() {
      return AMOUNTTYPE_DataType.getInstance();
   }
   
   /**
    * With a lone text particle, the element allows character content and no child elements.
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
    * An unset value reads as NaN, and NaN never equals itself, so use Double.isNaN to detect it.
    */
   public double getValue() {
      Object dataObj = getData();
      return (dataObj == null ? Double.NaN : ((Double )dataObj).doubleValue());
   }
   
   public LOANPMTAMT setValue(double dataValue) {
      setData(new Double(dataValue));
      return this;
   }
   
   /**
    * For example, "99.9" stores 99.9. A non-numeric or null string raises an exception that is
    * rethrown as DataValidationException for this node.
    */
   public void setFromString(String stringValue) {
      try {
         setData(new Double(stringValue));
      }
      catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
   protected LOANPMTAMTImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }

   /**
    * Non-recursive, and with no error handler. Passing true instead, as the recursive forms do,
    * also validates descendants.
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
    * Gives -1 if no LocationAttribute is present; getColumnNumber uses the identical rule.
    */
   public int getLineNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getLineNumber() : -1;
   }
   
   public int getColumnNumber() {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      return (attrib != null && attrib instanceof LocationAttribute) ? ((LocationAttribute )attrib).getColumnNumber() : -1;
   }
   
   public LOANPMTAMT cloneThis(boolean deep) throws CloneNotSupportedException {
      // The null parent means the clone is detached.
      LOANPMTAMTImpl clonedNode = new LOANPMTAMTImpl(qName, null, factory);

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

      // Shallow clones and String data reuse the reference. For deep clones, a Double such as
      // 1500.0 is turned into "1500.0" and parsed into a new Double. Null data stays unset.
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
    * Returns null when cloning is refused rather than throwing; shallowClone follows suit.
    */
   public LOANPMTAMT deepClone() {
      try {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }

   public LOANPMTAMT shallowClone() {
      try {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e) {}
      return null;
   }
}
