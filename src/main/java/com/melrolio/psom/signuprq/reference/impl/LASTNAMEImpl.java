package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.LASTNAME;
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

/**
 * SDOM2 implementation class for the LASTNAME element.
 */
public class LASTNAMEImpl extends DataElement implements LASTNAME
{

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                           READ-ONLY PROPERTIES                         //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The content model for this element.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Runs once when the class loads; all LASTNAME elements share this model group.
     */
    static
    {
        initModelGroup();
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                            CONSTRUCTOR MEMBERS                         //
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Creates the modelGroup for the LASTNAME element
     */
    private static void initModelGroup()
    {
        // The returned factory is not kept; the call is made only for its effect.
        Factory.getFactory();
        List particleList = new LinkedList();
        // The content model is a single text particle, so LASTNAME holds character data and no
        // child elements.
        particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    } // end initModelGroup

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

   /////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    ///                  LASTNAME PROPERTIES AND METHODS                //
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    /**
     * Gets a reference to the LASTNAME's data.
     * @return A reference to the LASTNAME's data.
     */
    public String getValue()
    {
        // The cast throws ClassCastException if the data was set to something other than a String.
        // setValue and setFromString store only Strings or null.
        return (String) getData();
    }

    /**
     * Sets a reference to the data associated with the LASTNAME element.
     * @param value A reference to the data to set.
     * @return A reference to this LASTNAME, so that operations may be
     * chained.
     */
    public LASTNAME setValue(String value)
    {
        setData(value);
        return this;
    }

    public void setFromString(String stringValue)
    {
        try
        {
            // A null stringValue throws NullPointerException here, which is rethrown as a
            // DataValidationException naming this element.
            String value = new String(stringValue);
            setData(value);
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    /**
     * Protected Constructor Specifying Element Name, Parent Element & Factory
     *
     * This should generally not be called directly, but rather through
     * <code>Factory.createElement()</code>.
     *
     * @param qName The Element's name (required, must be non-null)
     * @param parent The parent element (optional, may be null)
     * @param factory A Factory that will be used to instantiate new Child
     *      Elements and Attributes (required, must be non-null)
     */
    protected LASTNAMEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }

    /**
     * Validates this <code>LASTNAME</code> using the <code>Factory</code>
     * that was used to create this description.
     *
     * @throws ValidationException If there is a problem anywhere in the
     * description.
     */
    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validates this <code>LASTNAME</code> using the
     * <code>Factory</code> that was used to create this description.
     *
     * @throws ValidationException If there is a problem anywhere in the
     * description.
     */
    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates this <code>LASTNAME</code> using the <code>Factory</code>
     * that was used to create this description.  Any errors are sent to the
     * supplied error handler.
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Recursively validates this <code>LASTNAME</code> using the
     * <code>Factory</code> that was used to create this description.  Any
     * errors are sent to the supplied error handler.
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Retrieves the line number that this <code>LASTNAME</code> occurred
     * on.
     * @return the line number that this <code>LASTNAME</code> occurred
     * on.  If the line number is not defined, then -1 is returned.
     */
    public int getLineNumber()
    {
        Attribute location = getAttribute("location",
            factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (location != null && location instanceof LocationAttribute)
        {
            return ((LocationAttribute) location).getLineNumber();
        }
        return -1;
    }

     /**
     * Retrieves the column number that this <code>LASTNAME</code> occurred
     * on.
     * @return the column number that this <code>LASTNAME</code> occurred
     * on.  If the column number is not defined, then -1 is returned.
     */
    public int getColumnNumber()
    {
        Attribute location = getAttribute("location",
            factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (location != null && location instanceof LocationAttribute)
        {
            return ((LocationAttribute) location).getColumnNumber();
        }
        return -1;
    }

    /**
     * Clones this description.
     * @param deep If this parameter is true, the element's attributes and
     * data are copied into new objects, else simply the references are copied.
     * @throws CloneNotSupportedException If a deep clone is requested, and the
     * contents of this element are not cloneable for any reason
     */
    public LASTNAME cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy has no parent, so it is detached from this element's tree.
        LASTNAMEImpl LASTNAMEcopy = new LASTNAMEImpl(qName, null, factory);

        if (deep)
        {
            Iterator iterator = getAttributeIterator();
            while (iterator.hasNext())
            {
                LASTNAMEcopy.setAttribute((Attribute)
                    ((Attribute)iterator.next()).cloneNode(true));
            }
        }
        else
        {
            // A shallow copy shares the attribute map, so attribute changes on either element show
            // in both.
            LASTNAMEcopy.attribMap = this.attribMap;
        }
        // Only deep copies of non-String data are rebuilt, as a String from toString(); for
        // example, an Integer 42 becomes "42". A deep copy of null data leaves the copy's data
        // unset.
        if (deep && (dataValue instanceof String) == false)
        {
            if (dataValue != null)
            {
                try
                {
                    String value = new String(dataValue.toString());
                    LASTNAMEcopy.setData(value);
                }
                catch (Exception e)
                {
                    // A failure while building the String is reported against this element, not
                    // the copy.
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }
        else
        {
            // String data, and any data in a shallow copy, is shared by reference. A String cannot
            // change, so sharing it is the same as copying it.
            LASTNAMEcopy.setData(this.dataValue);
        }
        return LASTNAMEcopy;
    }


    /**
     * Clones this description.
     * @param deep If this parameter is true, the element's attributes and
     * data are copied into new objects, else simply the references are copied.
     * @throws CloneNotSupportedException If a deep clone is requested, and the
     * contents of this element are not cloneable for any reason
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Recursive Clone
     * @return A recursive (deep) clone of this description, if possible.  If
     * a problem occurs attempting to clone, null is returned.
     */
    public LASTNAME deepClone()
    {
        // CloneNotSupportedException is turned into null, so callers must check the result.
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    /**
     * Shallow Clone
     * @return A shallow clone of this description, if possible. If
     * a problem occurs attempting to clone, null is returned.
     */
    public LASTNAME shallowClone()
    {
        try
        {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

}
