/*
 * Holds a single string value as a text-only data element, stored in the inherited data slot.
 * getValue and setValue read and write that slot directly, while setFromString first copies the
 * text into a new String. A model group with one text particle is built once by the static
 * initializer and shared by all instances. Validation passes the element to the model-group
 * validator, with or without an error handler. Cloning produces a new element under the same name
 * and factory; a deep clone copies the attributes and a shallow one shares them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCTID;

public class ACCTIDImpl extends com.melrolio.sdom2.reference.DataElement implements ACCTID
{
    // Static Members *********************************************************
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    private static void initModelGroup()
    {
        // Invoking a static method forces the Factory class to be initialized before the particle
        // list is built.
        Factory.getFactory();
        java.util.Stack<Object> objectStack = new java.util.Stack<Object>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles
            = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    }

    static 
    {
        // Class initialization runs this once, before any instance can ask for the model group.
        initModelGroup();
    }

    // Instance Members *******************************************************

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // Returns null when nothing is set. A non-String datum would make the cast throw
        // ClassCastException.
        return (String)getData();
    }

    public ACCTID setValue(String value)
    {
        // Stores the argument as given, null included, with no check.
        setData(value);
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // new String(null) throws NullPointerException, which is rewrapped below, so unlike
            // setValue this method rejects null.
            setData(new String(value));
        }
        catch (Exception e)
        {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    // Constructors ***********************************************************

    protected ACCTIDImpl(com.melrolio.sdom2.QName qName,
                         com.melrolio.sdom2.Element xmlNode,
                         com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName,xmlNode,factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        // Only the forms without a handler declare ValidationException.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        // Makes the same call as validate(), except that the final argument is true.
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
        com.melrolio.sdom2.Attribute locationMarker = getAttribute("location",
                         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if ((locationMarker == null) ||
            !(locationMarker instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            // A missing location attribute, or one that is not a LocationAttribute, yields -1
            // rather than an exception.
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

    public com.melrolio.psom.invstmtrs.reference.ACCTID cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        // The clone keeps qName and factory but is given a null xmlNode.
        ACCTIDImpl clonedObject = new ACCTIDImpl(qName, null, factory);

        if (deep)
        {
            java.util.Iterator attributeIterator = this.getAttributeIterator();
            while(attributeIterator.hasNext())
            {
                // Deep mode clones every attribute with cloneNode(true), so the two elements end
                // up with independent attributes.
                clonedObject.setAttribute(
                    (com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)attributeIterator.next()).
                                                        cloneNode(true));
            }
        }
        else
        {
            // Shallow mode assigns the same attribMap object, so attribute edits on one element
            // appear on the other.
            clonedObject.attribMap = this.attribMap;
        }

        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null)
            {
                try
                {
                    // Converts a non-String datum to its text; for example, an Integer 42 becomes
                    // "42". The clone then holds a String that getValue can cast.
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
            // Strings are immutable, so both elements can hold the same reference.
            clonedObject.setData(this.dataValue);
        }

        return clonedObject;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.ACCTID deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            // A failed clone returns null instead of throwing, so check the result before use.
            return null;
        }
    }

    public com.melrolio.psom.invstmtrs.reference.ACCTID shallowClone()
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
