/*
 * Models a numeric SIC element whose data is stored as a Double and typed by NUMERIC_DataType. A
 * static initializer builds one model group holding a single text particle, and all instances
 * share it. Values are set as doubles or parsed from text, and validation goes to
 * ModelGroupValidator. The source line and column come from a location attribute. Cloning copies
 * or shares the attributes and data, depending on whether the clone is deep.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.sdom2.DataType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SICImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.creditcardrs.reference.SIC {

    //member variables

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    public DataType getDataType() {
        // Reports the shared NUMERIC_DataType instance as this element's data type.
        return NUMERIC_DataType.getInstance();
    }

    private static void initModelGroup() {

        Factory.getFactory();

        Stack subgroupStack = new Stack();

        //initialize stack
        subgroupStack.push(new LinkedList());

        //add TextParticle
        com.melrolio.sdom2.reference.ModelGroup.Particle textParticle =
        com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        ((List)subgroupStack.peek()).add(textParticle);

        modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup((List)subgroupStack.pop(),
                (byte) 0);

    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    //member methods
    public double getValue() {
        Object data = getData();
        // With no data the result is Double.NaN, since a primitive double cannot be null;
        // otherwise the stored Double is unwrapped.
        return (data == null ? Double.NaN : ((Double)data).doubleValue());
    }

    public com.melrolio.psom.creditcardrs.reference.SIC setValue(double value) {
        // Boxes the value as a Double, the type that getValue casts back to.
        setData(new Double(value));
        return this;
    }

    public void setFromString(String value) {
        try {
                // Parses with Double's String constructor: "2.5" stores 2.5. "abc" raises
                // NumberFormatException and null raises NullPointerException, and both are
                // rethrown as DataValidationException for this element.
                setData(new Double(value));
            } catch (Exception exception) {
                throw new com.melrolio.sdom2.DataValidationException(exception.toString(), this);
            }
    }

    protected SICImpl(com.melrolio.sdom2.QName qName,
            com.melrolio.sdom2.Element parentElement,
            com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentElement, factory);
    }

    public void validate()
            throws com.melrolio.sdom2.ValidationException
    {
        // False keeps ModelGroupValidator to this element alone. The recursive variants pass true,
        // and the handler variants pass the caller's ErrorHandler in place of null.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
                this, null, false);
    }

    public void recursivelyValidate()
            throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
                this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
                this, errorHandler, false);
    }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(
                this, errorHandler, true);
    }
    public int getLineNumber() {
        // Reads the location attribute in the SDOM2 namespace, which getColumnNumber also reads.
        // The result is -1 when that attribute is absent or is not a LocationAttribute.
        com.melrolio.sdom2.Attribute lineNumberAttribute =
                this.getAttribute("location",
                this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((lineNumberAttribute != null) && (lineNumberAttribute instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            return ((com.melrolio.sdom2.reference.LocationAttribute)lineNumberAttribute).getLineNumber();
        }
        else return -1;
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute columnNumberAttribute =
                this.getAttribute("location",
                this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((columnNumberAttribute != null) && (columnNumberAttribute instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            return ((com.melrolio.sdom2.reference.LocationAttribute)columnNumberAttribute).getColumnNumber();
        }
        else return -1;
    }

    public com.melrolio.psom.creditcardrs.reference.SIC cloneThis(boolean deep)
    throws CloneNotSupportedException {
      // The clone is built with a null parent, so it starts detached from the original's tree.
      SICImpl newInstance = new SICImpl(qName, null, factory);
      if (deep) {
        com.melrolio.sdom2.Attribute attribute;
        for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
          attribute = (com.melrolio.sdom2.Attribute)i.next();
          newInstance.setAttribute((com.melrolio.sdom2.Attribute)(attribute.cloneNode(true)));
        }
      }
      else {
        // A shallow clone holds the same attribute map object as the original rather than a copy.
        newInstance.attribMap = this.attribMap;
      }

      // Shallow clones, and String data, share the data reference. Other data in a deep clone is
      // reparsed from its text, so a Double 7.0 becomes "7.0" and then a new Double 7.0. Null data
      // in a deep clone skips setData.
      if (!deep || (dataValue instanceof String))
          newInstance.setData(dataValue);
      else if (dataValue != null)
      {
          try {
                  newInstance.setData(new Double(dataValue.toString()));
              } catch (Exception exception) {
                  throw new com.melrolio.sdom2.DataValidationException(exception.toString(), this);
              }
      }
      return newInstance;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws CloneNotSupportedException {
      return cloneThis(deep);
    }

    public com.melrolio.psom.creditcardrs.reference.SIC deepClone() {
      try {
        com.melrolio.psom.creditcardrs.reference.SIC clone = cloneThis(true);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        // A CloneNotSupportedException becomes a null result, so callers get null instead of an
        // exception; shallowClone does the same.
        return null;
      }
    }

    public com.melrolio.psom.creditcardrs.reference.SIC shallowClone() {
      try {
        com.melrolio.psom.creditcardrs.reference.SIC clone = cloneThis(false);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        return null;
      }
    }

}
