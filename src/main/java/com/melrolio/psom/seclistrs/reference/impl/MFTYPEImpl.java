/*
 * Holds a single string value in an element whose content model allows only text, and reports
 * MFTYPES_DataType as its data type. One static model group is built when the class loads and
 * returned to every instance. All four validate methods hand the element to ModelGroupValidator.
 * Values go in through setValue or setFromString and come back through getValue. The cloneThis
 * method backs every clone entry point.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.MFTYPE;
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

public class MFTYPEImpl extends DataElement implements MFTYPE {
   /**
    * Shared by all instances and assigned once by the static block, so every element of this class
    * reports the same content model object.
    */
   private static ModelGroup modelGroup;

   static {
      modelGroup = null;
      initModelGroup();
   }

   public DataType getDataType() {
      // Returns the shared singleton rather than a new type object, so every element of this class
      // reports the same instance.
      return MFTYPES_DataType.getInstance();
   }

   private static void initModelGroup() {
      Factory factory = Factory.getFactory();
      String targetNamespace = null;
      Stack stack = null;
      List particles = null;
      stack = new Stack();
      if (targetNamespace != null) {
         stack.push(targetNamespace);
      }

      particles = new LinkedList();
      // The only particle is a text particle, so this element's content admits character data and
      // no child elements.
      particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
      ModelGroup thisGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
      modelGroup = thisGroup;
   }

   public ModelGroup getModelGroup() {
      return modelGroup;
   }

   public String getValue() {
      // The stored data is cast to String; setValue and setFromString only ever store Strings.
      return (String)this.getData();
   }

   /**
    * Returns this element so calls can be chained.
    */
   public MFTYPE setValue(String value) {
      this.setData(value);
      return this;
   }

   /**
    * A null argument makes the String copy fail. That failure, like any exception thrown by
    * setData, is rethrown as a DataValidationException that names this element.
    */
   public void setFromString(String data) {
      try {
         this.setData(new String(data));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }

   protected MFTYPEImpl(QName qName, Element ancestor, com.melrolio.sdom2.reference.Factory factory) {
      super(qName, ancestor, factory);
      String targetNamespace = null;
      targetNamespace = null;
   }

   public void validate() throws ValidationException {
      // The no-handler variants pass null as the handler and declare ValidationException; the
      // recursive variants differ only by passing true as the last argument.
      ModelGroupValidator.validateElement(this, (ErrorHandler)null, false);
   }

   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, (ErrorHandler)null, true);
   }

   public void validate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   public int getLineNumber() {
      // The source position is read from the framework's location attribute; when that attribute
      // is absent or is not a LocationAttribute, -1 is returned.
      Attribute locationAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locationAttr != null && locationAttr instanceof LocationAttribute) {
         LocationAttribute location = (LocationAttribute)locationAttr;
         return location.getLineNumber();
      } else {
         return -1;
      }
   }

   /**
    * Same lookup as getLineNumber, returning the column or -1.
    */
   public int getColumnNumber() {
      Attribute locationAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locationAttr != null && locationAttr instanceof LocationAttribute) {
         LocationAttribute location = (LocationAttribute)locationAttr;
         return location.getColumnNumber();
      } else {
         return -1;
      }
   }

   public MFTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
      // The copy is created with no ancestor. A shallow copy shares this element's attribute map,
      // so attribute changes made through either element show on both.
      MFTYPEImpl impl = new MFTYPEImpl(this.qName, (Element)null, this.factory);
      if (deep) {
         Iterator iter = this.getAttributeIterator();

         while(iter.hasNext()) {
            Attribute attr = (Attribute)((Attribute)iter.next()).cloneNode(true);
            impl.setAttribute(attr);
         }
      } else {
         impl.attribMap = this.attribMap;
      }

      // Only a deep copy of non-String data is converted: its toString text is stored as a new
      // String, and a null value leaves the copy's data unset. In every other case the same
      // reference is stored, so a String value is simply shared, which is fine because Strings are
      // immutable.
      if (deep && !(this.dataValue instanceof String)) {
         if (this.dataValue != null) {
            try {
               impl.setData(new String(this.dataValue.toString()));
            } catch (Exception e) {
               throw new DataValidationException(e.toString(), this);
            }
         }
      } else {
         impl.setData(this.dataValue);
      }

      return impl;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      // Node-level clone entry point; it delegates to cloneThis with the same depth.
      return this.cloneThis(deep);
   }

   /**
    * Wraps cloneThis(true); a CloneNotSupportedException yields null, so callers must check the
    * result for null.
    */
   public MFTYPE deepClone() {
      try {
         return this.cloneThis(true);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Wraps cloneThis(false) with the same null-on-failure behaviour as deepClone.
    */
   public MFTYPE shallowClone() {
      try {
         return this.cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }
}
