package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.INVPAIDAMT;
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

/**
 * Text-only data element. Its model group holds a single text particle and no child elements.
 */
public class INVPAIDAMTImpl extends DataElement implements INVPAIDAMT {

    // Model group definition

    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Built once at class load and shared by every instance.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        List particles = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        Stack groupStack = new Stack();
        particles = new LinkedList();
        particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particles.add(particle);
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    /**
     * Return the ModelGroup for this Data Element
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Return the value of this element.
     */
    public String getValue() {
        // The cast assumes the held data is a String. Other data types set through setData fail
        // here.
        return (String) getData();
    }

    /**
     * Set the value of this element.
     */
    public INVPAIDAMT setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Set internal data from a String
     */
    public void setFromString(String value) {
        try {
            // Any failure, including the NullPointerException from a null value, is rethrown as a
            // DataValidationException tied to this element.
            setData(new String(value));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * Constructor.
     * 
     * @param qName
     *            the QName of the element
     * @param parent
     *            the parent of the element or null if it has no parent
     * @param factory
     *            the factory associated with this object
     */
    protected INVPAIDAMTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    /**
     * Validate the element
     * 
     * @throws ValidationException
     *             if a validation error occurs.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * recursively validate the element
     * 
     * @throws ValidationException
     *             if a validation error occurs.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validate the element
     * 
     * @param errorHandler
     *            the handler that receives validation errors
     */
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * recursively validate the element
     * 
     * @param errorHandler
     *            the handler that receives validation errors
     */
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Retrieve the line number from which this element was parsed. Any value
     * less than 0 implies that the line number was not recorded or is not
     * applicable.
     * 
     * @return the line number recorded for this element when it was parsed.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.reference.LocationAttribute locationAttrib = null;
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            locationAttrib = (LocationAttribute) attrib;
            return locationAttrib.getLineNumber();
        }
        return -1;
    }

    /**
     * Retrieve the column number from which this element was parsed. Any value
     * less than 0 implies that the column number was not recorded or is not
     * applicable.
     * 
     * @return the column number recorded for this element when it was parsed.
     */
    public int getColumnNumber() {
        com.melrolio.sdom2.reference.LocationAttribute locationAttrib = null;
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            locationAttrib = (LocationAttribute) attrib;
            return locationAttrib.getColumnNumber();
        }
        return -1;
    }

    /**
     * The copy has no parent. A deep copy clones the attributes, while a shallow copy shares the
     * attribute map.
     */
    public INVPAIDAMT cloneThis(boolean deep) throws CloneNotSupportedException {

        INVPAIDAMTImpl e = new INVPAIDAMTImpl(qName, null, factory);

        if (deep) {
            // deep copy
            for (Iterator it = getAttributeIterator(); it.hasNext();) {
                e.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) it.next()).cloneNode(true));
            }

        } else {
            e.attribMap = attribMap;
        }
        // Only a deep copy of non-String data is rebuilt, from toString, so the copy then holds a
        // String. Null data leaves the deep copy without data. String data and every shallow copy
        // reuse the same value object.
        if (deep && !(this.dataValue instanceof String)) {
            // If there is data, deep copy

            if (this.dataValue != null) {
                try {
                    e.setData(new String(this.dataValue.toString()));
                } catch (Exception exception) {
                    throw new DataValidationException(exception.toString(), this);
                }
            }

        } else {
            e.setData(dataValue);
        }
        return e;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);

    }

    /**
     * Returns null instead of throwing when cloning is refused.
     */
    public INVPAIDAMT deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing when cloning is refused.
     */
    public INVPAIDAMT shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            return null;

        }
    }
}
