/*
 * Implements a text-only element whose data is a String, with typed get and set, validation,
 * source-location lookup and cloning. A static initializer builds one shared model group from a
 * single text particle, assembled through a stack of particle lists. The validation methods hand
 * this element to ModelGroupValidator with a handler and a recursion flag. deepClone, shallowClone
 * and cloneNode all go through cloneThis, which returns an unattached copy.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class REFNUMImpl extends com.melrolio.sdom2.reference.DataElement implements com.melrolio.psom.creditcardrs.reference.REFNUM {

    //member variables

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    //static methods
    private static void initModelGroup() {

        Factory.getFactory();

        // The stack holds the particle list being filled. Its top is peeked to add particles and
        // popped to build the group.
        Stack subgroupStack = new Stack();

        //initialize stack
        subgroupStack.push(new LinkedList());

        //add TextParticle
        com.melrolio.sdom2.reference.ModelGroup.Particle textParticle =
        com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        ((List)subgroupStack.peek()).add(textParticle);

        // Popping passes the one filled list to the model group and leaves the stack empty.
        modelGroup =
        new com.melrolio.sdom2.reference.ModelGroup((List)subgroupStack.pop(),
                (byte) 0);

    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    //member methods
    public String getValue() {
        // The cast assumes String data; data of any other type stored on this element raises
        // ClassCastException here.
        return (String)getData();
    }

    /**
     * Returns this element so that several calls can be chained on it.
     */
    public com.melrolio.psom.creditcardrs.reference.REFNUM setValue(String value) {
        setData(value);
        return this;
    }

    public void setFromString(String value) {
        try {
                // Copying the argument throws NullPointerException for null. That exception, like
                // any exception from setData, is wrapped in DataValidationException naming this
                // element.
                setData(new String(value));
            } catch (Exception exception) {
                throw new com.melrolio.sdom2.DataValidationException(exception.toString(), this);
            }
    }

    protected REFNUMImpl(com.melrolio.sdom2.QName qName,
            com.melrolio.sdom2.Element parentElement,
            com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentElement, factory);
    }

    public void validate()
            throws com.melrolio.sdom2.ValidationException
    {
        // The only differences among the four validate methods are the handler passed, null or the
        // caller's, and the flag, false or true.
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
        // The location attribute is looked up in the SDOM2 namespace. Without it, or if it is
        // another Attribute type, the result is -1.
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

    public com.melrolio.psom.creditcardrs.reference.REFNUM cloneThis(boolean deep)
    throws CloneNotSupportedException {
      // Same name and factory, null parent: the copy is detached until the caller attaches it.
      REFNUMImpl newInstance = new REFNUMImpl(qName, null, factory);
      if (deep) {
        com.melrolio.sdom2.Attribute attribute;
        for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
          attribute = (com.melrolio.sdom2.Attribute)i.next();
          // Each attribute is deep-cloned, so the copy's attributes can change without touching
          // this element's.
          newInstance.setAttribute((com.melrolio.sdom2.Attribute)(attribute.cloneNode(true)));
        }
      }
      else {
        // A shallow copy shares this element's attribute map object, so attribute edits on either
        // element affect both.
        newInstance.attribMap = this.attribMap;
      }

      // A shallow copy, or data that is already a String, is shared by reference. Otherwise
      // non-null data is replaced by a String of its toString text, and null data stays unset.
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

    public com.melrolio.psom.creditcardrs.reference.REFNUM deepClone() {
      try {
        com.melrolio.psom.creditcardrs.reference.REFNUM clone = cloneThis(true);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        // Failure to clone yields null instead of an exception, so callers must test the result.
        return null;
      }
    }

    public com.melrolio.psom.creditcardrs.reference.REFNUM shallowClone() {
      try {
        com.melrolio.psom.creditcardrs.reference.REFNUM clone = cloneThis(false);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        return null;
      }
    }

}
