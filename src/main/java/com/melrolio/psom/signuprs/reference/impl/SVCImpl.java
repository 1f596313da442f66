/*
 * Holds one element whose data is handled as a String, with text as its only content. Its model
 * group is built once when the class loads: a single text particle, shared by every instance
 * through getModelGroup. All four validate forms go to ModelGroupValidator, and a flag picks
 * single or recursive checking. Line and column come from a location attribute when one exists.
 * cloneThis makes a new parentless copy with the same name and factory, and the other clone
 * methods call it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.SVC;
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
 * SVC is a simple element of type java.lang.String
 */
public class SVCImpl extends DataElement
  implements SVC {

  /**
   * Every instance returns the same static group, so changing it would affect all SVC elements.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * The stored data is cast to String, so data of any other type would throw ClassCastException
   * here.
   */
  public String getValue() {
    return (String) getData();
  }

  public SVC setValue(String value) {
    setData(value);
    return this;
  }

  /**
   * The text is copied into a new String before it is stored. A null argument fails inside that
   * constructor, and that failure or any failure from setData is rethrown as a
   * DataValidationException naming this element.
   */
  public void setFromString(String value) {
    try {
      setData(new String(value));
    }
    catch (Exception exception) {
      throw new DataValidationException(exception.toString(), this);
    }
  }

  

  /**
   * Protected, so callers obtain instances through a factory or a subclass. The parent may be
   * null, as cloneThis passes.
   */
  protected SVCImpl(QName qName, Element parentElem, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parentElem, factory);
  }

  public void validate()
    throws ValidationException {
    // Passes no error handler and false for the recursion flag. recursivelyValidate differs only
    // in passing true.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
    throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * The handler overloads pass the caller's handler and, unlike the no-argument forms, declare no
   * ValidationException.
   */
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Written only by the static initializer below, which runs once per class load before any
   * instance can call getModelGroup.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {
    // The unqualified Factory is the class in this package, not the sdom2 reference Factory taken
    // by the constructor.
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle currentParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle modelParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle groupParticle = null;
    Stack modelGroupStack = new Stack();
    List currentList = new LinkedList();

    {
      modelParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
      currentList.add(modelParticle);
    }

    // The group is built from the list holding just the text particle, with group byte 0 here and
    // 1 in SignupResponseImpl.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(currentList, (byte) 0);

  }
          
  public int getLineNumber() {
    int lineNumber = -1;
    // The attribute is looked up by the local name location in the SDOM2 namespace with an empty
    // prefix.
    com.melrolio.sdom2.Namespace qName = factory.createNamespace("","http://www.melrolio.com/2002/SDOM2");
    Attribute attrib = getAttribute("location", qName);
    // The result is -1 when the attribute is absent or is not a LocationAttribute.
    if (attrib!=null && attrib instanceof LocationAttribute) {
      lineNumber = ((LocationAttribute)attrib).getLineNumber();
    }
    return lineNumber;
  }
  
  /**
   * Uses the same lookup as getLineNumber but reads the column, again defaulting to -1.
   */
  public int getColumnNumber() {
    int columnNumber = -1;
    com.melrolio.sdom2.Namespace qName = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
    Attribute attrib = getAttribute("location", qName);
    if (attrib!=null && attrib instanceof LocationAttribute) {
      columnNumber = ((LocationAttribute)attrib).getColumnNumber();
    }
   return columnNumber;
  }

  public SVC cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy has no parent, so it is outside this element's tree until it is attached.
    SVCImpl elem = new SVCImpl(this.qName, null, this.factory);
    Iterator it;
    // With deep true, each attribute is cloned with cloneNode(true). Otherwise the clone shares this
    // element's attribute map object, so attribute changes on either show on both.
    if (deep) {
      it = getAttributeIterator();
      while (it.hasNext()) {
        Attribute a = (Attribute)it.next();
        Attribute ac = (Attribute)a.cloneNode(true);
        elem.setAttribute(ac);
      }
    } else {
      // shallow copy attributes
      elem.attribMap = this.attribMap;
    }
    
    // With deep false, or when the data is a String, the clone holds the same data reference.
    // Strings are immutable, so only other types need converting.
    if (!deep || this.dataValue instanceof String) {
      elem.setData(this.dataValue);
    } else if (null!=this.dataValue) {
      // Example: deep-cloning data whose toString gives "ACTIVE" stores a new String "ACTIVE".
      // When the data is null under deep true, setData is skipped and the clone keeps whatever
      // data its constructor left.
      try {
        String str = new String(this.dataValue.toString());
       elem.setData(str);
      }
      catch (Exception exception) {
        // The wrapped exception names the original element, not the clone.
        throw new DataValidationException(exception.toString(), this);
      }
    }

    return (SVC) elem;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return (Node) cloneThis(deep);
  }

  /**
   * Turns a CloneNotSupportedException from cloneThis into a null return, so callers must check
   * for null.
   */
  public SVC deepClone() {
    try {
    return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /**
   * Same as deepClone but passes false, so the copy shares this element's attribute map and data
   * reference.
   */
  public SVC shallowClone() {
    try {
    return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }
  
}
