/*
 * Integer data element whose text content is held as a Long and typed by the shared QUANTITYTYPE
 * data type. Values come from setValue or are parsed by setFromString, and validation runs
 * ModelGroupValidator against a text-only model group. cloneThis performs the copy behind
 * cloneNode, deepClone and shallowClone. Source line and column are read from a location
 * attribute.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.DENOMINATOR;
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

public class DENOMINATORImpl
extends DataElement
implements DENOMINATOR
{

	public DataType getDataType()
	{
		return com.melrolio.psom.invstmtrs.reference.impl.QUANTITYTYPE_DataType.getInstance();
	}

	private static ModelGroup modelGroup = null;

	/**
	 * Executes once at class load, so every instance returns the same text-only model group.
	 */
	static
	{
		initModelGroup();
	}


	private static void initModelGroup() {

		Factory factory = Factory.getFactory();
		QName qName = null;
		QName globalElementParticle = null;
		QName globalGroupParticle = null;
		Stack modelGroupStack = new Stack();
		List particles = new LinkedList();

		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,(byte)'\000');
	}



	public ModelGroup getModelGroup() {
		return modelGroup;
	}



	/**
	 * Long.MIN_VALUE stands for no data, so storing that exact value makes the element look unset.
	 */
	public long getValue()
	{
		Object data = getData();
		return (data == null) ? Long.MIN_VALUE : ((Long)data).longValue();
	}
	public DENOMINATOR setValue(long d)
	{
		setData(new Long(d));
		return this;
	}


	/**
	 * Parses with the Long constructor, so "42" stores 42, while "4.2", out-of-range or null text
	 * is rethrown as a DataValidationException tied to this element.
	 */
	public void setFromString(String data)
	{
		try
		{
			setData(new Long(data));
		}
		catch(Exception e)
		{
			throw new DataValidationException(e.toString(), this);
		}
	}

    protected DENOMINATORImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){ super(qName,parent,factory); }

	/**
	 * Null handler and false validate just this element; the recursive variants pass true instead.
	 */
	public void validate()
	throws ValidationException
	{
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
	}


	public void recursivelyValidate()
	throws ValidationException
	{
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, true);
	}


	public void validate( ErrorHandler handler )
	{
		ModelGroupValidator.validateElement(this, handler, false);
	}



	public void recursivelyValidate( ErrorHandler handler )
	{
		ModelGroupValidator.validateElement(this, handler, true);
	}



	/**
	 * Gives -1 unless the location attribute exists and is a LocationAttribute; getColumnNumber
	 * follows the same rule.
	 */
	public int getLineNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		return (attr != null && attr instanceof LocationAttribute) ? ((LocationAttribute)attr).getLineNumber() : -1;
	}


	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		return (attr != null && attr instanceof LocationAttribute) ? ((LocationAttribute)attr).getColumnNumber() : -1;
	}

	public DENOMINATOR cloneThis(boolean deep)
	throws CloneNotSupportedException
	{
		// Constructed without a parent, so the clone is detached.
		DENOMINATORImpl clone = new DENOMINATORImpl(qName, null, factory);

		// Deep mode clones each attribute, while shallow mode shares the attribute map object
		// itself between original and clone.
		if(deep)
			for (Iterator i = getAttributeIterator(); i.hasNext(); )
			{
				clone.setAttribute((Attribute) ((Attribute)i.next()).cloneNode(true));
			}
		else
			clone.attribMap = attribMap;

		// Deep copies of non-String data round-trip through text, so 42 becomes "42" and then 42
		// again; null data is not copied, and shallow copies or String data reuse the same
		// reference.
		if(deep && !(dataValue instanceof String))
		{
			if(dataValue != null)
				try
				{
					clone.setData(new Long(dataValue.toString()));
				}
				catch(Exception e)
				{
					throw new DataValidationException(e.toString(), this);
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
		return cloneThis(deep);
	}


	/**
	 * Any CloneNotSupportedException becomes a null return; shallowClone mirrors this.
	 */
	public DENOMINATOR deepClone()
	{
		DENOMINATOR ret = null;
		try
		{
			ret = cloneThis(true);
		}
		catch(CloneNotSupportedException cnse)
		{
			ret = null;
		}
		return ret;
	}


	public DENOMINATOR shallowClone()
	{
		DENOMINATOR ret = null;
		try
		{
			ret = cloneThis(false);
		}
		catch(CloneNotSupportedException cnse)
		{
			ret = null;
		}
		return ret;
	}


}
