/*
 * Numeric data element whose text content is held as a Double and typed by the shared RATETYPE
 * data type. Values enter through setValue or setFromString and are checked by ModelGroupValidator
 * against a text-only model group. Copies go through cloneThis, which cloneNode, deepClone and
 * shallowClone all call. The source position is read from a location attribute when one is
 * present.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.DEFERPCTAFTERTAX;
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

public class DEFERPCTAFTERTAXImpl
extends DataElement
implements DEFERPCTAFTERTAX
{

	public DataType getDataType()
	{
		return com.melrolio.psom.invstmtrs.reference.impl.RATETYPE_DataType.getInstance();
	}

	private static ModelGroup modelGroup = null;

	/**
	 * Built once at class load, so every instance shares this single text-particle model group.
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
	 * NaN signals that no data is set, so an unset element reads the same as a stored NaN.
	 */
	public double getValue()
	{
		Object data = getData();
		return (data == null) ? Double.NaN : ((Double)data).doubleValue();
	}
	public DEFERPCTAFTERTAX setValue(double d)
	{
		setData(new Double(d));
		return this;
	}


	/**
	 * Parses with the Double constructor, so "12.5" stores 12.5; unparsable or null text is
	 * rethrown as a DataValidationException that points at this element.
	 */
	public void setFromString(String data)
	{
		try
		{
			setData(new Double(data));
		}
		catch(Exception e)
		{
			throw new DataValidationException(e.toString(), this);
		}
	}

    protected DEFERPCTAFTERTAXImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){ super(qName,parent,factory); }

	/**
	 * A null handler with false checks only this element; the recursive variants pass true.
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
	 * Returns -1 when the location attribute is missing or is not a LocationAttribute;
	 * getColumnNumber uses the same rule.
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

	public DEFERPCTAFTERTAX cloneThis(boolean deep)
	throws CloneNotSupportedException
	{
		// The copy is created with no parent, so it is detached from this element's tree.
		DEFERPCTAFTERTAXImpl clone = new DEFERPCTAFTERTAXImpl(qName, null, factory);

		// A deep copy clones each attribute, while a shallow copy shares the same attribute map
		// object, so changes made through that map show in both elements.
		if(deep)
			for (Iterator i = getAttributeIterator(); i.hasNext(); )
			{
				clone.setAttribute((Attribute) ((Attribute)i.next()).cloneNode(true));
			}
		else
			clone.attribMap = attribMap;

		// Deep copies of non-String data are rebuilt from text, so 0.25 becomes "0.25" and parses
		// back to 0.25; null data leaves the clone's data unset here.
		if(deep && !(dataValue instanceof String))
		{
			if(dataValue != null)
				try
				{
					clone.setData(new Double(dataValue.toString()));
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
	 * A CloneNotSupportedException is swallowed and null is returned; shallowClone does the same.
	 */
	public DEFERPCTAFTERTAX deepClone()
	{
		DEFERPCTAFTERTAX ret = null;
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


	public DEFERPCTAFTERTAX shallowClone()
	{
		DEFERPCTAFTERTAX ret = null;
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
