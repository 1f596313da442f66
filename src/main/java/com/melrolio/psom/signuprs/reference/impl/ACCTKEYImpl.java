/*
 * Holds a text-only data element whose value is stored as a String. A static block builds the
 * content model once per class load: a single text particle. Every instance returns that shared
 * model from getModelGroup, and the validator checks against it. Values go in through setValue or
 * setFromString and come back by casting getData to String. cloneThis builds a fresh instance with
 * no source node and either copies or shares attributes and data, depending on the deep flag.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTKEY;

public class ACCTKEYImpl extends com.melrolio.sdom2.reference.DataElement implements ACCTKEY
{
    // Static Members *********************************************************
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    private static void initModelGroup()
    {
        Factory.getFactory();
        java.util.Stack<Object> objectStack = new java.util.Stack<Object>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles
            = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        // The only particle is a text particle, so the content is character data with no child
        // elements.
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    /**
     * Runs once when the class is initialised, so modelGroup is set before any instance can return
     * it.
     */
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
        // Throws ClassCastException if the stored data is not a String, for example after a
        // shallow clone of non-String data.
        return (String)getData();
    }

    public ACCTKEY setValue(String value)
    {
        setData(value);
        // Returns this so calls can be chained.
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // A null value makes new String throw NullPointerException. That exception, and any
            // failure from setData, is rethrown as DataValidationException against this element.
            setData(new String(value));
        }
        catch (Exception e)
        {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    // Constructors ***********************************************************

    protected ACCTKEYImpl(com.melrolio.sdom2.QName qName,
                         com.melrolio.sdom2.Element xmlNode,
                         com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName,xmlNode,factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        // The four validate overloads differ only in the handler passed (null here) and the
        // recursion flag (false checks this element alone).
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
        // The position comes from a "location" attribute in the library's own namespace, and it
        // exists only if a LocationAttribute was attached.
        com.melrolio.sdom2.Attribute locationMarker = getAttribute("location",
                         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if ((locationMarker == null) ||
            !(locationMarker instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            // -1 means no position is known: the attribute is missing or is some other kind of
            // Attribute.
            return -1;
        }
        else
        {
            return ((com.melrolio.sdom2.reference.LocationAttribute)locationMarker).getLineNumber();
        }
    }

    public int getColumnNumber()
    {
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

    public com.melrolio.psom.signuprs.reference.ACCTKEY cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        // The copy has no source node but shares qName and factory with the original.
        ACCTKEYImpl clonedObject = new ACCTKEYImpl(qName, null, factory);

        if (deep)
        {
            java.util.Iterator attributeIterator = this.getAttributeIterator();
            while(attributeIterator.hasNext())
            {
                // Deep: each attribute is cloned deeply, so later edits to the copy's attributes
                // do not reach the original.
                clonedObject.setAttribute(
                    (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attributeIterator.next()).
                                                        cloneNode(true));
            }
        }
        else
        {
            // Shallow: both elements share one attribute map, so an attribute change on either
            // shows on both.
            clonedObject.attribMap = this.attribMap;
        }

        // A deep clone of non-String data stores its toString text as a new String; for example,
        // an Integer 42 becomes "42". String data, and every shallow clone, reuse the same value
        // object.
        if (deep && !(this.dataValue instanceof String))
        {
            // In a deep clone, null data is skipped, so the copy's data is never set.
            if (this.dataValue != null)
            {
                try
                {
                    clonedObject.setData(new String(this.dataValue.toString()));
                }
                catch (Exception e)
                {
                    // The failure is reported against the original element, not the copy.
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            clonedObject.setData(this.dataValue);
        }

        return clonedObject;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public com.melrolio.psom.signuprs.reference.ACCTKEY deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            // The checked exception becomes a null result, so callers of deepClone and
            // shallowClone must check for null.
            return null;
        }
    }

    public com.melrolio.psom.signuprs.reference.ACCTKEY shallowClone()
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
