/*
 * Holds one text value as a data element whose content model is a single text particle, built once
 * when the class loads and shared by every instance through getModelGroup. Callers store the value
 * with setValue or setFromString and read it back with getValue. Validation hands the element to
 * the shared ModelGroupValidator. The clone methods copy attributes and the stored value into a
 * new instance that has no parent.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.reference.DataElement;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class TAX1099DNLDImpl extends DataElement implements com.melrolio.psom.profrs.reference.TAX1099DNLD {
    /**
     * Shared by every instance and assigned only by the static initializer, so it is already set
     * before any constructor runs.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        Stack group = new Stack();

        List list = new LinkedList();
        // The list holds one text particle, and that list becomes the whole content model.
        list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        TAX1099DNLDImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public String getValue() {
        return ((String) getData());
    }

    /**
     * Returns this element so setter calls can be chained.
     */
    public com.melrolio.psom.profrs.reference.TAX1099DNLD setValue(String _dataValue) {
        setData(_dataValue);

        return this;
    }

    /**
     * Copies the string before storing it. A null argument makes the String constructor throw
     * NullPointerException, and that, like any failure from setData, is rethrown as a
     * DataValidationException naming this element.
     */
    public void setFromString(String from) {
        try {
            setData(new String(from));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected TAX1099DNLDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent,
                              com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    /**
     * Passes no error handler and false. recursivelyValidate passes true, and that flag is the
     * only difference between the two.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    }

    public void validate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Reads the line from the location attribute in the SDOM2 namespace. Returns -1 when that
     * attribute is missing or is not a LocationAttribute.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getLineNumber();
        } else {
            return -1; // line number not found
        }
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getColumnNumber();
        } else {
            return -1; // column number not found
        }
    }

    /**
     * The clone gets the same qualified name and factory but no parent. A deep clone copies each
     * attribute, while a shallow clone shares the attribute map itself, so later attribute changes
     * show in both.
     */
    public com.melrolio.psom.profrs.reference.TAX1099DNLD cloneThis(boolean deep) throws CloneNotSupportedException {
        com.melrolio.psom.profrs.reference.impl.TAX1099DNLDImpl clone =
                new TAX1099DNLDImpl(qName, null, factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                com.melrolio.sdom2.Attribute att = (com.melrolio.sdom2.Attribute) iter.next();
                clone.setAttribute((com.melrolio.sdom2.Attribute) att.cloneNode(true));
            }
        } else {
            clone.attribMap = attribMap;
        }

        // For a deep clone of a non-String value, the clone stores that value's toString() text,
        // and a null value leaves the clone's data unset. A String value, or any value in a
        // shallow clone, is stored as the same reference.
        if (deep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            clone.setData(dataValue);
        }

        return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (com.melrolio.sdom2.Node) cloneThis(deep);
    }

    /**
     * Returns null when cloneThis throws CloneNotSupportedException.
     */
    public com.melrolio.psom.profrs.reference.TAX1099DNLD deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public com.melrolio.psom.profrs.reference.TAX1099DNLD shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }
}
