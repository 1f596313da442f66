/*
 * Represents a text-only element whose value is a plain string. A model group with a single text
 * particle is built once at class load and shared by every instance. getValue and setValue pass
 * the string through the inherited data slot, and setFromString copies its argument and wraps any
 * failure as a DataValidationException. Validation goes to ModelGroupValidator, position is read
 * from a location attribute, and every clone path funnels into cloneThis.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.TAN;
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

public class TANImpl
    extends DataElement
    implements
        TAN
{

    /* Model Group */
    private static ModelGroup
        modelGroup = null;
    static {
        // Sits after the field's null initializer, so the built group survives class
        // initialization.
        initModelGroup();
    }
    private static void initModelGroup() {
        Factory.getFactory();
        //Create a stack
        Stack<LinkedList> stack = new Stack<LinkedList>();

    List particles = null;

        particles = new LinkedList();
    // Only a text particle, so the element carries character data and no child elements.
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
        return (String) this.getData();
    }
    public TAN setValue(String value) {
        setData(value);
        return this;
    }
    public void setFromString(String value) {
        try{
            // A null value makes the String copy constructor throw NullPointerException, which
            // surfaces as a DataValidationException.
            setData(new  String(value));
        }
        catch(Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /*  Constructor */
    protected TANImpl(
        QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory);

}

    /* Validators */
    public void validate() throws ValidationException {
        // The boolean argument selects recursion; these throwing overloads pass a null handler,
        // while the handler overloads below pass the caller's.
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
        // -1 is returned when there is no location attribute in the SDOM2 namespace or it is not a
        // LocationAttribute.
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

    public TAN cloneThis(boolean recursive)
    throws CloneNotSupportedException
    {
        // The copy starts with no parent, so it is not attached anywhere until a caller adds it.
        TANImpl cloneElement = new TANImpl(this.qName, null, this.factory);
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
                // Each attribute is cloned deeply, so later edits to this element's attributes do
                // not reach the copy.
                cloneAttribute = (Attribute) attribute.cloneNode(true);
                cloneElement.setAttribute(cloneAttribute);
            }
        }
        else
        {
            // A shallow copy reuses the same attribute map object, so attributes set on one
            // element appear on the other.
            cloneElement.attribMap = attribMap;
        }
        // A deep copy of non-String data stores its toString as a new String, e.g. data whose
        // toString is 42 becomes the string 42; a deep copy of null data leaves the copy's data
        // unset, and every other case shares the reference.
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

    public TAN deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // A clone failure yields null instead of an exception, so callers must check the
            // result.
            return null;
        }
    }

    public TAN shallowClone()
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
