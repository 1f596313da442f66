/*
 * Represents a text-only severity element whose String value is typed by the shared
 * SEVERITYCODETYPE data type. A static initializer builds one model group with a single text
 * particle, and every instance shares it. Validation goes through the model-group validator, with
 * or without an error handler and recursion, and position lookup reads a location attribute.
 * cloneThis makes a parentless copy whose attributes and data are either shared or copied
 * depending on the deep flag, and the other clone methods wrap it.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.sdom2.DataType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SEVERITYImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.signonrs.reference.SEVERITY {

    //member variables

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Returns the shared instance, whose enumeration allows only INFO, ERROR and WARN, each at
     * most five characters long.
     */
    public DataType getDataType() {
        return SEVERITYCODETYPE_DataType.getInstance();
    }

    private static void initModelGroup() {

        Factory.getFactory();

        // Only one list is pushed; the text particle goes into it, and the list is popped as the
        // model group's content.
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
    public String getValue() {
        return (String)getData();
    }

    public com.melrolio.psom.signonrs.reference.SEVERITY setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * The value is copied into a new String before it is stored; any exception from setData is
     * rethrown as a DataValidationException naming this element.
     */
    public void setFromString(String value) {
        try {
                setData(new String(value));
            } catch (Exception exception) {
                throw new com.melrolio.sdom2.DataValidationException(exception.toString(), this);
            }
    }

    protected SEVERITYImpl(com.melrolio.sdom2.QName qName,
            com.melrolio.sdom2.Element parentElement,
            com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentElement, factory);
    }

    /**
     * Checks only this element with no error handler; recursivelyValidate passes true to descend
     * into children.
     */
    public void validate()
            throws com.melrolio.sdom2.ValidationException
    {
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
    /**
     * Yields -1 when the location attribute in the SDOM2 namespace is absent or is not a
     * LocationAttribute.
     */
    public int getLineNumber() {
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

    public com.melrolio.psom.signonrs.reference.SEVERITY cloneThis(boolean deep)
    throws CloneNotSupportedException {
      // The copy keeps this element's name and factory but has no parent.
      SEVERITYImpl newInstance = new SEVERITYImpl(qName, null, factory);
      if (deep) {
        com.melrolio.sdom2.Attribute attribute;
        for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
          attribute = (com.melrolio.sdom2.Attribute)i.next();
          newInstance.setAttribute((com.melrolio.sdom2.Attribute)(attribute.cloneNode(true)));
        }
      }
      else {
        // A shallow copy shares this attribute map object, so later attribute changes appear on
        // both nodes.
        newInstance.attribMap = this.attribMap;
      }

      // Shallow copies, and deep copies of String data, store the same reference. A deep copy of
      // other data stores its toString form, so an Integer 3 becomes "3", and null data is not
      // stored at all in a deep copy.
      if (!deep || (dataValue instanceof String))
          newInstance.setData(dataValue);
      else if (dataValue != null)
      {
          try {
                  newInstance.setData(new String(dataValue.toString()));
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

    /**
     * Returns null instead of throwing if cloneThis reports that cloning is not supported.
     */
    public com.melrolio.psom.signonrs.reference.SEVERITY deepClone() {
      try {
        com.melrolio.psom.signonrs.reference.SEVERITY clone = cloneThis(true);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        return null;
      }
    }

    /**
     * Same as deepClone, but it calls cloneThis(false), so the copy shares its attributes and
     * data.
     */
    public com.melrolio.psom.signonrs.reference.SEVERITY shallowClone() {
      try {
        com.melrolio.psom.signonrs.reference.SEVERITY clone = cloneThis(false);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        return null;
      }
    }

}
