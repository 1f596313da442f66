/*
 * Represents a text-only element carrying String data. A model group with a single text particle
 * is built once per class at load time. getValue and setValue pass the data straight through
 * DataElement, and setFromString stores a copy of the text. Validation is delegated to
 * ModelGroupValidator, and cloneNode, deepClone and shallowClone all funnel into cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.FROM;
import com.melrolio.sdom2.Attribute;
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

public class FROMImpl extends DataElement implements FROM
{
	/**
	 * Shared by every instance and set once by the static block.
	 */
	private static ModelGroup modelGroup;

	static {
		FROMImpl.modelGroup = null;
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
		FROMImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
	}

	@Override
	public ModelGroup getModelGroup() {
		// Every element returns this same group object.
		return FROMImpl.modelGroup;
	}

	@Override
	public String getValue() {
		// Casts the stored data; it is null when nothing has been stored.
		return (String)this.getData();
	}

	@Override
	public FROM setValue(final String value) {
		// Returns this so calls can be chained.
		this.setData(value);
		return this;
	}

	@Override
	public void setFromString(final String str) {
		try {
			// A null str throws in the String constructor, and that or any setData failure becomes
			// a DataValidationException for this element.
			this.setData(new String(str));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected FROMImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
		final Object prefMap = null;
		final Object notation = null;
	}

	@Override
	public void validate() throws ValidationException {
		// Passes no handler and false; recursivelyValidate passes true.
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
		// Position comes from the SDOM2 location attribute, with -1 when it is missing or not a
		// LocationAttribute. The column lookup uses the same rule.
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
	 * Deep: attributes are cloned one by one and non-String data is rebuilt as a String. Shallow:
	 * the attribute map and data object are shared. The clone has a null parent.
	 */
	public FROM cloneThis(final boolean deep) throws CloneNotSupportedException {
		final FROMImpl clone = new FROMImpl(this.qName, null, this.factory);
		if (deep) {
			final Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
			}
		}
		else {
			clone.attribMap = this.attribMap;
		}
		// A String is immutable, so a deep copy can reuse it like a shallow one does.
		if (deep && !(this.dataValue instanceof String)) {
			if (this.dataValue != null) {
				try {
					// Null data is skipped and the clone stays empty.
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
	public FROM deepClone() {
		// Remains null if cloning fails, because the exception is swallowed.
		FROM clone = null;
		try {
			clone = this.cloneThis(true);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}

	@Override
	public FROM shallowClone() {
		FROM clone = null;
		try {
			clone = this.cloneThis(false);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}
}
