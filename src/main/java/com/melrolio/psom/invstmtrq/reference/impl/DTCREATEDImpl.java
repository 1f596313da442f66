package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrq.reference.DTCREATED;

import java.util.Iterator;

/**
 * A delegate implementation of interface DTCREATED.
 */
public class DTCREATEDImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrq.reference.DTCREATED
{
  /**
   * The one content model shared by every DTCREATEDImpl instance. It is built once, when the class
   * is loaded.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  public com.melrolio.sdom2.DataType getDataType() {
    // Shares the DATETIME data type, whose only check is a 32-character limit on the text form.
    return DATETIME_DataType.getInstance();
  }
  
  /**
    * Only used by static initializer.  Creates the static ModelGroup instance
    * that uniquely describes the allowable contents of a DTCREATEDImpl element.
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
      // The content model is one text particle, so the date-time is text content with no child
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
  public DTCREATED setValue(com.melrolio.ofx.types.DateTimeType value)
  {
    // The DateTimeType passed in becomes the data directly, with no parsing.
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
       // Parsing happens in the DateTimeType constructor. Any failure, null input included,
       // surfaces as DataValidationException naming this node.
       setData(new com.melrolio.ofx.types.DateTimeType(value));
     } catch (Exception ex) {
       throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
     }
  }
  
    
  /**
   * Creates a new DTCREATEDImpl from the given QName, parent Element, and
   * Factory instances.
   */
  protected DTCREATEDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName,parent,factory);
  }
  
  /**
   * Validates this element using the canonical implementation provided.
   *
   * @throws ValidationException if the document is invalid
   */
  public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // Null handler and false mean only this element is validated, with errors thrown.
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
    // The line number comes from a LocationAttribute stored as "location" in the SDOM2 namespace.
    // Otherwise -1 is returned.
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
   * Returns a clone of this DTCREATED.
   */
  public com.melrolio.psom.invstmtrq.reference.DTCREATED cloneThis(boolean deep) throws CloneNotSupportedException {
    // A parentless copy that reuses this node's qName and factory.
    DTCREATEDImpl node = new DTCREATEDImpl(qName,null,factory);
    if (deep) {
      Iterator attrIter = getAttributeIterator();
      while (attrIter.hasNext()) {
        node.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attrIter.next()).cloneNode(true));
      }
    } else {
      // The attribute map object is shared with the shallow clone, not copied.
      node.attribMap = attribMap;
    }
    // A deep clone reparses non-String data from its text form into a new DateTimeType. A String
    // value, or any value in a shallow clone, is shared as the same object. Null data in a deep
    // clone is left unset.
    if (deep && !(dataValue instanceof java.lang.String)) {
      // non-string values are rebuilt from their text form
      if (dataValue != null)
      	try { 
           node.setData(new com.melrolio.ofx.types.DateTimeType(dataValue.toString()));
         } catch (Exception ex) {
           // The wrapped exception points at the source node, not at the clone.
           throw new com.melrolio.sdom2.DataValidationException(ex.toString(),this);
         }
    } else
      node.setData(dataValue);
    return node;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public DTCREATED deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // A refused clone gives null, which callers must check for.
      return null;
    }
  }

  public DTCREATED shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // A refused clone gives null, which callers must check for.
      return null;
    }
  }
}
