/*
 * Holds a text value checked by SYNCMODETYPES_DataType. The element accepts only character
 * content, through a single text particle. Values are stored as String. setFromString copies its
 * input and reports any failure as a DataValidationException. Cloning mirrors the boolean data
 * elements, but converts non-String values with toString.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SYNCMODE;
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

public class SYNCMODEImpl extends DataElement implements SYNCMODE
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
		return SYNCMODETYPES_DataType.getInstance();
	}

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
	 * Casts the stored data, so a non-String value throws ClassCastException.
	 */
	public String getValue()
	{
		return (String)getData();
	}

	public SYNCMODE setValue(String value)
	{
		setData(value);
		return this;
	}

	/**
	 * new String(s) throws NullPointerException for null. That exception is caught and rethrown as
	 * a DataValidationException tied to this node.
	 */
	public void setFromString(String s)
	{
		try
		{
			String bol = new String(s);
			setData(bol);
		}
		catch (Exception _e)
		{
			throw new DataValidationException(_e.toString(),this);
		}

	}
	protected SYNCMODEImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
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

	public SYNCMODE cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// In a deep clone with a non-String value, the clone stores that value's toString, and a
		// null value leaves the clone's data unset. Otherwise the same reference is passed to
		// setData; for a String this is harmless because strings are immutable. Shallow clones
		// share attribMap.
		SYNCMODEImpl clone = new SYNCMODEImpl(qName,null,factory);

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
					String tmp = new String(dataValue.toString());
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
	public SYNCMODE deepClone()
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

	public SYNCMODE shallowClone()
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
