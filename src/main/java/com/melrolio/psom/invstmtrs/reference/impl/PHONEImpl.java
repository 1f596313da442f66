/*
 * Holds an element whose only content is text, stored as its data value and read or written as a
 * String. A content model with one text particle is built once when the class loads and is shared
 * by all instances. The validate methods check the element against that model. The clone methods
 * copy attributes and data either deeply or by sharing.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.PHONE;
import com.melrolio.sdom2.Attribute;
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

public class PHONEImpl extends DataElement implements PHONE {
    /**
     * One model object shared by every instance and filled in by the static initializer.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * The model holds only a text particle, so it describes character content and no child
     * elements.
     */
    private static void initModelGroup() {
        Factory qf = Factory.getFactory();
        QName qName = null;
        String namespaceURI = null;
        String localName = null;
        QName name = null;
        Stack stack = new Stack();
        List mgChildren = null;
        if (mgChildren != null) {
            stack.push(mgChildren);
        }
        List particles = new LinkedList();
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        modelGroup = mg;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Casts the stored data, so data of any type other than String stored through setData throws
     * ClassCastException here.
     */
    public String getValue() {
        return (String) getData();
    }

    /**
     * Returns this so that calls can be chained.
     */
    public PHONE setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Any failure is rethrown as DataValidationException naming this element. For example, a null
     * val makes the String constructor throw NullPointerException, which is wrapped the same way.
     */
    public void setFromString(String val) {
        try {
            setData(new String(val));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected PHONEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    /**
     * Passes false for the last argument, while recursivelyValidate passes true; the ErrorHandler
     * overloads declare no checked exception.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Reads the "location" attribute in the SDOM2 namespace, giving -1 when it is absent or not a
     * LocationAttribute.
     */
    public int getLineNumber() {
        LocationAttribute location = null;
        int lineNumber = -1;
        Object attributeValue = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attributeValue != null && attributeValue instanceof LocationAttribute) {
            location = (LocationAttribute) attributeValue;
            lineNumber = location.getLineNumber();
        }
        return lineNumber;
    }

    /**
     * Same lookup as getLineNumber, returning the column number or -1.
     */
    public int getColumnNumber() {
        LocationAttribute location = null;
        int columnNumber = -1;
        Object attributeValue = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attributeValue != null && attributeValue instanceof LocationAttribute) {
            location = (LocationAttribute) attributeValue;
            columnNumber = location.getColumnNumber();
        }
        return columnNumber;
    }

    /**
     * A deep copy clones each attribute, while a shallow copy shares the attribute map.
     * Deep-copied data that is not a String is stored as its toString text, so a number 42 becomes
     * "42". String data, and all data in a shallow copy, is handed to the copy as the same object.
     * In a deep copy with null data, setData is never called on the copy.
     */
    public PHONE cloneThis(boolean deep) throws CloneNotSupportedException {
        PHONEImpl dup = new PHONEImpl(qName, null, factory);
        if (deep) {
            Iterator attribs = getAttributeIterator();
            while (attribs.hasNext()) {
                dup.setAttribute((Attribute) ((Attribute) attribs.next()).cloneNode(deep));
            }
        } else {
            dup.attribMap = attribMap;
        }
        Object elementData = null;
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    elementData = new String(dataValue.toString());
                    dup.setData(elementData);
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            dup.setData(dataValue);
        }
        return dup;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Turns a CloneNotSupportedException into a null result.
     */
    public PHONE deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Same as deepClone, but returns a shallow copy.
     */
    public PHONE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
