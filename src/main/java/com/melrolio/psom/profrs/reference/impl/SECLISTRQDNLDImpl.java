/*
 * Implements the SECLISTRQDNLD element as a data element whose only content is text. The static
 * initializer builds a one-particle text model group that all instances share through
 * getModelGroup. Values are read and written as Strings through the inherited data slot.
 * setFromString wraps any failure in a DataValidationException bound to this node. cloneThis
 * produces copies that either copy or share the attributes, depending on the deep flag.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SECLISTRQDNLD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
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

public class SECLISTRQDNLDImpl extends com.melrolio.sdom2.reference.DataElement implements SECLISTRQDNLD
{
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
		// The cast assumes the stored data is a String, which setValue and setFromString both
		// ensure.
		return (String) super.getData();
	}

	public SECLISTRQDNLD setValue(String data)
	{
		super.setData(data);
		return this;
	}

	public void setFromString(String str)
	{
		Object obj = null;
		try
		{
			// Any exception raised while storing the value is rethrown as a
			// DataValidationException that names this node.
			obj = (new String(str));
			super.setData(obj);
		}
		catch (Exception e)
		{
			throw new DataValidationException(e.toString(), this);
		}
	}

	// ********************************************************************************************

	protected SECLISTRQDNLDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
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
	public SECLISTRQDNLD cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// The copy is created with a null parent and the same QName and factory.
		SECLISTRQDNLDImpl newNode = new SECLISTRQDNLDImpl(qName, null, factory);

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
		// A deep copy of non-String data stores its toString form; for example, a numeric value 42
		// becomes the String "42". A deep copy with null data skips this step, leaving the copy's
		// data unset.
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
	public SECLISTRQDNLD deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
		}
		// Reached only when cloneThis throws CloneNotSupportedException.
		return null;
	}

	public SECLISTRQDNLD shallowClone()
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
