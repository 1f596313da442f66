/*
 * Carries a currency value as a text-only element node that CURRENCYTYPE_DataType describes. A
 * static initializer builds the single text-particle model group once for the whole class. Values
 * move in through setValue or setFromString and out through getValue. Validation is handed to
 * ModelGroupValidator. cloneNode, deepClone and shallowClone all call cloneThis, which creates a
 * parentless node and copies the name, factory, attributes and data into it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURDEF;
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
 * CURDEFImpl implementation of CURDEF
 */
public class CURDEFImpl extends DataElement implements CURDEF {

	public DataType getDataType() {
		return CURRENCYTYPE_DataType.getInstance();
	}

	/**
	 * Set once when the class loads and shared by all instances through getModelGroup.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * The only particle in the group is a text particle, so child elements have no place in this
	 * model.
	 */
	private static void initModelGroup() {
		Factory.getFactory();

		ModelGroup tmpModelGroup = null;
		Stack stack = null;

		// Make the current model group: text content only
		stack = new Stack();
		List list = new LinkedList();
		list.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		tmpModelGroup = new com.melrolio.sdom2.reference.ModelGroup( list, (byte)0 );

		modelGroup = tmpModelGroup;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public String getValue()
	{
		// Works only while the data is a String or null; a different object set through setData
		// causes ClassCastException here.
		return (String)getData();
	}

	public CURDEF setValue(String value)
	{
		// Hands the reference straight to setData and returns this; exceptions from setData are
		// not wrapped here.
		this.setData(value);
		return this;
	}

	public void setFromString(String value)
	{
		try
		{
			// Copying null throws, and any such failure, including one from setData, becomes a
			// DataValidationException that names this element.
			this.setData(new String(value));
		}
		catch (Exception e)
		{
			throw new DataValidationException( e.toString(), this);
		}
	}

	protected CURDEFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

	public void validate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null,false);
	}

	public void recursivelyValidate() throws ValidationException
	{
		// The true flag passed to ModelGroupValidator is what separates this from validate.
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
		// Gives -1 unless a LocationAttribute named location exists in the SDOM2 namespace.
		Attribute loc = getAttribute(
				"location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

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

	public CURDEF cloneThis(boolean deep) throws CloneNotSupportedException {
		// The new node has a null parent, so it is not attached to any tree.
		CURDEFImpl n = new CURDEFImpl(qName, null, factory);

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

		// Deep clones convert non-String data to a String through toString; when the data is null,
		// a deep clone never calls setData on the copy.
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

	/**
	 * A CloneNotSupportedException here becomes a null return that callers must check.
	 */
	public CURDEF deepClone()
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

	/**
	 * Gives null on CloneNotSupportedException, like deepClone.
	 */
	public CURDEF shallowClone()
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
