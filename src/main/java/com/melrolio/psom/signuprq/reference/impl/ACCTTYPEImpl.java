/*
 * Implements a text-only data element whose value is held as a String and whose data type is
 * reported as BANKACCTTYPE_DataType. A static initializer builds one model group from a single
 * text particle, and every instance shares it. Each validate variant passes this element and that
 * model group to ModelGroupValidator. Values go in through setValue or setFromString and come back
 * through getValue. Line and column numbers come from an optional location attribute, and
 * cloneNode, deepClone and shallowClone all go through cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTTYPE;

public class ACCTTYPEImpl extends com.melrolio.sdom2.reference.DataElement implements ACCTTYPE
{
    // Static Members *********************************************************
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    public com.melrolio.sdom2.DataType getDataType()
    {
        return BANKACCTTYPE_DataType.getInstance();
    }

    private static void initModelGroup()
    {
        Factory.getFactory();
        java.util.Stack<Object> objectStack = new java.util.Stack<Object>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles
            = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        // The particle list holds exactly one text particle, and the byte flag is passed on to
        // ModelGroup unchanged.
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
        // If the stored data is not a String, this cast throws ClassCastException.
        return (String)getData();
    }

    public ACCTTYPE setValue(String value)
    {
        setData(value);
        // Returns this element so calls can be chained, for example setValue("x").validate().
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // A null argument makes the String constructor throw NullPointerException, which the
            // catch turns into a DataValidationException naming this element; any exception from
            // setData is wrapped the same way.
            setData(new String(value));
        }
        catch (Exception e)
        {
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    // Constructors ***********************************************************

    protected ACCTTYPEImpl(com.melrolio.sdom2.QName qName,
                         com.melrolio.sdom2.Element xmlNode,
                         com.melrolio.sdom2.reference.Factory factory)
    {
        // Protected, so outside this package only subclasses can construct it; name, source node
        // and factory are handed unchanged to DataElement.
        super(qName,xmlNode,factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        // No error handler and a false recursion flag: only this element is checked, and problems
        // are left to the declared ValidationException.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        // Same check, but the caller's handler is passed instead of null, and no checked exception
        // is declared.
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber()
    {
        // The marker is found by the local name location in a namespace with an empty prefix and
        // the SDOM2 URI; getColumnNumber repeats this lookup.
        com.melrolio.sdom2.Attribute locationMarker = getAttribute("location",
                         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if ((locationMarker == null) ||
            !(locationMarker instanceof com.melrolio.sdom2.reference.LocationAttribute))
        {
            // -1 means no position is known, either because the attribute is missing or because it
            // is not a LocationAttribute.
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

    public com.melrolio.psom.signuprq.reference.ACCTTYPE cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        // The clone keeps qName and factory but is built with a null source node instead of the
        // original's.
        ACCTTYPEImpl clonedObject = new ACCTTYPEImpl(qName, null, factory);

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
            // A shallow clone shares the very same attribute map, so adding or removing an
            // attribute on either element shows on the other.
            clonedObject.attribMap = this.attribMap;
        }

        // Only a deep clone of non-String data converts it through toString; for example, an
        // Integer 42 becomes the String "42" in the clone. If the data is null, nothing is set and
        // the clone keeps whatever data its constructor left.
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
            // Shallow clones and deep clones of String data share the same reference; a String
            // cannot change, so neither element can alter the other's value.
            clonedObject.setData(this.dataValue);
        }

        return clonedObject;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public com.melrolio.psom.signuprq.reference.ACCTTYPE deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            // CloneNotSupportedException is swallowed and null returned, so callers of deepClone
            // must check for null.
            return null;
        }
    }

    public com.melrolio.psom.signuprq.reference.ACCTTYPE shallowClone()
    {
        try
        {
            return this.cloneThis(false);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            // Same as deepClone: a failed copy yields null rather than an exception.
            return null;
        }
    }

}
