/*
 * Wraps a text-only element: its value is the String held as the node's data, and its allowed
 * content is one text particle in a model group built once when the class loads. The validate
 * overloads pass that element to ModelGroupValidator with or without an ErrorHandler and with the
 * recursion flag off or on. getLineNumber and getColumnNumber read a location attribute and return
 * -1 without it. cloneThis builds every copy; the other clone methods only choose deep or shallow
 * and, for two of them, turn failure into null.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BRANCHID;
import com.melrolio.sdom2.DataValidationException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Java Implementation class BRANCHIDImpl
 */
public class BRANCHIDImpl extends com.melrolio.sdom2.reference.DataElement
                          implements BRANCHID
{
    /**
     * Static so the model group is created once and shared; initModelGroup fills it during class
     * initialisation.
     */
    private static com.melrolio.sdom2.ModelGroup modelGroup = null;

    static
    {
        initModelGroup();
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
        // With only this text particle in the list, the element may hold character data but no
        // child elements.
        particleList.add(particle);


        refModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        modelGroup = refModelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // Fails with ClassCastException if the data was set to a non-String through setData.
        return (String) getData();
    }

    public BRANCHID setValue(String value)
    {
        // Returns this so setter calls can be chained.
        setData(value);
        return this;
    }

    public void setFromString(String str)
    {
        try
        {
            // A null str makes new String throw NullPointerException, which is rethrown below as
            // DataValidationException tied to this node.
            setData(new String(str));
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
    protected BRANCHIDImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    public void validate()
        throws com.melrolio.sdom2.ValidationException
    {
        // Null handler with recursion off; this overload declares ValidationException, while the
        // ErrorHandler overloads declare none.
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
        com.melrolio.sdom2.Namespace ns = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
        com.melrolio.sdom2.Attribute attr = getAttribute("location", ns);
        // Returns -1 when there is no location attribute or it is not a LocationAttribute.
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

    public BRANCHID cloneThis(boolean deepClone)
        throws CloneNotSupportedException
    {
        // The copy is built with a null parent, so it is not attached to this node's tree.
        BRANCHIDImpl cloneNode = new BRANCHIDImpl(qName, null, factory);

        if (deepClone)
        {
            // clone all the attributes
            for (Iterator iterator = getAttributeIterator(); iterator.hasNext();)
            {
                com.melrolio.sdom2.Attribute attribute = (com.melrolio.sdom2.Attribute) iterator.next();
                // Each attribute is cloned with cloneNode(true) and added one by one, rather than
                // sharing this node's map.
                cloneNode.setAttribute((com.melrolio.sdom2.Attribute) attribute.cloneNode(true));
            }

        }
        else
        {
            // use the same attribute map
            cloneNode.attribMap = attribMap;
        }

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
                    // Non-String data is replaced by its text form, e.g. a value whose toString is
                    // "7" is stored as the String "7"; null data skips this branch and setData is
                    // never called.
                    cloneNode.setData(new String(dataValue.toString()));
                }
                catch (Exception e)
                {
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

    public BRANCHID deepClone()
    {
        BRANCHID clone;
        try
        {
            clone = cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            // Turns the checked exception into a null result, which callers must check.
            clone = null;
        }
        return clone;
    }

    public BRANCHID shallowClone()
    {
        BRANCHID clone;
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
