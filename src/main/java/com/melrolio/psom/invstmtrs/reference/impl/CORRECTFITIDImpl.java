/*
 * Holds one string value as a text-only element node and checks that value against
 * FITIDTYPE_DataType. All instances share one model group, which is built once when the class
 * loads. Values go in through setValue or setFromString and come out through getValue. Validation
 * hands the node to ModelGroupValidator. deepClone, shallowClone and cloneNode all route through
 * cloneThis, which builds a new node with no parent from the same name, factory, attributes and
 * data.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CORRECTFITID;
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
 * CORRECTFITIDImpl implementation of CORRECTFITID
 */
public class CORRECTFITIDImpl extends DataElement implements CORRECTFITID {

	public DataType getDataType() {
		return FITIDTYPE_DataType.getInstance();
	}

	/**
	 * Every instance shares this object, and it is assigned only by the static initializer below;
	 * getModelGroup hands out this same reference, so changing it would affect every element of
	 * this class.
	 */
	private static ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	/**
	 * Builds a group with a single text particle, so the element takes character data and no child
	 * elements.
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
		// The cast holds only while the stored data is a String or null; any other object placed
		// through the inherited setData makes this throw ClassCastException.
		return (String)getData();
	}

	public CORRECTFITID setValue(String value)
	{
		// Stores the reference as given, with no exception wrapping, and returns this so calls can
		// be chained.
		this.setData(value);
		return this;
	}

	public void setFromString(String value)
	{
		try
		{
			// A null argument makes the String copy constructor throw; that, like any exception
			// from setData, reaches the caller as a DataValidationException naming this element.
			this.setData(new String(value));
		}
		catch (Exception e)
		{
			throw new DataValidationException( e.toString(), this);
		}
	}

	protected CORRECTFITIDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}

	public void validate() throws ValidationException
	{
		// The false flag is the only difference from recursivelyValidate; the handler-free
		// overloads declare ValidationException, while the handler overloads declare none.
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
		// Looks up the location attribute in the SDOM2 namespace; if it is absent or not a
		// LocationAttribute, -1 is returned, so callers must read -1 as an unknown position.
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

	public CORRECTFITID cloneThis(boolean deep) throws CloneNotSupportedException {
		// A null parent leaves the copy detached from any tree, even when the original has a
		// parent.
		CORRECTFITIDImpl n = new CORRECTFITIDImpl(qName, null, factory);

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

		// On a deep clone, non-String data is rebuilt from its toString text, so the copy holds a
		// String; for null data on a deep clone, setData is never called.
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
	 * Returns null instead of propagating CloneNotSupportedException, so callers must check the
	 * result.
	 */
	public CORRECTFITID deepClone()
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
	 * Like deepClone, this turns CloneNotSupportedException into a null return.
	 */
	public CORRECTFITID shallowClone()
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
