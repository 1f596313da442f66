/*
 * Holds one date-time value as an element whose only content is text, parsing text into a
 * DateTimeType on the way in. A single text-only model group is built when the class loads and
 * shared by every instance, and each validate call hands this element to ModelGroupValidator to be
 * checked. Source line and column come from a location attribute in the SDOM2 namespace. cloneThis
 * backs the cloning entry points, copying or sharing attributes and value according to the deep
 * flag.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signuprs.reference.DTEXPIRE;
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

public class DTEXPIREImpl
	extends DataElement
	implements DTEXPIRE
{
	public DataType getDataType()
	{
		return DATETIME_DataType.getInstance();
	}
	
	
	/**
	 * Built once by the static initializer below and returned unchanged by getModelGroup, so all
	 * instances share the same object.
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

		// The only particle is a text particle, so the element holds character data and no child
		// elements.
		particle = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
		elements.add(particle);

		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(elements, (byte) 0);
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}
	
	public DateTimeType getValue()
	{
		return (DateTimeType)getData();
	}

	public com.melrolio.psom.signuprs.reference.DTEXPIRE setValue(DateTimeType value)
	{
		this.setData(value);
		// Returning this lets calls be chained.
		return this;
	}

	public void setFromString(String value)
	{
		try
		{
			// Any failure from the DateTimeType constructor, such as text it cannot parse, is
			// rethrown as an unchecked DataValidationException naming this element.
			setData(new DateTimeType(value));
			return;
		}
		catch (Exception err)
		{
			throw new DataValidationException(err.toString(),this);
		}
	}
	
	protected DTEXPIREImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName,parent,factory);
	}
	
	public void validate()
	throws ValidationException
	{
		// Passes no handler; the handler overloads pass the caller's handler, and the recursive
		// variants pass true instead of false.
		ModelGroupValidator.validateElement(this,null,false);
	}

	public void recursivelyValidate()
	throws ValidationException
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

	public int getLineNumber()
	{
		// Reads the line from a LocationAttribute named location in the SDOM2 namespace; -1 means
		// there is no such attribute, or it is of another type.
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

	public com.melrolio.psom.signuprs.reference.DTEXPIRE cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		DTEXPIREImpl clone = new DTEXPIREImpl(this.qName,null,this.factory);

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
			// A shallow clone holds the same attribute map object, so changes made through that
			// map are seen by both elements.
			clone.attribMap = this.attribMap; // shallow-clone, shared attributes
		}

		// A String value is shared even in a deep clone, which is harmless because Java strings
		// are immutable; any other value is rebuilt by parsing its toString form, giving each
		// clone its own DateTimeType, and a null value leaves the clone's data unset.
		if (deep && !(this.dataValue instanceof String))
		{	// verbose deep-clone, ensures DataObject instance per element
			if (this.dataValue != null)
			{
				try
				{
					clone.setData(new DateTimeType(this.dataValue.toString()));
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

	public com.melrolio.psom.signuprs.reference.DTEXPIRE deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e)
		{
			// Callers get null instead of a checked exception if cloning is refused.
			return null;
		}
	}

	public com.melrolio.psom.signuprs.reference.DTEXPIRE shallowClone()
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
