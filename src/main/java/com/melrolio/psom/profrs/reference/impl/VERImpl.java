/*
 * Represents an element whose text content is a number, held as a Double in the element's data and
 * reported as numeric through getDataType. A content model is built once in the static
 * initializer, admits a single text particle and is shared by all instances through getModelGroup.
 * Values enter through setValue or by parsing a string in setFromString, and getValue turns
 * missing data into NaN. Validation is delegated to ModelGroupValidator, position comes from an
 * optional location attribute, and the clone methods either share the data or rebuild it as a new
 * Double.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.VER;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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

public class VERImpl extends DataElement implements VER {
    // Global variables
    private static ModelGroup modelGroup = null;

    public DataType getDataType() {
        // Declares the content numeric by returning NUMERIC_DataType's shared instance.
        return NUMERIC_DataType.getInstance();
    }

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Document doc = null;
        Element nestedElem = null;
        ElementGroup grp = null;
        Stack parentStack = new Stack();
        // content model: a single text particle
        List particles = new LinkedList();
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.reference.ModelGroup mc = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        modelGroup = mc;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    // getters and setters
    public double getValue() {
        // When getData returns null the result is Double.NaN rather than 0, so callers should test
        // with Double.isNaN; data set to 4 comes back as 4.0.
        Double data = (Double) getData();
        return (data == null) ? Double.NaN : data.doubleValue();
    }

    public VER setValue(double value) {
        // Boxes the primitive so that the Double cast in getValue holds.
        setData(new Double(value));
        return this;
    }

    public void setFromString(String str) {
        try {
            // Parses with Double's string rules, so "12.50" becomes 12.5, while "abc" or null
            // throws and is rethrown as DataValidationException tied to this element.
            setData(new Double(str));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    // end getters and setters

    // constructors
    protected VERImpl(QName name, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parentElement, factory);
    }

    // methods

    public void validate() throws ValidationException {
        // The handler-free forms declare ValidationException, while the handler forms declare
        // none; the last argument chooses whether child content is checked too.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        // Returns -1 when the SDOM2 location attribute is missing or is not a LocationAttribute.
        Attribute locationAttribute = getAttribute("location", factory
                .createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null
                && locationAttribute instanceof LocationAttribute)
            return ((LocationAttribute) locationAttribute).getLineNumber();
        else
            return -1;
    }

    public int getColumnNumber() {
        Attribute locationAttribute = getAttribute("location", factory
                .createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null
                && locationAttribute instanceof LocationAttribute)
            return ((LocationAttribute) locationAttribute).getColumnNumber();
        else
            return -1;
    }

    // start clone code
    public VER cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone has no parent and starts detached.
        VERImpl cloned = new VERImpl(qName, null, factory);
        if (!deep) {
            // Shallow: the clone holds the same attribute map object as this element.
            cloned.attribMap = this.attribMap;
        } else {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute next = (Attribute) iter.next();
                Attribute clonedAttr = (Attribute) next.cloneNode(true);
                cloned.setAttribute(clonedAttr);
            }
        }
        // end attributes
        // begin data
        if (deep && !(this.dataValue instanceof String)) {
            if (this.dataValue != null) {
                try {
                    cloned.setData(new Double(this.dataValue.toString()));
                } catch (Exception e) {
                    // A value whose text Double cannot parse surfaces here as
                    // DataValidationException.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            cloned.setData(this.dataValue);
        }
        return cloned;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Lets generic Node code clone this element; the object returned is a VER.
        return cloneThis(deep);
    }

    public VER deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // Turns CloneNotSupportedException into null, so callers must check the result.
            return null; 
        }
    }

    public VER shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // Follows the same null-on-failure rule as deepClone.
            return null; 
        }
    }
    
    // end clone code

}
