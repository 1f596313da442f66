/*
 * Holds one date-time value as a leaf element whose content model, built once when the class
 * loads, allows only text. setFromString parses text into a DateTimeType and stores it; getValue
 * and setValue read and write the stored datum directly. The validate methods hand this element to
 * ModelGroupValidator with an optional error handler and a recursion flag. Line and column come
 * from a location attribute in the SDOM2 namespace. cloneThis makes a parentless copy that either
 * shares the attribute map and value, or copies each attribute and rebuilds the value from its
 * string form.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.PLANJOINDATE;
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

public class PLANJOINDATEImpl extends DataElement implements PLANJOINDATE {
  public DataType getDataType() {
    return DATETIME_DataType.getInstance();
  }

  /**
   * Shared by all instances and assigned by the static block, so getModelGroup returns it as soon
   * as the class is loaded.
   */
  private static ModelGroup modelGroup = null;

  /**
   * The model's single particle is a text particle, so the element takes character data and no
   * child elements.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Stack groupStack = new Stack();
    List mglist = null;
    // no embedded model groups

    ModelGroup model = null;
    mglist = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup.Particle textParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    mglist.add(textParticle);
    model = new com.melrolio.sdom2.reference.ModelGroup(mglist, (byte) 0);
    modelGroup = model;
  }

  static {
    initModelGroup();
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public DateTimeType getValue() {
    // The stored datum must be a DateTimeType or null; any other object makes this cast throw
    // ClassCastException.
    return (DateTimeType) getData();
  }

  public PLANJOINDATE setValue(DateTimeType value) {
    setData(value);
    return this;
  }

  public void setFromString(String str) {
    try {
      // Any parse failure, checked or unchecked, is rethrown as DataValidationException tied to
      // this element, and setData is skipped, so the old value stays.
      this.setData(new DateTimeType(str));
    } catch(Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected PLANJOINDATEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  public int getLineNumber() {
    // Returns -1 when the location attribute is missing or is some other Attribute type; otherwise
    // the position recorded in that attribute.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr == null || !(attr instanceof LocationAttribute)) {
      return -1;
    }
    return ((LocationAttribute)attr).getLineNumber();
  }

  public int getColumnNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr == null || !(attr instanceof LocationAttribute)) {
      return -1;
    }
    return ((LocationAttribute)attr).getColumnNumber();
  }

  /**
   * A deep clone copies each attribute into the new element; a shallow clone shares this element's
   * attribute map object, so attribute changes made through either element show in both.
   */
  public PLANJOINDATE cloneThis(boolean deep) throws CloneNotSupportedException {
    PLANJOINDATEImpl cloned = new PLANJOINDATEImpl(qName, null, factory);
    if (deep) {
      Iterator iterator = this.getAttributeIterator();
      while (iterator.hasNext()) {
        Attribute id = (Attribute)iterator.next();
        cloned.setAttribute((Attribute)id.cloneNode(true));
      }
    } else {
      cloned.attribMap = this.attribMap;
    }

    // Shallow clones and String values copy the reference. A deep clone rebuilds a non-null value
    // by reparsing its toString form, and a null value leaves the clone's datum unset.
    if (!deep || this.dataValue instanceof String) {
      cloned.setData(this.dataValue);
    } else if (this.dataValue != null) {
      // a deep copy is made by reparsing the value's string form
      try {
        cloned.setData(new DateTimeType(this.dataValue.toString()));
      } catch(Exception e) {
        throw new DataValidationException(e.toString(), this);
      }
    }

    return cloned;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * If cloneThis throws CloneNotSupportedException, the exception is dropped and null is returned.
   */
  public PLANJOINDATE deepClone() {
    try {
        return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

  public PLANJOINDATE shallowClone() {
    try {
        return cloneThis(false);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

}
