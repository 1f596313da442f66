/*
 * Represents a text-only element whose String data is typed by FITIDTYPE_DataType, which caps text
 * at 255 characters. A model group with a single text particle is created once when the class
 * loads. The accessors read and write the data held by DataElement, and validation is delegated to
 * ModelGroupValidator. Every clone path ends in cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.FITID;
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

public class FITIDImpl extends DataElement implements FITID
{
	/**
	 * Class-wide and set by the static block; getModelGroup returns this same object for every
	 * element.
	 */
	private static ModelGroup modelGroup;

	@Override
	public DataType getDataType() {
		// A shared instance, so all elements use one data type object.
		return FITIDTYPE_DataType.getInstance();
	}

	static {
		FITIDImpl.modelGroup = null;
		initModelGroup();
	}

	private static void initModelGroup() {
		final Factory factory = Factory.getFactory();
		final Object parent = null;
		final Object prefMap = null;
		final Object notation = null;
		final Stack stack = new Stack<Object>();
		final List particles = new LinkedList();
		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		FITIDImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
	}

	@Override
	public ModelGroup getModelGroup() {
		return FITIDImpl.modelGroup;
	}

	@Override
	public String getValue() {
		// A cast of the stored data, giving null when nothing is stored.
		return (String)this.getData();
	}

	@Override
	public FITID setValue(final String value) {
		this.setData(value);
		// Returns this so calls can chain.
		return this;
	}

	@Override
	public void setFromString(final String str) {
		try {
			// Copies the text. A null str, or a failure in setData, is rethrown as a
			// DataValidationException for this element.
			this.setData(new String(str));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected FITIDImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
		final Object prefMap = null;
		final Object notation = null;
	}

	@Override
	public void validate() throws ValidationException {
		// Validates without an error handler and with the flag false; the recursive forms pass
		// true.
		ModelGroupValidator.validateElement(this, null, false);
	}

	@Override
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	@Override
	public void validate(final ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, false);
	}

	@Override
	public void recursivelyValidate(final ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
	}

	@Override
	public int getLineNumber() {
		// The line comes from the SDOM2 location attribute, with -1 if that attribute is absent or
		// of another Attribute type. Columns follow the same rule.
		final Attribute locAtt = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int lineNum = -1;
		if (locAtt != null && locAtt instanceof LocationAttribute) {
			lineNum = ((LocationAttribute)locAtt).getLineNumber();
		}
		return lineNum;
	}

	@Override
	public int getColumnNumber() {
		final Attribute locAtt = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int colNum = -1;
		if (locAtt != null && locAtt instanceof LocationAttribute) {
			colNum = ((LocationAttribute)locAtt).getColumnNumber();
		}
		return colNum;
	}

	/**
	 * Deep: every attribute is cloned and non-String data is rebuilt as a String. Shallow: the
	 * attribute map and the data object are shared with this element.
	 */
	public FITID cloneThis(final boolean deep) throws CloneNotSupportedException {
		final FITIDImpl clone = new FITIDImpl(this.qName, null, this.factory);
		if (deep) {
			final Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
			}
		}
		else {
			clone.attribMap = this.attribMap;
		}
		// Strings are immutable, so handing over the same String object is enough even in a deep
		// copy.
		if (deep && !(this.dataValue instanceof String)) {
			if (this.dataValue != null) {
				// Null data is not set on the clone.
				try {
					clone.setData(new String(this.dataValue.toString()));
				}
				catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else {
			clone.setData(this.dataValue);
		}
		return clone;
	}

	@Override
	public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	}

	@Override
	public FITID deepClone() {
		// Stays null if cloneThis throws, since the exception is swallowed.
		FITID clone = null;
		try {
			clone = this.cloneThis(true);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}

	@Override
	public FITID shallowClone() {
		FITID clone = null;
		try {
			clone = this.cloneThis(false);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}
}
