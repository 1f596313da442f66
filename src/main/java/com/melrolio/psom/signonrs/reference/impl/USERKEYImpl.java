/*
 * Implements a leaf element that keeps one String in the base DataElement's data slot, written by
 * setValue or setFromString and read by getValue. Its content model, a single text particle, is
 * built once by the static initializer and shared by every instance. Validation is handed to
 * ModelGroupValidator, the source position comes from a location attribute, and the clone methods
 * build a parentless copy whose attributes and data are shared or copied according to the deep
 * flag.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.USERKEY;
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

public class USERKEYImpl extends DataElement implements USERKEY {
    
    /**
     * Set only by initModelGroup, which runs once when the class loads, so every instance returns
     * the same object.
     */
    private static ModelGroup modelGroup = null;
    
    static {
    
        initModelGroup();
    
    }
    
    private static void initModelGroup() {
    
        Factory factory = Factory.getFactory();
    
        Object model = null;
    
        Object group = null;
    
        Object currentItem = null;
    
        Stack groupTree = new Stack();
    
        List particles = new LinkedList();
    
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    
        // The list passed here holds just the text particle added above.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    
    }
    
    public ModelGroup getModelGroup() {
    
        return modelGroup;
    
    }
    
    
    public String getValue() {
        
        // Throws ClassCastException if the stored data is not a String.
        return (String) this.getData();
        
    }
    
    
    
    public USERKEY setValue(String value) {
        
        // Unlike setFromString, a null value goes straight to setData, with no copy and no
        // wrapping of failures.
        this.setData( value );
        
        return this;
        
    }
    
    
    
    public void setFromString(String value) {
        
        try {
            
            // Copying makes a null value fail with NullPointerException, and any failure from
            // setData is rethrown as a DataValidationException that names this element.
            this.setData(new String(value));
            
        }
        
        catch (Exception e) {
            
            throw new DataValidationException(e.toString(), this);
            
        }
        
    }
    
    
    
    protected USERKEYImpl(QName qName,
                      Element parent,
                      com.melrolio.sdom2.reference.Factory factory) {
    
        super(qName, parent, factory);
    
    }
    
    
    
    
    public void validate() throws ValidationException {
    
        // A null handler with a false flag checks only this element. The recursive variants pass
        // true, and the handler variants pass the caller's ErrorHandler and declare no checked
        // exception.
        ModelGroupValidator.validateElement(this, null, false);
    
    }
    
    
    
    
    
    
    public void recursivelyValidate() throws ValidationException {
    
        ModelGroupValidator.validateElement(this, null, true);
    
    }
    
    
    
    public void validate(ErrorHandler errorHandler) {
    
        ModelGroupValidator.validateElement(this, errorHandler, false);
    
    }
    
    
    public void recursivelyValidate(ErrorHandler errorHandler) {
    
        ModelGroupValidator.validateElement(
                this,
                    errorHandler,
                    true);
    
    }
    
    
    public int getLineNumber() {
    
        // The position is stored as an attribute named location in the SDOM2 namespace. The method
        // returns -1 when that attribute is absent or is another kind of Attribute.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
        if ((a != null) && (a instanceof LocationAttribute)) {
    
            return ((LocationAttribute) a).getLineNumber();
    
        }
    
        return -1;
    
    }
    
    
    public int getColumnNumber() {
    
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
        if ((a != null) && (a instanceof LocationAttribute)) {
    
            return ((LocationAttribute) a).getColumnNumber();
    
        }
    
        return -1;
    
    }
    
    
    
    public USERKEY cloneThis(boolean deep)
    
        throws CloneNotSupportedException {
    
        // The clone keeps this element's qualified name and factory but has no parent.
        USERKEYImpl clone = new USERKEYImpl(this.qName, null, this.factory );
    
        if (deep) {
    
            Iterator iter = this.getAttributeIterator();
    
            while (iter.hasNext()) {
    
                clone.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
    
            }
    
        } else {
    
            // A shallow clone refers to this element's attribute map object instead of copying it.
            clone.attribMap = this.attribMap;
    
        }
    
    
    
    // A String value, and any value on a shallow clone, is handed to the clone as the same object.
    if ((!deep) || (this.dataValue instanceof String)) {
        
        clone.setData(this.dataValue);
        
    } else if (this.dataValue != null) {
        
        // On a deep clone, a non-null value that is not a String is rebuilt from its toString
        // text. A null value skips setData, so the clone keeps whatever data its constructor left.
        try {
            
            clone.setData(new String(this.dataValue.toString()));
            
        }
        
        catch (Exception e) {
            
            throw new DataValidationException(e.toString(), this);
            
        }
        
    }
    
        return clone;
    
    }
    
    
    
    public Node cloneNode(boolean deep)
    
        throws CloneNotSupportedException {
    
        return cloneThis(deep);
    
    }
    
    
    
    public USERKEY deepClone() {
    
        try {
    
            return cloneThis(true);
    
        } catch (CloneNotSupportedException e) {
    
            // CloneNotSupportedException is swallowed here, so callers get null instead of an
            // exception.
            return null;
    
        }
    
    }
    
    
    public USERKEY shallowClone() {
    
        try {
    
            return cloneThis(false);
    
        } catch (CloneNotSupportedException e) {
    
            return null;
    
        }
    
    }
    
    
    
}
