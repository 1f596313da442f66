package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;

import java.util.Iterator;

/**
 * A delegate implementation of interface ACCTID.
 */
public class ACCTIDImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signuprq.reference.ACCTID
{

  /**
   * The one content model shared by every ACCTIDImpl instance. It is built once, when the class is
   * loaded.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }
  
  /**
    * Only used by static initializer.  Creates the static ModelGroup instance
    * that uniquely describes the allowable contents of a ACCTIDImpl element.
    */
  private static void initModelGroup() {
    // The returned factory is not kept. Only the call itself happens here, before the model group
    // is built.
    Factory.getFactory();
                
           com.melrolio.sdom2.reference.ModelGroup.Particle term = null;
                        com.melrolio.sdom2.reference.ModelGroup.Particle ref = null;
                                                                                                                        com.melrolio.sdom2.reference.ModelGroup.Particle term2 = null;
                                                
          java.util.Stack particleStack = new java.util.Stack();
                                  java.util.List particleList = new java.util.LinkedList();
      // The content model holds a single text particle, so the element takes text content and no
      // child elements.
      particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 0);
  }

  /**
   * Returns a ModelGroup describing valid contents of this element.
   */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Return the text content of this node as a string
   * 
   * @return a String which is the text content of this node
   */
  public java.lang.String getValue() { return (String) getData();
  }

  /**
   * Set the text content of this node, taking as input a string.
   *
   * @param value a string which will become the text content of this node
   * @return this element
   */
  public ACCTID setValue(java.lang.String value)
  {
    // Unlike setFromString, the given String is passed to setData as it is, with no new String
    // made.
    setData(value);
    return this;
  }

  /**
   * Set the content of this node from a string.
   *
   * @throws DataValidationException when the value cannot be converted or set.
   *
   */
  public void setFromString(java.lang.String value)
  {
 	  try { 
       // A null value makes the String constructor throw NullPointerException. That and any
       // failure inside setData come back as DataValidationException.
       setData(new java.lang.String(value));
     } catch (Exception ex) {
       throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
     }
  }
  
    
  /**
   * Creates a new ACCTIDImpl from the given QName, parent Element, and
   * Factory instances.
   */
  protected ACCTIDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,parent,factory);
  }
  
  /**
   * Validates this element using the canonical implementation provided.
   *
   * @throws ValidationException if the document is invalid
   */
  public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // A null handler with false checks only this element. Problems are reported by throwing rather
    // than through a handler.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Validates this element using the canonical implementation provided,
   * recursively validating all children.
   *
   * @throws ValidationException if the document is invalid
   */
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates this element using the canonical
   * implementation provided.  Sends any validation errors to the
   * provided error handler.
   */
  public void validate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
  }

  /**
   * Validates this element using the canonical
   * implementation provided, recursively validating all children.
   * Sends any validation errors to the provided error handler.
   */
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns the line number in XML source at which this Element was parsed,
   * otherwise -1
   *
   * @return an int representing the line number
   */
  public int getLineNumber() 
  {
    // The source position is read from the "location" attribute in the SDOM2 namespace. An
    // attribute of any other type under that name gives -1.
    com.melrolio.sdom2.Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  /**
   * Returns the column number in XML source at which this Element was parsed,
   * otherwise -1
   *
   * @return an int representing the column number
   */
  public int getColumnNumber() 
  {
    com.melrolio.sdom2.Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  /**
   * Returns a clone of this ACCTID.
   */
  public com.melrolio.psom.signuprq.reference.ACCTID cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone starts detached, with a null parent, and reuses this node's qName and factory.
    ACCTIDImpl node = new ACCTIDImpl(qName,null,factory);
    if (deep) {
      Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        node.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIter.next()).cloneNode(true));
      }
    } else {
      // A shallow clone shares this node's attribute map object, so an attribute change on either
      // node shows on both.
      node.attribMap = attribMap;
    }
    // A deep clone rebuilds non-String data from its text form. String data, and all data in a
    // shallow clone, is handed over as the same object. A null value in a deep clone leaves the
    // clone's data unset.
    if (deep && !(dataValue instanceof java.lang.String)) {
      // non-string values are rebuilt from their text form
      if (dataValue != null)
      	try { 
           node.setData(new java.lang.String(dataValue.toString()));
         } catch (Exception ex) {
           // A conversion failure is reported against this source node, not against the clone.
           throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
         }
    } else
      node.setData(dataValue);
    return node;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public ACCTID deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // The checked exception becomes a null result, so callers must test for null.
      return null;
    }
  }

  public ACCTID shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // As with deepClone, a failed clone returns null instead of throwing.
      return null;
    }
  }
}
