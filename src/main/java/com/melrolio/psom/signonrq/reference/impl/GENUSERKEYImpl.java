/*
 * Data element whose text content is stored as a BooleanType and whose declared data type comes
 * from BOOLEAN_DataType. It follows the pattern of the other elements in this package: a model
 * group with one text particle is built once in the static block, validation is delegated to
 * ModelGroupValidator, and the source position is read from a location attribute. Text becomes a
 * value only through the BooleanType string constructor in setFromString. A deep clone rebuilds
 * the value the same way, from its toString form.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signonrq.reference.GENUSERKEY;
import com.melrolio.sdom2.DataValidationException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Java Implementation class GENUSERKEYImpl
 */
public class GENUSERKEYImpl extends com.melrolio.sdom2.reference.DataElement
                            implements GENUSERKEY
{
    /**
     * Built once by initModelGroup in the static block and shared by every instance.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
    }

    public com.melrolio.sdom2.DataType getDataType()
    {
        // Returns whatever BOOLEAN_DataType.getInstance supplies; no data type is stored per
        // element.
        return BOOLEAN_DataType.getInstance();
    }

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.QName name = null;
        com.melrolio.sdom2.reference.ModelGroup refModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> stack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> particleList = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        stack.push(particleList);

        //textParticle 1
        particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        // The single text particle limits the content model to character data.
        particleList.add(particle);


        refModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        modelGroup = refModelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public BooleanType getValue()
    {
        // A cast, so stored data of any other type throws ClassCastException here.
        return (BooleanType) getData();
    }

    public GENUSERKEY setValue(BooleanType value)
    {
        setData(value);
        return this;
    }

    public void setFromString(String str)
    {
        try
        {
            // Parsing is left entirely to the BooleanType constructor. Any exception it throws for
            // text it rejects is rethrown as a DataValidationException that names this element.
            setData(new BooleanType(str));
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * protected Constructor
     *
     * @param qName
     * @param parent
     * @param factory
     */
    protected GENUSERKEYImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    public void validate()
        throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler handler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
    {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber()
    {
        // Returns -1 unless the "location" attribute in the SDOM2 namespace exists and is a
        // LocationAttribute.
        com.melrolio.sdom2.Namespace ns = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attr = getAttribute("location", ns);
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute)
            return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getLineNumber();
        else
            return -1;
    }

    public int getColumnNumber()
    {
        com.melrolio.sdom2.Namespace ns = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attr = getAttribute("location", ns);
        if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute)
            return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getColumnNumber();
        else
            return -1;
    }

    public GENUSERKEY cloneThis(boolean deepClone)
        throws CloneNotSupportedException
    {
        // The new element has no parent but keeps the same qualified name and factory.
        GENUSERKEYImpl cloneNode = new GENUSERKEYImpl(qName, null, factory);

        if (deepClone)
        {
            // clone all the attributes
            for (Iterator iterator = getAttributeIterator(); iterator.hasNext();)
            {
                com.melrolio.sdom2.Attribute attribute = (com.melrolio.sdom2.Attribute) iterator.next();
                cloneNode.setAttribute((com.melrolio.sdom2.Attribute) attribute.cloneNode(true));
            }

        }
        else
        {
            // use the same attribute map
            cloneNode.attribMap = attribMap;
        }

        // A BooleanType value is not a String, so a deep clone takes the else branch and gets a
        // new BooleanType parsed from dataValue.toString(). A shallow clone shares the existing
        // object.
        if (!deepClone || dataValue instanceof String)
        {
            // shallow clone or String value: share the same data object
            cloneNode.setData(dataValue);
        }
        else
        {
            // deep clone the data
            if (dataValue != null)
            {
                try
                {
                    cloneNode.setData(new BooleanType(dataValue.toString()));
                }
                catch (Exception e)
                {
                    // If the BooleanType constructor rejects the toString form of the value, the
                    // whole clone fails with a DataValidationException.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        return cloneNode;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deepClone)
        throws CloneNotSupportedException
    {
        return cloneThis(deepClone);
    }

    public GENUSERKEY deepClone()
    {
        GENUSERKEY clone;
        try
        {
            clone = cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // The exception is swallowed, so callers receive null when cloning fails.
            clone = null;
        }
        return clone;
    }

    public GENUSERKEY shallowClone()
    {
        GENUSERKEY clone;
        try
        {
            clone = cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            clone = null;
        }
        return clone;
    }
}
