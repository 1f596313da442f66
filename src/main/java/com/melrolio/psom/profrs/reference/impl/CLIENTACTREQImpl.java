/*
 * Holds a CLIENTACTREQ element whose content is one text value kept in DataElement's data slot.
 * When the class loads, it builds one static content model with a single text particle, and every
 * instance hands that model to ModelGroupValidator. Validation runs with or without an error
 * handler, and either on this element alone or recursively. Text is stored by setValue or
 * setFromString and read back by getValue. The clone methods create a parentless copy that either
 * duplicates or shares the attributes and data.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CLIENTACTREQ;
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
 * Java content class for CLIENTACTREQ element declaration.
 */
public class CLIENTACTREQImpl extends DataElement
    implements CLIENTACTREQ
{
	
    // ModelGroup Definitions
    private static ModelGroup modelGroup = null;
    static
    {
    	// The static block runs once per class load, so all CLIENTACTREQ instances use the same
    	// model group.
    	initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack particleStack = new Stack();
        
        List particles;
        
        particles = new LinkedList();
        
        
        // A single text particle lets the element hold character data but no child elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);
    }
    public ModelGroup getModelGroup()
    {
    	// Hands out the shared static object itself; altering it would affect every instance.
    	return modelGroup;
    }


    // Element Value Property setters.
    public String getValue()
    {
        // The data is cast to String, which holds because both setters here store Strings.
        return (String) getData();
    }

    public CLIENTACTREQ setValue(String value)
    {
        setData(value);
        // Returning this allows chained setter calls.
        return this;
    }

    public void setFromString(String value)
    {
    	
    	try {
    		// A null value makes new String throw NullPointerException, and that error, like any
    		// failure inside setData, is wrapped in DataValidationException tied to this element.
    		setData(new String(value));
    	} catch (Exception err) {
    		throw new DataValidationException(err.toString(),this);
    	}
    }


    // Constructor
    protected CLIENTACTREQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    // Validation methods
    public void validate()
        throws ValidationException
    {
        // Passing false checks this element only, while the recursive variants pass true to go
        // into its content as well.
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
        // Reads the location attribute from the fixed namespace and gives -1 when it is missing or
        // of another attribute type.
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
    public CLIENTACTREQ cloneThis(boolean recurse)
        throws CloneNotSupportedException
    {
    	// Built with a null parent, so the clone never belongs to this element's tree.
    	CLIENTACTREQImpl newObj = new CLIENTACTREQImpl(qName, null, factory);

        if (recurse)
        {
            // attr deep clone
            Iterator i = getAttributeIterator();
            while (i.hasNext())
            {
                Attribute a = (Attribute) i.next();
                // Every attribute is deep-cloned, so changes to the copy's attributes leave the
                // original's unchanged.
                newObj.setAttribute((Attribute)(a.cloneNode(true))); 
            }
        }
        else
        {
            // The shallow copy reuses the same attribute map object, so an attribute change made
            // through either element appears on both.
            newObj.attribMap = attribMap;
        }

        // data
        if (recurse && !(dataValue instanceof String)) 
        {
            // deep clone
            if (dataValue != null)
            {
            	try {
            		// This path runs only for a deep clone whose non-null data is not a String,
            		// storing its toString text as a fresh String; null data here leaves the copy
            		// without data. A String value, or any data in a shallow clone, is shared by
            		// reference.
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

    public CLIENTACTREQ deepClone()
    {
        try
        {
            // If cloneThis throws CloneNotSupportedException, it is caught and null is returned,
            // so null signals a failed copy.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

    public CLIENTACTREQ shallowClone()
    {
        try
        {
            // Works like deepClone but shares attributes and data; a failure again yields null.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

}
