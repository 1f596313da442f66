/*
 * Holds one numeric amount as a text-only data element, with the number kept as a Double in the
 * inherited data slot. setValue and setFromString write the slot and getValue reads it. The four
 * validate methods pass the element to the shared model-group validator. A static model group is
 * built once at class load and returned by every instance. cloneThis makes a fresh element with
 * the same name and factory and either copies or shares the attributes and value, depending on the
 * deep flag. The other clone methods delegate to it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCRDINT;

public class ACCRDINTImpl extends com.melrolio.sdom2.reference.DataElement implements ACCRDINT
{
    // Static Members *********************************************************
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    public com.melrolio.sdom2.DataType getDataType()
    {
        return AMOUNTTYPE_DataType.getInstance();
    }

    private static void initModelGroup()
    {
        // Calling this static method makes sure the Factory class is initialized before the model
        // group is built; the result is not kept.
        Factory.getFactory();
        java.util.Stack<Object> objectStack = new java.util.Stack<Object>();
        java.util.List<com.melrolio.sdom2.reference.ModelGroup.Particle> particles
            = new java.util.LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // With a single text particle, the content is text only and has no child elements.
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

    public double getValue()
    {
        Object obj = getData();
        // An unset value reads as NaN. Stored data that is not a Double makes the cast throw
        // ClassCastException.
        return (obj == null ? Double.NaN : ((Double)obj).doubleValue());
    }

    public ACCRDINT setValue(double value)
    {
        setData(new Double(value));
        return this;
    }

    public void setFromString(String value)
    {
        try
        {
            // Parses with the Double constructor: "12.50" stores 12.5, "abc" raises
            // NumberFormatException, and null raises NullPointerException.
            setData(new Double(value));
        }
        catch (Exception e)
        {
            // No throws clause names DataValidationException, so it is unchecked and reaches the
            // caller carrying this element.
            throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
        }
    }

    // Constructors ***********************************************************

    protected ACCRDINTImpl(com.melrolio.sdom2.QName qName,
                         com.melrolio.sdom2.Element xmlNode,
                         com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName,xmlNode,factory);
    }

    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        // Unlike the forms without a handler, this one declares no checked exception, so problems
        // are reported to the handler.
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
            // Returns -1 when the location attribute is absent or is not a LocationAttribute.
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

    public com.melrolio.psom.invstmtrs.reference.ACCRDINT cloneThis(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        ACCRDINTImpl clonedObject = new ACCRDINTImpl(qName, null, factory);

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
            // A shallow copy shares the same attribute map object, so an attribute set on either
            // element shows up on the other.
            clonedObject.attribMap = this.attribMap;
        }

        if (deep && !(this.dataValue instanceof String))
        {
            if (this.dataValue != null)
            {
                try
                {
                    // Round-trips the value through text: Double 12.5 becomes "12.5" and then a
                    // new Double 12.5. A deep copy of a null value skips setData altogether.
                    clonedObject.setData(new Double(this.dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // Shallow copies and String values pass the same reference. Double and String are
            // immutable, so sharing cannot let one element alter the other's value.
            clonedObject.setData(this.dataValue);
        }

        return clonedObject;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws java.lang.CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public com.melrolio.psom.invstmtrs.reference.ACCRDINT deepClone()
    {
        try
        {
            return this.cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
            // CloneNotSupportedException becomes null, so callers must check the result. A
            // DataValidationException from the data copy still propagates.
            return null;
        }
    }

    public com.melrolio.psom.invstmtrs.reference.ACCRDINT shallowClone()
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
