/*
 * Holds one boolean value as an SDOM2 data element whose content model is a single text particle.
 * The model group is built once when the class loads and is shared by all instances through
 * getModelGroup, which the validators consult. Values come in as a BooleanType through setValue,
 * or as text through setFromString, which parses it with the BooleanType constructor. Validation
 * and the line and column lookups hand off to library helpers, and cloneThis does the work behind
 * all three clone methods.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.TRANDNLD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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

public class TRANDNLDImpl extends DataElement implements TRANDNLD {

  /**
   * Content model shared by all instances; it stays null until the static block has run
   * initModelGroup.
   */
  private static ModelGroup modelGroup = null;

  public DataType getDataType() {
    return BOOLEAN_DataType.getInstance();
  }

  static {
    // Runs when the class is initialized, which happens before any instance exists, so
    // getModelGroup on an instance sees the built group.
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

    // Wraps the list holding the one text particle; the byte argument is passed to the library
    // unchanged.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
      (byte) 0);
  }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  //implementation of value type wrapper methods

  public BooleanType getValue() {
    return (BooleanType) getData();
  }

  public TRANDNLD setValue(BooleanType v) {
    setData(v);
    return this;
  }

  //implementation of setFromString method

  public void setFromString(String s) {
    try {
      // Any exception from the BooleanType constructor is rethrown as a DataValidationException
      // naming this element, so callers handle one exception type whatever the parser threw.
      setData(new BooleanType(s));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  //implementation of constructor for schema content type
  protected TRANDNLDImpl(QName qName, Element el, com.melrolio.sdom2.reference.Factory f) {
    super(qName, el, f);
  }

  //implementation of validate methods

  public void validate() throws ValidationException {
    // With a null handler, problems surface as the declared ValidationException; false keeps the
    // check to this element only.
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
    // Only a LocationAttribute in the SDOM2 namespace carries a position, so a missing or
    // differently typed "location" attribute gives -1.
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
  public TRANDNLD cloneThis(boolean recursive) throws CloneNotSupportedException {

    final TRANDNLDImpl elt = new TRANDNLDImpl(qName, null, factory);
    // A deep copy clones each attribute, while a shallow copy points at the same attribute map
    // object, so later attribute changes on either element show on both.
    if (recursive) {
      final Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        final Attribute attr = (Attribute) ((Attribute) attrIter.next()).
          cloneNode(recursive);
        elt.setAttribute(attr);
      }
    } else {
      elt.attribMap = this.attribMap;
    }

    // For a deep copy, non-String data is rebuilt through its toString form and the BooleanType
    // constructor, and null data leaves the clone's data unset; String data and every shallow copy
    // share the same reference.
    if (recursive && !(this.dataValue instanceof String)) {
      if (this.dataValue != null) {
        try {
          elt.setData(new BooleanType(this.dataValue.toString()));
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

  /**
   * Turns CloneNotSupportedException into a null result, so callers must check for null.
   */
  public TRANDNLD deepClone() {
    try {
      return this.cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public TRANDNLD shallowClone() {
    try {
      return this.cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }


}
