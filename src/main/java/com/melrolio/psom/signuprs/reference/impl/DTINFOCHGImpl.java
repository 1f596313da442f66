/*
 * Holds a single plain string as an element whose only content is text. A text-only model group is
 * built once when the class loads and shared by all instances, and the validate methods pass this
 * element to ModelGroupValidator to be checked. Line and column are read from a location attribute
 * in the SDOM2 namespace. cloneThis implements the deep and shallow copies, sharing a String value
 * in both cases.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.DTINFOCHG;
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

public class DTINFOCHGImpl
	extends DataElement
	implements DTINFOCHG
{

	/**
	 * Shared by every instance; set by initModelGroup when the class is loaded.
	 */
	static private ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}

	static private void initModelGroup()
	{
		Factory.getFactory();
		List elements = new LinkedList();
		com.melrolio.sdom2.reference.ModelGroup.Particle particle;
		Stack nullableStack = new Stack();

		particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
		elements.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(elements, (byte) 0);
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}
	
	public String getValue()
	{
		return (String)getData();
	}

	public com.melrolio.psom.signuprs.reference.DTINFOCHG setValue(String value)
	{
		this.setData(value);
		return this;
	}

	public void setFromString(String value)
	{
		try
		{
			// new String copies the text; a null argument throws NullPointerException, which is
			// rethrown as DataValidationException for this element.
			setData(new String(value));
			return;
		}
		catch (Exception err)
		{
			throw new DataValidationException(err.toString(),this);
		}
	}
	
	protected DTINFOCHGImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory);
	}
	
	public void validate()
	throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate()
	throws ValidationException
	{
		// Same call as validate but with the recursive flag set to true.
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
		Attribute occur = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (occur != null && occur instanceof LocationAttribute)
		{
			return ((LocationAttribute)occur).getLineNumber();
		}
		else
		{
			return -1;
		}
	}

	public int getColumnNumber()
	{
		// Returns -1 unless the location attribute exists and is a LocationAttribute.
		Attribute occur = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (occur != null && occur instanceof LocationAttribute)
		{
			return ((LocationAttribute)occur).getColumnNumber();
		}
		else
		{
			return -1;
		}
	}

	public com.melrolio.psom.signuprs.reference.DTINFOCHG cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		// The clone is created with no parent, so it starts detached from this element's tree.
		DTINFOCHGImpl clone = new DTINFOCHGImpl(this.qName,null,this.factory);

		// clone()d elements are attach'd, so we clone the attribute list
		// we only do this if the node is a deep-clone.
		if (deep)
		{
			for (Iterator it = this.getAttributeIterator(); it.hasNext(); )
			{
				com.melrolio.sdom2.Attribute attr = (com.melrolio.sdom2.Attribute)it.next();
				clone.setAttribute((com.melrolio.sdom2.Attribute)attr.cloneNode(true));
			}
		}
		else
		{
			// Shallow clones reuse this element's attribute map object rather than copying it.
			clone.attribMap = this.attribMap; // shallow-clone, shared attributes
		}

		// A String value fails this test, so it is shared by reference in both kinds of clone.
		// Only a non-String value is rebuilt from its toString text, and a null value is left
		// unset on the clone.
		if (deep && !(this.dataValue instanceof String))
		{	// verbose deep-clone, ensures DataObject instance per element
			if (this.dataValue != null)
			{
				try
				{
					clone.setData(new String(this.dataValue.toString()));
				}
				catch (Exception e)
				{
					throw new DataValidationException(e.toString(),this);
				}
			}
		}
		else
		{
			clone.setData(this.dataValue); // share-data
		}

		return clone;
	}

	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public com.melrolio.psom.signuprs.reference.DTINFOCHG deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// A refused clone comes back as null, so callers must check the result.
			return null;
		}
	}

	public com.melrolio.psom.signuprs.reference.DTINFOCHG shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
		    
}
