package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.CITY;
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
 * Implements SDOM2 class <code>CITY</code>,
 * which represents the <code>CITY</code> element.
 */
public class CITYImpl extends DataElement
        implements CITY {

  /**
   * One model group serves every instance and is built when the class loads.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {

    Factory factory = Factory.getFactory();

    Object model = null;
    Object orderedParticles = null;
    Object unorderedParticles = null;

    Stack particleStack = new Stack();
    List particles = new LinkedList();
    particleStack.push(particles);

    // Text 
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

    // Text-only content: one text particle and no child elements. Unlike COUNTRY, this class does
    // not override getDataType.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * @return Text content of this element.
   */
  public String getValue() {
    // The cast requires the stored data to be a String or null.
    return (String) getData();
  }

  /**
   * Stores text data into this element.
   *
   * @param newValue Text data for this element.
   */
  public CITY setValue(String newValue) {
    setData(newValue);
    return this;
  }

  /**
   * Stores text data constructed from the specified String into this element.
   *
   * @param newValue Text String for element.
   * @see #setValue
   */
  public void setFromString(String newValue) {
    try {
      // new String copies the text. A null argument throws NullPointerException, which is rethrown
      // as DataValidationException.
      setData(new String(newValue));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }


  protected CITYImpl(QName qName,
                     Element parent,
                     com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Validates the element.
   *
   * @throws ValidationException If the element is invalid and no
   * error-handler was set.
   * @see #validate(ErrorHandler)
   */
  public void validate() throws ValidationException {
    // Passing null as the handler makes failures throw ValidationException. False limits the check
    // to this element.
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Recursively validates the element and all child elements.
   *
   * @throws ValidationException If the element, or a child element, is
   * invalid and no error-handler was set.
   * @see #validate(ErrorHandler)
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates the element, using a specified ErrorHandler.
   *
   * @param eh An ErrorHandler which should be notified if the element is
   * invalid.
   */
  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  /**
   * Recursively validates the element and all child elements, using a
   * specified ErrorHandler.
   *
   * @param eh An ErrorHandler which should be notified if the element, or
   * a child element, is invalid.
   */
  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  /**
   * Returns the line number in the document, where this element occurs
   * or -1 if the line number is not known.
   */
  public int getLineNumber() {
    // Returns -1 when there is no "location" attribute in the SDOM2 namespace, or when it is not a
    // LocationAttribute.
    Attribute locationAttribute =
            getAttribute("location", factory.createNamespace("",
                    "http://www.melrolio.com/2002/SDOM2"));
    if (locationAttribute != null &&
            locationAttribute instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttribute).getLineNumber();
    }
    return -1;
  }

  /**
   * Returns the column number in the document, where this element occurs
   * or -1 if the column number is not known.
   */
  public int getColumnNumber() {
    Attribute locationAttribute =
            getAttribute("location", factory.createNamespace("",
                    "http://www.melrolio.com/2002/SDOM2"));
    if (locationAttribute != null &&
            locationAttribute instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttribute).getColumnNumber();
    }
    return -1;
  }


  public CITY cloneThis(boolean deep)
          throws CloneNotSupportedException {
    // The clone is not attached to any parent.
    CITYImpl clone = new CITYImpl(qName, null, factory);

    // Deep: every attribute is cloned into the new element. Shallow: the clone reuses this
    // element's attribute map object, so later attribute edits affect both.
    if (deep) {

      // Clone attributes
      Iterator attribIter = getAttributeIterator();
      while (attribIter.hasNext()) {
        clone.setAttribute(
                (Attribute) ((Attribute) attribIter.next()).cloneNode(true));
      }

    } else {

      // Copy attributes
      clone.attribMap = attribMap;
    }

    // String data is shared as is. On a deep clone, any other non-null value becomes a new String
    // via toString(), so the clone's value may differ in type from the source.
    if (deep &&
            !(dataValue instanceof String)
            ) {
      if (dataValue != null) {
        try {
          clone.setData(new String(dataValue.toString()));
        } catch (Exception e) {
          // Reports this element, the source of the clone.
          throw new DataValidationException(e.toString(), this);
        }
      }
    } else {
      clone.setData(dataValue);
    }

    return clone;
  }

  /**
   * Clones the element and optionally its children.
   *
   * @param deep A flag indicating whether child nodes should be cloned.
   * @return Cloned copy of the element and possibly its children.
   * @throws CloneNotSupportedException
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Clones the element and its children.
   *
   * @return Cloned copy of the element and its children.
   */
  public CITY deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // A CloneNotSupportedException from an attribute clone becomes null here.
      return null;
    }
  }

  /**
   * Copies the element, but not its children.
   *
   * @return Cloned copy of the element.
   */
  public CITY shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // Failure returns null instead of an exception.
      return null;
    }
  }
  
}
