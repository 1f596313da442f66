/*
 * Holds a single string value whose data type is the FITIDTYPE type, with a content model of one
 * text particle built once when the class loads. Values go in through setValue, setFromString or
 * setData and come out through getValue. Cloning copies the value and either clones or shares the
 * attributes.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.REVERSALFITID;
import com.melrolio.sdom2.DataType;

/**
 * A representation of the model object REVERSALFITID.
 */
public class REVERSALFITIDImpl extends com.melrolio.sdom2.reference.DataElement implements REVERSALFITID {

    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    public DataType getDataType() {
        return FITIDTYPE_DataType.getInstance();
    }

    /**
     * The factory is fetched but its result is not kept. The model group has just one text
     * particle, so the element takes character content and no child elements.
     */
    private static void initModelGroup() {
        com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

        java.util.List groupList = new java.util.LinkedList();

        groupList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(groupList, (byte) 0);

        modelGroup = group;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Casts the stored data, so it fails if data of another type was stored through setData.
     */
    public String getValue() {
        return (String) getData();
    }

    public REVERSALFITID setValue(String newValue) {
        this.setData(newValue);
        return this;
    }

    /**
     * Copies the input into a new String before storing it. Any exception, including the
     * NullPointerException that a null input raises, is rethrown as DataValidationException tied
     * to this element.
     */
    public void setFromString(String value) {

        try {
            java.lang.String localData = null;
            localData = new java.lang.String(value);
            setData(localData);

        } catch (Exception ex) {
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
    }

    protected REVERSALFITIDImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parentNode,
            com.melrolio.sdom2.reference.Factory factory) {
        super(name, parentNode, factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns -1 unless the location attribute exists and is a LocationAttribute; getColumnNumber
     * does the same for the column.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute attr = this.getAttribute("location", factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getLineNumber();
        } else {
            return -1;
        }
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute attr = this.getAttribute("location", factory.createNamespace("",
                "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getColumnNumber();
        } else {
            return -1;
        }
    }

    /**
     * A shallow copy shares the attribute map, while a deep copy clones each attribute. For a deep
     * copy of non-string data, the toString result is stored as a new String, and null data is
     * left unset. In every other case the same data object is reused.
     */
    public REVERSALFITID cloneThis(boolean isDeep) throws java.lang.CloneNotSupportedException {
        REVERSALFITIDImpl newElement = new REVERSALFITIDImpl(qName, null, factory);
        if (isDeep) {
            java.util.Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext()) {
                com.melrolio.sdom2.Attribute origAttr;
                com.melrolio.sdom2.Attribute newAttr;
                origAttr = (com.melrolio.sdom2.Attribute) attributeIterator.next();
                newAttr = (com.melrolio.sdom2.Attribute) origAttr.cloneNode(true);
                newElement.setAttribute(newAttr);
            }
        } else {
            newElement.attribMap = attribMap;
        }

        if (isDeep && !(dataValue instanceof String)) {
            if (dataValue != null) {
                try {
                    newElement.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        } else {
            newElement.setData(dataValue);
        }
        return newElement;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean isDeep) throws java.lang.CloneNotSupportedException {
        return cloneThis(isDeep);
    }

    /**
     * Returns null rather than throwing when cloning is refused; shallowClone does the same.
     */
    public REVERSALFITID deepClone() {
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException ex) {
            return null;
        }
    }

    public REVERSALFITID shallowClone() {
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException ex) {
            return null;
        }
    }
}
