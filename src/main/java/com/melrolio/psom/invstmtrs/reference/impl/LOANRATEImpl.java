/*
 * Models one element whose value is a rate stored as a Double in the inherited data slot. The
 * value can be written as a double or parsed from text. A content model shared by all instances is
 * built once in a static initializer. Validation runs through ModelGroupValidator, and line and
 * column come from a location attribute. Copies go through cloneThis, which either duplicates
 * attributes and data or shares them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.LOANRATE;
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

public class LOANRATEImpl
	extends DataElement
	implements LOANRATE
{
	//static ModelGroup methods

	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();

		Object complexType = null;
		List attributes = null;
		List subElements = null;

		Stack elementStack = new Stack();

		//local variable for element model group

		List particleList = new LinkedList();


		// The content model holds one text particle.
		particleList.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());

		//create the model group

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}

	public DataType getDataType()
	{
		return RATETYPE_DataType.getInstance();
	}

	public ModelGroup getModelGroup(){return modelGroup;}

	public double getValue()
	{
		Double value = (Double)getData();
		// With no value set the result is NaN, not null, so checks need Double.isNaN; a stored
		// 0.065 returns 0.065.
		return value == null ? Double.NaN : value.doubleValue();
	}

	public LOANRATE setValue(double value)
	{
		setData(new Double(value));
		return this;
	}

	public void setFromString(String value)
	{
		try{
			// For example, "5.5" stores 5.5. Text the Double constructor rejects, or a null,
			// throws an exception that is wrapped in a DataValidationException referencing this
			// element.
			setData(new Double(value));
		}
		catch( Exception ex ){
			throw new DataValidationException(ex.toString(), this);
		}
	}

	//static private attributes

	private static ModelGroup modelGroup = null;

	//static initializer

	static
	{
		// The field's null initializer is textually earlier and so runs first; the model set here
		// therefore survives. Reordering the two would leave modelGroup null.
		initModelGroup();
	}

	//constructors

	protected  LOANRATEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}


	//public methods

	public void validate()
		throws ValidationException
	{
		// Passing false checks only this element, and the recursive overloads pass true. The
		// overloads without a handler pass null and can throw ValidationException.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler eh)
	{
		ModelGroupValidator.validateElement(this, eh, false);
	}

	public void recursivelyValidate(ErrorHandler eh)
	{
		ModelGroupValidator.validateElement(this, eh, true);
	}



	public int getLineNumber()
	{
		// Reads the "location" attribute in the SDOM2 namespace.
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ));
		if	(
			attr != null && attr instanceof LocationAttribute
			)
		{
			return ((LocationAttribute)attr).getLineNumber();
		}
		// Returns -1 if there is no such attribute or it is not a LocationAttribute.
		return -1;
	}

	public int getColumnNumber()
	{
		Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ));
		if	(
			attr != null && attr instanceof LocationAttribute
			)
		{
			return ((LocationAttribute)attr).getColumnNumber();
		}
		return -1;
	}

	//clone functions

	public LOANRATE cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		// The copy starts with the same name and factory and a null parent.
		LOANRATEImpl newElement = new LOANRATEImpl(qName, null, factory);

		//Clone any attributes.

		if	( deep )
		{
			Iterator items = getAttributeIterator();
			while	( items.hasNext() )
			{
				Attribute attrib = (Attribute)items.next();
				attrib = (Attribute)attrib.cloneNode(true);
				newElement.setAttribute(attrib);
			}
		}
		else
		{
			// A shallow copy leaves both elements pointing at the same attribute map object.
			newElement.attribMap = attribMap;
		}

		if	( deep )
		{
			// A String is reused directly. Other non-null data is rebuilt through toString, so
			// 0.05 becomes "0.05" and parses to 0.05. Null data means setData is never called on
			// the copy.
			if	(
				dataValue instanceof java.lang.String
				)
			{
				newElement.setData(dataValue);
			}
			else if	( dataValue != null )
			{
				try{
					newElement.setData(new Double(dataValue.toString() ));
				}
				catch( Exception ex ){
					throw new DataValidationException(ex.toString(), this);
				}

			}
		}
		else
		{
			// A shallow copy passes the identical data object, or null, to setData.
			newElement.setData(dataValue);
		}

		return newElement;
	}

	
	//Node clone function
	
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}



	public LOANRATE deepClone()
	{
		try{
			// Failure to clone surfaces as a null result here.
			return cloneThis(true);
		}
		catch( CloneNotSupportedException ex ){
			//shouldn't happen.
			return null;
		}
	}

	public LOANRATE shallowClone()
	{
		try{
			return cloneThis(false);
		}
		catch( CloneNotSupportedException ex ){
			//shouldn't happen.
			return null;
		}
	}

}
