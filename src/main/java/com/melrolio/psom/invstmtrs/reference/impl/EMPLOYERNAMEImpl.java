/*
 * Represents an element with only text content whose data is a String. The class-wide model group,
 * built once at class load, holds a single text particle. getValue, setValue and setFromString
 * read and write the data kept by DataElement. The validate methods hand off to
 * ModelGroupValidator, and cloneNode, deepClone and shallowClone all go through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.EMPLOYERNAME;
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

public class EMPLOYERNAMEImpl extends DataElement implements EMPLOYERNAME
{
	/**
	 * Shared by all instances and assigned by the static block before any instance exists.
	 */
	private static ModelGroup modelGroup;

	static {
		EMPLOYERNAMEImpl.modelGroup = null;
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
		// This one text particle is the element's whole content model.
		EMPLOYERNAMEImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
	}

	@Override
	public ModelGroup getModelGroup() {
		return EMPLOYERNAMEImpl.modelGroup;
	}

	@Override
	public String getValue() {
		// Casts the stored data; when nothing is stored, the null passes the cast and is returned.
		return (String)this.getData();
	}

	@Override
	public EMPLOYERNAME setValue(final String value) {
		this.setData(value);
		// Returns this so setters can be chained.
		return this;
	}

	@Override
	public void setFromString(final String str) {
		try {
			// A null str makes the String constructor throw. That, or any failure from setData,
			// becomes a DataValidationException tied to this element.
			this.setData(new String(str));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected EMPLOYERNAMEImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
		final Object prefMap = null;
		final Object notation = null;
	}

	@Override
	public void validate() throws ValidationException {
		// Passes no error handler and false, where the recursive variants pass true; the
		// no-handler forms declare ValidationException.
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
		// Looks up the location attribute in the SDOM2 namespace. A result of -1 means there is no
		// such attribute or it is not a LocationAttribute, and getColumnNumber follows the same
		// rule.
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
	 * A deep copy clones every attribute and rebuilds non-String data from its text. A shallow
	 * copy shares this element's attribute map and data object. Either way the clone starts with a
	 * null parent.
	 */
	public EMPLOYERNAME cloneThis(final boolean deep) throws CloneNotSupportedException {
		final EMPLOYERNAMEImpl clone = new EMPLOYERNAMEImpl(this.qName, null, this.factory);
		if (deep) {
			final Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
			}
		}
		else {
			// The map object itself is shared, not copied.
			clone.attribMap = this.attribMap;
		}
		// String data in a deep copy, and any data in a shallow copy, is handed over as the same
		// object, which is enough because Strings cannot change.
		if (deep && !(this.dataValue instanceof String)) {
			if (this.dataValue != null) {
				try {
					// Null data is skipped, leaving the clone with none.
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
	public EMPLOYERNAME deepClone() {
		// A CloneNotSupportedException is swallowed, so the caller gets null when cloning fails.
		EMPLOYERNAME clone = null;
		try {
			clone = this.cloneThis(true);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}

	@Override
	public EMPLOYERNAME shallowClone() {
		EMPLOYERNAME clone = null;
		try {
			clone = this.cloneThis(false);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}
}
