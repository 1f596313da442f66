/*
 * Text data element whose content is held as a String, with no data type override. Values come
 * from setValue or setFromString, and validation delegates to ModelGroupValidator against a
 * text-only model group. Copies are made by cloneThis, which cloneNode, deepClone and shallowClone
 * all use. Line and column are taken from a location attribute, with -1 when it is absent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.DESC;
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

public class DESCImpl
extends DataElement
implements DESC
{


	private static ModelGroup modelGroup = null;

	/**
	 * Runs once when the class loads, and all instances share the resulting text-only model group.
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
	 * Returns null when no data has been set.
	 */
	public String getValue()
	{
		return (String) getData();
	}
	public DESC setValue(String d)
	{
		setData(d);
		return this;
	}


	/**
	 * Copies the input into a new String, so null input raises a NullPointerException that is
	 * rethrown as a DataValidationException for this element.
	 */
	public void setFromString(String data)
	{
		try
		{
			setData(new String(data));
		}
		catch(Exception e)
		{
			throw new DataValidationException(e.toString(), this);
		}
	}

    protected DESCImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){ super(qName,parent,factory); }

	public void validate()
	throws ValidationException
	{
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
	}


	/**
	 * Passes true so the validator descends, with a null handler; the handler overloads forward
	 * the caller's handler.
	 */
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
	 * Returns -1 when there is no location attribute or it is not a LocationAttribute;
	 * getColumnNumber uses the same test.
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

	public DESC cloneThis(boolean deep)
	throws CloneNotSupportedException
	{
		// The clone gets no parent, so it stands outside the original tree.
		DESCImpl clone = new DESCImpl(qName, null, factory);

		// Deep mode clones every attribute, while shallow mode makes the clone share this
		// element's attribute map object.
		if(deep)
			for (Iterator i = getAttributeIterator(); i.hasNext(); )
			{
				clone.setAttribute((Attribute) ((Attribute)i.next()).cloneNode(true));
			}
		else
			clone.attribMap = attribMap;

		// String data skips this branch and is passed by reference. Only deep copies of other
		// non-null data are turned into their string form, and null data is left unset.
		if(deep && !(dataValue instanceof String))
		{
			if(dataValue != null)
				try
				{
					clone.setData(new String(dataValue.toString()));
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
	 * Catches CloneNotSupportedException and returns null; shallowClone does the same for a
	 * shallow copy.
	 */
	public DESC deepClone()
	{
		DESC ret = null;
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


	public DESC shallowClone()
	{
		DESC ret = null;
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
