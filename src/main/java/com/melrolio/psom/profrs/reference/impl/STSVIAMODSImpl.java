/*
 * Holds a boolean value as element text. Its content model is a single text particle, and its data
 * type is BOOLEAN_DataType. setFromString parses text into a BooleanType and reports any parse
 * failure as a DataValidationException against this node. Cloning copies attributes and rebuilds a
 * non-String value from its text, so a deep clone does not share the BooleanType object.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.STSVIAMODS;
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

public class STSVIAMODSImpl extends DataElement implements STSVIAMODS
{
	/**
	 * Built once in the static initializer and shared by every instance.
	 */
	private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	public DataType getDataType()
	{
		return BOOLEAN_DataType.getInstance();
	}

	/**
	 * The model is only a text particle, so this element takes character content and no child
	 * elements.
	 */
	private static void initModelGroup()
	{
		Factory f = Factory.getFactory();
		Attribute attr = null;

		com.melrolio.sdom2.reference.ModelGroup grp;

		Stack allList = new Stack();
		List topList = new LinkedList();

		topList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

		grp = new com.melrolio.sdom2.reference.ModelGroup(topList,(byte)0);

		modelGroup = grp;
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Casts whatever setData stored, so data that is not a BooleanType throws ClassCastException
	 * here.
	 */
	public BooleanType getValue()
	{
		return (BooleanType)getData();
	}

	public STSVIAMODS setValue(BooleanType value)
	{
		setData(value);
		return this;
	}

	/**
	 * Any exception from the BooleanType constructor, including one caused by null, becomes a
	 * DataValidationException carrying the original's toString.
	 */
	public void setFromString(String s)
	{
		try
		{
			BooleanType bol = new com.melrolio.ofx.types.BooleanType(s);
			setData(bol);
		}
		catch (Exception _e)
		{
			throw new DataValidationException(_e.toString(),this);
		}

	}
	protected STSVIAMODSImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory);

		DataElement elem = null;
	}

	public void validate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,true);
	}

	public void validate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this,handler,false);
	}

	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this,handler,true);
	}

	public int getLineNumber()
	{
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

		// return -1 when location attribute is null
		if (attr == null || !(attr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute)attr).getLineNumber();
	}

	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

		// return -1 when location attribute is null
		if (attr == null || !(attr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute)attr).getColumnNumber();
	}

	// /////////////////////////////////////////////////////////////
	// Clone support
	// /////////////////////////////////////////////////////////////

	public STSVIAMODS cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// Deep clones copy each attribute, while shallow clones share attribMap. In a deep clone
		// with a non-String value, a new BooleanType is parsed from the value's toString; a null
		// value leaves the clone's data unset. A String value, or any value in a shallow clone, is
		// passed to setData as the same reference.
		STSVIAMODSImpl clone = new STSVIAMODSImpl(qName,null,factory);

		if (deep)
		{
			Iterator keys = getAttributeIterator();

			while (keys.hasNext())
			{
				Attribute toClone = (Attribute)keys.next();

				clone.setAttribute((Attribute)toClone.cloneNode(true));
			}
		}
		else
			clone.attribMap = attribMap;

		if (deep && !(dataValue instanceof String))
		{
			if (dataValue != null)
				try
				{
					BooleanType tmp = new BooleanType(dataValue.toString());
					clone.setData(tmp);
				}
				catch (Exception _e)
				{
					throw new DataValidationException(_e.toString(),this);
				}
		}
		else
			clone.setData(dataValue);

		return clone;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * Returns null when cloning throws CloneNotSupportedException; shallowClone does the same.
	 */
	public STSVIAMODS deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// do nothing
		}

		return null;
	}

	public STSVIAMODS shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			// do nothing
		}

		return null;
	}
	
}
