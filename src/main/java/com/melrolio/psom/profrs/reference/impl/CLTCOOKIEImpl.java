/*
 * Holds a CLTCOOKIE element whose content is one text value kept in DataElement's data slot. A
 * content model with a single text particle is created once, when the class loads, and handed to
 * ModelGroupValidator by every instance. The validate methods run it with or without an error
 * handler and either for this element only or recursively. setValue and setFromString store the
 * text, and getValue reads it back. The clone methods make a parentless copy that either copies or
 * shares attributes and data.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CLTCOOKIE;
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
 * Java content class for CLTCOOKIE element declaration.
 */
public class CLTCOOKIEImpl extends DataElement
    implements CLTCOOKIE
{
	
    // ModelGroup Definitions
    private static ModelGroup modelGroup = null;
    static
    {
    	// Runs once at class load, so every CLTCOOKIE instance shares the same model group.
    	initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Stack particleStack = new Stack();
        
        List particles;
        
        particles = new LinkedList();
        
        
        // A single text particle permits character data and rules out child elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(
            particles, 
            (byte) 0);
    }
    public ModelGroup getModelGroup()
    {
    	// Returns the shared static object, so a change to it affects all instances.
    	return modelGroup;
    }


    // Element Value Property setters.
    public String getValue()
    {
        // The cast to String relies on the setters in this class storing only Strings.
        return (String) getData();
    }

    public CLTCOOKIE setValue(String value)
    {
        setData(value);
        // Returning this lets setter calls be chained.
        return this;
    }

    public void setFromString(String value)
    {
    	
    	try {
    		// A null value causes new String to throw NullPointerException, and that, or any
    		// setData failure, is rethrown as DataValidationException for this element.
    		setData(new String(value));
    	} catch (Exception err) {
    		throw new DataValidationException(err.toString(),this);
    	}
    }


    // Constructor
    protected CLTCOOKIEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    // Validation methods
    public void validate()
        throws ValidationException
    {
        // false restricts validation to this element; the recursive variants pass true to cover
        // its content too.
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
        // Looks for the location attribute in the fixed namespace; -1 is the answer when it is
        // absent or not a LocationAttribute.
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
    public CLTCOOKIE cloneThis(boolean recurse)
        throws CloneNotSupportedException
    {
    	// Creating the copy with a null parent leaves it outside this element's tree.
    	CLTCOOKIEImpl newObj = new CLTCOOKIEImpl(qName, null, factory);

        if (recurse)
        {
            // attr deep clone
            Iterator i = getAttributeIterator();
            while (i.hasNext())
            {
                Attribute a = (Attribute) i.next();
                // Each attribute is deep-cloned, so later changes to the copy's attributes do not
                // reach the original.
                newObj.setAttribute((Attribute)(a.cloneNode(true))); 
            }
        }
        else
        {
            // A shallow copy points at the same attribute map, so an attribute added or removed on
            // either element appears on both.
            newObj.attribMap = attribMap;
        }

        // data
        if (recurse && !(dataValue instanceof String)) 
        {
            // deep clone
            if (dataValue != null)
            {
            	try {
            		// Only a deep clone of non-null, non-String data comes here; the copy receives
            		// a new String built from toString, and null data on this path leaves the copy
            		// without data. String data, or any data in a shallow clone, is shared by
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

    public CLTCOOKIE deepClone()
    {
        try
        {
            // CloneNotSupportedException is caught and null returned, so callers get null when the
            // copy fails.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

    public CLTCOOKIE shallowClone()
    {
        try
        {
            // Shares attributes and data instead of copying them; null again signals failure.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return null;
    }

}
