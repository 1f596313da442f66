/*
 * Holds the text of a DSCDATE element as a data-only node whose content model is one text
 * particle. Text goes in through setValue or setFromString, comes out of getValue as a String, and
 * is checked by ModelGroupValidator. The clone methods copy or share attributes and carry the text
 * into the new node.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.DSCDATE;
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

public class DSCDATEImpl extends DataElement implements DSCDATE {

    /**
     * Built once per class load by the static block and returned to every instance. Its only
     * particle is text.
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
     * Casts whatever data is stored to String, so non-String data set through the base class
     * throws ClassCastException.
     */
    public String getValue() {
        return (String) getData();
    }

    /**
     * Passes the value to setData as given and returns this, so calls can be chained.
     */
    public DSCDATE setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * A null value makes new String throw NullPointerException. It is caught and rethrown as a
     * DataValidationException that identifies this element, as is any exception from setData.
     */
    public void setFromString(String value) {
        try {
            this.setData(new String(value));
        } catch( Exception e ) {
            throw new DataValidationException(e.toString(), this);
        }
    }


    protected DSCDATEImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory);

    }


    /**
     * Checks only this element against its text model and reports problems by throwing. The true
     * variants also descend into children, and the handler variants report to the handler.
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
     * Yields -1 when no LocationAttribute named location exists in the SDOM2 namespace. The column
     * method applies the same fallback.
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
     * A deep copy clones each attribute and rebuilds non-String data from its toString text, but
     * leaves null data unset. A shallow copy shares the attribute map and reuses the data object.
     * In both cases the copy starts with no parent.
     */
    public DSCDATE cloneThis(boolean deep) throws CloneNotSupportedException {
        DSCDATEImpl clones = new DSCDATEImpl(qName, null, factory);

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
     * A failed clone comes back as null from both convenience methods, so callers must check for
     * null.
     */
    public DSCDATE deepClone() {
        try {
            return cloneThis(true);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }

    public DSCDATE shallowClone() {
        try {
            return cloneThis(false);
        } catch( CloneNotSupportedException e ) {
            return null;
        }
    }


}
