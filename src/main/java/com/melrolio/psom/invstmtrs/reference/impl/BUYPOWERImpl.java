package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYPOWER;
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

/**
 * Leaf element holding a single Double, typed by AMOUNTTYPE_DataType. Its content model is one
 * text particle.
 */
public class BUYPOWERImpl extends DataElement implements BUYPOWER { 

  private static ModelGroup modelGroup = null;
  private static void initModelGroup() {
    Factory.getFactory();
    Stack stack = new Stack();

    // list containing particles for this complexType's content model - for leaf node access of simple data type
    List particleList = new LinkedList();
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
  }        

  static {
    initModelGroup();
  } 

  public DataType getDataType() { 
    return AMOUNTTYPE_DataType.getInstance();
  }
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  /**
   * Returns Double.NaN when no value is set. Test with Double.isNaN, because NaN never equals
   * itself.
   */
  public double getValue() {
    Double dataVal = (Double)getData();
    if (dataVal == null) {
      return Double.NaN;
    }
    else {
      return dataVal.doubleValue();
    }
  } 

  public BUYPOWER setValue(double val) {
    // Stored boxed as Double so getValue's cast holds.
    Double dblVal = new Double(val);
    setData(dblVal);
    return this;
  } 
  /**
   * Parsed as a Java double: " 12.5 " gives 12.5 and "1e3" gives 1000.0. A null or unparsable
   * string such as "abc" is rethrown as a DataValidationException naming this element.
   */
  public void setFromString(String valAsString) {
    try {
      // call subtype constructor accepting a String as parameter
      setData(new Double(valAsString));
    } 
    catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected BUYPOWERImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory);
  }


  
  /**
   * Validates this element against its content model.
   *
   * @exception ValidationException if the element cannot be validated.
   */
  public void validate() throws ValidationException { 
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Recursively validates this element and descendents against the pertinent content model(s).
   *
   * @exception ValidationException if the element and its descendents cannot be validated.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  /**
   * Validates this element against its content model.
   * The ErrorHandler passed in is notified for various validation errors.
   *
   * @param eh the error handler.
   */
  public void validate(ErrorHandler eh) { 
    ModelGroupValidator.validateElement(this, eh, false);
  }

  /**
   * Recursively validates this element and descendents against the pertinent content model(s).
   * The ErrorHandler passed in is notified for various validation errors.
   *
   * @param eh the error handler.
   */
  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

 
  public int getLineNumber() {
    Attribute attr = null;
    attr =  getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getLineNumber();
    }			
    else {
      return -1;
    }
  }
  public int getColumnNumber() {
    Attribute attr = null;
    attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getColumnNumber();
    }			 			
    else {
      return -1;
    }
  }

  // shared by cloneNode, deepClone and shallowClone
  public BUYPOWER cloneThis(boolean deep) 
    throws CloneNotSupportedException {
    BUYPOWERImpl dupe = null;
    // start from an empty instance
    dupe = new BUYPOWERImpl(qName, null, factory);

    if (deep) {
      // clone attributes as well, if not null
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        Attribute curr = (Attribute)iter.next(); 
        dupe.setAttribute((Attribute)curr.cloneNode(true));
        curr = null;
      }
      iter = null;
    }
    else {
      dupe.attribMap = attribMap ;
    }

    // dataValue copied over
    if (deep && !(dataValue instanceof String)) {
      if (dataValue != null) {
        try {
          dupe.setData(new Double(dataValue.toString()));
        } 
        catch (Exception e) {
          // A value whose text does not parse as a double is reported as a DataValidationException
          // rather than a cloning error.
          throw new DataValidationException(e.toString(), this);
        }
      }
    }
    else {
      // Shallow copies, and values held as a String, are copied by reference. Sharing a String is
      // harmless because it is immutable.
      dupe.setData(dataValue);
    }

    return dupe;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }


  /**
   * Returns null instead of throwing if cloning is not supported.
   */
  public BUYPOWER deepClone() {
    BUYPOWER dupe = null;
    try {
      dupe = cloneThis(true);
    }
    catch (CloneNotSupportedException ce) {
      // intentionally empty
    }
    return dupe;
  }   

  public BUYPOWER shallowClone() {
    BUYPOWER dupe = null;
    try {
      dupe = cloneThis(false);
    }
    catch (CloneNotSupportedException ce) {
      // intentionally empty
    }
    return dupe;
  }   
}
