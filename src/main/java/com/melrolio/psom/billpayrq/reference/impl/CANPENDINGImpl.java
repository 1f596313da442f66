package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.CANPENDING;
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
 * Implements SDOM2 class <code>CANPENDING</code>,
 * which represents the <code>CANPENDING</code> element.
 */
public class CANPENDINGImpl extends DataElement
        implements CANPENDING {

  /**
   * Shared by all instances and set once when the class loads.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Overridden to report the shared boolean data type instance for this element's value.
   */
  public DataType getDataType() {
    return BOOLEAN_DataType.getInstance();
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

    // A single text particle: the element holds text and no child elements.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * @return Text content of this element.
   */
  public BooleanType getValue() {
    // The cast requires the stored data to be a BooleanType or null.
    return (BooleanType) getData();
  }

  /**
   * Stores text data into this element.
   *
   * @param newValue Text data for this element.
   */
  public CANPENDING setValue(BooleanType newValue) {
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
      // Any failure of the BooleanType constructor on the given text is rethrown as an unchecked
      // DataValidationException that carries this element.
      setData(new BooleanType(newValue));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }


  protected CANPENDINGImpl(QName qName,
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
    // A null handler makes failures surface as ValidationException. The last argument is false
    // here and true in the recursive variants, which is the only difference between them.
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
    // Position comes from a "location" attribute in the SDOM2 namespace with an empty prefix.
    // Without a LocationAttribute there, -1 is returned.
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
    // This is the same lookup as getLineNumber. Keep both in step if the attribute name or
    // namespace changes.
    Attribute locationAttribute =
            getAttribute("location", factory.createNamespace("",
                    "http://www.melrolio.com/2002/SDOM2"));
    if (locationAttribute != null &&
            locationAttribute instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttribute).getColumnNumber();
    }
    return -1;
  }


  public CANPENDING cloneThis(boolean deep)
          throws CloneNotSupportedException {
    // The clone gets no parent, so it starts detached from any tree.
    CANPENDINGImpl clone = new CANPENDINGImpl(qName, null, factory);

    // A shallow clone shares the very same attribute map object, so adding or removing attributes
    // on either shows in both. A deep clone gets its own attribute copies.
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

    // Deep clones of non-String data get a fresh BooleanType parsed from toString(). String data,
    // and all data in shallow clones, is the same object in both. Null data on the deep path
    // leaves the clone's data unset.
    if (deep &&
            !(dataValue instanceof String)
            ) {
      if (dataValue != null) {
        try {
          clone.setData(new BooleanType(dataValue.toString()));
        } catch (Exception e) {
          // The exception names this element, not the clone.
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
  public CANPENDING deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // CloneNotSupportedException, which an attribute's cloneNode may throw, becomes a null
      // result. Callers must check for it.
      return null;
    }
  }

  /**
   * Copies the element, but not its children.
   *
   * @return Cloned copy of the element.
   */
  public CANPENDING shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // Returns null rather than throwing, so callers must check.
      return null;
    }
  }
  
}
