/*
 * Holds the string content of a CALLTYPE element, which is checked against the four codes of the
 * shared CALLTYPES datatype. A content model with a single text particle is built once when the
 * class loads, and every instance shares it. Values go in through setValue or setFromString and
 * come out through getValue. Source positions come from an SDOM2 location attribute. cloneThis
 * does the copying behind cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CALLTYPE;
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
 * The class is used for handling element content of datatype "CALLTYPES".
 *
 * Enumeration: "CALL", "PREFUND", "PUT", "MATURITY"
 */
public class CALLTYPEImpl extends DataElement implements CALLTYPE
{
    /**
     * Shared by all instances and assigned once by the static initializer below.
     */
    private static ModelGroup modelGroup = null;


    static
    {
        // Runs at class load, before any instance can ask for the model.
        initModelGroup();
    }


    public DataType getDataType()
    {
        // Returns the shared CALLTYPES singleton and its enumeration set.
        return CALLTYPES_DataType.getInstance();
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
        // The only particle is text, so the element holds character data and no child elements.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // The cast assumes String data and throws ClassCastException for any other stored type;
        // null data returns null.
        String value = (String) getData();
        return value;
    }

    public CALLTYPE setValue(String value)
    {
        // Returns this so setters can be chained.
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
     * Protected; cloneThis calls it with a null parent to make a detached copy.
     */
    protected CALLTYPEImpl(QName a_qName, Element a_parent, com.melrolio.sdom2.reference.Factory a_factory)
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
        // Reads the position from the "location" attribute in the SDOM2 namespace and gives -1 if
        // that attribute is missing or is not a LocationAttribute.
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


    public CALLTYPE cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy keeps the name and factory but has no parent.
        CALLTYPEImpl dups = new CALLTYPEImpl(qName, null, factory);
        if (deep)
        {
            // Deep copy gives the clone its own attribute objects, so edits on one element do not
            // reach the other.
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
            {
                Attribute cloneChild = (Attribute)((Attribute)attributeIterator.next()).cloneNode(true);
                dups.setAttribute(cloneChild);
            }
        }
        else
        {
            // Shallow copy shares the same attribute map, so adding or removing an attribute on
            // either element affects both.
            dups.attribMap = attribMap;
        }
        // A String value is immutable and is shared even when deep; any other non-null type is
        // rebuilt from its text, and null leaves the copy's data unset.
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
            // Shallow copies, and deep copies of String data, reuse the same data reference.
            dups.setData(dataValue);
        }
        return dups;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    public CALLTYPE deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            // CloneNotSupportedException from an attribute's cloneNode is swallowed, so callers
            // must handle a null result.
            return null;
        }
     }

     public CALLTYPE shallowClone()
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
