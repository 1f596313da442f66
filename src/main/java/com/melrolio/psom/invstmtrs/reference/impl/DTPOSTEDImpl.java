/*
 * Holds one date-time value as a DateTimeType on the DataElement base and reports the DATETIME
 * data type. A model group with a single text particle is created once at class load and returned
 * to the validator. setFromString parses text into a DateTimeType, while setValue and getValue
 * work with the typed value. The validate overloads delegate to ModelGroupValidator, and the
 * position getters read the location attribute. cloneThis produces a parentless copy used by
 * cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.DTPOSTED;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class DTPOSTEDImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.invstmtrs.reference.DTPOSTED {

  /**
   * Reports whatever DATETIME_DataType.getInstance() returns.
   */
  public DataType getDataType() {
    return DATETIME_DataType.getInstance();
  }

  /**
   * Static and shared by all instances; the static block below fills it when the class is
   * initialized.
   */
  private static ModelGroup modelGroup = null;
  
  static {
    initModelGroup();
  }
    
  /**
   * Wraps a one-entry list holding a text particle into the model group that getModelGroup
   * returns.
   */
  private static void initModelGroup() {
    Factory daElFactory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle currentIntermediateParticle = null;
    Stack particleStack = new Stack();
    List particles = new LinkedList();

    particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    particles.add(particle);

    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
                 (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * Casts the stored data, so null passes through and any non-DateTimeType value throws
   * ClassCastException.
   */
  public DateTimeType getValue() {
    return (DateTimeType)getData();
  }

  /**
   * Returns this element so calls can be chained.
   */
  public DTPOSTED setValue(DateTimeType psom__value) {
        
    setData((Object)psom__value);
    return this;
  }

  /**
   * Failures while parsing the text into a DateTimeType, or inside setData, are rethrown as
   * DataValidationException naming this element. If the constructor throws, the old value is kept
   * because setData never runs.
   */
  public void setFromString(String stringValue) {
    try {
      setData(new DateTimeType(stringValue));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }

  protected DTPOSTEDImpl(QName qName, 
                  Element parent,
                  com.melrolio.sdom2.reference.Factory daElFactory) {
        super(qName, parent, daElFactory);
  }

  /**
   * Passes null as the handler and false as the flag. recursivelyValidate passes true, and the
   * ErrorHandler overloads hand over the caller's handler instead of null.
   */
  public void validate() throws com.melrolio.sdom2.ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler errHandler) {
      ModelGroupValidator.validateElement(this, errHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler errHandler) {
      ModelGroupValidator.validateElement(this, errHandler, true);
  }
  
  
  
  
  
  /**
   * Gives -1 when the location attribute in the fixed namespace is missing or is not a
   * LocationAttribute. getColumnNumber uses the same lookup.
   */
  public int getLineNumber() {
      Attribute locationAtt = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if(locationAtt != null) {
          if(locationAtt instanceof LocationAttribute){
              return ((LocationAttribute)locationAtt).getLineNumber();
          }
      }
      return -1;
  }
  
  public int getColumnNumber() {
      Attribute locationAtt = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if(locationAtt != null) {
          if(locationAtt instanceof LocationAttribute){
              return ((LocationAttribute)locationAtt).getColumnNumber();
          }
      }
      return -1;
  }
  
  
    // ----------------------Clone methods----------------------------

    
    /*
     * @param deep of type boolean, if true then all the data and attributes 
     *        should be cloned else, the reference to the original objects 
     *        should be returned.
     */
    public DTPOSTED cloneThis(boolean deep) throws CloneNotSupportedException {
        // create the clone element 
        DTPOSTEDImpl elClone;        
        // do the attributes
        elClone = new DTPOSTEDImpl(this.qName, null, this.factory);        
        // Each attribute is cloned individually, so later attribute changes on one element leave
        // the other untouched.
        if (deep) {
            Iterator attsList = this.getAttributeIterator();
            while (attsList.hasNext()) {
                Attribute element = ((Attribute)attsList.next());
                elClone.setAttribute((Attribute)element.cloneNode(true));
            }
        } else {
            // The shallow clone reuses the original's attribute map, so an attribute added to
            // either element shows on both.
            elClone.attribMap = this.attribMap;
        }
        
        // do the content
        if (deep && !(this.dataValue instanceof String)) { 
            // Reached only for a deep clone with a non-String value. A null value leaves the
            // clone's data unset.
            if (this.dataValue != null){
                // clone the data value.
                try {
                    // Re-creates the value from its toString text, running it through the same
                    // DateTimeType parsing as setFromString.
                    elClone.setData(new DateTimeType(this.dataValue.toString()));
                } catch (Exception e) {
                    // The exception names the original element, not the clone.
                    throw new DataValidationException(e.toString(), this);
                }                 
            }
        } else {
            // Shallow clones hold the same DateTimeType object as the original. A deep clone of a
            // String value also ends here and keeps that String.
            elClone.setData(this.dataValue);
        }
        
        return elClone;
    }
        
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
        
    /**
     * Turns CloneNotSupportedException into a null result; shallowClone does likewise with deep
     * set to false.
     */
    public DTPOSTED deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
        
    public DTPOSTED shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
