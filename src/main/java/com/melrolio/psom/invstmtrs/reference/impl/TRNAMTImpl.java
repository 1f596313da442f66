/*
 * Holds one amount as a Double-valued data element whose model group is a single text particle and
 * whose data type is AMOUNTTYPE_DataType. Values come in through setValue or by parsing text in
 * setFromString, and getValue reads them back as NaN when nothing is stored. A deep clone
 * re-parses non-String data into a new Double, while a shallow clone shares the attribute map.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.TRNAMT;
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

public class TRNAMTImpl
    extends DataElement
    implements TRNAMT
{
    /**
     * Built once when the class loads and shared by every TRNAMT.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    } /* END STATIC */

    public DataType getDataType()
    {
        return AMOUNTTYPE_DataType.getInstance();
    }

    private static void initModelGroup()
    {
        Factory.getFactory();
        Stack mgStack = new Stack();

        List mgParticleList = new LinkedList();                    
        // A single text particle is the whole content model.
        mgParticleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        com.melrolio.sdom2.reference.ModelGroup mg1 = new com.melrolio.sdom2.reference.ModelGroup(mgParticleList, (byte) 0);                
        modelGroup = mg1;
    }

    public ModelGroup getModelGroup() 
    {
        return modelGroup;
    }
    
    //-------------------------------------------------------------------
    // Data Accessor Method
    //-------------------------------------------------------------------

    public double getValue()
    {
        // No data yields NaN, and stored data that is not a Double, such as a String, makes the
        // cast throw ClassCastException.
        Object value = super.getData();
        return (value == null ? Double.NaN : ((Double)value).doubleValue());
    }
    
    
    
    //-------------------------------------------------------------------
    // Data Mutator Method
    //-------------------------------------------------------------------

    
    public TRNAMT setValue(double value)
    {
        // Boxed as a Double so the cast in getValue succeeds.
        super.setData(new Double(value));
        return this;
    }
    
    
    //-------------------------------------------------------------------
    // Data Input Method
    //-------------------------------------------------------------------

    public void setFromString(String value)
    {
        try
        {
            // Parses with the Double constructor: "12.50" stores 12.5, while "abc" or null fails,
            // and that failure is rethrown as DataValidationException tied to this element.
            super.setData(new Double(value));
        }
        catch (Exception e)
        {
            throw new DataValidationException(e.toString(), this);
        }
    }

    protected TRNAMTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parentElement, factory);
    }


    //-------------------------------------------------------------------
    // Validation Methods
    //-------------------------------------------------------------------

    public void validate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    //-------------------------------------------------------------------
    // Line and Column Numbers
    //-------------------------------------------------------------------

    public int getLineNumber()
    {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getLineNumber();
        return -1;
    }

    public int getColumnNumber()
    {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute)
            return ((LocationAttribute) attribute).getColumnNumber();
        return -1;
    }
    //===================================================================
    // Duplicate This Node
    //===================================================================

    public TRNAMT cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The copy starts with no parent and shares this element's factory.
        TRNAMTImpl clonedImpl = new TRNAMTImpl(this.qName, null, factory);

        if (deep)
        {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext())
                clonedImpl.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
        }
        else
            clonedImpl.attribMap = this.attribMap;

        
        // A shallow copy passes the same data reference; a deep copy keeps String data as is but
        // rebuilds other data from its text, so a Double 1500.25 becomes "1500.25" and then a new
        // Double 1500.25.
        if (!deep || dataValue instanceof String)
            clonedImpl.setData(dataValue);
        else
        {
            // With a deep copy and no data, setData is never called on the clone.
            if (dataValue != null)
            {
                try
                {
                    clonedImpl.setData(new Double(dataValue.toString()));
                }
                catch (Exception e)
                {
                    throw new DataValidationException(e.toString(), this);
                }
            }
        }

        return clonedImpl;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }
    
    /**
     * Returns null rather than throwing when cloning is refused, as does shallowClone.
     */
    public TRNAMT deepClone()
    {
        try
        {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
  
    public TRNAMT shallowClone()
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
