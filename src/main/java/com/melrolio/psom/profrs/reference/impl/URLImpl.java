/*
 * Represents a text-only element whose value is a URL string, stored as the element's data. A
 * single content model is built once in the static initializer, admits one text particle and is
 * handed out by getModelGroup. The four validate methods pass this element to ModelGroupValidator
 * and differ only in the error handler and the recursion flag. Line and column come from an
 * optional location attribute in the SDOM2 namespace. The clone methods build a detached copy
 * whose attributes and data are either shared or copied, depending on the deep flag.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.URL;
import com.melrolio.sdom2.Attribute;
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

public class URLImpl extends DataElement implements URL {
    // Global variables
    private static ModelGroup modelGroup = null;

    static {
        // Runs when the class loads, before any instance exists, so getModelGroup called on an
        // instance sees the built model.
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
    public String getValue() {
        // setValue and setFromString both store a String, so the cast holds for values set through
        // them.
        return (String) getData();
    }

    public URL setValue(String v) {
        // Returns this so that calls can be chained, for example url.setValue(a).validate().
        setData(v);
        return this;
    }

    public void setFromString(String str) {
        // A null str makes new String throw NullPointerException, which is caught and rethrown as
        // DataValidationException naming this element.
        try {
            setData(new String(str));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }

    // end getters and setters

    // constructors
    protected URLImpl(QName name, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parentElement, factory);
    }

    // methods

    public void validate() throws ValidationException {
        // The handler-free forms declare ValidationException, while the handler forms below
        // declare none; the last argument chooses whether child content is checked as well.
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
        // Looks up the location attribute in the SDOM2 namespace and returns -1 when it is absent
        // or is not a LocationAttribute, so callers must read -1 as an unknown position.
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
    public URL cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone is built with no parent, so it starts detached from this element's tree.
        URLImpl cloned = new URLImpl(qName, null, factory);
        if (!deep) {
            // Shallow: the clone holds the very same attribute map object, not a copy.
            cloned.attribMap = this.attribMap;
        } else {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute next = (Attribute) iter.next();
                // Deep: each attribute is deep-cloned on its own and set on the clone.
                Attribute clonedAttr = (Attribute) next.cloneNode(true);
                cloned.setAttribute(clonedAttr);
            }
        }
        // end attributes
        // begin data
        if (deep && !(this.dataValue instanceof String)) { 
            if (this.dataValue != null) {
                try {
                    cloned.setData(new String(this.dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        } else {
            cloned.setData(this.dataValue);
        }
        return cloned;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // Lets generic Node code clone this element; the object returned is a URL.
        return cloneThis(deep);
    }

    public URL deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // Turns CloneNotSupportedException into a null result, so callers must check for null.
            return null; 
        }
    }

    public URL shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // Follows the same null-on-failure rule as deepClone.
            return null; 
        }
    }
    
    // end clone code

}
