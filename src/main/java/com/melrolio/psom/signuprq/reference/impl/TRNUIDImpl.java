/*
 * Represents one element whose content is a single text value, kept as a String and typed by
 * TRNUIDTYPE_DataType. The static block builds one text-only model group when the class loads, and
 * every instance shares it. A value enters through setValue unchanged, or through setFromString,
 * which turns any failure into a DataValidationException. The validate methods pass this node to
 * ModelGroupValidator. cloneThis does the copying for cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.TRNUID;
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
class TRNUIDImpl
	extends DataElement
	implements TRNUID
{

	/**
	 * Returns the shared TRNUIDTYPE_DataType singleton, whose validate rejects text longer than 36
	 * characters.
	 */
	public DataType getDataType()
	{
		return com.melrolio.psom.signuprq.reference.impl.TRNUIDTYPE_DataType.getInstance();
	}

	private static ModelGroup modelGroup = null;

	static
	{
		initModelGroup();
	}


	/**
	 * Builds a group whose only particle is a text particle, so this element holds text and no
	 * child elements; it runs once, from the static block.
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
					 * Casts the stored data, so it works only while that data is a String or null.
					 */
					public String
					getValue()
					{
						return (String) getData();
					}

					/**
					 * Stores the value as given and returns this node for chaining; no length
					 * check runs here.
					 */
					public TRNUID
					setValue(String value)
					{
					    setData(value);
					    return this;
					}

					/**
					 * new String(null) throws NullPointerException, and the catch turns it into a
					 * DataValidationException that names this node; any other text is copied into
					 * a new String and stored.
					 */
					public void
					setFromString(String value)
					{

						try
						{
							setData(new String(value));
						}
						catch (Exception e)
						{
							throw new DataValidationException(e.toString(), this);
						}

					}//end of:setFromString(String value)

	protected
	TRNUIDImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parentElement, factory);
	}

	/**
	 * The four validate methods differ only in the handler they pass (null or the given one) and
	 * the recursive flag (false here, true in the recursive variants).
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
	 * Looks up the location attribute in the SDOM2 namespace and returns -1 when it is absent or
	 * is not a LocationAttribute; getColumnNumber below does the same for the column.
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
	 * The clone has no parent. A deep clone copies every attribute with cloneNode(true). A shallow
	 * clone assigns this node's attribMap, so the two nodes share one map object.
	 */
	public TRNUID
	cloneThis(boolean deepClone)
	    throws CloneNotSupportedException
	{
		TRNUIDImpl newNode = null;
		Iterator attributeIterator = null;
		Attribute attribute = null;

		//Construct the clone
		newNode = new TRNUIDImpl(qName, null, factory);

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

		// A deep clone turns non-String data into a new String from its toString form: an Integer
		// 42 becomes the text "42". Null data is skipped. String data, and every shallow clone,
		// reuse the same dataValue reference.
		if (deepClone && (!(dataValue instanceof String)) )
		{
			if (dataValue != null)
			{

					try
					{
						newNode.setData(new String(dataValue.toString()));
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

	public TRNUID
	deepClone()
	{
		// A CloneNotSupportedException from cloneThis becomes a null return, so callers must check
		// for null; shallowClone below does the same.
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

	public TRNUID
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

}//end of:Class TRNUIDImpl
