/*
 * Holds one numeric element whose only content is a text value, stored as a Double and typed by
 * AMOUNTTYPE_DataType. A model group with a single text particle is built once when the class
 * loads, is shared by every instance, and the four validate methods pass this element to
 * ModelGroupValidator. Values come in through setValue, or through setFromString, which parses
 * text and turns any parse failure into a DataValidationException. getValue reads the value back
 * and returns NaN when none is set. cloneThis backs all three clone entry points, either copying
 * attributes and data afresh or sharing them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBAMT;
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

public class ROLLOVERCONTRIBAMTImpl extends DataElement implements ROLLOVERCONTRIBAMT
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
		
        // The particle list holds only the text particle, so this content model has no element
        // particles; the trailing byte is 0.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}
	
	/**
	 * Returns the static group, so every instance of this class sees the same object, and a change
	 * to it reaches all of them.
	 */
	public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
	/**
	 * This initializer runs before the static block below because it comes first in the text. If
	 * the block were moved above this line, this null would overwrite the group that
	 * initModelGroup built.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
	// --- Data Accessors ---
	
	public double getValue()
	{
		Object objectValue = getData();
		// An absent value reads as NaN rather than 0. The cast assumes the stored object is a
		// Double, which is what both setters store.
		return objectValue == null ? Double.NaN : ((Double)objectValue).doubleValue();
	}
	
	public ROLLOVERCONTRIBAMT setValue(double value)
	{
		// Returns this so that calls can be chained, for example
		// element.setValue(1250.0).getValue() yields 1250.0.
		setData(new Double(value));
		return this;
	}
	
    public void setFromString(String value) {
        try {
            // Parsing follows Double's string rules: " 250.75 " is trimmed and stored as 250.75,
            // while "abc" or null throws. Any such exception is rethrown as a
            // DataValidationException that carries its text and this element.
            setData(new Double(value));
        }
        catch(Exception ex) {
            throw new DataValidationException(ex.toString(),this);
        }
    }
	
	// --- Constructors ---
    
	protected ROLLOVERCONTRIBAMTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

    // --- Validation ---

    public void validate() throws ValidationException
    {
        // Passes no handler and false; recursivelyValidate differs only by passing true, and the
        // handler overloads forward the caller's handler instead of null.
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
        // Reads the "location" attribute in the SDOM2 namespace. It returns -1 when that attribute
        // is absent or is not a LocationAttribute.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getLineNumber();    
        }
        return -1;
    }
        
    public int getColumnNumber() {
        // Uses the same lookup as getLineNumber, including -1 when there is no usable location
        // attribute.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getColumnNumber();    
        }
        return -1;
    }
    
    public ROLLOVERCONTRIBAMT cloneThis(boolean isDeep) throws CloneNotSupportedException{
        // The clone starts detached, with the same qName and factory but a null parent.
        ROLLOVERCONTRIBAMTImpl cloneElement = new ROLLOVERCONTRIBAMTImpl(qName,null,factory);
        	
        if (isDeep) {
            Iterator iterator = getAttributeIterator();
            while(iterator.hasNext()) {
               Attribute a = (Attribute)iterator.next();
               cloneElement.setAttribute((Attribute)a.cloneNode(true));    
            } 
        } else {
            // A shallow clone shares the attribute map object itself, so adding or removing an
            // attribute on either element shows up on both.
            cloneElement.attribMap = this.attribMap;
        }
                    
        // A deep copy of non-String data goes through its text: Double 12.5 becomes "12.5" and
        // then a new Double 12.5. Null data leaves the clone unset. A shallow copy, or String
        // data, hands the same reference to setData.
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
    
    public ROLLOVERCONTRIBAMT deepClone() {
        // A CloneNotSupportedException from cloneThis is swallowed, so callers get null instead of
        // an exception.
        try {
        	ROLLOVERCONTRIBAMT cloneElement = cloneThis(true);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
    public ROLLOVERCONTRIBAMT shallowClone() {
        // As in deepClone, failure yields null, and the result shares this element's attribute
        // map.
        try {
        	ROLLOVERCONTRIBAMT cloneElement = cloneThis(false);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
 }
