/*
 * Wraps one numeric element whose text content is held as a Double and typed by RATETYPE_DataType.
 * When the class loads, a static block builds one model group made of a single text particle, and
 * the validate methods send this element to ModelGroupValidator. setValue stores a double
 * directly, and setFromString parses text, reporting bad input as a DataValidationException.
 * getValue returns NaN when nothing is stored. cloneThis does the copying for cloneNode, deepClone
 * and shallowClone, with a flag that chooses between fresh copies and shared state.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBPCT;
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

public class ROLLOVERCONTRIBPCTImpl extends DataElement implements ROLLOVERCONTRIBPCT
{
	public DataType getDataType() {
		return RATETYPE_DataType.getInstance();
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
		
        // The list contains just the text particle, so the group describes text content with no
        // element particles; the trailing byte is 0.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}
	
	/**
	 * The group is class-wide, so one object serves every instance.
	 */
	public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
	/**
	 * The field must stay above the static block: field initializers and static blocks run in
	 * textual order, so putting this null after the block would erase the built group.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
	// --- Data Accessors ---
	
	public double getValue()
	{
		Object objectValue = getData();
		// Missing data gives NaN. The cast relies on the stored object being a Double, as both
		// setters ensure.
		return objectValue == null ? Double.NaN : ((Double)objectValue).doubleValue();
	}
	
	public ROLLOVERCONTRIBPCT setValue(double value)
	{
		// Returns this for chaining, so setValue(0.25).getValue() yields 0.25.
		setData(new Double(value));
		return this;
	}
	
    public void setFromString(String value) {
        try {
            // Uses Double's parsing, so "1e-2" gives 0.01 and surrounding spaces are ignored.
            // Malformed text or null throws, and the exception is rewrapped with its message and
            // this element.
            setData(new Double(value));
        }
        catch(Exception ex) {
            throw new DataValidationException(ex.toString(),this);
        }
    }
	
	// --- Constructors ---
    
	protected ROLLOVERCONTRIBPCTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

    // --- Validation ---

    public void validate() throws ValidationException
    {
        // Passes a null handler and the flag false. The recursive variants pass true, and the
        // ErrorHandler overloads pass the supplied handler.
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
        // Looks up the "location" attribute in the SDOM2 namespace and returns -1 unless it is
        // present and is a LocationAttribute.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getLineNumber();    
        }
        return -1;
    }
        
    public int getColumnNumber() {
        // Same lookup as above, returning the column instead and -1 in the same cases.
        Attribute locationAttr = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));          
        if (locationAttr != null && locationAttr instanceof LocationAttribute) {
            LocationAttribute locAttr = (LocationAttribute)locationAttr;
            return locAttr.getColumnNumber();    
        }
        return -1;
    }
    
    public ROLLOVERCONTRIBPCT cloneThis(boolean isDeep) throws CloneNotSupportedException{
        // A new element with this qName and factory but no parent, so the copy is not attached to
        // any tree.
        ROLLOVERCONTRIBPCTImpl cloneElement = new ROLLOVERCONTRIBPCTImpl(qName,null,factory);
        	
        if (isDeep) {
            Iterator iterator = getAttributeIterator();
            while(iterator.hasNext()) {
               Attribute a = (Attribute)iterator.next();
               cloneElement.setAttribute((Attribute)a.cloneNode(true));    
            } 
        } else {
            // In shallow mode both elements point at one attribute map, so edits to the attributes
            // of either element affect the other.
            cloneElement.attribMap = this.attribMap;
        }
                    
        // Deep mode rebuilds non-String data from its string form, so 0.075 is written out as
        // "0.075" and parsed into a separate Double. Null data is left unset on the copy, and in
        // shallow mode or with String data the same object is shared.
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
    
    public ROLLOVERCONTRIBPCT deepClone() {
        try {
        	// Returns null if cloneThis throws CloneNotSupportedException.
        	ROLLOVERCONTRIBPCT cloneElement = cloneThis(true);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
    public ROLLOVERCONTRIBPCT shallowClone() {
        try {
        	// Also returns null on that exception. The shallow result keeps a shared attribute
        	// map.
        	ROLLOVERCONTRIBPCT cloneElement = cloneThis(false);
        	return cloneElement;
        } catch(CloneNotSupportedException ex) {
            return null;    
        }
    }
    
 }
