/*
 * Holds a CITY element whose content is a single text value kept in DataElement's data slot. A
 * content model with one text particle is built once, when the class loads, and every instance
 * returns that same object to ModelGroupValidator. The four validate methods call
 * ModelGroupValidator with or without an error handler, and with recursion on or off. Values go in
 * through setValue or setFromString and come out through getValue. The clone methods build a
 * detached copy whose attributes and data are either copied or shared.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CITY;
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
 * Java content class for CITY element declaration.
 */
public class CITYImpl extends DataElement
    implements CITY
{
	
    // ModelGroup Definitions
    private static ModelGroup modelGroup = null;
    static
    {
    	// Runs once when the class is loaded, so every CITY instance shares the one model group
    	// built here.
    	initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack particleStack = new Stack();
        
        List particles;
        
        particles = new LinkedList();
        
        
        // The only particle is a text particle, so the content model allows character data and no
        // child elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);
    }
    public ModelGroup getModelGroup()
    {
    	// Returns the shared static group, not a copy, so a change to it would reach every
    	// instance.
    	return modelGroup;
    }


    // Element Value Property setters.
    public String getValue()
    {
        // Casts the stored data back to String; setValue and setFromString only ever store
        // Strings.
        return (String) getData();
    }

    public CITY setValue(String value)
    {
        setData(value);
        // Returns this so that setter calls can be chained.
        return this;
    }

    public void setFromString(String value)
    {
    	
    	try {
    		// new String(value) throws NullPointerException when value is null, and that failure,
    		// like any exception from setData, is rethrown as DataValidationException naming this
    		// element.
    		setData(new String(value));
    	} catch (Exception err) {
    		throw new DataValidationException(err.toString(),this);
    	}
    }


    // Constructor
    protected CITYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    // Validation methods
    public void validate()
        throws ValidationException
    {
        // No handler and false means only this element is checked; the variants passing true also
        // descend into its content.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    public int getLineNumber()
    {
        // Looks up the location attribute in the fixed namespace; -1 is returned when it is absent
        // or is not a LocationAttribute.
        Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getLineNumber();
        return -1;
    }
    
    public int getColumnNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
            return ((LocationAttribute) attr).getColumnNumber();
        return -1;
    }

    // Primary Clone methods
    public CITY cloneThis(boolean recurse)
        throws CloneNotSupportedException
    {
    	// The copy gets a null parent, so it is detached from this element's tree whichever way
    	// recurse is set.
    	CITYImpl newObj = new CITYImpl(qName, null, factory);

        if (recurse)
        {
            // attr deep clone
            Iterator i = getAttributeIterator();
            while (i.hasNext())
            {
                Attribute a = (Attribute) i.next();
                // Each attribute is cloned in depth, so the copy's attributes can be changed
                // without touching the original's.
                newObj.setAttribute((Attribute)(a.cloneNode(true))); 
            }
        }
        else
        {
            // A shallow copy shares the same attribute map object, so adding or removing an
            // attribute on either element shows on both.
            newObj.attribMap = attribMap;
        }

        // data
        if (recurse && !(dataValue instanceof String)) 
        {
            // deep clone
            if (dataValue != null)
            {
            	try {
            		// Reached only for a deep clone of non-null data that is not a String: the
            		// copy stores that value's toString text as a new String, and a null value on
            		// this path leaves the copy's data unset. A String value, or any value in a
            		// shallow clone, is stored as the same reference.
            		newObj.setData(new String(dataValue.toString()));
            	} catch (Exception err) {
            		throw new DataValidationException(err.toString(),this);
            	}
            }
        }
        else
        {
            // shallow clone, or type is known to be immutable.
            newObj.setData(dataValue);
        }

        return newObj;
    }
    
    public Node cloneNode(boolean recurse)
        throws CloneNotSupportedException
    {
        return cloneThis(recurse);
    }

    public CITY deepClone()
    {
        try
        {
            // CloneNotSupportedException from cloneThis is swallowed, and the method falls through
            // to return null, so a null result means the copy failed.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

    public CITY shallowClone()
    {
        try
        {
            // Same as deepClone but with shared attributes and data; null is again the failure
            // result.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

}
