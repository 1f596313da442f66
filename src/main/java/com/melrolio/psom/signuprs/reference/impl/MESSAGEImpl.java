package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.MESSAGE;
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
 * <p/>
 * Reference Data Element class that is used as the default implementation
 * class for the {@link MESSAGE MESSAGE} interface.
 * </p>
 */
public class MESSAGEImpl extends DataElement implements MESSAGE {
   /**
    * Shared by every instance and built once by the static initializer, so all MESSAGE elements
    * return the same model group.
    */
   private static ModelGroup modelGroup = null;

   static {
      initModelGroup();
   }

   /**
    * The content model is a single text particle: a MESSAGE holds text content only, never child
    * elements.
    */
   private static void initModelGroup() {
      Factory targetFactory = Factory.getFactory();

      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      QName qName1 = null;
      ModelGroup mg0 = null;

      Stack stack = new Stack();
      if (mg0 != null) stack.push(mg0);

      List particleList = new LinkedList();
      particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      particleList.add(particle);

      mg0 = new com.melrolio.sdom2.reference.ModelGroup(particleList,
              (byte) 0);

      modelGroup = mg0;
   }

   /**
    * Returns the model group for this element. The model group can be used to
    * get cached information about this element's children without the overhead
    * of actually examining the children.
    *
    * @return the model group for this element
    */
   public ModelGroup getModelGroup() {
      return this.modelGroup;
   }

   /**
    * Returns the value of the element's content.
    *
    * @return the property value of the content
    */
   public java.lang.String getValue() {
      // Null when no data has been set. Any stored value that is not a String throws
      // ClassCastException.
      return (java.lang.String) getData();
   }

   /**
    * Sets the value of the element's content.
    *
    * @param value the new property value of the content
    */
   public MESSAGE setValue(java.lang.String value) {
      // The string is stored as given, null included, with no validation.
      setData(value);
      return this;
   }

   /**
    * Sets the "data value" of this Element to be a parsed representation of
    * the lexical space (string representation) of the data value, according to
    * the rules that define the element's data type.
    *
    * @throws DataValidationException if the lexical representation cannot be
    *                                 successfully converted to store this particular runtime class as the parsed data.
    */
   public void setFromString(java.lang.String newLexValue) {
      try {
         // A null argument fails in the String constructor, and the NullPointerException is
         // rethrown as the unchecked DataValidationException.
         setData(new java.lang.String(newLexValue));
      } catch (Exception e) {
         throw new DataValidationException(e.toString(), this);
      }
   }

   protected MESSAGEImpl(QName qName, Element parent,
                         com.melrolio.sdom2.reference.Factory factory) {
      super(qName, parent, factory);

      QName attrName = null;
      Attribute attr = null;
   }

   /**
    * Performs immediate-children validation on the content of this element,
    * throwing an exception when the first error is found.   This method does
    * not validate the subtree under the element.  It simply verifies that this
    * element satisfies its model group specification.
    *
    * @throws com.melrolio.sdom2.ValidationException if the element's model group is
    *                                               violated
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Performs recursive validation on the content of this element,
    * throwing an exception when the first error is found.  This method
    * validates the subtree under this element according to the schema.
    *
    * @throws com.melrolio.sdom2.ValidationException if the element's model group is
    *                                               violated
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Performs immediate-children validation on the content of this element,
    * reporting any errors to the specified error handler object.  This method
    * does not validate the subtree under the element.  It simply verifies that
    * this element satisfies its model group specification.
    *
    * @param errorHandler the error handler object to report errors to
    */
   public void validate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   /**
    * Performs recursive validation on the content of this element,
    * reporting any errors to the specified error handler object. This method
    * validates the subtree under this element according to the schema.
    *
    * @param errorHandler the error handler object to report errors to
    */
   public void recursivelyValidate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns the line number in the serialized XML where this node occurred, if
    * this information is available.
    *
    * @return the line number of the serialized XML where this node occurred, or
    *         -1 if no location information is available
    */
   public int getLineNumber() {
      Attribute locAttr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr == null || !(locAttr instanceof LocationAttribute))
         return -1;
      return ((LocationAttribute) locAttr).getLineNumber();
   }

   /**
    * Returns the column number in the serialized XML where this node occurred,
    * if this information is available.
    *
    * @return the column number of the serialized XML where this node occurred,
    *         or -1 if no location information is available
    */
   public int getColumnNumber() {
      Attribute locAttr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (locAttr == null || !(locAttr instanceof LocationAttribute))
         return -1;
      return ((LocationAttribute) locAttr).getColumnNumber();
   }

   /**
    * Returns a cloned copy of this element.
    *
    * @param isDeep a flag indicating whether a deep clone is be done
    *
    * @return the cloned copy
    *
    * @throws CloneNotSupportedException if the cloning operation could not be
    *            performed because of unsupported attribute or content
    */
   public MESSAGE cloneThis(boolean isDeep)
           throws CloneNotSupportedException {
      // The clone has no parent. A deep clone gets its own copy of every attribute. A shallow
      // clone points at the same attribute map, so edits to attributes affect both elements.
      MESSAGEImpl clone = new MESSAGEImpl(this.qName, null, this.factory);

      if (isDeep) {
         // add attributes into clone
         Iterator i = this.getAttributeIterator();
         while (i.hasNext()) {
            Attribute a = (Attribute) i.next();
            a = (Attribute) a.cloneNode(true);
            clone.setAttribute(a);
         }
      } else {
         // attribute map only
         clone.attribMap = this.attribMap;
      }

      // copy data
      if (isDeep && !(this.dataValue instanceof java.lang.String)) {
         // Only a deep clone with non-String data gets here. The data is converted with toString
         // into a fresh String, and if it is null the clone keeps no value.
         if (this.dataValue != null) {
            try {
               clone.setData(new java.lang.String(this.dataValue.toString()));
            } catch (Exception e) {
               throw new DataValidationException(e.toString(), this);
            }
         }
      } else {
         // For String data, or any shallow clone, the clone holds the same object. Strings are
         // immutable, so the shared text cannot diverge.
         clone.setData(this.dataValue);
      }
      return clone;
   }

   /**
    * Creates and returns a copy of this element.
    *
    * @param deep a flag indicating whether to clone the entire tree (true) or
    *             just the element itself and its attribute nodes (false)
    * @return the newly cloned element
    * @throws CloneNotSupportedException if one of the descendant nodes cannot
    *                                    be cloned
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return this.cloneThis(deep);
   }

   /**
    * Creates and returns a deep copy of this element, i.e., a copy of this
    * node and all its descendant nodes.
    *
    * @return the newly cloned element and all its descendants
    */
   public MESSAGE deepClone() {
      try {
         return this.cloneThis(true);
      } catch (CloneNotSupportedException e) {
         // Returns null on CloneNotSupportedException. A DataValidationException raised while
         // copying the data propagates to the caller.
         return null;
      }
   }

   /**
    * Creates and returns a shallow copy of this element, sharing the
    * attribute map and data value with this element.
    *
    * @return the newly cloned element
    */
   public MESSAGE shallowClone() {
      try {
         return this.cloneThis(false);
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

}
