/*
 * Wraps a data element whose value is a String and whose content model is a single text particle,
 * built once when the class loads and shared by all instances. getValue and setValue read and
 * write the stored data directly, while setFromString stores parsed input and turns any failure
 * into a DataValidationException. The validate methods hand the element to ModelGroupValidator,
 * the location methods read an optional location attribute, and cloneThis does the copying behind
 * cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.FAXPHONE;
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

public class FAXPHONEImpl extends DataElement implements FAXPHONE {

  /**
   * Static and assigned only in initModelGroup, so all instances report the same group.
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
    // The cast throws ClassCastException if anything other than a String is stored as the data.
    return (String) getData();
  }

  public FAXPHONE setValue(String v) {
    setData(v);
    return this;
  }

  //implementation of setFromString method

  public void setFromString(String s) {
    try {
      // A null s makes new String(s) throw NullPointerException, which is caught here and rethrown
      // as a DataValidationException naming this element, as is any exception from setData.
      setData(new String(s));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  //implementation of constructor for schema content type
  protected FAXPHONEImpl(QName qName, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qName, el, f);
  }

  //implementation of validate methods

  public void validate() throws ValidationException {
    // The four validate methods differ only in the handler they pass, null here, and the final
    // flag, false here and true in the recursive forms.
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
    // Reads the attribute named location in the SDOM2 namespace; if it is absent or not a
    // LocationAttribute the result is -1, meaning no position is recorded.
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
  public FAXPHONE cloneThis(boolean recursive) throws CloneNotSupportedException {

    // The copy keeps this element's name and factory but gets no backing element.
    final FAXPHONEImpl elt = new FAXPHONEImpl(qName, null, factory);
    if (recursive) {
      final Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        final Attribute attr = (Attribute) ((Attribute) attrIter.next()).
          cloneNode(recursive);
        elt.setAttribute(attr);
      }
    } else {
      // A shallow copy shares the very same attribute map object, so a change to that map is seen
      // by both elements.
      elt.attribMap = this.attribMap;
    }

    // Only a deep copy of non-String data is rebuilt, from its toString text, so a value whose
    // toString is "123" becomes the new String "123". Null data leaves the copy's data unset;
    // String data, or any data in a shallow copy, goes to the copy as the same reference.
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

  public FAXPHONE deepClone() {
    try {
      // A CloneNotSupportedException is swallowed here and shallowClone does the same, so callers
      // get null instead of an exception.
      return this.cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public FAXPHONE shallowClone() {
    try {
      return this.cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }


}
