/*
 * Holds the text of a DSCDESC element as a data-only node whose content model is a single text
 * particle. Strings are set through setData and read through getValue, and validation passes this
 * element and that model to ModelGroupValidator. Clones take either copied or shared attributes,
 * together with the text.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.DSCDESC;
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

public class DSCDESCImpl extends DataElement implements DSCDESC {

    /**
     * One model shared by every DSCDESC, set by the static block when the class loads. It contains
     * only a text particle.
     */
    private static ModelGroup modelGroup = null;


    static {
        initModelGroup();
    }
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
     * Casts the stored data to String, so data of another type throws ClassCastException.
     */
    public String getValue() {
        return (String) getData();
    }

    /**
     * Stores the value unchanged and returns this for chained calls.
     */
    public DSCDESC setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Null input fails in new String with NullPointerException. That failure, and any exception
     * from setData, is rethrown as a DataValidationException tied to this element.
     */
    public void setFromString(String value) {
        try {
            this.setData(new String(value));
        } catch( Exception e ) {
            throw new DataValidationException(e.toString(), this);
        }
    }


    protected DSCDESCImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);

    }


    /**
     * The false flag restricts checking to this element, and the null handler means problems are
     * thrown. The recursive and handler overloads change one of those two choices.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false) ;
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true) ;
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false) ;
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true) ;
    }

    /**
     * Falls back to -1 unless a LocationAttribute named location is present in the SDOM2
     * namespace. The same applies to the column.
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
     * A shallow copy shares the attribute map and data object with this element. A deep copy
     * clones each attribute, keeps String data, and copies other non-null data through toString.
     * Null data leaves the deep copy without data. The copy always has a null parent.
     */
    public DSCDESC cloneThis(boolean deep) throws CloneNotSupportedException {
        DSCDESCImpl clones = new DSCDESCImpl(qName, null, factory);

        if (deep) {
            Iterator attribIterator = getAttributeIterator();
            while (attribIterator.hasNext()) {
                Attribute attrib = (Attribute) attribIterator.next();
                Attribute cloneAttrib = (Attribute) attrib.cloneNode(true);
                clones.setAttribute(cloneAttrib);
            }
        } else {
            clones.attribMap = attribMap;
        }

        if ( (!deep) || (dataValue instanceof String) ) {
            clones.setData(dataValue);
        } else {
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
     * Turns CloneNotSupportedException into a null return, and shallowClone does the same.
     */
    public DSCDESC deepClone() {
        try {
            return cloneThis(true);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }

    public DSCDESC shallowClone() {
        try {
            return cloneThis(false);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }


}
