/*
 * Holds a CLOSINGAVAIL element whose content is a single text value stored in DataElement's data
 * slot. When the class is loaded, one static content model with a text particle is created and
 * shared by every instance for ModelGroupValidator. The validate methods call the validator with
 * or without an error handler and with or without recursion. setValue and setFromString store
 * text, and getValue returns it. The clone methods produce a copy with no parent that either
 * duplicates or shares the original's attributes and data.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CLOSINGAVAIL;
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
 * Java content class for CLOSINGAVAIL element declaration.
 */
public class CLOSINGAVAILImpl extends DataElement
    implements CLOSINGAVAIL
{
	
    // ModelGroup Definitions
    private static ModelGroup modelGroup = null;
    static
    {
    	// Executes a single time at class load, so one model group serves all CLOSINGAVAIL
    	// instances.
    	initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack particleStack = new Stack();
        
        List particles;
        
        particles = new LinkedList();
        
        
        // With one text particle and nothing else, the element may contain character data but no
        // children.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);
    }
    public ModelGroup getModelGroup()
    {
    	// The static group itself is returned, so any change to it would be seen by every
    	// instance.
    	return modelGroup;
    }


    // Element Value Property setters.
    public String getValue()
    {
        // Casts stored data to String; the setters in this class store nothing else.
        return (String) getData();
    }

    public CLOSINGAVAIL setValue(String value)
    {
        setData(value);
        // Returns this for chaining.
        return this;
    }

    public void setFromString(String value)
    {
    	
    	try {
    		// new String on a null value throws NullPointerException; it and any exception from
    		// setData become a DataValidationException carrying this element.
    		setData(new String(value));
    	} catch (Exception err) {
    		throw new DataValidationException(err.toString(),this);
    	}
    }


    // Constructor
    protected CLOSINGAVAILImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    // Validation methods
    public void validate()
        throws ValidationException
    {
        // The false flag keeps the check to this element; the recursive methods pass true to
        // include its content.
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
        // Fetches the location attribute in the fixed namespace, returning -1 when it is not there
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
    public CLOSINGAVAIL cloneThis(boolean recurse)
        throws CloneNotSupportedException
    {
    	// A null parent keeps the clone out of the original's tree in both deep and shallow mode.
    	CLOSINGAVAILImpl newObj = new CLOSINGAVAILImpl(qName, null, factory);

        if (recurse)
        {
            // attr deep clone
            Iterator i = getAttributeIterator();
            while (i.hasNext())
            {
                Attribute a = (Attribute) i.next();
                // Attributes are deep-cloned one at a time, so the copy's attributes are
                // independent.
                newObj.setAttribute((Attribute)(a.cloneNode(true))); 
            }
        }
        else
        {
            // Shallow mode shares the very same attribute map, so attribute edits on either
            // element affect both.
            newObj.attribMap = attribMap;
        }

        // data
        if (recurse && !(dataValue instanceof String)) 
        {
            // deep clone
            if (dataValue != null)
            {
            	try {
            		// Taken only for a deep clone of non-null, non-String data, which is copied as
            		// a new String of its toString text; null data on this path is not set on the
            		// copy. String data, or any data in a shallow clone, is shared by reference.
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

    public CLOSINGAVAIL deepClone()
    {
        try
        {
            // A CloneNotSupportedException from cloneThis is swallowed and null is returned, so
            // null marks a failed copy.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

    public CLOSINGAVAIL shallowClone()
    {
        try
        {
            // Like deepClone but with shared attributes and data; failure also returns null.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

}
