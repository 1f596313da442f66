/*
 * Represents an element whose content model is text only, keeping that text as its data value. A
 * single model group, built at class load, is shared by all instances and given to
 * ModelGroupValidator by the four validate methods, which differ only in error handler and
 * recursion flag. Line and column come from a location attribute, else -1. cloneNode, deepClone
 * and shallowClone all route through cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BILLPUB;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BILLPUBImpl extends DataElement implements BILLPUB {
  private static ModelGroup modelGroup = null;
  static {
    initModelGroup();
  } 
  private static void initModelGroup() {
    Factory f = Factory.getFactory();
    Particle p = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    Stack mgStack = new Stack();
    List particles = new LinkedList();
    // The only particle is a text particle, so no child elements are allowed.
    p = Particle.createTextParticle();
    particles.add(p);
    mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    modelGroup = mg;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /** Getter for value */
  public String getValue() {
    // Throws ClassCastException if setData was earlier given a non-String.
    return (String)getData();
  }

  /** Setter for BILLPUB value */
  public BILLPUB setValue(String value) {
    setData(value);
    return this;
  }

  /**
   * Any exception, including the NullPointerException that new String raises for null, is rethrown
   * as DataValidationException naming this node.
   */
  public void setFromString(String value) {
    try {
      Object data = null;
      data = new String(value);
      setData(data);
    } catch(Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected BILLPUBImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    Object nsName = null;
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
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getColumnNumber();
    }
    return -1;
  }

  public BILLPUB cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy gets a null parent, leaving it detached from any tree.
    BILLPUBImpl clonedObject = new BILLPUBImpl(qName, null, factory);

    if (deep) {
      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        Attribute a = (Attribute)i.next();
        Attribute aClone = (Attribute)a.cloneNode(true);
        clonedObject.setAttribute(aClone);
      }
    } else {
      // The map object itself is shared, so attribute changes on either node show on the other.
      clonedObject.attribMap = this.attribMap;
    }
    //Clone the text data, if any
    if ((!deep)||(dataValue instanceof String)){
       clonedObject.setData( dataValue);
    } else if (dataValue != null) {
        try {
            clonedObject.setData(new String(dataValue.toString()));
        } catch(Exception exc) {
          throw new DataValidationException(exc.toString(), this);
        }
    }
    
    return clonedObject;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public BILLPUB deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException cnse) {
      // Callers get null instead of the checked exception, so they must test the result.
      return null;
    }  
  }

  public BILLPUB shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException cnse) {
      return null;
    }  
  }



}
