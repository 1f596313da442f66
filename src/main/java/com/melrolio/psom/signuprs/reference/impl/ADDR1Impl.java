/*
 * Represents a leaf element whose content is one string, stored as the element's data value on top
 * of the SDOM2 reference DataElement. When the class loads, it builds a content model of a single
 * text particle, and every instance returns that same model for ModelGroupValidator to check.
 * Values come in through setValue or setFromString and go out through getValue. Line and column
 * come from a location attribute in the SDOM2 namespace. cloneThis does all the copying, and
 * cloneNode, deepClone and shallowClone pass their work to it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ADDR1;

public class ADDR1Impl extends com.melrolio.sdom2.reference.DataElement implements ADDR1
{
    // Static Members *********************************************************
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    private static void initModelGroup()
    {
        Factory.getFactory();
        java.util.Stack<Object> objectStack = new java.util.Stack<Object>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles
            = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        // A single text particle means the element holds character data and no child elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    static 
    {
        initModelGroup();
    }

    // Instance Members *******************************************************

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // The cast expects the stored data to be a String, which is what setValue and
        // setFromString store.
        return (String)getData();
    }

    public ADDR1 setValue(String value)
    {
        setData(value);
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // A null value makes the String constructor throw NullPointerException. The catch
            // turns that, and any exception from setData, into a DataValidationException that
            // names this element.
            setData(new String(value));
        }
        catch (Exception e)
        {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    // Constructors ***********************************************************

    protected ADDR1Impl(com.melrolio.sdom2.QName qName,
                         com.melrolio.sdom2.Element xmlNode,
                         com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName,xmlNode,factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        // All four validate methods call the same validator with this element. They differ only in
        // whether an ErrorHandler is passed and in the last flag, which is true for the recursive
        // variants.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber()
    {
        // Returns -1 when there is no location attribute or when it is some other kind of
        // Attribute.
        com.melrolio.sdom2.Attribute locationMarker = getAttribute("location",
                         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if ((locationMarker == null) ||
            !(locationMarker instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((com.melrolio.sdom2.reference.LocationAttribute)locationMarker).getLineNumber();
        }
    }

    public int getColumnNumber()
    {
        // Uses the same lookup as getLineNumber and returns the column, or -1.
        com.melrolio.sdom2.Attribute locationMarker = getAttribute("location",
                         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if ((locationMarker == null) ||
            !(locationMarker instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            return -1;
        }
        else
        {
            return ((com.melrolio.sdom2.reference.LocationAttribute)locationMarker).getColumnNumber();
        }
    }

    // Cloning Methods

    public com.melrolio.psom.signuprs.reference.ADDR1 cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        // The clone keeps this element's qName and factory but gets null for the node argument.
        ADDR1Impl clonedObject = new ADDR1Impl(qName, null, factory);

        if (deep)
        {
            java.util.Iterator attributeIterator = this.getAttributeIterator();
            while(attributeIterator.hasNext())
            {
                clonedObject.setAttribute(
                    (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attributeIterator.next()).
                                                        cloneNode(true));
            }
        }
        else
        {
            // In a shallow copy, both elements refer to the same attribute map object.
            clonedObject.attribMap = this.attribMap;
        }

        // A deep copy of non-String data rebuilds it as a String from toString; for example, an
        // Integer 42 becomes "42". When the copy is deep and the data is null, setData is never
        // called.
        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null)
            {
                try
                {
                    clonedObject.setData(new String(this.dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // Reached for shallow copies and for String data, which is immutable and can be shared
            // by reference.
            clonedObject.setData(this.dataValue);
        }

        return clonedObject;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public com.melrolio.psom.signuprs.reference.ADDR1 deepClone()
    {
        // Returns null instead of passing CloneNotSupportedException on, so callers must check for
        // null.
        try
        {
            return this.cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            return null;
        }
    }

    public com.melrolio.psom.signuprs.reference.ADDR1 shallowClone()
    {
        try
        {
            return this.cloneThis(false);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            return null;
        }
    }

}
