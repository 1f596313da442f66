/*
 * Holds a text-only SDOM2 element with a single string value, extending DataElement. One static
 * model group with just a text particle is built at class load and returned by getModelGroup.
 * ModelGroupValidator checks the element against that group, either throwing ValidationException
 * or reporting to an error handler, and optionally recursing. A location attribute supplies line
 * and column numbers, and cloneThis does the copying for the three public copy methods.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.LITMDESC;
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

public class LITMDESCImpl extends DataElement implements LITMDESC {
    /**
     * Class-wide and assigned only once, by initModelGroup through the static block.
     */
    private static ModelGroup modelGroup = null;
    
    static {
        initModelGroup();
    }
    
    private static void initModelGroup() {
        Factory.getFactory();
        
        // this ModelGroup is for a text-only element
        List particles = new LinkedList(); 
        
        // now add a special text particle
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
                   
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0); 
    
    }
	
    
    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    public String getValue() {             
        // The cast works because setValue and setFromString store only String data.
        return (String)super.getData() ;
    }

    public LITMDESC setValue(String data) {
        super.setData(data) ;        
        return this;
    }
    
	public void setFromString(String data) {
        try {
            // new String fails on null with NullPointerException, and the catch wraps that failure
            // in a DataValidationException for this element.
            setData(new String(data));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
	}

    protected LITMDESCImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }

    public void validate() throws ValidationException {
        // Passing null as the handler means errors come back as the declared ValidationException;
        // false keeps this apart from recursivelyValidate.
        ModelGroupValidator.validateElement(this, null, false);
    }      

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
        int value = -1;
        
        // A missing location attribute, or one that is not a LocationAttribute, leaves the result
        // at -1.
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            value = ((LocationAttribute) attr).getLineNumber();
        }
        
        return value;
    }

    public int getColumnNumber() {
        int value = -1;
        
        Attribute attr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            value = ((LocationAttribute) attr).getColumnNumber();
        }
        
        return value;
    }
    
    public LITMDESC cloneThis(boolean deep) throws CloneNotSupportedException {
        // Built with a null parent, so the copy starts detached from this element's tree.
        LITMDESCImpl clone = new LITMDESCImpl(qName, null, factory) ;
        
        if (deep) {
            Iterator attrIterator = getAttributeIterator();
            while (attrIterator.hasNext()) {
                // Each attribute is cloned deeply before it is set on the copy.
                Attribute attr = (Attribute)((Attribute)attrIterator.next()).cloneNode(true);
                clone.setAttribute(attr);
            }   
        }else{
            // The shallow copy refers to the very same attribute map object as this element.
            clone.attribMap = attribMap;           
        }
        
        if(!deep || (this.dataValue instanceof String)) {
            // Shallow copies keep the data object as is; deep copies do too when it is a String,
            // since a String such as "Service fee" cannot be changed.
            clone.setData(dataValue);             
        }else{
            if (this.dataValue != null) {
                try {
                    // Any other non-null data becomes a new String from toString; if setData
                    // rejects it, DataValidationException is thrown.
                    clone.setData(new String(this.dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this);
                }
            }            
        }
        
        return clone;
    }
    
    /**
     * Copy method.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    
    /**
     * Copy method.
     */
    public LITMDESC deepClone() {
        try {
        return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public LITMDESC shallowClone() {
        try {
        // A failed copy yields null rather than an exception.
        return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }    
}
