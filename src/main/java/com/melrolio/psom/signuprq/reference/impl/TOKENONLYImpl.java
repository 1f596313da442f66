/*
 * Represents one element whose content is a single text value, stored as a BooleanType, and
 * handles validation, source-location lookup and cloning for it. The static block builds one model
 * group when the class loads, and every instance shares it through getModelGroup. A value enters
 * through setValue unchanged, or through setFromString, which parses text into a BooleanType. The
 * validate methods pass this node to ModelGroupValidator. cloneThis does the copying for
 * cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprq.reference.TOKENONLY;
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

public
class TOKENONLYImpl
	extends DataElement
	implements TOKENONLY
{

	/**
	 * Returns the shared BOOLEAN_DataType instance instead of building one, so every node of this
	 * class reports the same data type object.
	 */
	public DataType getDataType()
	{
		return com.melrolio.psom.signuprq.reference.impl.BOOLEAN_DataType.getInstance();
	}

	private static ModelGroup modelGroup = null;

	/**
	 * Runs once when the class loads, so modelGroup is set before any instance can ask for it.
	 */
	static
	{
		initModelGroup();
	}


	/**
	 * Builds a group whose only particle is a text particle, so this element's content is text
	 * with no child elements.
	 */
	private static void
	initModelGroup()
	{
		Factory factory = null;
		factory = Factory.getFactory();

		Stack stack = null;
		List particles = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

		//Create the stack and the main particle list
		stack = new Stack();
		particles = new LinkedList();


		//Set up the text particle
		particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
		particles.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles,(byte) 0);
	}

	public ModelGroup
	getModelGroup()
	{
		return modelGroup;
	}

					/**
					 * Casts whatever data is stored, so it works only while that data is a
					 * BooleanType or null; any other stored type makes the cast throw
					 * ClassCastException.
					 */
					public BooleanType
					getValue()
					{
						return (BooleanType) getData();
					}

					/**
					 * Stores the value as given, with no parsing, and returns this node so calls
					 * can be chained.
					 */
					public TOKENONLY
					setValue(BooleanType value)
					{
					    setData(value);
					    return this;
					}

					/**
					 * Any exception thrown while building the BooleanType from the text is
					 * rethrown as a DataValidationException that names this node.
					 */
					public void
					setFromString(String value)
					{

						try
						{
							setData(new BooleanType(value));
						}
						catch (Exception e)
						{
							throw new DataValidationException(e.toString(), this);
						}

					}//end of:setFromString(String value)

	protected
	TOKENONLYImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parentElement, factory);
	}

	/**
	 * The four validate methods differ only in what they pass on: null or the given ErrorHandler,
	 * and false to check this node alone or true in the recursive variants.
	 */
	public void
	validate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,false);
	}//end:validate
	public void
	recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this,null,true);
	}//end:recursivelyValidate
	public void
	validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this,errorHandler,false);
	}//end:validate
	public void
	recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this,errorHandler,true);
	}//end:recursivelyValidate

	/**
	 * Reads the location attribute from the SDOM2 namespace and returns -1 when that attribute is
	 * not set or is not a LocationAttribute, so callers must read -1 as unknown.
	 */
	public int
	getLineNumber()
	{
		LocationAttribute locationAttribute = null;
		Attribute attribute = null;

		attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			locationAttribute = (LocationAttribute) attribute;
			return locationAttribute.getLineNumber();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Same lookup as getLineNumber, but returns the column, or -1.
	 */
	public int
	getColumnNumber()
	{
		LocationAttribute locationAttribute = null;
		Attribute attribute = null;

		attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (attribute != null && attribute instanceof LocationAttribute)
		{
			locationAttribute = (LocationAttribute) attribute;
			return locationAttribute.getColumnNumber();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * The clone always starts with no parent. A deep clone copies each attribute through
	 * cloneNode(true). A shallow clone assigns this node's attribMap, so both nodes share one map,
	 * and an attribute change made through either node shows in both.
	 */
	public TOKENONLY
	cloneThis(boolean deepClone)
	    throws CloneNotSupportedException
	{
		TOKENONLYImpl newNode = null;
		Iterator attributeIterator = null;
		Attribute attribute = null;

		//Construct the clone
		newNode = new TOKENONLYImpl(qName, null, factory);

		//Set the attributes
		if (deepClone)
		{
			attributeIterator = getAttributeIterator();
			while (attributeIterator.hasNext())
			{
				attribute = (Attribute) attributeIterator.next();
				newNode.setAttribute((Attribute) attribute.cloneNode(true));
			}
		}
		else
		{
			newNode.attribMap = this.attribMap;
		}

		// A deep clone rebuilds non-String data by parsing its toString form into a new
		// BooleanType, and skips null data, so the clone keeps whatever data its constructor left.
		// String data and every shallow clone take the same dataValue reference.
		if (deepClone && (!(dataValue instanceof String)) )
		{
			if (dataValue != null)
			{

					try
					{
						newNode.setData(new BooleanType(dataValue.toString()));
					}
					catch (Exception e)
					{
						throw new DataValidationException(e.toString(), this);
					}
			}
		}
		else
		{
			newNode.setData(dataValue);
		}
		return newNode;
	}

	public Node
	cloneNode(boolean deepClone)
	    throws CloneNotSupportedException
	{
		return cloneThis(deepClone);
	}
	/**
	 * This method returns a deep clone of this object
	 * @return A deep clone of this object
	 */

	public TOKENONLY
	deepClone()
	{
		// CloneNotSupportedException is swallowed and null is returned, so callers of deepClone
		// and shallowClone must check for null.
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}//end deepClone()
	/**
	 * This method returns a shallow clone of this object
	 * @return A shallow clone of this object
	 */

	public TOKENONLY
	shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}//end shallowClone()

}//end of:Class TOKENONLYImpl
