/*
 * Represents a text-only element whose value is held as a String, with its data type supplied by
 * COUNTRYTYPE_DataType. One model group, built in the static initializer and shared by every
 * instance, allows only character content, and the validate methods check the element against it
 * through ModelGroupValidator. Location lookups read an optional location attribute, and cloneThis
 * backs cloneNode, deepClone and shallowClone.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.COUNTRY;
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

/**
 * COUNTRYImpl implementation of COUNTRY
 */
public class COUNTRYImpl extends DataElement implements COUNTRY {

	public DataType getDataType() {
		return COUNTRYTYPE_DataType.getInstance();
	}

	/**
	 * Shared by all instances and assigned once when the class loads; getModelGroup hands out this
	 * same object, so it must not be changed per instance.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory.getFactory();

		ModelGroup tmpModelGroup = null;
		Stack stack = null;

		// Make the current model group: text content only
		stack = new Stack();
		List list = new LinkedList();
		list.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		// The group holds only the text particle, so no child elements are permitted.
		tmpModelGroup = new com.melrolio.sdom2.reference.ModelGroup( list, (byte)0 );

		modelGroup = tmpModelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public String getValue()
	{
		// The cast relies on the stored data being a String, which both setters here store.
		return (String)getData();
	}

	public COUNTRY setValue(String value)
	{
		this.setData(value);
		return this;
	}

	public void setFromString(String value)
	{
		try
		{
			// Any exception from building or setting the value, including the NullPointerException
			// that new String(null) throws, is rethrown as a DataValidationException naming this
			// element.
			this.setData(new String(value));
		}
		catch (Exception e)
		{
			throw new DataValidationException( e.toString(), this);
		}
	}

	protected COUNTRYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

	public void validate() throws ValidationException
	{
		// The false flag limits the check to this element; the recursive variants pass true.
		ModelGroupValidator.validateElement(this, null,false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null,true);
	}

	public void validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}


	public int getLineNumber() {
		Attribute loc = getAttribute(
				"location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		// instanceof is false for null, so a missing location attribute also yields -1.
		if (loc instanceof LocationAttribute)
			return ((LocationAttribute) loc).getLineNumber();

		return -1;
	}

	public int getColumnNumber() {
		Attribute loc = getAttribute(
				"location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (loc instanceof LocationAttribute)
			return ((LocationAttribute) loc).getColumnNumber();

		return -1;
	}

	public COUNTRY cloneThis(boolean deep) throws CloneNotSupportedException {
		// The copy starts detached, with a null parent, and reuses this element's name and
		// factory.
		COUNTRYImpl n = new COUNTRYImpl(qName, null, factory);

		if (deep) {
			// Attributes are mutable so we must perform
			// a deep clone
			Attribute attr;
			for( Iterator i = getAttributeIterator(); i.hasNext(); ) {
				attr = (Attribute)i.next();
				n.setAttribute((Attribute)attr.cloneNode(true));
			}
		} else {
			// Shallow clone shares the attribute map with the original
			n.attribMap = this.attribMap;
		}

		// A shallow copy shares the data reference, and so does a deep copy when the data is a
		// String. Other non-null data becomes a new String through toString, and null data leaves
		// the copy's data unset.
		if (!deep || dataValue instanceof String)
			// Data is not mutable so we can use the same reference
			n.setData(dataValue);
		else {
			if (dataValue != null) {
				try {
					n.setData(new String(dataValue.toString()));
				} catch (Exception e) {
					throw new DataValidationException( e.toString(), this);
				}
			}
		}

		return n;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	public COUNTRY deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch (CloneNotSupportedException cl)
		{
			return null;
		}
	}

	public COUNTRY shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch (CloneNotSupportedException cl)
		{
			return null;
		}
	}
}
