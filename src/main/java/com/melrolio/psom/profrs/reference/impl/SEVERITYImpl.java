/*
 * Implements the SEVERITY element as a text-only data element whose values are typed by
 * SEVERITYCODETYPE. getDataType ties every instance to the shared SEVERITYCODETYPE_DataType, which
 * accepts only INFO, ERROR and WARN. The static initializer builds a one-particle text model group
 * that all instances share. setFromString wraps storage failures in a DataValidationException.
 * cloneThis makes deep or shallow copies that differ in whether the attributes are copied or
 * shared.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SEVERITY;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;

public class SEVERITYImpl extends com.melrolio.sdom2.reference.DataElement implements SEVERITY
{
	public DataType getDataType()
	{
		// Always returns the same singleton, so every SEVERITY element is checked against the same
		// value set.
		return SEVERITYCODETYPE_DataType.getInstance();
	}
	// ********************************************************************************************
	// Model Group

	static private ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	static private void initModelGroup()
	{
		Factory factory = Factory.getFactory();

		Data dataValueType = null;
		java.util.Iterator iterator = null;
		Element element = null;
		java.util.Stack stack = new java.util.Stack();

		if (element != null)
		{
			stack.push(element);
		}

		java.util.List list = new java.util.LinkedList();

		// text:
		list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

		// Finally, create the group
		ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

		modelGroup = group; // the root of the tree
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	// ********************************************************************************************

	public String getValue()
	{
		return (String) super.getData();
	}

	public SEVERITY setValue(String data)
	{
		super.setData(data);
		return this;
	}

	public void setFromString(String str)
	{
		Object obj = null;
		try
		{
			// Storage failures are rethrown as DataValidationException with this node as the
			// context.
			obj = (new String(str));
			super.setData(obj);
		}
		catch (Exception e)
		{
			throw new DataValidationException(e.toString(), this);
		}
	}

	// ********************************************************************************************

	protected SEVERITYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);

		Data data = null;
		Attribute attribute = null;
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
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
		{
			return ((LocationAttribute) locationAttribute).getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber()
	{
		Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
		{
			return ((LocationAttribute) locationAttribute).getColumnNumber();
		}
		return -1;
	}

	// --------------------------------------------------------------------------------
	// Simple Clone
	public SEVERITY cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy starts detached, with a null parent.
		SEVERITYImpl newNode = new SEVERITYImpl(qName, null, factory);

		if (deep)
		{
			Iterator it = getAttributeIterator();
			while (it.hasNext())
			{
				Attribute attribute = (Attribute) it.next();
				Attribute newAttribute = (Attribute) attribute.cloneNode(true);
				newNode.setAttribute(newAttribute);
			}
		}
		else
		{
			// share attributes with this node
			newNode.attribMap = this.attribMap;
		}
		// A deep copy converts non-String data with toString; when the data is null nothing is set
		// on the copy.
		if (deep && !(dataValue instanceof String))
		{
			if (dataValue != null)
			{
				try
				{
					newNode.setData(new String(dataValue.toString()));
				}
				catch (Exception e)
				{
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else
		{
			// Both String data and all shallow copies hand over the same reference.
			newNode.setData(dataValue);
		}
		return newNode;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	// convenience clone; catches CloneNotSupportedException
	public SEVERITY deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
		}
		// Reached only when cloneThis throws CloneNotSupportedException; the caller gets null.
		return null;
	}

	public SEVERITY shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
		}
		return null;
	}

	// --------------------------------------------------------------------

}
