package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BALTYPE;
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
 * Element class for BALTYPE, whose data type is BALANCETYPE_DataType.
 */
public class BALTYPEImpl
		extends DataElement
		implements BALTYPE
{
	/**
	 * Built once by the static initializer and shared by every BALTYPEImpl instance, so it must
	 * not be changed per element.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Return the dataType object that describes this class's data type.
	 * @return The associated BALANCETYPE_DataType instance.
	 * @see BALANCETYPE_DataType
	 */
    public DataType getDataType()
    {
        // Every instance reports the same cached BALANCETYPE_DataType rather than creating its
        // own.
        return BALANCETYPE_DataType.getInstance();
    }

	/**
	 * Set up a ModelGroup object as the static modelGroup member
	 * when the class is loaded.
	 */
	static {
		initModelGroup();
	}

	/**
	 * The content model is a single text particle, so this element holds character data only and
	 * no child elements.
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
	   // The cast assumes the stored data is a String or null; any other stored type throws
	   // ClassCastException here.
	   return (String)getData();
    }   

    /**
     * Set the <code>String</code> value of the object.
     */
    public BALTYPE setValue(String inValue)
    {
  		// Returns this so that calls can be chained.
  		setData(inValue);
        return this; 
    }

    /**
     * Set the <code>String</code> value of the object from a <code>String</code>.
     */
    public void setFromString(String inValue)
    {
		try {
			// A null argument makes new String throw NullPointerException. That exception, like
			// any failure from setData, reaches the caller as a DataValidationException tied to
			// this element.
			setData(new String(inValue));
		} catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
    }

    /**
     * Create a new BALTYPEImpl.
     *
     * @param qName The QName of this instance.
     * @param parent The Element passed on to the superclass
	 * @param factory The factory for this element
     */
    protected BALTYPEImpl(
		QName qName,
		Element parent,
		com.melrolio.sdom2.reference.Factory factory)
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

		// The location attribute is looked up in the SDOM2 namespace. A result of -1 means no
		// location was recorded.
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
     * A deep clone copies each attribute. A shallow clone shares attribMap, so an attribute change
     * on either element shows on both.
     */
    public BALTYPE cloneThis(boolean deep)
	    throws CloneNotSupportedException
    {
        BALTYPEImpl elem = null;

        elem = new BALTYPEImpl(qName, null, factory);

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
        	// String data can be passed over as it is because strings are immutable. Other
        	// non-null values are stored as their toString text, and null data is left unset.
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
    public BALTYPE deepClone()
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
    public BALTYPE shallowClone()
    {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
