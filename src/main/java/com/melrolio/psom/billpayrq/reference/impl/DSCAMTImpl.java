/*
 * Represents a data element whose content model is a single text particle, built once in a static
 * initializer and shared by every instance. Values are read and written as strings through
 * getValue, setValue and setFromString, and conversion failures are reported as
 * DataValidationException. Validation is delegated to ModelGroupValidator, and source positions
 * are read from an optional location attribute. Cloning makes a parentless copy that either shares
 * or duplicates the attributes and data, depending on the deep flag.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.DSCAMT;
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

public class DSCAMTImpl extends DataElement implements DSCAMT {

    /**
     * Shared by all instances and assigned once during class initialization, so getModelGroup
     * returns this same object for every element.
     */
    private static ModelGroup modelGroup = null;


    static {
        initModelGroup();
    }
    /**
     * Builds a group with exactly one text particle, so the element holds character data and no
     * child elements; the second constructor argument is the literal byte 0.
     */
    private static void initModelGroup() {
        Factory f = Factory.getFactory();

        Element parentElement   = null;
        Node parentNode         = null;
        ModelGroup parentGroup  = null;

        Stack parentGroupStack = new Stack();

        List particles = new LinkedList();

        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.reference.ModelGroup theGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        modelGroup = theGroup;
    }


    public ModelGroup getModelGroup() {
        return modelGroup;
    }


    /**
     * The cast assumes the stored data is a String or null; any other object stored through
     * setData makes this throw ClassCastException.
     */
    public String getValue() {
        return (String) getData();
    }

    /**
     * Returns this so calls can be chained.
     */
    public DSCAMT setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * A null value makes new String throw NullPointerException, which is caught and rethrown as
     * DataValidationException for this element, as is any exception from setData.
     */
    public void setFromString(String value) {
        try {
            this.setData(new String(value));
        } catch( Exception e ) {
            throw new DataValidationException(e.toString(), this);
        }
    }


    /**
     * Protected, so outside code gets instances through a factory or through cloneThis, which
     * passes a null parent.
     */
    protected DSCAMTImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);

    }


    /**
     * Checks only this element, with a null handler, so problems are reported by throwing
     * ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false) ;
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true) ;
    }

    /**
     * Passes the caller's handler instead of null and does not declare ValidationException.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false) ;
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true) ;
    }

    /**
     * Looks up the location attribute in the SDOM2 namespace with an empty prefix; returns -1 when
     * it is absent or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2") );
        if ( attribute != null ) {
            if ( attribute instanceof LocationAttribute ) {
                int lineNumber = ((LocationAttribute) attribute).getLineNumber();
                return lineNumber;
            }
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2") );
        if ( attribute != null ) {
            if ( attribute instanceof LocationAttribute ) {
                int columnNumber = ((LocationAttribute) attribute).getColumnNumber();
                return columnNumber;
            }
        }
        return -1;
    }

    /**
     * The copy keeps the qualified name and factory but gets a null parent, so it starts detached
     * from any tree.
     */
    public DSCAMT cloneThis(boolean deep) throws CloneNotSupportedException {
        DSCAMTImpl clones = new DSCAMTImpl(qName, null, factory);

        if (deep) {
            Iterator attribIterator = getAttributeIterator();
            while (attribIterator.hasNext()) {
                Attribute attrib = (Attribute) attribIterator.next();
                Attribute cloneAttrib = (Attribute) attrib.cloneNode(true);
                clones.setAttribute(cloneAttrib);
            }
        } else {
            // Assigns the same map object, so attributes added or removed later on either element
            // show up on both.
            clones.attribMap = attribMap;
        }

        // Strings are immutable, so passing the same reference is enough for shallow copies and
        // for String data in deep copies.
        if ( (!deep) || (dataValue instanceof String) ) {
            clones.setData(dataValue);
        } else {
            // For deep copies of non-String data the clone gets its toString form, so an Integer
            // 42 becomes "42"; null data leaves the clone's data unset.
            if ( dataValue != null ) {
                try {
                    clones.setData(new String(dataValue.toString()));
                } catch( Exception e ) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }

        return clones;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException, so callers must check for
     * null.
     */
    public DSCAMT deepClone() {
        try {
            return cloneThis(true);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }

    public DSCAMT shallowClone() {
        try {
            return cloneThis(false);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }


}
