/*
 * Keeps one text value as a String in a data element. A static model group with a single text
 * particle is set up at class load and shared by all instances. The getters, setters and
 * setFromString handle the stored data, and all four validation methods call ModelGroupValidator.
 * cloneThis is the common path behind cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.INVNO;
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

/**
 * Text-only element holding the INVNO value as a string.
 */
public class INVNOImpl extends DataElement implements INVNO {
  /**
   * One model group object for the whole class, assigned by the static initializer and handed out
   * by getModelGroup.
   */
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
    p = Particle.createTextParticle();
    particles.add(p);
    // The group's only particle is a text particle, so it describes text content and no child
    // elements.
    mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    modelGroup = mg;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /** Getter for value */
  public String getValue() {
    // The stored data is cast to String and returned, with null when nothing has been set.
    return (String)getData();
  }

  /** Setter for INVNO value */
  public INVNO setValue(String value) {
    setData(value);
    return this;
  }

  public void setFromString(String value) {
    try {
      Object data = null;
      // A null value makes the String constructor throw NullPointerException. The catch reports it
      // as a DataValidationException against this element.
      data = new String(value);
      setData(data);
    } catch(Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected INVNOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    Object nsName = null;
  }

  /**
   * Validates only the immediate content against the model group and throws at the first error.
   * Passing true in the recursive versions also checks descendants, and passing a handler collects
   * errors instead of throwing.
   */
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
    // Looks up the location attribute in the SDOM2 namespace. Any other attribute type, or no
    // attribute at all, gives -1.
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

  public INVNO cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy is created without a parent, whether the clone is deep or shallow.
    INVNOImpl clonedObject = new INVNOImpl(qName, null, factory);

    if (deep) {
      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        Attribute a = (Attribute)i.next();
        Attribute aClone = (Attribute)a.cloneNode(true);
        clonedObject.setAttribute(aClone);
      }
    } else {
      // The shallow path points the clone at this element's own attribute map, so both elements
      // share later attribute edits.
      clonedObject.attribMap = this.attribMap;
    }
    //Clone the text data, if any
    if ((!deep)||(dataValue instanceof String)){
       // A String, or any data in shallow mode, is shared as-is. Other non-null data in deep mode
       // becomes a new String from toString(), and null data is not copied.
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

  public INVNO deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException cnse) {
      // Cloning failures are turned into a null return.
      return null;
    }  
  }

  public INVNO shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException cnse) {
      return null;
    }  
  }



}
