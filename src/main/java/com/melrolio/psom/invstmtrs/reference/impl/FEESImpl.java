/*
 * Represents a text-only element holding a double amount, stored as a Double in DataElement and
 * typed by the shared AMOUNTTYPE_DataType. A model group with one text particle is built once at
 * class load. Values come in through setValue, or through setFromString, which parses text.
 * Validation goes to ModelGroupValidator, and cloneNode, deepClone and shallowClone all use
 * cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.FEES;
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

public class FEESImpl extends DataElement implements FEES
{
	/**
	 * One instance for the whole class, filled by the static block below.
	 */
	private static ModelGroup modelGroup;

	@Override
	public DataType getDataType() {
		// Returns the shared AMOUNTTYPE_DataType instance rather than building one per element.
		return AMOUNTTYPE_DataType.getInstance();
	}

	static {
		FEESImpl.modelGroup = null;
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
		FEESImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
	}

	@Override
	public ModelGroup getModelGroup() {
		return FEESImpl.modelGroup;
	}

	@Override
	public double getValue() {
		final Object dataAsObject = this.getData();
		// No stored data gives NaN, so callers must test with Double.isNaN rather than ==.
		// Otherwise the data is cast to Double.
		return (dataAsObject == null) ? Double.NaN : ((Double)dataAsObject).doubleValue();
	}

	@Override
	public FEES setValue(final double value) {
		// Boxes the double and returns this for chaining.
		this.setData(new Double(value));
		return this;
	}

	@Override
	public void setFromString(final String str) {
		try {
			// Parses with the Double constructor. For example, "12.50" stores 12.5, while "abc" or
			// null throws and is rethrown as a DataValidationException for this element.
			this.setData(new Double(str));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected FEESImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
		final Object prefMap = null;
		final Object notation = null;
	}

	@Override
	public void validate() throws ValidationException {
		// Passes a null handler and false here; the recursive forms pass true, and the handler
		// forms pass their ErrorHandler.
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
		// Reads the SDOM2 location attribute and returns -1 when it is missing or not a
		// LocationAttribute. getColumnNumber uses the same rule.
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
	 * A deep copy clones each attribute, while a shallow copy shares the attribute map object. The
	 * clone always starts with a null parent.
	 */
	public FEES cloneThis(final boolean deep) throws CloneNotSupportedException {
		final FEESImpl clone = new FEESImpl(this.qName, null, this.factory);
		if (deep) {
			final Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
			}
		}
		else {
			clone.attribMap = this.attribMap;
		}
		if (deep && !(this.dataValue instanceof String)) {
			if (this.dataValue != null) {
				try {
					// Rebuilds a Double from the text form: data 3.25 becomes "3.25" and parses
					// back to 3.25. Null data leaves the clone empty.
					clone.setData(new Double(this.dataValue.toString()));
				}
				catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else {
			// String data in a deep copy, and any data in a shallow one, is passed over as the
			// same object.
			clone.setData(this.dataValue);
		}
		return clone;
	}

	@Override
	public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	}

	@Override
	public FEES deepClone() {
		// If cloning throws, the exception is swallowed and null is returned.
		FEES clone = null;
		try {
			clone = this.cloneThis(true);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}

	@Override
	public FEES shallowClone() {
		FEES clone = null;
		try {
			clone = this.cloneThis(false);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}
}
