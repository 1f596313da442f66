/*
 * Implements a text-only data element that stores a String value. It validates against one shared
 * model group, built at class initialization from a single text particle. setValue and
 * setFromString write the value and getValue reads it back. Line and column numbers come from an
 * optional location attribute, and the clone methods all delegate to cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ADDR2;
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

public class ADDR2Impl extends DataElement implements ADDR2 {

  /**
   * Class-wide model group, set once by the static initializer.
   */
  private static ModelGroup modelGroup = null;

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  public String getValue() {
    // Throws ClassCastException if the stored data is not a String.
    return (String)getData();
  }

  public ADDR2 setValue(String value) {
    setData(value);
    return this;
  }

  public void setFromString(String str) {
    try {
      // A null str fails in the String constructor; that NullPointerException, like any failure in
      // setData, is rethrown as DataValidationException.
      setData(new String(str));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  static {
    initModelGroup();
  }

  protected ADDR2Impl(QName qname, Element parentElement, com.melrolio.sdom2.reference.Factory parentFactory) {
    // Protected constructor; arguments go unchanged to DataElement.
    super(qname, parentElement, parentFactory);
  }

  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  public int getLineNumber() {
    // Looks up the location attribute in the SDOM2 namespace with an empty prefix; getColumnNumber
    // uses the same lookup.
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib != null) && attrib instanceof LocationAttribute) {
      return ((LocationAttribute)attrib).getLineNumber();
    }
    // -1 covers both a missing attribute and one that is not a LocationAttribute.
    return -1;
  }


  public int getColumnNumber() {
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib != null) && attrib instanceof LocationAttribute) {
      return ((LocationAttribute)attrib).getColumnNumber();
    }
    return -1;
  }

  public ADDR2 cloneThis(boolean recursive) throws CloneNotSupportedException {
    // The clone gets the same qName and factory, but a null parent element.
    ADDR2Impl clone = new ADDR2Impl(qName, null, factory);
    if (recursive) {
      for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
        Attribute childAttribute = (Attribute)i.next();
        clone.setAttribute((Attribute)childAttribute.cloneNode(true));
      }
    } else {
      // Non-recursive clones share the attribute map object itself, so changes to attributes on
      // either element affect both.
      clone.attribMap = this.attribMap;
    }
    // Shares the data reference when the copy is shallow or the data is a String; a String is
    // immutable, so no copy is needed.
    if (!recursive || (dataValue instanceof String)) {
      clone.setData(dataValue);
    } else if (dataValue != null) {
      try {
        clone.setData(new String(dataValue.toString()));
      } catch (Exception e) {
        throw new DataValidationException(e.toString(), this);
      }
    }
    return clone;
  }

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return cloneThis(recursive);
  }

  public ADDR2 deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // Returns null instead of propagating the exception, so callers must check the result.
      return null;
    }

  }

  public ADDR2 shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }
  // The content model is a single text particle.
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Stack ancesterQnames = new Stack();
    List child = new LinkedList();
    child.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(child, (byte) 0);
  }
}
