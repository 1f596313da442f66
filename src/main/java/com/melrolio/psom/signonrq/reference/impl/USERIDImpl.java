/*
 * Wraps a USERID element whose content is one text value, kept as the element's data. A model
 * group holding a single text particle is built once at class load and shared by every instance.
 * The validate methods hand the element to ModelGroupValidator, with the last argument choosing a
 * recursive check. All the clone entry points go through cloneThis, and the line and column
 * getters read an optional location attribute.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.USERID;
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

public class USERIDImpl extends DataElement implements USERID
{

    protected USERIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
		super(qName, parent, factory);
    }

    /**
     * Static, so all instances share it; the static initializer sets it once.
     */
    private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

    private static void initModelGroup()
    {
    	Factory.getFactory();
    	Object doc = null;
    	Object child = null;
    	Object location = null;

    	new Stack<Object>();
    	List particles = new LinkedList();

    	// The group's only particle is text, with no element particles.
    	particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0x00);
    }

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

    public String getValue() {

		// The cast expects String or null data; any other stored type throws ClassCastException.
		return (String) getData();
	}

    public USERID setValue(String value) {

		setData(value);
		return this;
	}

	public void setFromString(String data)
	{
		try
		{
			// A null argument makes new String throw NullPointerException; it and any setData
			// failure become DataValidationException for this element.
			setData(new String(data));
		}
		catch(Exception ex)
		{
			throw new DataValidationException(ex.toString(), this);
		}
	}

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

	public int getLineNumber()
	{
		// Returns -1 when the location attribute is missing or is not a LocationAttribute.
		Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if(attrib != null && attrib instanceof LocationAttribute)
		{
			return ((LocationAttribute)attrib).getLineNumber();
		}
		else
		{
			return -1;
		}
	}

	public int getColumnNumber()
	{
		Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if(attrib != null && attrib instanceof LocationAttribute)
		{
			return ((LocationAttribute)attrib).getColumnNumber();
		}
		else
		{
			return -1;
		}
	}

	public USERID cloneThis(boolean deep) throws CloneNotSupportedException
	{
		Object obj = null;
		Iterator attributeIterator = null;
		Attribute attribute = null;

		// The clone keeps the qualified name and factory but has a null parent.
		USERIDImpl clonedElement = new USERIDImpl(qName, null, factory);
		if (deep)
		{
			attributeIterator = getAttributeIterator();
			while (attributeIterator.hasNext())
			{
				attribute = (Attribute)attributeIterator.next();
				clonedElement.setAttribute((Attribute)attribute.cloneNode(true));
			}
		}
		else
		{
			// Shallow clones share one attribute map object, so changes to it show on both
			// elements.
			clonedElement.attribMap = attribMap;
		}
		// String data can be shared because Strings cannot change.
		if ((deep == false) || (dataValue instanceof String))
		{
			clonedElement.setData(dataValue);
		}
		else
		{
			obj = dataValue;
			if (obj != null)
			{
				try
				{
					// Other data is stored as its text, e.g. an Integer 7 becomes "7"; null data
					// leaves the clone's data unset.
					clonedElement.setData(new String(obj.toString()));
				}
				catch(Exception ex)
				{
					throw new DataValidationException(ex.toString(), this);
				}
			}
		}
		return clonedElement;
    }

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public USERID deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch(CloneNotSupportedException cnse)
		{
			// CloneNotSupportedException turns into a null return, so callers must check for null.
			return null;
		}
	}

	public USERID shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch(CloneNotSupportedException cnse)
		{
			return null;
		}
	}
}
