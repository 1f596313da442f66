/*
 * Holds the numeric content of a CALLPRICE element as a Double, typed by the shared UNITPRICETYPE
 * datatype. A content model with a single text particle is built once when the class loads, and
 * every instance shares it. Values go in through setValue or by parsing in setFromString, and come
 * out as a primitive through getValue. Source positions come from an SDOM2 location attribute.
 * cloneThis does the copying behind cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CALLPRICE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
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
 * The class is used for handling element content of datatype "UNITPRICETYPE".
 */
public class CALLPRICEImpl extends DataElement implements CALLPRICE
{
    /**
     * Shared by all instances and assigned once by the static initializer below.
     */
    private static ModelGroup modelGroup = null;


    static
    {
        // Runs at class load, so the model is built before any instance exists.
        initModelGroup();
    }


    public DataType getDataType()
    {
        // Returns the shared UNITPRICETYPE singleton, so every CALLPRICE element uses the same
        // datatype object.
        return UNITPRICETYPE_DataType.getInstance();
    }

    /**
     * Initializes the content model for this element.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        Object headTail[] = null;
        Object head = null;
        Object tail = null;
        Stack stack = new Stack();
        List particleList = new java.util.LinkedList();
        // The only particle is text, so the model allows character content and no child elements.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public double getValue()
    {
        Double value = (Double) getData();
        // A missing value reads as NaN rather than throwing. Test it with Double.isNaN, since NaN
        // == NaN is false; data that is not a Double throws ClassCastException.
        return (value == null) ? Double.NaN : value.doubleValue();
    }

    public CALLPRICE setValue(double value)
    {
        // The primitive is boxed; a NaN argument is stored as a Double NaN, which getValue returns
        // exactly as it returns an unset value.
        setData(new Double(value));
        return this;
    }

    public void setFromString(String a_s)
    {
        try
        {
            // Parses by Double's rules, so "12.50" stores 12.5; "abc" or null throws, and the
            // error is rethrown as a DataValidationException on this element.
            setData(new Double(a_s));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * Protected; cloneThis uses it with a null parent to make a detached copy.
     */
    protected CALLPRICEImpl(QName a_qName, Element a_parent, com.melrolio.sdom2.reference.Factory a_factory)
    {
        super(a_qName, a_parent, a_factory);
    }



    public void validate()
        throws ValidationException
    {
        // Passes no error handler; the false flag, against true in recursivelyValidate, is the
        // only difference between the two forms.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler a_errorHandler)
    {
        ModelGroupValidator.validateElement(this, a_errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler a_errorHandler)
    {
        ModelGroupValidator.validateElement(this, a_errorHandler, true);
    }

    public int getLineNumber()
    {
        // Reads the position from the "location" attribute in the SDOM2 namespace; a missing
        // attribute or one of another class gives -1.
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute)
        {
            return ((LocationAttribute)a).getLineNumber();
        }
        else
        {
            return -1;
        }
    }

    public int getColumnNumber()
    {
        Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof LocationAttribute)
        {
            return ((LocationAttribute)a).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }


    public CALLPRICE cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy has the same name and factory but no parent.
        CALLPRICEImpl dups = new CALLPRICEImpl(qName, null, factory);
        if (deep)
        {
            // Deep copy clones each attribute, so later attribute edits on either element stay
            // separate.
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
            {
                Attribute cloneChild = (Attribute)((Attribute)attributeIterator.next()).cloneNode(true);
                dups.setAttribute(cloneChild);
            }
        }
        else
        {
            // Shallow copy shares the attribute map object itself, so attribute changes on one
            // element appear on the other.
            dups.attribMap = attribMap;
        }
        // A Double is copied by printing and re-parsing it: 12.5 becomes "12.5" and then a new
        // Double 12.5, and Double's text form reads back to the same value. A null value skips
        // setData, leaving the copy unset.
        if (deep && (!(dataValue instanceof String)))
        {
            // Copy the value by rebuilding it from its string form
            if(dataValue != null)
            {
                try
                {
                    dups.setData(new Double(dataValue.toString()));
                }
                catch(Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // Shallow copies share the Double reference, which is harmless because Double is
            // immutable.
            dups.setData(dataValue);
        }
        return dups;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    public CALLPRICE deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            // CloneNotSupportedException from an attribute's cloneNode is swallowed, and the
            // caller gets null instead.
            return null;
        }
     }

     public CALLPRICE shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e)
        {
            // Same null-on-failure contract as deepClone.
            return null;
        }
     }
}
