/*
 * Holds a rate as a single floating-point text value inside an XML element. A static initializer
 * builds the content model once, and every instance shares it. The value is stored as a Double
 * through setValue or setFromString, and getValue reads it back. The value's rules come from the
 * shared RATETYPE_DataType instance. Validation hands off to ModelGroupValidator, and cloning
 * rebuilds a detached copy with either shared or copied attributes.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRATE;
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

public class CURRATEImpl extends DataElement implements CURRATE
{
	/**
	 * Assigned once by the static initializer below and shared by all instances, so getModelGroup
	 * needs no per-instance setup.
	 */
	private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}
 	public DataType getDataType() { return RATETYPE_DataType.getInstance(); }
 	
	/**
	 * Builds a group with one text particle, so the element holds only character data and no child
	 * elements. The stack is empty here because defaultBaseElement is null, so nothing is nested.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		Element defaultBaseElement = null;
		Element element = null;
		DataElement dataElement = null;
		Stack stack = new Stack();
		if(defaultBaseElement != null)
		{
			stack.push(defaultBaseElement);
		}
		
		List particleList = new LinkedList();
		particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList,(byte) 0);
	}
		
	public ModelGroup getModelGroup() {return modelGroup;}

	/**
	 * Expects the stored data to be a Double. When no data has been set it returns NaN, so callers
	 * must test with Double.isNaN rather than comparing with ==.
	 */
	public double getValue()
	{
		Double value = (Double) getData();
		if(value == null)
		{
			return Double.NaN;
		}
		return value.doubleValue();
	}
	
	public CURRATE setValue(double value) 
	{ 
		setData(new Double(value));
		return this;
	}
	/**
	 * Set the value (pcdata content) of this element from its string representation
	 */
	public void setFromString(String value)
	{
		try
		{
			setData(new Double(value));
		} 
		catch (Exception e)
		{
			throw new DataValidationException(e.toString(),this);
		}
	}

	protected CURRATEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory);
	}

	/**
	 * The two forms without a handler pass null and declare ValidationException. The handler forms
	 * give the handler to the validator. The boolean chooses whether children are checked as well.
	 */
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
	/**
	 * Get the line number of this element from parsing,  if known.
	 * Returns -1 if the line number is not known
	 */
	public int getLineNumber()
	{
		Attribute locAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(locAttr == null || !(locAttr instanceof LocationAttribute))
		{
			return -1;
		}
		return ((LocationAttribute) locAttr).getLineNumber();
	}
	/**
	 * Get the column number of this element from parsing,  if known.
	 * Returns -1 if the column number is not known
	 */
	public int getColumnNumber()
	{
		Attribute locAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(locAttr == null || !(locAttr instanceof LocationAttribute))
		{
			return -1;
		}
		return ((LocationAttribute) locAttr).getColumnNumber();
	}
	public CURRATE cloneThis(boolean deep) throws CloneNotSupportedException 
	{
		// The clone has a null parent, so it starts detached from any tree.
		CURRATEImpl clone = new CURRATEImpl(this.qName,null,this.factory);
		if(deep)
		{
			for(Iterator iterator = this.getAttributeIterator(); iterator.hasNext();)
			{
				clone.setAttribute((Attribute) ((Attribute) iterator.next()).cloneNode(deep));
			}
		}
		else
		{
			// A shallow clone shares the same attribute map, so an attribute change on either
			// element shows on both.
			clone.attribMap = this.attribMap;
		}
		// Shallow clones, and clones whose data is a String, reuse the data reference. A deep
		// clone of non-String data re-parses its text into a new Double, for example 0.5 becomes
		// "0.5" and then 0.5. When the data is null, the deep clone is left without data.
		if(!deep || (this.dataValue instanceof String))
		{
			clone.setData(this.dataValue);
		}
		else if(this.dataValue != null)
		{
			try
			{
				clone.setData(new Double(this.dataValue.toString()));
			} 
			catch (Exception e)
			{
				throw new DataValidationException(e.toString(),this);
			}
			
		}
		return clone;
	}
	
	public Node cloneNode(boolean deep) throws CloneNotSupportedException 
	{ 
		return cloneThis(deep); 
	}
	
	/**
	 * Returns null instead of throwing if cloning is refused.
	 */
	public CURRATE deepClone() 
	{ 
		try
		{
			return cloneThis(true); 
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
	public CURRATE shallowClone() 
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
