/*
 * Keeps one text-only data element whose value sits as a String in the inherited data slot. Its
 * content model, a single text particle, is created once by the static initializer and shared by
 * every instance. The validate methods pass the element to ModelGroupValidator, which checks it
 * against that model. Position is read from a "location" attribute when present, and cloneThis
 * performs the copying used by cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OTHERVESTPCT;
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

public class OTHERVESTPCTImpl extends DataElement implements OTHERVESTPCT {

  /**
   * Static and assigned once at class load, so every instance returns the same model object.
   */
  private static ModelGroup modelGroup = null;

  static { initModelGroup(); } 

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    QName qName = null; 
    Stack modelStack = new Stack();
    List particleList = null;

    // Content is a single text particle
    particleList = new LinkedList();
    // Exactly one text particle is added, so the model permits text content only.
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public String getValue() {
    // The cast assumes a String was stored, as both setters do; with no data the result is null.
    return (String)getData();
  }

  public OTHERVESTPCT setValue(String data) {
    setData(data);
    return this;
  }

  public void setFromString(String value) {
    try {
      // A null argument throws NullPointerException inside the String constructor, which is
      // wrapped in DataValidationException naming this element.
      setData(new String(value));
    } catch (Exception ex) {
      throw new DataValidationException(ex.toString(), this);
    }
  }

  protected OTHERVESTPCTImpl(QName qName, Element parentElem,
      com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parentElem, factory);
  }
      
  public void validate() throws ValidationException {
    // The third argument selects shallow (false) or recursive (true) checking; these handler-less
    // forms pass null and declare ValidationException.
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
    // Searches for "location" in the namespace built from an empty prefix and this URI; an absent
    // attribute or one that is not a LocationAttribute gives -1.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getLineNumber();
    }
    else {
      return -1;
    }
  }
  
  public int getColumnNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    else {
      return -1;
    }
  }
      
  //Recursive/shallow clone method
  public OTHERVESTPCT cloneThis(boolean recursive) throws CloneNotSupportedException {
    // The copy gets a null parent, so it is detached until inserted, and shares this element's
    // name and factory.
    OTHERVESTPCTImpl r = new OTHERVESTPCTImpl(qName, null, factory);

    if (recursive) {
      Attribute attr = null;
          
      //copy the attributes
      for(Iterator ai = this.getAttributeIterator(); ai.hasNext();) {
        // Each attribute is deep-cloned before being set, so the copy's attributes can change
        // without touching the original.
        attr = (Attribute) ((Attribute)ai.next()).cloneNode(true);
        r.setAttribute(attr);
      }
    } else {
      // A shallow copy reuses the very same attribute map, so adding or removing an attribute on
      // one element shows on the other.
      r.attribMap = attribMap;
    }
        
    // A deep copy holding a non-String value is rebuilt from toString, e.g. Integer 7 becomes "7",
    // and a null value leaves the copy's data unset. A String value or any shallow copy just
    // shares the reference.
    if (recursive && !(dataValue instanceof String)) {
      //rebuild the value as a String from its string form
      if (dataValue != null) {
        try {
          r.setData(new String(dataValue.toString()));
        } catch (Exception ex) {
          throw new DataValidationException(ex.toString(), this);
        }
      }
    } else {
      //just copy a reference
      r.setData(dataValue);
    }
    return r;
  }

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return (Node)cloneThis(recursive);
  }

  //deep/shallow clone methods with appropriate covariant return type
  public OTHERVESTPCT deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {

      return null;
    }
  }

  public OTHERVESTPCT shallowClone() {
    try {
      // A CloneNotSupportedException from cloneThis is turned into a null return, which callers
      // have to handle.
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      return null;
    }
  }

}
