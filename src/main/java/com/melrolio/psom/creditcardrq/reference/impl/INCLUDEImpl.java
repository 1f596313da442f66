/*
 * Holds a single String value as element data, and its class-wide model group allows only text
 * content. Validation passes to ModelGroupValidator with an optional error handler and a flag for
 * recursion. Source line and column come from a "location" attribute in the SDOM2 namespace, when
 * present. Cloning builds a parentless copy that either shares or duplicates the attributes and
 * data.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.psom.creditcardrq.reference.INCLUDE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Namespace;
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

public class INCLUDEImpl extends DataElement implements INCLUDE {
  protected INCLUDEImpl
  (QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(name, parent, factory);
  }
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  public String getValue() {
    return (String)getData();
  }
  public INCLUDE setValue(String value) {
    setData(value);
    return this;
  }
  /**
   * A null value makes new String throw, and that failure is rethrown as a DataValidationException
   * on this element.
   */
  public void setFromString(String value) {
    try {
      setData(new String(value));
    }
    catch(Exception x) {
      throw new com.melrolio.sdom2.DataValidationException(x.toString(), this);
    }
  }
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }
  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }
  /**
   * Returns -1 when no location attribute exists or it is not a LocationAttribute; getColumnNumber
   * follows the same rule.
   */
  public int getLineNumber() {
    Namespace ns = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
    Attribute attr = getAttribute("location", ns);
    if (attr != null && attr instanceof LocationAttribute)
      return ((LocationAttribute)attr).getLineNumber();
    return -1;
  }
  public int getColumnNumber() {
    Namespace ns = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
    Attribute attr = getAttribute("location", ns);
    if (attr != null && attr instanceof LocationAttribute)
      return ((LocationAttribute)attr).getColumnNumber();
    return -1;
  }
  /**
   * A shallow clone shares the same attribMap object, so attribute changes on either element show
   * on both, and it copies the data reference. A deep clone clones each attribute. It copies
   * String data as is, converts other non-null data with toString, and sets no data when the value
   * is null. The clone always has a null parent.
   */
  public INCLUDE cloneThis(boolean deep)
  throws CloneNotSupportedException {
    INCLUDEImpl result = new INCLUDEImpl(qName, null, factory);
    if (deep) {
      Iterator nsi = getAttributeIterator();
      while (nsi.hasNext())
        result.setAttribute((Attribute)((Attribute)nsi.next()).cloneNode(true));
    }
    else result.attribMap = attribMap;
    if (!deep || dataValue instanceof String)
      result.setData(dataValue);
    else if (dataValue != null)
      try {
        result.setData(new String(dataValue.toString()));
      }
      catch(Exception x) {
        throw new DataValidationException(x.toString(), this);
      }
    return result;
  }
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }
  /**
   * A CloneNotSupportedException becomes a null return here rather than an exception.
   */
  public INCLUDE deepClone() {
    try { return cloneThis(true); }
    catch (CloneNotSupportedException x) { return null; }
  }
  public INCLUDE shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException x) { return null; }
  }
  private static ModelGroup modelGroup = null;
  /**
   * Runs once at class load; the resulting group holds one text particle, and every instance
   * returns that same group from getModelGroup.
   */
  private static void initModelGroup() {
    com.melrolio.sdom2.reference.Factory factory =
      Factory.getFactory();
    Iterator i=null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
    Stack particleStack = new Stack();
    List members = new LinkedList(), qNames = null;
    members.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup =
      new com.melrolio.sdom2.reference.ModelGroup(members, (byte) 0);
  }
  static { initModelGroup(); }
}
