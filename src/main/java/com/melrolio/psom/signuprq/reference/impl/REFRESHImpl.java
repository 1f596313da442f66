/*
 * Represents a text-only data element whose value is a BooleanType and whose reported data type is
 * the BOOLEAN singleton. A model group holding one text particle is built once at class load and
 * used when the element is validated. Values arrive either as a BooleanType or as a string parsed
 * into one. Cloning either copies or shares the attributes and the value, depending on deep.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprq.reference.REFRESH;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class REFRESHImpl extends com.melrolio.sdom2.reference.DataElement implements REFRESH
{
	private static ModelGroup modelGroup = null;
	
	static
	{
		// Define the content model
		initModelGroup();
	}
	
	/**
	 * Every instance reports the same BOOLEAN data type instance.
	 */
	public DataType getDataType()
	{
		return BOOLEAN_DataType.getInstance();
	}
	
	/**
	 * The content model has a single text particle, so the element holds character data and no
	 * child elements.
	 */
	private static void initModelGroup()
	{
		Factory f = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup g = null;
		Stack modelGroupTracker = new Stack();
		
		if (g != null)
			modelGroupTracker.push(g);
		
		List particles = new LinkedList();
		
		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		g = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		
		if (!modelGroupTracker.empty())
			particles = (List)modelGroupTracker.pop();
		else
			particles = null;
		
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, g, 1, 1));
		
		modelGroup = g;
	}
	
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * The cast requires the stored data to be a BooleanType.
	 */
	public BooleanType getValue()
	{
		return (BooleanType)getData();
	}
	
	public REFRESH setValue(BooleanType v)
	{
		setData(v);
		return this;
	}
	
	/**
	 * Parses s into a BooleanType. Any exception from the parse is rethrown as a
	 * DataValidationException tied to this element, so callers see one unchecked failure type.
	 */
	public void setFromString(String s)
	{
		try
		{
			setData(new BooleanType(s));
		}
		catch (Exception e)
		{
			throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
		}
	}
	
	protected REFRESHImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(com.melrolio.sdom2.ErrorHandler errHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errHandler)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, errHandler, true);
	}
	
	public int getLineNumber()
	{
		int retNum = -1;
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			retNum = ((com.melrolio.sdom2.reference.LocationAttribute)a).getLineNumber();
		
		return retNum;
	}

	public int getColumnNumber()
	{
		int retNum = -1;
		Attribute a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		
		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
			retNum = ((com.melrolio.sdom2.reference.LocationAttribute)a).getColumnNumber();
		
		return retNum;
	}

	/**
	 * Handles attributes the same way as the composite clones (cloned one by one when deep, shared
	 * map otherwise), then deals with the value separately.
	 */
	public REFRESH cloneThis(boolean deep) throws CloneNotSupportedException
	{
		REFRESHImpl newNode = null;
		newNode = new REFRESHImpl(qName, null, factory);
		
		if (deep)
		{
			// For attributes, make deep clones
			Iterator iter = getAttributeIterator();
			Attribute oldA, newA;
			
			while (iter.hasNext())
			{
				oldA = (Attribute)iter.next();
				newA = (Attribute)oldA.cloneNode(true);
				newNode.setAttribute(newA);
			}
		}
		else
		{
			// For attributes, share references
			newNode.attribMap = attribMap;
		}
		
		// A deep clone of a non-String value rebuilds it by parsing its toString() into a new
		// BooleanType, so the copy gets its own value object. A null value leaves the copy's data
		// unset. String values and shallow clones share the value as is.
		if (deep && !(dataValue instanceof String))
		{
			// For data, dive deep if it isn't a String
			if (dataValue != null)
			{
				try
				{
					newNode.setData(new BooleanType(dataValue.toString()));
				}
				catch (Exception e)
				{
					// A value whose text does not parse back is reported against the original
					// element, not the copy.
					throw new com.melrolio.sdom2.DataValidationException(e.toString(), this);
				}
			}
		}
		else
		{
			// Share simple objects
			newNode.setData(dataValue);
		}
		
		return newNode;
	}
	
	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}
	
	/**
	 * Deep copy without the checked exception; null is returned if cloneThis throws.
	 */
	public REFRESH deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// Ought never to get here since we support cloning!
			return null;
		}
	}
	
	public REFRESH shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			// Ought never to get here since we support cloning!
			return null;
		}
	}
}
