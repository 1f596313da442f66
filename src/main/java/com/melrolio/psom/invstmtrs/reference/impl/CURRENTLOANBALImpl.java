/*
 * Holds a loan balance as a single floating-point text value inside an XML element. The content
 * model is text only and is built once in a static initializer. Values are stored as Double
 * through setValue or setFromString and read with getValue. The amount rules come from the shared
 * AMOUNTTYPE_DataType instance. Validation is passed to ModelGroupValidator, and cloning makes a
 * detached copy that shares or copies attributes depending on the deep flag.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENTLOANBAL;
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

public class CURRENTLOANBALImpl extends DataElement implements CURRENTLOANBAL
{
	/**
	 * A single static group that every instance returns from getModelGroup.
	 */
	private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}
 	public DataType getDataType() { return AMOUNTTYPE_DataType.getInstance(); }
 	
	/**
	 * Builds a group with only a text particle, so no child elements are allowed. Nothing is
	 * pushed on the stack because defaultBaseElement is null.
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
	 * Returns NaN when no data is present, so test the result with Double.isNaN. Otherwise it
	 * expects the stored data to be a Double.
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
	
	public CURRENTLOANBAL setValue(double value) 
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

	protected CURRENTLOANBALImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory);
	}

	/**
	 * The versions without a handler pass null and can throw ValidationException. The handler
	 * versions report through the handler. The boolean argument turns on recursive checking.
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
	public CURRENTLOANBAL cloneThis(boolean deep) throws CloneNotSupportedException 
	{
		// The copy gets no parent and must be attached by the caller if needed.
		CURRENTLOANBALImpl clone = new CURRENTLOANBALImpl(this.qName,null,this.factory);
		if(deep)
		{
			for(Iterator iterator = this.getAttributeIterator(); iterator.hasNext();)
			{
				clone.setAttribute((Attribute) ((Attribute) iterator.next()).cloneNode(deep));
			}
		}
		else
		{
			// Shallow mode shares the attribute map reference, so later attribute edits affect
			// both elements.
			clone.attribMap = this.attribMap;
		}
		// String data, and all data in shallow mode, is shared by reference. Deep mode re-parses
		// any other non-null value from its text into a new Double. A parse failure is rethrown as
		// DataValidationException against the source element.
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
	 * Both convenience clones return null instead of propagating CloneNotSupportedException.
	 */
	public CURRENTLOANBAL deepClone() 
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
	public CURRENTLOANBAL shallowClone() 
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
