/*
 * Implements the paid-amount element as a data element whose value is a String, with a model group
 * made of a single text particle. Values go in through setValue or setFromString and come out
 * through getValue. Validation, location lookup and cloning follow the same pattern as the invoice
 * element.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.INVPAIDAMT;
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

public class INVPAIDAMTImpl extends DataElement
	implements INVPAIDAMT
{

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	public String getValue()
	{
		return (String)getData();
	}

	public INVPAIDAMT setValue(String value)
	{
		setData(value);
		return this;
	}

	/**
	 * Stores a new copy of the string; any exception, including the NullPointerException that a
	 * null value causes, is rethrown as DataValidationException naming this element.
	 */
	public void setFromString(String value)
	{
		try
		{
			setData(new String(value));
		}
		catch(Exception eCCE)
		{
			throw new DataValidationException(eCCE.toString(), this);
		}
	}

	/**
	 * Builds a model group whose only particle is a text particle.
	 */
	private static void initModelGroup()
	{
		Factory.getFactory();
		new Stack();
		List particleList = new LinkedList();
		particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
	}

	protected INVPAIDAMTImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(name, parent, factory);
	}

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
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		else
			return -1;
	}

	/**
	 * Deep clones copy each attribute, and a non-String value is stored as a String made from its
	 * toString, while a null value is left unset. Shallow clones share the attribute map and the
	 * same value object. A String value is passed over as is in both cases.
	 */
	public INVPAIDAMT cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		INVPAIDAMTImpl newNode = new INVPAIDAMTImpl(qName, null, factory);
		if(deep)
		{
			Attribute attr = null;
			for(Iterator attrIterator = getAttributeIterator(); attrIterator.hasNext(); newNode.setAttribute((Attribute)attr.cloneNode(true)))
				attr = (Attribute)attrIterator.next();

		} else
		{
			newNode.attribMap = attribMap;
		}
		if(!deep || dataValue instanceof String)
			newNode.setData(dataValue);
		else if(dataValue != null)
			try
			{
				newNode.setData(new String(dataValue.toString()));
			}
			catch(Exception eCCE)
			{
				throw new DataValidationException(eCCE.toString(), this);
			}
		return newNode;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public INVPAIDAMT deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch(CloneNotSupportedException eCNS) { }
		return null;
	}

	public INVPAIDAMT shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch(CloneNotSupportedException eCNS) { }
		return null;
	}

	private static ModelGroup modelGroup = null;

	/**
	 * Runs after the null initializer of modelGroup above, so the group built here is the one
	 * kept.
	 */
	static 
	{
		initModelGroup();
	}
}
