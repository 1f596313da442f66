package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.COUNTRY;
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

/**
 * Implements SDOM2 class <code>COUNTRY</code>,
 * which represents the <code>COUNTRY</code> element.
 */
public class COUNTRYImpl extends DataElement
        implements COUNTRY {

  /**
   * Single model group for all instances, set up once by the static block.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Reports the shared COUNTRYTYPE data type instance, while getValue and setValue still work with
   * plain Strings.
   */
  public DataType getDataType() {
    return COUNTRYTYPE_DataType.getInstance();
  }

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

    // Only a text particle is added, so the content is text with no child elements.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * @return Text content of this element.
   */
  public String getValue() {
    // Works only while the stored data is a String or null.
    return (String) getData();
  }

  /**
   * Stores text data into this element.
   *
   * @param newValue Text data for this element.
   */
  public COUNTRY setValue(String newValue) {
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
      // The copy through new String throws NullPointerException on null input, and that becomes a
      // DataValidationException with this element.
      setData(new String(newValue));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }


  protected COUNTRYImpl(QName qName,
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
    // With a null handler, an invalid element throws ValidationException. False means children are
    // not checked.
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
    // Gives -1 unless a LocationAttribute named "location" exists in the SDOM2 namespace.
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


  public COUNTRY cloneThis(boolean deep)
          throws CloneNotSupportedException {
    // The clone is created with no parent.
    COUNTRYImpl clone = new COUNTRYImpl(qName, null, factory);

    // A deep clone copies each attribute through cloneNode(true). A shallow clone shares this
    // element's attribute map object, so an edit through either element appears in both.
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

    // String values are handed over as the same object. On a deep clone, a non-null value of
    // another type is rebuilt as a String from toString(), so its original type is not kept.
    if (deep &&
            !(dataValue instanceof String)
            ) {
      if (dataValue != null) {
        try {
          clone.setData(new String(dataValue.toString()));
        } catch (Exception e) {
          // This element, not the clone, is named in the exception.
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
  public COUNTRY deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // If an attribute refuses to clone, the caller gets null.
      return null;
    }
  }

  /**
   * Copies the element, but not its children.
   *
   * @return Cloned copy of the element.
   */
  public COUNTRY shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // Any CloneNotSupportedException ends as a null result.
      return null;
    }
  }
  
}
