/*
 * Wraps a String-valued data element whose content model is one text particle, held in a static
 * group built when the class loads. getValue and setValue pass the stored data through unchanged,
 * and setFromString stores a new String built from its input and reports failures as
 * DataValidationException. Validation is delegated to ModelGroupValidator, position comes from an
 * optional location attribute, and cloneThis performs both deep and shallow copies for cloneNode,
 * deepClone and shallowClone.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.FINAME;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FINAMEImpl extends DataElement implements FINAME {

  /**
   * Assigned once by the static block and then shared, unchanged, by every instance.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    List particles;

    ElementGroup eltGrp = null;
    Element elt = null;

    Stack stack = new Stack();

    particles = new LinkedList();
    stack.push(particles);

    com.melrolio.sdom2.reference.ModelGroup.Particle particle =
      com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    particles.add(particle);

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
      (byte) 0);
  }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  //implementation of value type wrapper methods

  public String getValue() {
    // Throws ClassCastException when the stored data is not a String.
    return (String) getData();
  }

  public FINAME setValue(String v) {
    setData(v);
    return this;
  }

  //implementation of setFromString method

  public void setFromString(String s) {
    try {
      // new String(s) throws NullPointerException for a null s; that, like any failure from
      // setData, is rethrown as a DataValidationException for this element.
      setData(new String(s));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  //implementation of constructor for schema content type
  protected FINAMEImpl(QName qName, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qName, el, f);
  }

  //implementation of validate methods

  public void validate() throws ValidationException {
    // All four validate methods call the same validator and vary only the handler, null here, and
    // the final flag, false here and true when validating recursively.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,
      null,
      false);
  }

  public void recursivelyValidate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,
      null,
      true);
  }

  public void validate(final ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,
      handler,
      false);
  }

  public void recursivelyValidate(final ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,
      handler,
      true);
  }

  //implementation of location methods
  public int getLineNumber() {
    // Looks for a location attribute in the SDOM2 namespace; a missing attribute, or one that is
    // not a LocationAttribute, gives -1.
    final Attribute lineAttr =
      getAttribute("location",
        factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if ((lineAttr != null) && (lineAttr instanceof LocationAttribute)) {
      return ((LocationAttribute) lineAttr).getLineNumber();
    } else {
      return -1;
    }
  }

  public int getColumnNumber() {
    final Attribute colAttr =
      getAttribute("location",
        factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if ((colAttr != null) && (colAttr instanceof LocationAttribute)) {
      return ((LocationAttribute) colAttr).getColumnNumber();
    } else {
      return -1;
    }
  }

  // implementation of copy methods
  public FINAME cloneThis(boolean recursive) throws CloneNotSupportedException {

    // The copy reuses the name and factory but has no backing element.
    final FINAMEImpl elt = new FINAMEImpl(qName, null, factory);
    if (recursive) {
      final Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        final Attribute attr = (Attribute) ((Attribute) attrIter.next()).
          cloneNode(recursive);
        elt.setAttribute(attr);
      }
    } else {
      // Shallow copies hold the same attribute map object as the original, so any change to that
      // map shows on both.
      elt.attribMap = this.attribMap;
    }

    // Deep copies turn non-String data into a new String from its toString result, so data
    // printing as "ABC" becomes the String "ABC". Null data leaves the copy without data, and
    // String data or any data in a shallow copy is handed over as the same reference.
    if (recursive && !(this.dataValue instanceof String)) {
      if (this.dataValue != null) {
        try {
          elt.setData(new String(this.dataValue.toString()));
        } catch (Exception e) {
          throw new DataValidationException(e.toString(), this);
        }
      }
    } else {
      elt.setData(this.dataValue);
    }
    return elt;
  }

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return this.cloneThis(recursive);
  }

  public FINAME deepClone() {
    try {
      // The exception is caught and null is returned, and shallowClone below behaves the same way.
      return this.cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public FINAME shallowClone() {
    try {
      return this.cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }


}
