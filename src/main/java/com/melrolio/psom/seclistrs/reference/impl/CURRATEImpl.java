/*
 * Represents a CURRATE element whose content is a single double, typed as RATETYPE_DataType. A
 * text-only model group, created when the class loads, is what ModelGroupValidator checks each
 * instance against. getValue, setValue and setFromString move the number in and out of the base
 * element's data slot. NaN stands for no value, and parse errors become DataValidationException.
 * Line and column come from the parser's location attribute. cloneThis serves every clone method,
 * and deepClone and shallowClone return null when cloning fails.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CURRATE;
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
 * Implementation class for Data Element
 */


public class CURRATEImpl extends DataElement
                               implements CURRATE
{
    public DataType getDataType()
    {
        return RATETYPE_DataType.getInstance();
    }

        // Initialize model group.
    private static ModelGroup modelGroup = null;
    static
    {
        initModelGroup();
    }
    
    private static void initModelGroup()
    {
        Factory.getFactory();
        // This local shadows the static field of the same name, which is why the result is stored
        // through the class name at the end.
        ModelGroup modelGroup = null;

        Stack modelGroupStack = new Stack();
        List particleList = null;
	    // The null pushed first sits beneath the particle list. The pop below removes only the
	    // list, so the list receives the text particle and then becomes the model's content.
	    modelGroupStack.push( null);
        modelGroupStack.push( particleList = new LinkedList());

        {             
            if ( particleList != null)
            {
                particleList.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
            }                        
            particleList = (List) modelGroupStack.pop(); 
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte) 0);
        }

        // Publishes the finished model to the shared static field that getModelGroup reads.
        CURRATEImpl.modelGroup = modelGroup;
    }

    // Methods for model group.
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    
    public double getValue()
    {
        Object data = getData();
        // NaN marks a missing value; otherwise the stored object must be a Double.
        return (data == null) ? Double.NaN: ((Double) getData()).doubleValue();
    }
    
    public CURRATE setValue(double value)
    {
        setData(new Double(value));

        return this;
    }
    
    public void setFromString(String value)
    {
        try 
        {
            // Non-numeric text or null makes the Double constructor throw, and that is rewrapped
            // so callers get a DataValidationException tied to this element.
            setData(new Double(value));
        } catch (Exception e) 
        {
            throw new DataValidationException( e.toString(), this);
        }
    }

    // Constructors
    protected CURRATEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory);
    }


    // Marshal/Validation operations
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

    public int getLineNumber()
    {
        int n = -1;
        // Stays -1 unless a LocationAttribute is present in the SDOM2 namespace.
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute)
        {
            n = ((LocationAttribute) att).getLineNumber();
        }
        return n;
    }

    public int getColumnNumber()
    {
        int n = -1;
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ( att != null && att instanceof LocationAttribute)
        {
            n = ((LocationAttribute) att).getColumnNumber();
        }
        return n;
    }
    
    public CURRATE cloneThis(boolean deep)
       throws CloneNotSupportedException
    {
        CURRATEImpl clone = new CURRATEImpl(qName, null, factory);

        if (deep)
        {
            // Clone attributes
            Iterator attrs = getAttributeIterator();
            while ( attrs.hasNext())
            {
                Attribute attr = (Attribute) attrs.next();
                // Inside this branch deep is true, so each attribute is cloned fully.
                clone.setAttribute( (Attribute) attr.cloneNode( deep));
            }            
        }
        else
        {
            // A shallow copy shares the attribute map object.
            clone.attribMap = this.attribMap;
        }

        if (deep && !(dataValue instanceof String))
        {
            if (dataValue != null)
            {
                try {
                    // Rebuilds an independent Double from the value's text; null data leaves the
                    // clone without data.
                    clone.setData(new Double(dataValue.toString()));
                } catch (Exception e)
                {
                    throw new DataValidationException( e.toString(), this);
                }
            }
        }
        else
        {
            clone.setData(dataValue);
        }

        return clone;
    }

    public Node cloneNode(boolean deep)
       throws CloneNotSupportedException
    {
        return cloneThis( deep);
    }

    public CURRATE deepClone()
    {
        CURRATE ret = null;
        try
        {
            ret = cloneThis( true);
        } catch (CloneNotSupportedException cnse) {}

        return ret;
    }
    
    public CURRATE shallowClone()
    {
        CURRATE ret = null;
        try
        {
            ret = cloneThis( false);
        } catch (CloneNotSupportedException cnse) {}

        return ret;
    }
    
}
