package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.LITMDESC;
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
 * This class implements a specialized version of DataElement
 */
public class LITMDESCImpl extends DataElement implements LITMDESC {
    //the static model group that describes the content of this element
    private static ModelGroup modelGroup = null;

    static {
        //initialize the model group
        initModelGroup();         
    }
	
    /**
     * Runs once from the static initializer, and the resulting group is shared by every instance.
     * A single text particle makes the content text only. Factory.getFactory() is invoked only for
     * its side effects.
     */
    private static void initModelGroup() {
        //create the model group representing the text of this element
        Factory.getFactory();
        Stack parentsStack = new Stack(); 
        List particles = new LinkedList();
        
        //create model groups  
        
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        particles.add(particle);       
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }
        
    /**
     * get the model group
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
   
    /**
     *  Returns the text of this element
     */
    public String getValue() {
        // A ClassCastException follows if the data was set to something other than a String.
        return (String) getData();
    }

    /**
     *  Sets the text of this element
     */
    public LITMDESC setValue(String value) {
        setData(value);
        return this;
    }

    /**
     * Sets the text of this element from the string value. 
     * This implementation tries to create the data by calling a 
     * constructor that takes a String argument
     * Throws DataValidationException if this object could not be created from the string value
     */
    public void setFromString(String value) {
        try {
            // A null value makes the String constructor throw NullPointerException, which is
            // reported as a DataValidationException.
            setData(new String(value));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    protected LITMDESCImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }     

    public void validate() throws ValidationException {         
        // The boolean decides whether children are validated too. The forms that take a handler
        // declare no ValidationException.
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
    	// The position is taken from a location attribute in the SDOM2 namespace. Without such a
    	// LocationAttribute, -1 is returned.
    	Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    	if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getLineNumber(); 
    	}
    	
        return -1;
    }
    
    public int getColumnNumber() {
    	Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    	if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute)attribute).getColumnNumber();
    	}
            
        return -1;
    }

    /**
     * The clone is detached, with no parent. A shallow clone shares both the attribute map and the
     * data reference, so attribute changes through either are seen by both. A deep clone turns
     * non-String data into a new String via toString(). When the data is null, a deep clone leaves
     * it unset.
     */
    public LITMDESC cloneThis(boolean deep) throws CloneNotSupportedException { 
        LITMDESCImpl clone = new LITMDESCImpl(qName, null, factory);
                
        if (deep) {
            for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
                Attribute attribute = (Attribute) i.next();
                clone.setAttribute((Attribute) attribute.cloneNode(true));
            }
	} else {
	    // for shallow, share the attribute map instead of cloning
	    // the entries
	    clone.attribMap = attribMap;
	}
        
        // clone the data        
        if (!deep || dataValue instanceof String) {
            // immutable object, reuse the same reference
	    clone.setData(dataValue);
        }  else {
            if (dataValue != null) {
                try {
                    clone.setData(new String(dataValue.toString()));
                } catch (Exception e) {
                    throw new DataValidationException(e.toString(), this); 
                }
            }
        }
        
        return clone;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of propagating a clone failure, so the result must be checked.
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
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
} // end of class LITMDESCImpl
