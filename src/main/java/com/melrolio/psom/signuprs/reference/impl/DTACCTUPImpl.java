/*
 * Data element whose value is a DateTimeType and whose content is limited to text by a shared
 * one-particle model group built at class initialization. Its data type is the shared
 * DATETIME_DataType, whose validate limits the value's string form to 32 characters. setFromString
 * parses strings into DateTimeType, and a deep clone parses again when it rebuilds non-String
 * data. Validation goes to ModelGroupValidator, and all cloning runs through cloneThis.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signuprs.reference.DTACCTUP;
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

public class DTACCTUPImpl
  extends DataElement
  implements DTACCTUP
{
  
  private static ModelGroup modelGroup = null;
  static {initModelGroup(); }
  
  /**
   * Returns the DATETIME_DataType singleton rather than a new object, so every instance shares one
   * type description.
   */
  public DataType getDataType() {return DATETIME_DataType.getInstance(  ); }
  private static void initModelGroup()
  {
    
    Factory.getFactory(  );
    
    String content = null;
    String usage = null;
    Object namespace = null;
    List particleList = new LinkedList(  );
    Stack buildStack = new Stack(  );
    // element content is plain text only
    particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 0 );
    
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Casts the stored data to DateTimeType; any other stored type raises ClassCastException here.
   */
  public DateTimeType getValue() {
    return (DateTimeType) getData(  );
  }
  
  public DTACCTUP setValue(DateTimeType value) {
    setData( value );
    return this;
  }
  /**
   * Parses the text with the DateTimeType constructor, and rethrows whatever it throws as a
   * DataValidationException for this element.
   */
  public void setFromString (String data) {
    try {
      setData(new DateTimeType(data));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(  ), this);
    }
  }
  protected  DTACCTUPImpl ( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory ) {
    super ( qName, parent, factory );
  }
  
  
  public void validate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, false );
  }
  
  public void recursivelyValidate (  ) throws ValidationException {
    ModelGroupValidator.validateElement( this, null, true );
  }
  
  public void validate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, false );
  }
  
  public void recursivelyValidate (ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement( this, errorHandler, true );
  }
  
  /**
   * Returns the line recorded in a LocationAttribute named location, or -1 when there is none.
   */
  public int getLineNumber (  ) {
    Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (att != null) {
      if (att instanceof LocationAttribute) {
        LocationAttribute loc = (LocationAttribute) att;
        return loc.getLineNumber();
      }
    }
    return -1;
  }

  public int getColumnNumber (  ) {
    Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (att != null) {
      if (att instanceof LocationAttribute) {
        LocationAttribute loc = (LocationAttribute) att;
        return loc.getColumnNumber();
      }
    }
    return -1;
  }

  /**
   * The copy starts with no parent. A deep copy clones the attributes one by one and rebuilds
   * non-String, non-null data by parsing its toString form into a new DateTimeType, so a parse
   * failure becomes a DataValidationException. A shallow copy shares the attribute map and the
   * data object with this element.
   */
  public DTACCTUP cloneThis(boolean deep) throws CloneNotSupportedException {
    DTACCTUPImpl clone = new DTACCTUPImpl(qName, null, factory);
    if (deep) {
      Iterator i = getAttributeIterator();
      while(i.hasNext()) {
        Attribute at = (Attribute) i.next( );
        clone.setAttribute ((Attribute)at.cloneNode(true));
      }
    } else {
      clone.attribMap = this.attribMap;
    }
    
    // String data, and any data in a shallow copy, is passed across unchanged.
    if ((!deep) || (dataValue instanceof String)) {
      clone.setData(dataValue);
    } else {
      try {
        if (dataValue != null)
          clone.setData(new DateTimeType(dataValue.toString()));
      } catch (Exception e) {
        throw new DataValidationException(e.toString(  ), this);
      }
    }
    return clone;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis (deep);
  }

  /**
   * Turns CloneNotSupportedException into a null result.
   */
  public DTACCTUP deepClone(  ) {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
      return null;
    }
  }

  /**
   * Shares attributes and data with this element; returns null on CloneNotSupportedException.
   */
  public DTACCTUP shallowClone(  ) {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e3) {
      return null;
    }
  }
}
