/*
 * Models a text-only data element carrying a String value. Its model group, built once by a static
 * initializer and shared by all instances, holds a single text particle, and ModelGroupValidator
 * checks the element against it. Line and column come from a location attribute when present.
 * Every clone path ends in cloneThis, which returns a parentless copy whose attributes are either
 * deep-copied or shared according to the recursive flag.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.TO;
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

public class TOImpl
    extends DataElement
    implements
        TO
{

    /* Model Group */
    private static ModelGroup
        modelGroup = null;
    static {
        initModelGroup();
    }
    private static void initModelGroup() {
        Factory.getFactory();
        //Create a stack
        Stack<LinkedList> stack = new Stack<LinkedList>();

    List particles = null;

        particles = new LinkedList();
    // The single text particle allows character data only, with no child elements.
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    modelGroup =
    new com.melrolio.sdom2.reference.ModelGroup(particles,(byte) 0);
    }

    /* Model Group Accessor */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

/* Element Accessors */
    public String getValue() {
        // The cast fails with ClassCastException if non-String data was stored through an
        // inherited setter.
        return (String) this.getData();
    }
    public TO setValue(String value) {
        setData(value);
        return this;
    }
    public void setFromString(String value) {
        try{
            // new String on a null argument throws NullPointerException; the catch turns it into a
            // DataValidationException tied to this element.
            setData(new  String(value));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /*  Constructor */
    protected TOImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);

}

    /* Validators */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate()
        throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber()
    {
        // Looks up the location attribute in a fixed namespace. The result is -1 unless that
        // attribute exists and is a LocationAttribute.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attribute!= null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getLineNumber();
        else
            return -1;
    }

    public int getColumnNumber()
    {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if(attribute!= null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getColumnNumber();
        else
            return -1;
    }

    public TO cloneThis(boolean recursive)
    throws CloneNotSupportedException
    {
        // The copy is created with a null parent, so it belongs to no tree until inserted.
        TOImpl cloneElement = new TOImpl(this.qName, null, this.factory);
        Iterator i;
        if (recursive)
        {
            i = getAttributeIterator();
            Attribute attribute;
            Attribute cloneAttribute;
            //clone attribute
            while(i.hasNext())
            {
                attribute = (Attribute) i.next();
                cloneAttribute = (Attribute) attribute.cloneNode(true);
                cloneElement.setAttribute(cloneAttribute);
            }
        }
        else
        {
            // The non-recursive path assigns the same attribute map object, so both elements see
            // later attribute changes.
            cloneElement.attribMap = attribMap;
        }
        // On a recursive copy, non-String data is replaced by its toString text; for example, 7
        // becomes "7". Null data is not set on the copy. String data, and every shallow copy,
        // reuse the original reference.
        if(recursive && !(dataValue instanceof String))
        {
            if(dataValue != null)
            {
                try {
                    cloneElement.setData(new String(dataValue.toString()));
                }
                catch(Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            cloneElement.setData(dataValue);
        }

        return cloneElement;
    }

    public Node cloneNode(boolean recursive)
    throws CloneNotSupportedException
    {
        return cloneThis(recursive);
    }

    public TO deepClone() {
        try {
            // A CloneNotSupportedException here is swallowed, and null is returned.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TO shallowClone()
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
