package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.CLTCOOKIE;

import java.util.Iterator;

/**
 * A delegate implementation of interface CLTCOOKIE.
 */
public class CLTCOOKIEImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrq.reference.CLTCOOKIE
{

  /**
   * The one content model shared by every CLTCOOKIEImpl instance. It is built once, when the class
   * is loaded.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }
  
  /**
    * Only used by static initializer.  Creates the static ModelGroup instance
    * that uniquely describes the allowable contents of a CLTCOOKIEImpl element.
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
      // The content model is one text particle, so the element holds only text.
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
  public CLTCOOKIE setValue(java.lang.String value)
  {
    // The caller's String goes to setData unchanged. Compare setFromString, which copies it.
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
       // A null value makes the String constructor throw NullPointerException, and it reaches the
       // caller as DataValidationException.
       setData(new java.lang.String(value));
     } catch (Exception ex) {
       throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
     }
  }
  
    
  /**
   * Creates a new CLTCOOKIEImpl from the given QName, parent Element, and
   * Factory instances.
   */
  protected CLTCOOKIEImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,parent,factory);
  }
  
  /**
   * Validates this element using the canonical implementation provided.
   *
   * @throws ValidationException if the document is invalid
   */
  public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // Passing a null handler makes errors throw. False keeps validation to this element alone.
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
    // Position data lives in a "location" attribute in the SDOM2 namespace. If that is missing or
    // of another type, -1 is returned.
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
   * Returns a clone of this CLTCOOKIE.
   */
  public com.melrolio.psom.invstmtrq.reference.CLTCOOKIE cloneThis(boolean deep) throws CloneNotSupportedException {
    // A new node with a null parent, reusing this node's qName and factory.
    CLTCOOKIEImpl node = new CLTCOOKIEImpl(qName,null,factory);
    if (deep) {
      Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        node.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIter.next()).cloneNode(true));
      }
    } else {
      // The attribute map is shared, not copied, so later attribute changes show on both nodes.
      node.attribMap = attribMap;
    }
    // A deep clone copies non-String data through its text form. A String, or any value in a
    // shallow clone, is passed on as the same object. Deep cloning null data leaves the clone's
    // data unset.
    if (deep && !(dataValue instanceof java.lang.String)) {
      // non-string values are rebuilt from their text form
      if (dataValue != null)
      	try { 
           node.setData(new java.lang.String(dataValue.toString()));
         } catch (Exception ex) {
           // The exception names the source node, not the new clone.
           throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
         }
    } else
      node.setData(dataValue);
    return node;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public CLTCOOKIE deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // Callers receive null if cloning is refused.
      return null;
    }
  }

  public CLTCOOKIE shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // Callers receive null if cloning is refused.
      return null;
    }
  }
}
