/*
 * Models an element whose whole content is one run of text held as a String. A static initializer
 * builds a single model group with one text particle, and every instance returns it from
 * getModelGroup. Values go in and out through the inherited data slot, and validation is handed to
 * ModelGroupValidator. Source positions are read from a location attribute, and every cloning path
 * ends in cloneThis.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.PHONE;
import com.melrolio.sdom2.Attribute;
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

public class PHONEImpl extends DataElement
    implements PHONE
{

    /**
     * Assigned once when the class loads and then shared by all instances; nothing in this class
     * reassigns it afterwards.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Static initializers run in textual order, so this block must stay below the modelGroup
     * declaration; placed above it, the = null initializer would run second and wipe the group
     * out.
     */
    static
    {
        initModelGroup();
    }

    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        ModelGroup modelGroup = null;

        Stack s = new Stack();
        List particleList = new LinkedList();
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        // With exactly one text particle in the list, the group admits character content only; the
        // byte argument is passed to the ModelGroup constructor as is.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        PHONEImpl.modelGroup = modelGroup;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        return (String) super.getData();
    }

    /**
     * Returns this element so further calls can be chained on it.
     */
    public PHONE setValue(String value)
    {
        super.setData(value);
        return this;
    }

    public void setFromString(String newValue)
    {
        try
        {
            // A null newValue makes new String throw NullPointerException, and the catch turns
            // that, or any failure from setData, into a DataValidationException naming this
            // element.
            super.setData(new String(newValue));
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected PHONEImpl(QName qName, Element parent,
                        com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
        Iterator attribI = null;
        Attribute attrib = null;
    }

    public void validate() throws ValidationException
    {
        // The four validate methods differ only in the last two arguments: null or a caller's
        // handler, and false or true for the recursive forms; the handler overloads declare no
        // checked exception.
        ModelGroupValidator.validateElement(this, null,
                                            false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null,
                                            true);
    }

    public void validate(ErrorHandler
                         errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler,
                                            false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler,
                                            true);
    }

    public int getLineNumber()
    {
        // Looks up an attribute named location in the namespace with an empty prefix and the SDOM2
        // URI; if it is missing or is not a LocationAttribute, -1 is returned.
        Attribute attr = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ( (LocationAttribute) attr).getLineNumber();
        }
        else
        {
            return -1;
        }
    }

    public int getColumnNumber()
    {
        Attribute attr = getAttribute("location", factory.createNamespace("",
            "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ( (LocationAttribute) attr).getColumnNumber();
        }
        else
        {
            return -1;
        }
    }

    /**
     * The copy always starts with a null parent. A shallow copy shares this element's attribute
     * map object, so an attribute added to one shows in the other; a deep copy holds its own clone
     * of each attribute.
     */
    public PHONE cloneThis(boolean deep) throws
        CloneNotSupportedException
    {
        PHONEImpl clone = new PHONEImpl(this.qName, null,
            this.factory);

        if (deep)
        {
            Iterator attributes = this.getAttributeIterator();
            while (attributes.hasNext())
            {
                Attribute attr = (Attribute) attributes.next();
                clone.setAttribute( (Attribute) attr.cloneNode(true));
            }
        }
        else
        {
            clone.attribMap = this.attribMap;
        }

        // Example: a deep clone holding "555-0100" takes the else branch and reuses the same
        // immutable String; a non-String value is stored as a new String of its toString text;
        // null data with deep set skips setData entirely.
        if (deep && !(dataValue instanceof String))
        {
            if (dataValue != null)
            {
                try
                {
                    clone.setData(new String(dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            clone.setData(this.dataValue);
        }

        return clone;
    }

    public Node cloneNode(boolean deepClone) throws
        CloneNotSupportedException
    {
        return cloneThis(deepClone);
    }

    /**
     * CloneNotSupportedException becomes a null return here and in shallowClone, so callers test
     * for null instead of catching.
     */
    public PHONE deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (java.lang.CloneNotSupportedException ex)
        {
            return null;
        }
    }

    public PHONE shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (java.lang.CloneNotSupportedException ex)
        {
            return null;
        }
    }
}
