package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BANKID;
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
 * Element class for BANKID.
 */
public class BANKIDImpl
		extends DataElement
		implements BANKID
{
	/**
	 * Built once when the class loads and shared by all BANKIDImpl instances.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Set up a ModelGroup object as the static modelGroup member
	 * when the class is loaded.
	 */
	static {
		initModelGroup();
	}

	/**
	 * A single text particle, so BANKID carries character data and no child elements.
	 */
	private static void initModelGroup()
	{
	Factory factory = Factory.getFactory();
		QName qName = null;
		Element elem = null;
		com.melrolio.sdom2.reference.ModelGroup mg = null;

	   	Stack stack = new Stack();

		List list = new LinkedList();

		// Add the text particle for this class
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		 		
		mg = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

		modelGroup = mg;
				
		
		return;
	}

	/**
	 * Return the modelGroup object that describes the content of
	 * this class.
	 * @return The modelGroup associated with this class.
	 */
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    /**
     * Return the <code>String</code> value of the object.
     * @return The <code>String</code> value of the object.
     */
    public String getValue()
    {
	   // The cast assumes the stored data is a String or null. Any other type throws
	   // ClassCastException.
	   return (String)getData();
    }   

    /**
     * Set the <code>String</code> value of the object.
     */
    public BANKID setValue(String inValue)
    {
  		// Returns this so that setters can be chained.
  		setData(inValue);
        return this; 
    }

    /**
     * Set the <code>String</code> value of the object from a <code>String</code>.
     */
    public void setFromString(String inValue)
    {
		try {
			// A null argument throws NullPointerException in new String. That exception, like any
			// setData failure, reaches the caller as a DataValidationException tied to this
			// element.
			setData(new String(inValue));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
    }

    /**
     * Create a new BANKIDImpl.
     *
     * @param qName The QName of this instance.
     * @param parent The Element passed on to the superclass
	 * @param factory The factory for this element
     */
	protected BANKIDImpl(
		QName qName,
		Element parent,
		com.melrolio.sdom2.reference.Factory factory
		)
    {
		super(qName, parent, factory);
        QName qname = null;
        Element elem = null;
    }

    /* Documented in parent class */
    public void validate()
		throws ValidationException
    {
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, null, false);
    }

    /* Documented in parent class */
    public void recursivelyValidate()
		throws ValidationException
    {
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, null, true);
    }

    /* Documented in parent class */
    public void validate(ErrorHandler eh)
    {
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, eh, false);
    }

    /* Documented in parent class */
    public void recursivelyValidate(ErrorHandler eh)
    {
		// Validate directly decorating structure
		ModelGroupValidator.validateElement(this, eh, true);
    }

	/* Documented in parent class */
	public int getLineNumber()
	{
		int lineNum = -1;

		// -1 is returned unless a LocationAttribute exists in the SDOM2 namespace.
		com.melrolio.sdom2.Namespace qn = factory.createNamespace("","http://www.melrolio.com/2002/SDOM2");

		Attribute locataionAttrib = getAttribute("location",qn);

		if ( (locataionAttrib != null) && (locataionAttrib instanceof LocationAttribute) )
		{
			lineNum = ((LocationAttribute) locataionAttrib).getLineNumber();
		}

		return lineNum;
	}

	/* Documented in parent class */
	public int getColumnNumber()
	{
		int colNum = -1;
		com.melrolio.sdom2.Namespace qn = factory.createNamespace("","http://www.melrolio.com/2002/SDOM2");

		Attribute locataionAttrib = getAttribute("location",qn);

		if ( (locataionAttrib != null) && (locataionAttrib instanceof LocationAttribute) )
		{
			colNum = ((LocationAttribute) locataionAttrib).getColumnNumber();
		}

		return colNum;
	}
    
    /**
     * A shallow clone shares attribMap with the source, so attribute changes show on both
     * elements. A deep clone copies each attribute.
     */
    public BANKID cloneThis(boolean deep)
	    throws CloneNotSupportedException
    {
        BANKIDImpl elem = null;

        elem = new BANKIDImpl(qName, null, factory);

        if (deep) {
            for (Iterator it = getAttributeIterator(); it.hasNext(); )
                {
                    Attribute oldAttr = (Attribute)it.next();

                    Attribute newAttr = (Attribute)oldAttr.cloneNode(true);

                    elem.setAttribute(newAttr);
                }
        } else {
            elem.attribMap = this.attribMap;
        }

        if (deep) {
        	// Strings are immutable, so they are shared as they are. Other non-null values are
        	// stored as their toString text, and null data stays unset on a deep clone.
        	if (dataValue instanceof String) {
				elem.setData(this.dataValue);		
        	} else {
	        	if (dataValue != null) {
	        		try {
						elem.setData(new String(dataValue.toString()));
	        		} catch (Exception e) {
	        			throw new DataValidationException(e.toString(), this);
	        		}		
	        	}
        	}
        } else {
            // The shallow path passes the value over unchanged, including null.
            elem.setData(this.dataValue);
        }

        return elem;
    }

    public Node cloneNode(boolean deep)
	    throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /* Documented in parent interface */
    public BANKID deepClone()
    {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            // A clone failure becomes null, so callers of deepClone must check for null.
            return null;
        }
    }

    /* Documented in parent interface */
    public BANKID shallowClone()
    {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
