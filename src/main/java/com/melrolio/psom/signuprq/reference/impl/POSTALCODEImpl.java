/*
 * Represents a text-only element whose value is a plain string. A model group with one text
 * particle is built once at class load and shared by all instances. getValue and setValue pass the
 * string through the inherited data slot. Validation hands this element to ModelGroupValidator,
 * and every clone path funnels into cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.POSTALCODE;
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

public class POSTALCODEImpl extends DataElement implements POSTALCODE {


  /**
   * initModelGroup, run from the static block at the end of the class, assigns this field; because
   * this null initializer comes first in source order, the built group is not overwritten.
   */
  private static ModelGroup modelGroup = null;

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    ModelGroup tempModelGroup = null;

    Stack stack = new Stack();

    List particleList = new LinkedList();
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    tempModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    modelGroup = tempModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public String getValue() {
    return (String)getData();
  }

  public POSTALCODE setValue(String data) {
    setData(data);
    return this;
  }

  public void setFromString(String s) {
    // A null s makes the String copy constructor throw NullPointerException, which is caught and
    // rethrown as a DataValidationException, as is any failure inside setData.
    try { setData(new String(s)); }
    catch (Exception e) { throw new DataValidationException(e.toString(), this); }
  }

  protected POSTALCODEImpl(QName nodeQName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(nodeQName, parent, factory);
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

  public int getLineNumber() {
    // Position comes from the location attribute in the SDOM2 namespace; -1 means there is no such
    // attribute or it is not a LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getLineNumber();
    }
    else { return -1; }
  }

  public int getColumnNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getColumnNumber();
    }
    else { return -1; }
  }

  public POSTALCODE cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy has no parent, so it is detached from this element's tree.
    POSTALCODEImpl clone = new POSTALCODEImpl(qName, null, factory);
    if (deep) {
      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
      }
    }
    else {
      // A shallow copy shares the same attribute map object, so attributes set on either element
      // show on both.
      clone.attribMap = attribMap;
    }
    // A deep copy of non-String data stores its toString as a new String, so data whose toString
    // is 12345 becomes the string 12345; a deep copy of null data sets nothing, and every other
    // case hands the same reference to setData.
    if ((deep) && (!(dataValue instanceof String))) {
      if (dataValue != null) {try { clone.setData(new String(dataValue.toString())); } catch (Exception e) {throw new DataValidationException(e.toString(), this);}}
    }
    else { clone.setData(dataValue); }
    return (POSTALCODE)clone;
  }

  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return (Node)cloneThis(deep);
  }

  public POSTALCODE deepClone() {
    // A CloneNotSupportedException from cloneThis becomes a null result, so callers must check for
    // null.
    try { return cloneThis(true); }
    catch (CloneNotSupportedException e) { return null; }
  }

  public POSTALCODE shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException e) { return null; }
  }

  static {
    initModelGroup();
  }
}
