/*
 * Holds one text value as a BooleanType leaf element. A single content model allowing only text is
 * built once when the class loads and is shared by every instance. getValue, setValue and
 * setFromString all read or write the inherited data slot. Validation, location lookup and cloning
 * work on that same slot and on the attribute map.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.INCIMAGES;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class INCIMAGESImpl extends com.melrolio.sdom2.reference.DataElement
  implements INCIMAGES {
  // ModelGroup
  private static ModelGroup modelGroup = null;
  static {
    // Runs once at class load, so modelGroup is already set before any instance can call
    // getModelGroup.
    initModelGroup();
  }

  // cover the default versions normally provided by Element
  // we can guarantee type safety here
  public DataType getDataType() {
    // Returns the same BOOLEAN_DataType instance on every call, matching the BooleanType values
    // stored by setValue and setFromString.
    return BOOLEAN_DataType.getInstance();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    // The model group for this elements choices / content
    List particles = new LinkedList();  // List of Particle objects

    // Create the actual ModelGroup object for this element, holding a single text particle
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    // The list holds only the text particle, so this model describes content made of text alone,
    // with no child elements.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public BooleanType getValue(){
    // The cast returns null when no data has been set, and it assumes that whatever was stored is
    // a BooleanType.
    return (BooleanType) getData();
  }
  public INCIMAGES setValue(BooleanType value) {
    setData(value);
    // Returning this lets calls be chained.
    return this;
  }
  public void setFromString(String data) {
    try {
	    // The BooleanType constructor does the parsing; any exception it throws is rethrown as a
	    // DataValidationException carrying its text and this element, so callers see a single
	    // exception type.
	    setData(new BooleanType(data));
	  } catch (Exception ex) {
	    throw new DataValidationException(ex.toString(), this);
	  }
  }

  protected INCIMAGESImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory);
  }

  // Validation
  public void validate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
  }
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
  }

  // Line numbers
  public int getLineNumber() {
    com.melrolio.sdom2.Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    // The position comes from a "location" attribute in the namespace built on the line above; -1
    // is returned when that attribute is missing or is not a LocationAttribute.
    if ( (location == null) || !(location instanceof com.melrolio.sdom2.reference.LocationAttribute) ) return -1;
    return ((com.melrolio.sdom2.reference.LocationAttribute)location).getLineNumber();
  }
  public int getColumnNumber() {
    com.melrolio.sdom2.Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( (location == null) || !(location instanceof com.melrolio.sdom2.reference.LocationAttribute) ) return -1;
    return ((com.melrolio.sdom2.reference.LocationAttribute)location).getColumnNumber();
  }

  // Cloning
  public INCIMAGES cloneThis(boolean recursive) throws CloneNotSupportedException {
    // The copy gets a null parent, so it is detached until it is placed in a tree.
    INCIMAGESImpl newNode = new INCIMAGESImpl(this.qName, null, this.factory);
    if (recursive) {
      Iterator attribs = this.getAttributeIterator();
      while (attribs.hasNext()) {
        Attribute original = (Attribute) attribs.next();
        newNode.setAttribute((Attribute) original.cloneNode(true));
      }
    } else {
      // a shallow clone shares the attribute map with this element
      newNode.attribMap = this.attribMap;
    }
    // Shallow copies and String data reuse the same data reference. A deep copy of other non-null
    // data is rebuilt by parsing its toString form into a new BooleanType, and null data leaves
    // the copy without a value.
    if (!recursive || (this.dataValue instanceof String) ) {
        newNode.setData(this.dataValue);
    } else if (this.dataValue != null) {
            try {
        newNode.setData(new BooleanType(this.dataValue.toString()));
      } catch (Exception ex) {
        throw new DataValidationException(ex.toString(), this);
      }
    }
    return newNode;
  }
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return (Node)cloneThis(recursive);
  }
  public INCIMAGES deepClone() {
    try {
      // cloneThis can only hit CloneNotSupportedException through an attribute's cloneNode; in
      // that case this returns null.
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {
      // shouldn't happen
      return null;
    }
  }
  public INCIMAGES shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      // shouldn't happen
      return null;
    }
  }
}
