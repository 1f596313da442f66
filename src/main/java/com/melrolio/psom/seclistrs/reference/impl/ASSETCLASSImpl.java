/*
 * Holds the string content of an ASSETCLASS element, which is typed by the shared ASSETCLASSES
 * datatype. A content model with a single text particle is built once when the class loads, and
 * every instance shares it. Values go in through setValue or setFromString and come out through
 * getValue. Source positions are read from an SDOM2 location attribute. cloneThis does the copying
 * behind cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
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
 * The class is used for handling element content of datatype "ASSETCLASSES".
 *
 * Enumeration: "LARGESTOCK", "SMALLSTOCK", "DOMESTICBOND", "INTLBOND", "INTLSTOCK", "MONEYMRKT", "OTHER"
 */
public class ASSETCLASSImpl extends DataElement implements ASSETCLASS
{
    /**
     * Shared by all instances and assigned once by the static initializer below.
     */
    private static ModelGroup modelGroup = null;


    static
    {
        // Runs when the class is first loaded, so the model is built before any instance can call
        // getModelGroup.
        initModelGroup();
    }


    public DataType getDataType()
    {
        // Returns the shared singleton, so every ASSETCLASS element is checked against the same
        // enumeration set.
        return ASSETCLASSES_DataType.getInstance();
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

    public String getValue()
    {
        // The cast assumes the stored data is a String, and any other stored type throws
        // ClassCastException; null data comes back as null.
        String value = (String) getData();
        return value;
    }

    public ASSETCLASS setValue(String value)
    {
        // Returns this so calls can be chained.
        setData(value);
        return this;
    }

    public void setFromString(String a_s)
    {
        try
        {
            // A null argument makes the String constructor throw NullPointerException, which is
            // rethrown as a DataValidationException that points at this element.
            setData(new String(a_s));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * Protected, so code outside the package or its subclasses cannot construct it directly;
     * cloneThis calls it with a null parent.
     */
    protected ASSETCLASSImpl(QName a_qName, Element a_parent, com.melrolio.sdom2.reference.Factory a_factory)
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
        // Reads the position from the "location" attribute in the SDOM2 namespace and returns -1
        // when that attribute is absent or is not a LocationAttribute.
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


    public ASSETCLASS cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy gets the same name and factory but no parent, so it starts detached from any
        // tree.
        ASSETCLASSImpl dups = new ASSETCLASSImpl(qName, null, factory);
        if (deep)
        {
            // Deep copy clones each attribute and adds the clone, so later attribute changes on
            // either element stay separate.
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
            {
                Attribute cloneChild = (Attribute)((Attribute)attributeIterator.next()).cloneNode(true);
                dups.setAttribute(cloneChild);
            }
        }
        else
        {
            // Shallow copy shares the same attribute map object, so adding or removing an
            // attribute on one element shows on the other.
            dups.attribMap = attribMap;
        }
        // A String is immutable, so it is shared even in a deep copy, and other values are rebuilt
        // from their text form; a null value skips setData and leaves the copy's data unset.
        if (deep && (!(dataValue instanceof String)))
        {
            // Copy the value by rebuilding it from its string form
            if(dataValue != null)
            {
                try
                {
                    dups.setData(new String(dataValue.toString()));
                }
                catch(Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // Shallow copies, and deep copies of String values, share the data reference.
            dups.setData(dataValue);
        }
        return dups;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    public ASSETCLASS deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            // An attribute's cloneNode may throw CloneNotSupportedException; it is swallowed and
            // null is returned, so callers must check for null.
            return null;
        }
     }

     public ASSETCLASS shallowClone()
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
