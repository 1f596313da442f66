/*
 * Wraps the text value of an element as a String stored in the inherited data field. One static
 * content model with a single text particle is built when the class loads and is shared by every
 * instance. The validate methods check this element against that model through
 * ModelGroupValidator. Position lookups read a location attribute in the SDOM2 namespace. The
 * clone methods either duplicate or share attributes and data, depending on the deep flag.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.FIID;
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

/**
 * The class is used for handling the string content of the FIID element.
 */
public class FIIDImpl extends DataElement implements FIID
{
    /**
     * Set during class loading by initModelGroup; getModelGroup returns this same shared object to
     * every caller.
     */
    private static ModelGroup modelGroup = null;


    static
    {
        initModelGroup();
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
        // The only particle is a text particle, so the model describes plain character content
        // with no children.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    public String getValue()
    {
        // The result is cast to String, so non-String data throws ClassCastException, and absent
        // data gives null.
        String value = (String) getData();
        return value;
    }

    public FIID setValue(String value)
    {
        // No copy is made here, in contrast to setFromString. Returning this supports chained
        // calls.
        setData(value);
        return this;
    }

    public void setFromString(String a_s)
    {
        try
        {
            // A null argument makes the copy throw NullPointerException, which surfaces as a
            // DataValidationException naming this element.
            setData(new String(a_s));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected FIIDImpl(QName a_qName, Element a_parent, com.melrolio.sdom2.reference.Factory a_factory)
    {
        super(a_qName, a_parent, a_factory);
    }



    public void validate()
        throws ValidationException
    {
        // The false flag checks only this element, while the recursive variants pass true.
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
        // Gives -1 when no location attribute exists or the attribute is of another kind.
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


    public FIID cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The duplicate has no parent, so it must be attached before it sits in a tree.
        FIIDImpl dups = new FIIDImpl(qName, null, factory);
        if (deep)
        {
            Iterator attributeIterator = getAttributeIterator();
            while (attributeIterator.hasNext())
            {
                // Deep mode clones every attribute, so the duplicate does not share attribute
                // objects with the original.
                Attribute cloneChild = (Attribute)((Attribute)attributeIterator.next()).cloneNode(true);
                dups.setAttribute(cloneChild);
            }
        }
        else
        {
            // Shallow mode shares the attribute map object itself, so changes to attributes
            // through either element affect both.
            dups.attribMap = attribMap;
        }
        // Deep copies turn non-String data into its toString text, for example a Boolean true
        // becomes "true". When the data is null, setData is not called at all.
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
            // Shallow copies, and deep copies of String data, keep a reference to the same data
            // object.
            dups.setData(dataValue);
        }
        return dups;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    public FIID deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            // Gives null when cloning fails, so a null result means no copy was made.
            return null;
        }
     }

     public FIID shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
     }
}
