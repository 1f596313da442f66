/*
 * Represents the DTEND element, a data element whose value is a DateTimeType checked by the shared
 * DATETIME data type. Values come in either as a DateTimeType through setValue or as text parsed
 * by setFromString. Cloning copies the attributes and the value, and a deep copy rebuilds the
 * value from its text. Validation and source positions go to the same SDOM2 helpers as the other
 * elements.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.creditcardrq.reference.DTEND;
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

/**
 * Implementation of the DTEND element.
 */
public class DTENDImpl extends DataElement
                       implements DTEND {

    /**
     * Static and shared. The field initializer must come before the static block, or it would
     * reset the built group to null.
     */
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }

    public com.melrolio.sdom2.DataType getDataType()
    {
        // Returns the shared singleton, so DTEND and DTSTART use one DATETIME instance and its
        // 32-character limit.
        return DATETIME_DataType.getInstance();
    }


    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();
        java.util.Stack mgStack = new java.util.Stack();


        java.util.List particleList = new java.util.LinkedList();

        // The content model's only particle is a text particle.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Gets the value of the value property.
     */
    public DateTimeType getValue()
    {
        // The cast throws ClassCastException if the data was stored as another type, such as a
        // String.
        return (DateTimeType) getData();
    }

    /**
     * Sets the value of the value property.
     */
    public DTEND setValue(DateTimeType value)
    {
        setData(value);
        return this;
    }

    /**
     * Sets the value of the element data from a String value.
     */
    public void setFromString(String dataString)
    {
        try {
            // Any failure while building the DateTimeType is rethrown as a DataValidationException
            // tied to this node, so callers see one exception type.
            setData(new DateTimeType(dataString));
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }


    /**
     * Constructor that takes in a required QName.
     */
    protected DTENDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }


    /**
     * The forms without a handler pass null and are the ones declared to throw
     * ValidationException. The third argument is false here and true in the recursive variants.
     */
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }
    public void validate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, false);
    }
    public void recursivelyValidate(ErrorHandler eh)
    {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Method to get the line number at which the Node is located in the
     * originating document.
     */
    public int getLineNumber()
    {
        // Reads the SDOM2 location attribute and returns -1 when it is missing or is not a
        // LocationAttribute.
        Attribute attr =
                getAttribute("location",
                             factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ((LocationAttribute) attr).getLineNumber();
        }
        return -1;
    }

    /**
     * Method to get the column number at which the Node is located in the
     * originating document.
     */
    public int getColumnNumber()
    {
        Attribute attr =
                getAttribute("location",
                             factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute)
        {
            return ((LocationAttribute) attr).getColumnNumber();
        }
        return -1;
    }


    /**
     * Copies onto a new DTENDImpl with the same qName and no parent. A shallow copy shares the
     * attribute map and the data object. A deep copy clones each attribute, and for a non-null
     * value that is not a String it builds a fresh DateTimeType from the value's text, wrapping
     * any failure in DataValidationException. A null value in a deep copy leaves the copy's data
     * unset.
     */
    public DTEND cloneThis(boolean deep) throws CloneNotSupportedException
    {
        DTENDImpl copy = new DTENDImpl(qName, null, factory);

        // clone attributes
        if (deep)
        {
            java.util.Iterator it = getAttributeIterator();
            while (it.hasNext())
            {
                Attribute nextAttr = (Attribute) it.next();
                Attribute newAttr = (Attribute) nextAttr.cloneNode(true);
                copy.setAttribute(newAttr);
            }
        }
        else
        {
            copy.attribMap = attribMap;
        }

        // a deep copy re-parses non-string data values
        if (!deep || dataValue instanceof String)
        {
            copy.setData(dataValue);
        }
        else if (dataValue != null)
        {
            try {
                copy.setData(new DateTimeType(dataValue.toString()));
            }
            catch (Exception e)
            {
                throw new DataValidationException(e.toString(), this);
            }
        }

        return copy;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing on CloneNotSupportedException, so the result must be
     * checked.
     */
    public DTEND deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
        // ignore
        }
        return null;
    }

    public DTEND shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
        // ignore
        }
        return null;
    }
}
