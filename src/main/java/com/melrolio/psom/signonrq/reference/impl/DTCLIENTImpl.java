package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signonrq.reference.DTCLIENT;

import java.util.Iterator;

/**
 * A delegate implementation of interface DTCLIENT.
 */
public class DTCLIENTImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signonrq.reference.DTCLIENT
{
  /**
   * The one content model shared by every DTCLIENTImpl instance. It is built once, when the class is
   * loaded.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  public com.melrolio.sdom2.DataType getDataType() {
    // Values of this element are checked by the shared DATETIME type, so text longer than 32
    // characters fails validation.
    return DATETIME_DataType.getInstance();
  }
  
  /**
    * Only used by static initializer.  Creates the static ModelGroup instance
    * that uniquely describes the allowable contents of a DTCLIENTImpl element.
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
      // A single text particle, so the date-time is carried as text content with no child
      // elements.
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
   * Return the date-time content of this node
   * 
   * @return a DateTimeType which is the content of this node
   */
  public com.melrolio.ofx.types.DateTimeType getValue() { return (DateTimeType) getData();
  }

  /**
   * Set the content of this node.
   *
   * @param value a date-time which will become the content of this node
   * @return this element
   */
  public DTCLIENT setValue(com.melrolio.ofx.types.DateTimeType value)
  {
    // The given DateTimeType object is stored as it is.
    setData(value);
    return this;
  }

  /**
   * Set the content of this node from a string parsed as a date-time.
   *
   * @throws DataValidationException when the value cannot be converted or set.
   *
   */
  public void setFromString(java.lang.String value)
  {
 	  try { 
       // The string is parsed into a DateTimeType. A parse failure or null input is rethrown as
       // DataValidationException for this node.
       setData(new com.melrolio.ofx.types.DateTimeType(value));
     } catch (Exception ex) {
       throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
     }
  }
  
    
  /**
   * Creates a new DTCLIENTImpl from the given QName, parent Element, and
   * Factory instances.
   */
  protected DTCLIENTImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,parent,factory);
  }
  
  /**
   * Validates this element using the canonical implementation provided.
   *
   * @throws ValidationException if the document is invalid
   */
  public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // A null handler with false checks just this element and throws on error.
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
    // Returns -1 unless a LocationAttribute named "location" in the SDOM2 namespace is present.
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
   * Returns a clone of this DTCLIENT.
   */
  public com.melrolio.psom.signonrq.reference.DTCLIENT cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone is created without a parent, reusing this node's qName and factory.
    DTCLIENTImpl node = new DTCLIENTImpl(qName,null,factory);
    if (deep) {
      Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        node.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIter.next()).cloneNode(true));
      }
    } else {
      // A shallow clone shares the attribute map, so attribute changes on either node show on
      // both.
      node.attribMap = attribMap;
    }
    // In a deep clone, non-String data such as a DateTimeType is rebuilt by parsing its toString
    // form. String data is handed over without parsing. Null data in a deep clone leaves the clone
    // unset.
    if (deep && !(dataValue instanceof java.lang.String)) {
      // non-string values are rebuilt from their text form
      if (dataValue != null)
      	try { 
           node.setData(new com.melrolio.ofx.types.DateTimeType(dataValue.toString()));
         } catch (Exception ex) {
           // Parse failures during cloning are reported against this source node.
           throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
         }
    } else
      node.setData(dataValue);
    return node;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public DTCLIENT deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // If cloning is refused, null is returned instead of an exception.
      return null;
    }
  }

  public DTCLIENT shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // If cloning is refused, null is returned instead of an exception.
      return null;
    }
  }
}
