package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.TAN;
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
 * Implementation of TAN.
 */
public class TANImpl extends DataElement implements TAN {
  //
  // The ModelGroup describing an instance of this type.
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();

  }

  /**
   * The model is a sequence holding only a text particle, so a TAN carries character data and no
   * child elements.
   */
  private static void initModelGroup() {
    final Factory factory = Factory.getFactory();
    List current = null;
    Stack modelGroupStack = new Stack();
    ModelGroup mg = null;
    current = new LinkedList();
    current.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    mg = new com.melrolio.sdom2.reference.ModelGroup(current, (byte) 0);
    modelGroup = mg;
  }

  /**
   * @see com.melrolio.sdom2.Element#getModelGroup()
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * getValue
   * @return The value of the type.
   */
  public String getValue() {
    // Throws ClassCastException if the stored data is not a String. Values set through
    // setFromString are always Strings.
    String result = (String)getData();
    return result;
  }

  /**
   * setValue
   * @return The TAN with the newly set value.
   */
  public TAN setValue(String val) {
    setData(val);
    return this;
  }

  /**
   * Implementing abstract method in DataElement, get the value from a string and set it accordingly.
   *
   * @param valAsString The value in string format. 
   * @exception DataValidationException If an issue creating from a String.
   */
  public void setFromString(final String valAsString) {
    try {
      // Any failure, including the NullPointerException that new String throws on a null argument,
      // becomes a DataValidationException tagged with this element.
      setData(new String(valAsString));
    } catch (final Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  /**
   * Create an instance of TANImpl.
   *
   * @param qname The qualified name
   * @param parent The parent, might be null if it is a top-level element
   * @param factory An SDOM2 factory, needed for creating the children
   */
  protected TANImpl(final QName qname,
                          final Element parent,
                          final com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory);
  }





  /**
   * Validate the document against the DTD.
   * Does not recurse.
   *
   * @exception ValidationException Errors exist in parsing.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null/*errorHandler*/, false);
  }


  /**
   * Validate the document against the DTD.
   * With recursion.
   *
   * @exception ValidationException Errors exist in parsing.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null/*errorHandler*/, true);
  }

  /**
   * Validate the document against the DTD.
   * Does not recurse.
   */
  public void validate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }


  /**
   * Validate the document against the DTD.
   * With recursion.
   */
  public void recursivelyValidate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Get the line number for this element.
   */
  public int getLineNumber() {
    final Object attObject = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attObject != null && attObject instanceof LocationAttribute) {
      return ((LocationAttribute)attObject).getLineNumber();
    }
    return -1;
  }

  /**
   * Get the column number for this element.
   */
  public int getColumnNumber() {
    final Object attObject = getAttribute("location",
                                          factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attObject != null && attObject instanceof LocationAttribute) {
      return ((LocationAttribute)attObject).getColumnNumber();
    }
    return -1;
  }

  /**
   * Clone this element.
   */
  public TAN cloneThis(final boolean deep) throws CloneNotSupportedException {
    // The copy has no parent, whatever this element's parent is.
    final TANImpl result = new TANImpl(qName, null, factory);
    if (deep) {
      // Iterate through attributes, cloning as we go...
      final Iterator atts = getAttributeIterator();
      while (atts.hasNext()) {
        Attribute att = (Attribute) atts.next();
        result.setAttribute((Attribute)att.cloneNode(deep));
      }
    } else {
      // A shallow copy shares the attribute map, so changing attributes on either element affects
      // both.
      result.attribMap = attribMap;
    }
    // A deep copy turns non-String data into a String through toString. String data, or any data
    // in a shallow copy, is shared by reference.
    if (deep && !( dataValue instanceof String )) {
      // With null data in a deep copy, nothing is set, and the copy keeps whatever data its
      // constructor leaves.
      if (dataValue != null) {
        try {
          result.setData(new String(dataValue.toString()));
        } catch (final Exception e) {
          throw new DataValidationException(e.toString(), this);
        }
      }
    } else {
      result.setData(dataValue);
    }
    return result;
  }

  /**
   * Clone this element.
   */
  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    return (Node) cloneThis(deep);
  }

  /**
   * Create a deep clone of this TAN.
   * @return A deep clone of this TAN.
   */
  public TAN deepClone() {
    TAN result = null;
    try {
      result = cloneThis( true/*deep*/);
    } catch (CloneNotSupportedException e) {
      result = null;
    }
    return result;
  }

  /**
   * Create a shallow clone of this TAN.
   * The attributes and the data are shared with
   * this TAN, so be careful!
   * @return A shallow clone of this TAN.
   */
  public TAN shallowClone() {
    TAN result = null;
    try {
      result = cloneThis( false/*deep*/);
    } catch (CloneNotSupportedException e) {
      result = null;
    }
    return result;
  }

}
