package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.CLTCOOKIE;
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
 * Implements SDOM2 class <code>CLTCOOKIE</code>,
 * which represents the <code>CLTCOOKIE</code> element.
 */
public class CLTCOOKIEImpl extends DataElement
        implements CLTCOOKIE {

  /**
   * Built once at class load and returned to every instance by getModelGroup.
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

    // The model holds only a text particle, so the element carries text and no child elements. No
    // getDataType override is present here.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * @return Text content of this element.
   */
  public String getValue() {
    // The stored data must be a String or null, or this cast fails.
    return (String) getData();
  }

  /**
   * Stores text data into this element.
   *
   * @param newValue Text data for this element.
   */
  public CLTCOOKIE setValue(String newValue) {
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
      // The text is copied into a new String. Null input throws NullPointerException there, and it
      // is rethrown as DataValidationException with this element.
      setData(new String(newValue));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }


  protected CLTCOOKIEImpl(QName qName,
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
    // Null handler: problems are thrown as ValidationException. The false flag keeps validation to
    // this element only.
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
    // The "location" attribute in the SDOM2 namespace supplies the position. If it is missing or
    // of another attribute type, the result is -1.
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


  public CLTCOOKIE cloneThis(boolean deep)
          throws CloneNotSupportedException {
    // The new element starts with a null parent.
    CLTCOOKIEImpl clone = new CLTCOOKIEImpl(qName, null, factory);

    // The deep path clones each attribute one by one. The shallow path assigns the same map
    // object, so both elements see each other's attribute changes.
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

    // Strings pass to the clone unchanged. A deep clone converts any other non-null value to a new
    // String through toString(). Null data on the deep path is not copied.
    if (deep &&
            !(dataValue instanceof String)
            ) {
      if (dataValue != null) {
        try {
          clone.setData(new String(dataValue.toString()));
        } catch (Exception e) {
          // The thrown exception refers to the source element, not the clone.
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
  public CLTCOOKIE deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // An attribute that cannot be cloned leads to a null result here.
      return null;
    }
  }

  /**
   * Copies the element, but not its children.
   *
   * @return Cloned copy of the element.
   */
  public CLTCOOKIE shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // Null is returned in place of CloneNotSupportedException.
      return null;
    }
  }
  
}
