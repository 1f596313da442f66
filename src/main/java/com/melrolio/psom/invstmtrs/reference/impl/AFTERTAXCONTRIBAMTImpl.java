/*
 * Holds one double value for an element, stored as a Double through DataElement's getData and
 * setData and typed by the AMOUNTTYPE_DataType singleton. Validation is delegated to
 * ModelGroupValidator against one content model kept in a static field. Line and column come from
 * an optional location attribute. deepClone and shallowClone both go through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAXCONTRIBAMT;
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

public class AFTERTAXCONTRIBAMTImpl extends DataElement implements AFTERTAXCONTRIBAMT {

  private static ModelGroup modelGroup = null;

  public DataType getDataType() {
    return AMOUNTTYPE_DataType.getInstance();
  }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * An unset value reads as Double.NaN rather than failing on unboxing; since NaN never equals
   * itself, callers should test it with Double.isNaN.
   */
  public double getValue() {
    Double dValue = (Double)getData();
    if (dValue == null) {
      return Double.NaN;
    } else {
      return dValue.doubleValue();
    }
  }

  public AFTERTAXCONTRIBAMT setValue(double value) {
    setData(new Double(value));
    return this;
  }

  /**
   * Parsing uses the Double constructor, so "12.50" stores 12.5 and "1e3" stores 1000.0. "abc" or
   * null fails and is rethrown as a DataValidationException for this element.
   */
  public void setFromString(String str) {
    try {
      setData(new Double(str));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  static {
    // This block sits below the null initializer of modelGroup, so the group it builds is the one
    // kept; above that field it would be overwritten with null.
    initModelGroup();
  }

  protected AFTERTAXCONTRIBAMTImpl(QName qname, Element parentElement, com.melrolio.sdom2.reference.Factory parentFactory) {
    super(qname, parentElement, parentFactory);
  }

  public void validate() throws ValidationException {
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
    // Uses the location attribute in the SDOM2 namespace and returns -1 when it is absent or not a
    // LocationAttribute.
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib != null) && attrib instanceof LocationAttribute) {
      return ((LocationAttribute)attrib).getLineNumber();
    }
    return -1;
  }


  public int getColumnNumber() {
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib != null) && attrib instanceof LocationAttribute) {
      return ((LocationAttribute)attrib).getColumnNumber();
    }
    return -1;
  }

  /**
   * In a deep copy each attribute is cloned and a non-String value is parsed from its own text, so
   * 3.5 becomes "3.5" and then a new Double 3.5. A parse failure comes out as a
   * DataValidationException. A shallow copy shares the attribute map object and the data
   * reference. The clone has no parent element.
   */
  public AFTERTAXCONTRIBAMT cloneThis(boolean recursive) throws CloneNotSupportedException {
    AFTERTAXCONTRIBAMTImpl clone = new AFTERTAXCONTRIBAMTImpl(qName, null, factory);
    if (recursive) {
      for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
        Attribute childAttribute = (Attribute)i.next();
        clone.setAttribute((Attribute)childAttribute.cloneNode(true));
      }
    } else {
      clone.attribMap = this.attribMap;
    }
    // A String value is passed over unparsed even in a deep copy, and a null value in a deep copy
    // leaves the clone unset.
    if (!recursive || (dataValue instanceof String)) {
      clone.setData(dataValue);
    } else if (dataValue != null) {
      try {
        clone.setData(new Double(dataValue.toString()));
      } catch (Exception e) {
        throw new DataValidationException(e.toString(), this);
      }
    }
    return clone;
  }

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return cloneThis(recursive);
  }

  public AFTERTAXCONTRIBAMT deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // A failed clone comes back as null, not as an exception.
      return null;
    }

  }

  public AFTERTAXCONTRIBAMT shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }
  // The content model is a single text particle.
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Stack ancesterQnames = new Stack();
    List child = new LinkedList();
    child.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(child, (byte) 0);
  }
}
