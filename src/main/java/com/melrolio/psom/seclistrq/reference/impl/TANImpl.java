package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.TAN;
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
 * Data element whose content is text only.
 */
public class TANImpl extends DataElement
    implements TAN
{
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * The content model is one text particle in a group of kind 0.
     */
    private static void initModelGroup()
    {
        Factory.getFactory();
        
        new Stack();
        List particles = null;
        particles = new LinkedList();
        particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,
                            (byte) 0);
    }


    /**
     * Return the model group describing the content model of the
     * <code>TAN</code> element.
     */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Return the value of the element data for element <code>TAN</code>.
     */
    public String getValue()
    {
       // The cast assumes the stored data is a String or null.
       return (String) getData();
    }


    /**
     * Set the value of the element data of element <code>TAN</code>;
     * Returns a reference to the element.
     */
    public TAN setValue(String value)
    {
        setData(value);
        return this;
    }


    /**
     * Set the value of the data field from a String.
     * Provides a value converter to the native type.
     * <p>
     * @throws DataValidationException If the value String does not match the declared data type.
     */
    public void setFromString(String value)
    {
        try {
            // new String(null) throws NullPointerException, which is rethrown below as
            // DataValidationException. Any other string is stored as a copy.
            setData(new String(value));
        } catch (Exception e) {
           throw new DataValidationException(e.toString(), this);
        }
    }


    protected TANImpl(QName qName, Element container, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, container, factory);
    }


    public void validate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }


    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }


    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }


    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     * Return the line number stored in this element's location attribute,
     * or -1 if it has none.
     */
    public int getLineNumber()
    {
        Attribute locAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return (((LocationAttribute) locAttr).getLineNumber());
        }
        return (-1);
    }


    /**
     * Return the column number stored in this element's location attribute,
     * or -1 if it has none.
     */
    public int getColumnNumber()
    {
        Attribute locAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return (((LocationAttribute) locAttr).getColumnNumber());
        }
        return (-1);
    }


    /**
     * Return a clone of this instance.
     * A shallow clone shares the attribute map and the data value; a deep
     * clone copies the attributes and converts non-String data to a new String.
     */
    public TAN cloneThis(boolean deep)
        throws CloneNotSupportedException
    {
        // The copy has no container.
        TANImpl copy = new TANImpl(qName, null, factory);
        if (deep) {
            Iterator attributes = getAttributeIterator();
            while (attributes.hasNext()) {
                copy.setAttribute((Attribute) ((Attribute) attributes.next()).cloneNode(true));
            }
        } else {
            copy.attribMap = attribMap;
        }
        // A shallow copy takes dataValue as is, null included. A deep copy reuses a String
        // directly, since Strings are immutable.
        if (!deep || dataValue instanceof String) {
            copy.setData(dataValue);
        } else if (dataValue != null) {
            try {
                copy.setData(new String(dataValue.toString()));
            } catch (Exception e) {
                throw new DataValidationException(e.toString(), this);
            }
        }
        return copy;
    }


    public Node cloneNode(boolean deep)
        throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }


    /**
     * Return a deep clone of the data in this instance.
     * Returns <code>null</code> if a CloneNotSupportedException occurred clone the instance.
     */
    public TAN deepClone()
    {
        try {
            // Returns null instead of throwing when cloning is not supported.
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    /**
     * Return a shallow clone of the data in this instance.
     * Returns <code>null</code> if a CloneNotSupportedException occurred clone the instance.
     */
    public TAN shallowClone()
    {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


}
