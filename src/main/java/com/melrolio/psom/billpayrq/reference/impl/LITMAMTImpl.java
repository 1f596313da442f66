package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.LITMAMT;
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
public class LITMAMTImpl extends DataElement implements LITMAMT {
    //the static model group that describes the content of this element
    private static ModelGroup modelGroup = null;

    static {
        //initialize the model group
        initModelGroup();         
    }
	
    /**
     * Runs once from the static initializer, so all instances share this group. Its single text
     * particle limits the content to text. The value returned by Factory.getFactory() is
     * discarded; only the call's side effects matter.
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
        // Throws ClassCastException when the data held is not a String.
        return (String) getData();
    }

    /**
     *  Sets the text of this element
     */
    public LITMAMT setValue(String value) {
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
            // For a null value the String constructor throws NullPointerException, which is
            // rethrown as a DataValidationException.
            setData(new String(value));
        } catch (Exception e) {
            throw new DataValidationException(e.toString(), this);
        }
    }
    
    protected LITMAMTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);
    }     

    public void validate() throws ValidationException {         
        // The last argument selects recursive validation of children. The handler-taking forms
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
    	// The position is read from a location attribute in the SDOM2 namespace. -1 is returned
    	// when that attribute is missing or is not a LocationAttribute.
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
     * The clone is created without a parent. A shallow clone shares the attribute map with the
     * original, so attribute edits through either are visible in both, and its data reference is
     * shared as well. A deep clone copies non-String data into a new String taken from toString().
     * Null data on a deep clone stays unset.
     */
    public LITMAMT cloneThis(boolean deep) throws CloneNotSupportedException { 
        LITMAMTImpl clone = new LITMAMTImpl(qName, null, factory);
                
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
     * Returns null rather than throwing when cloning fails, so callers must handle a null result.
     */
    public LITMAMT deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public LITMAMT shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
} // end of class LITMAMTImpl
