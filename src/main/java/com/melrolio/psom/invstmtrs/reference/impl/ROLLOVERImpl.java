/*
 * Represents one numeric element carrying a single text value, kept as a Double and typed by
 * AMOUNTTYPE_DataType. Its content model, a single text particle, is built once in a static block
 * and shared by every instance; the validate methods pass this element to ModelGroupValidator.
 * setValue and setFromString store a Double, and setFromString converts parse errors into
 * DataValidationException. getValue returns NaN when nothing is stored. cloneThis implements every
 * clone path, choosing per flag between copying attributes and data afresh or sharing them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ROLLOVER;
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
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ROLLOVERImpl extends DataElement implements ROLLOVER
{
	public DataType getDataType() {
		return AMOUNTTYPE_DataType.getInstance();
	}

	// --- Model Group init methods ---
	
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		QName qName = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
		Object mgParticle = null;
		Stack particleListStack = new Stack();
		List particleList = new LinkedList();
	
		// Create anonymous simple type particle
		particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
		particleList.add(particle);
		
        // With only the text particle in the list, the group has no element particles; it is
        // created with byte 0.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}
	
	/**
	 * One static group is returned for every instance, so mutating it affects them all.
	 */
	public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
	/**
	 * Static initialization runs top to bottom, so this null is assigned before initModelGroup
	 * runs. Moving the static block above this declaration would leave the field null.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
	// --- Data Accessors ---
	
	public double getValue()
	{
		Object objectValue = getData();
		// Returns NaN when no data is held. The cast expects the Double that setValue and
		// setFromString store.
		return objectValue == null ? Double.NaN : ((Double)objectValue).doubleValue();
	}
	
	public ROLLOVER setValue(double value)
	{
		// Returns this, so for example setValue(500.0) can be followed directly by another call on
		// the same element.
		setData(new Double(value));
		return this;
	}
	
    public void setFromString(String value) {
        try {
            // Text is parsed as a Double, so "500" is stored as 500.0. Text that does not parse,
            // or null, raises an exception that is rethrown as a DataValidationException naming
            // this element.
            setData(new Double(value));
        }
        catch(Exception ex) {
            throw new DataValidationException(ex.toString(),this);
        }
    }
	
	// --- Constructors ---
    
	protected ROLLOVERImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

    // --- Validation ---

    public void validate() throws ValidationException
    {
        // Uses no handler and the false flag. recursivelyValidate passes true, and the handler
        // overloads pass the caller's handler.
        ModelGroupValidator.validateElement(this,null,false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this,null,true);
    }

    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this,handler,false);
    }

    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this,handler,true);
    }

    public int getLineNumber() {
        // Returns the line from the SDOM2 "location" attribute, or -1 when that attribute is
        // missing or is not a LocationAttribute.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getLineNumber();    
        }
        return -1;
    }
        
    public int getColumnNumber() {
        // Mirrors getLineNumber for the column, with the same -1 fallback.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getColumnNumber();    
        }
        return -1;
    }
    
    public ROLLOVER cloneThis(boolean isDeep) throws CloneNotSupportedException{
        // Copy made with the same qName and factory and a null parent.
        ROLLOVERImpl cloneElement = new ROLLOVERImpl(qName,null,factory);
        	
        if (isDeep) {
            Iterator iterator = getAttributeIterator();
            while(iterator.hasNext()) {
               Attribute a = (Attribute)iterator.next();
               cloneElement.setAttribute((Attribute)a.cloneNode(true));    
            } 
        } else {
            // Shallow cloning shares one attribute map object between the original and the copy,
            // so attribute changes on one appear on the other.
            cloneElement.attribMap = this.attribMap;
        }
                    
        // For deep copies of non-String data, the value is parsed again from toString, so 1000.0
        // yields "1000.0" and then a new Double 1000.0. Null data is skipped. In shallow mode, or
        // for String data, the same reference goes to setData.
        if (isDeep && !(dataValue instanceof String)) {
            if (dataValue != null) {        
                try {
                    cloneElement.setData(new Double(dataValue.toString()));
                }
                catch(Exception ex) {
                    throw new DataValidationException(ex.toString(),this);
                }  
            }
        } else {
            cloneElement.setData(dataValue);
        }               
        return cloneElement;
    }
	
    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException{
        return cloneThis(isDeep);
    }
    
    public ROLLOVER deepClone() {
        try {
        	// Converts CloneNotSupportedException into a null return.
        	ROLLOVER cloneElement = cloneThis(true);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
    public ROLLOVER shallowClone() {
        try {
        	// Null is returned on the same exception, and a successful copy shares attribute state
        	// with this element.
        	ROLLOVER cloneElement = cloneThis(false);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
 }
