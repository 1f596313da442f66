package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.SRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * SRVRTID DataElement.
 * Its type is defined by simpleType "SRVRTIDTYPE".
 */
public class SRVRTIDImpl extends DataElement implements SRVRTID {

    // Returns an instance of the DataType.
    public DataType getDataType() { return SRVRTIDTYPE_DataType.getInstance(); }

    /**
     * Built once at class load and shared by all SRVRTID instances. It has a single text particle,
     * so the content is character data only.
     */
    private static ModelGroup modelGroup = null;
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        ModelGroup innerModelGroup = null;
        Stack<List<Particle>> stack = new Stack<List<Particle>>();
        List<Particle> particles = new LinkedList<Particle>();
        particles.add(Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
            (byte) 0);
    }

    // Returns the ModelGroup representing the element's content model.
    public ModelGroup getModelGroup() { return modelGroup; }

    // Returns the value of the element, that is, the character content of the element.
    public String getValue() { return (String) getData(); }

    // Sets the value of the element, that is, the character content of the element.
    public SRVRTID setValue(String value) { setData(value); return this; }

    // Sets the value of the element from a String.
    public void setFromString(String string) {
        // new String(null) throws NullPointerException, and that exception is rethrown here as a
        // DataValidationException. Exceptions from setData are wrapped the same way.
        try {
            setData(new String(string));
        }
        catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    // Constructors
    // These should not be called directly; use the Factory instead.
    protected SRVRTIDImpl(final QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    // Validates the element against its content model and validates the datatype of the element.
    // Throws the ValidationException if datatype validation failed.
    public void validate() throws ValidationException {
        // false checks only this element, and the recursive variants pass true. The forms without
        // a handler pass null.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validate all nodes in the in-memory document tree.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber() {
        int rc = -1;
        // Fetched on every call. The method returns -1 when the attribute is missing or is not a
        // LocationAttribute.
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getLineNumber();
        return rc;
    }

    public int getColumnNumber() {
        int rc = -1;
        Attribute xmlAttrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (xmlAttrib != null && xmlAttrib instanceof LocationAttribute)
            rc = ((LocationAttribute) xmlAttrib).getColumnNumber();
        return rc;
    }

       /**
        * A shallow clone shares the attribute map object with this element, so attribute edits on
        * either show in both, and the data reference is copied. A deep clone clones each
        * attribute. The clone always has no parent.
        */
       public SRVRTID cloneThis(boolean deep) throws CloneNotSupportedException {
        SRVRTIDImpl clonedElement = new SRVRTIDImpl(qName, null, factory);

        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                clonedElement.setAttribute((Attribute) (((Attribute) it.next()).cloneNode(true)));
            }
        }
        else {
            clonedElement.attribMap = this.attribMap;
        }

        // A String value is shared on both paths because strings are immutable. A non-String value
        // is turned into a new String on a deep copy, so a deep clone's data is a String whenever
        // the source had one.
        if (!deep || dataValue instanceof String) {
              clonedElement.setData(dataValue);
        }
        else {
            // A null value on a deep copy leaves the clone's data as the constructor set it.
            if (dataValue != null) {
                  try {
                    clonedElement.setData(new String(dataValue.toString()));
                }
                catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }


        return clonedElement;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null on CloneNotSupportedException instead of throwing, so callers must test the
     * result.
     */
    public SRVRTID deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public SRVRTID shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
