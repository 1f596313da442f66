/*
 * Holds a single text value typed by SRVRTIDTYPE_DataType, stored and read as a String through the
 * inherited data slot. The model group, built once when the class loads, contains only a text
 * particle. Cloning copies attributes and data, and a deep copy converts a non-String value to its
 * string form. Validation and location lookup are handed to shared helpers.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.RECSRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.Stack;

/**
 * RECSRVRTID is a leaf node and its value is of
 * type SRVRTIDTYPE_DataType.
 *
 */
public class RECSRVRTIDImpl
extends com.melrolio.sdom2.reference.DataElement
implements RECSRVRTID
{

    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

    

    public DataType getDataType()
    {
        return SRVRTIDTYPE_DataType.getInstance();
    }

    

    /**
     * The content model is a single text particle wrapped in a group with compositor code 0; it is
     * built once and shared by all instances through getModelGroup.
     */
    private static void initModelGroup()
    {
        Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        java.util.List children = null;
        Stack choiceGroups = new Stack();

        // data
        children = new java.util.LinkedList();
        particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
        children.add(particle);
        
        // Finish up the last (anonymous) ModelGroup
        com.melrolio.sdom2.reference.ModelGroup result =
        new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);
modelGroup = result;
    }
    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
    
    /**
     * Casts whatever data is stored to String, so a value of another type stored by other means
     * causes ClassCastException.
     */
    public String getValue()
    {
        return (String) getData();
    }

        public RECSRVRTID setValue(String data)
    {
        setData(data);
        return this;
    }

    /**
     * Copies text into a new String before storing it. Any exception on the way, including the
     * NullPointerException the String constructor throws for null text, is rethrown as a
     * DataValidationException tied to this element.
     */
    public void setFromString(String text)
    {
        try
        {
            setData(new String(text));
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

      
    protected RECSRVRTIDImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qname, parent, factory);
    }

    
    public void validate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }
    
    public void validate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }
    
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }
    
    /**
     * Returns -1 when no LocationAttribute is stored under location in the SDOM2 namespace;
     * getColumnNumber uses the same lookup.
     */
    public int getLineNumber()
    {
        Attribute a = null;
        a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a == null || !(a instanceof com.melrolio.sdom2.reference.LocationAttribute)) return -1;
        LocationAttribute location = (com.melrolio.sdom2.reference.LocationAttribute) a;
        return location.getLineNumber();
    }

    public int getColumnNumber()
    {
        Attribute a = null;
        a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a == null || !(a instanceof com.melrolio.sdom2.reference.LocationAttribute)) return -1;
        LocationAttribute location = (com.melrolio.sdom2.reference.LocationAttribute) a;
        return location.getColumnNumber();
    }
    
    /**
     * Deep copies clone each attribute, while shallow copies share attribMap. Data follows a
     * separate rule. A deep copy of a non-String value stores its toString form, so a stored
     * Double 2.5 becomes the String "2.5". A deep copy of null data sets nothing. Every other
     * case, including any shallow copy, stores the same reference.
     */
    public RECSRVRTID cloneThis(boolean deep) throws CloneNotSupportedException
    {
        RECSRVRTIDImpl result = new RECSRVRTIDImpl(qName, null, factory);
        if (deep)
        {
            Iterator i = getAttributeIterator();
            Attribute att;
            while (i.hasNext())
            {
                att = (Attribute)i.next();
                result.setAttribute((Attribute)att.cloneNode(true));
            }
        }
        else
        {
            result.attribMap = this.attribMap;
        }
        if (deep && !(this.dataValue instanceof java.lang.String))
        {
            if (this.dataValue != null)
            {
            
            try
            {
                result.setData(new String(this.dataValue.toString()));
            }
            catch (Exception e)
            {
                // A failure while storing the converted string is reported as a
                // DataValidationException naming the source element.
                throw new DataValidationException(e.toString(), this);
            }}
        }
        else
        {
            result.setData(this.dataValue);
        }
        return result;
    }
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return (Node)cloneThis(deep);
    }
    
    /**
     * Returns null rather than propagating CloneNotSupportedException; shallowClone does the same.
     */
    public RECSRVRTID deepClone()
    {
        try
        {
            RECSRVRTID result = cloneThis(true);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    public RECSRVRTID shallowClone()
    {
        try
        {
            RECSRVRTID result = cloneThis(false);
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
    
}
