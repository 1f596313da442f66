/*
 * Wraps a data element holding a String, with a content model of a single text particle that is
 * built when the class loads and shared across instances. getValue casts the stored data to
 * String, setValue stores it, and setFromString stores a new String from its input, wrapping any
 * failure as DataValidationException. Validation goes to ModelGroupValidator, line and column come
 * from an optional location attribute, and cloneThis backs cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.GETMIMESUP;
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

public class GETMIMESUPImpl extends DataElement implements GETMIMESUP {

  /**
   * Filled in once by initModelGroup during class loading and never replaced, so all instances
   * share it.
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
    // A stored value of any type but String makes this cast throw ClassCastException.
    return (String) getData();
  }

  public GETMIMESUP setValue(String v) {
    setData(v);
    return this;
  }

  //implementation of setFromString method

  public void setFromString(String s) {
    try {
      // With a null s, new String(s) throws NullPointerException; it is caught and rethrown as
      // DataValidationException for this element, as are errors from setData.
      setData(new String(s));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  //implementation of constructor for schema content type
  protected GETMIMESUPImpl(QName qName, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qName, el, f);
  }

  //implementation of validate methods

  public void validate() throws ValidationException {
    // The validate methods all call validateElement, passing either null or the given handler and
    // a final flag that is false here and true in the recursive forms.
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
    // The position comes from a location attribute in the SDOM2 namespace, and -1 is returned when
    // none exists or it is not a LocationAttribute.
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
  public GETMIMESUP cloneThis(boolean recursive) throws CloneNotSupportedException {

    // The new element shares this one's name and factory and starts with no backing element.
    final GETMIMESUPImpl elt = new GETMIMESUPImpl(qName, null, factory);
    if (recursive) {
      final Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        final Attribute attr = (Attribute) ((Attribute) attrIter.next()).
          cloneNode(recursive);
        elt.setAttribute(attr);
      }
    } else {
      // In a shallow copy both elements point at one attribute map object, so changes to it appear
      // on both.
      elt.attribMap = this.attribMap;
    }

    // A deep copy rebuilds non-String data as a new String from toString, so data printing as "x"
    // becomes the String "x". Null data leaves the copy empty, and String data, or any data in a
    // shallow copy, is stored in the copy as the same reference.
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

  public GETMIMESUP deepClone() {
    try {
      // Swallows CloneNotSupportedException and returns null; shallowClone does likewise.
      return this.cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public GETMIMESUP shallowClone() {
    try {
      return this.cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }


}
