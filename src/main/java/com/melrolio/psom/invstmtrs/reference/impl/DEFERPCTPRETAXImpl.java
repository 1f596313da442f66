/*
 * Numeric data element storing its text content as a Double, typed by the shared RATETYPE data
 * type. Data is set from a double or parsed from text, and validation delegates to
 * ModelGroupValidator against a text-only model group. cloneThis does all copying for cloneNode,
 * deepClone and shallowClone. Line and column come from a location attribute, with -1 when it is
 * absent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.DEFERPCTPRETAX;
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

public class DEFERPCTPRETAXImpl
extends DataElement
implements DEFERPCTPRETAX
{

	public DataType getDataType()
	{
		return com.melrolio.psom.invstmtrs.reference.impl.RATETYPE_DataType.getInstance();
	}

	private static ModelGroup modelGroup = null;

	/**
	 * Runs once when the class loads, so all instances share one model group holding a single text
	 * particle.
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
	 * Returns NaN when no data is set, which cannot be told apart from a stored NaN.
	 */
	public double getValue()
	{
		Object data = getData();
		return (data == null) ? Double.NaN : ((Double)data).doubleValue();
	}
	public DEFERPCTPRETAX setValue(double d)
	{
		setData(new Double(d));
		return this;
	}


	/**
	 * new Double parses the text, so "3" stores 3.0; bad or null input is wrapped in a
	 * DataValidationException that names this element.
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

    protected DEFERPCTPRETAXImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){ super(qName,parent,factory); }

	public void validate()
	throws ValidationException
	{
		ModelGroupValidator.validateElement(this, (ErrorHandler) null, false);
	}


	/**
	 * true makes the validator descend into content; the handler overloads report through the
	 * given handler instead of passing null.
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
	 * Yields -1 unless a LocationAttribute named location is present; getColumnNumber behaves the
	 * same way.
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

	public DEFERPCTPRETAX cloneThis(boolean deep)
	throws CloneNotSupportedException
	{
		// No parent is passed, so the clone starts outside any tree.
		DEFERPCTPRETAXImpl clone = new DEFERPCTPRETAXImpl(qName, null, factory);

		// Deep copying clones every attribute one by one, while shallow copying assigns the same
		// map reference, so both elements share one attribute map.
		if(deep)
			for (Iterator i = getAttributeIterator(); i.hasNext(); )
			{
				clone.setAttribute((Attribute) ((Attribute)i.next()).cloneNode(true));
			}
		else
			clone.attribMap = attribMap;

		// For deep copies, non-String data is rebuilt through its string form, so 1.5 becomes
		// "1.5" and then 1.5 again. Null data skips setData, and String data or shallow copies
		// fall to the else branch and reuse the reference.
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
	 * Turns CloneNotSupportedException into a null result; shallowClone does the same with a
	 * shallow copy.
	 */
	public DEFERPCTPRETAX deepClone()
	{
		DEFERPCTPRETAX ret = null;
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


	public DEFERPCTPRETAX shallowClone()
	{
		DEFERPCTPRETAX ret = null;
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
